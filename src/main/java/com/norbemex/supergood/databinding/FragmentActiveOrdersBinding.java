/*
 * Holds typed references to the fragment_active_orders layout: a ViewPager2, a back ImageView and
 * a status TextView under a ConstraintLayout root. inflate leads to bind, which checks the three
 * children in order. It either builds the holder or throws NullPointerException naming the first
 * absent child.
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
import androidx.viewpager2.widget.ViewPager2;

import com.norbemex.supergood.R;

public final class FragmentActiveOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 activeOrderList;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView status;

  private FragmentActiveOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 activeOrderList, @NonNull ImageView btnBack, @NonNull TextView status) {
    this.rootView = rootView;
    this.activeOrderList = activeOrderList;
    this.btnBack = btnBack;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached; the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_orders, parent, false);
    // Attaching by hand needs a non-null parent; passing true with null throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active_order_list;
      // findChildViewById searches the root's descendants, so a view with this id nested at any
      // depth satisfies the lookup.
      ViewPager2 activeOrderList = ViewBindings.findChildViewById(rootView, R.id.active_order_list);
      if (activeOrderList == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException, not with the missing-view message.
      return new FragmentActiveOrdersBinding((ConstraintLayout) rootView, activeOrderList, btnBack,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
