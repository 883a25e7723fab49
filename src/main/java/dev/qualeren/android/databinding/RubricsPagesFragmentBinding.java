/*
 * Binds the screen that pages through rubrics: a ConstraintLayout with an included app bar,
 * previous and next buttons, a ViewPager2, a TabLayout and a progress bar. inflate builds the tree
 * from rubrics_pages_fragment and passes it to bind. bind resolves each child in order and wraps
 * the included app bar in its own AppbarLayoutBinding. The finished instance exposes each part as
 * a final field.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dev.qualeren.android.R;

public final class RubricsPagesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding for the included app-bar layout, not a raw
   * view.
   */
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ViewPager2 pageList;

  @NonNull
  public final TabLayout pageTabs;

  @NonNull
  public final ProgressBar progress;

  private RubricsPagesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarLayoutBinding appbarLayout, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrev, @NonNull ViewPager2 pageList, @NonNull TabLayout pageTabs,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.pageList = pageList;
    this.pageTabs = pageTabs;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubricsPagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubricsPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, and attaching, if asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.rubrics_pages_fragment, parent, false);
    // Needs a non-null parent. The one-argument inflate never reaches this branch because it
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubricsPagesFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // Fetched as a plain View first because only its presence is checked here, before it is
      // wrapped.
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything AppbarLayoutBinding.bind throws propagates
      // as is and is not turned into the missing-id message built below.
      AppbarLayoutBinding binding_appbarLayout = AppbarLayoutBinding.bind(appbarLayout);

      id = com.matrona.app.android.R.id.btn_next;
      // As in the other steps, id is set first, so a break reports btn_next when this view is
      // absent.
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.btn_prev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.page_list;
      ViewPager2 pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.page_tabs;
      TabLayout pageTabs = ViewBindings.findChildViewById(rootView, id);
      if (pageTabs == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new RubricsPagesFragmentBinding((ConstraintLayout) rootView, binding_appbarLayout,
          btnNext, btnPrev, pageList, pageTabs, progress);
    }
    // Only a failed lookup reaches this, and the id of the first view not found is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
