/*
 * Describes one local notification by its id and resource ids, and round-trips it through a Bundle
 * so it can travel inside an alarm Intent. Keys are prefixed with the class simple name, e.g.
 * "InAppPush.titleRes".
 */
package dev.qualeren.android.app.messaging

import android.os.Bundle

import androidx.core.os.bundleOf

class InAppPush(
        val id: Int,
        val smallIcon: Int,
        val title: Int,
        val body: Int,
        val app: Int
) {
    companion object {
        private val EXTRA_PREFIX = InAppPush::class.simpleName
        private fun extraId(id: String) = "$EXTRA_PREFIX.$id"

        internal val EXTRA_ID = extraId("id")
        internal val EXTRA_SMALL_ICON_RES_ID = extraId("smallIconRes")
        internal val EXTRA_TITLE_RES_ID = extraId("titleRes")
        internal val EXTRA_BODY_RES_ID = extraId("bodyRes")
        internal val EXTRA_APP_RES_ID = extraId("appRes")
    }
}

fun InAppPush.asBundle(): Bundle = bundleOf(
        InAppPush.EXTRA_ID to id,
        InAppPush.EXTRA_SMALL_ICON_RES_ID to smallIcon,
        InAppPush.EXTRA_TITLE_RES_ID to title,
        InAppPush.EXTRA_BODY_RES_ID to body,
        InAppPush.EXTRA_APP_RES_ID to app
)

/**
 * Keys missing from extras read back as 0, so a Bundle not built by asBundle yields an InAppPush
 * with zero resource ids.
 */
fun InAppPush.Companion.fromBundle(extras: Bundle) =
        InAppPush(
                id = extras.getInt(InAppPush.EXTRA_ID),
                smallIcon = extras.getInt(InAppPush.EXTRA_SMALL_ICON_RES_ID),
                title = extras.getInt(InAppPush.EXTRA_TITLE_RES_ID),
                body = extras.getInt(InAppPush.EXTRA_BODY_RES_ID),
                app = extras.getInt(InAppPush.EXTRA_APP_RES_ID)
        )
