/*
 * Binds the TabLayout and ViewPager2 of the fragment_common layout to fields. inflate inflates the
 * layout unattached, adds it to the parent if asked, and passes the root to bind, which looks up
 * both views by id and throws a NullPointerException naming the first missing one. The binding
 * only holds the two views; linking the tabs to the pager's pages is left to the caller.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norbemex.supergood.R;

public final class FragmentCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mainTabs;

  @NonNull
  public final ViewPager2 mainViewPager;

  private FragmentCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout mainTabs,
      @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.mainTabs = mainTabs;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.main_tabs;
      TabLayout mainTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTabs == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to ConstraintLayout, so a root of another type
      // throws ClassCastException here.
      return new FragmentCommonBinding((ConstraintLayout) rootView, mainTabs, mainViewPager);
    }
    // id still holds the failed lookup's id, main_tabs if both views are missing, since that check
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
