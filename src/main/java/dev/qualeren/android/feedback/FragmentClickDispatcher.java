package dev.qualeren.android.feedback;

import android.view.View;

import dev.qualeren.android.app.ui.BaseFragment;
import dev.qualeren.android.marketplace.MarketplaceFragment;
import dev.qualeren.android.marketplace.ShopMapFragment;

/**
 * One listener for three fragments. kind picks the handler, and target must be the
 * matching fragment type or the cast throws ClassCastException.
 */
public final class FragmentClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public FragmentClickDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FeedbackFragment) this.target).showFaq(view);
                return;
            case 1:
                ((MarketplaceFragment) this.target).showPage(MarketplaceFragment.Pages.MAP.getPosition(), true);
                return;
            // Every value other than 0 or 1 lands here, so target must then be a ShopMapFragment.
            default:
                ((ShopMapFragment) this.target).openAppSettings(view);
                return;
        }
    }
}
