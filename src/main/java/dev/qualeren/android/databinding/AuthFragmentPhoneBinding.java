/*
 * Binds the auth_fragment_phone layout, a ConstraintLayout holding a logo and title, a number
 * input, an approval checkbox with its text, a button, a progress bar, a bottom bar, and the
 * guidelines and barrier that position them. bind looks up all twelve children in a fixed order.
 * It returns a binding only when every one is found, so callers may use each public field without
 * null checks.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import dev.qualeren.android.R;

public final class AuthFragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other children; they are
   * bound here like any other view.
   */
  @NonNull
  public final Barrier barrierLogo;

  /**
   * Declared as a plain View, so bind does no cast for it and accepts any view type carrying this
   * id.
   */
  @NonNull
  public final View bottomBar;

  @NonNull
  public final Button btnGetCard;

  @NonNull
  public final CheckBox checkApprove;

  @NonNull
  public final TextView checkApproveText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgAuthLogo;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textAuthTitle;

  /**
   * Receives every child already found by bind; nothing here checks for null.
   */
  private AuthFragmentPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLogo, @NonNull View bottomBar, @NonNull Button btnGetCard,
      @NonNull CheckBox checkApprove, @NonNull TextView checkApproveText,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgAuthLogo,
      @NonNull EditText inputNumber, @NonNull ProgressBar progress,
      @NonNull TextView textAuthTitle) {
    this.rootView = rootView;
    this.barrierLogo = barrierLogo;
    this.bottomBar = bottomBar;
    this.btnGetCard = btnGetCard;
    this.checkApprove = checkApprove;
    this.checkApproveText = checkApproveText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgAuthLogo = imgAuthLogo;
    this.inputNumber = inputNumber;
    this.progress = progress;
    this.textAuthTitle = textAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is added to parent
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.auth_fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFragmentPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups run in field order and stop at the first missing child, so when several children are
    // absent only the earliest in this sequence is reported. Example: with check_approve and
    // progress both absent, id is left at check_approve and the message names that one.
    missingId: {
      id = R.id.barrier_logo;
      Barrier barrierLogo = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierLogo == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // No cast is needed here because the field is declared as View.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.btn_get_card;
      Button btnGetCard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGetCard == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.check_approve;
      CheckBox checkApprove = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkApprove == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.check_approve_text;
      TextView checkApproveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkApproveText == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.img_auth_logo;
      ImageView imgAuthLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAuthLogo == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.input_number;
      EditText inputNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_auth_title;
      TextView textAuthTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAuthTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found. A root of another
      // type throws ClassCastException here rather than the missing-id error.
      return new AuthFragmentPhoneBinding((ConstraintLayout) rootView, barrierLogo, bottomBar,
          btnGetCard, checkApprove, checkApproveText, guidelineEnd, guidelineStart, guidelineTop,
          imgAuthLogo, inputNumber, progress, textAuthTitle);
    }
    // Reached only through a break, with id holding the first absent child. getResourceName throws
    // Resources.NotFoundException if that id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
