/*
 * Binds the info_dialog_bonus layout: an OK TextView, an ImageView, a text TextView, and the
 * ConstraintLayout root, which is exposed twice, as getRoot and as infoBonus. inflate inflates the
 * resource, optionally attaches it, and delegates to bind. bind finds the three children by id,
 * takes infoBonus directly from the root, and throws a NullPointerException naming the first child
 * id that is absent.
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

public final class InfoDialogBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonOkBonus;

  @NonNull
  public final ImageView imageDialogBonus;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout infoBonus;

  @NonNull
  public final TextView textInfoBonus;

  private InfoDialogBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonOkBonus, @NonNull ImageView imageDialogBonus,
      @NonNull ConstraintLayout infoBonus, @NonNull TextView textInfoBonus) {
    this.rootView = rootView;
    this.buttonOkBonus = buttonOkBonus;
    this.imageDialogBonus = imageDialogBonus;
    this.infoBonus = infoBonus;
    this.textInfoBonus = textInfoBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated dialog root as the return value, which bind needs
    // because infoBonus is that very view.
    View root = inflater.inflate(R.layout.info_dialog_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBonusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so after a break it names the missing child.
    missingId: {
      id = R.id.button_ok_bonus;
      TextView buttonOkBonus = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkBonus == null) {
        break missingId;
      }

      id = R.id.image_dialog_bonus;
      ImageView imageDialogBonus = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogBonus == null) {
        break missingId;
      }

      // The root is this view, and findChildViewById searches only below the root, so it is taken
      // by a cast; id is not updated here, and a failed cast throws a ClassCastException rather
      // than the missing-view error.
      ConstraintLayout infoBonus = (ConstraintLayout) rootView;

      id = R.id.text_info_bonus;
      TextView textInfoBonus = ViewBindings.findChildViewById(rootView, id);
      if (textInfoBonus == null) {
        break missingId;
      }

      return new InfoDialogBonusBinding((ConstraintLayout) rootView, buttonOkBonus,
          imageDialogBonus, infoBonus, textInfoBonus);
    }
    // Example: if text_info_bonus is absent, id still holds R.id.text_info_bonus, and the message
    // ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
