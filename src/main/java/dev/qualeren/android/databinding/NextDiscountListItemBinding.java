/*
 * Binds the next_discount_list_item layout, a LinearLayout root holding two TextViews, to typed
 * fields. inflate builds and optionally attaches the layout, then bind finds both TextViews by id
 * and throws naming whichever is absent first.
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

public final class NextDiscountListItemBinding
    implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind casts the passed view to LinearLayout and fails with
   * ClassCastException on any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemActivePeriod;

  @NonNull
  public final TextView itemNameAndPercent;

  private NextDiscountListItemBinding(@NonNull LinearLayout rootView,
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
  public static NextDiscountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextDiscountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(dev.qualeren.android.R.layout.next_discount_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextDiscountListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_active_period is checked before item_name_and_percent. If both are missing, the error
      // names item_active_period.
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

      return new NextDiscountListItemBinding((LinearLayout) rootView, itemActivePeriod,
          itemNameAndPercent);
    }
    // Only reached after a failed lookup; id still holds the missing view's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
