/*
 * Stand-in for the YouTube player API's thumbnail loader (not served to this build).
 */
package com.google.android.youtube.player;

public interface YouTubeThumbnailLoader {
    void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

    void setVideo(String videoId);

    void release();

    interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }

    enum ErrorReason { NETWORK_ERROR, INTERNAL_ERROR }
}
