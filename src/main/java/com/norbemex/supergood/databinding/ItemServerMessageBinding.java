/*
 * Maps the views of one item_server_message row to typed fields: the message text, a Guideline, an
 * icon and a name. inflate builds the row and passes its root to bind. bind requires each of the
 * four children in turn and builds the binding only when all are found under a ConstraintLayout
 * root. Otherwise it throws a NullPointerException naming the first id that could not be found.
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

public final class ItemServerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatMessage;

  /**
   * A Guideline only positions constraints and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guidelineServer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemServerMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatMessage, @NonNull Guideline guidelineServer, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.guidelineServer = guidelineServer;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_server_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.chat_message;
      TextView chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.guideline_server;
      // The view with this id must be a Guideline; any other type throws ClassCastException at
      // this assignment.
      Guideline guidelineServer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineServer == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when chat_message, guideline_server, icon and name were all found.
      return new ItemServerMessageBinding((ConstraintLayout) rootView, chatMessage, guidelineServer,
          icon, name);
    }
    // Example: if chat_message is present but guideline_server is not, the message names
    // guideline_server, since id was set just before that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
