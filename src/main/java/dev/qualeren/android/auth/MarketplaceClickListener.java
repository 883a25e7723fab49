/*
 * Maps a click to one of four actions by kind. Because the target can be any object, kind 0 can
 * toggle a Checkable view while the other kinds call fragment methods. If the target has the wrong
 * type for its kind, the ClassCastException happens only when the view is clicked.
 */
package dev.qualeren.android.auth;

import android.view.View;
import android.widget.Checkable;

import dev.qualeren.android.marketplace.MarketplaceFragment;
import dev.qualeren.android.marketplace.ShopMapFragment;
import dev.qualeren.android.news.pages.NewsPagesFragment;

public final class MarketplaceClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final Object target;

    public MarketplaceClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: ((Checkable) target).toggle(); break;
            case 1: ((MarketplaceFragment) target).showPage(MarketplaceFragment.Pages.LIST.getPosition(), true); break;
            case 2: ((ShopMapFragment) target).requestLocationPermission(view); break;
            default: ((NewsPagesFragment) target).onNextPage(view);
        }
    }
}
