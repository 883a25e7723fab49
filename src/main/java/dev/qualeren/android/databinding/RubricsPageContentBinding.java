/*
 * Binds the content of one rubric page, a CoordinatorLayout holding an app bar, a header image and
 * seven TextViews. The inflate overloads inflate rubrics_page_content and hand the root to bind.
 * bind looks up each child below that root in a fixed order, stops at the first one that is
 * absent, and builds the binding only when all eight are found. Callers then reach the views
 * through the final public fields, and getRoot returns the root.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import dev.qualeren.android.R;

public final class RubricsPageContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView limitation;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView textContent;

  private RubricsPageContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView discountPercent,
      @NonNull ImageView imgHeader, @NonNull TextView limitation, @NonNull TextView period,
      @NonNull TextView price1, @NonNull TextView price2, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.discountPercent = discountPercent;
    this.imgHeader = imgHeader;
    this.limitation = limitation;
    this.period = period;
    this.price1 = price1;
    this.price2 = price2;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RubricsPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no container supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RubricsPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // needs to cast. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.rubrics_page_content, parent, false);
    // A null parent with attachToParent true throws here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RubricsPageContentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its id.
    int id;
    missingId: {
      // app_bar comes from dev.qualeren.android.R, while the other ids come from
      // com.matrona.app.android.R. All of them are looked up in the same view tree.
      id = R.id.app_bar;
      // A miss here exits the block with id still holding app_bar, so that name is reported.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. If discount_percent and price2 are
      // both absent, the message names discount_percent.
      id = com.matrona.app.android.R.id.discount_percent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.limitation;
      TextView limitation = ViewBindings.findChildViewById(rootView, id);
      if (limitation == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CoordinatorLayout, even when all the
      // children were found.
      return new RubricsPageContentBinding((CoordinatorLayout) rootView, appBar, discountPercent,
          imgHeader, limitation, period, price1, price2, textContent);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved in this
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
