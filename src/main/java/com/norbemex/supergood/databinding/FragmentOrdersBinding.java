/*
 * Binds the fragment_orders layout. bind finds the empty-list text, the included toolbar, the
 * orders RecyclerView and the swipe-refresh container under the root, and both inflate overloads
 * end there. The toolbar is an included layout, so its root is fetched as a plain View and wrapped
 * in a ToolbarBinding; callers get ordersToolbar as a nested binding rather than a view. Instances
 * are only made through bind, so every field is non-null once one exists.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding for the fragment_orders.xml layout resource file.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyOrderList;

  @NonNull
  public final ToolbarBinding ordersToolbar;

  @NonNull
  public final RecyclerView recyclerViewOrders;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyOrderList, @NonNull ToolbarBinding ordersToolbar,
      @NonNull RecyclerView recyclerViewOrders, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.emptyOrderList = emptyOrderList;
    this.ordersToolbar = ordersToolbar;
    this.recyclerViewOrders = recyclerViewOrders;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here and applied afterwards with addView, which keeps root
    // pointing at the inflated layout that bind expects. Passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_order_list;
      TextView emptyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderList == null) {
        break missingId;
      }

      id = R.id.orders_toolbar;
      View ordersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ordersToolbar == null) {
        break missingId;
      }
      // Built right after the include is found and before recycler_view_orders is looked up, so
      // any exception from ToolbarBinding.bind propagates before the later ids are checked.
      ToolbarBinding binding_ordersToolbar = ToolbarBinding.bind(ordersToolbar);

      id = R.id.recycler_view_orders;
      RecyclerView recyclerViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrders == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, emptyOrderList,
          binding_ordersToolbar, recyclerViewOrders, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
