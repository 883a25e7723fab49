/*
 * Receives Firebase Cloud Messaging events and offers helpers for push permission and tokens. An
 * incoming message with a notification part is shown through the top-level show function, along
 * with any deep link from its data map, and a new token schedules RefreshTokenWork. In the
 * companion, pushAvailable gates pushToken, which awaits the current token, while resetToken asks
 * Firebase to delete it.
 */
package dev.qualeren.android.firebase.messaging

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dev.qualeren.android.R

import kotlinx.coroutines.tasks.await

import timber.log.Timber

class PushService : FirebaseMessagingService() {

	companion object {
		const val EXTRA_DEEP_LINK = "android"

		/**
		 * Returns false when notifications are off for the app or the default channel is blocked;
		 * a channel not created yet counts as available, since show creates it on first use.
		 */
		fun pushAvailable(context: Context): Boolean {
			val notificationManager = NotificationManagerCompat.from(context)
			if (!notificationManager.areNotificationsEnabled()) return false

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				val channelId = context.getString(R.string.default_notification_channel_id)
				val channel = notificationManager.getNotificationChannel(channelId)
				if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) return false
				return true
			}

			// Devices below Android O have no channels, so enabled notifications are enough
			return true
		}

		suspend fun pushToken(context: Context, messaging: FirebaseMessaging): String? {
			// Throws rather than returning null when notifications are unavailable, so callers
			// must catch.
			if (!pushAvailable(context)) throw RuntimeException("Fetch push token Failed! User notifications disabled!")
			return pushToken(messaging)
		}

		suspend fun pushToken(messaging: FirebaseMessaging) = messaging.getToken().await()

		/**
		 * Returns true once deletion is requested, and false, after logging, if the call throws.
		 */
		fun resetToken(messaging: FirebaseMessaging): Boolean {
			return try {
				messaging.deleteToken()
				true
			} catch (cause: Throwable) {
				Timber.w(cause, "Failed delete firebase instance id!")
				false
			}
		}

	}

	// region FirebaseMessagingService
	override fun onDeletedMessages() {
		Timber.d("onDeletedMessages()")
	}

	override fun onMessageReceived(message: RemoteMessage) {
		val data = message.data

		// Reads the same key as EXTRA_DEEP_LINK; the raw value is logged before it becomes a Uri.
		val deepLink: Uri? = data["android"]?.also { Timber.d("onReceiveDeeplink: $it") }?.toUri()

		// Data-only messages post no notification.
		message.notification?.also { push ->
			show(context = this, title = push.title, body = push.body, deepLink = deepLink)
		}
	}

	override fun onMessageSent(msgId: String) {
		Timber.d("onMessageSent($msgId)")
	}

	override fun onNewToken(token: String) {
		Timber.d("onNewToken()")
		RefreshTokenWork.start(applicationContext)
	}

	override fun onSendError(msgId: String, exception: Exception) {
		Timber.d("onSendError($msgId,$exception)")
	}
	// endregion

}
