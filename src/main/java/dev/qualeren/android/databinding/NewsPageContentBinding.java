/*
 * Binds the news_page_content layout, whose root is a CoordinatorLayout, and exposes its app bar,
 * header image and three text views as typed fields. inflate creates the layout and delegates to
 * bind, which finds the five children by id and throws a NullPointerException naming the first one
 * absent.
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

public final class NewsPageContentBinding
    implements ViewBinding {
  /**
   * The root is a CoordinatorLayout here, so getRoot returns that type and bind casts the passed
   * view to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private NewsPageContentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imgHeader, @NonNull TextView textContent, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgHeader = imgHeader;
    this.textContent = textContent;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the root afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_page_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPageContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each findChildViewById result is cast to the declared field type on assignment. If the
      // layout uses a different class for an id, this fails with ClassCastException instead of
      // reaching the missing-view branch.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, which is why every field can be
      // marked NonNull.
      return new NewsPageContentBinding((CoordinatorLayout) rootView, appBar, imgHeader,
          textContent, textSubtitle, textTitle);
    }
    // id still holds whichever lookup failed. For example, a tree lacking text_subtitle reports
    // that name, and the later text_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
