/*
 * Holds typed references to the views of the dialog_promo_ok layout: a ConstraintLayout root with
 * six text views and one image view. Both inflate overloads end in bind, which is the only path to
 * an instance because the constructor is private. bind resolves every child in alphabetical order
 * of its id name. It either returns a fully populated holder or throws, naming the first child it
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

public final class DialogPromoOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageValue;

  @NonNull
  public final TextView promocode;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView title;

  private DialogPromoOkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull TextView messageStatus, @NonNull TextView messageTitle,
      @NonNull TextView messageValue, @NonNull TextView promocode, @NonNull ImageView qrCode,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.messageStatus = messageStatus;
    this.messageTitle = messageTitle;
    this.messageValue = messageValue;
    this.promocode = promocode;
    this.qrCode = qrCode;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive the root's layout
    // params from it, while attaching is done by hand below; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_promo_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoOkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this labelled block leaves id naming the
    // missing view; if message_title is absent, for example, the later promocode, qr_code and
    // title lookups never run.
    missingId: {
      id = com.facebook.R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, com.facebook.R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = ViewBindings.findChildViewById(rootView, R.id.message_status);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, R.id.message_title);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_value;
      TextView messageValue = ViewBindings.findChildViewById(rootView, R.id.message_value);
      if (messageValue == null) {
        break missingId;
      }

      id = R.id.promocode;
      TextView promocode = ViewBindings.findChildViewById(rootView, R.id.promocode);
      if (promocode == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, R.id.qr_code);
      if (qrCode == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.facebook.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogPromoOkBinding((ConstraintLayout) rootView, button, messageStatus,
          messageTitle, messageValue, promocode, qrCode, title);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
