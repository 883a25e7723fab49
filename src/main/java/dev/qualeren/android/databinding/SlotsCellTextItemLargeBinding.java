/*
 * Binds the larger slot text cell, a single TextView root with no child fields. The inflate
 * overloads inflate slots_cell_text_item_large, and bind only null-checks and casts the root.
 */
package dev.qualeren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dev.qualeren.android.R;

import java.util.Objects;

public final class SlotsCellTextItemLargeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SlotsCellTextItemLargeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotsCellTextItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotsCellTextItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slots_cell_text_item_large, parent, false);
    // A null parent here throws when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotsCellTextItemLargeBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a TextView throws ClassCastException.
    return new SlotsCellTextItemLargeBinding((TextView) rootView);
  }
}
