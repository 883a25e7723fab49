/*
 * Loads images named by SlotsItem strings into an ImageView through a Glide RequestBuilder the
 * caller supplies, after the base class applies the background; inactive items show no image.
 */
package dev.qualeren.android.slots.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import dev.qualeren.android.R

class SlotsImageVH(
    val imageLoader: RequestBuilder<Drawable>,
    view: ImageView
) : SlotsBaseVH<String, ImageView>(view) {

    override fun bind(item: SlotsItem<String>) {
        super.bind(item)

        // Clearing the drawable stops a recycled view from showing the image of the item it held
        // before.
        if (!item.isActive) {
            containerView.setImageDrawable(null)
        } else {
            // Glide's into replaces any earlier request on the same view, so rebinding a recycled
            // cell does not let an older load land on it.
            imageLoader
                .load(item.data)
                .into(containerView)
        }
    }

    companion object {
        fun create(
            imageLoader: RequestBuilder<Drawable>,
            parent: ViewGroup,
            viewType: Int,
            layoutId: Int = R.layout.slots_cell_image_item
        ): SlotsImageVH = SlotsImageVH(
            imageLoader,
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false) as ImageView
        )
    }
}
