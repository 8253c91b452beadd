/*
 * Gives typed access to the popup_category_list layout: a ConstraintLayout root with a
 * RecyclerView exposed as popupList and a title ImageView. Either inflate overload creates the
 * views and passes them to bind. bind looks up both children by ID and throws a
 * NullPointerException that names the first ID it cannot find.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class PopupCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popupList;

  @NonNull
  public final ImageView titleImage;

  private PopupCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView popupList, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.popupList = popupList;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; a non-null parent just supplies layout
    // parameters, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.popup_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // popup_list is checked before title_image, so when both are missing the break leaves id equal
    // to R.id.popup_list and only that name is reported.
    missingId: {
      id = R.id.popup_list;
      // If a view with this ID exists but is not a RecyclerView, the assignment throws
      // ClassCastException instead of reporting it as missing.
      RecyclerView popupList = ViewBindings.findChildViewById(rootView, id);
      if (popupList == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new PopupCategoryListBinding((ConstraintLayout) rootView, popupList, titleImage);
    }
    // Converts the failing ID to its package:id/entry name for the message;
    // Resources.NotFoundException is thrown if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
