/*
 * Binds a slot cell made of a single ImageView root. There are no child fields, so bind only
 * null-checks and casts that root, and the inflate overloads inflate slots_cell_image_item before
 * calling it.
 */
package dev.qualeren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dev.qualeren.android.R;

import java.util.Objects;

public final class SlotsCellImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SlotsCellImageItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotsCellImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotsCellImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slots_cell_image_item, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotsCellImageItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not an ImageView throws ClassCastException.
    return new SlotsCellImageItemBinding((ImageView) rootView);
  }
}
