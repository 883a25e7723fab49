/*
 * Shows a list of shops that mixes city header rows with shop rows, using ListAdapter so DiffUtil
 * works out what changed between submitted lists. Each item's type picks its row holder in
 * onCreateViewHolder. onBindViewHolder gives the holder the item and two click closures, which
 * report the item's id through onPlaceListener and onCallListener. The listeners are read only
 * when a click happens, so they can be set or replaced after rows are bound.
 */
package dev.qualeren.android.marketplace

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dev.qualeren.android.R

class ShopListAdapter :
    ListAdapter<ShopListAdapter.ViewModel, ShopListAdapter.ViewHolder>(
        ITEMS_COMPARATOR
    ) {
    /**
     * Each constant holds a layout resource id, and that id is also the value that
     * onCreateViewHolder compares the view type against.
     */
    enum class ViewType(val layoutId: Int) {
        HEADER(R.layout.shop_list_item_city),
        ITEM(R.layout.shop_list_item)
    }

    /**
     * type must hold a layout id: ViewType.HEADER.layoutId gives a header row, and any other
     * value, such as 0, falls through to a shop row.
     */
    data class ViewModel(val id: Int, val type: Int, val address: String, val name: String, val phone: String)

    companion object {
        /**
         * Rows are matched by id alone, and a matched row is rebound only when any field differs
         * under data class equality.
         */
        private val ITEMS_COMPARATOR = object : DiffUtil.ItemCallback<ViewModel>() {
            override fun areContentsTheSame(oldItem: ViewModel, newItem: ViewModel): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ViewModel, newItem: ViewModel): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    var onCallListener: ((Int) -> Unit)? = null
    var onPlaceListener: ((Int) -> Unit)? = null

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The closures ignore the clicked View and capture this item's id. A click reports the row
        // as it was bound, and a null listener makes the click do nothing.
        holder.bind(item, { onPlaceListener?.invoke(item.id) }) {
            onCallListener?.invoke(item.id)
        }
    }

    class ViewHolderHeader(containerView: View) : ViewHolder(containerView) {
        /**
         * Header rows show only the name, and both click closures are dropped.
         */
        override fun bind(item: ViewModel, onPlaceListener: (View) -> Unit, onCallListener: (View) -> Unit) {
            containerView.findViewById<TextView>(R.id.item_title).text = item.name
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolderHeader {
                val layoutInflater = LayoutInflater.from(parent.context)
                val containerView = layoutInflater.inflate(R.layout.shop_list_item_city, parent, false)
                return ViewHolderHeader(containerView)
            }
        }
    }

    class ViewHolderItem(containerView: View) : ViewHolder(containerView) {
        override fun bind(
            item: ViewModel,
            onPlaceListener: (View) -> Unit,
            onCallListener: (View) -> Unit
        ) {
            // The click listeners are set again on every bind, replacing those left from the row
            // this recycled holder showed before.
            containerView.findViewById<ImageView>(R.id.ic_place).setOnClickListener(onPlaceListener)
            containerView.findViewById<TextView>(R.id.text_address).text = item.address
            containerView.findViewById<TextView>(R.id.text_name).text = item.name
            containerView.findViewById<TextView>(R.id.text_phone).text = item.phone
            containerView.findViewById<TextView>(R.id.text_phone).setOnClickListener(onCallListener)
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolderItem {
                val layoutInflater = LayoutInflater.from(parent.context)
                val containerView = layoutInflater.inflate(R.layout.shop_list_item, parent, false)
                return ViewHolderItem(containerView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ViewType.HEADER.layoutId -> ViewHolderHeader.create(parent)
            else -> ViewHolderItem.create(parent)
        }
    }

    /**
     * containerView is the inflated row root, and every bind looks up its child views inside it.
     */
    abstract class ViewHolder(open val containerView: View) : RecyclerView.ViewHolder(containerView) {
        abstract fun bind(
            item: ViewModel,
            onPlaceListener: (View) -> Unit,
            onCallListener: (View) -> Unit
        )
    }
}
