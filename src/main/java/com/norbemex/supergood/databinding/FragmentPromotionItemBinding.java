/*
 * Binds the fragment_promotion_item layout: a picture, a title, a WebView, an included toolbar,
 * and a code area made of a container, a title, a text, a button-like TextView and a copy icon.
 * The inflate overloads create the view tree and delegate to bind. bind looks up nine children in
 * a fixed order and stores them as final, non-null fields. A binding is returned only for a
 * ConstraintLayout root that contains all nine ids. Otherwise bind throws, so a partially filled
 * binding never exists.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbemex.supergood.R;

public final class FragmentPromotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * codeBlock is found from the root by id, just like the code views listed after it. Their
   * lookups therefore do not depend on which views sit inside this container.
   */
  @NonNull
  public final ConstraintLayout codeBlock;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final ImageView copyCode;

  @NonNull
  public final ImageView picture;

  /**
   * This is a nested binding for the included toolbar, not a View.
   */
  @NonNull
  public final ToolbarBinding promotionItemToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private FragmentPromotionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout codeBlock, @NonNull TextView codeBtn, @NonNull TextView codeText,
      @NonNull TextView codeTitle, @NonNull ImageView copyCode, @NonNull ImageView picture,
      @NonNull ToolbarBinding promotionItemToolbar, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.codeBlock = codeBlock;
    this.codeBtn = codeBtn;
    this.codeText = codeText;
    this.codeTitle = codeTitle;
    this.copyCode = copyCode;
    this.picture = picture;
    this.promotionItemToolbar = promotionItemToolbar;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind expects.
    // Passing parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_promotion_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The lookup order decides which id the error names. For example, if both code_block and
      // web_view are absent, the first break happens here, so the message names code_block.
      id = R.id.code_block;
      ConstraintLayout codeBlock = ViewBindings.findChildViewById(rootView, id);
      if (codeBlock == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.copy_code;
      ImageView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.promotion_item_toolbar;
      // The include is fetched as a plain View, checked for null, and only then wrapped by
      // ToolbarBinding.bind.
      View promotionItemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (promotionItemToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_promotionItemToolbar = ToolbarBinding.bind(promotionItemToolbar);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The found view is cast to WebView on assignment. A view of another type carrying id
      // web_view throws ClassCastException here, not the missing-view exception.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentPromotionItemBinding((ConstraintLayout) rootView, codeBlock, codeBtn,
          codeText, codeTitle, copyCode, picture, binding_promotionItemToolbar, title, webView);
    }
    // id still holds the last id tried, which is the missing one. getResourceName renders it as
    // "package:type/entry", for example com.norbemex.supergood:id/web_view when only the WebView
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
