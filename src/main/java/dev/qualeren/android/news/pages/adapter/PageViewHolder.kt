/*
 * Binds one news page into its view: title, date, markdown content and, where the layout has one,
 * a header image. PagesAdapter calls bind for each position and calls the attached and recycled
 * hooks. Those hooks do nothing here, so subclasses can manage resources around them.
 */
package dev.qualeren.android.news.pages.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import dev.qualeren.android.R
import dev.qualeren.android.news.pages.NewsPage
import io.noties.markwon.Markwon

/**
 * One news page: title, date, markdown text and, where the layout has one, the header image.
 */
open class PageViewHolder(
    private val markdownFormatter: Markwon,
    val containerView: View,
) : RecyclerView.ViewHolder(containerView) {

    open fun bind(item: NewsPage, imageLoader: RequestBuilder<Drawable>) {
        containerView.findViewById<TextView>(R.id.text_title).text = item.title
        containerView.findViewById<TextView>(R.id.text_subtitle).text = item.date
        markdownFormatter.setMarkdown(containerView.findViewById(R.id.text_content), item.content)
        // The header is optional. When the layout has no img_header view, no image is requested.
        containerView.findViewById<ImageView>(R.id.img_header)?.let {
            // coverUrl is appended to the market_api_url string, so it must be a path relative to
            // that base.
            imageLoader.load(containerView.context.getString(R.string.market_api_url) + item.coverUrl).into(it)
        }
    }

    /**
     * Called by PagesAdapter when the view is attached to the window.
     */
    open fun attached() = Unit

    /**
     * Called by PagesAdapter when the holder is recycled.
     */
    open fun recycled() = Unit

    companion object {
        /**
         * Inflates the plain page layout without attaching it, as RecyclerView requires.
         */
        fun create(markdownFormatter: Markwon, parent: ViewGroup): PageViewHolder = PageViewHolder(
            markdownFormatter,
            LayoutInflater.from(parent.context).inflate(R.layout.news_page_content, parent, false),
        )
    }
}
