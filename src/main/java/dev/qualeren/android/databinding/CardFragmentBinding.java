/*
 * Binds the views of the card_fragment layout. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind finds fifteen required descendants by id and stores them,
 * with the root, in final fields of a new instance. The root must be a ConstraintLayout, because
 * bind casts it. Callers reach child views through the public fields and the whole tree through
 * getRoot. No field changes after construction, so an instance stays tied to the tree it was bound
 * to.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dev.qualeren.android.R;

public final class CardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionNextDiscount;

  @NonNull
  public final TextView captionPersonalDiscount;

  /**
   * Typed as plain View, so bind accepts any view class under the card_sale id; a caller that
   * needs a subclass must cast.
   */
  @NonNull
  public final View cardSale;

  @NonNull
  public final View dividerNextDiscount;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupNextDiscountList;

  @NonNull
  public final Group groupPersonalDiscountList;

  /**
   * Guidelines hold no content, yet both are required ids, so bind still fails if either is absent
   * from the layout.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final RecyclerView listNextDiscount;

  @NonNull
  public final RecyclerView listPersonalDiscount;

  @NonNull
  public final TextView percentSale;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textSale;

  @NonNull
  public final TextView textSaleInfo;

  /**
   * Private, so instances come only from bind. It stores the references as given, with no checks,
   * and relies on bind to have found each one.
   */
  private CardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionNextDiscount, @NonNull TextView captionPersonalDiscount,
      @NonNull View cardSale, @NonNull View dividerNextDiscount,
      @NonNull Group groupNextDiscountList, @NonNull Group groupPersonalDiscountList,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull ImageView imgQr,
      @NonNull RecyclerView listNextDiscount, @NonNull RecyclerView listPersonalDiscount,
      @NonNull TextView percentSale, @NonNull ProgressBar progress, @NonNull TextView textSale,
      @NonNull TextView textSaleInfo) {
    this.rootView = rootView;
    this.captionNextDiscount = captionNextDiscount;
    this.captionPersonalDiscount = captionPersonalDiscount;
    this.cardSale = cardSale;
    this.dividerNextDiscount = dividerNextDiscount;
    this.groupNextDiscountList = groupNextDiscountList;
    this.groupPersonalDiscountList = groupPersonalDiscountList;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgQr = imgQr;
    this.listNextDiscount = listNextDiscount;
    this.listPersonalDiscount = listPersonalDiscount;
    this.percentSale = percentSale;
    this.progress = progress;
    this.textSale = textSale;
    this.textSaleInfo = textSaleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent; the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static CardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added to parent by hand only when
   * attachToParent is true. Passing parent still lets the inflater build layout params for the
   * root. With attachToParent true, parent must be non-null, since addView is called on it. bind
   * runs after attachment, so a missing id throws with the root already in parent.
   */
  @NonNull
  public static CardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order inside the labelled block. id is set before each lookup, so
   * a break leaves it holding the first id not found. For example, if caption_next_discount is
   * found but caption_personal_discount is not, the second break fires and the message names
   * caption_personal_discount; the later ids are never searched.
   */
  @NonNull
  public static CardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption_next_discount;
      TextView captionNextDiscount = ViewBindings.findChildViewById(rootView, id);
      if (captionNextDiscount == null) {
        break missingId;
      }

      id = R.id.caption_personal_discount;
      TextView captionPersonalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (captionPersonalDiscount == null) {
        break missingId;
      }

      id = R.id.card_sale;
      View cardSale = ViewBindings.findChildViewById(rootView, id);
      if (cardSale == null) {
        break missingId;
      }

      id = R.id.divider_next_discount;
      View dividerNextDiscount = ViewBindings.findChildViewById(rootView, id);
      if (dividerNextDiscount == null) {
        break missingId;
      }

      // Some ids here come from com.matrona.app.android.R and others from dev.qualeren.android.R.
      // Each lookup uses the constant as written, and it must match an id present in the inflated
      // layout.
      id = com.matrona.app.android.R.id.group_next_discount_list;
      Group groupNextDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (groupNextDiscountList == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.group_personal_discount_list;
      Group groupPersonalDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalDiscountList == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.list_next_discount;
      RecyclerView listNextDiscount = ViewBindings.findChildViewById(rootView, id);
      if (listNextDiscount == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.list_personal_discount;
      RecyclerView listPersonalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (listPersonalDiscount == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.percent_sale;
      TextView percentSale = ViewBindings.findChildViewById(rootView, id);
      if (percentSale == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.text_sale;
      TextView textSale = ViewBindings.findChildViewById(rootView, id);
      if (textSale == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.text_sale_info;
      TextView textSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSaleInfo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CardFragmentBinding((ConstraintLayout) rootView, captionNextDiscount,
          captionPersonalDiscount, cardSale, dividerNextDiscount, groupNextDiscountList,
          groupPersonalDiscountList, guidelineEnd, guidelineStart, imgQr, listNextDiscount,
          listPersonalDiscount, percentSale, progress, textSale, textSaleInfo);
    }
    // Only reached through a break. getResourceName turns id into a package:type/name string for
    // the message, and throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
