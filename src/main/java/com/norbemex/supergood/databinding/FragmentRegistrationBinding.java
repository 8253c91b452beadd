/*
 * Holds typed references to the children of the fragment_registration layout. These are a
 * container, an image, a phone title with an EditText, a get-code TextView, a rules CheckBox with
 * two link TextViews, a ProgressBar, a notice text and an included toolbar. Callers get a binding
 * either from inflate, which builds the tree and calls bind, or by calling bind on an existing
 * root. bind checks eleven ids in a fixed order and stops at the first absent one. Every public
 * field is therefore non-null once a binding exists.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout additional;

  @NonNull
  public final TextView agreementLinkTextView;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView phoneTitle;

  /**
   * The EditText itself is bound, so its current text can be read directly from this field.
   */
  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final ProgressBar progressBarDateParam;

  /**
   * The included toolbar is exposed through its own ToolbarBinding, not as a raw View.
   */
  @NonNull
  public final ToolbarBinding registrationToolbar;

  /**
   * rulesCheck is bound as a CheckBox, so the view with id rules_check in the layout must be a
   * CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox rulesCheck;

  @NonNull
  public final TextView rulesLink;

  @NonNull
  public final TextView textNeedReg;

  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additional, @NonNull TextView agreementLinkTextView,
      @NonNull TextView getCodeButton, @NonNull ImageView image, @NonNull TextView phoneTitle,
      @NonNull EditText phoneValue, @NonNull ProgressBar progressBarDateParam,
      @NonNull ToolbarBinding registrationToolbar, @NonNull CheckBox rulesCheck,
      @NonNull TextView rulesLink, @NonNull TextView textNeedReg) {
    this.rootView = rootView;
    this.additional = additional;
    this.agreementLinkTextView = agreementLinkTextView;
    this.getCodeButton = getCodeButton;
    this.image = image;
    this.phoneTitle = phoneTitle;
    this.phoneValue = phoneValue;
    this.progressBarDateParam = progressBarDateParam;
    this.registrationToolbar = registrationToolbar;
    this.rulesCheck = rulesCheck;
    this.rulesLink = rulesLink;
    this.textNeedReg = textNeedReg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and not parent. This keeps
    // bind's cast to ConstraintLayout valid. Passing parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Ids are checked top to bottom, and id keeps the last one tried. If both additional and
      // rules_check are absent, the break happens here and the error names additional.
      id = R.id.additional;
      ConstraintLayout additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }

      id = R.id.agreement_link_text_view;
      TextView agreementLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementLinkTextView == null) {
        break missingId;
      }

      id = R.id.get_code_button;
      TextView getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.phone_value;
      // The generic result is cast to EditText on assignment. A non-EditText view with this id
      // throws ClassCastException, not the missing-view error.
      EditText phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.progress_bar_date_param;
      ProgressBar progressBarDateParam = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDateParam == null) {
        break missingId;
      }

      id = R.id.registration_toolbar;
      View registrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ToolbarBinding.bind always receives a found
      // view.
      ToolbarBinding binding_registrationToolbar = ToolbarBinding.bind(registrationToolbar);

      id = R.id.rules_check;
      CheckBox rulesCheck = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheck == null) {
        break missingId;
      }

      id = R.id.rules_link;
      TextView rulesLink = ViewBindings.findChildViewById(rootView, id);
      if (rulesLink == null) {
        break missingId;
      }

      id = R.id.text_need_reg;
      TextView textNeedReg = ViewBindings.findChildViewById(rootView, id);
      if (textNeedReg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all eleven lookups succeed. A
      // different root type fails at this point.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, additional,
          agreementLinkTextView, getCodeButton, image, phoneTitle, phoneValue, progressBarDateParam,
          binding_registrationToolbar, rulesCheck, rulesLink, textNeedReg);
    }
    // Example message: "Missing required view with ID: com.norbemex.supergood:id/rules_check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
