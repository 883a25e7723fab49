/*
 * Binds the faq_fragment layout. bind finds the appbar_layout view and wraps it in an
 * AppbarLayoutBinding, then finds a RecyclerView and a ProgressBar. A new instance holds all three
 * together with the ConstraintLayout root. A missing id ends the lookups and raises a
 * NullPointerException naming it.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dev.qualeren.android.R;

public final class FaqFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object rather than a view, built from the view found under the appbar_layout
   * id.
   */
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final RecyclerView listFaq;

  @NonNull
  public final ProgressBar progress;

  private FaqFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarLayoutBinding appbarLayout, @NonNull RecyclerView listFaq,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.listFaq = listFaq;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.faq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the appbar view is found, before list_faq and progress are
      // searched, so it runs even when a later lookup then fails.
      AppbarLayoutBinding binding_appbarLayout = AppbarLayoutBinding.bind(appbarLayout);

      id = com.matrona.app.android.R.id.list_faq;
      RecyclerView listFaq = ViewBindings.findChildViewById(rootView, id);
      if (listFaq == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FaqFragmentBinding((ConstraintLayout) rootView, binding_appbarLayout, listFaq,
          progress);
    }
    // Only reached through a break, with id holding the missing view's id. For example, it holds
    // list_faq if the appbar was bound but the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
