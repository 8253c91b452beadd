/*
 * Binds the fragment_menu_list2 layout: a CoordinatorLayout root holding twenty-six children,
 * among them a CollapsingToolbarLayout, two RecyclerViews, a SwipeRefreshLayout, several
 * ConstraintLayout groups and two views typed only as View. inflate builds the tree and hands its
 * root to bind. bind resolves each child by id in field order and returns a holder only when every
 * one exists. The holder stores final references and nothing else, so binding a different tree
 * needs a new holder.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norbemex.supergood.R;
import com.norbemex.supergood.utils.view.NestedScrollableHost;

public final class FragmentMenuList2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout address;

  @NonNull
  public final ConstraintLayout animationAdded;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final TextView basketCount;

  @NonNull
  public final ImageView basketImage;

  @NonNull
  public final ConstraintLayout basketLayout;

  @NonNull
  public final TextView basketOrderAmount;

  @NonNull
  public final TextView basketTimeDelivery;

  @NonNull
  public final TextView basketTitle;

  @NonNull
  public final ConstraintLayout categoryLine;

  @NonNull
  public final ImageView categoryMenu;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView cookImage;

  @NonNull
  public final ConstraintLayout cookSleepLayout;

  @NonNull
  public final TextView menuAddress;

  @NonNull
  public final ImageView menuCategoryList;

  @NonNull
  public final TextView menuChangeAddress;

  @NonNull
  public final TextView menuDelivery;

  @NonNull
  public final TextView menuDeliveryTime;

  @NonNull
  public final ConstraintLayout menuLine;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final NestedScrollableHost nested;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id and its cast cannot
   * fail; only presence is checked.
   */
  @NonNull
  public final View shadow;

  /**
   * Also plain View; bind checks only that a view with this id exists.
   */
  @NonNull
  public final View spaceForBasket;

  @NonNull
  public final SwipeRefreshLayout swipeContainerMenu;

  /**
   * Takes the twenty-six children in the same order as the fields and the lookups in bind, and is
   * private, so only bind creates instances.
   */
  private FragmentMenuList2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout address, @NonNull ConstraintLayout animationAdded,
      @NonNull ImageView animationImage, @NonNull TextView basketCount,
      @NonNull ImageView basketImage, @NonNull ConstraintLayout basketLayout,
      @NonNull TextView basketOrderAmount, @NonNull TextView basketTimeDelivery,
      @NonNull TextView basketTitle, @NonNull ConstraintLayout categoryLine,
      @NonNull ImageView categoryMenu, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView cookImage, @NonNull ConstraintLayout cookSleepLayout,
      @NonNull TextView menuAddress, @NonNull ImageView menuCategoryList,
      @NonNull TextView menuChangeAddress, @NonNull TextView menuDelivery,
      @NonNull TextView menuDeliveryTime, @NonNull ConstraintLayout menuLine,
      @NonNull RecyclerView menuRecycler, @NonNull NestedScrollableHost nested,
      @NonNull RecyclerView recyclerView, @NonNull View shadow, @NonNull View spaceForBasket,
      @NonNull SwipeRefreshLayout swipeContainerMenu) {
    this.rootView = rootView;
    this.address = address;
    this.animationAdded = animationAdded;
    this.animationImage = animationImage;
    this.basketCount = basketCount;
    this.basketImage = basketImage;
    this.basketLayout = basketLayout;
    this.basketOrderAmount = basketOrderAmount;
    this.basketTimeDelivery = basketTimeDelivery;
    this.basketTitle = basketTitle;
    this.categoryLine = categoryLine;
    this.categoryMenu = categoryMenu;
    this.collapsingToolbar = collapsingToolbar;
    this.cookImage = cookImage;
    this.cookSleepLayout = cookSleepLayout;
    this.menuAddress = menuAddress;
    this.menuCategoryList = menuCategoryList;
    this.menuChangeAddress = menuChangeAddress;
    this.menuDelivery = menuDelivery;
    this.menuDeliveryTime = menuDeliveryTime;
    this.menuLine = menuLine;
    this.menuRecycler = menuRecycler;
    this.nested = nested;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.spaceForBasket = spaceForBasket;
    this.swipeContainerMenu = swipeContainerMenu;
  }

  /**
   * Returns the root given to bind; the holder adds no views of its own.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached, so the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; when asked, attaching is done by addView below,
    // so the returned root is the layout's own CoordinatorLayout, not parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuList2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom in field order, so with several views absent only the earliest
      // is reported; for example, address is named rather than shadow.
      id = R.id.address;
      ConstraintLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.animation_added;
      ConstraintLayout animationAdded = ViewBindings.findChildViewById(rootView, id);
      if (animationAdded == null) {
        break missingId;
      }

      id = R.id.animation_image;
      ImageView animationImage = ViewBindings.findChildViewById(rootView, id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.basket_count;
      TextView basketCount = ViewBindings.findChildViewById(rootView, id);
      if (basketCount == null) {
        break missingId;
      }

      id = R.id.basket_image;
      ImageView basketImage = ViewBindings.findChildViewById(rootView, id);
      if (basketImage == null) {
        break missingId;
      }

      id = R.id.basket_layout;
      ConstraintLayout basketLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketLayout == null) {
        break missingId;
      }

      id = R.id.basket_order_amount;
      TextView basketOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (basketOrderAmount == null) {
        break missingId;
      }

      id = R.id.basket_time_delivery;
      TextView basketTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (basketTimeDelivery == null) {
        break missingId;
      }

      id = R.id.basket_title;
      TextView basketTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketTitle == null) {
        break missingId;
      }

      id = R.id.category_line;
      ConstraintLayout categoryLine = ViewBindings.findChildViewById(rootView, id);
      if (categoryLine == null) {
        break missingId;
      }

      id = R.id.category_menu;
      ImageView categoryMenu = ViewBindings.findChildViewById(rootView, id);
      if (categoryMenu == null) {
        break missingId;
      }

      // The layout must declare this id in camel case as collapsingToolbar, unlike the snake-case
      // ids around it; renaming it in the layout removes the R.id field this line refers to.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cook_image;
      ImageView cookImage = ViewBindings.findChildViewById(rootView, id);
      if (cookImage == null) {
        break missingId;
      }

      id = R.id.cook_sleep_layout;
      ConstraintLayout cookSleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (cookSleepLayout == null) {
        break missingId;
      }

      id = R.id.menu_address;
      TextView menuAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuAddress == null) {
        break missingId;
      }

      id = R.id.menu_category_list;
      ImageView menuCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryList == null) {
        break missingId;
      }

      id = R.id.menu_change_address;
      TextView menuChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuChangeAddress == null) {
        break missingId;
      }

      id = R.id.menu_delivery;
      TextView menuDelivery = ViewBindings.findChildViewById(rootView, id);
      if (menuDelivery == null) {
        break missingId;
      }

      id = R.id.menu_delivery_time;
      TextView menuDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (menuDeliveryTime == null) {
        break missingId;
      }

      id = R.id.menu_line;
      ConstraintLayout menuLine = ViewBindings.findChildViewById(rootView, id);
      if (menuLine == null) {
        break missingId;
      }

      // menu_recycler and recyclerView further down are separate ids, and both RecyclerViews must
      // be present.
      id = R.id.menu_recycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.nested;
      // The cast to the project's NestedScrollableHost happens at this assignment because
      // findChildViewById is generic, so another class under the nested id throws
      // ClassCastException rather than giving null.
      NestedScrollableHost nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.space_for_basket;
      View spaceForBasket = ViewBindings.findChildViewById(rootView, id);
      if (spaceForBasket == null) {
        break missingId;
      }

      id = R.id.swipe_container_menu;
      // Last lookup; getting past it means all twenty-six children were found.
      SwipeRefreshLayout swipeContainerMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerMenu == null) {
        break missingId;
      }

      // The root cast runs last, so a layout whose root is not a CoordinatorLayout throws
      // ClassCastException here even though every child was found.
      return new FragmentMenuList2Binding((CoordinatorLayout) rootView, address, animationAdded,
          animationImage, basketCount, basketImage, basketLayout, basketOrderAmount,
          basketTimeDelivery, basketTitle, categoryLine, categoryMenu, collapsingToolbar, cookImage,
          cookSleepLayout, menuAddress, menuCategoryList, menuChangeAddress, menuDelivery,
          menuDeliveryTime, menuLine, menuRecycler, nested, recyclerView, shadow, spaceForBasket,
          swipeContainerMenu);
    }
    // id holds the first missing view. Example message: Missing required view with ID:
    // com.norbemex.supergood:id/swipe_container_menu.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to handle a failed bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
