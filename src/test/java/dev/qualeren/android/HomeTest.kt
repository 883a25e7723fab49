/*
 * Robolectric tests for the home screen: the bottom bar's page switching, the Card tab's discounts
 * and QR, the Store tab's web link, and one CardViewModel check. The screen tests sign in, launch
 * and click. The view-model test builds its own Retrofit over an OkHttp interceptor that answers
 * every request with one fixed JSON body, so the call never leaves the process.
 */
package dev.qualeren.android

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import dev.qualeren.android.card.CardViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Reads the text with the given id from each laid-out row, once all of the adapter's items
     * have rows.
     */
    private fun RecyclerView.texts(id: Int): List<String> {
        waitUntil { childCount == adapter?.itemCount && childCount > 0 }
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun bottomBarButtonsSwitchThePages() {
        signIn()
        val activity = launch()
        val pager = activity.shown<ViewPager>(R.id.page_list)
        // The buttons are clicked in an order different from the page order, so every click moves
        // the pager; the expected page is the button's index in the second list, for example
        // btn_card gives 3.
        listOf(R.id.btn_sale, R.id.btn_slots, R.id.btn_card, R.id.btn_store, R.id.btn_home).forEach { id ->
            val button = activity.findViewById<Button>(id)
            button.performClick()
            // The clicked button must also end up selected.
            waitUntil { activity.render(); pager.currentItem == listOf(R.id.btn_home, R.id.btn_sale, R.id.btn_slots, R.id.btn_card, R.id.btn_store).indexOf(id) && button.isSelected }
        }
    }

    @Test
    fun cardTabShowsBaseActiveAndNextDiscountsAndTheQr() {
        signIn()
        val activity = launch()
        activity.shown<Button>(R.id.btn_card).performClick()
        // 5% is the base discount; the two lists below hold the active and the next discounts.
        waitUntil { activity.findViewById<TextView>(R.id.percent_sale)?.text == "5%" }
        assertEquals(listOf("Birthday - 10%"), activity.findViewById<RecyclerView>(R.id.list_personal_discount).texts(R.id.item_name_and_percent))
        assertEquals(listOf("Summer - 7%"), activity.findViewById<RecyclerView>(R.id.list_next_discount).texts(R.id.item_name_and_percent))
        // The QR counts as drawn once the ImageView holds a BitmapDrawable.
        waitUntil { activity.findViewById<ImageView>(R.id.img_qr).drawable is BitmapDrawable }
    }

    @Test
    fun discountListWithoutBaseEntryIsAnErrorNotACrash() {
        // The body has only an active entry and no base entry; loading must report the failure
        // through error rather than crash.
        val onlyActive = """{"result":[{"externalId":1,"description":"Birthday","discount":10,"startTms":0,"endTms":4102444800}]}"""
        // Every request gets 200 with the body above whatever its path, so the localhost base URL
        // is never contacted.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(onlyActive.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val viewModel = CardViewModel(retrofit)
        viewModel.loadPersonalDiscount()
        waitUntil { viewModel.error.value != null }
        // Only the exception type is checked, read with peekContent; progress must be reset to
        // false after the failure.
        assertTrue(viewModel.error.value!!.peekContent() is NoSuchElementException)
        assertEquals(false, viewModel.progress.value)
    }

    @Test
    fun storeButtonOpensTheWebShop() {
        signIn()
        val activity = launch()
        activity.shown<Button>(R.id.btn_store).performClick()
        activity.shown<Button>(R.id.btn_web_store).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The URL is read from the same string resource the app uses, so the check does not depend
        // on its value.
        assertEquals(Uri.parse(activity.getString(R.string.web_store_url)), intent.data)
    }
}
