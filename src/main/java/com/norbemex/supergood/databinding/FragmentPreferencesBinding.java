/*
 * Binds the fragment_preferences layout, which needs only two children: a RecyclerView and an
 * included toolbar. bind looks up the RecyclerView first, then the toolbar include, wraps the
 * include in a ToolbarBinding and builds the instance; both inflate overloads end in bind. Either
 * missing view throws a NullPointerException naming its resource id.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding for the fragment_preferences.xml layout resource file.
 */
public final class FragmentPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView preferenceRecycleView;

  @NonNull
  public final ToolbarBinding preferencesToolbar;

  private FragmentPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView preferenceRecycleView, @NonNull ToolbarBinding preferencesToolbar) {
    this.rootView = rootView;
    this.preferenceRecycleView = preferenceRecycleView;
    this.preferencesToolbar = preferencesToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; parent only supplies layout params.
    // attachToParent triggers a separate addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If preference_recycle_view is absent, the block breaks immediately and the toolbar is never
    // searched, so the message names only that first id.
    missingId: {
      id = R.id.preference_recycle_view;
      RecyclerView preferenceRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceRecycleView == null) {
        break missingId;
      }

      id = R.id.preferences_toolbar;
      View preferencesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (preferencesToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_preferencesToolbar = ToolbarBinding.bind(preferencesToolbar);

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // though both children were found.
      return new FragmentPreferencesBinding((ConstraintLayout) rootView, preferenceRecycleView,
          binding_preferencesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
