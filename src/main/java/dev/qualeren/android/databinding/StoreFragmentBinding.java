/*
 * Binds the store_fragment layout, a FrameLayout root holding a single button, for typed access.
 * inflate builds the tree and passes its root to bind, which either returns the binding or throws
 * naming the missing id.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.qualeren.android.R;

public final class StoreFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnWebStore;

  private StoreFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnWebStore) {
    this.rootView = rootView;
    this.btnWebStore = btnWebStore;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root itself. parent, when given,
    // only shapes its layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_web_store;
      Button btnWebStore = ViewBindings.findChildViewById(rootView, id);
      if (btnWebStore == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with a ClassCastException.
      return new StoreFragmentBinding((FrameLayout) rootView, btnWebStore);
    }
    // btn_web_store is the only id that can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
