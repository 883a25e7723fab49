/*
 * Stand-in for the YouTube player API's initialization result (not served to this build).
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult { SUCCESS, INVALID_APPLICATION_SIGNATURE }
