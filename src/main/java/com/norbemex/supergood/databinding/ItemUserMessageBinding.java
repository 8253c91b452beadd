/*
 * Binds one item_user_message row: the message text, a Guideline and an image. inflate builds the
 * row and passes it to bind. bind looks up the three children in that order under a
 * ConstraintLayout root and builds the binding only when all of them are found. If any is missing,
 * it reports the first missing id in a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class ItemUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatMessage;

  /**
   * Draws nothing itself; it serves only as a constraint anchor, but bind fails if it is absent.
   */
  @NonNull
  public final Guideline guidelineUserMessage;

  @NonNull
  public final ImageView image;

  private ItemUserMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatMessage, @NonNull Guideline guidelineUserMessage,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.guidelineUserMessage = guidelineUserMessage;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the row is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports the view that was not found.
    int id;
    missingId: {
      id = R.id.chat_message;
      TextView chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.guideline_user_message;
      Guideline guidelineUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUserMessage == null) {
        break missingId;
      }

      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemUserMessageBinding((ConstraintLayout) rootView, chatMessage,
          guidelineUserMessage, image);
    }
    // Example: if chat_message and the guideline are found but image is not, the message names
    // image's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
