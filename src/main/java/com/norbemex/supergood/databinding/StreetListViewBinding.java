/*
 * Wraps the street_list_view layout, a ConstraintLayout whose single child of interest is a
 * ListView exposed as nicknameListView. inflate creates the view tree and passes it to bind. bind
 * looks up that ListView by ID and throws a NullPointerException naming the ID if it is absent.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class StreetListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView nicknameListView;

  private StreetListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView nicknameListView) {
    this.rootView = rootView;
    this.nicknameListView = nicknameListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so a non-null parent only provides layout parameters;
    // addView attaches it and throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.street_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.nickname_list_view;
      // A view with this ID that is not a ListView makes the assignment throw ClassCastException,
      // which differs from the missing-ID NullPointerException below.
      ListView nicknameListView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameListView == null) {
        break missingId;
      }

      return new StreetListViewBinding((ConstraintLayout) rootView, nicknameListView);
    }
    // With only one lookup, id here can only be R.id.nickname_list_view. getResourceName renders
    // it as package:id/entry, or throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
