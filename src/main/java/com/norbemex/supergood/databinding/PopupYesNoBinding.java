/*
 * Gives typed access to the four TextViews of the popup_yes_no ConstraintLayout: a title, a
 * question, and yes and no choices. Both inflate overloads end in bind, which a caller can also
 * apply to an existing view. bind resolves the children by ID and either returns a binding with
 * every field set or throws a NullPointerException naming the missing ID.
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

public final class PopupYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  private PopupYesNoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView no,
      @NonNull TextView question, @NonNull TextView title, @NonNull TextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.question = question;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a non-null parent only lends layout parameters; addView does
    // the attaching and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.popup_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupYesNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run no, question, title, yes, and only the first failure is reported. If question
    // and yes are both absent, id is R.id.question when control leaves the block.
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // all four children have been found.
      return new PopupYesNoBinding((ConstraintLayout) rootView, no, question, title, yes);
    }
    // Turns the failing ID into its package:id/entry resource name, throwing
    // Resources.NotFoundException if the ID is not present in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
