/*
 * Binds the fragment_private_data layout, which has twenty-four required children. bind looks them
 * up under the root: the avatar and its text; the birthday, email, user-name and phone entries
 * with their icons, arrows and bonus labels; an email error text; log-out text and image; a
 * subscribe text with a CheckBox; and an included toolbar. It then passes them all to the private
 * constructor. Both inflate overloads end in bind. Lookups run one after another and stop at the
 * first missing id, so construction yields either a fully populated binding or a
 * NullPointerException naming that id.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

/**
 * A view binding for the fragment_private_data.xml layout resource file.
 */
public final class FragmentPrivateDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout; the
   * cast in bind is what fixes that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageView birthdayArrow;

  @NonNull
  public final TextView birthdayBonus;

  @NonNull
  public final ImageView birthdayBonusIcon;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView emailArrow;

  @NonNull
  public final TextView emailBonus;

  @NonNull
  public final ImageView emailBonusIcon;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final ImageView logOutImage;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * Holds the ToolbarBinding that bind builds from the included layout's root view, not that View
   * itself.
   */
  @NonNull
  public final ToolbarBinding privateDataToolbar;

  @NonNull
  public final TextView subscribe;

  /**
   * Typed as CheckBox, so the view with id subscribe_image must be a CheckBox. Any other view type
   * under that id fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox subscribeImage;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userNameArrow;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final ImageView userPhoneArrow;

  private FragmentPrivateDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView avatarText, @NonNull TextView birthday, @NonNull ImageView birthdayArrow,
      @NonNull TextView birthdayBonus, @NonNull ImageView birthdayBonusIcon,
      @NonNull ImageView birthdayIcon, @NonNull TextView email, @NonNull ImageView emailArrow,
      @NonNull TextView emailBonus, @NonNull ImageView emailBonusIcon,
      @NonNull TextView emailError, @NonNull ImageView emailIcon, @NonNull TextView logOut,
      @NonNull ImageView logOutImage, @NonNull ImageView phoneIcon,
      @NonNull ToolbarBinding privateDataToolbar, @NonNull TextView subscribe,
      @NonNull CheckBox subscribeImage, @NonNull ImageView userIcon, @NonNull TextView userName,
      @NonNull ImageView userNameArrow, @NonNull TextView userPhone,
      @NonNull ImageView userPhoneArrow) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarText = avatarText;
    this.birthday = birthday;
    this.birthdayArrow = birthdayArrow;
    this.birthdayBonus = birthdayBonus;
    this.birthdayBonusIcon = birthdayBonusIcon;
    this.birthdayIcon = birthdayIcon;
    this.email = email;
    this.emailArrow = emailArrow;
    this.emailBonus = emailBonus;
    this.emailBonusIcon = emailBonusIcon;
    this.emailError = emailError;
    this.emailIcon = emailIcon;
    this.logOut = logOut;
    this.logOutImage = logOutImage;
    this.phoneIcon = phoneIcon;
    this.privateDataToolbar = privateDataToolbar;
    this.subscribe = subscribe;
    this.subscribeImage = subscribeImage;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userNameArrow = userNameArrow;
    this.userPhone = userPhone;
    this.userPhoneArrow = userPhoneArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation so that root is always the inflated layout bind expects.
    // parent still supplies layout params, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_private_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With twenty-four lookups in sequence, the reported id is always the first one that fails.
    // For example, if both email_error and user_phone were absent, the first eleven lookups
    // through email_bonus_icon succeed and id then holds R.id.email_error. The exception then
    // reads "Missing required view with ID: " followed by the name ending in :id/email_error.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_text;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_arrow;
      ImageView birthdayArrow = ViewBindings.findChildViewById(rootView, id);
      if (birthdayArrow == null) {
        break missingId;
      }

      id = R.id.birthday_bonus;
      TextView birthdayBonus = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBonus == null) {
        break missingId;
      }

      id = R.id.birthday_bonus_icon;
      ImageView birthdayBonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBonusIcon == null) {
        break missingId;
      }

      id = R.id.birthday_icon;
      ImageView birthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (birthdayIcon == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_arrow;
      ImageView emailArrow = ViewBindings.findChildViewById(rootView, id);
      if (emailArrow == null) {
        break missingId;
      }

      id = R.id.email_bonus;
      TextView emailBonus = ViewBindings.findChildViewById(rootView, id);
      if (emailBonus == null) {
        break missingId;
      }

      id = R.id.email_bonus_icon;
      ImageView emailBonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailBonusIcon == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.log_out_image;
      ImageView logOutImage = ViewBindings.findChildViewById(rootView, id);
      if (logOutImage == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.private_data_toolbar;
      // The include's root is taken as a plain View so it can be passed to ToolbarBinding.bind;
      // only its presence is checked here, not its type.
      View privateDataToolbar = ViewBindings.findChildViewById(rootView, id);
      if (privateDataToolbar == null) {
        break missingId;
      }
      // Built before subscribe and the six ids after it are searched, so any exception from
      // ToolbarBinding.bind propagates before a missing later view is reported.
      ToolbarBinding binding_privateDataToolbar = ToolbarBinding.bind(privateDataToolbar);

      id = R.id.subscribe;
      TextView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscribe_image;
      // The generic lookup casts to the declared CheckBox at this assignment, so a view with this
      // id of another type throws ClassCastException instead of the missing-view exception.
      CheckBox subscribeImage = ViewBindings.findChildViewById(rootView, id);
      if (subscribeImage == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_arrow;
      ImageView userNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (userNameArrow == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_phone_arrow;
      ImageView userPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneArrow == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // TextView or ImageView, so a swap would compile and quietly bind the wrong view.
      return new FragmentPrivateDataBinding((ConstraintLayout) rootView, avatar, avatarText,
          birthday, birthdayArrow, birthdayBonus, birthdayBonusIcon, birthdayIcon, email, emailArrow,
          emailBonus, emailBonusIcon, emailError, emailIcon, logOut, logOutImage, phoneIcon,
          binding_privateDataToolbar, subscribe, subscribeImage, userIcon, userName, userNameArrow,
          userPhone, userPhoneArrow);
    }
    // getResourceName yields the qualified name in package:type/entry form, so the message carries
    // the id's entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
