/*
 * Robolectric tests for the Slots tab: the reels' category labels, the crop checkbox that disables
 * the fourth reel, SlotsViewModel's discount total with its cap, and the QR dialog coding the
 * signed-in number and the choice. openSlotsTab waits for the reels' data and dismisses the
 * first-visit dialog, so each screen test starts on the bare tab. The QR test draws natively and
 * decodes the dialog's bitmap with ZXing.
 */
package dev.qualeren.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.util.TypedValue
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import dev.qualeren.android.auth.AppAuth
import dev.qualeren.android.slots.ComplexSale
import dev.qualeren.android.slots.SlotsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SlotsTest {

    private fun Activity.openSlotsTab(): Activity = apply {
        shown<Button>(R.id.btn_slots).performClick()
        // The fourth reel having items shows the categories have arrived.
        waitUntil { render(); (findViewById<RecyclerView>(R.id.cell_text_4)?.adapter?.itemCount ?: 0) > 0 }
        // The first visit shows the welcome and the instruction
        waitUntil { render(); ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
    }

    @Test
    fun reelsShowTheServersCategoriesAndCropDisablesTheFourth() {
        signIn()
        val activity = launch().openSlotsTab()
        val labels = activity.findViewById<RecyclerView>(R.id.cell_text_1)
        waitUntil { activity.render(); labels.childCount > 0 }
        val shown = (0 until labels.childCount).map { (labels.getChildAt(it) as TextView).text.toString() }
        // Only some labels may be laid out; each one must be a served category, and the failure
        // message lists what was shown.
        assertTrue(shown.toString(), shown.all { it in listOf("Shoes", "Clothes", "Home", "Toys", "Beauty") })

        activity.findViewById<CheckBox>(R.id.check_short).performClick()
        // The disabled colour is resolved from the theme attribute, and the fourth reel's first
        // cell must carry it as a ColorDrawable background.
        val disabled = TypedValue().also { activity.theme.resolveAttribute(R.attr.color_slots_cell_disable, it, true) }.data
        val fourth = activity.findViewById<RecyclerView>(R.id.cell_text_4)
        waitUntil { activity.render(); fourth.childCount > 0 && (fourth.getChildAt(0).background as? ColorDrawable)?.color == disabled }
        assertTrue(activity.findViewById<CheckBox>(R.id.check_short).isChecked)
    }

    @Test
    fun discountIsTheSumOfTheChosenCappedByTheirMaximum() {
        val app = app()
        val viewModel = SlotsViewModel(app.appComponent.provideRetrofit(), app.appComponent.provideRequestBuilder(),
            app.appComponent.provideBaseUrl(), AppAuth(app))
        val sales = mutableListOf<ComplexSale>()
        // Observed forever, so every value emitted on sale is kept in order, and sales.last() is
        // the latest total.
        viewModel.sale.observeForever { sales += it }
        viewModel.loadSlotsCategories(32)
        waitUntil { viewModel.slots.value != null }
        viewModel.onRequestSale()
        // Shoes 5 (max 10), Clothes 6 (8), Home 4 (5), Toys 7 (4): 22 under 27
        waitUntil { sales.isNotEmpty() }
        assertEquals(22, sales.last().discount)
        // The Toys index is taken from the first reel and selected on each of the four reels.
        val toys = viewModel.slots.value!!.items[0].indexOfFirst { it.name == "Toys" }
        (0..3).forEach { viewModel.onSelect(it, toys) }
        // Four times Toys: 28 over the maximum 16
        waitUntil { sales.last().discount != 22 }
        assertEquals(16, sales.last().discount)
        // Crop leaves three Toys, 21 in all, capped at their total maximum of 3 × 4 = 12.
        viewModel.onShort(true)
        waitUntil { sales.last().discount != 16 }
        assertEquals(12, sales.last().discount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrDialogCodesTheUsersCardAndTheChoice() {
        // A fixed number, so the payload's DK line can be checked.
        signIn("+79004443322")
        val activity = launch().openSlotsTab()
        activity.findViewById<CheckBox>(R.id.check_short).performClick()
        val button = activity.findViewById<Button>(R.id.btn_show_qr)
        // The button must be enabled before it is clicked.
        waitUntil { activity.render(); button.isEnabled }
        button.performClick()
        waitUntil { activity.render(); ShadowDialog.getLatestDialog()?.window?.decorView?.let(::findImage) != null }
        val bitmap = (findImage(ShadowDialog.getLatestDialog().window!!.decorView)!!.drawable as BitmapDrawable).bitmap
        val text = decode(bitmap)
        assertTrue(text, text.startsWith("KS="))
        // The text after KS= is Base64; the decoded payload must start with the card number line
        // and the first category, and end with Discount=15.
        val payload = String(Base64.decode(text.removePrefix("KS="), Base64.DEFAULT))
        assertTrue(payload, payload.startsWith("DK=+79004443322\nCategory1="))
        assertTrue(payload, payload.endsWith("\nDiscount=15"))
    }

    /**
     * Depth-first search for the first ImageView that holds a BitmapDrawable; ImageViews holding
     * any other drawable are skipped.
     */
    private fun findImage(view: android.view.View): ImageView? = when (view) {
        is ImageView -> view.takeIf { it.drawable is BitmapDrawable }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findImage(view.getChildAt(it)) }
        else -> null
    }

    /** Reads the QR as a scanner would, its transparent modules on white paper. */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ushr 24 takes the alpha byte; a fully transparent pixel becomes -1, opaque white,
        // because RGBLuminanceSource reads only the colour channels and would see transparent
        // black as dark.
        for (i in pixels.indices) if (pixels[i] ushr 24 == 0) pixels[i] = -1
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // If no code is found, ZXing throws NotFoundException, which fails the test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
