/*
 * Dagger component that injects the two sign-in screens. Its Retrofit, AppAuth and phone-number
 * bindings come from the application's AppComponent.
 */
package dev.qualeren.android.auth

import android.content.Context
import dagger.Component
import dev.qualeren.android.app.MarketApp
import dev.qualeren.android.app.di.AppComponent

@Component(dependencies = [AppComponent::class])
interface AuthComponent {

    fun inject(fragment: AuthFragmentPhone)

    fun inject(fragment: AuthFragmentCode)

    companion object {
        // The cast means this only works when the application class is MarketApp.
        fun create(context: Context): AuthComponent = DaggerAuthComponent.builder()
            .appComponent((context.applicationContext as MarketApp).appComponent)
            .build()
    }
}
