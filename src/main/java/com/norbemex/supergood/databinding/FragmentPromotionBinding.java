/*
 * Gives typed, non-null access to the views of the fragment_promotion layout: an empty-state
 * TextView, a RecyclerView and an included toolbar. Both inflate overloads build the view tree and
 * then pass its root to bind. bind resolves each child by id once and keeps the results in final
 * fields, so callers read views without repeated lookups. bind can also wrap a root inflated
 * elsewhere, as long as it is a ConstraintLayout holding all three ids.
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

public final class FragmentPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyPromotions;

  @NonNull
  public final RecyclerView promotionRecyclerView;

  /**
   * The included toolbar is kept as its own ToolbarBinding rather than as a View, so its children
   * are reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding promotionToolbar;

  private FragmentPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyPromotions, @NonNull RecyclerView promotionRecyclerView,
      @NonNull ToolbarBinding promotionToolbar) {
    this.rootView = rootView;
    this.emptyPromotions = emptyPromotions;
    this.promotionRecyclerView = promotionRecyclerView;
    this.promotionToolbar = promotionToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not parent. parent
    // is still passed so the root can get layout params from it. Attaching is done separately
    // below, so bind receives the ConstraintLayout root in both cases.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.empty_promotions;
      TextView emptyPromotions = ViewBindings.findChildViewById(rootView, id);
      if (emptyPromotions == null) {
        break missingId;
      }

      id = R.id.promotion_recycler_view;
      RecyclerView promotionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecyclerView == null) {
        break missingId;
      }

      id = R.id.promotion_toolbar;
      // The include is found as a plain View and is wrapped by ToolbarBinding.bind only after the
      // null check passes.
      View promotionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_promotionToolbar = ToolbarBinding.bind(promotionToolbar);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentPromotionBinding((ConstraintLayout) rootView, emptyPromotions,
          promotionRecyclerView, binding_promotionToolbar);
    }
    // For example, a missing empty_promotions gives the name
    // "com.norbemex.supergood:id/empty_promotions" here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
