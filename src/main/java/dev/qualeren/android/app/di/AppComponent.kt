/*
 * Declares the app-wide dependency graph, which merges the phone, Firebase, network and Glide
 * providers with auth, update and in-app messaging. It also injects AppActivity and
 * SplashFragment. A Builder takes the context before build, and create runs that sequence through
 * Dagger.
 */
package dev.qualeren.android.app.di

import android.content.Context
import dev.qualeren.android.app.messaging.InAppPushManager
import dev.qualeren.android.app.ui.AppActivity
import dev.qualeren.android.app.update.InAppUpdate
import dev.qualeren.android.auth.AppAuth
import dev.qualeren.android.splash.SplashFragment

/**
 * Main app component
 */
interface AppComponent : PhoneProvider, FirebaseProvider, NetworkProvider, GlideProvider {

    interface Builder {

        fun application(context: Context): Builder

        fun build(): AppComponent
    }

    fun provideContext(): Context

    fun provideAuth(): AppAuth

    /**
     * The result is nullable, so callers must handle having no update helper.
     */
    fun provideUpdate(): InAppUpdate?

    fun provideMessages(): InAppPushManager

    /**
     * DI injects
     */
    fun inject(target: AppActivity)

    fun inject(target: SplashFragment)

    companion object {
        // Each call builds a new graph; MarketApp keeps a single one through its lazy property.
        fun create(context: Context): AppComponent = DaggerAppComponent
            .builder()
            .application(context)
            .build()
    }
}
