/*
 * Binds the fragment_web_view layout, giving typed access to a TextView, a WebView and an included
 * toolbar wrapped as a ToolbarBinding. inflate builds the layout and calls bind. bind finds the
 * three children in turn and stops at the first absent one with a NullPointerException that names
 * its resource id; otherwise it builds a binding whose final fields all hang off the
 * ConstraintLayout root.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationMenu;

  /**
   * Typed as WebView, so the view with id webView_corporative must be a WebView, or its assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final WebView webViewCorporative;

  @NonNull
  public final ToolbarBinding webViewToolbar;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationMenu, @NonNull WebView webViewCorporative,
      @NonNull ToolbarBinding webViewToolbar) {
    this.rootView = rootView;
    this.applicationMenu = applicationMenu;
    this.webViewCorporative = webViewCorporative;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params from parent while
    // keeping the inflated root as the return value.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.application_menu;
      TextView applicationMenu = ViewBindings.findChildViewById(rootView, id);
      if (applicationMenu == null) {
        break missingId;
      }

      id = R.id.webView_corporative;
      WebView webViewCorporative = ViewBindings.findChildViewById(rootView, id);
      if (webViewCorporative == null) {
        break missingId;
      }

      id = R.id.web_view_toolbar;
      // The included toolbar is found as a plain View and converted by ToolbarBinding.bind below.
      View webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_webViewToolbar = ToolbarBinding.bind(webViewToolbar);

      return new FragmentWebViewBinding((ConstraintLayout) rootView, applicationMenu,
          webViewCorporative, binding_webViewToolbar);
    }
    // id still holds the lookup that failed; for example, a missing web_view_toolbar yields a
    // message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
