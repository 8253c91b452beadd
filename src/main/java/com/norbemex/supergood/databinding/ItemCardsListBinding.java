/*
 * Holds an inflated item_cards_list row, with references to the remove-card image, the card date
 * and info texts, the card icon and the selection checkbox. The inflate methods create the row and
 * pass it to bind. bind resolves the five children by id in a fixed order and either returns a
 * complete binding or throws with the name of the first id not found.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding for the {@code item_cards_list} layout.
 */
public final class ItemCardsListBinding implements ViewBinding {
  /** The root layout of this file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code btn_remove_card} view. */
  @NonNull
  public final ImageView btnRemoveCard;

  /** The {@code card_date} view. */
  @NonNull
  public final TextView cardDate;

  /** The {@code card_icon} view. */
  @NonNull
  public final ImageView cardIcon;

  /** The {@code card_info} view. */
  @NonNull
  public final TextView cardInfo;

  /** The {@code card_selected} view. */
  @NonNull
  public final CheckBox cardSelected;

  /**
   * Private, so that instances are created only by bind after each view has been checked for null.
   */
  private ItemCardsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRemoveCard,
      @NonNull TextView cardDate, @NonNull ImageView cardIcon, @NonNull TextView cardInfo,
      @NonNull CheckBox cardSelected) {
    this.rootView = rootView;
    this.btnRemoveCard = btnRemoveCard;
    this.cardDate = cardDate;
    this.cardIcon = cardIcon;
    this.cardInfo = cardInfo;
    this.cardSelected = cardSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root proper layout parameters, while adding to
    // the parent happens separately below.
    View root = inflater.inflate(R.layout.item_cards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Since id is set before each search, a missing card_info, for example, leaves id equal to
    // R.id.card_info at the break, and card_selected is not searched.
    missingId: {
      id = R.id.btn_remove_card;
      ImageView btnRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCard == null) {
        break missingId;
      }

      id = R.id.card_date;
      TextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_info;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_selected;
      // Assigned as CheckBox, so a view under this id of a different type fails with
      // ClassCastException instead of being reported as missing.
      CheckBox cardSelected = ViewBindings.findChildViewById(rootView, id);
      if (cardSelected == null) {
        break missingId;
      }

      // Only reached when all five views exist; the root cast throws if it is not a
      // ConstraintLayout.
      return new ItemCardsListBinding((ConstraintLayout) rootView, btnRemoveCard, cardDate,
          cardIcon, cardInfo, cardSelected);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
