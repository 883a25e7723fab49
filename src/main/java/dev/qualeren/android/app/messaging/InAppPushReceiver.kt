package dev.qualeren.android.app.messaging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the alarms that InAppPushManager.create sets and shows their notification.
 */
class InAppPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        InAppPushManager(context).show(intent)
    }
}
