/*
 * Builds a per-screen component on top of the application's shared component, then injects
 * dependencies into the marketplace fragment.
 */
package dev.qualeren.android.marketplace

import android.content.Context
import dev.qualeren.android.app.MarketApp

interface MarketplaceComponent {
    fun inject(fragment: MarketplaceFragment)

    companion object {
        fun create(context: Context): MarketplaceComponent {
            // The application context must be a MarketApp, or the cast throws ClassCastException.
            return DaggerMarketplaceComponent.builder()
                .appComponent((context.applicationContext as MarketApp).appComponent)
                .build()
        }
    }
}
