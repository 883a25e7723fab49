/*
 * Stand-in for the YouTube player API's player (not served to this build).
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void loadVideo(String videoId);

    void release();

    interface OnInitializedListener {
        void onInitializationSuccess(YouTubePlayer player);
    }
}
