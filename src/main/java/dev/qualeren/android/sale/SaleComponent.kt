/*
 * Dagger component for the sale screen that builds on AppComponent and SaleModule, injects
 * SaleFragment and exposes CardsAdapter.
 */
package dev.qualeren.android.sale

import android.content.Context
import dagger.Component
import dev.qualeren.android.app.MarketApp
import dev.qualeren.android.app.di.AppComponent
import dev.qualeren.android.home.CardsAdapter

@Component(
    dependencies = [AppComponent::class],
    modules = [SaleModule::class]
)
interface SaleComponent {

    fun inject(fragment: SaleFragment)

    fun pagesAdapter(): CardsAdapter

    companion object {
        fun create(context: Context): SaleComponent {
            // The cast throws ClassCastException unless the application object is a MarketApp, so
            // create only works inside that app.
            val appComponent = (context.applicationContext as MarketApp).appComponent
            return DaggerSaleComponent.builder()
                .appComponent(appComponent)
                .build()
        }
    }
}
