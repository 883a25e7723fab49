/*
 * Shows a list of RubricsPage discount pages in a RecyclerView. ListAdapter compares each
 * submitted list with the previous one using ITEMS_COMPARATOR. It creates every row through
 * ImageViewHolder.create and passes each holder its page along with the shared Glide request
 * builder. The base holder fills in the text views and renders the Markdown body, and the image
 * holder then adds the cover picture.
 */
package dev.qualeren.android.sale.rubrics

import android.graphics.Paint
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
    val imageLoader: RequestBuilder<Drawable>
) :
    ListAdapter<RubricsPage, PagesAdapter.ViewHolder>(ITEMS_COMPARATOR) {

    companion object {
        /**
         * Rows are matched by id, so a page whose fields changed keeps its row and is rebound
         * rather than removed and reinserted. Contents are compared with data-class equality, so
         * any changed field, such as a new price1, causes a rebind.
         */
        private val ITEMS_COMPARATOR = object : DiffUtil.ItemCallback<RubricsPage>() {
            override fun areItemsTheSame(oldItem: RubricsPage, newItem: RubricsPage): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RubricsPage, newItem: RubricsPage): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), imageLoader)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // viewType is ignored, so every row uses the same layout and holder class.
        return ImageViewHolder.create(markdownFormatter, parent, viewType)
    }

    abstract class ViewHolder(
        private val markdownFormatter: Markwon,
        open val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        open fun bind(item: RubricsPage, imageLoader: RequestBuilder<Drawable>) {
            // Views are looked up on every bind, recycled holders included, so each call
            // overwrites every field with the new item's values.
            containerView.findViewById<TextView>(R.id.discount_percent).text =
                containerView.context.getString(R.string.rubrics_prices_discount_percent, item.discountPercent)
            containerView.findViewById<TextView>(R.id.price1).text =
                containerView.context.getString(R.string.rubrics_prices_discount_price1, item.price1)
            val price2 = containerView.findViewById<TextView>(R.id.price2)
            // price2 is shown exactly as given, with no format string. The flag below is ORed in,
            // which keeps the existing paint flags and leaves a recycled view with the flag set
            // just once.
            price2.text = item.price2
            // The old price is shown struck through
            price2.paintFlags = price2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            containerView.findViewById<TextView>(R.id.period).text =
                containerView.context.getString(R.string.rubrics_prices_period, item.startDate, item.endDate)
            containerView.findViewById<TextView>(R.id.limitation).text = item.limitation
            markdownFormatter.setMarkdown(containerView.findViewById<TextView>(R.id.text_content), item.content)
        }
    }

    class ImageViewHolder(
        markdownFormatter: Markwon,
        containerView: View
    ) :
        ViewHolder(markdownFormatter, containerView) {

        companion object {
            fun create(
                markdownFormatter: Markwon,
                parent: ViewGroup,
                itemType: Int
            ): ImageViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val containerView = LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.rubrics_page_content,
                        parent,
                        false
                    )
                return ImageViewHolder(markdownFormatter, containerView)
            }
        }

        override fun bind(item: RubricsPage, imageLoader: RequestBuilder<Drawable>) {
            super.bind(item, imageLoader)
            // The request URL is the market_api_url string with coverUrl appended directly and no
            // separator added.
            imageLoader
                .load(containerView.context.getString(R.string.market_api_url) + item.coverUrl)
                .into(containerView.findViewById<ImageView>(R.id.img_header))
        }
    }
}
