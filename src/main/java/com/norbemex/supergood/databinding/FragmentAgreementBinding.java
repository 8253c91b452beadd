/*
 * Holds typed references to the fragment_agreement layout: a license title, a message text and an
 * included toolbar exposed as its own ToolbarBinding. bind checks and binds the toolbar first,
 * then the two text views. It returns the holder or throws with the resource name of the first
 * absent view.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object and
   * its root through getRoot().
   */
  @NonNull
  public final ToolbarBinding agreementToolbar;

  @NonNull
  public final TextView licenseTitle;

  @NonNull
  public final TextView messageText;

  private FragmentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding agreementToolbar, @NonNull TextView licenseTitle,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.agreementToolbar = agreementToolbar;
    this.licenseTitle = licenseTitle;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreement_toolbar;
      View agreementToolbar = ViewBindings.findChildViewById(rootView, R.id.agreement_toolbar);
      if (agreementToolbar == null) {
        break missingId;
      }
      // The toolbar's children are bound before the remaining lookups, so a missing license_title
      // is reported only after this step succeeded.
      ToolbarBinding binding_agreementToolbar = ToolbarBinding.bind(agreementToolbar);

      id = R.id.license_title;
      TextView licenseTitle = ViewBindings.findChildViewById(rootView, R.id.license_title);
      if (licenseTitle == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new FragmentAgreementBinding((ConstraintLayout) rootView, binding_agreementToolbar,
          licenseTitle, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
