/*
 * Binds the popup_card_pay layout, a ConstraintLayout with a title, a question and yes and no
 * TextViews. Its title and question use the same R.id constants add_address_title and
 * add_address_question that PopupAddAddressBinding uses. Each binding searches only under its own
 * root, so the shared IDs do not collide. Both inflate overloads end in bind, which returns a
 * complete binding or throws NullPointerException naming the first absent ID.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class PopupCardPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddressQuestion;

  @NonNull
  public final TextView addAddressTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private PopupCardPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddressQuestion, @NonNull TextView addAddressTitle, @NonNull TextView no,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.addAddressQuestion = addAddressQuestion;
    this.addAddressTitle = addAddressTitle;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent provide layout parameters without adding the
    // view; addView then attaches it, throwing NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.popup_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCardPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out reports exactly the view
    // that was not found. For example, with the question and title present but no absent, the
    // message names R.id.no.
    missingId: {
      id = R.id.add_address_question;
      TextView addAddressQuestion = ViewBindings.findChildViewById(rootView, id);
      if (addAddressQuestion == null) {
        break missingId;
      }

      id = R.id.add_address_title;
      TextView addAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTitle == null) {
        break missingId;
      }

      id = R.id.no;
      // A view with this ID whose type is not TextView fails the implicit cast with
      // ClassCastException, not the missing-ID exception.
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // All four children have been found at this point; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new PopupCardPayBinding((ConstraintLayout) rootView, addAddressQuestion, addAddressTitle,
          no, yes);
    }
    // getResourceName yields the package:id/entry form of the failing ID, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
