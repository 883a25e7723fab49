/*
 * Builds the Firebase objects: it initialises the default app from a context and reads analytics
 * from that app's context.
 */
package dev.qualeren.android.app.di

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseModule {

    fun provideApp(context: Context): FirebaseApp = FirebaseApp.initializeApp(context)!!

    fun provideAnalytics(app: FirebaseApp): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(app.applicationContext)
    }

    /**
     * This takes the default messaging instance and ignores any app passed elsewhere.
     */
    fun provideMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

}
