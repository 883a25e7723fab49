/*
 * Robolectric tests for the screens reached from the News buttons: the feedback contacts and FAQ,
 * the shop list and the shop map, plus a deep link straight into the map. Each test opens its
 * screen through openFromNews or launch, clicks views, then checks either the intents recorded by
 * the activity's shadow or the state of a GoogleMap. The page helper finds the list and map
 * fragments, and map reads the GoogleMap from the map fragment's SupportMapFragment.
 */
package dev.qualeren.android

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dev.qualeren.android.marketplace.ShopListAdapter
import dev.qualeren.android.marketplace.ShopListFragment
import dev.qualeren.android.marketplace.ShopMapFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    /**
     * Signs in before launching, so the returned activity shows the News screen with the given
     * button already clicked.
     */
    private fun openFromNews(button: Int): Activity {
        signIn()
        return launch().apply { shown<Button>(button).performClick() }
    }

    private fun RecyclerView.rows(): List<View> {
        // Rows are read only after the list has laid out as many children as its adapter has
        // items, so an index into the returned list matches the adapter position; a list whose
        // items do not all fit on screen never meets this condition.
        waitUntil { childCount > 0 && childCount == adapter?.itemCount }
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun feedbackShowsFormattedPhonesAndItsTapsFireTheirIntents() {
        val activity = openFromNews(R.id.btn_feedback)
        val phone = activity.shown<TextView>(R.id.text_phone_1)
        // The displayed text is the formatted number, and the dial intent below must carry that
        // same formatted form in its tel: URI.
        waitUntil { phone.text == "+7 495 123-45-67" }
        phone.performClick()
        // nextStartedActivity removes and returns the oldest intent the shadow recorded, so each
        // check reads the intent started by the preceding click.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:+7 495 123-45-67"), dial.data)

        activity.findViewById<Button>(R.id.btn_write_us).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The contact menu is the first RecyclerView under the dialog's decor view; its first rows
        // follow the order of expected.
        val menu = ShadowDialog.getLatestDialog().window!!.decorView.first<RecyclerView>()!!.rows()
        // Each triple is action, URI and target package; the mail entry expects no package, so the
        // mail intent is not tied to one app.
        val expected = listOf(
            Triple(Intent.ACTION_VIEW, "https://wa.me/79001234567", "com.whatsapp"),
            Triple(Intent.ACTION_VIEW, "viber://chat?number=79001234567", "com.viber.voip"),
            Triple(Intent.ACTION_SENDTO, "mailto:club@lumaria.example", null),
        )
        // Each row click is matched with the next recorded intent, so a click that started no
        // intent would shift every later check.
        expected.forEachIndexed { i, (action, uri, app) ->
            menu[i].performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(action, intent.action)
            assertEquals(Uri.parse(uri), intent.data)
            assertEquals(app, intent.`package`)
        }
        // The dialog must close after the last row is clicked.
        menu.last().performClick()
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun faqAnswerExpandsAndCollapses() {
        val activity = openFromNews(R.id.btn_feedback)
        activity.shown<Button>(R.id.btn_faq).performClick()
        // Only the first FAQ entry is checked: its answer starts hidden, and each tap on the title
        // toggles it.
        val first = activity.shown<RecyclerView>(R.id.list_faq).rows().first()
        val answer = first.findViewById<TextView>(R.id.item_text)
        assertEquals(View.GONE, answer.visibility)
        first.findViewById<TextView>(R.id.item_title).performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals("Sign in with your phone number: the card is in the Card tab.", answer.text)
        first.findViewById<TextView>(R.id.item_title).performClick()
        assertEquals(View.GONE, answer.visibility)
    }

    /**
     * Looks for F only two levels below the activity's top-level fragments, among the children of
     * their child fragments; an F placed at any other depth is not found. page is assigned inside
     * the condition, so it is set once the condition passes.
     */
    private inline fun <reified F : Fragment> Activity.page(): F {
        lateinit var page: F
        waitUntil {
            (this as FragmentActivity).supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<F>().firstOrNull()?.also { page = it } != null
        }
        return page
    }

    private fun Activity.map(): GoogleMap {
        // The cast requires R.id.map_container in the ShopMapFragment's child manager to hold a
        // SupportMapFragment.
        val fragment = page<ShopMapFragment>()
        // The map arrives through a callback, so it stays null until getMapAsync delivers it, and
        // only then does the condition below hold.
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment).getMapAsync { map = it }
        waitUntil { map != null }
        return map!!
    }

    @Test
    fun shopListGroupsByCityAndAPinShowsTheShopOnTheMap() {
        val activity = openFromNews(R.id.btn_markets)
        // The ShopListFragment's root view is the RecyclerView itself.
        val list = activity.page<ShopListFragment>().requireView() as RecyclerView
        val adapter = list.adapter as ShopListAdapter
        // Five entries: each city is followed by its shops, two for Moscow and one for Kazan, as
        // the names below show.
        waitUntil { adapter.itemCount == 5 }
        assertEquals(listOf("Moscow", "Moscow-Tverskaya", "Moscow-Arbat", "Kazan", "Kazan-Bauman"), adapter.currentList.map { it.name })
        // Index 2 is the second Moscow shop.
        assertEquals("+7 495 000-00-02", adapter.currentList[2].phone)

        // Scrolling alone does not create the holder, so render is called on every check until
        // position 2 has one.
        list.scrollToPosition(2)
        waitUntil { activity.render(); list.findViewHolderForAdapterPosition(2) != null }
        // Tapping that shop's place icon must move the pager to its second page, the map.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ImageView>(R.id.ic_place).performClick()
        val pager = activity.findViewById<ViewPager>(R.id.page_list)
        waitUntil { activity.render(); pager.currentItem == 1 }
        val map = activity.map()
        // One marker for each of the three shops, with the camera on the tapped shop's
        // coordinates.
        waitUntil { map.markers.size == 3 && map.cameraTarget == LatLng(55.751, 37.593) }
    }

    @Test
    fun shopsLinkWithMapTypeAndStoreOpensTheMapAtThatShop() {
        // The link asks for the map view and store 33, so the pager must reach page 1 and the
        // camera that shop without any tap.
        val activity = launch("lumaria://shops?type=map&store=33")
        val pager = activity.shown<ViewPager>(R.id.page_list)
        waitUntil { activity.render(); pager.currentItem == 1 }
        val map = activity.map()
        waitUntil { map.cameraTarget == LatLng(55.789, 49.122) }
    }

    @Test
    fun myLocationAsksForThePermissionThenShowsWhereTheUserIs() {
        val activity = openFromNews(R.id.btn_markets)
        activity.shown<Button>(R.id.btn_map).performClick()
        val myLocation = activity.shown<ImageView>(R.id.btn_my_location)
        myLocation.performClick()
        // On the first tap the permission has not been granted, so coarse location must be
        // requested.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION))

        // Before the second tap the permission is granted, the network provider enabled and a
        // current fix simulated; the camera must then centre on that fix and a marker must sit
        // there.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 55.8; longitude = 49.1; time = System.currentTimeMillis()
        })
        myLocation.performClick()
        val map = activity.map()
        waitUntil { map.cameraTarget == LatLng(55.8, 49.1) && map.markers.any { it.position == LatLng(55.8, 49.1) } }
    }
}
