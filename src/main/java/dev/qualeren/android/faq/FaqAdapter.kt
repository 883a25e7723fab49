/*
 * Shows question and answer pairs in a RecyclerView, where tapping a question toggles its answer.
 * The expanded state lives in the adapter, keyed by item id, rather than in the holders. Because
 * of that, a recycled holder shows each item's own state when it is rebound: bind reads the state,
 * and the click callback writes it back.
 */
package dev.qualeren.android.faq

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat

import dev.qualeren.android.R

class FaqAdapter : ListAdapter<FaqAdapter.ViewModel, FaqAdapter.ViewHolder>(ITEMS_COMPARATOR) {

    companion object {
        private val ITEMS_COMPARATOR = object : DiffUtil.ItemCallback<ViewModel>() {
            override fun areItemsTheSame(oldItem: ViewModel, newItem: ViewModel): Boolean {
                // Items match by id, so a changed answer under the same id counts as an in-place
                // update, not a removal and an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ViewModel, newItem: ViewModel): Boolean {
                // Data class equality compares id, answer and question.
                return oldItem == newItem
            }
        }
    }

    /**
     * Maps an item id to its expanded flag. The map outlives list submissions, so an id that comes
     * back keeps its state.
     */
    private val expandedFlag = SparseBooleanArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Ids that were never toggled count as collapsed.
        val expanded = expandedFlag.indexOfKey(item.id) >= 0 && expandedFlag[item.id]
        holder.bind(item, expanded) { expandedFlag.put(item.id, it) }
    }

    data class ViewModel(
        val id: Int,
        val answer: String,
        val question: String,
    )

    class ViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.faq_list_item,
                    parent,
                    false
                ).let { ViewHolder(it) }
        }

        fun bind(item: ViewModel, expanded: Boolean, onExpandListener: (Boolean) -> Unit) {
            containerView.findViewById<TextView>(R.id.item_title).text = item.question
            containerView.findViewById<TextView>(R.id.item_text).text = item.answer
            containerView.findViewById<TextView>(R.id.item_title).setOnClickListener {
                // The next state comes from the answer's current visibility, so each tap flips
                // whatever is shown.
                val expandedAfterClick = !containerView.findViewById<TextView>(R.id.item_text).isVisible
                answerVisibility(expandedAfterClick)
                onExpandListener(expandedAfterClick)
            }
            // Applied on every bind, so a recycled holder drops the previous item's visibility and
            // arrow.
            answerVisibility(expanded)
        }

        /**
         * Keeps the arrow at the title's end in step with the answer: an up arrow when it is open,
         * a down arrow when it is closed.
         */
        private fun answerVisibility(visible: Boolean) {
            val drawableId = if (visible) {
                R.drawable.ic_expand_arrow_up
            } else {
                R.drawable.ic_expand_arrow_down
            }
            containerView.findViewById<TextView>(R.id.item_title).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(containerView.context, drawableId),
                null
            )
            containerView.findViewById<TextView>(R.id.item_text).isVisible = visible
        }

    }
}
