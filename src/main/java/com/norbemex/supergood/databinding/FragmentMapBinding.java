/*
 * Binds the fragment_map layout, exposing ten child views under a ConstraintLayout root, among
 * them an osmdroid MapView and a ScrollView. inflate creates the tree and passes its root to bind.
 * bind resolves each child by id in declaration order and either builds the holder or throws on
 * the first one that is absent. The holder only keeps references and changes nothing in the views
 * it holds.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

import org.osmdroid.views.MapView;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final TextView addressInfoValue;

  @NonNull
  public final ScrollView addressScroll;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView availableAddresses;

  @NonNull
  public final TextView btnMapContinue;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView currentPlace;

  @NonNull
  public final MapView mapView;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressInfo, @NonNull TextView addressInfoValue,
      @NonNull ScrollView addressScroll, @NonNull TextView addressTitle,
      @NonNull TextView addressValue, @NonNull TextView availableAddresses,
      @NonNull TextView btnMapContinue, @NonNull ImageView close, @NonNull ImageView currentPlace,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.addressInfoValue = addressInfoValue;
    this.addressScroll = addressScroll;
    this.addressTitle = addressTitle;
    this.addressValue = addressValue;
    this.availableAddresses = availableAddresses;
    this.btnMapContinue = btnMapContinue;
    this.close = close;
    this.currentPlace = currentPlace;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the layout root as the returned
    // view while parent supplies its layout params; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error: if address_info and close were both absent, only address_info
      // is reported, because it is tried first and the block is left at once.
      id = R.id.address_info;
      LinearLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.address_info_value;
      TextView addressInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoValue == null) {
        break missingId;
      }

      id = R.id.address_scroll;
      ScrollView addressScroll = ViewBindings.findChildViewById(rootView, id);
      if (addressScroll == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.available_addresses;
      TextView availableAddresses = ViewBindings.findChildViewById(rootView, id);
      if (availableAddresses == null) {
        break missingId;
      }

      id = R.id.btn_map_continue;
      TextView btnMapContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnMapContinue == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_place;
      ImageView currentPlace = ViewBindings.findChildViewById(rootView, id);
      if (currentPlace == null) {
        break missingId;
      }

      id = R.id.map_view;
      // findChildViewById is generic, so the cast to MapView happens at this assignment; a view of
      // another class under map_view throws ClassCastException instead of giving null.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root cast comes last, after all ten children have been found, so a wrong root type
      // surfaces only once the children are present.
      return new FragmentMapBinding((ConstraintLayout) rootView, addressInfo, addressInfoValue,
          addressScroll, addressTitle, addressValue, availableAddresses, btnMapContinue, close,
          currentPlace, mapView);
    }
    // id holds the first missing view. Example message: Missing required view with ID:
    // com.norbemex.supergood:id/address_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
