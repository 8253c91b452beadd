/*
 * Exposes the single RecyclerView of the item_vertical layout through a typed field. inflate
 * builds the layout and passes it to bind. bind finds the list by id and wraps it with the
 * ConstraintLayout root. A missing list makes bind throw a NullPointerException naming its id.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class ItemVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this RecyclerView; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recycleVertical;

  private ItemVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleVertical) {
    this.rootView = rootView;
    this.recycleVertical = recycleVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the view is added to parent only when attachToParent is true, and a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with this id must be a RecyclerView, otherwise the assignment throws
      // ClassCastException.
      id = R.id.recycle_vertical;
      RecyclerView recycleVertical = ViewBindings.findChildViewById(rootView, id);
      if (recycleVertical == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ItemVerticalBinding((ConstraintLayout) rootView, recycleVertical);
    }
    // With a single lookup, reaching this line always means recycle_vertical was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
