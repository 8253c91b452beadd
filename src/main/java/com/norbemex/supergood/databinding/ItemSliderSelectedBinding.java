/*
 * Binds the item_slider_selected layout the same way ItemSliderBinding binds item_slider: the root
 * is exposed both through getRoot and as itemMenuHorizontal, and one picture image is required.
 * inflate creates the tree and calls bind, which throws a NullPointerException naming the picture
 * id if that view cannot be found.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class ItemSliderSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; both fields receive the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout itemMenuHorizontal;

  @NonNull
  public final ImageView picture;

  private ItemSliderSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMenuHorizontal, @NonNull ImageView picture) {
    this.rootView = rootView;
    this.itemMenuHorizontal = itemMenuHorizontal;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the item_slider_selected layout; attaching is done manually below and only when
    // attachToParent is true, with parent then required to be non-null.
    View root = inflater.inflate(R.layout.item_slider_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderSelectedBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before the lookup, so a root of another type throws ClassCastException
    // rather than the missing-id exception.
    missingId: {
      // The root layout itself is the horizontal menu item
      ConstraintLayout itemMenuHorizontal = (ConstraintLayout) rootView;

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The root appears twice in this call, as the layout root and as the menu item container.
      return new ItemSliderSelectedBinding((ConstraintLayout) rootView, itemMenuHorizontal,
          picture);
    }
    // The id reported here can only be the picture id, since it is the single lookup that breaks
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
