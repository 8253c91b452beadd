/*
 * Binds the item_horizontal layout: both inflate overloads build the view tree and pass its root
 * to bind. bind looks up six required children by id and casts the root to ConstraintLayout, and
 * the constructor stores them all in final fields. Callers either inflate a new tree or bind an
 * existing one, then read the public fields and getRoot. If any child is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order, so it never returns a partly
 * filled instance.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;
import com.norbemex.supergood.utils.view.CustomRecyclerView;
import com.norbemex.supergood.utils.view.CustomTabLayout;
import com.norbemex.supergood.utils.view.NestedScrollableHost;

public final class ItemHorizontalBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RecyclerView customImageTabLayout;

  @NonNull
  public final CustomTabLayout customTabLayout;

  @NonNull
  public final NestedScrollableHost nested;

  @NonNull
  public final NestedScrollableHost nestedSlider;

  @NonNull
  public final CustomRecyclerView recycleHorizontal;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument.
   */
  private ItemHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull RecyclerView customImageTabLayout,
      @NonNull CustomTabLayout customTabLayout, @NonNull NestedScrollableHost nested,
      @NonNull NestedScrollableHost nestedSlider, @NonNull CustomRecyclerView recycleHorizontal) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.customImageTabLayout = customImageTabLayout;
    this.customTabLayout = customTabLayout;
    this.nested = nested;
    this.nestedSlider = nestedSlider;
    this.recycleHorizontal = recycleHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build fitting layout params for the root.
    // Attaching is always refused here and done by addView instead, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break, id still holds the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.custom_image_tab_layout;
      RecyclerView customImageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customImageTabLayout == null) {
        break missingId;
      }

      id = R.id.custom_tab_layout;
      CustomTabLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollableHost nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.nested_slider;
      NestedScrollableHost nestedSlider = ViewBindings.findChildViewById(rootView, id);
      if (nestedSlider == null) {
        break missingId;
      }

      id = R.id.recycle_horizontal;
      // findChildViewById is generic and its result type is inferred from this declaration. A view
      // with this id that is not a CustomRecyclerView therefore throws ClassCastException here
      // instead of yielding null.
      CustomRecyclerView recycleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recycleHorizontal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ItemHorizontalBinding((ConstraintLayout) rootView, categoryName,
          customImageTabLayout, customTabLayout, nested, nestedSlider, recycleHorizontal);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing category_name is reported with entry id/category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
