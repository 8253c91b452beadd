/*
 * Binds the item_menu_list_horizontal2 layout. Its fields are identical in names and types to
 * those of ItemMenuListHorizontalBinding, and only the inflated layout resource differs. bind
 * locates thirteen children by id in a fixed order: a buffer view, badge-style image views, text
 * fields and the item_info_item container. It also takes the root itself as itemMenuHorizontal.
 * The private constructor stores them, and getRoot returns the same root. Any absent child stops
 * binding with a NullPointerException naming the first missing id.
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

public final class ItemMenuListHorizontal2Binding implements ViewBinding {
  /**
   * Backing view for getRoot, set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any widget class with the buffer id.
   */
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
   * Holds the root itself rather than a child, so it and getRoot() refer to the same
   * ConstraintLayout.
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
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private ItemMenuListHorizontal2Binding(@NonNull ConstraintLayout rootView, @NonNull View buffer,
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
  public static ItemMenuListHorizontal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuListHorizontal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so LayoutInflater only derives layout params from parent. The
    // addView below then does any attaching, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_list_horizontal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListHorizontal2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup, so a layout lacking buffer reports that id even if later views are
      // missing too.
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
      // The generic lookup casts to the declared ConstraintLayout, so a view with this id of
      // another type throws ClassCastException.
      ConstraintLayout itemInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoItem == null) {
        break missingId;
      }

      // Has no lookup and no null check, and id keeps item_info_item. A non-ConstraintLayout root
      // fails here with ClassCastException before item_time is searched.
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
      // The final lookup, reached only after the twelve earlier children were all found.
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // rootView and itemMenuHorizontal receive the same cast root.
      return new ItemMenuListHorizontal2Binding((ConstraintLayout) rootView, buffer, cold, combo,
          hot, itemInfoItem, itemMenuHorizontal, itemTime, newI, picture, popular, priceCutlery,
          title, vegan, weight);
    }
    // Only a break reaches here. The reported name is the package:type/entry form of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
