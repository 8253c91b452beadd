/*
 * Binds the item_menu_list layout, a menu row with thirteen looked-up children: image views, text
 * views and an inner item_info_item container. Inflation routes through bind, which finds each
 * child by id in a fixed order. In the middle of that sequence, bind also takes the root itself as
 * constraintLay1 instead of searching for it. All references go into final public fields through
 * the private constructor. The first missing child ends binding with a NullPointerException naming
 * that child's id. A root that is not a ConstraintLayout ends it with ClassCastException.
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

public final class ItemMenuListBinding implements ViewBinding {
  /**
   * Refers to the same view as constraintLay1; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cold;

  @NonNull
  public final ImageView combo;

  /**
   * Not found by id. It is the root cast to ConstraintLayout, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLay1;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ConstraintLayout itemInfoItem;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView newI;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView popular;

  /**
   * priceCutlery and priceCutleryOld are separate views, each of which must exist under its own
   * id.
   */
  @NonNull
  public final TextView priceCutlery;

  @NonNull
  public final TextView priceCutleryOld;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vegan;

  @NonNull
  public final TextView weight;

  /**
   * Private; every argument here has already passed the null checks in bind.
   */
  private ItemMenuListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cold,
      @NonNull ImageView combo, @NonNull ConstraintLayout constraintLay1, @NonNull ImageView hot,
      @NonNull ConstraintLayout itemInfoItem, @NonNull TextView itemTime, @NonNull ImageView newI,
      @NonNull ImageView picture, @NonNull ImageView popular, @NonNull TextView priceCutlery,
      @NonNull TextView priceCutleryOld, @NonNull TextView title, @NonNull ImageView vegan,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.cold = cold;
    this.combo = combo;
    this.constraintLay1 = constraintLay1;
    this.hot = hot;
    this.itemInfoItem = itemInfoItem;
    this.itemTime = itemTime;
    this.newI = newI;
    this.picture = picture;
    this.popular = popular;
    this.priceCutlery = priceCutlery;
    this.priceCutleryOld = priceCutleryOld;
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
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. Attachment is done manually below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails the error path knows which id was
    // missing.
    int id;
    missingId: {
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

      // Taken from the root rather than looked up, so there is no null check and id is left
      // unchanged. A root of another class throws ClassCastException here, after cold and combo
      // have been found but before hot is searched.
      ConstraintLayout constraintLay1 = (ConstraintLayout) rootView;

      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.item_info_item;
      // The result type of the generic lookup follows this declaration. A view with id
      // item_info_item that is not a ConstraintLayout therefore causes ClassCastException rather
      // than a break.
      ConstraintLayout itemInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoItem == null) {
        break missingId;
      }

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
      TextView priceCutlery = ViewBindings.findChildViewById(rootView, id);
      if (priceCutlery == null) {
        break missingId;
      }

      id = R.id.price_cutlery_old;
      TextView priceCutleryOld = ViewBindings.findChildViewById(rootView, id);
      if (priceCutleryOld == null) {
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

      // Last in the order, so weight is reported only when every earlier child was found.
      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which is why rootView and constraintLay1
      // end up holding one view.
      return new ItemMenuListBinding((ConstraintLayout) rootView, cold, combo, constraintLay1, hot,
          itemInfoItem, itemTime, newI, picture, popular, priceCutlery, priceCutleryOld,
          title, vegan, weight);
    }
    // Runs only after a break. The full resource name of the failed id is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
