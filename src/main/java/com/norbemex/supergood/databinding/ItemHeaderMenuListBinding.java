/*
 * Holds an inflated item_header_menu_list row and exposes sixteen of its child views as fields.
 * These are five images (cold_h, combo_h, hot_h, new_h, popular_h) plus vegan_h, two guidelines, a
 * picture, a plain background view, a nested ConstraintLayout, and six text views. The inflate
 * methods build the row and hand it to bind. bind searches for the children one by one in the
 * fixed order below and constructs the binding only when every search succeeds; the first miss
 * ends the search and raises an exception naming that id. Every field is final and is assigned
 * once by the private constructor.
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
 * A view binding for the {@code item_header_menu_list} layout.
 */
public final class ItemHeaderMenuListBinding implements ViewBinding {
  /** The root layout of this file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code cold_h} view. */
  @NonNull
  public final ImageView coldH;

  /** The {@code combo_h} view. */
  @NonNull
  public final ImageView comboH;

  /** The {@code header_title} view. */
  @NonNull
  public final TextView headerTitle;

  /** The {@code horizontal_guideline} view. */
  @NonNull
  public final Guideline horizontalGuideline;

  /** The {@code hot_h} view. */
  @NonNull
  public final ImageView hotH;

  /** The {@code image_background} view. */
  @NonNull
  public final View imageBackground;

  /** The {@code item_info} view. */
  @NonNull
  public final ConstraintLayout itemInfo;

  /** The {@code item_time} view. */
  @NonNull
  public final TextView itemTime;

  /** The {@code new_h} view. */
  @NonNull
  public final ImageView newH;

  /** The {@code picture} view. */
  @NonNull
  public final ImageView picture;

  /** The {@code popular_h} view. */
  @NonNull
  public final ImageView popularH;

  /** The {@code price_cutlery} view. */
  @NonNull
  public final TextView priceCutlery;

  /** The {@code price_cutlery_old_header} view. */
  @NonNull
  public final TextView priceCutleryOldHeader;

  /** The {@code title} view. */
  @NonNull
  public final TextView title;

  /** The {@code vegan_h} view. */
  @NonNull
  public final ImageView veganH;

  /** The {@code vertical_guideline} view. */
  @NonNull
  public final Guideline verticalGuideline;

  /** The {@code weight} view. */
  @NonNull
  public final TextView weight;

  /**
   * Private, so the only source of instances is bind, which has already confirmed that all sixteen
   * child views are non-null.
   */
  private ItemHeaderMenuListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coldH,
      @NonNull ImageView comboH, @NonNull TextView headerTitle,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView hotH,
      @NonNull View imageBackground, @NonNull ConstraintLayout itemInfo,
      @NonNull TextView itemTime, @NonNull ImageView newH, @NonNull ImageView picture,
      @NonNull ImageView popularH, @NonNull TextView priceCutlery,
      @NonNull TextView priceCutleryOldHeader, @NonNull TextView title, @NonNull ImageView veganH,
      @NonNull Guideline verticalGuideline, @NonNull TextView weight) {
    this.rootView = rootView;
    this.coldH = coldH;
    this.comboH = comboH;
    this.headerTitle = headerTitle;
    this.horizontalGuideline = horizontalGuideline;
    this.hotH = hotH;
    this.imageBackground = imageBackground;
    this.itemInfo = itemInfo;
    this.itemTime = itemTime;
    this.newH = newH;
    this.picture = picture;
    this.popularH = popularH;
    this.priceCutlery = priceCutlery;
    this.priceCutleryOldHeader = priceCutleryOldHeader;
    this.title = title;
    this.veganH = veganH;
    this.verticalGuideline = verticalGuideline;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view bind was given, not the nested itemInfo layout.
    return rootView;
  }

  @NonNull
  public static ItemHeaderMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give back the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attachment is never done
    // here, but by the explicit addView below when requested.
    View root = inflater.inflate(R.layout.item_header_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMenuListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The search order below decides which id is reported when several are absent. For example, if
    // hot_h and weight are both missing, id is R.id.hot_h at the break, and the eleven lookups
    // after hot_h never run.
    missingId: {
      id = R.id.cold_h;
      // The result is cast to the declared type on assignment. A view with this id but of another
      // class throws ClassCastException rather than reaching the null check, and the same holds
      // for every typed lookup in this block.
      ImageView coldH = ViewBindings.findChildViewById(rootView, id);
      if (coldH == null) {
        break missingId;
      }

      id = R.id.combo_h;
      ImageView comboH = ViewBindings.findChildViewById(rootView, id);
      if (comboH == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.hot_h;
      ImageView hotH = ViewBindings.findChildViewById(rootView, id);
      if (hotH == null) {
        break missingId;
      }

      id = R.id.image_background;
      // Declared as plain View, so any view class under this id is accepted; only its absence
      // fails.
      View imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.item_info;
      // This is a nested ConstraintLayout found under the root, separate from the root layout
      // returned by getRoot.
      ConstraintLayout itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.new_h;
      ImageView newH = ViewBindings.findChildViewById(rootView, id);
      if (newH == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.popular_h;
      ImageView popularH = ViewBindings.findChildViewById(rootView, id);
      if (popularH == null) {
        break missingId;
      }

      id = R.id.price_cutlery;
      TextView priceCutlery = ViewBindings.findChildViewById(rootView, id);
      if (priceCutlery == null) {
        break missingId;
      }

      id = R.id.price_cutlery_old_header;
      TextView priceCutleryOldHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceCutleryOldHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vegan_h;
      ImageView veganH = ViewBindings.findChildViewById(rootView, id);
      if (veganH == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; the root cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemHeaderMenuListBinding((ConstraintLayout) rootView, coldH, comboH, headerTitle,
          horizontalGuideline, hotH, imageBackground, itemInfo, itemTime, newH, picture, popularH,
          priceCutlery, priceCutleryOldHeader, title, veganH, verticalGuideline, weight);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
