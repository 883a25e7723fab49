/*
 * Routes a view click to one of two fragments, chosen by the kind given at construction:
 * onPrevPage with the clicked view on a StocksPagesFragment, or showInstruction on a
 * SlotsFragment.
 */
package dev.qualeren.android.sale.stocks;

import android.view.View;

import dev.qualeren.android.app.ui.ViewModelFragment;
import dev.qualeren.android.slots.SlotsFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The fragment is stored as Object and cast on each click, so a fragment whose type does not
     * match kind makes onClick throw ClassCastException.
     */
    public FragmentClickListener(ViewModelFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    // kind 0 dispatches to a StocksPagesFragment, any other kind to a SlotsFragment
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((StocksPagesFragment) this.target).onPrevPage(view);
                return;
            default:
                ((SlotsFragment) this.target).showInstruction();
                return;
        }
    }
}
