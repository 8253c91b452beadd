/*
 * Holds typed references to the views of the fragment_card layout so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads, both
 * of which end in bind, or hands an already inflated view to bind directly. bind resolves every
 * required child by ID in a fixed order and builds the binding only when all of them are present;
 * otherwise it throws, naming the first ID it could not find. The card_toolbar entry is kept as
 * its own ToolbarBinding rather than as a plain view, so its children are reached through that
 * object.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.norbemex.supergood.R;

public final class FragmentCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnRepeat;

  @NonNull
  public final TextView btnWait;

  @NonNull
  public final EditText cardCvvCvc;

  @NonNull
  public final EditText cardDate;

  /**
   * Guideline is a ConstraintLayout helper view, yet bind still requires it, so removing it from
   * the layout makes bind throw like any other missing child.
   */
  @NonNull
  public final Guideline cardGuideline;

  @NonNull
  public final EditText cardNumber;

  /**
   * Unlike the other fields this is a nested binding that ToolbarBinding.bind builds from the view
   * with ID card_toolbar, so that view's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding cardToolbar;

  @NonNull
  public final CheckBox checkboxSaveCard;

  @NonNull
  public final TextView confirmCard;

  @NonNull
  public final TextView dateMessage;

  @NonNull
  public final ImageView failedImage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView numberMessage;

  @NonNull
  public final ImageView processingImage;

  @NonNull
  public final TextView processingMessage;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final Button push;

  @NonNull
  public final ImageView takePhotoImage;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final Button testBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textSaveCard;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is final and set once here.
   */
  private FragmentCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCall,
      @NonNull TextView btnContinue, @NonNull TextView btnRepeat, @NonNull TextView btnWait,
      @NonNull EditText cardCvvCvc, @NonNull EditText cardDate, @NonNull Guideline cardGuideline,
      @NonNull EditText cardNumber, @NonNull ToolbarBinding cardToolbar,
      @NonNull CheckBox checkboxSaveCard, @NonNull TextView confirmCard,
      @NonNull TextView dateMessage, @NonNull ImageView failedImage,
      @NonNull ConstraintLayout loadingLayout, @NonNull TextView numberMessage,
      @NonNull ImageView processingImage, @NonNull TextView processingMessage,
      @NonNull CircularProgressBar progressBar, @NonNull Button push,
      @NonNull ImageView takePhotoImage, @NonNull TextView takePhotoText, @NonNull Button testBtn,
      @NonNull TextView text, @NonNull TextView textSaveCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnContinue = btnContinue;
    this.btnRepeat = btnRepeat;
    this.btnWait = btnWait;
    this.cardCvvCvc = cardCvvCvc;
    this.cardDate = cardDate;
    this.cardGuideline = cardGuideline;
    this.cardNumber = cardNumber;
    this.cardToolbar = cardToolbar;
    this.checkboxSaveCard = checkboxSaveCard;
    this.confirmCard = confirmCard;
    this.dateMessage = dateMessage;
    this.failedImage = failedImage;
    this.loadingLayout = loadingLayout;
    this.numberMessage = numberMessage;
    this.processingImage = processingImage;
    this.processingMessage = processingMessage;
    this.progressBar = progressBar;
    this.push = push;
    this.takePhotoImage = takePhotoImage;
    this.takePhotoText = takePhotoText;
    this.testBtn = testBtn;
    this.text = text;
    this.textSaveCard = textSaveCard;
    this.title = title;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top view to attach to or hand back
   * to the host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added afterwards through addView,
   * so the parent only supplies layout params during inflation; passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a check fails and breaks out of this block, id
    // still holds the ID that was not found; the return inside the block is reached only when
    // every lookup succeeds.
    missingId: {
      id = R.id.btn_call;
      // findChildViewById searches the descendants of rootView and its result is assigned straight
      // to the declared type, so a view with a matching ID but another class fails with
      // ClassCastException rather than returning null.
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      TextView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      TextView btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.card_cvv_cvc;
      EditText cardCvvCvc = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvCvc == null) {
        break missingId;
      }

      id = R.id.card_date;
      EditText cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_guideline;
      Guideline cardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cardGuideline == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_toolbar;
      // Looked up as a plain View and checked for null before ToolbarBinding.bind wraps it, so a
      // missing toolbar is reported here under card_toolbar.
      View cardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
        break missingId;
      }
      ToolbarBinding bindingCardToolbar = ToolbarBinding.bind(cardToolbar);

      id = R.id.checkbox_save_card;
      CheckBox checkboxSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSaveCard == null) {
        break missingId;
      }

      id = R.id.confirm_card;
      TextView confirmCard = ViewBindings.findChildViewById(rootView, id);
      if (confirmCard == null) {
        break missingId;
      }

      id = R.id.date_message;
      TextView dateMessage = ViewBindings.findChildViewById(rootView, id);
      if (dateMessage == null) {
        break missingId;
      }

      id = R.id.failed_image;
      ImageView failedImage = ViewBindings.findChildViewById(rootView, id);
      if (failedImage == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.number_message;
      TextView numberMessage = ViewBindings.findChildViewById(rootView, id);
      if (numberMessage == null) {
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
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.push;
      Button push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.take_photo_image;
      ImageView takePhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoImage == null) {
        break missingId;
      }

      id = R.id.take_photo_text;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = R.id.test_btn;
      Button testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_save_card;
      TextView textSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (textSaveCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups; a root of another type
      // would pass every check and then fail with ClassCastException.
      return new FragmentCardBinding((ConstraintLayout) rootView, btnCall, btnContinue, btnRepeat,
          btnWait, cardCvvCvc, cardDate, cardGuideline, cardNumber, bindingCardToolbar,
          checkboxSaveCard, confirmCard, dateMessage, failedImage, loadingLayout, numberMessage,
          processingImage, processingMessage, progressBar, push, takePhotoImage, takePhotoText,
          testBtn, text, textSaveCard, title);
    }
    // Reached only through a break, with id naming the first missing view in lookup order: if
    // btn_call exists but btn_continue does not, the message names btn_continue even when later
    // views are also absent. getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
