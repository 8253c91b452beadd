/*
 * Wraps an inflated address_list_popup layout, a ConstraintLayout root with one required ListView.
 * Either inflate overload ends in bind, which finds the ListView by id. A missing ListView turns
 * into a NullPointerException naming that id instead of a binding with a null field.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding class for the layout resource {@code address_list_popup.xml}
 */
public final class AddressListPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always non-null once bind returns, since bind throws rather than store a missing view.
   */
  @NonNull
  public final ListView addressListView;

  private AddressListPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView addressListView) {
    this.rootView = rootView;
    this.addressListView = addressListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the ConstraintLayout root. Attaching to parent, when
    // requested, is done separately, and it throws if parent is null.
    View root = inflater.inflate(R.layout.address_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before searching so that the failure path can still name it after the
      // break.
      id = R.id.address_list_view;
      ListView addressListView = ViewBindings.findChildViewById(rootView, id);
      if (addressListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new AddressListPopupBinding((ConstraintLayout) rootView, addressListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
