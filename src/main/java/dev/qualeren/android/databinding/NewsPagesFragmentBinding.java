/*
 * Binds the news_pages_fragment layout: an included app bar wrapped in its own
 * AppbarLayoutBinding, previous and next ImageViews, a ViewPager2 with a TabLayout, a FrameLayout
 * container and a ProgressBar. inflate builds the tree and hands the root to bind. bind resolves
 * the included app bar first, then each remaining child in order, and throws on the first id it
 * cannot find, so a constructed instance has every field set.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dev.qualeren.android.R;

public final class NewsPagesFragmentBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included app bar, not the raw included view.
   */
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  /**
   * This is a ViewPager2, not the ViewPager used by the home and marketplace bindings. Code that
   * reuses page_list across layouts must match the type each layout declares.
   */
  @NonNull
  public final ViewPager2 pageList;

  @NonNull
  public final TabLayout pageTabs;

  @NonNull
  public final FrameLayout pageVideoContainer;

  @NonNull
  public final ProgressBar progress;

  private NewsPagesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarLayoutBinding appbarLayout, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrev, @NonNull ViewPager2 pageList, @NonNull TabLayout pageTabs,
      @NonNull FrameLayout pageVideoContainer, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.pageList = pageList;
    this.pageTabs = pageTabs;
    this.pageVideoContainer = pageVideoContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. A true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.news_pages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPagesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is looked up as a plain View, because only its children are bound, through the
      // nested binding.
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before btn_next is looked up, so any exception it throws surfaces
      // first.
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
      // The found view is cast to ViewPager2 on assignment, so a layout declaring another class
      // under page_list fails here with ClassCastException.
      ViewPager2 pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.page_tabs;
      TabLayout pageTabs = ViewBindings.findChildViewById(rootView, id);
      if (pageTabs == null) {
        break missingId;
      }

      id = R.id.page_video_container;
      FrameLayout pageVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageVideoContainer == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new NewsPagesFragmentBinding((ConstraintLayout) rootView, binding_appbarLayout,
          btnNext, btnPrev, pageList, pageTabs, pageVideoContainer, progress);
    }
    // id names the first view that was not found, formatted as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
