/*
 * Wraps an inflated active_odrers_item layout and holds direct references to sixteen of its child
 * views, so callers reach them as fields instead of looking them up by id. Both inflate overloads
 * end in bind, which looks up each required child in a fixed order and builds the binding only
 * when every one is found. The first missing child stops the lookup and becomes a
 * NullPointerException naming that id. The layout root must be a ConstraintLayout.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;
import com.norbemex.supergood.utils.view.NestedScrollableHost;

import org.osmdroid.views.MapView;

public final class ActiveOdrersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView basketPromoArrow;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCallToUs;

  @NonNull
  public final TextView fastCourier;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView gps;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MapView mapView;

  /**
   * NestedScrollableHost is the app's own view type. Like every other field here, it is filled by
   * bind and is never null afterwards.
   */
  @NonNull
  public final NestedScrollableHost nested;

  @NonNull
  public final TextView nextOrder;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final ConstraintLayout orderInfo;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTimeDelivery;

  @NonNull
  public final TextView status;

  /**
   * Private, so instances come only from bind. It stores each view as given and relies on bind
   * having already checked that none is null.
   */
  private ActiveOdrersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basketPromoArrow, @NonNull ImageView btnBack,
      @NonNull TextView btnCallToUs, @NonNull TextView fastCourier,
      @NonNull RecyclerView goodsList, @NonNull ImageView gps, @NonNull Guideline guideline,
      @NonNull MapView mapView, @NonNull NestedScrollableHost nested, @NonNull TextView nextOrder,
      @NonNull TextView numberTitle, @NonNull TextView orderAmount,
      @NonNull ConstraintLayout orderInfo, @NonNull TextView orderNumber,
      @NonNull TextView orderTimeDelivery, @NonNull TextView status) {
    this.rootView = rootView;
    this.basketPromoArrow = basketPromoArrow;
    this.btnBack = btnBack;
    this.btnCallToUs = btnCallToUs;
    this.fastCourier = fastCourier;
    this.goodsList = goodsList;
    this.gps = gps;
    this.guideline = guideline;
    this.mapView = mapView;
    this.nested = nested;
    this.nextOrder = nextOrder;
    this.numberTitle = numberTitle;
    this.orderAmount = orderAmount;
    this.orderInfo = orderInfo;
    this.orderNumber = orderNumber;
    this.orderTimeDelivery = orderTimeDelivery;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveOdrersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML layout params of the root are not applied and the root
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveOdrersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the inflater returns the layout root itself. With true it
    // would return parent, and bind would then search the wrong view. Passing parent still lets
    // the root take layout params from it.
    View root = inflater.inflate(R.layout.active_odrers_item, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveOdrersItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Every break out of this labeled block skips the return below and falls through to the
    // exception. Only the path on which all sixteen lookups succeed returns a binding.
    missingId: {
      id = R.id.basket_promo_arrow;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when nothing has the id.
      ImageView basketPromoArrow = ViewBindings.findChildViewById(rootView, id);
      if (basketPromoArrow == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call_to_us;
      TextView btnCallToUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToUs == null) {
        break missingId;
      }

      id = R.id.fast_courier;
      TextView fastCourier = ViewBindings.findChildViewById(rootView, id);
      if (fastCourier == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are missing the message names the
      // earliest. For example, with gps and status both absent it reports gps.
      id = R.id.gps;
      ImageView gps = ViewBindings.findChildViewById(rootView, id);
      if (gps == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollableHost nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.next_order;
      TextView nextOrder = ViewBindings.findChildViewById(rootView, id);
      if (nextOrder == null) {
        break missingId;
      }

      id = R.id.number_title;
      TextView numberTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_info;
      ConstraintLayout orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_time_delivery;
      TextView orderTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeDelivery == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new ActiveOdrersItemBinding((ConstraintLayout) rootView, basketPromoArrow, btnBack,
          btnCallToUs, fastCourier, goodsList, gps, guideline, mapView, nested, nextOrder,
          numberTitle, orderAmount, orderInfo, orderNumber, orderTimeDelivery, status);
    }
    // Turns the numeric id into its resource name for the message, in the form package:id/entry,
    // e.g. "com.norbemex.supergood:id/gps".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
