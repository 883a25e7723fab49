package dev.qualeren.android.feedback;

import android.view.View;

import dev.qualeren.android.news.pages.adapter.VideoViewHolder;
import dev.qualeren.android.slots.SlotsFragment;

import kotlin.jvm.functions.Function1;

/**
 * Shared click listener. kind 0 goes to FeedbackFragment, 1 to a Function1 for a shop
 * list item, 2 to VideoViewHolder, and any other value to SlotsFragment. A mismatched target
 * throws ClassCastException.
 */
public final class MultiClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public MultiClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FeedbackFragment) this.target).showWriteUsDialog(view);
                return;
            case 1:
                ((Function1) this.target).invoke(view);
                return;
            case 2:
                ((VideoViewHolder) this.target).handlePlayClick();
                return;
            default:
                ((SlotsFragment) this.target).requestQr(view);
                return;
        }
    }
}
