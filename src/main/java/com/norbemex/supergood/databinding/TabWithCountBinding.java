/*
 * Binds the tab_with_count layout, a ConstraintLayout holding an ImageView and two TextViews, one
 * exposed as textTab and one as bonusTab. Both inflate overloads create the views and call bind.
 * bind resolves the three children by ID and throws a NullPointerException naming the first absent
 * one, so a returned binding has no null fields.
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

public final class TabWithCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusTab;

  @NonNull
  public final ImageView imageTab;

  @NonNull
  public final TextView textTab;

  private TabWithCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonusTab,
      @NonNull ImageView imageTab, @NonNull TextView textTab) {
    this.rootView = rootView;
    this.bonusTab = bonusTab;
    this.imageTab = imageTab;
    this.textTab = textTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent contributes only layout parameters because the inflater is told not to
    // attach; addView does it instead, throwing NullPointerException when attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.tab_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWithCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go bonus_tab, image_tab, text_tab, and id tracks the current step. If bonus_tab
    // exists and the other two do not, the break leaves id at R.id.image_tab, so only that ID is
    // named.
    missingId: {
      id = R.id.bonus_tab;
      TextView bonusTab = ViewBindings.findChildViewById(rootView, id);
      if (bonusTab == null) {
        break missingId;
      }

      id = R.id.image_tab;
      // A view with this ID that is not an ImageView makes the assignment throw ClassCastException
      // rather than being treated as missing.
      ImageView imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.text_tab;
      TextView textTab = ViewBindings.findChildViewById(rootView, id);
      if (textTab == null) {
        break missingId;
      }

      // The root is cast after all three lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new TabWithCountBinding((ConstraintLayout) rootView, bonusTab, imageTab, textTab);
    }
    // Maps the failing ID to its package:id/entry name for the error text;
    // Resources.NotFoundException is thrown instead if the ID is absent from these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
