/*
 * Wraps an inflated dialog_info layout, a ConstraintLayout root holding three required TextViews.
 * Either inflate overload ends in bind, which looks them up by id in declaration order. It builds
 * the binding only if all three exist, otherwise it throws a NullPointerException naming the first
 * id not found.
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
 * A view binding class for the layout resource {@code dialog_info.xml}
 */
public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textInfo2;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonOk,
      @NonNull TextView textInfo, @NonNull TextView textInfo2) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textInfo = textInfo;
    this.textInfo2 = textInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself is returned. A true attachToParent then adds it by hand,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path after the labeled block can name it.
    int id;
    // Every break skips the return below. Only the path on which all three lookups succeed
    // produces a binding.
    missingId: {
      id = R.id.button_ok;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // Checked last, so if both textInfo and textInfo2 are missing the message names textInfo.
      id = R.id.text_info2;
      TextView textInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new DialogInfoBinding((ConstraintLayout) rootView, buttonOk, textInfo, textInfo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
