/*
 * Wraps the views of the toast_layout_negative layout in one holder with typed fields, so callers
 * reach the message text and both images without looking them up again. Both inflate overloads
 * build the view tree and hand it to bind. bind checks that each required child exists before it
 * builds the holder. bind can also be called on its own for a tree inflated elsewhere.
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

public final class ToastLayoutNegativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView toastCloseImage;

  @NonNull
  public final ImageView toastImage;

  /**
   * Refers to the same ConstraintLayout instance as rootView, because bind casts the one root for
   * both fields.
   */
  @NonNull
  public final ConstraintLayout toastLayoutRoot;

  private ToastLayoutNegativeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull ImageView toastCloseImage, @NonNull ImageView toastImage,
      @NonNull ConstraintLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.text = text;
    this.toastCloseImage = toastCloseImage;
    this.toastImage = toastImage;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.toast_layout_negative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutNegativeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so a break reports exactly the child that is missing;
    // for example, a tree without toast_close_image passes the text check, breaks at the second
    // check, and names that id.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toast_close_image;
      ImageView toastCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (toastCloseImage == null) {
        break missingId;
      }

      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with a
      // missing-view error.
      ConstraintLayout toastLayoutRoot = (ConstraintLayout) rootView;

      return new ToastLayoutNegativeBinding((ConstraintLayout) rootView, text, toastCloseImage,
          toastImage, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
