/*
 * Gives the news screen its dependencies: it injects NewsFragment and hands out a CardsAdapter,
 * built on top of the application-wide component.
 */
package dev.qualeren.android.news

import android.content.Context

import dev.qualeren.android.app.MarketApp
import dev.qualeren.android.home.CardsAdapter

interface NewsComponent {
    fun inject(fragment: NewsFragment)
    fun pagesAdapter(): CardsAdapter
    companion object {
        /**
         * Casts the application context to MarketApp, so this throws ClassCastException if the
         * application class is a different type.
         */
        fun create(context: Context): NewsComponent {
            return DaggerNewsComponent
                .builder()
                .appComponent((context.applicationContext as MarketApp).appComponent)
                .build()
        }
    }
}
