/*
 * Wraps an inflated dialog_delete_address layout, a ConstraintLayout root with four required
 * children: three TextViews and one ImageView. Both inflate overloads end in bind, which looks
 * each child up by id in a fixed order. It builds the binding only when all four are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * A view binding class for the layout resource {@code dialog_delete_address.xml}
 */
public final class DialogDeleteAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView deleteAddressYes;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textQuestion;

  /**
   * Private, so instances come only from bind. It stores the views as given and relies on bind
   * having rejected any null.
   */
  private DialogDeleteAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView deleteAddressYes, @NonNull ImageView image,
      @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deleteAddressYes = deleteAddressYes;
    this.image = image;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back and bind searches it. Attaching, when
    // requested, follows and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_delete_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so that after a break it still names the missing view.
    int id;
    // Any break skips the return and lands on the exception. Only the path on which all four
    // lookups succeed returns a binding.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete_address_yes;
      TextView deleteAddressYes = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressYes == null) {
        break missingId;
      }

      // Lookups run in declaration order, so the earliest missing view is reported. For example,
      // with image and textQuestion both absent the message names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogDeleteAddressBinding((ConstraintLayout) rootView, cancel, deleteAddressYes,
          image, textQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
