/*
 * Binds the fragment_phone_confirmation layout. bind looks up eight children in a fixed order:
 * btnSmsContinue, the included toolbar, the incorrect-code text, the next-SMS text, the info
 * title, the request-error text, the SMS title and the code EditText. It then passes them to the
 * private constructor. Both inflate overloads inflate the layout and end in bind, and getRoot
 * returns the ConstraintLayout root. The toolbar arrives as a nested ToolbarBinding, not a view.
 * Construction either yields all eight references or throws, naming the first missing id.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding for the fragment_phone_confirmation.xml layout resource file.
 */
public final class FragmentPhoneConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSmsContinue;

  @NonNull
  public final ToolbarBinding confirmToolbar;

  @NonNull
  public final TextView incorrectSmsCode;

  @NonNull
  public final TextView nextSms;

  @NonNull
  public final TextView phoneInfoTitle;

  @NonNull
  public final TextView requestErrorSmsCode;

  @NonNull
  public final TextView smsTitle;

  @NonNull
  public final EditText smsValue;

  private FragmentPhoneConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSmsContinue, @NonNull ToolbarBinding confirmToolbar,
      @NonNull TextView incorrectSmsCode, @NonNull TextView nextSms,
      @NonNull TextView phoneInfoTitle, @NonNull TextView requestErrorSmsCode,
      @NonNull TextView smsTitle, @NonNull EditText smsValue) {
    this.rootView = rootView;
    this.btnSmsContinue = btnSmsContinue;
    this.confirmToolbar = confirmToolbar;
    this.incorrectSmsCode = incorrectSmsCode;
    this.nextSms = nextSms;
    this.phoneInfoTitle = phoneInfoTitle;
    this.requestErrorSmsCode = requestErrorSmsCode;
    this.smsTitle = smsTitle;
    this.smsValue = smsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so root is the inflated layout rather than the parent; the
    // separate addView then honours attachToParent and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_phone_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The eight checks run in sequence. If sms_value is the only absent view, seven lookups and
    // the toolbar binding complete, id then holds R.id.sms_value, and the message ends with
    // :id/sms_value.
    missingId: {
      id = R.id.btn_sms_continue;
      TextView btnSmsContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsContinue == null) {
        break missingId;
      }

      id = R.id.confirm_toolbar;
      View confirmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmToolbar == null) {
        break missingId;
      }
      // Created mid-sequence, so a failure inside ToolbarBinding.bind propagates before
      // incorrect_sms_code and the five ids after it are checked.
      ToolbarBinding binding_confirmToolbar = ToolbarBinding.bind(confirmToolbar);

      id = R.id.incorrect_sms_code;
      TextView incorrectSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (incorrectSmsCode == null) {
        break missingId;
      }

      id = R.id.next_sms;
      TextView nextSms = ViewBindings.findChildViewById(rootView, id);
      if (nextSms == null) {
        break missingId;
      }

      id = R.id.phone_info_title;
      TextView phoneInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoTitle == null) {
        break missingId;
      }

      id = R.id.request_error_sms_code;
      TextView requestErrorSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (requestErrorSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_title;
      TextView smsTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsTitle == null) {
        break missingId;
      }

      id = R.id.sms_value;
      // The lookup is generic, so the declared EditText type sets the expected class. A view with
      // this id but an incompatible type fails with ClassCastException at this assignment, rather
      // than being reported as missing.
      EditText smsValue = ViewBindings.findChildViewById(rootView, id);
      if (smsValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most of them are TextViews, so
      // swapping two would still compile and silently bind the wrong views.
      return new FragmentPhoneConfirmationBinding((ConstraintLayout) rootView, btnSmsContinue,
          binding_confirmToolbar, incorrectSmsCode, nextSms, phoneInfoTitle, requestErrorSmsCode,
          smsTitle, smsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
