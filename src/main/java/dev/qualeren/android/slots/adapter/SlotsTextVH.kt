/*
 * Shows SlotsItem strings in an inflated text view after the base class applies the background;
 * inactive items show empty text.
 */
package dev.qualeren.android.slots.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import dev.qualeren.android.R

class SlotsTextVH(view: AppCompatTextView) :
    SlotsBaseVH<String, AppCompatTextView>(view) {
    override fun bind(item: SlotsItem<String>) {
        super.bind(item)

        // Text is cleared for inactive items so a recycled view keeps nothing from its previous
        // item.
        if (item.isActive) {
            containerView.text = item.data
        } else {
            containerView.text = null
        }
    }

    companion object {
        /**
         * The inflated root must be an AppCompatTextView or the cast throws; viewType is ignored.
         */
        fun create(
            parent: ViewGroup, viewType: Int, layoutId: Int = R.layout.slots_cell_text_item
        ): SlotsTextVH =
            SlotsTextVH(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                        as AppCompatTextView
            )
    }
}
