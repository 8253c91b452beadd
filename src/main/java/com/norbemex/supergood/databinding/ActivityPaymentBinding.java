/*
 * Wraps an inflated activity_payment layout, a ConstraintLayout root with one required WebView
 * child. Either inflate overload ends in bind, which finds that WebView by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding class for the layout resource {@code activity_payment.xml}
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single required child. bind never builds a binding without it.
   */
  @NonNull
  public final WebView paymentWebView;

  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView paymentWebView) {
    this.rootView = rootView;
    this.paymentWebView = paymentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root and not the parent.
    // Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the code after the labeled block can name the view
      // that was not found.
      id = R.id.payment_web_view;
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, paymentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break above, so id always holds R.id.payment_web_view here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
