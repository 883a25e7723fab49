/*
 * Binds the marketplace_fragment layout to a holder of typed view references: the included app
 * bar, two buttons, a ViewPager and a progress bar. inflate builds the layout and hands its root
 * to bind, which finds each view by id in order and throws on the first absent one. The app bar is
 * stored as a nested AppbarLayoutBinding, so callers reach its inner views through that object
 * rather than through this class.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import dev.qualeren.android.R;

public final class MarketplaceFragmentBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included app bar layout rather than a plain View; bind builds it from
   * the included root.
   */
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final Button btnList;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final ViewPager pageList;

  @NonNull
  public final ProgressBar progress;

  private MarketplaceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarLayoutBinding appbarLayout, @NonNull Button btnList, @NonNull Button btnMap,
      @NonNull ViewPager pageList, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.pageList = pageList;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call yields the layout root. Attaching happens below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.marketplace_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The included view is passed to AppbarLayoutBinding.bind as soon as it is found, so any
      // exception from that nested bind propagates before btn_list is checked.
      AppbarLayoutBinding binding_appbarLayout = AppbarLayoutBinding.bind(appbarLayout);

      id = com.matrona.app.android.R.id.btn_list;
      Button btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.btn_map;
      Button btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.page_list;
      ViewPager pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The root must be a
      // ConstraintLayout for the cast to hold.
      return new MarketplaceFragmentBinding((ConstraintLayout) rootView, binding_appbarLayout,
          btnList, btnMap, pageList, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
