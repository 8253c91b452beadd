/*
 * Binds the fourteen child views of the item_order_list_empty layout, including a MapView, a
 * ProgressBar and a RecyclerView, to typed fields. inflate builds the tree from the layout and
 * hands the root to bind. bind looks up each id in the order of the fields and stops at the first
 * one it cannot find, reporting that id in a NullPointerException. Only when every lookup succeeds
 * does it build the binding around the root, which must be a ConstraintLayout. The binding stores
 * references only; it sets no text, visibility or listeners on any view.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.norbemex.supergood.R;

public final class ItemOrderListEmptyBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot hands it to whoever adds the item to a list or container.
   */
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

  /**
   * bind only stores this MapView and calls none of its methods, so any map setup or lifecycle
   * calls are left to the code that uses the binding.
   */
  @NonNull
  public final MapView mapViewCourier;

  @NonNull
  public final TextView orderItemDate;

  @NonNull
  public final TextView orderItemStatus;

  @NonNull
  public final TextView orderItemStatusOpen;

  @NonNull
  public final TextView orderItemSum;

  @NonNull
  public final TextView orderItemTitle;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final ProgressBar progressBarDate;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView timeDeliveryRemainedValue;

  private ItemOrderListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCallSupport, @NonNull TextView btnRepeat, @NonNull TextView btnRepost,
      @NonNull TextView cashVoucher, @NonNull MapView mapViewCourier,
      @NonNull TextView orderItemDate, @NonNull TextView orderItemStatus,
      @NonNull TextView orderItemStatusOpen, @NonNull TextView orderItemSum,
      @NonNull TextView orderItemTitle, @NonNull RecyclerView ordersRecyclerView,
      @NonNull ProgressBar progressBarDate, @NonNull TextView textDate,
      @NonNull TextView timeDeliveryRemainedValue) {
    this.rootView = rootView;
    this.btnCallSupport = btnCallSupport;
    this.btnRepeat = btnRepeat;
    this.btnRepost = btnRepost;
    this.cashVoucher = cashVoucher;
    this.mapViewCourier = mapViewCourier;
    this.orderItemDate = orderItemDate;
    this.orderItemStatus = orderItemStatus;
    this.orderItemStatusOpen = orderItemStatusOpen;
    this.orderItemSum = orderItemSum;
    this.orderItemTitle = orderItemTitle;
    this.ordersRecyclerView = ordersRecyclerView;
    this.progressBarDate = progressBarDate;
    this.textDate = textDate;
    this.timeDeliveryRemainedValue = timeDeliveryRemainedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the returned root has no container layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so the add happens explicitly below, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_order_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListEmptyBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported, so the checks' order decides which
    // view the error names when several are missing.
    int id;
    // Each break leaves this labeled block and skips the constructor, landing on the throw below.
    missingId: {
      id = R.id.btn_call_support;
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

      id = R.id.map_view_courier;
      // A view with this id of any type other than MapView makes this assignment throw
      // ClassCastException, not the missing-id exception.
      MapView mapViewCourier = ViewBindings.findChildViewById(rootView, id);
      if (mapViewCourier == null) {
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

      id = R.id.order_item_status_open;
      TextView orderItemStatusOpen = ViewBindings.findChildViewById(rootView, id);
      if (orderItemStatusOpen == null) {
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

      id = R.id.progress_bar_date;
      ProgressBar progressBarDate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDate == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.time_delivery_remained_value;
      TextView timeDeliveryRemainedValue = ViewBindings.findChildViewById(rootView, id);
      if (timeDeliveryRemainedValue == null) {
        break missingId;
      }

      // All fourteen views were found; the root cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemOrderListEmptyBinding((ConstraintLayout) rootView, btnCallSupport, btnRepeat,
          btnRepost, cashVoucher, mapViewCourier, orderItemDate, orderItemStatus,
          orderItemStatusOpen, orderItemSum, orderItemTitle, ordersRecyclerView, progressBarDate,
          textDate, timeDeliveryRemainedValue);
    }
    // Example: if every view up to order_item_status is present but order_item_status_open is
    // absent, id holds R.id.order_item_status_open and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
