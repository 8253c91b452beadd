/*
 * Binds the item_additional_list layout, giving typed access to a name TextView, a picture
 * ImageView and a price TextView under a ConstraintLayout root. inflate inflates the resource,
 * adds it to a parent only when asked, and passes it to bind. bind finds the three children in
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class ItemAdditionalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  /**
   * Typed as TextView, so the view with id price_cutlery must be a TextView, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView priceCutlery;

  private ItemAdditionalListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageView picture, @NonNull TextView priceCutlery) {
    this.rootView = rootView;
    this.name = name;
    this.picture = picture;
    this.priceCutlery = priceCutlery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated row root rather than parent, and the
    // optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.item_additional_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is assigned before each lookup, so a break leaves it pointing at the child that was not
    // found.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.price_cutlery;
      TextView priceCutlery = ViewBindings.findChildViewById(rootView, id);
      if (priceCutlery == null) {
        break missingId;
      }

      return new ItemAdditionalListBinding((ConstraintLayout) rootView, name, picture,
          priceCutlery);
    }
    // Example: a row without picture breaks after name succeeds, so id is R.id.picture and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
