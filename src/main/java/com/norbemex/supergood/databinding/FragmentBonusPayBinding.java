/*
 * Holds typed references to the fragment_bonus_pay layout. It exposes an EditText for a bonus
 * amount, seven TextViews for titles, amounts, a deduct control and an incorrect-sum notice, and
 * an included toolbar as a ToolbarBinding. bind resolves the eight children in alphabetical id
 * order and wraps the toolbar in its nested binding. It returns the holder only when all eight are
 * found; otherwise it throws NullPointerException carrying the first missing id's resource name.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentBonusPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allBonusTitle;

  @NonNull
  public final TextView allBonusToPayAmount;

  @NonNull
  public final EditText bonusAmount;

  @NonNull
  public final ToolbarBinding bonusPayToolbar;

  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final TextView bonusToPayAmount;

  @NonNull
  public final TextView btnBonusDeduct;

  @NonNull
  public final TextView incorrectSum;

  private FragmentBonusPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allBonusTitle, @NonNull TextView allBonusToPayAmount,
      @NonNull EditText bonusAmount, @NonNull ToolbarBinding bonusPayToolbar,
      @NonNull TextView bonusTitle, @NonNull TextView bonusToPayAmount,
      @NonNull TextView btnBonusDeduct, @NonNull TextView incorrectSum) {
    this.rootView = rootView;
    this.allBonusTitle = allBonusTitle;
    this.allBonusToPayAmount = allBonusToPayAmount;
    this.bonusAmount = bonusAmount;
    this.bonusPayToolbar = bonusPayToolbar;
    this.bonusTitle = bonusTitle;
    this.bonusToPayAmount = bonusToPayAmount;
    this.btnBonusDeduct = btnBonusDeduct;
    this.incorrectSum = incorrectSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater compute layout params for the
    // root, while attaching stays a separate, explicit step.
    View root = inflater.inflate(R.layout.fragment_bonus_pay, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, so when several views are missing the earliest
    // name wins: if both bonus_title and incorrect_sum are absent, the message names bonus_title.
    missingId: {
      id = R.id.all_bonus_title;
      TextView allBonusTitle = ViewBindings.findChildViewById(rootView, R.id.all_bonus_title);
      if (allBonusTitle == null) {
        break missingId;
      }

      id = R.id.all_bonus_to_pay_amount;
      TextView allBonusToPayAmount = ViewBindings.findChildViewById(rootView,
          R.id.all_bonus_to_pay_amount);
      if (allBonusToPayAmount == null) {
        break missingId;
      }

      id = R.id.bonus_amount;
      EditText bonusAmount = ViewBindings.findChildViewById(rootView, R.id.bonus_amount);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.bonus_pay_toolbar;
      View bonusPayToolbar = ViewBindings.findChildViewById(rootView, R.id.bonus_pay_toolbar);
      if (bonusPayToolbar == null) {
        break missingId;
      }
      // The toolbar's own child lookups happen inside this call, between bonus_pay_toolbar and
      // bonus_title in the overall order.
      ToolbarBinding binding_bonusPayToolbar = ToolbarBinding.bind(bonusPayToolbar);

      id = R.id.bonus_title;
      TextView bonusTitle = ViewBindings.findChildViewById(rootView, R.id.bonus_title);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.bonus_to_pay_amount;
      TextView bonusToPayAmount = ViewBindings.findChildViewById(rootView, R.id.bonus_to_pay_amount);
      if (bonusToPayAmount == null) {
        break missingId;
      }

      id = R.id.btn_bonus_deduct;
      TextView btnBonusDeduct = ViewBindings.findChildViewById(rootView, R.id.btn_bonus_deduct);
      if (btnBonusDeduct == null) {
        break missingId;
      }

      id = R.id.incorrect_sum;
      TextView incorrectSum = ViewBindings.findChildViewById(rootView, R.id.incorrect_sum);
      if (incorrectSum == null) {
        break missingId;
      }

      // All eight lookups passed; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentBonusPayBinding((ConstraintLayout) rootView, allBonusTitle,
          allBonusToPayAmount, bonusAmount, binding_bonusPayToolbar, bonusTitle, bonusToPayAmount,
          btnBonusDeduct, incorrectSum);
    }
    // Reached only through a break, with id holding the identifier of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
