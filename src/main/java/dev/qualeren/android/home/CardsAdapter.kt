/*
 * Shows cards in a RecyclerView. Submitted lists are compared with ITEMS_COMPARATOR. Each row
 * shows the title, loads the image through the shared Glide builder and reports clicks with the
 * card's id and title.
 */
package dev.qualeren.android.home

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import dev.qualeren.android.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.card_list_item.view.*

class CardsAdapter(val imageLoader: RequestBuilder<Drawable>) :
	ListAdapter<CardsAdapter.ViewModel, CardsAdapter.ViewHolder>(ITEMS_COMPARATOR) {

	// Read when the click happens, so it can be set or changed after rows are bound.
	var onItemClickListener: ((Int, String) -> Unit)? = null

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position)
		holder.bind(item, imageLoader) {
			onItemClickListener?.invoke(item.id, item.title)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

	data class ViewModel(
		val id: Int,
		val title: String,
		val imageUrl: String
	)

	class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
		LayoutContainer {

		companion object {
			fun create(parent: ViewGroup): ViewHolder {
				// attachToRoot is false because RecyclerView attaches the row itself.
				val view = LayoutInflater.from(parent.context).inflate(R.layout.card_list_item, parent, false)

				return ViewHolder(view)
			}
		}

		fun bind(item: ViewModel, imageLoader: RequestBuilder<Drawable>, listener: (View) -> Unit) {
			containerView.item_title.text = item.title
			// The full address is the base string followed directly by imageUrl, with no separator
			// added.
			imageLoader.load(containerView.context.getString(R.string.market_api_url) + item.imageUrl)
				.into(containerView.item_img)

			// Set again on every bind because recycled holders still carry the previous item's
			// listener.
			containerView.setOnClickListener(listener)
		}
	}

	companion object {
		private val ITEMS_COMPARATOR = object : DiffUtil.ItemCallback<ViewModel>() {

			// Cards are matched by title only, so two cards with the same title but ids 1 and 2
			// count as the same item.
			override fun areItemsTheSame(oldItem: ViewModel, newItem: ViewModel) =
				oldItem.title == newItem.title

			// Data class equality compares id, title and imageUrl, so a changed imageUrl rebinds
			// the row.
			override fun areContentsTheSame(oldItem: ViewModel, newItem: ViewModel) =
				oldItem == newItem
		}
	}
}
