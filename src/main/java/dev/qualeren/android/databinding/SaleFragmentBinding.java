/*
 * Binds the sale screen, a ConstraintLayout with two guidelines and, for rubrics and for stocks, a
 * list, a progress bar, a status text and a title. The inflate overloads inflate sale_fragment
 * without attaching it and call bind, optionally adding the root to parent afterwards. bind looks
 * up ten children one after another in a labeled block, and the first lookup that returns null
 * abandons the block. The id of that view then goes into a NullPointerException message. When
 * every view is found, they are passed to the private constructor in the same order as the fields.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dev.qualeren.android.R;

public final class SaleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are included as fields like any other child, so they must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView listRubrics;

  @NonNull
  public final RecyclerView listStocks;

  @NonNull
  public final ProgressBar progressRubrics;

  @NonNull
  public final ProgressBar progressStocks;

  @NonNull
  public final TextView statusRubrics;

  @NonNull
  public final TextView statusStocks;

  @NonNull
  public final TextView titleRubrics;

  @NonNull
  public final TextView titleStocks;

  private SaleFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView listRubrics,
      @NonNull RecyclerView listStocks, @NonNull ProgressBar progressRubrics,
      @NonNull ProgressBar progressStocks, @NonNull TextView statusRubrics,
      @NonNull TextView statusStocks, @NonNull TextView titleRubrics,
      @NonNull TextView titleStocks) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.listRubrics = listRubrics;
    this.listStocks = listStocks;
    this.progressRubrics = progressRubrics;
    this.progressStocks = progressStocks;
    this.statusRubrics = statusRubrics;
    this.statusStocks = statusStocks;
    this.titleRubrics = titleRubrics;
    this.titleStocks = titleStocks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Passing parent still lets
    // the root get layout params sized for that container.
    View root = inflater.inflate(R.layout.sale_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that the value left in it after a break belongs to
      // the view that failed.
      id = R.id.guideline_end;
      // findChildViewById searches below rootView, not rootView itself, so none of these ids can
      // be the root's own id.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // list_rubrics through status_stocks resolve via com.matrona.app.android.R, while the
      // guideline and title ids use dev.qualeren.android.R. All of them must exist in the inflated
      // tree.
      id = com.matrona.app.android.R.id.list_rubrics;
      RecyclerView listRubrics = ViewBindings.findChildViewById(rootView, id);
      if (listRubrics == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.list_stocks;
      RecyclerView listStocks = ViewBindings.findChildViewById(rootView, id);
      if (listStocks == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.progress_rubrics;
      ProgressBar progressRubrics = ViewBindings.findChildViewById(rootView, id);
      if (progressRubrics == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.progress_stocks;
      ProgressBar progressStocks = ViewBindings.findChildViewById(rootView, id);
      if (progressStocks == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.status_rubrics;
      TextView statusRubrics = ViewBindings.findChildViewById(rootView, id);
      if (statusRubrics == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.status_stocks;
      TextView statusStocks = ViewBindings.findChildViewById(rootView, id);
      if (statusStocks == null) {
        break missingId;
      }

      // The titles are checked last, so a missing title is reported only if every list, progress
      // bar and status view was found.
      id = R.id.title_rubrics;
      TextView titleRubrics = ViewBindings.findChildViewById(rootView, id);
      if (titleRubrics == null) {
        break missingId;
      }

      id = R.id.title_stocks;
      TextView titleStocks = ViewBindings.findChildViewById(rootView, id);
      if (titleStocks == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Listing two views of the same
      // type, such as the two RecyclerViews, in swapped order would compile but bind the wrong
      // views.
      return new SaleFragmentBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          listRubrics, listStocks, progressRubrics, progressStocks, statusRubrics, statusStocks,
          titleRubrics, titleStocks);
    }
    // Builds the message from the resolved resource name, so a missing status_stocks reads as its
    // full package:id/status_stocks name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
