/*
 * Binds the stocks_page_content layout, whose root is a CoordinatorLayout, to six typed fields: an
 * AppBarLayout, a header image and four text views. inflate builds the tree from that layout and
 * passes its root to bind. bind looks up each id in field order. It builds the binding when all
 * are found and otherwise throws a NullPointerException naming the first missing id.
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

import com.google.android.material.appbar.AppBarLayout;

import dev.qualeren.android.R;

public final class StocksPageContentBinding {
  /**
   * This root is a CoordinatorLayout, not a ConstraintLayout as in the slots and splash bindings,
   * so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView limitation;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once all six lookups have succeeded.
   */
  private StocksPageContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgHeader, @NonNull TextView limitation,
      @NonNull TextView period, @NonNull TextView textContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgHeader = imgHeader;
    this.limitation = limitation;
    this.period = period;
    this.textContent = textContent;
    this.title = title;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StocksPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StocksPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root, which bind needs. parent
    // only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.stocks_page_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StocksPageContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // app_bar comes from dev.qualeren.android.R and the rest from com.matrona.app.android.R.
      // Either way the id must exist in this tree, or bind stops at that lookup with the
      // missing-view error.
      id = R.id.app_bar;
      // findChildViewById does not consider rootView itself, so app_bar must be a descendant of
      // the root.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = com.matrona.app.android.R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with a ClassCastException after all
      // lookups have succeeded.
      return new StocksPageContentBinding((CoordinatorLayout) rootView, appBar, imgHeader,
          limitation, period, textContent, title);
    }
    // Example: if period is absent, the break at its check leaves id set to period's value, and
    // the message ends in id/period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
