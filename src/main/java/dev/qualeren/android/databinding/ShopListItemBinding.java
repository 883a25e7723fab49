/*
 * Binds one shop list row, a ConstraintLayout with a place icon and TextViews for address, name
 * and phone. inflate builds the row, optionally attaches it and calls bind. bind resolves the four
 * children in a fixed order, stops at the first one absent and names it in a NullPointerException.
 * Otherwise it returns an instance whose final fields keep those views.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.matrona.app.android.R;

public final class ShopListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPlace;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private ShopListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icPlace,
      @NonNull TextView textAddress, @NonNull TextView textName, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.icPlace = icPlace;
    this.textAddress = textAddress;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row has no container layout params. Row adapters usually need the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read from dev.qualeren.android.R because the imported R here is the com.matrona
    // one. The ids below use the import.
    View root = inflater.inflate(dev.qualeren.android.R.layout.shop_list_item, parent, false);
    // The parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its id.
    int id;
    missingId: {
      // The lookup order is ic_place, text_address, text_name, text_phone, and the first absent
      // view in that order is the one reported.
      id = R.id.ic_place;
      ImageView icPlace = ViewBindings.findChildViewById(rootView, id);
      if (icPlace == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new ShopListItemBinding((ConstraintLayout) rootView, icPlace, textAddress, textName,
          textPhone);
    }
    // getResourceName resolves the numeric id to its full name. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
