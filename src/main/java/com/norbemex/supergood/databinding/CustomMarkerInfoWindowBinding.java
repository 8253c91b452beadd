/*
 * Wraps an inflated custom_marker_info_window layout, whose root is a LinearLayout holding one
 * required TextView, bubbleDescription. Both inflate overloads end in bind, which finds that
 * TextView by id. A missing view becomes a NullPointerException naming the id, so no binding is
 * ever built with a null field.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding class for the layout resource {@code custom_marker_info_window.xml}
 */
public final class CustomMarkerInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only by bind and never null afterwards.
   */
  @NonNull
  public final TextView bubbleDescription;

  private CustomMarkerInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bubbleDescription) {
    this.rootView = rootView;
    this.bubbleDescription = bubbleDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's LinearLayout root rather than parent.
    // The next lines attach it only if asked, and throw on a null parent.
    View root = inflater.inflate(R.layout.custom_marker_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is kept outside the labeled block so the code after a break can report which view was
      // missing.
      id = R.id.bubble_description;
      TextView bubbleDescription = ViewBindings.findChildViewById(rootView, id);
      if (bubbleDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // the child was found.
      return new CustomMarkerInfoWindowBinding((LinearLayout) rootView, bubbleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after the bubbleDescription lookup fails, so the message always names that one
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
