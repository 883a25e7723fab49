/*
 * Builds a Dagger component on the app-wide AppComponent to inject the splash fragment and the
 * refresh worker.
 */
package dev.qualeren.android.splash

import android.content.Context
import dagger.Component
import dev.qualeren.android.app.di.AppComponent
import dev.qualeren.android.app.MarketApp

@Component(
    dependencies = [AppComponent::class],
)
internal interface SplashComponent {

    fun inject(fragment: SplashFragment)

    fun inject(worker: RefreshDataWork)

    companion object {
        // Casts the application context to MarketApp, so any other Application class throws here.
        fun create(context: Context): SplashComponent {
            return DaggerSplashComponent.builder()
                .appComponent((context.applicationContext as MarketApp).appComponent)
                .build()
        }
    }
}
