/*
 * Binds the fragment_user_email layout: a button-like TextView, an error TextView, an EditText
 * inside a TextInputLayout, and an included toolbar. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up five ids in order, wraps the toolbar include in a
 * ToolbarBinding, and returns a binding whose public fields are all non-null. If any id is absent,
 * bind throws and no binding is created.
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

public final class FragmentUserEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUserEmail;

  @NonNull
  public final TextView emailError;

  /**
   * The EditText and its TextInputLayout are bound as two separate fields, each found by its own
   * id from the root.
   */
  @NonNull
  public final EditText userEmailEditText;

  @NonNull
  public final TextInputLayout userEmailInputLayout;

  /**
   * This field holds the included toolbar as a nested ToolbarBinding, built from the view with id
   * user_name_toolbar.
   */
  @NonNull
  public final ToolbarBinding userNameToolbar;

  private FragmentUserEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUserEmail, @NonNull TextView emailError,
      @NonNull EditText userEmailEditText, @NonNull TextInputLayout userEmailInputLayout,
      @NonNull ToolbarBinding userNameToolbar) {
    this.rootView = rootView;
    this.btnUserEmail = btnUserEmail;
    this.emailError = emailError;
    this.userEmailEditText = userEmailEditText;
    this.userEmailInputLayout = userEmailInputLayout;
    this.userNameToolbar = userNameToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called without attaching, so it returns the layout's own root for bind. parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.fragment_user_email, parent, false);
    if (attachToParent) {
      // This needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in this order, and id records the one in progress. If btn_user_email and
      // email_error are both absent, the message names btn_user_email.
      id = R.id.btn_user_email;
      TextView btnUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnUserEmail == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.user_email_edit_text;
      EditText userEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (userEmailEditText == null) {
        break missingId;
      }

      id = R.id.user_email_input_layout;
      // The found view is cast to TextInputLayout on assignment. A view of another type with this
      // id throws ClassCastException, not the missing-view error.
      TextInputLayout userEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.user_name_toolbar;
      View userNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userNameToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped only after its null check, so ToolbarBinding.bind gets a
      // found view.
      ToolbarBinding binding_userNameToolbar = ToolbarBinding.bind(userNameToolbar);

      return new FragmentUserEmailBinding((ConstraintLayout) rootView, btnUserEmail, emailError,
          userEmailEditText, userEmailInputLayout, binding_userNameToolbar);
    }
    // getResourceName turns the failed id into a "package:id/name" string, for example
    // com.norbemex.supergood:id/email_error when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
