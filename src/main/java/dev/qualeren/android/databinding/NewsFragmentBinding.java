/*
 * Gives typed access to the news_fragment layout. For each of the news and articles sections it
 * holds a RecyclerView, a ProgressBar and two TextViews, plus two buttons and the Barrier and
 * Guidelines used for positioning. Callers get an instance from inflate, which builds and
 * optionally attaches the layout, or from bind on an existing tree. bind resolves all thirteen
 * child views in declaration order and constructs the holder only when none is missing, so every
 * public field is non-null once the object exists.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dev.qualeren.android.R;

public final class NewsFragmentBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and the two Guidelines are ConstraintLayout helpers that only position other
   * views. They are still bound like any other child, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnMarkets;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView listArticles;

  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final ProgressBar progressArticles;

  @NonNull
  public final ProgressBar progressNews;

  @NonNull
  public final TextView statusArticles;

  @NonNull
  public final TextView statusNews;

  @NonNull
  public final TextView titleArticles;

  @NonNull
  public final TextView titleNews;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private NewsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnFeedback, @NonNull Button btnMarkets, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView listArticles,
      @NonNull RecyclerView listNews, @NonNull ProgressBar progressArticles,
      @NonNull ProgressBar progressNews, @NonNull TextView statusArticles,
      @NonNull TextView statusNews, @NonNull TextView titleArticles, @NonNull TextView titleNews) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnFeedback = btnFeedback;
    this.btnMarkets = btnMarkets;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.listArticles = listArticles;
    this.listNews = listNews;
    this.progressArticles = progressArticles;
    this.progressNews = progressNews;
    this.statusArticles = statusArticles;
    this.statusNews = statusNews;
    this.titleArticles = titleArticles;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the result is detached and its root has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. Manual attachment follows, and it
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first null breaks out
      // with id still set to that view's id. For example, a tree with no status_news view passes
      // ten checks, fails on the eleventh and reports status_news.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.btn_markets;
      Button btnMarkets = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkets == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.list_articles;
      RecyclerView listArticles = ViewBindings.findChildViewById(rootView, id);
      if (listArticles == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.list_news;
      RecyclerView listNews = ViewBindings.findChildViewById(rootView, id);
      if (listNews == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.progress_articles;
      ProgressBar progressArticles = ViewBindings.findChildViewById(rootView, id);
      if (progressArticles == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.progress_news;
      ProgressBar progressNews = ViewBindings.findChildViewById(rootView, id);
      if (progressNews == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.status_articles;
      TextView statusArticles = ViewBindings.findChildViewById(rootView, id);
      if (statusArticles == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.status_news;
      TextView statusNews = ViewBindings.findChildViewById(rootView, id);
      if (statusNews == null) {
        break missingId;
      }

      id = R.id.title_articles;
      TextView titleArticles = ViewBindings.findChildViewById(rootView, id);
      if (titleArticles == null) {
        break missingId;
      }

      id = R.id.title_news;
      TextView titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException rather than the missing-view error.
      return new NewsFragmentBinding((ConstraintLayout) rootView, barrier, btnFeedback, btnMarkets,
          guidelineEnd, guidelineStart, listArticles, listNews, progressArticles, progressNews,
          statusArticles, statusNews, titleArticles, titleNews);
    }
    // The resource name is looked up only on failure, because it is needed just for the message.
    // The NullPointerException signals that a required view was absent, not that a null argument
    // was passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
