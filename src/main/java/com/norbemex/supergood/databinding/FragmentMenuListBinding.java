/*
 * Gives typed, non-null access to the views of the fragment_menu_list layout, so callers need not
 * look each one up by id themselves. Both inflate overloads inflate that layout and pass the
 * resulting tree to bind. bind searches the tree for each required child in a fixed order and only
 * then builds the binding through the private constructor. The first child that cannot be found
 * stops the search, and its id becomes the resource name in the NullPointerException message. A
 * built instance holds final references into that one tree, with the root view doubling as the
 * menuList field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;
import com.norbemex.supergood.utils.view.NestedScrollableHost;

/**
 * Instances come only from bind, so every field below is already set and non-null when a caller
 * first sees the object.
 */
public final class FragmentMenuListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores the very same object in menuList as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout address;

  @NonNull
  public final ConstraintLayout animationAdded;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final RecyclerView bannerRecycler;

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
  public final ImageView cookImage;

  @NonNull
  public final ConstraintLayout cookSleepLayout;

  @NonNull
  public final ConstraintLayout downPart;

  @NonNull
  public final ConstraintLayout header;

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

  /**
   * Not found by an id search: bind casts the root view itself into this field, so it is always
   * the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout menuList;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final NestedScrollableHost nested;

  @NonNull
  public final NestedScrollableHost nestedBanner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a plain View, so whatever view class sits under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final View spaceForBasket;

  @NonNull
  public final SwipeRefreshLayout swipeContainerMenu;

  private FragmentMenuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout address, @NonNull ConstraintLayout animationAdded,
      @NonNull ImageView animationImage, @NonNull ConstraintLayout bannerLayout,
      @NonNull RecyclerView bannerRecycler, @NonNull TextView basketCount,
      @NonNull ImageView basketImage, @NonNull ConstraintLayout basketLayout,
      @NonNull TextView basketOrderAmount, @NonNull TextView basketTimeDelivery,
      @NonNull TextView basketTitle, @NonNull ConstraintLayout categoryLine,
      @NonNull ImageView categoryMenu, @NonNull ImageView cookImage,
      @NonNull ConstraintLayout cookSleepLayout, @NonNull ConstraintLayout downPart,
      @NonNull ConstraintLayout header, @NonNull TextView menuAddress,
      @NonNull ImageView menuCategoryList, @NonNull TextView menuChangeAddress,
      @NonNull TextView menuDelivery, @NonNull TextView menuDeliveryTime,
      @NonNull ConstraintLayout menuList, @NonNull RecyclerView menuRecycler,
      @NonNull NestedScrollableHost nested, @NonNull NestedScrollableHost nestedBanner,
      @NonNull RecyclerView recyclerView, @NonNull View shadow, @NonNull View spaceForBasket,
      @NonNull SwipeRefreshLayout swipeContainerMenu) {
    // Plain assignments with no checks; the non-null promise rests on bind, which calls this
    // constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.address = address;
    this.animationAdded = animationAdded;
    this.animationImage = animationImage;
    this.bannerLayout = bannerLayout;
    this.bannerRecycler = bannerRecycler;
    this.basketCount = basketCount;
    this.basketImage = basketImage;
    this.basketLayout = basketLayout;
    this.basketOrderAmount = basketOrderAmount;
    this.basketTimeDelivery = basketTimeDelivery;
    this.basketTitle = basketTitle;
    this.categoryLine = categoryLine;
    this.categoryMenu = categoryMenu;
    this.cookImage = cookImage;
    this.cookSleepLayout = cookSleepLayout;
    this.downPart = downPart;
    this.header = header;
    this.menuAddress = menuAddress;
    this.menuCategoryList = menuCategoryList;
    this.menuChangeAddress = menuChangeAddress;
    this.menuDelivery = menuDelivery;
    this.menuDeliveryTime = menuDeliveryTime;
    this.menuList = menuList;
    this.menuRecycler = menuRecycler;
    this.nested = nested;
    this.nestedBanner = nestedBanner;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.spaceForBasket = spaceForBasket;
    this.swipeContainerMenu = swipeContainerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that inflate produced or bind received, and identical to menuList.
    return rootView;
  }

  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params from any
    // container, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is left to the next step so that inflate returns the inflated root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_menu_list, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is invoked on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, a root added just above stays in the parent.
    return bind(root);
  }

  /**
   * rootView should be the root of a tree inflated from this layout. If it is not a ViewGroup, the
   * search finds nothing and the first lookup fails. If it is not a ConstraintLayout, the cast
   * into menuList throws ClassCastException.
   */
  @NonNull
  public static FragmentMenuListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out past the return, so
    // control falls to the throw below with id still holding the failing lookup's value.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if address exists but
      // animation_added does not, id ends as R.id.animation_added and no later view is searched.
      id = R.id.address;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id gives
      // ClassCastException instead of the missing-view error.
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

      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_recycler;
      RecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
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

      id = R.id.down_part;
      ConstraintLayout downPart = ViewBindings.findChildViewById(rootView, id);
      if (downPart == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // The root is taken directly rather than searched for, so id still holds
      // R.id.menu_delivery_time here. If rootView is not a ConstraintLayout, this cast throws
      // before the remaining lookups run.
      ConstraintLayout menuList = (ConstraintLayout) rootView;

      id = R.id.menu_recycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollableHost nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.nested_banner;
      NestedScrollableHost nestedBanner = ViewBindings.findChildViewById(rootView, id);
      if (nestedBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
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
      // Last required child; control reaches the constructor call only once this lookup also
      // succeeds.
      SwipeRefreshLayout swipeContainerMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerMenu == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as menuList, so getRoot() and menuList refer to
      // one object.
      return new FragmentMenuListBinding((ConstraintLayout) rootView, address, animationAdded,
          animationImage, bannerLayout, bannerRecycler, basketCount, basketImage, basketLayout,
          basketOrderAmount, basketTimeDelivery, basketTitle, categoryLine, categoryMenu, cookImage,
          cookSleepLayout, downPart, header, menuAddress, menuCategoryList, menuChangeAddress,
          menuDelivery, menuDeliveryTime, menuList, menuRecycler, nested, nestedBanner, recyclerView,
          shadow, spaceForBasket, swipeContainerMenu);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, the message ends in id/banner_recycler when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any required view is absent; the resource name is appended to
    // the fixed prefix with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
