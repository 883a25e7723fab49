/*
 * Holds references to one personal-discount list item: a LinearLayout root and its two TextViews.
 * Both inflate overloads end in bind, which can also be called on a tree the caller already has.
 * bind builds an instance only once every required child is found, and the fields are final, so an
 * instance keeps the views it was bound to.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.matrona.app.android.R;

public final class PersonalDiscountListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemActivePeriod;

  @NonNull
  public final TextView itemNameAndPercent;

  private PersonalDiscountListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemActivePeriod, @NonNull TextView itemNameAndPercent) {
    this.rootView = rootView;
    this.itemActivePeriod = itemActivePeriod;
    this.itemNameAndPercent = itemNameAndPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDiscountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDiscountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read from dev.qualeren.android.R because the imported R is the com.matrona one.
    // With attachToRoot false, parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(dev.qualeren.android.R.layout.personal_discount_list_item, parent, false);
    // parent is nullable, but a null parent together with attachToParent true fails here on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDiscountListItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the view that was missing.
      // If both views are absent, the message names item_active_period because it is checked
      // first.
      id = R.id.item_active_period;
      TextView itemActivePeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemActivePeriod == null) {
        break missingId;
      }

      id = R.id.item_name_and_percent;
      TextView itemNameAndPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemNameAndPercent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new PersonalDiscountListItemBinding((LinearLayout) rootView, itemActivePeriod,
          itemNameAndPercent);
    }
    // Reached only through a break, which turns the numeric id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
