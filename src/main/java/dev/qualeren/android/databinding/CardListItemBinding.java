/*
 * Binds the card_list_item layout, a ConstraintLayout root holding a header view, an image and a
 * title. The inflate overloads inflate it and pass the root to bind. bind looks up the three
 * children by id and fails with a NullPointerException naming the first one it cannot find.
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

import dev.qualeren.android.R;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the item_header id is accepted.
   */
  @NonNull
  public final View itemHeader;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  private CardListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View itemHeader,
      @NonNull ImageView itemImg, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, so the root has no
   * parent layout params until the caller adds it somewhere.
   */
  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added by hand, so bind always sees
    // the full tree; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and id keeps the one being searched, so the message after the block
      // names the first missing view. For example, it names item_img if item_header is found but
      // item_img is not.
      id = R.id.item_header;
      View itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new CardListItemBinding((ConstraintLayout) rootView, itemHeader, itemImg, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
