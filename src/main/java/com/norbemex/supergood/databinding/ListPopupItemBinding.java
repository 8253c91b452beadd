/*
 * Gives typed access to the list_popup_item layout, whose root is itself a TextView, so streetTv
 * and the view returned by getRoot are the same object. Both inflate overloads end in bind, which
 * can also be called directly on a view the caller already holds.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbemex.supergood.R;

public final class ListPopupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView streetTv;

  private ListPopupItemBinding(@NonNull TextView rootView, @NonNull TextView streetTv) {
    this.rootView = rootView;
    this.streetTv = streetTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so a non-null parent only supplies layout parameters; if
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopupItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view; a root of any other type fails
    // this cast with ClassCastException.
    TextView streetTv = (TextView) rootView;

    return new ListPopupItemBinding((TextView) rootView, streetTv);
  }
}
