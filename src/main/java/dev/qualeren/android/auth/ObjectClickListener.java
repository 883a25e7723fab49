/*
 * Dispatches a click by kind to an AuthFragmentCode, a Kotlin one-argument function, or a
 * ShopMapFragment; any kind other than 0 or 1 needs a ShopMapFragment.
 */
package dev.qualeren.android.auth;

import android.view.View;

import dev.qualeren.android.marketplace.ShopMapFragment;

import kotlin.jvm.functions.Function1;

public final class ObjectClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final Object target;

    public ObjectClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: ((AuthFragmentCode) target).onViewClick(view); break;
            // The function receives the clicked view and its return value is discarded. Because
            // the Function1 cast is raw, the function's argument type is not checked at this
            // point.
            case 1: ((Function1) target).invoke(view); break;
            default: ((ShopMapFragment) target).onShowMyLocation(view);
        }
    }
}
