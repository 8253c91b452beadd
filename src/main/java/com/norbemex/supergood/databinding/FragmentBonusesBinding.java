/*
 * Holds typed references to the fragment_bonuses layout: three count or money TextViews, a
 * loyalty-program TextView, three ConstraintLayouts, a WebView and an included toolbar exposed as
 * a ToolbarBinding. One of the three ConstraintLayouts, bonusFragment, is the root itself, so bind
 * looks it up by no id. bind looks up every other child in alphabetical id order. It returns the
 * holder only when each lookup succeeds; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentBonusesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalBonusCount;

  @NonNull
  public final TextView bonusCount;

  /**
   * This is the same object as rootView and getRoot(), so changes made through any of these
   * references affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout bonusFragment;

  @NonNull
  public final ConstraintLayout bonusLayout;

  @NonNull
  public final TextView bonusMoney;

  @NonNull
  public final ToolbarBinding bonusesToolbar;

  @NonNull
  public final ConstraintLayout conditionLayout;

  @NonNull
  public final TextView loyaltyProgram;

  @NonNull
  public final WebView webView;

  private FragmentBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalBonusCount, @NonNull TextView bonusCount,
      @NonNull ConstraintLayout bonusFragment, @NonNull ConstraintLayout bonusLayout,
      @NonNull TextView bonusMoney, @NonNull ToolbarBinding bonusesToolbar,
      @NonNull ConstraintLayout conditionLayout, @NonNull TextView loyaltyProgram,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.additionalBonusCount = additionalBonusCount;
    this.bonusCount = bonusCount;
    this.bonusFragment = bonusFragment;
    this.bonusLayout = bonusLayout;
    this.bonusMoney = bonusMoney;
    this.bonusesToolbar = bonusesToolbar;
    this.conditionLayout = conditionLayout;
    this.loyaltyProgram = loyaltyProgram;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additional_bonus_count;
      TextView additionalBonusCount = ViewBindings.findChildViewById(rootView,
          R.id.additional_bonus_count);
      if (additionalBonusCount == null) {
        break missingId;
      }

      id = R.id.bonus_count;
      TextView bonusCount = ViewBindings.findChildViewById(rootView, R.id.bonus_count);
      if (bonusCount == null) {
        break missingId;
      }

      // The root layout itself is the bonus fragment container
      ConstraintLayout bonusFragment = (ConstraintLayout) rootView;

      // No lookup runs for bonusFragment, so id goes straight from bonus_count to bonus_layout;
      // the cast above throws ClassCastException before any further lookup if the root is not a
      // ConstraintLayout.
      id = R.id.bonus_layout;
      ConstraintLayout bonusLayout = ViewBindings.findChildViewById(rootView, R.id.bonus_layout);
      if (bonusLayout == null) {
        break missingId;
      }

      id = R.id.bonus_money;
      TextView bonusMoney = ViewBindings.findChildViewById(rootView, R.id.bonus_money);
      if (bonusMoney == null) {
        break missingId;
      }

      id = R.id.bonuses_toolbar;
      View bonusesToolbar = ViewBindings.findChildViewById(rootView, R.id.bonuses_toolbar);
      if (bonusesToolbar == null) {
        break missingId;
      }
      // Toolbar children are bound here, after bonus_money and before condition_layout, so a
      // failure inside ToolbarBinding.bind surfaces as its own exception rather than as this
      // method's message.
      ToolbarBinding binding_bonusesToolbar = ToolbarBinding.bind(bonusesToolbar);

      id = R.id.condition_layout;
      ConstraintLayout conditionLayout = ViewBindings.findChildViewById(rootView,
          R.id.condition_layout);
      if (conditionLayout == null) {
        break missingId;
      }

      id = R.id.loyalty_program;
      TextView loyaltyProgram = ViewBindings.findChildViewById(rootView, R.id.loyalty_program);
      if (loyaltyProgram == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is only located here; this holder applies no page, settings or client to it.
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // All eight lookups passed; the root is cast again here and is the same object already
      // stored as bonusFragment.
      return new FragmentBonusesBinding((ConstraintLayout) rootView, additionalBonusCount,
          bonusCount, bonusFragment, bonusLayout, bonusMoney, binding_bonusesToolbar,
          conditionLayout, loyaltyProgram, webView);
    }
    // id names the view whose lookup returned null, for example web_view if the layout lacks it
    // while all earlier ids resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
