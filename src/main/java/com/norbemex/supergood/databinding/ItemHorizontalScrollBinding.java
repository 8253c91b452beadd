/*
 * Binds the item_horizontal_scroll layout, following the same inflate-then-bind path as the other
 * bindings. bind checks seven required children in a fixed order, then casts the root to
 * ConstraintLayout and passes everything to the private constructor. The start and end markers are
 * held as plain Views, while the rest carry their concrete widget types. The first child that
 * cannot be found aborts binding with a NullPointerException that carries its resource name.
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
import com.norbemex.supergood.utils.view.CustomTabLayout;
import com.norbemex.supergood.utils.view.NestedScrollableHost;

public final class ItemHorizontalScrollBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView customImageTabLayout;

  @NonNull
  public final CustomTabLayout customTabLayout;

  /**
   * Typed as a plain View, so any widget class with the end id passes the lookup; start works the
   * same way.
   */
  @NonNull
  public final View end;

  @NonNull
  public final NestedScrollableHost nested;

  @NonNull
  public final NestedScrollableHost nestedSlider;

  @NonNull
  public final RecyclerView recycleHorizontalScroll;

  @NonNull
  public final View start;

  private ItemHorizontalScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView customImageTabLayout, @NonNull CustomTabLayout customTabLayout,
      @NonNull View end, @NonNull NestedScrollableHost nested,
      @NonNull NestedScrollableHost nestedSlider,
      @NonNull RecyclerView recycleHorizontalScroll, @NonNull View start) {
    this.rootView = rootView;
    this.customImageTabLayout = customImageTabLayout;
    this.customTabLayout = customTabLayout;
    this.end = end;
    this.nested = nested;
    this.nestedSlider = nestedSlider;
    this.recycleHorizontalScroll = recycleHorizontalScroll;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to LayoutInflater; it happens only through the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_horizontal_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalScrollBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, keeping the id of
    // the view that failed.
    missingId: {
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

      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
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

      id = R.id.recycle_horizontal_scroll;
      // The declared RecyclerView type drives the generic cast, so a view with this id of another
      // class raises ClassCastException instead of a missing-view error.
      RecyclerView recycleHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (recycleHorizontalScroll == null) {
        break missingId;
      }

      // Checked last, so if start and any earlier view are both missing, the earlier view's id is
      // the one reported.
      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type surfaces only once
      // every child has been found.
      return new ItemHorizontalScrollBinding((ConstraintLayout) rootView, customImageTabLayout,
          customTabLayout, end, nested, nestedSlider, recycleHorizontalScroll, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example ending in
    // id/start when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
