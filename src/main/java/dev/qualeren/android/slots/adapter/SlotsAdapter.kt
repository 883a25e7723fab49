/*
 * Repeats a list many times in a RecyclerView so the reel looks long, maps each position back onto
 * the real list, and leaves cell creation to the supplied factory.
 */
package dev.qualeren.android.slots.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SlotsAdapter<I, V : View>(
    val factory: (ViewGroup, Int) -> ViewHolder<I, V>
) : RecyclerView.Adapter<SlotsAdapter.ViewHolder<I, V>>() {

    private val items = mutableListOf<I>()
    private var itemsMultiplier: Float = 10F

    /**
     * The count is truncated: 3 items with multiplier 2.5 give 7 positions, and an empty list
     * gives 0, so no bind runs.
     */
    override fun getItemCount() = (items.size * itemsMultiplier).toInt()

    fun setList(items: List<I>, multiplier: Float? = null) {
        itemsMultiplier = multiplier ?: itemsMultiplier
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder<I, V>, position: Int) {
        // With 3 items, position 29 binds items[2].
        holder.bind(items[position % items.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        factory(parent, viewType)

    abstract class ViewHolder<I, V : View>(open val containerView: V) :
        RecyclerView.ViewHolder(containerView) {
        abstract fun bind(item: I)
    }

}
