/*
 * Holds an item_banner row: an image, a text view, and the root view itself exposed a second time
 * as itemMenuHorizontal. The inflate methods build the row and pass it to bind. bind finds the
 * image and the text by id and throws, naming the first one that is missing.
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

/**
 * A view binding for the {@code item_banner} layout.
 */
public final class ItemBannerBinding implements ViewBinding {
  /** The root layout of this file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code image} view. */
  @NonNull
  public final ImageView image;

  /** The {@code item_menu_horizontal} view. */
  @NonNull
  public final ConstraintLayout itemMenuHorizontal;

  /** The {@code text} view. */
  @NonNull
  public final TextView text;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout itemMenuHorizontal, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.itemMenuHorizontal = itemMenuHorizontal;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when requested, the row is attached below with
    // addView.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in order image, root cast, text, so a missing image is reported before anything
    // else is checked.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this field and getRoot return the same object
      // and no null check is needed. Because this cast runs before the text lookup, a root that is
      // not a ConstraintLayout throws ClassCastException even when text is also missing.
      ConstraintLayout itemMenuHorizontal = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All three views are known here to be non-null.
      return new ItemBannerBinding((ConstraintLayout) rootView, image, itemMenuHorizontal, text);
    }
    // The id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
