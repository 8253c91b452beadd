/*
 * Holds the checkbox and title of one item_preference_list row as typed fields. inflate creates
 * the row from the layout and delegates to bind, which requires both children to exist under a
 * ConstraintLayout root. A missing child ends bind with a NullPointerException that names its id.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class ItemPreferenceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox preferenceCheckbox;

  @NonNull
  public final TextView preferenceTitle;

  private ItemPreferenceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox preferenceCheckbox, @NonNull TextView preferenceTitle) {
    this.rootView = rootView;
    this.preferenceCheckbox = preferenceCheckbox;
    this.preferenceTitle = preferenceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation; the explicit addView runs only for
    // attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preference_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferenceListBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path can name it; the checkbox is checked before the
    // title.
    int id;
    missingId: {
      id = R.id.preference_checkbox;
      CheckBox preferenceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCheckbox == null) {
        break missingId;
      }

      id = R.id.preference_title;
      TextView preferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferenceTitle == null) {
        break missingId;
      }

      // Runs only when both lookups returned views; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemPreferenceListBinding((ConstraintLayout) rootView, preferenceCheckbox,
          preferenceTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
