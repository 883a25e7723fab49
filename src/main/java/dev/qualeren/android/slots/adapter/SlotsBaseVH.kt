/*
 * Shared holder base that applies a SlotsItem's background only when it is set and differs from
 * the current one; a null background keeps the previous one.
 */
package dev.qualeren.android.slots.adapter

import android.view.View

abstract class SlotsBaseVH<I, V : View>(
    view: V
) : SlotsAdapter.ViewHolder<SlotsItem<I>, V>(view) {
    override fun bind(item: SlotsItem<I>) {
        item.background?.let { bg ->
            if (containerView?.background != bg) containerView?.background = bg
        }
    }
}
