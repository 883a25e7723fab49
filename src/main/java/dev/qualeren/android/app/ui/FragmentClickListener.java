/*
 * Dispatches a click by kind to one of five actions spread across several fragments. The
 * constructor stores the fragment untyped, and onClick casts it to the class that the kind
 * requires. If a kind is paired with the wrong fragment type, the ClassCastException appears only
 * when the view is clicked, not when the listener is built.
 */
package dev.qualeren.android.app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import dev.qualeren.android.auth.AuthFragmentPhone;
import dev.qualeren.android.news.pages.NewsPagesFragment;
import dev.qualeren.android.sale.rubrics.RubricsPagesFragment;
import dev.qualeren.android.store.StoreFragment;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int kind;
    public final Object target;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: NavHostFragment.findNavController((Fragment) this.target).navigateUp(); break;
            case 1: ((AuthFragmentPhone) this.target).onViewClick(view); break;
            case 2: ((NewsPagesFragment) this.target).onPrevPage(view); break;
            case 3: ((RubricsPagesFragment) this.target).onNextPage(view); break;
            // Kinds 4 and above, and also negative kinds, all land here and need a StoreFragment
            // as the target.
            default: ((StoreFragment) this.target).onViewClick(view);
        }
    }
}
