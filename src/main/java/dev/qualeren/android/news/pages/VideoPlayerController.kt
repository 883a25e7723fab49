/*
 * Keeps the video id from the latest Prepare action. On Show(true), it puts a new YouTube player
 * fragment into the container and loads that video. Show(false) or release() frees the current
 * player. Prepare alone never starts playback.
 */
package dev.qualeren.android.news.pages

import android.app.FragmentManager
import android.content.pm.PackageManager
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment

/**
 * Plays the video of the page that asked last, in a player fragment put into the container.
 */
class VideoPlayerController(private val fragmentManager: FragmentManager, private val containerId: Int) {

    private var videoId: String? = null
    private var player: YouTubePlayer? = null

    fun action(action: VideoPlayerAction) {
        when (action) {
            is VideoPlayerAction.Prepare -> videoId = action.id
            is VideoPlayerAction.Show -> if (action.show) play() else release()
        }
    }

    private fun play() {
        // Without a prepared id, Show(true) does nothing.
        val id = videoId ?: return
        // The previous player is freed before a new fragment replaces it.
        release()
        val fragment = YouTubePlayerFragment.newInstance()
        fragmentManager.beginTransaction().replace(containerId, fragment).commit()
        // Runs the transaction at once so the fragment is attached and its activity is available
        // below.
        fragmentManager.executePendingTransactions()
        val context = fragment.activity
        // The API key comes from the manifest meta-data. When the entry is missing, "none" is
        // used.
        val apiKey = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("dev.qualeren.android.yt.API_KEY", "none")
        // The player is stored only once initialization delivers it.
        fragment.initialize(apiKey) { player ->
            this.player = player
            player.loadVideo(id)
        }
    }

    fun release() {
        player?.release()
        player = null
    }
}
