/*
 * Robolectric tests that call the app's Retrofit services directly, with the Retrofit taken from
 * the app component, checking how responses are parsed and how an unknown bearer surfaces.
 */
package dev.qualeren.android

import dev.qualeren.android.auth.AppAuth
import dev.qualeren.android.auth.Unauthorised
import dev.qualeren.android.card.remote.PersonalDiscountService
import dev.qualeren.android.news.pages.remote.LastNewsResponse
import dev.qualeren.android.news.pages.remote.NewsPagesService
import dev.qualeren.android.news.remote.NewsAndArticlesService
import dev.qualeren.android.sale.rubrics.remote.RubricsPricesService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Test
    fun servicesAnswerThroughTheAppsRetrofit() = runBlocking {
        val retrofit = app().appComponent.provideRetrofit()
        // runBlocking runs the suspend service calls on the test thread; the assertions pin the
        // ids in the order the backend returns them.
        val list = retrofit.create(NewsAndArticlesService::class.java).getNewsAndArticles().data
        assertEquals(listOf(11, 12), list.news.map { it.id })
        assertEquals(listOf(21, 22), list.articles.map { it.id })

        val pages = retrofit.create(NewsPagesService::class.java).getLatest("news").data
        assertEquals(LastNewsResponse.Type.video, pages.first { it.id == 12 }.type)
        // Dates are compared as epoch milliseconds, so the parsed Date must keep the exact
        // instant.
        assertEquals(1796119200000L, pages.first { it.id == 11 }.date.time)

        val prices = retrofit.create(RubricsPricesService::class.java).getPrices(2).data
        assertEquals(listOf(201), prices.map { it.id })
        assertTrue(prices[0].startDate.time < System.currentTimeMillis())
    }

    @Test
    fun unknownBearerComesBackAsUnauthorised() {
        AppAuth(app()).signIn("no-such-token", "DK=")
        val service = app().appComponent.provideRetrofit().create(PersonalDiscountService::class.java)
        val failure = assertThrows(Exception::class.java) { runBlocking { service.getPersonalDiscountList() } }
        // Unauthorised is expected among the suppressed exceptions of what is thrown, not as the
        // thrown type itself.
        assertTrue(failure.suppressed.any { it is Unauthorised })
    }
}
