/*
 * Shows a news page whose cover is a YouTube video: bind pulls a video id out of the cover URL,
 * then the thumbnail view is initialized with an API key from manifest meta-data and loads that
 * id's thumbnail. The progress bar, thumbnail and play button are shown or hidden by stage:
 * loading shows progress, a loaded thumbnail shows play, and a failure shows a placeholder. The
 * videoId, loader and initialization fields are shared by bind, the async thumbnail callbacks,
 * attached and recycled.
 */
package dev.qualeren.android.news.pages.adapter

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.view.isVisible

import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.RequestBuilder
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView

import dev.qualeren.android.R
import dev.qualeren.android.news.pages.NewsPage
import dev.qualeren.android.news.pages.VideoPlayerAction

import java.util.regex.Pattern

import io.noties.markwon.Markwon

import timber.log.Timber

class VideoViewHolder(
    val videoPlayerCallback: ((VideoPlayerAction) -> Unit)?,
    markdownFormatter: Markwon,
    view: View,
) : PageViewHolder(markdownFormatter, view) {

    /**
     * Loader handed over by the last successful initialization; it is released and cleared on
     * recycle or when a newer one arrives.
     */
    private var thumbLoader: YouTubeThumbnailLoader? = null
    /**
     * Id from the most recent bind, or null when none could be extracted; read later by the async
     * init callback and by attached().
     */
    private var videoId: String? = null
    /**
     * True from thumbnail.initialize() until either init callback fires, so at most one
     * initialization runs per holder at a time.
     */
    private var initialization: Boolean = false

    override fun bind(item: NewsPage, imageLoader: RequestBuilder<Drawable>) {
        super.bind(item, imageLoader)

        val videoId = prepareVideoId(item.coverUrl)
        this.videoId = videoId

        containerView.findViewById<YouTubeThumbnailView>(R.id.video_thumbnail).also {
            prepareVideoThumbnail(videoId)
        }

    }

    override fun attached() {
        super.attached()
        val videoProgress = containerView.findViewById<ProgressBar>(R.id.video_progress)
        // Play is shown only when no thumbnail load is in progress, that is, when the progress bar
        // is hidden.
        val showPlay = !(videoProgress.isVisible)
        containerView.findViewById<ImageView>(R.id.video_play).also {
            it.isVisible = showPlay
        }
        // Sent on every attach, with a null id if extraction failed.
        videoPlayerCallback?.invoke(VideoPlayerAction.Prepare(videoId))
    }

    override fun recycled() {
        super.recycled()

        // Releases the loader obtained in onInitializationSuccess so it is not kept past the
        // holder's current item.
        thumbLoader?.release()
        thumbLoader = null

        containerView.findViewById<YouTubeThumbnailView>(R.id.video_thumbnail).also {
            // Clears the old image so a reused view does not show the previous video's thumbnail.
            it.setImageDrawable(null)
        }

    }

    /**
     * Error state: progress and play button hidden, thumbnail showing a placeholder drawable; the
     * message is only logged.
     */
    private fun prepareError(error: String): View {

        containerView.findViewById<ProgressBar>(R.id.video_progress).also {
            it.isVisible = false
        }

        containerView.findViewById<YouTubeThumbnailView>(R.id.video_thumbnail).also {
            it.isVisible = true

            containerView.findViewById<YouTubeThumbnailView>(R.id.video_thumbnail)
                .setImageDrawable(AppCompatResources.getDrawable(containerView.context, R.drawable.bg_image_unknown))
        }

        containerView.findViewById<ImageView>(R.id.video_play).also {
            it.isVisible = false
        }

        Timber.w(error)
        return containerView
    }

    private fun prepareVideoThumbnail(videoId: String?): View {
        Timber.w("prepareVideoThumbnail")

        containerView.findViewById<ProgressBar>(R.id.video_progress).also {
            it.isVisible = true
        }

        containerView.findViewById<YouTubeThumbnailView>(R.id.video_thumbnail).also {
            it.isVisible = true
        }

        containerView.findViewById<ImageView>(R.id.video_play).also {
            it.isVisible = false
        }

        // Skipped while a setup is still running, which then loads the id bound last; the loading
        // state above is shown either way.
        if (!initialization) {
            this.initialization = true

            /**
             * Manual init youtube thumbnail
             */
            val thumbnail = containerView.findViewById<YouTubeThumbnailView>(R.id.video_thumbnail)
            // The API key comes from the app's manifest meta-data, falling back to the literal
            // none when the entry is absent.
            val apiKey = containerView.context.packageManager
                .getApplicationInfo(
                    containerView.context.packageName,
                    PackageManager.GET_META_DATA
                ).metaData
                .getString("dev.qualeren.android.yt.API_KEY", "none")

            val listener = object : YouTubeThumbnailView.OnInitializedListener {
                override fun onInitializationFailure(
                    view: YouTubeThumbnailView?,
                    result: YouTubeInitializationResult?
                ) {
                    // Cleared on failure too, so a later bind can start a new initialization.
                    initialization = false
                    prepareError("Thumbnail init failed $videoId")
                }

                override fun onInitializationSuccess(
                    view: YouTubeThumbnailView?,
                    loader: YouTubeThumbnailLoader?
                ) {
                    initialization = false
                    val videoId = this@VideoViewHolder.videoId

                    if (videoId != null) {
                        Timber.w("setVideo")
                        // A released loader refuses the video with IllegalStateException.
                        loader?.setVideo(videoId)
                    } else {
                        prepareError("No video id to load")
                    }

                    if (loader != null) {
                        val loadedListener = object : YouTubeThumbnailLoader.OnThumbnailLoadedListener {
                            override fun onThumbnailLoaded(view: YouTubeThumbnailView?, loadedVideoId: String?) {
                                // Only a successful load enables the play button and its click
                                // handler.
                                prepareVideoPlayer()
                            }

                            override fun onThumbnailError(view: YouTubeThumbnailView?, reason: YouTubeThumbnailLoader.ErrorReason?) {
                                prepareError("Thumbnail load failed $videoId $reason")
                            }
                        }
                        loader.setOnThumbnailLoadedListener(loadedListener)
                    }


                    // Stored even when null, so recycled() sees exactly what this callback
                    // received; a loader from an earlier bind is released first.
                    thumbLoader?.release()
                    thumbLoader = loader
                }

            }

            // Asynchronous; one of the two listener callbacks later clears initialization.
            thumbnail.initialize(apiKey, listener)
        }

        return containerView
    }

    private fun prepareVideoPlayer(): View {

        containerView.findViewById<ProgressBar>(R.id.video_progress).also {
            it.isVisible = false
        }

        containerView.findViewById<ImageView>(R.id.video_play).also {
            it.isVisible = true
            it.setOnClickListener {
                handlePlayClick()
            }
        }

        return containerView
    }

    fun handlePlayClick() {
        containerView.findViewById<View>(R.id.video_play).visibility = View.GONE
        // Hides the play button and asks the host to show the player; with no callback only the
        // hiding happens.
        videoPlayerCallback?.invoke(VideoPlayerAction.Show(true))
    }

    private fun prepareVideoId(videoUrl: String?): String? {
        return try {
            extractVideoId(videoUrl)
        } catch (e: IllegalArgumentException) {
            Timber.w("Prepare video id failed! $videoUrl")
            null
        }
    }

    private fun extractVideoId(videoUrl: String?): String {

        val regex = "((?<=([vV])/)|(?<=be/)|(?<=([?&])v=)|(?<=embed/))([\\w-]++)"

        val compiledPattern = Pattern.compile(regex)
        val matcher = compiledPattern.matcher(videoUrl)
        return if (matcher.find()) {
            matcher.group()
        } else throw IllegalArgumentException("Extract video id failed!")

    }

    companion object {
        fun create(
            videoPlayerCallback: ((VideoPlayerAction) -> Unit)?,
            markdownFormatter: Markwon,
            parent: ViewGroup,
            itemType: Int
        ): VideoViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent
            // only supplies layout params.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.news_page_video_content, parent, false)
            return VideoViewHolder(videoPlayerCallback, markdownFormatter, view)
        }
    }

}
