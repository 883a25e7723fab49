/*
 * Shows SlotsItem drawables in an inflated ImageView: active items show their data, and inactive
 * ones show their background drawable as the image.
 */
package dev.qualeren.android.slots.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import dev.qualeren.android.R

class SlotsDrawableVH(view: ImageView) :
    SlotsAdapter.ViewHolder<SlotsItem<Drawable>, ImageView>(view) {

    override fun bind(item: SlotsItem<Drawable>) {
        containerView.setImageDrawable(if (item.isActive) item.data else item.background)
    }

    companion object {
        /**
         * Inflates layoutId without attaching it to parent; its root must be an ImageView or the
         * cast throws, and viewType is not used.
         */
        fun create(
            parent: ViewGroup, viewType: Int, layoutId: Int = R.layout.slots_cell_image_item
        ): SlotsDrawableVH = SlotsDrawableVH(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false) as ImageView
        )
    }
}
