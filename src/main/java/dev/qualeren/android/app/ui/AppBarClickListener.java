/*
 * Routes a click to one of three fragment actions chosen by kind, so one listener class can serve
 * several app bar buttons. The target is stored as Object and is cast at click time to the type
 * that its kind expects.
 */
package dev.qualeren.android.app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import dev.qualeren.android.R;

import dev.qualeren.android.sale.rubrics.RubricsPagesFragment;
import dev.qualeren.android.splash.GetCardFragment;

public final class AppBarClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final Object target;

    public AppBarClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 works with any fragment and moves one step up in its navigation graph.
            case 0: NavHostFragment.findNavController((Fragment) target).navigateUp(); break;
            case 1: ((RubricsPagesFragment) target).onPrevPage(view); break;
            // Every kind other than 0 or 1 reaches this branch, so the target must then be a
            // GetCardFragment or the cast throws ClassCastException.
            default: NavHostFragment.findNavController((GetCardFragment) target).navigate(R.id.action_get_card_to_input_phone, null, null);
        }
    }
}
