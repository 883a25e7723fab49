/*
 * Binds the appbar_layout layout: an AppBarLayout root holding a home image and a title text,
 * which callers reach through public fields. inflate creates the views and hands the root to bind.
 * bind looks up each required child by id and throws if any is absent, so a returned binding never
 * holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import dev.qualeren.android.R;

public final class AppbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView appbarHomeBth;

  @NonNull
  public final TextView appbarTitleText;

  private AppbarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull ImageView appbarHomeBth,
      @NonNull TextView appbarTitleText) {
    this.rootView = rootView;
    this.appbarHomeBth = appbarHomeBth;
    this.appbarTitleText = appbarTitleText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Adding to it happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the child it was seeking,
    // so the code after the block can name the one that was missing. Only a full match returns
    // from inside the block.
    missingId: {
      id = R.id.appbar_home_bth;
      ImageView appbarHomeBth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appbarHomeBth == null) {
        break missingId;
      }

      id = R.id.appbar_title_text;
      TextView appbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appbarTitleText == null) {
        break missingId;
      }

      return new AppbarLayoutBinding((AppBarLayout) rootView, appbarHomeBth, appbarTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
