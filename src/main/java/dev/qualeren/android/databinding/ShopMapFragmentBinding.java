/*
 * Binds the shop map screen, a FrameLayout root with one required my-location ImageView. inflate
 * inflates shop_map_fragment, attaches it to parent only on request and calls bind. bind finds the
 * button below the root, or throws with its id when it is absent.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.matrona.app.android.R;

public final class ShopMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view checked by bind, so its absence is the one failure with a named id.
   */
  @NonNull
  public final ImageView btnMyLocation;

  private ShopMapFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnMyLocation) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is neither given layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from dev.qualeren.android.R, while the id below comes from the imported
    // com.matrona R.
    View root = inflater.inflate(dev.qualeren.android.R.layout.shop_map_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMapFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    missingId: {
      // Set before the lookup so that the message can name btn_my_location if it is not found.
      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ShopMapFragmentBinding((FrameLayout) rootView, btnMyLocation);
    }
    // Reached only when btn_my_location was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
