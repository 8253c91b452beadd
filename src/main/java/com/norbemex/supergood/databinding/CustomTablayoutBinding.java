/*
 * Wraps an inflated custom_tablayout layout whose root is a LinearLayout. The binding exposes no
 * child views, so it holds only the root, and bind performs no id lookups.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbemex.supergood.R;

/**
 * A view binding class for the layout resource {@code custom_tablayout.xml}
 */
public final class CustomTablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomTablayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout root. Attaching is done by hand
    // when requested.
    View root = inflater.inflate(R.layout.custom_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTablayoutBinding bind(@NonNull View rootView) {
    // Explicit check, since there are no child lookups that would fail on a null root, and the
    // cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTablayoutBinding((LinearLayout) rootView);
  }
}
