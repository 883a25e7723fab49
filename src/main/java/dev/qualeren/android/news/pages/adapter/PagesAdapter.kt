/*
 * List adapter for news pages. Video pages get a VideoViewHolder, and every other page gets a
 * plain PageViewHolder. Attach and recycle events are forwarded to the holders. DiffUtil matches
 * pages by id and compares their contents by equality.
 */
package dev.qualeren.android.news.pages.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestBuilder
import dev.qualeren.android.news.pages.NewsPage
import dev.qualeren.android.news.pages.VideoPlayerAction
import io.noties.markwon.Markwon

class PagesAdapter(
    val markdownFormatter: Markwon,
    val imageLoader: RequestBuilder<Drawable>,
) : ListAdapter<NewsPage, PageViewHolder>(ITEMS_COMPARATOR) {

    /**
     * The callback is handed to a video holder when that holder is created. It must therefore be
     * set before the list shows video pages, or those holders keep the earlier value.
     */
    private var videoPlayerCallback: ((VideoPlayerAction) -> Unit)? = null

    fun setVideoPlayerCallback(callback: (VideoPlayerAction) -> Unit) {
        videoPlayerCallback = callback
    }

    /**
     * The page type's id becomes the view type, so video pages are created and recycled apart from
     * the others.
     */
    override fun getItemViewType(position: Int) = getItem(position).type.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        if (viewType == NewsPage.Type.video.id) {
            // The view type is passed through to the video holder.
            VideoViewHolder.create(videoPlayerCallback, markdownFormatter, parent, viewType)
        } else {
            PageViewHolder.create(markdownFormatter, parent)
        }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(getItem(position), imageLoader)
    }

    override fun onViewAttachedToWindow(holder: PageViewHolder) {
        holder.attached()
    }

    override fun onViewRecycled(holder: PageViewHolder) {
        holder.recycled()
    }

    companion object {
        private val ITEMS_COMPARATOR = object : DiffUtil.ItemCallback<NewsPage>() {
            // Pages with the same id are treated as the same item, even if their content changed.
            override fun areItemsTheSame(oldItem: NewsPage, newItem: NewsPage) = oldItem.id == newItem.id

            // Relies on NewsPage's equals to decide whether a page needs to be rebound.
            override fun areContentsTheSame(oldItem: NewsPage, newItem: NewsPage) = oldItem == newItem
        }
    }
}
