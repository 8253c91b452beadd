/*
 * Exposes the three TextViews of the popup_basket_error ConstraintLayout: a title, a message and
 * an OK control. Callers inflate the layout through either inflate overload or hand an existing
 * view to bind. bind resolves each child by ID and fails with a NullPointerException that names
 * the missing ID, so the public fields are never null.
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

public final class PopupBasketErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorTitle;

  private PopupBasketErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView errorMsg, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.errorMsg = errorMsg;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBasketErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBasketErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only lends layout parameters;
    // addView attaches afterwards and throws NullPointerException if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.popup_basket_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBasketErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order btn_ok, error_msg, error_title. Only the first absent one
    // is reported: if both error_msg and error_title are missing, id is R.id.error_msg when the
    // block is left.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // Casting the root last means a non-ConstraintLayout root is detected with
      // ClassCastException only once all three children have been found.
      return new PopupBasketErrorBinding((ConstraintLayout) rootView, btnOk, errorMsg, errorTitle);
    }
    // The numeric ID is converted to a package:id/entry name for the message;
    // Resources.NotFoundException is thrown instead if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
