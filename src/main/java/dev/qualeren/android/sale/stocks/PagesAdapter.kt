/*
 * Shows StocksPage items in a RecyclerView list. ListAdapter holds the list and diffs each new one
 * against the old with ITEMS_COMPARATOR. Every view type gets an ImageViewHolder. Its bind fills
 * the text fields, renders content as Markdown with the Markwon instance given at creation, and
 * then loads the cover through the shared Glide request builder.
 */
package dev.qualeren.android.sale.stocks

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import dev.qualeren.android.R
import io.noties.markwon.Markwon

class PagesAdapter(
    val markdownFormatter: Markwon,
    val imageLoader: RequestBuilder<Drawable>,
) : ListAdapter<StocksPage, PagesAdapter.ViewHolder>(ITEMS_COMPARATOR) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), imageLoader)
    }

    abstract class ViewHolder(
        private val markdownFormatter: Markwon,
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {
        open fun bind(item: StocksPage, imageLoader: RequestBuilder<Drawable>) {
            with(containerView) {
                findViewById<TextView>(R.id.title).text = item.title
                with (findViewById<TextView>(R.id.period)) {
                    // The period string resource takes startDate and endDate as its two format
                    // arguments, inserted as the strings StocksPage already holds.
                    text = containerView.context.getString(R.string.rubrics_prices_period, item.startDate, item.endDate)
                }
                findViewById<TextView>(R.id.limitation).text = item.limitation
                markdownFormatter.setMarkdown(findViewById<TextView>(R.id.text_content), item.content)
            }
        }
    }

    class ImageViewHolder(
        markdownFormatter: Markwon,
        view: View,
    ) : ViewHolder(markdownFormatter, view) {
        override fun bind(item: StocksPage, imageLoader: RequestBuilder<Drawable>) {
            super.bind(item, imageLoader)
            // The image address is the market_api_url resource text directly followed by coverUrl,
            // with no separator added, so coverUrl must join the base as written.
            imageLoader
                .load(containerView.context.getString(R.string.market_api_url) + item.coverUrl)
                .into(containerView.findViewById<ImageView>(R.id.img_header))
        }

        companion object {
            /**
             * Inflates stocks_page_content with attachToRoot false, because RecyclerView attaches
             * holder views itself.
             */
            fun create(
                markdownFormatter: Markwon,
                parent: ViewGroup,
                itemType: Int,
            ): ImageViewHolder =
                ImageViewHolder(
                    markdownFormatter,
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.stocks_page_content,
                        parent,
                        false,
                    ),
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ImageViewHolder.create(markdownFormatter, parent, viewType)

    companion object {
        private val ITEMS_COMPARATOR = object : DiffUtil.ItemCallback<StocksPage>() {
            // Rows match by id and contents by data-class equality of all fields, so a changed
            // title under the same id rebinds that row in place.
            override fun areItemsTheSame(oldItem: StocksPage, newItem: StocksPage): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: StocksPage, newItem: StocksPage): Boolean =
                oldItem == newItem
        }
    }
}
