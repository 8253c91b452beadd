/*
 * Wraps an inflated address_item layout, a ConstraintLayout root holding one required TextView
 * named street. Both inflate overloads pass the new root to bind, which looks up street by id. A
 * missing street becomes a NullPointerException carrying the resource name of the id.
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

/**
 * A view binding class for the layout resource {@code address_item.xml}
 */
public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView street;

  private AddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView street) {
    this.rootView = rootView;
    this.street = street;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false. A true attachToParent adds it to parent
    // afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers descendants of rootView only, so a root that itself carries this id does
      // not count.
      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException unless the layout root is a
      // ConstraintLayout.
      return new AddressItemBinding((ConstraintLayout) rootView, street);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the failed street lookup reaches this line, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
