/*
 * Holds typed, final references to the views of the fragment_basket layout, so callers can reach
 * each view without looking up its id again. Construction runs one way. Either inflate overload
 * inflates R.layout.fragment_basket and hands the new root to bind. bind resolves every id under
 * that root and passes the results, by position, to the private constructor. It either returns an
 * instance with every view filled in or throws NullPointerException naming the first id it could
 * not find, so no field of a returned instance is null. The root must be a ConstraintLayout,
 * because bind casts it for both the root reference and basketFragmentLayout.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.norbemex.supergood.R;
import com.norbemex.supergood.utils.view.CustomTextView;
import com.norbemex.supergood.utils.view.NestedScrollableHost;

/**
 * Instances cannot change after construction: every field is final, is assigned once in the
 * constructor, and has no setter. Binding a different view tree therefore means calling bind or
 * inflate again and replacing the old instance.
 */
public final class FragmentBasketBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same object as
   * basketFragmentLayout, because bind casts the one root view for both.
   */
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.accompanying_layout. It is the first id bind resolves, so when that view is
   * missing the error names accompanying_layout, even if later views are missing too.
   */
  public final ConstraintLayout accompanyingLayout;

  public final TextView addToOrderTitle;

  /**
   * A RecyclerView resolved from R.id.additional_good. Only the view is held; no adapter or layout
   * manager is attached here, so the caller must set both before it shows any items.
   */
  public final RecyclerView additionalGood;

  public final ConstraintLayout additionalLayout;

  public final ConstraintLayout basket;

  public final TextView basketAddress;

  public final TextView basketBonus;

  /**
   * Bound to R.id.basket_bump_stop_additional and typed as a plain View. The lookup accepts any
   * view class under that id, so any widget type in the layout would do.
   */
  public final View basketBumpStopAdditional;

  public final View basketBumpStopAfterAdditional;

  public final View basketBumpStopMenu;

  public final TextView basketContactlessDelivery;

  public final TextView basketDelivery;

  public final TextView basketDeliveryTime;

  /**
   * Not looked up by id: bind assigns it by casting the root view, so it is always the same object
   * that getRoot returns.
   */
  public final ConstraintLayout basketFragmentLayout;

  /**
   * A ConstraintLayout Guideline from R.id.basket_guideline. Like every other field, its lookup is
   * required, so removing the guideline from the layout makes bind throw.
   */
  public final Guideline basketGuideline;

  public final TextView basketPaymentMethod;

  public final ImageView basketPaymentMethodArrow;

  public final ImageView basketPromoArrow;

  /**
   * Typed as NestedScrollView. A view under basket_scroll_view of another class fails with
   * ClassCastException when bind assigns it, not with the missing-view error.
   */
  public final NestedScrollView basketScrollView;

  public final TextView basketToPay;

  public final ConstraintLayout bottomPart;

  public final TextView btnCall;

  /**
   * Uses the app's own CustomTextView type from utils.view, so the layout must declare that exact
   * class (or a subclass) under R.id.btn_choose_gift.
   */
  public final CustomTextView btnChooseGift;

  public final ImageView btnCloseGifts;

  public final TextView btnConfirmOrder;

  public final TextView btnContinue;

  public final ImageView btnGarbage;

  public final ImageView btnMinusCutlery;

  public final ImageView btnPlusCutlery;

  public final TextView btnRepeat;

  public final TextView btnUsePromo;

  public final TextView btnWait;

  public final EditText changeAmount;

  public final EditText changeAmount2;

  public final TextView checkPromo;

  public final CheckBox checkboxBonusPay;

  public final CheckBox checkboxContectlessDelivery;

  public final CustomTextView chooseGiftTitle;

  public final EditText comment;

  public final EditText comment2;

  public final View conditionView;

  public final TextView countCutlery;

  public final TextView courierCard;

  public final TextView courierCash;

  public final ImageView cutleryImage;

  public final TextView cutleryTitle;

  public final TextView discountText;

  public final ImageView failedImage;

  public final View giftBump;

  public final RecyclerView giftList;

  public final TextView giftsInfo;

  public final ConstraintLayout giftsLayout;

  public final TextView giftsTitle;

  public final ImageView googleImage;

  public final TextView googlePay;

  public final TextView googlePayInfo;

  /**
   * A second Guideline, bound to R.id.guideline_basket and separate from basketGuideline. Both ids
   * must exist in the layout.
   */
  public final Guideline guidelineBasket;

  public final ConstraintLayout loadingLayout;

  /**
   * Bound to R.id.nested_banner and typed as the app's NestedScrollableHost, so the layout must
   * use that class under this id.
   */
  public final NestedScrollableHost nestedBanner;

  public final TextView orderSumToPay;

  public final ConstraintLayout payLayout;

  /**
   * The RadioGroup from R.id.pay_radio_group. The four RadioButton fields rbCard, rbCash,
   * rbCourierCard and rbGooglePay are bound separately by their own ids, and nothing here checks
   * that they sit inside this group.
   */
  public final RadioGroup payRadioGroup;

  public final TextView payTitle;

  public final ImageView paymentImage;

  public final TextView priceCutlery;

  public final ImageView processingImage;

  public final TextView processingMessage;

  /**
   * Typed as CircularProgressBar from the circularprogressbar library. The layout must use that
   * widget class under R.id.progress_bar, or the assignment in bind fails with ClassCastException.
   */
  public final CircularProgressBar progressBar;

  public final EditText promoCode;

  public final ImageView promoOk;

  public final RadioButton rbCard;

  public final RadioButton rbCash;

  public final RadioButton rbCourierCard;

  public final RadioButton rbGooglePay;

  public final RecyclerView recyclerViewBasket;

  /**
   * Bound to R.id.sum_without_bonus. Like every TextView field, it is only a view reference; any
   * text shown comes from callers writing to it.
   */
  public final TextView sumWithoutBonus;

  /**
   * Bound to the ids named plainly text and title. Both are looked up under this root only, so
   * views with the same ids in other layouts do not interfere.
   */
  public final TextView text;

  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position, and
   * many neighbouring parameters share a type such as TextView. Swapping two of them in the call
   * in bind still compiles but silently attaches the wrong views to fields.
   */
  private FragmentBasketBinding(ConstraintLayout rootView, ConstraintLayout accompanyingLayout,
      TextView addToOrderTitle, RecyclerView additionalGood, ConstraintLayout additionalLayout,
      ConstraintLayout basket, TextView basketAddress, TextView basketBonus,
      View basketBumpStopAdditional, View basketBumpStopAfterAdditional, View basketBumpStopMenu,
      TextView basketContactlessDelivery, TextView basketDelivery, TextView basketDeliveryTime,
      ConstraintLayout basketFragmentLayout, Guideline basketGuideline,
      TextView basketPaymentMethod, ImageView basketPaymentMethodArrow, ImageView basketPromoArrow,
      NestedScrollView basketScrollView, TextView basketToPay, ConstraintLayout bottomPart,
      TextView btnCall, CustomTextView btnChooseGift, ImageView btnCloseGifts,
      TextView btnConfirmOrder, TextView btnContinue, ImageView btnGarbage,
      ImageView btnMinusCutlery, ImageView btnPlusCutlery, TextView btnRepeat, TextView btnUsePromo,
      TextView btnWait, EditText changeAmount, EditText changeAmount2, TextView checkPromo,
      CheckBox checkboxBonusPay, CheckBox checkboxContectlessDelivery,
      CustomTextView chooseGiftTitle, EditText comment, EditText comment2, View conditionView,
      TextView countCutlery, TextView courierCard, TextView courierCash, ImageView cutleryImage,
      TextView cutleryTitle, TextView discountText, ImageView failedImage, View giftBump,
      RecyclerView giftList, TextView giftsInfo, ConstraintLayout giftsLayout, TextView giftsTitle,
      ImageView googleImage, TextView googlePay, TextView googlePayInfo, Guideline guidelineBasket,
      ConstraintLayout loadingLayout, NestedScrollableHost nestedBanner, TextView orderSumToPay,
      ConstraintLayout payLayout, RadioGroup payRadioGroup, TextView payTitle,
      ImageView paymentImage, TextView priceCutlery, ImageView processingImage,
      TextView processingMessage, CircularProgressBar progressBar, EditText promoCode,
      ImageView promoOk, RadioButton rbCard, RadioButton rbCash, RadioButton rbCourierCard,
      RadioButton rbGooglePay, RecyclerView recyclerViewBasket, TextView sumWithoutBonus,
      TextView text, TextView title) {
    this.rootView = rootView;
    this.accompanyingLayout = accompanyingLayout;
    this.addToOrderTitle = addToOrderTitle;
    this.additionalGood = additionalGood;
    this.additionalLayout = additionalLayout;
    this.basket = basket;
    this.basketAddress = basketAddress;
    this.basketBonus = basketBonus;
    this.basketBumpStopAdditional = basketBumpStopAdditional;
    this.basketBumpStopAfterAdditional = basketBumpStopAfterAdditional;
    this.basketBumpStopMenu = basketBumpStopMenu;
    this.basketContactlessDelivery = basketContactlessDelivery;
    this.basketDelivery = basketDelivery;
    this.basketDeliveryTime = basketDeliveryTime;
    this.basketFragmentLayout = basketFragmentLayout;
    this.basketGuideline = basketGuideline;
    this.basketPaymentMethod = basketPaymentMethod;
    this.basketPaymentMethodArrow = basketPaymentMethodArrow;
    this.basketPromoArrow = basketPromoArrow;
    this.basketScrollView = basketScrollView;
    this.basketToPay = basketToPay;
    this.bottomPart = bottomPart;
    this.btnCall = btnCall;
    this.btnChooseGift = btnChooseGift;
    this.btnCloseGifts = btnCloseGifts;
    this.btnConfirmOrder = btnConfirmOrder;
    this.btnContinue = btnContinue;
    this.btnGarbage = btnGarbage;
    this.btnMinusCutlery = btnMinusCutlery;
    this.btnPlusCutlery = btnPlusCutlery;
    this.btnRepeat = btnRepeat;
    this.btnUsePromo = btnUsePromo;
    this.btnWait = btnWait;
    this.changeAmount = changeAmount;
    this.changeAmount2 = changeAmount2;
    this.checkPromo = checkPromo;
    this.checkboxBonusPay = checkboxBonusPay;
    this.checkboxContectlessDelivery = checkboxContectlessDelivery;
    this.chooseGiftTitle = chooseGiftTitle;
    this.comment = comment;
    this.comment2 = comment2;
    this.conditionView = conditionView;
    this.countCutlery = countCutlery;
    this.courierCard = courierCard;
    this.courierCash = courierCash;
    this.cutleryImage = cutleryImage;
    this.cutleryTitle = cutleryTitle;
    this.discountText = discountText;
    this.failedImage = failedImage;
    this.giftBump = giftBump;
    this.giftList = giftList;
    this.giftsInfo = giftsInfo;
    this.giftsLayout = giftsLayout;
    this.giftsTitle = giftsTitle;
    this.googleImage = googleImage;
    this.googlePay = googlePay;
    this.googlePayInfo = googlePayInfo;
    this.guidelineBasket = guidelineBasket;
    this.loadingLayout = loadingLayout;
    this.nestedBanner = nestedBanner;
    this.orderSumToPay = orderSumToPay;
    this.payLayout = payLayout;
    this.payRadioGroup = payRadioGroup;
    this.payTitle = payTitle;
    this.paymentImage = paymentImage;
    this.priceCutlery = priceCutlery;
    this.processingImage = processingImage;
    this.processingMessage = processingMessage;
    this.progressBar = progressBar;
    this.promoCode = promoCode;
    this.promoOk = promoOk;
    this.rbCard = rbCard;
    this.rbCash = rbCash;
    this.rbCourierCard = rbCourierCard;
    this.rbGooglePay = rbGooglePay;
    this.recyclerViewBasket = recyclerViewBasket;
    this.sumWithoutBonus = sumWithoutBonus;
    this.text = text;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
   * layout type without casting it themselves.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false. With no parent, the root's layout_ attributes
   * are not resolved against any container, so the caller must give the root layout params when
   * adding it somewhere.
   */
  public static FragmentBasketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, because the root is then added to
   * it. A null parent in that case fails at addView with NullPointerException.
   */
  public static FragmentBasketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // the wrong tree. Passing the parent still lets the inflater build layout params for the root
    // from it.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    // Attaching after inflation adds the root as the parent's last child, then binds the root
    // itself, so the result is the same as inflating straight into the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw from here. If attachToParent was true, the root has
    // already been added to the parent by then and stays there.
    return bind(root);
  }

  public static FragmentBasketBinding bind(View rootView) {
    // Looks up each required child view; the first missing one ends the lookup with an error.
    int id;
    // A labelled block instead of early returns: each null check breaks to the single error path
    // after the block, and the return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.accompanying_layout;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // A view of another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      ConstraintLayout accompanyingLayout = ViewBindings.findChildViewById(rootView, id);
      if (accompanyingLayout == null) {
        break missingId;
      }

      id = R.id.add_to_order_title;
      TextView addToOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (addToOrderTitle == null) {
        break missingId;
      }

      id = R.id.additional_good;
      RecyclerView additionalGood = ViewBindings.findChildViewById(rootView, id);
      if (additionalGood == null) {
        break missingId;
      }

      id = R.id.additional_layout;
      ConstraintLayout additionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayout == null) {
        break missingId;
      }

      // The id basket belongs to a child ConstraintLayout and is separate from the root, which has
      // its own field, basketFragmentLayout.
      id = R.id.basket;
      ConstraintLayout basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.basket_address;
      TextView basketAddress = ViewBindings.findChildViewById(rootView, id);
      if (basketAddress == null) {
        break missingId;
      }

      id = R.id.basket_bonus;
      TextView basketBonus = ViewBindings.findChildViewById(rootView, id);
      if (basketBonus == null) {
        break missingId;
      }

      id = R.id.basket_bump_stop_additional;
      View basketBumpStopAdditional = ViewBindings.findChildViewById(rootView, id);
      if (basketBumpStopAdditional == null) {
        break missingId;
      }

      id = R.id.basket_bump_stop_after_additional;
      View basketBumpStopAfterAdditional = ViewBindings.findChildViewById(rootView, id);
      if (basketBumpStopAfterAdditional == null) {
        break missingId;
      }

      id = R.id.basket_bump_stop_menu;
      View basketBumpStopMenu = ViewBindings.findChildViewById(rootView, id);
      if (basketBumpStopMenu == null) {
        break missingId;
      }

      id = R.id.basket_contactless_delivery;
      TextView basketContactlessDelivery = ViewBindings.findChildViewById(rootView, id);
      if (basketContactlessDelivery == null) {
        break missingId;
      }

      id = R.id.basket_delivery;
      TextView basketDelivery = ViewBindings.findChildViewById(rootView, id);
      if (basketDelivery == null) {
        break missingId;
      }

      id = R.id.basket_delivery_time;
      TextView basketDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (basketDeliveryTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the lookup searches below the root rather than
      // the root itself. The cast runs only after the twelve lookups above succeed. So a missing
      // view among those ids is reported as a missing view, while a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout basketFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.basket_guideline;
      Guideline basketGuideline = ViewBindings.findChildViewById(rootView, id);
      if (basketGuideline == null) {
        break missingId;
      }

      id = R.id.basket_payment_method;
      TextView basketPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (basketPaymentMethod == null) {
        break missingId;
      }

      id = R.id.basket_payment_method_arrow;
      ImageView basketPaymentMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (basketPaymentMethodArrow == null) {
        break missingId;
      }

      id = R.id.basket_promo_arrow;
      ImageView basketPromoArrow = ViewBindings.findChildViewById(rootView, id);
      if (basketPromoArrow == null) {
        break missingId;
      }

      id = R.id.basket_scroll_view;
      NestedScrollView basketScrollView = ViewBindings.findChildViewById(rootView, id);
      if (basketScrollView == null) {
        break missingId;
      }

      id = R.id.basket_to_pay;
      TextView basketToPay = ViewBindings.findChildViewById(rootView, id);
      if (basketToPay == null) {
        break missingId;
      }

      id = R.id.bottom_part;
      ConstraintLayout bottomPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }

      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_choose_gift;
      CustomTextView btnChooseGift = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseGift == null) {
        break missingId;
      }

      id = R.id.btn_close_gifts;
      ImageView btnCloseGifts = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseGifts == null) {
        break missingId;
      }

      id = R.id.btn_confirm_order;
      TextView btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOrder == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_garbage;
      ImageView btnGarbage = ViewBindings.findChildViewById(rootView, id);
      if (btnGarbage == null) {
        break missingId;
      }

      id = R.id.btn_minus_cutlery;
      ImageView btnMinusCutlery = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusCutlery == null) {
        break missingId;
      }

      id = R.id.btn_plus_cutlery;
      ImageView btnPlusCutlery = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusCutlery == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      TextView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_use_promo;
      TextView btnUsePromo = ViewBindings.findChildViewById(rootView, id);
      if (btnUsePromo == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      TextView btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.change_amount;
      EditText changeAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeAmount == null) {
        break missingId;
      }

      id = R.id.change_amount2;
      EditText changeAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (changeAmount2 == null) {
        break missingId;
      }

      id = R.id.check_promo;
      TextView checkPromo = ViewBindings.findChildViewById(rootView, id);
      if (checkPromo == null) {
        break missingId;
      }

      id = R.id.checkbox_bonus_pay;
      CheckBox checkboxBonusPay = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBonusPay == null) {
        break missingId;
      }

      id = R.id.checkbox_contectless_delivery;
      CheckBox checkboxContectlessDelivery = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContectlessDelivery == null) {
        break missingId;
      }

      id = R.id.choose_gift_title;
      CustomTextView chooseGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseGiftTitle == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment2;
      EditText comment2 = ViewBindings.findChildViewById(rootView, id);
      if (comment2 == null) {
        break missingId;
      }

      id = R.id.condition_view;
      View conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      id = R.id.count_cutlery;
      TextView countCutlery = ViewBindings.findChildViewById(rootView, id);
      if (countCutlery == null) {
        break missingId;
      }

      id = R.id.courier_card;
      TextView courierCard = ViewBindings.findChildViewById(rootView, id);
      if (courierCard == null) {
        break missingId;
      }

      id = R.id.courier_cash;
      TextView courierCash = ViewBindings.findChildViewById(rootView, id);
      if (courierCash == null) {
        break missingId;
      }

      id = R.id.cutlery_image;
      ImageView cutleryImage = ViewBindings.findChildViewById(rootView, id);
      if (cutleryImage == null) {
        break missingId;
      }

      // The resource id is cutlery__title, with two underscores. Renaming it in the layout changes
      // the R constant and breaks this line at build time, not at runtime.
      id = R.id.cutlery__title;
      TextView cutleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cutleryTitle == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.failed_image;
      ImageView failedImage = ViewBindings.findChildViewById(rootView, id);
      if (failedImage == null) {
        break missingId;
      }

      id = R.id.gift_bump;
      View giftBump = ViewBindings.findChildViewById(rootView, id);
      if (giftBump == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.gifts_info;
      TextView giftsInfo = ViewBindings.findChildViewById(rootView, id);
      if (giftsInfo == null) {
        break missingId;
      }

      id = R.id.gifts_layout;
      ConstraintLayout giftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftsLayout == null) {
        break missingId;
      }

      id = R.id.gifts_title;
      TextView giftsTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftsTitle == null) {
        break missingId;
      }

      id = R.id.google_image;
      ImageView googleImage = ViewBindings.findChildViewById(rootView, id);
      if (googleImage == null) {
        break missingId;
      }

      id = R.id.google_pay;
      TextView googlePay = ViewBindings.findChildViewById(rootView, id);
      if (googlePay == null) {
        break missingId;
      }

      id = R.id.google_pay_info;
      TextView googlePayInfo = ViewBindings.findChildViewById(rootView, id);
      if (googlePayInfo == null) {
        break missingId;
      }

      id = R.id.guideline_basket;
      Guideline guidelineBasket = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBasket == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The lookup returns the first view under the root with this id. If the layout ever held two
      // views with nested_banner, only one would be bound, with no error.
      id = R.id.nested_banner;
      NestedScrollableHost nestedBanner = ViewBindings.findChildViewById(rootView, id);
      if (nestedBanner == null) {
        break missingId;
      }

      id = R.id.order_sum_to_pay;
      TextView orderSumToPay = ViewBindings.findChildViewById(rootView, id);
      if (orderSumToPay == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_radio_group;
      RadioGroup payRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (payRadioGroup == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.payment_image;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.price_cutlery;
      TextView priceCutlery = ViewBindings.findChildViewById(rootView, id);
      if (priceCutlery == null) {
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
      // Resolves the progress view from R.id.progress_bar. Like every step here, a null result
      // breaks to the error path, and the field keeps no fallback value.
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_code;
      EditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_ok;
      ImageView promoOk = ViewBindings.findChildViewById(rootView, id);
      if (promoOk == null) {
        break missingId;
      }

      id = R.id.rb_card;
      RadioButton rbCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rb_cash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rb_courier_card;
      RadioButton rbCourierCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCourierCard == null) {
        break missingId;
      }

      // The last of the four payment RadioButtons. Each is looked up by its own id, so their order
      // here has no link to their order inside payRadioGroup.
      id = R.id.rb_google_pay;
      RadioButton rbGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (rbGooglePay == null) {
        break missingId;
      }

      id = R.id.recycler_view_basket;
      RecyclerView recyclerViewBasket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBasket == null) {
        break missingId;
      }

      id = R.id.sum_without_bonus;
      TextView sumWithoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (sumWithoutBonus == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all the ids above were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes rootView cast again as the root, and basketFragmentLayout holds the same cast
      // object. The arguments must follow the constructor's parameter order exactly, one value per
      // field.
      return new FragmentBasketBinding((ConstraintLayout) rootView, accompanyingLayout,
          addToOrderTitle, additionalGood, additionalLayout, basket, basketAddress, basketBonus,
          basketBumpStopAdditional, basketBumpStopAfterAdditional, basketBumpStopMenu,
          basketContactlessDelivery, basketDelivery, basketDeliveryTime, basketFragmentLayout,
          basketGuideline, basketPaymentMethod, basketPaymentMethodArrow, basketPromoArrow,
          basketScrollView, basketToPay, bottomPart, btnCall, btnChooseGift, btnCloseGifts,
          btnConfirmOrder, btnContinue, btnGarbage, btnMinusCutlery, btnPlusCutlery, btnRepeat,
          btnUsePromo, btnWait, changeAmount, changeAmount2, checkPromo, checkboxBonusPay,
          checkboxContectlessDelivery, chooseGiftTitle, comment, comment2, conditionView,
          countCutlery, courierCard, courierCash, cutleryImage, cutleryTitle, discountText,
          failedImage, giftBump, giftList, giftsInfo, giftsLayout, giftsTitle, googleImage,
          googlePay, googlePayInfo, guidelineBasket, loadingLayout, nestedBanner, orderSumToPay,
          payLayout, payRadioGroup, payTitle, paymentImage, priceCutlery, processingImage,
          processingMessage, progressBar, promoCode, promoOk, rbCard, rbCash, rbCourierCard,
          rbGooglePay, recyclerViewBasket, sumWithoutBonus, text, title);
    }
    // The id is turned into its resource name so the message names the view rather than a bare
    // integer. It takes the form "package:id/name", for example
    // "com.norbemex.supergood:id/basket_address". Every view here is required, so a layout variant that
    // lacks any one of them fails the whole bind.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the view's resource name added to the message by concat.
    // A caller handling this case must catch that type; bind has no null-returning variant.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
