/*
 * Holds typed references to the views of the fragment_first layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also take a root that was inflated elsewhere. It finds all seven child
 * views by id and builds the holder through the private constructor. Every field is final and set
 * once, so a holder stays tied to the one tree it was bound from. A missing child stops
 * construction with an exception instead of leaving a null field.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentFirstBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; private, so outside code reaches it only through
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressBtn;

  @NonNull
  public final ImageView centralImage;

  @NonNull
  public final ImageView centralImage0;

  @NonNull
  public final ImageView centralImage2;

  @NonNull
  public final ImageView deliveryTime;

  @NonNull
  public final Button enterText;

  @NonNull
  public final ImageView topImage;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressBtn,
      @NonNull ImageView centralImage, @NonNull ImageView centralImage0,
      @NonNull ImageView centralImage2, @NonNull ImageView deliveryTime, @NonNull Button enterText,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.addressBtn = addressBtn;
    this.centralImage = centralImage;
    this.centralImage0 = centralImage0;
    this.centralImage2 = centralImage2;
    this.deliveryTime = deliveryTime;
    this.enterText = enterText;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and nothing is attached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets parent supply layout
    // params while the returned view stays the layout's own root rather than parent; parent must
    // be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address_btn;
      TextView addressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.central_image;
      ImageView centralImage = ViewBindings.findChildViewById(rootView, id);
      if (centralImage == null) {
        break missingId;
      }

      id = R.id.central_image0;
      ImageView centralImage0 = ViewBindings.findChildViewById(rootView, id);
      if (centralImage0 == null) {
        break missingId;
      }

      id = R.id.central_image2;
      ImageView centralImage2 = ViewBindings.findChildViewById(rootView, id);
      if (centralImage2 == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      ImageView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.enter_text;
      Button enterText = ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here even when every child exists.
      return new FragmentFirstBinding((ConstraintLayout) rootView, addressBtn, centralImage,
          centralImage0, centralImage2, deliveryTime, enterText, topImage);
    }
    // Reached only through break, so id is the first missing view in lookup order. Example
    // message: Missing required view with ID: com.norbemex.supergood:id/top_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
