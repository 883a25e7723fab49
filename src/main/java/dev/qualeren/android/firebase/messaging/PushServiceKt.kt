/*
 * Builds and posts the push notification for PushService. On Android O and later it first creates
 * the default channel with high importance if it is missing. It then attaches an intent that opens
 * AppActivity with the deep link as an extra, and posts under the fixed NOTIFY_ID, so each new
 * notification replaces the one shown before.
 */
@file:JvmName("PushServiceKt")

package dev.qualeren.android.firebase.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import dev.qualeren.android.R
import dev.qualeren.android.app.ui.AppActivity

private const val NOTIFY_ID = 20200401

fun show(context: Context, title: String?, body: String?, deepLink: Uri?) {
	val notificationManager = NotificationManagerCompat.from(context)

	val notificationBuilder =
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channelId = context.getString(R.string.default_notification_channel_id)
			val channelName = context.getString(R.string.default_notification_channel_name)
			if (notificationManager.getNotificationChannel(channelId) == null) {
				val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
				notificationManager.createNotificationChannel(channel)
			}

			NotificationCompat.Builder(context, channelId)
		} else {
			// The pre-O builder takes no channel id.
			NotificationCompat.Builder(context)
		}

	// A request code taken from the current time keeps each PendingIntent distinct, so one-shot
	// intents from earlier notifications are not reused.
	val uuid = System.currentTimeMillis().toInt()

	val activity = Intent(context, AppActivity::class.java)
	if (deepLink != null) activity.putExtra(PushService.EXTRA_DEEP_LINK, deepLink.toString())

	activity.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)

	// Android 12 requires a mutability flag on PendingIntents, and FLAG_ONE_SHOT lets the intent
	// fire only once.
	val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE

	val contentIntent = PendingIntent.getActivity(context, uuid, activity, flags)

	notificationBuilder
		.setContentTitle(title)
		.setContentText(body)
		.setStyle(
			NotificationCompat.BigTextStyle()
				.bigText(body)
		)
		.setSmallIcon(R.drawable.ic_nav_sale)
		.setDefaults(
			Notification.DEFAULT_ALL
		)
		.setAutoCancel(true)
		.setContentIntent(contentIntent)

	notificationManager.notify(NOTIFY_ID, notificationBuilder.build())
}
