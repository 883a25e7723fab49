/*
 * Sends a click to the onViewClick handler of one of two fragment types, chosen by kind. Only kind
 * 0 targets AuthFragmentCode, and every other kind casts the stored BaseFragment to HomeFragment.
 */
package dev.qualeren.android.auth;

import android.view.View;

import dev.qualeren.android.app.ui.BaseFragment;
import dev.qualeren.android.home.HomeFragment;

public final class AuthClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final Object target;

    public AuthClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: ((AuthFragmentCode) this.target).onViewClick(view); break;
            default: ((HomeFragment) this.target).onViewClick(view);
        }
    }
}
