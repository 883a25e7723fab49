/*
 * Binds the stocks_pages_fragment layout: a ViewPager2 with its TabLayout, previous and next image
 * buttons, a progress bar, and an included app bar exposed as its own AppbarLayoutBinding. inflate
 * builds the tree and passes the root to bind. bind looks up ids in field order and throws a
 * NullPointerException naming the first one missing. The nested binding is created inside bind as
 * soon as its view is found, before the remaining lookups run.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dev.qualeren.android.R;

public final class StocksPagesFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a view, so views of the included app bar are reached through it.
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

  private StocksPagesFragmentBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StocksPagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StocksPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind. parent only shapes layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stocks_pages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StocksPagesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // Fetched as a plain View because only the binding built from it is stored.
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so AppbarLayoutBinding.bind never gets null. An exception
      // from it propagates directly instead of going through this block's missing-id path.
      AppbarLayoutBinding binding_appbarLayout = AppbarLayoutBinding.bind(appbarLayout);

      id = com.matrona.app.android.R.id.btn_next;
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

      // Passes the nested binding rather than the appbar_layout view, matching the field type.
      return new StocksPagesFragmentBinding((ConstraintLayout) rootView, binding_appbarLayout,
          btnNext, btnPrev, pageList, pageTabs, progress);
    }
    // Only ids checked in this method are reported by name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
