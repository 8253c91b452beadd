/*
 * Wraps the fragment_categories_list layout, whose only required child is a ViewPager2, together
 * with its ConstraintLayout root. Both inflate overloads inflate the layout and pass it to bind,
 * which looks up the pager and throws with its resource name if it is absent.
 */
package com.norbemex.supergood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norbemex.supergood.R;

public final class FragmentCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 categoriesListViewPager;

  private FragmentCategoriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 categoriesListViewPager) {
    this.rootView = rootView;
    this.categoriesListViewPager = categoriesListViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by addView afterwards; a true flag with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup leaves its ID in id, so the code after this block reports
    // categories_list_view_pager when the pager is not found.
    missingId: {
      id = R.id.categories_list_view_pager;
      ViewPager2 categoriesListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (categoriesListViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new FragmentCategoriesListBinding((ConstraintLayout) rootView,
          categoriesListViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
