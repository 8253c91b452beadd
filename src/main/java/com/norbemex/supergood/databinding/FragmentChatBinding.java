/*
 * Binds the views of the fragment_chat layout to typed fields. Either inflate overload inflates
 * the layout unattached, adds it to the parent if asked, and passes the root to bind. bind looks
 * up each of the twelve required views by id and builds the binding through the private
 * constructor, or throws a NullPointerException naming the first id it cannot find. The root is
 * cast to ConstraintLayout, so the layout's root must be one.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addFile;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNeedReg;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final TextView callOperator;

  /**
   * Typed EditText, so bind fails with ClassCastException if the view at message_text is a plain
   * TextView.
   */
  @NonNull
  public final EditText messageText;

  @NonNull
  public final ConstraintLayout needRegLayout;

  @NonNull
  public final ConstraintLayout phoneModeLayout;

  @NonNull
  public final TextView phoneOperator;

  /**
   * Bound only as a view; nothing here sets an adapter or layout manager, so the caller must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final ImageView sentMessage;

  @NonNull
  public final TextView textNeedReg;

  /**
   * Private, so only bind creates instances; several parameters share a type, so the order here
   * and in bind's call must match or views are silently swapped.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addFile,
      @NonNull ImageView btnBack, @NonNull TextView btnNeedReg, @NonNull ImageView callImage,
      @NonNull TextView callOperator, @NonNull EditText messageText,
      @NonNull ConstraintLayout needRegLayout, @NonNull ConstraintLayout phoneModeLayout,
      @NonNull TextView phoneOperator, @NonNull RecyclerView recyclerViewChat,
      @NonNull ImageView sentMessage, @NonNull TextView textNeedReg) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.btnBack = btnBack;
    this.btnNeedReg = btnNeedReg;
    this.callImage = callImage;
    this.callOperator = callOperator;
    this.messageText = messageText;
    this.needRegLayout = needRegLayout;
    this.phoneModeLayout = phoneModeLayout;
    this.phoneOperator = phoneOperator;
    this.recyclerViewChat = recyclerViewChat;
    this.sentMessage = sentMessage;
    this.textNeedReg = textNeedReg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned; parent is passed
    // only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block to the error code below, with id holding the id of
    // the view that was not found.
    missingId: {
      id = R.id.add_file;
      ImageView addFile = ViewBindings.findChildViewById(rootView, id);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_need_reg;
      TextView btnNeedReg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedReg == null) {
        break missingId;
      }

      id = R.id.call_image;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.call_operator;
      TextView callOperator = ViewBindings.findChildViewById(rootView, id);
      if (callOperator == null) {
        break missingId;
      }

      id = R.id.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.need_reg_layout;
      ConstraintLayout needRegLayout = ViewBindings.findChildViewById(rootView, id);
      if (needRegLayout == null) {
        break missingId;
      }

      id = R.id.phone_mode_layout;
      ConstraintLayout phoneModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneModeLayout == null) {
        break missingId;
      }

      id = R.id.phone_operator;
      TextView phoneOperator = ViewBindings.findChildViewById(rootView, id);
      if (phoneOperator == null) {
        break missingId;
      }

      id = R.id.recycler_view_chat;
      RecyclerView recyclerViewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChat == null) {
        break missingId;
      }

      id = R.id.sent_message;
      ImageView sentMessage = ViewBindings.findChildViewById(rootView, id);
      if (sentMessage == null) {
        break missingId;
      }

      id = R.id.text_need_reg;
      TextView textNeedReg = ViewBindings.findChildViewById(rootView, id);
      if (textNeedReg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentChatBinding((ConstraintLayout) rootView, addFile, btnBack, btnNeedReg,
          callImage, callOperator, messageText, needRegLayout, phoneModeLayout, phoneOperator,
          recyclerViewChat, sentMessage, textNeedReg);
    }
    // Turns the numeric id into its resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
