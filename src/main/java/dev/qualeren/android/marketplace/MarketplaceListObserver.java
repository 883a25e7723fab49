package dev.qualeren.android.marketplace;

import androidx.lifecycle.Observer;

import dev.qualeren.android.app.ui.BaseFragment;
import dev.qualeren.android.app.ui.Event;
import dev.qualeren.android.slots.SlotsFragment;
import dev.qualeren.android.slots.SlotsList;

public final class MarketplaceListObserver implements Observer {
    public final int type;
    public final Object fragment;

    /**
     * i must match the fragment's class: 0 needs a ShopMapFragment fed Event values, and any other
     * value a SlotsFragment fed SlotsList values. A mismatch throws ClassCastException.
     */
    public MarketplaceListObserver(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    // type selects the fragment the observed value is forwarded to
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ((ShopMapFragment) this.fragment).onPlaceAddress((Event) obj);
                return;
            default:
                ((SlotsFragment) this.fragment).onSlotsChanged((SlotsList) obj);
                return;
        }
    }
}
