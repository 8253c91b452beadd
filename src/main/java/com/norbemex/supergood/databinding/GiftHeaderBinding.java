/*
 * Binds the gift_header layout: a ConstraintLayout root holding a plain View and a title TextView.
 * bind looks both up by id, in that order, and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. inflate inflates the resource,
 * optionally attaches it to a parent, and delegates to bind.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class GiftHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a generic View, so bind accepts any view type that carries the condition_view id.
   */
  @NonNull
  public final View conditionView;

  @NonNull
  public final TextView title;

  private GiftHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View conditionView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.conditionView = conditionView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated header root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.gift_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.condition_view;
      View conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      // This id is read from com.facebook.R, so the layout's title view must carry that resource
      // id for the lookup to succeed.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GiftHeaderBinding((ConstraintLayout) rootView, conditionView, title);
    }
    // For example, if condition_view is absent, the break happens before title is checked, and the
    // message names condition_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
