/*
 * Shows discount rows in a RecyclerView, where each row's Type picks one of two item layouts. The
 * layout resource id doubles as the view type, so onCreateViewHolder inflates whatever
 * getItemViewType returned and the ViewHolder fills two TextViews. List updates are diffed by
 * title.
 */
package dev.qualeren.android.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dev.qualeren.android.R
import kotlinx.android.extensions.LayoutContainer

class DiscountAdapter :
    ListAdapter<DiscountAdapter.ViewModel, DiscountAdapter.ViewHolder>(ITEMS_COMPARATOR) {

    data class ViewModel(
        val title: String,
        val text: String,
        val type: Type
    ) {
        enum class Type(val layoutId: Int) {
            personal(R.layout.personal_discount_list_item),
            next(R.layout.next_discount_list_item)
        }
    }

    /**
     * Returning the layout id keeps personal and next rows in separate view type pools.
     */
    override fun getItemViewType(position: Int) = getItem(position).type.layoutId

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder.create(parent, viewType)

    class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        companion object {
            fun create(parent: ViewGroup, item_layout_id: Int) = ViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(item_layout_id, parent, false)
            )
        }

        fun bind(item: ViewModel) {
            // Both item layouts need these two ids; otherwise findViewById returns null and
            // setting text fails.
            containerView.findViewById<TextView>(R.id.item_name_and_percent).text = item.title
            containerView.findViewById<TextView>(R.id.item_active_period).text = item.text
        }
    }

    companion object {
        private val ITEMS_COMPARATOR = object : DiffUtil.ItemCallback<ViewModel>() {
            // Rows with equal titles count as the same item even if their periods differ;
            // areContentsTheSame then compares all fields, so a changed period rebinds that row.
            override fun areItemsTheSame(oldItem: ViewModel, newItem: ViewModel) =
                oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: ViewModel, newItem: ViewModel) =
                oldItem == newItem
        }
    }

}
