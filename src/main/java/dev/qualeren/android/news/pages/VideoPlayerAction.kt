package dev.qualeren.android.news.pages

/**
 * What a video page asks of the player: get ready for a video, or show it.
 */
sealed class VideoPlayerAction {
    class Prepare(val id: String?) : VideoPlayerAction()
    class Show(val show: Boolean) : VideoPlayerAction()
}
