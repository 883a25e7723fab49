/*
 * Binds the news_page_video_content layout, a CoordinatorLayout whose children include an app bar,
 * three text views, a play ImageView, a ProgressBar and a YouTubeThumbnailView. inflate builds the
 * tree and passes its root to bind. bind looks up seven views in a fixed order and builds the
 * holder only when all exist. The same order decides which id appears in the error when several
 * views are missing.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.youtube.player.YouTubeThumbnailView;

import dev.qualeren.android.R;

public final class NewsPageVideoContentBinding
    implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Typed as the YouTube player library's thumbnail view, so the layout must declare that class
   * for this id. Otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final YouTubeThumbnailView videoThumbnail;

  private NewsPageVideoContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView textContent,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull ImageView videoPlay,
      @NonNull ProgressBar videoProgress, @NonNull YouTubeThumbnailView videoThumbnail) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.textContent = textContent;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.videoPlay = videoPlay;
    this.videoProgress = videoProgress;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPageVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, and the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPageVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; when attachToParent is true it is added
    // afterwards, and a null parent would then throw.
    View root = inflater.inflate(R.layout.news_page_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPageVideoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for diagnostics. If both video_play and video_thumbnail are missing, the
      // fifth check fails first, so the error names video_play.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = com.matrona.app.android.R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.video_thumbnail;
      YouTubeThumbnailView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // All seven views were found, and the root is cast to CoordinatorLayout, which must be its
      // actual type.
      return new NewsPageVideoContentBinding((CoordinatorLayout) rootView, appBar, textContent,
          textSubtitle, textTitle, videoPlay, videoProgress, videoThumbnail);
    }
    // The failing id is converted to its resource name only here, on the error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
