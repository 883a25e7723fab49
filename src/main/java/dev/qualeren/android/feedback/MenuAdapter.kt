/*
 * Displays a list of menu entries, each an icon plus a label, in a RecyclerView. Callers submit
 * ViewModel lists through ListAdapter, whose DiffUtil callback decides which rows changed.
 * onCreateViewHolder inflates rows via ViewHolder.create, and onBindViewHolder fills them and
 * sends row clicks to onItemClickListener with the position and item.
 */
package dev.qualeren.android.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dev.qualeren.android.R

class MenuAdapter : ListAdapter<MenuAdapter.ViewModel, MenuAdapter.ViewHolder>(ITEMS_COMPARATOR) {

	companion object {
		private val ITEMS_COMPARATOR = object : DiffUtil.ItemCallback<ViewModel>() {
			override fun areContentsTheSame(oldItem: ViewModel, newItem: ViewModel): Boolean {
				return oldItem == newItem
			}
			// Item identity rests on text alone, while areContentsTheSame uses data-class equality
			// over res, icon and text.
			override fun areItemsTheSame(oldItem: ViewModel, newItem: ViewModel): Boolean {
				return oldItem.text == newItem.text
			}
		}
	}

	/**
	 * Optional; while it is null, row clicks do nothing.
	 */
	var onItemClickListener: ((position: Int, item: ViewModel) -> Unit)? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder.create(parent)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = getItem(position)
		holder.bind(item) {
			onItemClickListener?.invoke(position, item)
		}
	}

	data class ViewModel(
		@StringRes val res: Int,
		@DrawableRes val icon: Int,
		val text: String? = null
	)

	class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

		companion object {
			fun create(parent: ViewGroup): ViewHolder {
				val view = LayoutInflater
					.from(parent.context)
					.inflate(R.layout.feedback_menu_list_item, parent, false)
				return ViewHolder(view)
			}
		}

		fun bind(
			item: ViewModel,
			listener: ((View) -> Unit)
		) {
			// A non-null text wins over the string resource: ViewModel(res, icon, "Call") shows
			// "Call", while a null text shows the string that res refers to.
			item.text?.let { text ->
				containerView.findViewById<TextView>(R.id.item_text).text = text
			} ?: run {
				containerView.findViewById<TextView>(R.id.item_text).setText(item.res)
			}

			containerView.findViewById<ImageView>(R.id.item_icon).setImageResource(item.icon)
			containerView.setOnClickListener(listener)
		}
	}

}
