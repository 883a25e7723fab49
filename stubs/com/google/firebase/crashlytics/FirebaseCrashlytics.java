/*
 * Stand-in for Firebase Crashlytics (not served to this build): breadcrumbs and recorded
 * exceptions go to the device log instead of a crash-reporting server, while collection is on.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private boolean enabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void log(String message) {
        if (enabled) Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        if (enabled) Log.e(TAG, "Recorded exception", throwable);
    }
}
