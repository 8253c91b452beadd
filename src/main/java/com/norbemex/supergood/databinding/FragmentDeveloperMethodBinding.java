/*
 * Binds the fragment_developer_method layout, whose only bound child is the debug_flag CheckBox.
 * Both inflate methods end in bind, which looks up that one view and throws a NullPointerException
 * naming it if it is absent. Otherwise the root, cast to ConstraintLayout, and the CheckBox are
 * stored for callers.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentDeveloperMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox debugFlag;

  private FragmentDeveloperMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox debugFlag) {
    this.rootView = rootView;
    this.debugFlag = debugFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentDeveloperMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view, not parent, is what reaches bind; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_developer_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debug_flag;
      CheckBox debugFlag = ViewBindings.findChildViewById(rootView, id);
      if (debugFlag == null) {
        break missingId;
      }

      // With a single lookup, the missing-id path can only ever name debug_flag. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      return new FragmentDeveloperMethodBinding((ConstraintLayout) rootView, debugFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
