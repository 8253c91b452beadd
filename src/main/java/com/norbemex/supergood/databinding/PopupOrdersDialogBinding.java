/*
 * Binds the popup_orders_dialog layout: a ConstraintLayout root that contains a nested
 * ConstraintLayout exposed as dialog, an ImageView, title and text TextViews, and ok and cancel
 * TextViews. The root itself is exposed a second time as orderDialog. bind resolves six children
 * by ID and casts the root for orderDialog without any lookup. It returns a complete binding or
 * throws a NullPointerException naming the first ID it did not find.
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

public final class PopupOrdersDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final TextView ok;

  /**
   * Refers to the same object as rootView; it is a second name for the root, not a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout orderDialog;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private PopupOrdersDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout dialog, @NonNull TextView ok, @NonNull ConstraintLayout orderDialog,
      @NonNull ImageView smile, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialog = dialog;
    this.ok = ok;
    this.orderDialog = orderDialog;
    this.smile = smile;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrdersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrdersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view unattached, so a non-null parent only provides layout
    // parameters; addView attaches it and throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.popup_orders_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrdersDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, dialog, ok, then smile, text, title, with id following each step. With
    // cancel, dialog and ok present and smile absent, the break leaves id at R.id.smile and that
    // name appears in the message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog;
      // dialog is a ConstraintLayout below the root that is found by ID; it is distinct from the
      // root, and a view with this ID of another type fails with ClassCastException.
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // orderDialog needs no lookup because it is the root itself. The cast runs before the
      // remaining lookups, so a root that is not a ConstraintLayout throws ClassCastException even
      // when smile, text or title are also missing.
      ConstraintLayout orderDialog = (ConstraintLayout) rootView;

      id = R.id.smile;
      ImageView smile = ViewBindings.findChildViewById(rootView, id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupOrdersDialogBinding((ConstraintLayout) rootView, cancel, dialog, ok,
          orderDialog, smile, text, title);
    }
    // getResourceName maps the failing ID to its package:id/entry name, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
