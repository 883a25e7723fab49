/*
 * Holds typed references to the views of the home_fragment layout, so callers can reach them
 * without repeated lookups. A caller either uses inflate, which builds the layout and then binds
 * it, or calls bind on a view tree it already has. bind looks up each required child by id in a
 * fixed order. It constructs the immutable holder only when all eight are found, and otherwise
 * throws naming the first missing id.
 */
package dev.qualeren.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import dev.qualeren.android.R;

public final class HomeFragmentBinding
    implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final Button btnCard;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnSale;

  @NonNull
  public final Button btnSlots;

  @NonNull
  public final Button btnStore;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references;
   * it is not a container that holds them.
   */
  @NonNull
  public final Group groupButtons;

  @NonNull
  public final ViewPager pageList;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBar,
      @NonNull Button btnCard, @NonNull Button btnHome, @NonNull Button btnSale,
      @NonNull Button btnSlots, @NonNull Button btnStore, @NonNull Group groupButtons,
      @NonNull ViewPager pageList) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnCard = btnCard;
    this.btnHome = btnHome;
    this.btnSale = btnSale;
    this.btnSlots = btnSlots;
    this.btnStore = btnStore;
    this.groupButtons = groupButtons;
    this.pageList = pageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, while parent still supplies layout params. When attachToParent is true the root is
    // added by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the first view that was not found. For example, a layout lacking btn_card exits on
    // the second check with id equal to R.id.btn_card.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_card;
      Button btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_sale;
      Button btnSale = ViewBindings.findChildViewById(rootView, id);
      if (btnSale == null) {
        break missingId;
      }

      id = R.id.btn_slots;
      Button btnSlots = ViewBindings.findChildViewById(rootView, id);
      if (btnSlots == null) {
        break missingId;
      }

      id = R.id.btn_store;
      Button btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.group_buttons;
      Group groupButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupButtons == null) {
        break missingId;
      }

      id = com.matrona.app.android.R.id.page_list;
      ViewPager pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new HomeFragmentBinding((ConstraintLayout) rootView, bottomBar, btnCard, btnHome,
          btnSale, btnSlots, btnStore, groupButtons, pageList);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message ends in
    // something like id/btn_card instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
