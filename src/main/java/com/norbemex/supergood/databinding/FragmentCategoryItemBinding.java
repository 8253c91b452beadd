/*
 * Binds the views of the fragment_category_item layout to typed fields, so callers reach each
 * child directly instead of searching by id. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent if asked, and passes the root to bind. bind looks up each
 * required child by id in a fixed order and hands them all to the private constructor. If any
 * lookup returns null, bind throws a NullPointerException naming the first missing id, so a
 * binding object exists only when every field is non-null. bind casts the root to
 * ConstraintLayout, so the layout's root must be one.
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

public final class FragmentCategoryItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnPlus;

  /**
   * Typed as plain View, as are spaceForBasket and view, so bind accepts any view class at these
   * ids and only checks that they exist.
   */
  @NonNull
  public final View bumpStop;

  @NonNull
  public final ImageView coldItem;

  @NonNull
  public final ImageView comboItem;

  /**
   * A Guideline is an invisible ConstraintLayout anchor, yet bind still requires it like any other
   * view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView hotItem;

  @NonNull
  public final TextView itemCalories;

  @NonNull
  public final TextView itemCaloriesDescription;

  @NonNull
  public final TextView itemCarbohydrates;

  @NonNull
  public final TextView itemCarbohydratesDescription;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemFats;

  @NonNull
  public final TextView itemFatsDescription;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemProteins;

  @NonNull
  public final TextView itemProteinsDescription;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemWeight;

  @NonNull
  public final TextView itemWeightDescription;

  /**
   * A nested ConstraintLayout; its children are bound as separate fields and are looked up from
   * rootView, not from this group.
   */
  @NonNull
  public final ConstraintLayout nameComponent;

  @NonNull
  public final ImageView newItem;

  @NonNull
  public final ConstraintLayout plusMinusButtons;

  @NonNull
  public final ImageView popularItem;

  @NonNull
  public final ImageView positionImage;

  @NonNull
  public final View spaceForBasket;

  @NonNull
  public final TextView textCold;

  @NonNull
  public final TextView textCombo;

  @NonNull
  public final TextView textHot;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final TextView textPopular;

  @NonNull
  public final TextView textVegan;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valuePer100;

  @NonNull
  public final ImageView veganItem;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final View view;

  @NonNull
  public final TextView weight;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null. Many
   * neighbouring parameters share a type, so a reordering here or in bind's call would still
   * compile and silently bind the wrong view; keep both lists in the same order.
   */
  private FragmentCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView btnMinus, @NonNull TextView btnOrder,
      @NonNull TextView btnPlus, @NonNull View bumpStop, @NonNull ImageView coldItem,
      @NonNull ImageView comboItem, @NonNull Guideline horizontalGuideline,
      @NonNull ImageView hotItem, @NonNull TextView itemCalories,
      @NonNull TextView itemCaloriesDescription, @NonNull TextView itemCarbohydrates,
      @NonNull TextView itemCarbohydratesDescription, @NonNull TextView itemCost,
      @NonNull TextView itemDescription, @NonNull TextView itemFats,
      @NonNull TextView itemFatsDescription, @NonNull TextView itemName,
      @NonNull TextView itemProteins, @NonNull TextView itemProteinsDescription,
      @NonNull TextView itemTime, @NonNull TextView itemWeight,
      @NonNull TextView itemWeightDescription, @NonNull ConstraintLayout nameComponent,
      @NonNull ImageView newItem, @NonNull ConstraintLayout plusMinusButtons,
      @NonNull ImageView popularItem, @NonNull ImageView positionImage,
      @NonNull View spaceForBasket, @NonNull TextView textCold, @NonNull TextView textCombo,
      @NonNull TextView textHot, @NonNull TextView textNew, @NonNull TextView textPopular,
      @NonNull TextView textVegan, @NonNull TextView value, @NonNull TextView valuePer100,
      @NonNull ImageView veganItem, @NonNull Guideline verticalGuideline, @NonNull View view,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnMinus = btnMinus;
    this.btnOrder = btnOrder;
    this.btnPlus = btnPlus;
    this.bumpStop = bumpStop;
    this.coldItem = coldItem;
    this.comboItem = comboItem;
    this.horizontalGuideline = horizontalGuideline;
    this.hotItem = hotItem;
    this.itemCalories = itemCalories;
    this.itemCaloriesDescription = itemCaloriesDescription;
    this.itemCarbohydrates = itemCarbohydrates;
    this.itemCarbohydratesDescription = itemCarbohydratesDescription;
    this.itemCost = itemCost;
    this.itemDescription = itemDescription;
    this.itemFats = itemFats;
    this.itemFatsDescription = itemFatsDescription;
    this.itemName = itemName;
    this.itemProteins = itemProteins;
    this.itemProteinsDescription = itemProteinsDescription;
    this.itemTime = itemTime;
    this.itemWeight = itemWeight;
    this.itemWeightDescription = itemWeightDescription;
    this.nameComponent = nameComponent;
    this.newItem = newItem;
    this.plusMinusButtons = plusMinusButtons;
    this.popularItem = popularItem;
    this.positionImage = positionImage;
    this.spaceForBasket = spaceForBasket;
    this.textCold = textCold;
    this.textCombo = textCombo;
    this.textHot = textHot;
    this.textNew = textNew;
    this.textPopular = textPopular;
    this.textVegan = textVegan;
    this.value = value;
    this.valuePer100 = valuePer100;
    this.veganItem = veganItem;
    this.verticalGuideline = verticalGuideline;
    this.view = view;
    this.weight = weight;
  }

  /**
   * Returns the root view bind received, the object the ViewBinding interface asks for, not a new
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_* attributes get no matching LayoutParams
   * and the caller must attach the view itself.
   */
  @NonNull
  public static FragmentCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the layout root; parent is still passed so the root gets LayoutParams of
    // the parent's type.
    View root = inflater.inflate(R.layout.fragment_category_item, parent, false);
    if (attachToParent) {
      // A null parent is only usable with attachToParent false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every listed view under rootView and returns a fully populated binding or throws; it
   * never returns null.
   */
  @NonNull
  public static FragmentCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block gives all failed lookups one exit: a break skips the return and falls
    // through to the error code below with id still set.
    missingId: {
      // id is set before each lookup, so at a break it names the missing view; if background_image
      // exists but btn_minus does not, the second check breaks with id equal to R.id.btn_minus and
      // the message names that entry.
      id = R.id.background_image;
      // findChildViewById is generic, so a view of another class at this id fails with
      // ClassCastException on this assignment instead of being reported as missing.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      TextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      TextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.bump_stop;
      View bumpStop = ViewBindings.findChildViewById(rootView, id);
      if (bumpStop == null) {
        break missingId;
      }

      id = R.id.cold_item;
      ImageView coldItem = ViewBindings.findChildViewById(rootView, id);
      if (coldItem == null) {
        break missingId;
      }

      id = R.id.combo_item;
      ImageView comboItem = ViewBindings.findChildViewById(rootView, id);
      if (comboItem == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.hot_item;
      ImageView hotItem = ViewBindings.findChildViewById(rootView, id);
      if (hotItem == null) {
        break missingId;
      }

      id = R.id.item_calories;
      TextView itemCalories = ViewBindings.findChildViewById(rootView, id);
      if (itemCalories == null) {
        break missingId;
      }

      id = R.id.item_calories_description;
      TextView itemCaloriesDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCaloriesDescription == null) {
        break missingId;
      }

      id = R.id.item_carbohydrates;
      TextView itemCarbohydrates = ViewBindings.findChildViewById(rootView, id);
      if (itemCarbohydrates == null) {
        break missingId;
      }

      id = R.id.item_carbohydrates_description;
      TextView itemCarbohydratesDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCarbohydratesDescription == null) {
        break missingId;
      }

      id = R.id.item_cost;
      TextView itemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_fats;
      TextView itemFats = ViewBindings.findChildViewById(rootView, id);
      if (itemFats == null) {
        break missingId;
      }

      id = R.id.item_fats_description;
      TextView itemFatsDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemFatsDescription == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_proteins;
      TextView itemProteins = ViewBindings.findChildViewById(rootView, id);
      if (itemProteins == null) {
        break missingId;
      }

      id = R.id.item_proteins_description;
      TextView itemProteinsDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemProteinsDescription == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_weight;
      TextView itemWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemWeight == null) {
        break missingId;
      }

      id = R.id.item_weight_description;
      TextView itemWeightDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemWeightDescription == null) {
        break missingId;
      }

      id = R.id.name_component;
      ConstraintLayout nameComponent = ViewBindings.findChildViewById(rootView, id);
      if (nameComponent == null) {
        break missingId;
      }

      id = R.id.new_item;
      ImageView newItem = ViewBindings.findChildViewById(rootView, id);
      if (newItem == null) {
        break missingId;
      }

      id = R.id.plus_minus_buttons;
      ConstraintLayout plusMinusButtons = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusButtons == null) {
        break missingId;
      }

      id = R.id.popular_item;
      ImageView popularItem = ViewBindings.findChildViewById(rootView, id);
      if (popularItem == null) {
        break missingId;
      }

      id = R.id.position_image;
      ImageView positionImage = ViewBindings.findChildViewById(rootView, id);
      if (positionImage == null) {
        break missingId;
      }

      id = R.id.space_for_basket;
      View spaceForBasket = ViewBindings.findChildViewById(rootView, id);
      if (spaceForBasket == null) {
        break missingId;
      }

      id = R.id.text_cold;
      TextView textCold = ViewBindings.findChildViewById(rootView, id);
      if (textCold == null) {
        break missingId;
      }

      id = R.id.text_combo;
      TextView textCombo = ViewBindings.findChildViewById(rootView, id);
      if (textCombo == null) {
        break missingId;
      }

      id = R.id.text_hot;
      TextView textHot = ViewBindings.findChildViewById(rootView, id);
      if (textHot == null) {
        break missingId;
      }

      id = R.id.text_new;
      TextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.text_popular;
      TextView textPopular = ViewBindings.findChildViewById(rootView, id);
      if (textPopular == null) {
        break missingId;
      }

      id = R.id.text_vegan;
      TextView textVegan = ViewBindings.findChildViewById(rootView, id);
      if (textVegan == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_per_100;
      TextView valuePer100 = ViewBindings.findChildViewById(rootView, id);
      if (valuePer100 == null) {
        break missingId;
      }

      id = R.id.vegan_item;
      ImageView veganItem = ViewBindings.findChildViewById(rootView, id);
      if (veganItem == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Last lookup; the order of the checks only decides which missing id is reported, not the
      // result when all views are present.
      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException only at this cast.
      return new FragmentCategoryItemBinding((ConstraintLayout) rootView, backgroundImage, btnMinus,
          btnOrder, btnPlus, bumpStop, coldItem, comboItem, horizontalGuideline, hotItem,
          itemCalories, itemCaloriesDescription, itemCarbohydrates, itemCarbohydratesDescription,
          itemCost, itemDescription, itemFats, itemFatsDescription, itemName, itemProteins,
          itemProteinsDescription, itemTime, itemWeight, itemWeightDescription, nameComponent,
          newItem, plusMinusButtons, popularItem, positionImage, spaceForBasket, textCold,
          textCombo, textHot, textNew, textPopular, textVegan, value, valuePer100, veganItem,
          verticalGuideline, view, weight);
    }
    // getResourceName gives the id's full package:type/entry name for the message; it would throw
    // Resources.NotFoundException if the id had no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; the message names only
    // the first missing view even when more are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
