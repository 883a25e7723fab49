/*
 * A Dagger component built on the app-wide AppComponent, injecting StocksPagesFragment and
 * supplying PagesAdapter. Its create method requires the application context to be a MarketApp, or
 * the cast throws.
 */
package dev.qualeren.android.sale.stocks

import android.content.Context
import dagger.Component
import dev.qualeren.android.app.di.AppComponent
import dev.qualeren.android.app.MarketApp

@Component(dependencies = [AppComponent::class])
internal interface StocksPagesComponent {
    fun inject(fragment: StocksPagesFragment)
    fun pagesAdapter(): PagesAdapter

    companion object {
        fun create(context: Context): StocksPagesComponent =
            DaggerStocksPagesComponent
                .builder()
                .appComponent((context.applicationContext as MarketApp).appComponent)
                .build()
    }
}
