/*
 * Holds an inflated item_category_horizontal_list_selected row and its single category text view.
 * It follows the same inflate-then-bind path as ItemCategoryHorizontalListBinding, but inflates a
 * different layout. bind returns a binding only when the category view is found.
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
 * A view binding for the {@code item_category_horizontal_list_selected} layout.
 */
public final class ItemCategoryHorizontalListSelectedBinding implements ViewBinding {
  /** The root layout of this file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code category} view. */
  @NonNull
  public final TextView category;

  /**
   * Private, so instances come only from bind with a non-null category.
   */
  private ItemCategoryHorizontalListSelectedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCategoryHorizontalListSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHorizontalListSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachment, when requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.item_category_horizontal_list_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHorizontalListSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The only possible break is a missing category, so the error message always names that id.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCategoryHorizontalListSelectedBinding((ConstraintLayout) rootView, category);
    }
    // Turns the id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
