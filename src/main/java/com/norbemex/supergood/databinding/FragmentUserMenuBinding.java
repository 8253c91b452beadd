/*
 * Gives typed access to the views of the fragment_user_menu layout, so callers need no
 * findViewById lookups of their own. inflate builds the layout from the resource, optionally adds
 * it to a parent, and hands the root to bind. bind looks up each required child by id and either
 * passes them all to the private constructor or throws, naming the first one it could not find.
 * Every field is final and set once, and getRoot returns the same root view that bind received, so
 * a binding never changes after it is built.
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

import com.norbemex.supergood.R;

public final class FragmentUserMenuBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and reached only through getRoot; every public field below
   * is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeOrder;

  @NonNull
  public final TextView addresses;

  @NonNull
  public final TextView bonuses;

  @NonNull
  public final TextView bonusesCount;

  @NonNull
  public final TextView btnNeedReg;

  @NonNull
  public final TextView callToUs;

  @NonNull
  public final TextView corporativeMenu;

  @NonNull
  public final TextView developerMethod;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final TextView helloUser;

  @NonNull
  public final ImageView inst;

  /**
   * A nested ConstraintLayout under the root, not the root itself; bind looks it up by id just
   * like the text and image views.
   */
  @NonNull
  public final ConstraintLayout needRegLayout;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView ordersCount;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView preferences;

  @NonNull
  public final TextView privateData;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final TextView textNeedReg;

  /**
   * Also a nested ConstraintLayout found by id below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout userMenu;

  @NonNull
  public final ImageView vk;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameters follow the field order.
   */
  private FragmentUserMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeOrder, @NonNull TextView addresses, @NonNull TextView bonuses,
      @NonNull TextView bonusesCount, @NonNull TextView btnNeedReg, @NonNull TextView callToUs,
      @NonNull TextView corporativeMenu, @NonNull TextView developerMethod, @NonNull TextView exit,
      @NonNull ImageView fb, @NonNull TextView helloUser, @NonNull ImageView inst,
      @NonNull ConstraintLayout needRegLayout, @NonNull TextView order,
      @NonNull TextView ordersCount, @NonNull TextView paymentMethod, @NonNull TextView preferences,
      @NonNull TextView privateData, @NonNull TextView promotion, @NonNull TextView textNeedReg,
      @NonNull ConstraintLayout userMenu, @NonNull ImageView vk) {
    this.rootView = rootView;
    this.activeOrder = activeOrder;
    this.addresses = addresses;
    this.bonuses = bonuses;
    this.bonusesCount = bonusesCount;
    this.btnNeedReg = btnNeedReg;
    this.callToUs = callToUs;
    this.corporativeMenu = corporativeMenu;
    this.developerMethod = developerMethod;
    this.exit = exit;
    this.fb = fb;
    this.helloUser = helloUser;
    this.inst = inst;
    this.needRegLayout = needRegLayout;
    this.order = order;
    this.ordersCount = ordersCount;
    this.paymentMethod = paymentMethod;
    this.preferences = preferences;
    this.privateData = privateData;
    this.promotion = promotion;
    this.textNeedReg = textNeedReg;
    this.userMenu = userMenu;
    this.vk = vk;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, so for a binding made by
   * inflate it is the view inflated from the layout resource.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the layout gets no parent-derived layout params and stays detached
   * from any view tree.
   */
  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params while the
    // call still returns the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_user_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated; it must be a ConstraintLayout, since it is cast at
   * the end, and every id below must resolve among its descendants.
   */
  @NonNull
  public static FragmentUserMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The id is written before each lookup, so a break leaves id holding the view that was not
    // found; reaching the return means all 22 lookups succeeded.
    missingId: {
      id = R.id.active_order;
      // Lookups run in alphabetical field order, so when several views are absent only the first
      // in this sequence is reported.
      TextView activeOrder = ViewBindings.findChildViewById(rootView, id);
      if (activeOrder == null) {
        break missingId;
      }

      id = R.id.addresses;
      TextView addresses = ViewBindings.findChildViewById(rootView, id);
      if (addresses == null) {
        break missingId;
      }

      id = R.id.bonuses;
      TextView bonuses = ViewBindings.findChildViewById(rootView, id);
      if (bonuses == null) {
        break missingId;
      }

      id = R.id.bonuses_count;
      TextView bonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCount == null) {
        break missingId;
      }

      id = R.id.btn_need_reg;
      TextView btnNeedReg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedReg == null) {
        break missingId;
      }

      id = R.id.call_to_us;
      TextView callToUs = ViewBindings.findChildViewById(rootView, id);
      if (callToUs == null) {
        break missingId;
      }

      id = R.id.corporative_menu;
      TextView corporativeMenu = ViewBindings.findChildViewById(rootView, id);
      if (corporativeMenu == null) {
        break missingId;
      }

      id = R.id.developer_method;
      TextView developerMethod = ViewBindings.findChildViewById(rootView, id);
      if (developerMethod == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.fb;
      // The generic result of findChildViewById takes the declared type of the local, so a view
      // with this id that is not an ImageView fails here with a ClassCastException rather than
      // yielding null.
      ImageView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.hello_user;
      TextView helloUser = ViewBindings.findChildViewById(rootView, id);
      if (helloUser == null) {
        break missingId;
      }

      id = R.id.inst;
      ImageView inst = ViewBindings.findChildViewById(rootView, id);
      if (inst == null) {
        break missingId;
      }

      id = R.id.need_reg_layout;
      ConstraintLayout needRegLayout = ViewBindings.findChildViewById(rootView, id);
      if (needRegLayout == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.orders_count;
      TextView ordersCount = ViewBindings.findChildViewById(rootView, id);
      if (ordersCount == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.preferences;
      TextView preferences = ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.private_data;
      TextView privateData = ViewBindings.findChildViewById(rootView, id);
      if (privateData == null) {
        break missingId;
      }

      id = R.id.promotion;
      TextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.text_need_reg;
      TextView textNeedReg = ViewBindings.findChildViewById(rootView, id);
      if (textNeedReg == null) {
        break missingId;
      }

      id = R.id.user_menu;
      ConstraintLayout userMenu = ViewBindings.findChildViewById(rootView, id);
      if (userMenu == null) {
        break missingId;
      }

      id = R.id.vk;
      ImageView vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      // This cast needs the root to be a ConstraintLayout; any other type throws a
      // ClassCastException even after all lookups have passed.
      return new FragmentUserMenuBinding((ConstraintLayout) rootView, activeOrder, addresses,
          bonuses, bonusesCount, btnNeedReg, callToUs, corporativeMenu, developerMethod, exit, fb,
          helloUser, inst, needRegLayout, order, ordersCount, paymentMethod, preferences,
          privateData, promotion, textNeedReg, userMenu, vk);
    }
    // Example: if bonuses is the first view absent, id equals R.id.bonuses, and getResourceName
    // yields a name ending in id/bonuses, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partial binding, so callers never see a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
