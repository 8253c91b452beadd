/*
 * Holds an inflated item_category_horizontal_list row and its single category text view. bind
 * checks that the view exists and wraps it, and both inflate methods end by calling bind.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding for the {@code item_category_horizontal_list} layout.
 */
public final class ItemCategoryHorizontalListBinding implements ViewBinding {
  /** The root layout of this file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code category} view. */
  @NonNull
  public final TextView category;

  /**
   * Private, so instances come only from bind with a non-null category.
   */
  private ItemCategoryHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category) {
    this.rootView = rootView;
    this.category = category;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and addView runs below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHorizontalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With a single lookup, the only way to break out is a missing category, so the error always
    // names that id.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCategoryHorizontalListBinding((ConstraintLayout) rootView, category);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
