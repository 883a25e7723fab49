/*
 * Binds a city row whose root is a single TextView. bind exposes that same view both through
 * getRoot and through itemTitle. Both inflate overloads inflate shop_list_item_city and pass the
 * root to bind.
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

public final class ShopListItemCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so changing itemTitle changes the root view.
   */
  @NonNull
  public final TextView itemTitle;

  private ShopListItemCityBinding(@NonNull TextView rootView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_list_item_city, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListItemCityBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException carrying the message "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // The root is the only view bound. A root that is not a TextView throws ClassCastException
    // here.
    TextView itemTitle = (TextView) rootView;

    return new ShopListItemCityBinding((TextView) rootView, itemTitle);
  }
}
