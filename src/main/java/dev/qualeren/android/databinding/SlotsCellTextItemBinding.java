/*
 * Binds a slot cell whose whole layout is one AppCompatTextView. bind null-checks and casts the
 * root, and the inflate overloads inflate slots_cell_text_item and pass their result to bind.
 */
package dev.qualeren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import dev.qualeren.android.R;

import java.util.Objects;

public final class SlotsCellTextItemBinding implements ViewBinding {
  /**
   * Typed as AppCompatTextView, which is narrower than a plain TextView. getRoot returns that type
   * directly.
   */
  @NonNull
  private final AppCompatTextView rootView;

  private SlotsCellTextItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotsCellTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotsCellTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slots_cell_text_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotsCellTextItemBinding bind(@NonNull View rootView) {
    // Null fails here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is a TextView but not an AppCompatTextView throws ClassCastException.
    return new SlotsCellTextItemBinding((AppCompatTextView) rootView);
  }
}
