/*
 * Wraps an inflated dialog_info_two_buttons layout whose ConstraintLayout root is also exposed as
 * infoTwoBtn, next to four required children. Both inflate overloads end in bind, which looks up
 * the children by id in a fixed order. It builds the binding only if every child is found; the
 * first missing one becomes a NullPointerException naming its id.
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
 * A view binding class for the layout resource {@code dialog_info_two_buttons.xml}
 */
public final class DialogInfoTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNotOk;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final ImageView imageDialog;

  /**
   * The same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout infoTwoBtn;

  @NonNull
  public final TextView textInfo;

  /**
   * Private, so only bind creates instances. It receives the root twice, once as rootView and once
   * as infoTwoBtn.
   */
  private DialogInfoTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNotOk, @NonNull TextView buttonOk, @NonNull ImageView imageDialog,
      @NonNull ConstraintLayout infoTwoBtn, @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.buttonNotOk = buttonNotOk;
    this.buttonOk = buttonOk;
    this.imageDialog = imageDialog;
    this.infoTwoBtn = infoTwoBtn;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects. Attaching, when
    // requested, is done afterwards and throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_info_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoTwoButtonsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that a break still reports the right view.
    int id;
    // Any break jumps past the return to the exception. Only the path on which all four child
    // lookups succeed returns a binding.
    missingId: {
      id = R.id.button_not_ok;
      TextView buttonNotOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotOk == null) {
        break missingId;
      }

      id = R.id.button_ok;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.image_dialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      // The root layout itself is exposed as infoTwoBtn
      ConstraintLayout infoTwoBtn = (ConstraintLayout) rootView;

      // id is not changed for infoTwoBtn, since that step cannot fail. The lookups still run in
      // order, so with imageDialog and textInfo both absent the message names imageDialog.
      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, or already at the
      // infoTwoBtn cast above.
      return new DialogInfoTwoButtonsBinding((ConstraintLayout) rootView, buttonNotOk, buttonOk,
          imageDialog, infoTwoBtn, textInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a failed child lookup, so the message names one of the four looked-up
    // ids, never infoTwoBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
