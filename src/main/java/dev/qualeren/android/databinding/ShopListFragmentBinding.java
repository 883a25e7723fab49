/*
 * Binds a layout whose root is itself a RecyclerView with no named children, so the binding holds
 * only that root. The inflate overloads inflate shop_list_fragment, attach it to parent only when
 * asked, and call bind, which just checks and casts the root.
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

import java.util.Objects;

public final class ShopListFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ShopListFragmentBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_list_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListFragmentBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". There is no
    // child lookup, so no missing-id message is possible.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a RecyclerView.
    return new ShopListFragmentBinding((RecyclerView) rootView);
  }
}
