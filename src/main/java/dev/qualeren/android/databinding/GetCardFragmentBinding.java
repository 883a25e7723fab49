/*
 * Binds the get_card_fragment layout. inflate builds it and passes the root to bind, which finds
 * two ImageViews and two TextViews by id and stores them with the ConstraintLayout root. The
 * lookups stop at the first missing id, which is turned into its resource name for a
 * NullPointerException.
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

public final class GetCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGetCard;

  @NonNull
  public final ImageView imgSplashLogo;

  @NonNull
  public final TextView textSplashLogoDesc;

  @NonNull
  public final TextView textSplashSubtitle;

  private GetCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGetCard, @NonNull ImageView imgSplashLogo,
      @NonNull TextView textSplashLogoDesc, @NonNull TextView textSplashSubtitle) {
    this.rootView = rootView;
    this.imgGetCard = imgGetCard;
    this.imgSplashLogo = imgSplashLogo;
    this.textSplashLogoDesc = textSplashLogoDesc;
    this.textSplashSubtitle = textSplashSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from dev.qualeren.android.R, while the unqualified R imported above
    // is com.matrona.app.android.R.
    View root = inflater.inflate(dev.qualeren.android.R.layout.get_card_fragment, parent, false);
    // The inflater never attaches the root; it is added here only when attachToParent is true,
    // which then needs a non-null parent. bind runs afterwards, so a missing id throws with the
    // root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first view not found. For
    // example, with img_get_card present and img_splash_logo absent, the message names
    // img_splash_logo.
    missingId: {
      id = R.id.img_get_card;
      ImageView imgGetCard = ViewBindings.findChildViewById(rootView, id);
      if (imgGetCard == null) {
        break missingId;
      }

      // The three ids below are qualified with dev.qualeren.android.R, unlike img_get_card, which
      // uses the imported R.
      id = dev.qualeren.android.R.id.img_splash_logo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.text_splash_logo_desc;
      TextView textSplashLogoDesc = ViewBindings.findChildViewById(rootView, id);
      if (textSplashLogoDesc == null) {
        break missingId;
      }

      id = dev.qualeren.android.R.id.text_splash_subtitle;
      TextView textSplashSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSplashSubtitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast requires a ConstraintLayout
      // root.
      return new GetCardFragmentBinding((ConstraintLayout) rootView, imgGetCard, imgSplashLogo,
          textSplashLogoDesc, textSplashSubtitle);
    }
    // getResourceName renders id as package:type/name for the message and throws
    // Resources.NotFoundException if the id is not among these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
