/*
 * Lists the contact channels. Each one has an icon, a label, a link template with one "%s" slot
 * for the account, and an optional app package that ties the intent to that app. The fragment
 * builds one menu row per value, in declaration order.
 */
package dev.qualeren.android.feedback

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import dev.qualeren.android.R

enum class FeedbackProvider(
        @DrawableRes
        val iconResId: Int,
        @StringRes
        val labelResId: Int,
        val link: String,
        val packageName: String? = null
) {
    WhatsApp(
        R.drawable.ic_feedback_write_whatsapp,
        R.string.feedback_menu_write_whats_app,
        "https://wa.me/%s",
        "com.whatsapp"
    ),
    VIBER(
        R.drawable.ic_feedback_write_viber,
        R.string.feedback_menu_write_viber,
        "viber://chat?number=%s",
        "com.viber.voip"
    ),
    EMAIL(
        R.drawable.ic_email_grey_32dp,
        R.string.feedback_menu_write_email,
        "mailto:%s"
    )
}
