/*
 * Binds a ConstraintLayout root to a TabLayout and a ViewPager2 child, found by id in bind and
 * kept in final fields, each paired with an alias field holding the same object. bind throws a
 * NullPointerException naming the first id that finds no view, so a returned binding has both
 * children set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.ViewIds;

import com.google.android.material.tabs.TabLayout;

public final class RationaleViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // Same view as rootView.
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout pageIndicator;
  /**
   * Same object as pageIndicator; rationalePager below likewise mirrors rationaleMessagePager.
   */
  public final TabLayout pageIndicatorTabs;

  @NonNull
  public final ViewPager2 rationaleMessagePager;
  public final ViewPager2 rationalePager;

  public RationaleViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout pageIndicator, @NonNull ViewPager2 rationaleMessagePager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.pageIndicator = pageIndicator;
    this.pageIndicatorTabs = this.pageIndicator;
    this.rationaleMessagePager = rationaleMessagePager;
    this.rationalePager = this.rationaleMessagePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RationaleViewPagerBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Cast before either lookup, so a root of another class fails with ClassCastException before
      // a missing child can be reported.
      ConstraintLayout rootViewRef = (ConstraintLayout) rootView;

      id = ViewIds.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ViewIds.rationaleMessagePager;
      ViewPager2 rationaleMessagePager = ViewBindings.findChildViewById(rootView, id);
      if (rationaleMessagePager == null) {
        break missingId;
      }

      // rootViewRef fills both rootView and rootLayout.
      return new RationaleViewPagerBinding(rootViewRef, rootViewRef, pageIndicator,
          rationaleMessagePager);
    }
    // If the tab layout is present but the pager is not, id is ViewIds.rationaleMessagePager and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
