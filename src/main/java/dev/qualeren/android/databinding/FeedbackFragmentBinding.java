/*
 * Binds the feedback_fragment layout. The inflate overloads inflate it and hand the root to bind.
 * bind finds ten required views by id, wrapping the appbar_layout view in an AppbarLayoutBinding
 * first, and stores them with the ConstraintLayout root in a new instance. The lookups stop at the
 * first missing id, which is resolved to its resource name for the NullPointerException message.
 * Ids come from both dev.qualeren.android.R and com.matrona.app.android.R, each constant used as
 * written.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import dev.qualeren.android.R;

public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under appbar_layout, not a view itself.
   */
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final Button btnFaq;

  @NonNull
  public final Button btnWriteUs;

  @NonNull
  public final View dividerContacts;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textContacts;

  @NonNull
  public final TextView textPhone1;

  @NonNull
  public final TextView textPhone2;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private FeedbackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarLayoutBinding appbarLayout, @NonNull Button btnFaq,
      @NonNull Button btnWriteUs, @NonNull View dividerContacts, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ProgressBar progress,
      @NonNull TextView textContacts, @NonNull TextView textPhone1, @NonNull TextView textPhone2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnFaq = btnFaq;
    this.btnWriteUs = btnWriteUs;
    this.dividerContacts = dividerContacts;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progress = progress;
    this.textContacts = textContacts;
    this.textPhone1 = textPhone1;
    this.textPhone2 = textPhone2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent below only when
    // requested, so parent must then be non-null.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup and breaks on null, so id holds the first missing view
    // whenever the block exits early. For example, with appbar_layout and btn_faq present but
    // btn_write_us absent, the message names btn_write_us and the later views are not searched.
    missingId: {
      id = R.id.appbar_layout;
      View appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Runs before any later lookup, so the nested bind happens even if a later id turns out to
      // be missing.
      AppbarLayoutBinding binding_appbarLayout = AppbarLayoutBinding.bind(appbarLayout);

      id = com.matrona.app.android.R.id.btn_faq;
      Button btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.btn_write_us;
      Button btnWriteUs = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteUs == null) {
        break missingId;
      }

      id = R.id.divider_contacts;
      View dividerContacts = ViewBindings.findChildViewById(rootView, id);
      if (dividerContacts == null) {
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

      id = com.matrona.app.android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_contacts;
      TextView textContacts = ViewBindings.findChildViewById(rootView, id);
      if (textContacts == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.text_phone_1;
      TextView textPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (textPhone1 == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.text_phone_2;
      TextView textPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (textPhone2 == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires a ConstraintLayout root.
      return new FeedbackFragmentBinding((ConstraintLayout) rootView, binding_appbarLayout, btnFaq,
          btnWriteUs, dividerContacts, guidelineEnd, guidelineStart, progress, textContacts,
          textPhone1, textPhone2);
    }
    // getResourceName gives a package:type/name string for the message and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
