/*
 * Exposes the Firebase app, analytics and messaging; MarketApp calls provideAnalytics at startup
 * and provideMessaging when resetting the push token.
 */
package dev.qualeren.android.app.di

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

interface FirebaseProvider {

    fun provideApp(): FirebaseApp

    /**
     * FirebaseAnalytics.getInstance(provideApp())
     */
    fun provideAnalytics(): FirebaseAnalytics

    /**
     * FirebaseMessaging.getInstance()
     */
    fun provideMessaging(): FirebaseMessaging
}
