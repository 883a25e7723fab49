/*
 * Dagger component for the card screen that takes bindings from AppComponent and adds CardModule.
 * create gets AppComponent from the application context, which must be a MarketApp, and uses the
 * result to inject CardFragment.
 */
package dev.qualeren.android.card

import android.content.Context
import dagger.Component
import dev.qualeren.android.app.MarketApp
import dev.qualeren.android.app.di.AppComponent

@Component(
    dependencies = [AppComponent::class],
    modules = [CardModule::class]
)
interface CardComponent {

    companion object {
        fun create(context: Context): CardComponent {
            return DaggerCardComponent.builder()
                .appComponent((context.applicationContext as MarketApp).appComponent)
                .build()
        }
    }

    fun inject(fragment: CardFragment)
}
