/*
 * Binds the fragment_edit_address layout: street_house, entrance, flat_office, floor and comment
 * EditTexts, several TextInputLayouts, an address RecyclerView, an image, a confirm TextView and a
 * nested toolbar. Both inflate methods end in bind, which looks up fourteen child ids in a fixed
 * order and casts the root partway through. The first missing id ends in a NullPointerException
 * naming it. Only when all lookups succeed are the views handed to the private constructor, so
 * every field of a built instance is non-null.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norbemex.supergood.R;

public final class FragmentEditAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two TextInputLayout fields, this one and commentInputLayout, come from ids that both mention
   * comment. Each is found independently by its own id, and the binding keeps no link between
   * either one and the comment EditText.
   */
  @NonNull
  public final TextInputLayout addressEditCommentLayout;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView btnConfirmAddress;

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextInputLayout commentInputLayout;

  /**
   * Same object as rootView, taken from the root itself rather than looked up, so it cannot cause
   * a missing-id failure.
   */
  @NonNull
  public final ConstraintLayout editAddressFragment;

  /**
   * Nested ToolbarBinding built from the view under R.id.edit_address_toolbar; the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding editAddressToolbar;

  @NonNull
  public final EditText entrance;

  @NonNull
  public final TextInputLayout entranceInputLayout;

  @NonNull
  public final EditText flatOffice;

  @NonNull
  public final TextInputLayout flatOfficeInputLayout;

  @NonNull
  public final EditText floor;

  @NonNull
  public final TextInputLayout floorInputLayout;

  @NonNull
  public final ImageView imageGetCurrentAddress;

  @NonNull
  public final EditText streetHouse;

  /**
   * Only stores arguments; all checking is in bind. The order must match bind's call exactly,
   * because runs of EditText and TextInputLayout parameters alternate, and a swapped pair of the
   * same type would still compile.
   */
  private FragmentEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addressEditCommentLayout, @NonNull RecyclerView addressList,
      @NonNull TextView btnConfirmAddress, @NonNull EditText comment,
      @NonNull TextInputLayout commentInputLayout,
      @NonNull ConstraintLayout editAddressFragment,
      @NonNull ToolbarBinding editAddressToolbar, @NonNull EditText entrance,
      @NonNull TextInputLayout entranceInputLayout, @NonNull EditText flatOffice,
      @NonNull TextInputLayout flatOfficeInputLayout, @NonNull EditText floor,
      @NonNull TextInputLayout floorInputLayout, @NonNull ImageView imageGetCurrentAddress,
      @NonNull EditText streetHouse) {
    this.rootView = rootView;
    this.addressEditCommentLayout = addressEditCommentLayout;
    this.addressList = addressList;
    this.btnConfirmAddress = btnConfirmAddress;
    this.comment = comment;
    this.commentInputLayout = commentInputLayout;
    this.editAddressFragment = editAddressFragment;
    this.editAddressToolbar = editAddressToolbar;
    this.entrance = entrance;
    this.entranceInputLayout = entranceInputLayout;
    this.flatOffice = flatOffice;
    this.flatOfficeInputLayout = flatOfficeInputLayout;
    this.floor = floor;
    this.floorInputLayout = floorInputLayout;
    this.imageGetCurrentAddress = imageGetCurrentAddress;
    this.streetHouse = streetHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and remains detached.
   */
  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated view rather than parent, so bind
    // searches the layout's own root. Attaching, when requested, follows by hand.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first null in this order. If both comment and street_house are absent, the
    // message names comment, and street_house is reported only once comment exists.
    missingId: {
      id = R.id.address_edit_comment_layout;
      TextInputLayout addressEditCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressEditCommentLayout == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.btn_confirm_address;
      TextView btnConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAddress == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_input_layout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      // The root cast sits after five lookups. A root that is not a ConstraintLayout throws
      // ClassCastException there, so ids from edit_address_toolbar onward are never checked.
      ConstraintLayout editAddressFragment = (ConstraintLayout) rootView;

      id = R.id.edit_address_toolbar;
      View editAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editAddressToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind never receives null.
      ToolbarBinding binding_editAddressToolbar = ToolbarBinding.bind(editAddressToolbar);

      id = R.id.entrance;
      EditText entrance = ViewBindings.findChildViewById(rootView, id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.entrance_input_layout;
      TextInputLayout entranceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (entranceInputLayout == null) {
        break missingId;
      }

      id = R.id.flat_office;
      EditText flatOffice = ViewBindings.findChildViewById(rootView, id);
      if (flatOffice == null) {
        break missingId;
      }

      id = R.id.flat_office_input_layout;
      TextInputLayout flatOfficeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatOfficeInputLayout == null) {
        break missingId;
      }

      id = R.id.floor;
      EditText floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_input_layout;
      TextInputLayout floorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorInputLayout == null) {
        break missingId;
      }

      id = R.id.image_get_current_address;
      ImageView imageGetCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageGetCurrentAddress == null) {
        break missingId;
      }

      id = R.id.street_house;
      EditText streetHouse = ViewBindings.findChildViewById(rootView, id);
      if (streetHouse == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already held in editAddressFragment.
      return new FragmentEditAddressBinding((ConstraintLayout) rootView, addressEditCommentLayout,
          addressList, btnConfirmAddress, comment, commentInputLayout, editAddressFragment,
          binding_editAddressToolbar, entrance, entranceInputLayout, flatOffice, flatOfficeInputLayout,
          floor, floorInputLayout, imageGetCurrentAddress, streetHouse);
    }
    // The name comes back in package:id/name form; for example, it ends in id/street_house when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
