/*
 * Holds an inflated item_address_list row together with direct references to its two checkboxes,
 * two text views and delete image, so callers can read them as fields instead of searching the
 * view tree. Both inflate methods build the row and hand it to bind. bind looks up each child by
 * id and builds the object only if every one is found; otherwise it throws, naming the first id it
 * could not find. Every field is set once in the constructor and never reassigned.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding for the {@code item_address_list} layout.
 */
public final class ItemAddressListBinding implements ViewBinding {
  /** The root layout of this file. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The {@code address_checkbox} view. */
  @NonNull
  public final CheckBox addressCheckbox;

  /** The {@code address_item_info} view. */
  @NonNull
  public final TextView addressItemInfo;

  /** The {@code btn_delete} view. */
  @NonNull
  public final ImageView btnDelete;

  /** The {@code edit_address_checkbox} view. */
  @NonNull
  public final CheckBox editAddressCheckbox;

  /** The {@code first_line_address} view. */
  @NonNull
  public final TextView firstLineAddress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addressCheckbox, @NonNull TextView addressItemInfo,
      @NonNull ImageView btnDelete, @NonNull CheckBox editAddressCheckbox,
      @NonNull TextView firstLineAddress) {
    this.rootView = rootView;
    this.addressCheckbox = addressCheckbox;
    this.addressItemInfo = addressItemInfo;
    this.btnDelete = btnDelete;
    this.editAddressCheckbox = editAddressCheckbox;
    this.firstLineAddress = firstLineAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that bind received, typed as the ConstraintLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the row is built detached and no parent's layout parameters
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout parameters against
    // it; attachment is always refused here and done by the next step, and only when requested.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup stores its id before searching. If address_checkbox is found but
    // address_item_info is not, the block exits with id equal to R.id.address_item_info, and the
    // three later lookups never run.
    missingId: {
      id = R.id.address_checkbox;
      CheckBox addressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addressCheckbox == null) {
        break missingId;
      }

      id = R.id.address_item_info;
      TextView addressItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressItemInfo == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edit_address_checkbox;
      CheckBox editAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (editAddressCheckbox == null) {
        break missingId;
      }

      id = R.id.first_line_address;
      TextView firstLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (firstLineAddress == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded; the cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new ItemAddressListBinding((ConstraintLayout) rootView, addressCheckbox,
          addressItemInfo, btnDelete, editAddressCheckbox, firstLineAddress);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
