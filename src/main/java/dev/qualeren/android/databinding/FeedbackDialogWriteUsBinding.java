/*
 * Binds the feedback_dialog_write_us layout, whose root is itself a RecyclerView and has no child
 * views looked up. bind only checks and casts the root, and the binding exposes nothing but
 * getRoot.
 */
package dev.qualeren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dev.qualeren.android.R;

public final class FeedbackDialogWriteUsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FeedbackDialogWriteUsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogWriteUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogWriteUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_dialog_write_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogWriteUsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here
    // explicitly, with the parameter name as the message. A non-null root that is not a
    // RecyclerView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedbackDialogWriteUsBinding((RecyclerView) rootView);
  }
}
