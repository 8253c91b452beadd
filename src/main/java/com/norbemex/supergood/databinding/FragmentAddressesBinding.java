/*
 * Holds typed references to the fragment_addresses layout: the address RecyclerView, an empty-list
 * label, a selected-address label, and a nested ToolbarBinding for an included toolbar. bind looks
 * up the four children in alphabetical id order and wraps the toolbar view in its own binding. It
 * either returns the holder or throws, naming the first missing id.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressesRecyclerView;

  /**
   * This is a nested binding rather than a View, so the toolbar's inner views are reached through
   * this object's fields and its root through its getRoot().
   */
  @NonNull
  public final ToolbarBinding addressesToolbar;

  @NonNull
  public final TextView emptyAddressList;

  @NonNull
  public final TextView selectedAddress;

  private FragmentAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressesRecyclerView, @NonNull ToolbarBinding addressesToolbar,
      @NonNull TextView emptyAddressList, @NonNull TextView selectedAddress) {
    this.rootView = rootView;
    this.addressesRecyclerView = addressesRecyclerView;
    this.addressesToolbar = addressesToolbar;
    this.emptyAddressList = emptyAddressList;
    this.selectedAddress = selectedAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addresses_recycler_view;
      RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView,
          R.id.addresses_recycler_view);
      if (addressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.addresses_toolbar;
      // Fetched as a plain View because only its presence is checked here; typing its children is
      // left to ToolbarBinding.
      View addressesToolbar = ViewBindings.findChildViewById(rootView, R.id.addresses_toolbar);
      if (addressesToolbar == null) {
        break missingId;
      }
      // Any exception thrown while binding the toolbar's children propagates directly and is not
      // routed through the missingId message below.
      ToolbarBinding binding_addressesToolbar = ToolbarBinding.bind(addressesToolbar);

      id = R.id.empty_address_list;
      TextView emptyAddressList = ViewBindings.findChildViewById(rootView, R.id.empty_address_list);
      if (emptyAddressList == null) {
        break missingId;
      }

      id = R.id.selected_address;
      TextView selectedAddress = ViewBindings.findChildViewById(rootView, R.id.selected_address);
      if (selectedAddress == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, including the nested toolbar binding.
      return new FragmentAddressesBinding((ConstraintLayout) rootView, addressesRecyclerView,
          binding_addressesToolbar, emptyAddressList, selectedAddress);
    }
    // The id left by the last assignment names the view that triggered the break, for example
    // empty_address_list if that label was removed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
