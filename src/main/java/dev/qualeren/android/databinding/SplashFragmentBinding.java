/*
 * Wraps the splash_fragment layout in three typed fields: a logo image, a progress bar and a title
 * text under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind
 * checks each id in turn and either constructs the binding or throws naming the first id not
 * found.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qualeren.android.R;

public final class SplashFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSplashLogo;

  @NonNull
  public final ProgressBar progressSplash;

  @NonNull
  public final TextView textSplashTitle;

  private SplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSplashLogo, @NonNull ProgressBar progressSplash,
      @NonNull TextView textSplashTitle) {
    this.rootView = rootView;
    this.imgSplashLogo = imgSplashLogo;
    this.progressSplash = progressSplash;
    this.textSplashTitle = textSplashTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. parent only shapes its layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order is logo, progress, title, so with both progress_splash and text_splash_title
    // absent only progress_splash is named.
    missingId: {
      id = R.id.img_splash_logo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      id = R.id.progress_splash;
      ProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressSplash == null) {
        break missingId;
      }

      id = R.id.text_splash_title;
      TextView textSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSplashTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type, and it runs after all
      // three lookups.
      return new SplashFragmentBinding((ConstraintLayout) rootView, imgSplashLogo, progressSplash,
          textSplashTitle);
    }
    // The reported name has the package:type/entry form taken from the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
