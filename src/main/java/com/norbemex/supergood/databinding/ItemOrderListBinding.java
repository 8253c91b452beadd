/*
 * Ties the views of the item_order_list layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id in a fixed order and calls the private constructor only when all
 * nine are present. If any is missing, it throws a NullPointerException naming the first id that
 * was not found. The root must be a ConstraintLayout, because bind casts it, and every reference
 * is final and set once.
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

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCallSupport;

  @NonNull
  public final TextView btnRepeat;

  @NonNull
  public final TextView btnRepost;

  @NonNull
  public final TextView cashVoucher;

  @NonNull
  public final TextView orderItemDate;

  @NonNull
  public final TextView orderItemStatus;

  @NonNull
  public final TextView orderItemSum;

  @NonNull
  public final TextView orderItemTitle;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCallSupport,
      @NonNull TextView btnRepeat, @NonNull TextView btnRepost, @NonNull TextView cashVoucher,
      @NonNull TextView orderItemDate, @NonNull TextView orderItemStatus,
      @NonNull TextView orderItemSum, @NonNull TextView orderItemTitle,
      @NonNull RecyclerView ordersRecyclerView) {
    this.rootView = rootView;
    this.btnCallSupport = btnCallSupport;
    this.btnRepeat = btnRepeat;
    this.btnRepost = btnRepost;
    this.cashVoucher = cashVoucher;
    this.orderItemDate = orderItemDate;
    this.orderItemStatus = orderItemStatus;
    this.orderItemSum = orderItemSum;
    this.orderItemTitle = orderItemTitle;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; callers must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while leaving the add
    // to the next step; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so a break out of the block leaves it naming
    // exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_call_support;
      // The lookup searches below rootView; if a view with this id exists but is not a TextView,
      // the assignment throws ClassCastException instead of reaching the missing-id path.
      TextView btnCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupport == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      TextView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_repost;
      TextView btnRepost = ViewBindings.findChildViewById(rootView, id);
      if (btnRepost == null) {
        break missingId;
      }

      id = R.id.cash_voucher;
      TextView cashVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucher == null) {
        break missingId;
      }

      id = R.id.order_item_date;
      TextView orderItemDate = ViewBindings.findChildViewById(rootView, id);
      if (orderItemDate == null) {
        break missingId;
      }

      id = R.id.order_item_status;
      TextView orderItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderItemStatus == null) {
        break missingId;
      }

      id = R.id.order_item_sum;
      TextView orderItemSum = ViewBindings.findChildViewById(rootView, id);
      if (orderItemSum == null) {
        break missingId;
      }

      id = R.id.order_item_title;
      TextView orderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderItemTitle == null) {
        break missingId;
      }

      id = R.id.orders_recycler_view;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemOrderListBinding((ConstraintLayout) rootView, btnCallSupport, btnRepeat,
          btnRepost, cashVoucher, orderItemDate, orderItemStatus, orderItemSum, orderItemTitle,
          ordersRecyclerView);
    }
    // Example: if btn_call_support is found but btn_repeat is not, id still holds R.id.btn_repeat
    // here, so the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
