/*
 * A Dagger component, built on top of the application's app component, that injects the pages
 * fragment and supplies a PagesAdapter; create needs an application context that is a MarketApp.
 */
package dev.qualeren.android.news.pages

import android.content.Context
import dev.qualeren.android.app.MarketApp
import dev.qualeren.android.news.pages.adapter.PagesAdapter

interface NewsPagesComponent {

    fun inject(fragment: NewsPagesFragment)

    fun pagesAdapter(): PagesAdapter

    companion object {

        fun create(context: Context): NewsPagesComponent = DaggerNewsPagesComponent
            .builder()
            .appComponent((context.applicationContext as MarketApp).appComponent)
            .build()

    }
}
