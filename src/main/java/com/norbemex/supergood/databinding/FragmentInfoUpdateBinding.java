/*
 * Binds the fragment_info_update layout, a ConstraintLayout root holding two TextViews and one
 * ImageView. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * child by id and either returns a holder with all three set or throws, naming the first id that
 * was not found.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentInfoUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonUpdate;

  @NonNull
  public final ImageView imageDialogBonus;

  @NonNull
  public final TextView textUpdate;

  private FragmentInfoUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonUpdate, @NonNull ImageView imageDialogBonus,
      @NonNull TextView textUpdate) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.imageDialogBonus = imageDialogBonus;
    this.textUpdate = textUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it receives the view only when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(R.layout.fragment_info_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names
      // button_update before image_dialog_bonus, and image_dialog_bonus before text_update.
      id = R.id.button_update;
      TextView buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.image_dialog_bonus;
      ImageView imageDialogBonus = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogBonus == null) {
        break missingId;
      }

      id = R.id.text_update;
      TextView textUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdate == null) {
        break missingId;
      }

      return new FragmentInfoUpdateBinding((ConstraintLayout) rootView, buttonUpdate,
          imageDialogBonus, textUpdate);
    }
    // Reached only through a break; if text_update alone were absent, the message would read
    // Missing required view with ID: com.norbemex.supergood:id/text_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
