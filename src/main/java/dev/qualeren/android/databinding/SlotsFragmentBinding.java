/*
 * Gives typed, non-null access to the views of the slots_fragment layout. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds each of 32 required
 * views by id in a fixed order. It then either builds the binding through the private constructor
 * or throws a NullPointerException naming the first id it could not find. Callers then reach views
 * through the public final fields and the root through getRoot. All fields are final, so a binding
 * keeps pointing at one tree for its whole life.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.matrona.app.android.R;

import dev.qualeren.android.slots.SizeAwareTextView;

public final class SlotsFragmentBinding {
  /**
   * Not found by id like the others: it is the very view given to bind, cast to ConstraintLayout,
   * and it is the only field kept private behind getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appbarBthHelp;

  @NonNull
  public final ImageView appbarBthInfo;

  @NonNull
  public final Button btnShowQr;

  /**
   * cellImage1 to cellImage4, cellSale1 to cellSale3 and cellText1 to cellText4 are eleven
   * separate RecyclerViews, each with its own id, and bind fails if any one of them is absent.
   */
  @NonNull
  public final RecyclerView cellImage1;

  @NonNull
  public final RecyclerView cellImage2;

  @NonNull
  public final RecyclerView cellImage3;

  @NonNull
  public final RecyclerView cellImage4;

  @NonNull
  public final RecyclerView cellSale1;

  @NonNull
  public final RecyclerView cellSale2;

  @NonNull
  public final RecyclerView cellSale3;

  @NonNull
  public final RecyclerView cellText1;

  @NonNull
  public final RecyclerView cellText2;

  @NonNull
  public final RecyclerView cellText3;

  @NonNull
  public final RecyclerView cellText4;

  /**
   * The only field typed with an app class, SizeAwareTextView, rather than a platform or library
   * widget.
   */
  @NonNull
  public final SizeAwareTextView checkLongText;

  @NonNull
  public final CheckBox checkShort;

  @NonNull
  public final TextView checkShortText;

  /**
   * groupProgress and the three Guideline fields are ConstraintLayout helper views, and bind
   * requires them just as it requires visible widgets.
   */
  @NonNull
  public final Group groupProgress;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View progressBg;

  @NonNull
  public final TextView slotsCellsText;

  /**
   * slotsImages, slotsSale and slotsTexts are nested ConstraintLayouts, yet every lookup, whatever
   * the nesting of its view, starts from rootView and not from these containers.
   */
  @NonNull
  public final ConstraintLayout slotsImages;

  @NonNull
  public final View slotsImagesPin;

  @NonNull
  public final ConstraintLayout slotsSale;

  @NonNull
  public final View slotsSalePin;

  @NonNull
  public final TextView slotsSaleText;

  @NonNull
  public final ConstraintLayout slotsTexts;

  @NonNull
  public final View slotsTextsPin;

  @NonNull
  public final TextView slotsTitleText;

  private SlotsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appbarBthHelp,
      @NonNull ImageView appbarBthInfo, @NonNull Button btnShowQr, @NonNull RecyclerView cellImage1,
      @NonNull RecyclerView cellImage2, @NonNull RecyclerView cellImage3,
      @NonNull RecyclerView cellImage4, @NonNull RecyclerView cellSale1,
      @NonNull RecyclerView cellSale2, @NonNull RecyclerView cellSale3,
      @NonNull RecyclerView cellText1, @NonNull RecyclerView cellText2,
      @NonNull RecyclerView cellText3, @NonNull RecyclerView cellText4,
      @NonNull SizeAwareTextView checkLongText, @NonNull CheckBox checkShort,
      @NonNull TextView checkShortText, @NonNull Group groupProgress,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ProgressBar progress, @NonNull View progressBg,
      @NonNull TextView slotsCellsText, @NonNull ConstraintLayout slotsImages,
      @NonNull View slotsImagesPin, @NonNull ConstraintLayout slotsSale,
      @NonNull View slotsSalePin, @NonNull TextView slotsSaleText,
      @NonNull ConstraintLayout slotsTexts, @NonNull View slotsTextsPin,
      @NonNull TextView slotsTitleText) {
    this.rootView = rootView;
    this.appbarBthHelp = appbarBthHelp;
    this.appbarBthInfo = appbarBthInfo;
    this.btnShowQr = btnShowQr;
    this.cellImage1 = cellImage1;
    this.cellImage2 = cellImage2;
    this.cellImage3 = cellImage3;
    this.cellImage4 = cellImage4;
    this.cellSale1 = cellSale1;
    this.cellSale2 = cellSale2;
    this.cellSale3 = cellSale3;
    this.cellText1 = cellText1;
    this.cellText2 = cellText2;
    this.cellText3 = cellText3;
    this.cellText4 = cellText4;
    this.checkLongText = checkLongText;
    this.checkShort = checkShort;
    this.checkShortText = checkShortText;
    this.groupProgress = groupProgress;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progress = progress;
    this.progressBg = progressBg;
    this.slotsCellsText = slotsCellsText;
    this.slotsImages = slotsImages;
    this.slotsImagesPin = slotsImagesPin;
    this.slotsSale = slotsSale;
    this.slotsSalePin = slotsSalePin;
    this.slotsSaleText = slotsSaleText;
    this.slotsTexts = slotsTexts;
    this.slotsTextsPin = slotsTextsPin;
    this.slotsTitleText = slotsTitleText;
  }

  /**
   * Returns the root typed as ConstraintLayout; it is the same view object that bind received.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so LayoutInflater has no parent from which to derive the root's
   * layout params, and nothing is attached.
   */
  @NonNull
  public static SlotsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves two roles: it shapes the root's layout params during inflation and, only when
   * attachToParent is true, receives the root through addView. In that case it must be non-null.
   */
  @NonNull
  public static SlotsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, and that
    // root is the view bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(dev.qualeren.android.R.layout.slots_fragment, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so when a required view is missing the exception is thrown
      // after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. The root must be a ConstraintLayout, but only the
   * cast at the end checks its type, so a wrong root type surfaces as a ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static SlotsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed null check breaks out of this labeled block, jumping past the return straight to
    // the throw, with id still holding the value of the failed lookup. Lookups run top to bottom,
    // so if several views are missing only the first is named.
    missingId: {
      id = R.id.appbar_bth_help;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so a root carrying one of these ids does not satisfy the lookup.
      ImageView appbarBthHelp = ViewBindings.findChildViewById(rootView, id);
      if (appbarBthHelp == null) {
        break missingId;
      }

      id = R.id.appbar_bth_info;
      // Example: in a tree lacking appbar_bth_info, id holds that view's value when this check
      // breaks out. The error message then names appbar_bth_info even if later views are also
      // missing.
      ImageView appbarBthInfo = ViewBindings.findChildViewById(rootView, id);
      if (appbarBthInfo == null) {
        break missingId;
      }

      id = R.id.btn_show_qr;
      Button btnShowQr = ViewBindings.findChildViewById(rootView, id);
      if (btnShowQr == null) {
        break missingId;
      }

      // Ids here come from both the imported R class and dev.qualeren.android.R. Whichever is named,
      // the value must match an id in the inflated tree, or the lookup is null and bind throws.
      id = dev.qualeren.android.R.id.cell_image_1;
      RecyclerView cellImage1 = ViewBindings.findChildViewById(rootView, id);
      if (cellImage1 == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.cell_image_2;
      RecyclerView cellImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cellImage2 == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.cell_image_3;
      RecyclerView cellImage3 = ViewBindings.findChildViewById(rootView, id);
      if (cellImage3 == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.cell_image_4;
      RecyclerView cellImage4 = ViewBindings.findChildViewById(rootView, id);
      if (cellImage4 == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.cell_sale_1;
      RecyclerView cellSale1 = ViewBindings.findChildViewById(rootView, id);
      if (cellSale1 == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.cell_sale_2;
      RecyclerView cellSale2 = ViewBindings.findChildViewById(rootView, id);
      if (cellSale2 == null) {
        break missingId;
      }

      id = R.id.cell_sale_3;
      RecyclerView cellSale3 = ViewBindings.findChildViewById(rootView, id);
      if (cellSale3 == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.cell_text_1;
      RecyclerView cellText1 = ViewBindings.findChildViewById(rootView, id);
      if (cellText1 == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.cell_text_2;
      RecyclerView cellText2 = ViewBindings.findChildViewById(rootView, id);
      if (cellText2 == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.cell_text_3;
      RecyclerView cellText3 = ViewBindings.findChildViewById(rootView, id);
      if (cellText3 == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.cell_text_4;
      RecyclerView cellText4 = ViewBindings.findChildViewById(rootView, id);
      if (cellText4 == null) {
        break missingId;
      }

      id = R.id.check_long_text;
      // The assignment casts the result to SizeAwareTextView. A view of another class under this
      // id fails here with a ClassCastException, not with the missing-view error.
      SizeAwareTextView checkLongText = ViewBindings.findChildViewById(rootView, id);
      if (checkLongText == null) {
        break missingId;
      }

      id = R.id.check_short;
      CheckBox checkShort = ViewBindings.findChildViewById(rootView, id);
      if (checkShort == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.check_short_text;
      TextView checkShortText = ViewBindings.findChildViewById(rootView, id);
      if (checkShortText == null) {
        break missingId;
      }

      id = R.id.group_progress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.progress_bg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.slots_cells_text;
      TextView slotsCellsText = ViewBindings.findChildViewById(rootView, id);
      if (slotsCellsText == null) {
        break missingId;
      }

      id = R.id.slots_images;
      ConstraintLayout slotsImages = ViewBindings.findChildViewById(rootView, id);
      if (slotsImages == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.slots_images_pin;
      View slotsImagesPin = ViewBindings.findChildViewById(rootView, id);
      if (slotsImagesPin == null) {
        break missingId;
      }

      id = R.id.slots_sale;
      ConstraintLayout slotsSale = ViewBindings.findChildViewById(rootView, id);
      if (slotsSale == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.slots_sale_pin;
      View slotsSalePin = ViewBindings.findChildViewById(rootView, id);
      if (slotsSalePin == null) {
        break missingId;
      }

      id = R.id.slots_sale_text;
      TextView slotsSaleText = ViewBindings.findChildViewById(rootView, id);
      if (slotsSaleText == null) {
        break missingId;
      }

      id = R.id.slots_texts;
      ConstraintLayout slotsTexts = ViewBindings.findChildViewById(rootView, id);
      if (slotsTexts == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.slots_texts_pin;
      View slotsTextsPin = ViewBindings.findChildViewById(rootView, id);
      if (slotsTextsPin == null) {
        break missingId;
      }

      id = R.id.slots_title_text;
      TextView slotsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (slotsTitleText == null) {
        break missingId;
      }

      // Reached only when all 32 locals are non-null. rootView itself goes in as the first
      // argument after the cast.
      return new SlotsFragmentBinding((ConstraintLayout) rootView, appbarBthHelp, appbarBthInfo,
          btnShowQr, cellImage1, cellImage2, cellImage3, cellImage4, cellSale1, cellSale2,
          cellSale3, cellText1, cellText2, cellText3, cellText4, checkLongText, checkShort,
          checkShortText, groupProgress, guidelineBottom, guidelineEnd, guidelineStart, progress,
          progressBg, slotsCellsText, slotsImages, slotsImagesPin, slotsSale, slotsSalePin,
          slotsSaleText, slotsTexts, slotsTextsPin, slotsTitleText);
    }
    // getResourceName yields the package:type/entry form, so a missing check_short is reported
    // with a name ending in id/check_short. An id absent from these resources makes
    // getResourceName itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound object is ever returned: the caller gets either every view or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
