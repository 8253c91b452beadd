/*
 * Binds the popup_goods_list layout, whose ConstraintLayout root contains a RecyclerView exposed
 * as popupList and a title ImageView. The inflate overloads create the view tree and call bind.
 * bind can also wrap a view the caller already has, and it throws a NullPointerException naming
 * the first absent child ID.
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

public final class PopupGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popupList;

  @NonNull
  public final ImageView titleImage;

  private PopupGoodsListBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters because attachment is left to addView
    // below; attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.popup_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, the break skips construction with id still set to that lookup's
    // ID; if popup_list exists but title_image does not, the title_image ID is reported.
    missingId: {
      id = R.id.popup_list;
      RecyclerView popupList = ViewBindings.findChildViewById(rootView, id);
      if (popupList == null) {
        break missingId;
      }

      id = R.id.title_image;
      // A child with this ID that is not an ImageView fails with ClassCastException here, not with
      // the missing-ID exception.
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new PopupGoodsListBinding((ConstraintLayout) rootView, popupList, titleImage);
    }
    // getResourceName gives the readable package:id/entry form of the failing ID, or throws
    // Resources.NotFoundException for an ID these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
