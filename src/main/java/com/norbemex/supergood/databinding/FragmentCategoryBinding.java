/*
 * Binds the fragment_category layout: a ConstraintLayout root holding a TabLayout, a
 * CustomTabLayout, a ViewPager2, a guideline and several text, image and nested layout views.
 * Callers inflate through either inflate overload or pass an existing view to bind; both paths end
 * in bind, which checks each required ID in field order and throws naming the first one missing.
 * categoryFragmentLayout is not looked up but set to the root view itself, so it and getRoot refer
 * to the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norbemex.supergood.R;
import com.norbemex.supergood.utils.view.CustomTabLayout;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animationAddedCat;

  @NonNull
  public final ImageView animationImageCat;

  @NonNull
  public final TextView basketCategoryAmount;

  @NonNull
  public final ConstraintLayout basketCategoryLayout;

  @NonNull
  public final TextView basketCategoryTimeDelivery;

  @NonNull
  public final TextView basketCategoryTitle;

  @NonNull
  public final TextView basketCount;

  @NonNull
  public final ImageView basketImage;

  /**
   * Same object as rootView: bind fills it from the root itself, so no child lookup or null check
   * is done for it.
   */
  @NonNull
  public final ConstraintLayout categoryFragmentLayout;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Declared as the app's own CustomTabLayout, so the view with this ID must be of that class; the
   * separate tabs field is a Material TabLayout.
   */
  @NonNull
  public final CustomTabLayout customTabLayout;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView menuCategoryList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so only bind creates instances, after every lookup has passed its null check.
   */
  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationAddedCat, @NonNull ImageView animationImageCat,
      @NonNull TextView basketCategoryAmount, @NonNull ConstraintLayout basketCategoryLayout,
      @NonNull TextView basketCategoryTimeDelivery, @NonNull TextView basketCategoryTitle,
      @NonNull TextView basketCount, @NonNull ImageView basketImage,
      @NonNull ConstraintLayout categoryFragmentLayout, @NonNull TextView categoryTitle,
      @NonNull CustomTabLayout customTabLayout, @NonNull Guideline horizontalGuideline,
      @NonNull ImageView menuCategoryList, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.animationAddedCat = animationAddedCat;
    this.animationImageCat = animationImageCat;
    this.basketCategoryAmount = basketCategoryAmount;
    this.basketCategoryLayout = basketCategoryLayout;
    this.basketCategoryTimeDelivery = basketCategoryTimeDelivery;
    this.basketCategoryTitle = basketCategoryTitle;
    this.basketCount = basketCount;
    this.basketImage = basketImage;
    this.categoryFragmentLayout = categoryFragmentLayout;
    this.categoryTitle = categoryTitle;
    this.customTabLayout = customTabLayout;
    this.horizontalGuideline = horizontalGuideline;
    this.menuCategoryList = menuCategoryList;
    this.tabs = tabs;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes are not resolved and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the view is added by addView afterwards, and attachToParent
   * true needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break out of this block leaves the missing ID in id for
    // the error message below.
    missingId: {
      id = R.id.animation_added_cat;
      ConstraintLayout animationAddedCat = ViewBindings.findChildViewById(rootView, id);
      if (animationAddedCat == null) {
        break missingId;
      }

      id = R.id.animation_image_cat;
      ImageView animationImageCat = ViewBindings.findChildViewById(rootView, id);
      if (animationImageCat == null) {
        break missingId;
      }

      id = R.id.basket_category_amount;
      TextView basketCategoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (basketCategoryAmount == null) {
        break missingId;
      }

      id = R.id.basket_category_layout;
      ConstraintLayout basketCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketCategoryLayout == null) {
        break missingId;
      }

      id = R.id.basket_category_time_delivery;
      TextView basketCategoryTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (basketCategoryTimeDelivery == null) {
        break missingId;
      }

      id = R.id.basket_category_title;
      TextView basketCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketCategoryTitle == null) {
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

      // Taken from the root with a cast instead of a lookup, so it can never trigger the
      // missing-ID path; if the root is not a ConstraintLayout this line throws ClassCastException
      // after the eight earlier lookups and before the remaining ones run.
      ConstraintLayout categoryFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.custom_tab_layout;
      CustomTabLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.menu_category_list;
      ImageView menuCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryList == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The found view is assigned to TabLayout, so a view with ID tabs of an unrelated class
      // fails with ClassCastException rather than null.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and the same object is passed as
      // categoryFragmentLayout.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, animationAddedCat,
          animationImageCat, basketCategoryAmount, basketCategoryLayout, basketCategoryTimeDelivery,
          basketCategoryTitle, basketCount, basketImage, categoryFragmentLayout, categoryTitle,
          customTabLayout, horizontalGuideline, menuCategoryList, tabs, viewPager2);
    }
    // id holds the first ID not found; for example, with every view present except
    // menu_category_list, the exception message names menu_category_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
