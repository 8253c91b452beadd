/*
 * Binds the gift_item layout, exposing an action TextView, a description, a nested
 * ConstraintLayout and two ImageViews. inflate inflates the resource without attaching it, adds it
 * to the parent only on request, and passes the root to bind. bind checks the five ids in order,
 * throws a NullPointerException naming the first one missing, and otherwise builds the binding
 * over the ConstraintLayout root.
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

public final class GiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView description;

  /**
   * A nested ConstraintLayout found below the root by its own id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout giftsLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBtn;

  private GiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull TextView description, @NonNull ConstraintLayout giftsLayout,
      @NonNull ImageView image, @NonNull ImageView imageBtn) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.description = description;
    this.giftsLayout = giftsLayout;
    this.image = image;
    this.imageBtn = imageBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, comes back here because attachToRoot is false; bind requires
    // the layout's own root.
    View root = inflater.inflate(R.layout.gift_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is assigned before every lookup, so after a break it identifies the view that was
    // missing.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gifts_layout;
      ConstraintLayout giftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftsLayout == null) {
        break missingId;
      }

      // The image id comes from com.facebook.R rather than the app's R, so the layout's image view
      // must use that resource id.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_btn;
      ImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even though
      // all five children were found.
      return new GiftItemBinding((ConstraintLayout) rootView, btnAction, description, giftsLayout,
          image, imageBtn);
    }
    // Example: a layout lacking image_btn passes the first four checks, breaks with id equal to
    // R.id.image_btn, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
