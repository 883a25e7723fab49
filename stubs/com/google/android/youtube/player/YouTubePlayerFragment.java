/*
 * Stand-in for the YouTube player API's player fragment (not served to this build): there is no
 * embedded player, so loading a video opens the video's page in whatever app handles it.
 */
package com.google.android.youtube.player;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;

public class YouTubePlayerFragment extends Fragment {

    public static YouTubePlayerFragment newInstance() {
        return new YouTubePlayerFragment();
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
            }

            @Override
            public void release() {
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().remove(YouTubePlayerFragment.this).commitAllowingStateLoss();
                }
            }
        });
    }
}
