package dev.qualeren.android.marketplace;

import androidx.lifecycle.Observer;

import dev.qualeren.android.app.ui.BaseFragment;
import dev.qualeren.android.app.ui.Event;
import dev.qualeren.android.slots.SlotsFragment;

public final class ShopMapObserver implements Observer {
    public final int type;
    public final Object fragment;

    /**
     * type must match the fragment's class: 0 needs a ShopMapFragment fed Event values, and any other
     * value a SlotsFragment fed Booleans. A mismatch throws ClassCastException.
     */
    public ShopMapObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // type selects the fragment the observed value is forwarded to
    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                ((ShopMapFragment) this.fragment).onNewAddress((Event) value);
                return;
            default:
                ((SlotsFragment) this.fragment).onProgress((Boolean) value);
                return;
        }
    }
}
