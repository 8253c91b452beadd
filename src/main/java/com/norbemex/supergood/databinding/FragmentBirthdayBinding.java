/*
 * Holds typed references to the fragment_birthday layout: an EditText with its TextInputLayout, a
 * btn_birthday TextView, an error TextView and an included toolbar bound as a ToolbarBinding. bind
 * resolves the five children in alphabetical id order and turns the toolbar view into its nested
 * binding. It returns the holder only if all five exist; otherwise it throws NullPointerException
 * naming the first missing one.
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

import com.google.android.material.textfield.TextInputLayout;
import com.norbemex.supergood.R;

public final class FragmentBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayInputLayout;

  @NonNull
  public final ToolbarBinding birthdayToolbar;

  @NonNull
  public final TextView btnBirthday;

  @NonNull
  public final TextView errorMsg;

  private FragmentBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText birthdayEditText, @NonNull TextInputLayout birthdayInputLayout,
      @NonNull ToolbarBinding birthdayToolbar, @NonNull TextView btnBirthday,
      @NonNull TextView errorMsg) {
    this.rootView = rootView;
    this.birthdayEditText = birthdayEditText;
    this.birthdayInputLayout = birthdayInputLayout;
    this.birthdayToolbar = birthdayToolbar;
    this.btnBirthday = btnBirthday;
    this.errorMsg = errorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only; attaching happens on the next line and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.birthday_edit_text;
      // The EditText is found by its own id anywhere under the root, independent of the
      // TextInputLayout looked up next, so both ids must be present.
      EditText birthdayEditText = ViewBindings.findChildViewById(rootView, R.id.birthday_edit_text);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthday_input_layout;
      TextInputLayout birthdayInputLayout = ViewBindings.findChildViewById(rootView,
          R.id.birthday_input_layout);
      if (birthdayInputLayout == null) {
        break missingId;
      }

      id = R.id.birthday_toolbar;
      View birthdayToolbar = ViewBindings.findChildViewById(rootView, R.id.birthday_toolbar);
      if (birthdayToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar here means its own lookups run before btn_birthday and
      // error_msg are checked.
      ToolbarBinding binding_birthdayToolbar = ToolbarBinding.bind(birthdayToolbar);

      id = R.id.btn_birthday;
      TextView btnBirthday = ViewBindings.findChildViewById(rootView, R.id.btn_birthday);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.error_msg;
      // This is the last lookup in alphabetical order; if both btn_birthday and error_msg are
      // absent, the message names btn_birthday because its break fires first.
      TextView errorMsg = ViewBindings.findChildViewById(rootView, R.id.error_msg);
      if (errorMsg == null) {
        break missingId;
      }

      return new FragmentBirthdayBinding((ConstraintLayout) rootView, birthdayEditText,
          birthdayInputLayout, binding_birthdayToolbar, btnBirthday, errorMsg);
    }
    // id still holds the identifier whose lookup failed, converted to package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
