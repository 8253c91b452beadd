/*
 * Binds the item_slider layout to typed fields: the root itself, exposed a second time as
 * itemMenuHorizontal, and one picture image. inflate builds the view and passes it to bind. bind
 * casts the root, looks up the picture by id, and throws a NullPointerException naming the id if
 * the picture is absent.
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

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout itemMenuHorizontal;

  @NonNull
  public final ImageView picture;

  private ItemSliderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to parent only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    int id;
    // The cast inside this block runs before any lookup, so a root that is not a ConstraintLayout
    // fails with ClassCastException before picture is checked.
    missingId: {
      // The root layout itself is the horizontal menu item
      ConstraintLayout itemMenuHorizontal = (ConstraintLayout) rootView;

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as itemMenuHorizontal.
      return new ItemSliderBinding((ConstraintLayout) rootView, itemMenuHorizontal, picture);
    }
    // Only the picture lookup can reach this line, so the message always names the picture id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
