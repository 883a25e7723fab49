package dev.qualeren.android.news;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import dev.qualeren.android.R;

import dev.qualeren.android.app.ui.ViewModelFragment;
import dev.qualeren.android.sale.stocks.StocksPagesFragment;
import dev.qualeren.android.slots.SlotsFragment;

public final class NewsClickListener implements View.OnClickListener {
    public final int type;
    public final Object fragment;

    /**
     * type must match the fragment: 0 needs a NewsFragment, 1 a StocksPagesFragment, and any other
     * value a SlotsFragment. A mismatch throws ClassCastException on the first click.
     */
    public NewsClickListener(ViewModelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // type selects the fragment the click is forwarded to
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NavHostFragment.findNavController((NewsFragment) this.fragment).navigate(R.id.action_home_to_feedback);
                return;
            case 1:
                ((StocksPagesFragment) this.fragment).onNextPage(view);
                return;
            default:
                ((SlotsFragment) this.fragment).showWelcome();
                return;
        }
    }
}
