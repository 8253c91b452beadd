/*
 * Binds the fragment_edit_address2 layout: an add ImageView, an address RecyclerView, a
 * SwipeRefreshLayout, several TextViews and a nested toolbar binding. Both inflate methods route
 * through bind, which looks up seven child ids in order, the toolbar among them. It throws a
 * NullPointerException naming the first id that is missing. The root itself is exposed twice,
 * through getRoot() and through editAddressFragment2, without any lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentEditAddress2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final RecyclerView addressesRecyclerView;

  @NonNull
  public final TextView btnConfirmAddress;

  /**
   * Same object as rootView. It is taken from the root itself rather than found by id, so it adds
   * no lookup that could fail.
   */
  @NonNull
  public final ConstraintLayout editAddressFragment2;

  /**
   * Nested ToolbarBinding built from the view under R.id.edit_address_toolbar, not the raw view.
   */
  @NonNull
  public final ToolbarBinding editAddressToolbar;

  @NonNull
  public final TextView emptyAddressList;

  @NonNull
  public final SwipeRefreshLayout swipeAddressesView;

  @NonNull
  public final TextView titleAddAddress;

  /**
   * Only stores arguments; bind must pass them in exactly this order, since several neighbours
   * share the type TextView.
   */
  private FragmentEditAddress2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull RecyclerView addressesRecyclerView,
      @NonNull TextView btnConfirmAddress, @NonNull ConstraintLayout editAddressFragment2,
      @NonNull ToolbarBinding editAddressToolbar, @NonNull TextView emptyAddressList,
      @NonNull SwipeRefreshLayout swipeAddressesView, @NonNull TextView titleAddAddress) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addressesRecyclerView = addressesRecyclerView;
    this.btnConfirmAddress = btnConfirmAddress;
    this.editAddressFragment2 = editAddressFragment2;
    this.editAddressToolbar = editAddressToolbar;
    this.emptyAddressList = emptyAddressList;
    this.swipeAddressesView = swipeAddressesView;
    this.titleAddAddress = titleAddAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentEditAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated view rather than parent, which is the
    // view bind needs. Attaching, when asked, is done by hand on the next lines before binding.
    View root = inflater.inflate(R.layout.fragment_edit_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddress2Binding bind(@NonNull View rootView) {
    int id;
    // Stops at the first null. If add_button and title_add_address are both missing, only
    // add_button is named, because the first failed lookup breaks out with id still set to it.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addresses_recycler_view;
      RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_confirm_address;
      TextView btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. If the first three ids are found but
      // the root is not a ConstraintLayout, ClassCastException is thrown, and a missing
      // edit_address_toolbar or later id is never reported.
      ConstraintLayout editAddressFragment2 = (ConstraintLayout) rootView;

      id = R.id.edit_address_toolbar;
      View editAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editAddressToolbar == null) {
        break missingId;
      }
      // Called only after the null check, so ToolbarBinding.bind never receives null.
      ToolbarBinding binding_editAddressToolbar = ToolbarBinding.bind(editAddressToolbar);

      id = R.id.empty_address_list;
      TextView emptyAddressList = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddressList == null) {
        break missingId;
      }

      id = R.id.swipe_addresses_view;
      SwipeRefreshLayout swipeAddressesView = ViewBindings.findChildViewById(rootView, id);
      if (swipeAddressesView == null) {
        break missingId;
      }

      id = R.id.title_add_address;
      TextView titleAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddAddress == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in editAddressFragment2.
      return new FragmentEditAddress2Binding((ConstraintLayout) rootView, addButton,
          addressesRecyclerView, btnConfirmAddress, editAddressFragment2, binding_editAddressToolbar,
          emptyAddressList, swipeAddressesView, titleAddAddress);
    }
    // getResourceName turns the stored numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
