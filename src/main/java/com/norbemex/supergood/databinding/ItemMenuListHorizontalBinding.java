/*
 * Binds the item_menu_list_horizontal layout, using the same field set and lookup order as
 * ItemMenuListHorizontal2Binding but a different layout resource. Either inflate overload creates
 * the tree and calls bind. bind checks thirteen children one by one and also reuses the root as
 * itemMenuHorizontal. The values reach the public final fields only through the private
 * constructor. Binding fails fast: the first absent child produces a NullPointerException with its
 * resource name. A root that is not a ConstraintLayout produces ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class ItemMenuListHorizontalBinding implements ViewBinding {
  /**
   * Returned from getRoot and identical to itemMenuHorizontal.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buffer;

  @NonNull
  public final ImageView cold;

  @NonNull
  public final ImageView combo;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ConstraintLayout itemInfoItem;

  /**
   * Assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout itemMenuHorizontal;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView newI;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView popular;

  @NonNull
  public final TextView priceCutlery;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vegan;

  @NonNull
  public final TextView weight;

  /**
   * Private; only bind creates instances, after confirming that each child exists.
   */
  private ItemMenuListHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull View buffer,
      @NonNull ImageView cold, @NonNull ImageView combo, @NonNull ImageView hot,
      @NonNull ConstraintLayout itemInfoItem, @NonNull ConstraintLayout itemMenuHorizontal,
      @NonNull TextView itemTime, @NonNull ImageView newI, @NonNull ImageView picture,
      @NonNull ImageView popular, @NonNull TextView priceCutlery, @NonNull TextView title,
      @NonNull ImageView vegan, @NonNull TextView weight) {
    this.rootView = rootView;
    this.buffer = buffer;
    this.cold = cold;
    this.combo = combo;
    this.hot = hot;
    this.itemInfoItem = itemInfoItem;
    this.itemMenuHorizontal = itemMenuHorizontal;
    this.itemTime = itemTime;
    this.newI = newI;
    this.picture = picture;
    this.popular = popular;
    this.priceCutlery = priceCutlery;
    this.title = title;
    this.vegan = vegan;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView when requested, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_menu_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the single error path below, with id still
    // naming the failed view.
    missingId: {
      id = R.id.buffer;
      View buffer = ViewBindings.findChildViewById(rootView, id);
      if (buffer == null) {
        break missingId;
      }

      id = R.id.cold;
      ImageView cold = ViewBindings.findChildViewById(rootView, id);
      if (cold == null) {
        break missingId;
      }

      id = R.id.combo;
      ImageView combo = ViewBindings.findChildViewById(rootView, id);
      if (combo == null) {
        break missingId;
      }

      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.item_info_item;
      ConstraintLayout itemInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoItem == null) {
        break missingId;
      }

      // Sits between the item_info_item and item_time lookups. Because it is a cast, not a search,
      // it cannot break out, but a root of the wrong class throws ClassCastException at this
      // point.
      ConstraintLayout itemMenuHorizontal = (ConstraintLayout) rootView;

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.new_i;
      ImageView newI = ViewBindings.findChildViewById(rootView, id);
      if (newI == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.popular;
      ImageView popular = ViewBindings.findChildViewById(rootView, id);
      if (popular == null) {
        break missingId;
      }

      id = R.id.price_cutlery;
      // Unlike in ItemMenuListBinding, no old-price view is looked up here; only price_cutlery is
      // required.
      TextView priceCutlery = ViewBindings.findChildViewById(rootView, id);
      if (priceCutlery == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vegan;
      ImageView vegan = ViewBindings.findChildViewById(rootView, id);
      if (vegan == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and itemMenuHorizontal share one
      // object.
      return new ItemMenuListHorizontalBinding((ConstraintLayout) rootView, buffer, cold, combo,
          hot, itemInfoItem, itemMenuHorizontal, itemTime, newI, picture, popular, priceCutlery,
          title, vegan, weight);
    }
    // Reached only after a failed lookup. The resource name turns the numeric id into its
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
