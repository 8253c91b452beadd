/*
 * Binds the fragment_user_name layout: a TextView, an EditText with its TextInputLayout, and an
 * included toolbar exposed through its own ToolbarBinding. inflate inflates the resource and calls
 * bind, which looks up the four children in order and throws, naming the first id that is absent.
 * Once all four are found, the toolbar view is wrapped by ToolbarBinding.bind before the private
 * constructor stores everything.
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

public final class FragmentUserNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUserName;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final TextInputLayout userNameInputLayout;

  /**
   * Holds a binding object for the toolbar rather than the toolbar View, so its inner views are
   * reached through this field's own members.
   */
  @NonNull
  public final ToolbarBinding userNameToolbar;

  private FragmentUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUserName, @NonNull EditText userNameEditText,
      @NonNull TextInputLayout userNameInputLayout, @NonNull ToolbarBinding userNameToolbar) {
    this.rootView = rootView;
    this.btnUserName = btnUserName;
    this.userNameEditText = userNameEditText;
    this.userNameInputLayout = userNameInputLayout;
    this.userNameToolbar = userNameToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned and passed to
    // bind; parent only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view for the
    // exception below.
    missingId: {
      id = R.id.btn_user_name;
      TextView btnUserName = ViewBindings.findChildViewById(rootView, id);
      if (btnUserName == null) {
        break missingId;
      }

      id = R.id.user_name_edit_text;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.user_name_input_layout;
      TextInputLayout userNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameInputLayout == null) {
        break missingId;
      }

      id = R.id.user_name_toolbar;
      // Looked up as a plain View, because it is only handed on to ToolbarBinding.bind.
      View userNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userNameToolbar == null) {
        break missingId;
      }
      // Runs only after all four lookups have passed; any exception thrown by ToolbarBinding.bind
      // propagates out of this method.
      ToolbarBinding binding_userNameToolbar = ToolbarBinding.bind(userNameToolbar);

      return new FragmentUserNameBinding((ConstraintLayout) rootView, btnUserName, userNameEditText,
          userNameInputLayout, binding_userNameToolbar);
    }
    // Example: with no user_name_edit_text in the tree, the break leaves id at
    // R.id.user_name_edit_text, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
