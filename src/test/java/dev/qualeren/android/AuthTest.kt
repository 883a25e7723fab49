/*
 * Robolectric tests that drive the sign-in screens through their views: phone entry, the consent
 * check, the SMS code, and a revoked token forcing sign-out. Private Activity extensions wrap the
 * screen steps, and admin calls read or change backend state, such as the code for a number or
 * revoking a bearer.
 */
package dev.qualeren.android

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import dev.qualeren.android.app.ui.AppActivity
import dev.qualeren.android.auth.AppAuth
import dev.qualeren.android.firebase.messaging.PushService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthTest {

    private fun Activity.openPhoneScreen() {
        // Tapping the get-card image is how the phone screen is reached; the number field must
        // then be shown.
        shown<ImageView>(R.id.img_get_card).performClick()
        shown<EditText>(R.id.input_number)
    }

    private fun Activity.submitPhone(number: String, approve: Boolean) {
        findViewById<EditText>(R.id.input_number).setText(number)
        findViewById<CheckBox>(R.id.check_approve).isChecked = approve
        findViewById<Button>(R.id.btn_get_card).performClick()
    }

    private fun Activity.submitCode(code: String) {
        shown<EditText>(R.id.input_code).setText(code)
        findViewById<Button>(R.id.btn_send_code).performClick()
    }

    /**
     * Dismissing the dialog before reading it means the next call waits for a new dialog rather
     * than returning this message again.
     */
    private fun lastDialogMessage(): String? {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().run {
            dismiss()
            findViewById<TextView>(android.R.id.message).text.toString()
        }
    }

    @Test
    fun signInByPhoneAndCodeGoesHome() {
        val activity = launch()
        activity.openPhoneScreen()
        activity.submitPhone("+7 900 555-66-77", approve = true)
        // The SMS key is the number without spaces or dashes; the code is polled until the backend
        // has one, then typed in.
        activity.submitCode(admin("sms/+79005556677").let { waitUntil { admin("sms/+79005556677") != null }; admin("sms/+79005556677")!! })
        activity.shown<Button>(R.id.btn_home)
        assertNotNull(AppAuth(app()).user?.bearer)
    }

    @Test
    fun invalidNumberUnapprovedConsentAndWrongCodeAreRefused() {
        val activity = launch()
        activity.openPhoneScreen()
        activity.submitPhone("12", approve = true)
        assertEquals(activity.getString(R.string.auth_phone_invalid), lastDialogMessage())
        activity.submitPhone("+79005550000", approve = false)
        assertEquals(activity.getString(R.string.auth_phone_approve_required), lastDialogMessage())
        // Refused submissions must not send a code, so no SMS is stored for the number.
        assertNull(admin("sms/+79005550000"))

        activity.submitPhone("+79005550000", approve = true)
        activity.shown<EditText>(R.id.input_code)
        // Chooses a code that cannot match: 1111 if the stored code is 0000, otherwise 0000.
        activity.submitCode(if (admin("sms/+79005550000") == "0000") "1111" else "0000")
        assertEquals("Wrong code", lastDialogMessage())
        assertNull(AppAuth(app()).user)
    }

    @Test
    fun revokedTokenSignsOutAndRestartsAtGetCard() {
        val user = signIn().user!!
        val activity = launch()
        activity.shown<Button>(R.id.btn_home)
        admin("revoke", "bearer=${user.bearer}")
        // The token upload is a call that needs the user and is never answered from the cache
        Robolectric.buildService(PushService::class.java).create().get().onNewToken("new")

        // The sign-out shows up as a started activity; that intent is then launched by hand to
        // check it lands on the splash.
        waitUntil { shadowOf(app()).peekNextStartedActivity() != null }
        assertNull(AppAuth(app()).user)
        assertEquals(app().getString(R.string.message_error_http_401), ShadowToast.getTextOfLatestToast())
        val restart = shadowOf(app()).nextStartedActivity
        val restarted = Robolectric.buildActivity(AppActivity::class.java, restart).setup().get()
        restarted.shown<TextView>(R.id.text_splash_subtitle)
    }
}
