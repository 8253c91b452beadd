/*
 * Binds the fragment_payment_method layout. bind resolves the info text, the payment RecyclerView,
 * the included toolbar and the select-card text beneath the root, and both inflate overloads
 * funnel into it. The toolbar include is resolved to a View and then wrapped by
 * ToolbarBinding.bind, so paymentToolbar is exposed as a nested binding. A missing id or a
 * non-ConstraintLayout root stops construction, so no instance ever holds a null field.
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

/**
 * A view binding for the fragment_payment_method.xml layout resource file.
 */
public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView paymentRecycleView;

  @NonNull
  public final ToolbarBinding paymentToolbar;

  @NonNull
  public final TextView selectCard;

  private FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
      @NonNull RecyclerView paymentRecycleView, @NonNull ToolbarBinding paymentToolbar,
      @NonNull TextView selectCard) {
    this.rootView = rootView;
    this.info = info;
    this.paymentRecycleView = paymentRecycleView;
    this.paymentToolbar = paymentToolbar;
    this.selectCard = selectCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand through addView instead of inside inflate, so root is always
    // the inflated layout passed to bind. A null parent combined with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If both info and select_card were absent, the
    // exception names only the id ending in :id/info, because the block breaks at the first null.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.payment_recycle_view;
      RecyclerView paymentRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecycleView == null) {
        break missingId;
      }

      id = R.id.payment_toolbar;
      View paymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentToolbar == null) {
        break missingId;
      }
      // Runs before select_card is searched, so an exception thrown by ToolbarBinding.bind
      // surfaces ahead of a missing select_card.
      ToolbarBinding binding_paymentToolbar = ToolbarBinding.bind(paymentToolbar);

      id = R.id.select_card;
      TextView selectCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCard == null) {
        break missingId;
      }

      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, info, paymentRecycleView,
          binding_paymentToolbar, selectCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
