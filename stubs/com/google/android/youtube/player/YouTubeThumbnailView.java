/*
 * Stand-in for the YouTube player API's thumbnail view (not served to this build): its loader
 * shows a plain placeholder for the video and reports it loaded; nothing is fetched.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Initialization and each setVideo call answer later on the main thread through the posted
 * handler; a null or empty key or video id is reported as a failure, and a released loader throws
 * on further setter calls.
 */
public class YouTubeThumbnailView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, OnInitializedListener listener) {
        handler.post(() -> {
            if (developerKey == null || developerKey.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_APPLICATION_SIGNATURE);
            } else {
                listener.onInitializationSuccess(this, new Loader());
            }
        });
    }

    private final class Loader implements YouTubeThumbnailLoader {
        private OnThumbnailLoadedListener listener;
        private boolean released;

        private void checkReleased() {
            if (released) throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }

        @Override
        public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
            checkReleased();
            this.listener = listener;
        }

        @Override
        public void setVideo(String videoId) {
            checkReleased();
            handler.post(() -> {
                if (released || listener == null) return;
                if (videoId == null || videoId.isEmpty()) {
                    listener.onThumbnailError(YouTubeThumbnailView.this, ErrorReason.INTERNAL_ERROR);
                } else {
                    setImageDrawable(new ColorDrawable(Color.DKGRAY));
                    listener.onThumbnailLoaded(YouTubeThumbnailView.this, videoId);
                }
            });
        }

        @Override
        public void release() {
            released = true;
        }
    }
}
