/*
 * Holds an inflated item_basket_list row with its guideline, the minus and plus images, the count,
 * time, price and title texts, and the picture. The inflate methods build the row and pass it to
 * bind. bind looks up the eight children in a fixed order and constructs the binding only when all
 * are present. Otherwise it throws, naming the first missing id. The fields are final and are all
 * filled in one constructor call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding for the {@code item_basket_list} layout.
 */
public final class ItemBasketListBinding implements ViewBinding {
  /** The root layout of this file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code basket_item_guideline} view. */
  @NonNull
  public final Guideline basketItemGuideline;

  /** The {@code btn_minus} view. */
  @NonNull
  public final ImageView btnMinus;

  /** The {@code btn_plus_bread} view. */
  @NonNull
  public final ImageView btnPlusBread;

  /** The {@code count} view. */
  @NonNull
  public final TextView count;

  /** The {@code item_time} view. */
  @NonNull
  public final TextView itemTime;

  /** The {@code picture} view. */
  @NonNull
  public final ImageView picture;

  /** The {@code price_cutlery} view. */
  @NonNull
  public final TextView priceCutlery;

  /** The {@code title} view. */
  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every view
   * passed here is non-null.
   */
  private ItemBasketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline basketItemGuideline, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlusBread, @NonNull TextView count, @NonNull TextView itemTime,
      @NonNull ImageView picture, @NonNull TextView priceCutlery, @NonNull TextView title) {
    this.rootView = rootView;
    this.basketItemGuideline = basketItemGuideline;
    this.btnMinus = btnMinus;
    this.btnPlusBread = btnPlusBread;
    this.count = count;
    this.itemTime = itemTime;
    this.picture = picture;
    this.priceCutlery = priceCutlery;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it.
    return rootView;
  }

  @NonNull
  public static ItemBasketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused at inflation time. This lets the parent provide layout
    // parameters while leaving the add to the explicit step below.
    View root = inflater.inflate(R.layout.item_basket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order below, so when several views are missing only the first is
    // reported. For example, with btn_minus and title both absent, the block breaks at btn_minus
    // and title is never searched.
    missingId: {
      id = R.id.basket_item_guideline;
      // The result is cast to Guideline on assignment. A view with this id but of another type
      // throws ClassCastException rather than reaching the null check; the same holds for each
      // typed lookup below.
      Guideline basketItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (basketItemGuideline == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus_bread;
      ImageView btnPlusBread = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusBread == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.price_cutlery;
      TextView priceCutlery = ViewBindings.findChildViewById(rootView, id);
      if (priceCutlery == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root must be a ConstraintLayout or this cast
      // throws.
      return new ItemBasketListBinding((ConstraintLayout) rootView, basketItemGuideline, btnMinus,
          btnPlusBread, count, itemTime, picture, priceCutlery, title);
    }
    // Produces the readable resource name for the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
