/*
 * Binds the fragment_test layout, which holds a CustomTabLayout and a ViewPager2. inflate builds
 * the tree and then calls bind. bind finds both children by id and stores them in final fields, or
 * throws a NullPointerException that names the first missing id.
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

import com.norbemex.supergood.R;
import com.norbemex.supergood.utils.view.CustomTabLayout;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CustomTabLayout is a project class. The view with id tab_layout must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 testViewpager;

  private FragmentTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 testViewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.testViewpager = testViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root for bind. parent is passed only for
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // tab_layout is checked first. If both ids are absent, the error names tab_layout.
      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.test_viewpager;
      ViewPager2 testViewpager = ViewBindings.findChildViewById(rootView, id);
      if (testViewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though both children were
      // found.
      return new FragmentTestBinding((ConstraintLayout) rootView, tabLayout, testViewpager);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
