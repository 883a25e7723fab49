/*
 * Dagger component that injects `SlotsFragment` using `SlotsModule` bindings plus dependencies
 * exposed by the app-wide `AppComponent`.
 */
package dev.qualeren.android.slots

import android.content.Context

import dagger.Component

import dev.qualeren.android.app.MarketApp
import dev.qualeren.android.app.di.AppComponent

@Component(
    modules = [
        SlotsModule::class
    ],
    dependencies = [AppComponent::class]
)
interface SlotsComponent {

    fun inject(fragment: SlotsFragment)

    companion object {
        fun create(context: Context): SlotsComponent {
            // The application context must be a `MarketApp`. Otherwise the cast throws
            // `ClassCastException`.
            return DaggerSlotsComponent.builder()
                .appComponent((context.applicationContext as MarketApp).appComponent)
                .build()
        }
    }
}
