/*
 * Binds the feedback_menu_list_item layout, a ConstraintLayout root with an icon ImageView and a
 * TextView. inflate builds the tree and passes its root to bind, which looks up both children and
 * fails on the first one that is absent.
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

public final class FeedbackMenuListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  private FeedbackMenuListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIcon, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is qualified with dev.qualeren.android.R, because the unqualified R here
    // is the imported com.matrona.app.android.R used for the child ids.
    View root = inflater.inflate(dev.qualeren.android.R.layout.feedback_menu_list_item, parent, false);
    // The root was inflated unattached. It is added here only on request, so parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMenuListItemBinding bind(@NonNull View rootView) {
    int id;
    // item_icon is searched before item_text, and id keeps the id being searched, so if both are
    // missing the exception names item_icon.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is checked only after both children are
      // found.
      return new FeedbackMenuListItemBinding((ConstraintLayout) rootView, itemIcon, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
