/*
 * Binds the popup_add_address layout: a ConstraintLayout root holding a title, a question, yes and
 * no TextViews, a clear_positions_title TextView and a RecyclerView exposed as popupList. Both
 * inflate overloads end in bind. bind looks up the six children by ID one after another and
 * returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first ID that was absent.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class PopupAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddressNo;

  @NonNull
  public final TextView addAddressQuestion;

  @NonNull
  public final TextView addAddressTitle;

  @NonNull
  public final TextView addAddressYes;

  @NonNull
  public final TextView clearPositionsTitle;

  @NonNull
  public final RecyclerView popupList;

  private PopupAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddressNo, @NonNull TextView addAddressQuestion,
      @NonNull TextView addAddressTitle, @NonNull TextView addAddressYes,
      @NonNull TextView clearPositionsTitle, @NonNull RecyclerView popupList) {
    this.rootView = rootView;
    this.addAddressNo = addAddressNo;
    this.addAddressQuestion = addAddressQuestion;
    this.addAddressTitle = addAddressTitle;
    this.addAddressYes = addAddressYes;
    this.clearPositionsTitle = clearPositionsTitle;
    this.popupList = popupList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters here; attaching happens through addView
    // below, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.popup_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor-argument order, and id follows the current lookup. If the first
    // four views exist but clear_positions_title does not, the break leaves id equal to
    // R.id.clear_positions_title, and that name is reported even if popup_list is missing too.
    missingId: {
      id = R.id.add_address_no;
      TextView addAddressNo = ViewBindings.findChildViewById(rootView, id);
      if (addAddressNo == null) {
        break missingId;
      }

      id = R.id.add_address_question;
      TextView addAddressQuestion = ViewBindings.findChildViewById(rootView, id);
      if (addAddressQuestion == null) {
        break missingId;
      }

      id = R.id.add_address_title;
      TextView addAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTitle == null) {
        break missingId;
      }

      id = R.id.add_address_yes;
      TextView addAddressYes = ViewBindings.findChildViewById(rootView, id);
      if (addAddressYes == null) {
        break missingId;
      }

      id = R.id.clear_positions_title;
      TextView clearPositionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearPositionsTitle == null) {
        break missingId;
      }

      id = R.id.popup_list;
      // The declared type of the local fixes the generic result of findChildViewById, so a view
      // with this ID that is not a RecyclerView fails with ClassCastException rather than the
      // missing-ID exception.
      RecyclerView popupList = ViewBindings.findChildViewById(rootView, id);
      if (popupList == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PopupAddAddressBinding((ConstraintLayout) rootView, addAddressNo,
          addAddressQuestion, addAddressTitle, addAddressYes, clearPositionsTitle, popupList);
    }
    // Converts the failing numeric ID into its package:id/entry resource name; an ID unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
