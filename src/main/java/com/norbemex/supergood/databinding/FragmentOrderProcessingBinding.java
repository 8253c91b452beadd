/*
 * Binds the fragment_order_processing layout to a typed holder. Both inflate overloads build the
 * view tree and end in bind, which looks up the cancel button, image, message text and progress
 * bar under the root and hands them to the private constructor. As a result, every instance
 * carries four non-null child views plus the ConstraintLayout root returned by getRoot. A layout
 * that lacks any of the four ids, or whose root is not a ConstraintLayout, fails in bind instead
 * of yielding a partial binding.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentOrderProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final ImageView processingImage;

  @NonNull
  public final TextView processingMessage;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentOrderProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelOrder, @NonNull ImageView processingImage,
      @NonNull TextView processingMessage, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.processingImage = processingImage;
    this.processingMessage = processingMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment is done
    // separately below, so root is always the inflated layout itself, which is what bind needs. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderProcessingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still holding its resource id. For example, if
    // processing_message is absent, the first two lookups succeed, progress_bar is never searched,
    // and the message ends with :id/processing_message.
    missingId: {
      id = R.id.btn_cancel_order;
      TextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.processing_image;
      ImageView processingImage = ViewBindings.findChildViewById(rootView, id);
      if (processingImage == null) {
        break missingId;
      }

      id = R.id.processing_message;
      TextView processingMessage = ViewBindings.findChildViewById(rootView, id);
      if (processingMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentOrderProcessingBinding((ConstraintLayout) rootView, btnCancelOrder,
          processingImage, processingMessage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
