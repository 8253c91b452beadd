/*
 * Holds typed references to the views of the fragment_corporative layout, so callers do not repeat
 * id lookups. Both inflate methods end in bind, and a view inflated elsewhere can also go straight
 * to bind. bind looks up all 27 child views in a fixed order and wraps the toolbar view in its own
 * ToolbarBinding. Only after every lookup succeeds does it call the private constructor, so an
 * instance exists only when every view was found. The first lookup that returns null stops the
 * sequence, and the method then throws a NullPointerException that names that id.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbemex.supergood.R;

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance; ViewBinding
 * asks for nothing beyond getRoot.
 */
public final class FragmentCorporativeBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it receives to ConstraintLayout only
   * after all lookups pass, so a root of another type fails here with ClassCastException rather
   * than with the missing-id message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are set once by the constructor and never reassigned. Because bind
   * throws on any null lookup, none of them is null in a built instance.
   */
  @NonNull
  public final TextView applicationButton;

  @NonNull
  public final EditText corporatAdres;

  @NonNull
  public final CheckBox corporatCheck;

  @NonNull
  public final EditText corporatEmail;

  @NonNull
  public final TextView corporatEmailTitle;

  @NonNull
  public final ShapeableImageView corporatImage;

  @NonNull
  public final EditText corporatInn;

  @NonNull
  public final TextView corporatInnTitle;

  @NonNull
  public final EditText corporatKoment;

  @NonNull
  public final TextView corporatLink;

  @NonNull
  public final EditText corporatName;

  @NonNull
  public final TextView corporatNameTitle;

  @NonNull
  public final EditText corporatNumber;

  @NonNull
  public final EditText corporatOrg;

  @NonNull
  public final TextView corporatOrgTitle;

  @NonNull
  public final TextView corporateAdresTitle;

  @NonNull
  public final TextView corporateComentTitle;

  @NonNull
  public final TextView corporateNumberTitle;

  /**
   * Not a raw view but the ToolbarBinding built from the view found under
   * R.id.corporative_toolbar, so callers reach the toolbar's own children through this nested
   * binding.
   */
  @NonNull
  public final ToolbarBinding corporativeToolbar;

  @NonNull
  public final TextView incorrectEmail;

  @NonNull
  public final TextView incorrectInn;

  @NonNull
  public final TextView incorrectName;

  @NonNull
  public final TextView incorrectOrg;

  @NonNull
  public final TextView incorrectPhone;

  @NonNull
  public final TextView incorrectPhone1;

  @NonNull
  public final TextView lookMenu;

  @NonNull
  public final TextView textMenu;

  /**
   * Only stores its arguments; every lookup and check happens in bind. bind's argument list must
   * match this parameter order position by position. Many neighbouring parameters share the type
   * TextView or EditText, so a swap would still compile but wire the wrong view.
   */
  private FragmentCorporativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationButton, @NonNull EditText corporatAdres,
      @NonNull CheckBox corporatCheck, @NonNull EditText corporatEmail,
      @NonNull TextView corporatEmailTitle, @NonNull ShapeableImageView corporatImage,
      @NonNull EditText corporatInn, @NonNull TextView corporatInnTitle,
      @NonNull EditText corporatKoment, @NonNull TextView corporatLink,
      @NonNull EditText corporatName, @NonNull TextView corporatNameTitle,
      @NonNull EditText corporatNumber, @NonNull EditText corporatOrg,
      @NonNull TextView corporatOrgTitle, @NonNull TextView corporateAdresTitle,
      @NonNull TextView corporateComentTitle, @NonNull TextView corporateNumberTitle,
      @NonNull ToolbarBinding corporativeToolbar, @NonNull TextView incorrectEmail,
      @NonNull TextView incorrectInn, @NonNull TextView incorrectName,
      @NonNull TextView incorrectOrg, @NonNull TextView incorrectPhone,
      @NonNull TextView incorrectPhone1, @NonNull TextView lookMenu, @NonNull TextView textMenu) {
    this.rootView = rootView;
    this.applicationButton = applicationButton;
    this.corporatAdres = corporatAdres;
    this.corporatCheck = corporatCheck;
    this.corporatEmail = corporatEmail;
    this.corporatEmailTitle = corporatEmailTitle;
    this.corporatImage = corporatImage;
    this.corporatInn = corporatInn;
    this.corporatInnTitle = corporatInnTitle;
    this.corporatKoment = corporatKoment;
    this.corporatLink = corporatLink;
    this.corporatName = corporatName;
    this.corporatNameTitle = corporatNameTitle;
    this.corporatNumber = corporatNumber;
    this.corporatOrg = corporatOrg;
    this.corporatOrgTitle = corporatOrgTitle;
    this.corporateAdresTitle = corporateAdresTitle;
    this.corporateComentTitle = corporateComentTitle;
    this.corporateNumberTitle = corporateNumberTitle;
    this.corporativeToolbar = corporativeToolbar;
    this.incorrectEmail = incorrectEmail;
    this.incorrectInn = incorrectInn;
    this.incorrectName = incorrectName;
    this.incorrectOrg = incorrectOrg;
    this.incorrectPhone = incorrectPhone;
    this.incorrectPhone1 = incorrectPhone1;
    this.lookMenu = lookMenu;
    this.textMenu = textMenu;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the view a caller attaches to the
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentCorporativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentCorporativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The inflater still builds layout params from
    // parent, and it returns the inflated view itself; with true it would return parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_corporative, parent, false);
    // Attaching happens before bind, so a missing id still throws after the view has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root and must contain every id below somewhere
   * among its descendants, which is where findChildViewById searches.
   */
  @NonNull
  public static FragmentCorporativeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A failed lookup breaks out of the labelled block
    // with id still set to that failing id, and the code after the block turns it into the
    // message.
    int id;
    // Lookups run in this fixed order and stop at the first null. If both corporat_email and
    // text_menu are absent, only corporat_email is reported; text_menu surfaces on the next run,
    // once corporat_email exists.
    missingId: {
      id = R.id.application_button;
      TextView applicationButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationButton == null) {
        break missingId;
      }

      id = R.id.corporat_adres;
      EditText corporatAdres = ViewBindings.findChildViewById(rootView, id);
      if (corporatAdres == null) {
        break missingId;
      }

      id = R.id.corporat_check;
      CheckBox corporatCheck = ViewBindings.findChildViewById(rootView, id);
      if (corporatCheck == null) {
        break missingId;
      }

      id = R.id.corporat_email;
      EditText corporatEmail = ViewBindings.findChildViewById(rootView, id);
      if (corporatEmail == null) {
        break missingId;
      }

      id = R.id.corporat_email_title;
      TextView corporatEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (corporatEmailTitle == null) {
        break missingId;
      }

      id = R.id.corporat_image;
      ShapeableImageView corporatImage = ViewBindings.findChildViewById(rootView, id);
      if (corporatImage == null) {
        break missingId;
      }

      id = R.id.corporat_inn;
      EditText corporatInn = ViewBindings.findChildViewById(rootView, id);
      if (corporatInn == null) {
        break missingId;
      }

      id = R.id.corporat_inn_title;
      TextView corporatInnTitle = ViewBindings.findChildViewById(rootView, id);
      if (corporatInnTitle == null) {
        break missingId;
      }

      id = R.id.corporat_koment;
      EditText corporatKoment = ViewBindings.findChildViewById(rootView, id);
      if (corporatKoment == null) {
        break missingId;
      }

      id = R.id.corporat_link;
      TextView corporatLink = ViewBindings.findChildViewById(rootView, id);
      if (corporatLink == null) {
        break missingId;
      }

      id = R.id.corporat_name;
      EditText corporatName = ViewBindings.findChildViewById(rootView, id);
      if (corporatName == null) {
        break missingId;
      }

      id = R.id.corporat_name_title;
      TextView corporatNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (corporatNameTitle == null) {
        break missingId;
      }

      id = R.id.corporat_number;
      EditText corporatNumber = ViewBindings.findChildViewById(rootView, id);
      if (corporatNumber == null) {
        break missingId;
      }

      id = R.id.corporat_org;
      EditText corporatOrg = ViewBindings.findChildViewById(rootView, id);
      if (corporatOrg == null) {
        break missingId;
      }

      id = R.id.corporat_org_title;
      TextView corporatOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (corporatOrgTitle == null) {
        break missingId;
      }

      id = R.id.corporate_adres_title;
      TextView corporateAdresTitle = ViewBindings.findChildViewById(rootView, id);
      if (corporateAdresTitle == null) {
        break missingId;
      }

      id = R.id.corporate_coment_title;
      TextView corporateComentTitle = ViewBindings.findChildViewById(rootView, id);
      if (corporateComentTitle == null) {
        break missingId;
      }

      id = R.id.corporate_number_title;
      TextView corporateNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (corporateNumberTitle == null) {
        break missingId;
      }

      id = R.id.corporative_toolbar;
      // Looked up as a plain View, because the included toolbar's children are bound separately by
      // ToolbarBinding.
      View corporativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (corporativeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind is never handed a null view.
      ToolbarBinding binding_corporativeToolbar = ToolbarBinding.bind(corporativeToolbar);

      id = R.id.incorrect_email;
      TextView incorrectEmail = ViewBindings.findChildViewById(rootView, id);
      if (incorrectEmail == null) {
        break missingId;
      }

      id = R.id.incorrect_inn;
      TextView incorrectInn = ViewBindings.findChildViewById(rootView, id);
      if (incorrectInn == null) {
        break missingId;
      }

      id = R.id.incorrect_name;
      TextView incorrectName = ViewBindings.findChildViewById(rootView, id);
      if (incorrectName == null) {
        break missingId;
      }

      id = R.id.incorrect_org;
      TextView incorrectOrg = ViewBindings.findChildViewById(rootView, id);
      if (incorrectOrg == null) {
        break missingId;
      }

      id = R.id.incorrect_phone;
      TextView incorrectPhone = ViewBindings.findChildViewById(rootView, id);
      if (incorrectPhone == null) {
        break missingId;
      }

      id = R.id.incorrect_phone1;
      TextView incorrectPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (incorrectPhone1 == null) {
        break missingId;
      }

      id = R.id.look_menu;
      TextView lookMenu = ViewBindings.findChildViewById(rootView, id);
      if (lookMenu == null) {
        break missingId;
      }

      id = R.id.text_menu;
      TextView textMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMenu == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the root cast is the last thing that can still
      // fail.
      return new FragmentCorporativeBinding((ConstraintLayout) rootView, applicationButton,
          corporatAdres, corporatCheck, corporatEmail, corporatEmailTitle, corporatImage,
          corporatInn, corporatInnTitle, corporatKoment, corporatLink, corporatName,
          corporatNameTitle, corporatNumber, corporatOrg, corporatOrgTitle, corporateAdresTitle,
          corporateComentTitle, corporateNumberTitle, binding_corporativeToolbar, incorrectEmail,
          incorrectInn, incorrectName, incorrectOrg, incorrectPhone, incorrectPhone1, lookMenu,
          textMenu);
    }
    // Turns the numeric id into its resource name so the message identifies the view, e.g.
    // "Missing required view with ID: com.norbemex.supergood:id/text_menu" when only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
