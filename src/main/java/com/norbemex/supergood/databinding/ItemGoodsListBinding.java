/*
 * Holds an inflated item_goods_list row with its count_cost and name text views. The inflate
 * methods create the row and pass it to bind. bind looks up count_cost first and then name,
 * returning the binding only when both exist and otherwise throwing with the first missing id.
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
 * A view binding for the {@code item_goods_list} layout.
 */
public final class ItemGoodsListBinding implements ViewBinding {
  /** The root layout of this file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code count_cost} view. */
  @NonNull
  public final TextView countCost;

  /** The {@code name} view. */
  @NonNull
  public final TextView name;

  /**
   * Private, so instances are created only by bind after both views have been checked.
   */
  private ItemGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countCost,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.countCost = countCost;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters; the row is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If count_cost is missing, the break happens before name is searched, so only count_cost is
    // reported even when both are absent.
    missingId: {
      id = R.id.count_cost;
      TextView countCost = ViewBindings.findChildViewById(rootView, id);
      if (countCost == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both views are known to be non-null here, and the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemGoodsListBinding((ConstraintLayout) rootView, countCost, name);
    }
    // Gives the readable name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
