/*
 * Schedules in-app pushes as alarms and posts them as notifications. create packs an InAppPush
 * into an Intent aimed at InAppPushReceiver and registers it with AlarmManager. show(intent) reads
 * that Intent back and builds the notification on the channel set up in init. delete cancels a
 * pending alarm through the same id that create uses as its request code.
 */
package dev.qualeren.android.app.messaging

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.O

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.getSystemService

import dev.qualeren.android.R
import dev.qualeren.android.app.ui.AppActivity

import java.util.Calendar
import java.util.Date

class InAppPushManager(val context: Context) {
    companion object {
        private const val CHANNEL_ID = "IN_APP_MESSAGES_CHANNEL_ID"
        private const val NOTIFICATION_ID = 20201031
        private const val EXTRA_CONTENT = "IN_APP_MESSAGE_CONTENT_EXTRA"
    }

    /**
     * On Android O and later the channel must exist before anything is posted, so it is created
     * with every manager; creating it again with the same id does not duplicate it.
     */
    init {
        checkChannel(context)
    }

    private fun checkChannel(context: Context) {
        if (SDK_INT >= O) {
            val notificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(
                    NotificationChannel(
                            CHANNEL_ID,
                            context.getString(R.string.in_app_push_channel_name),
                            NotificationManager.IMPORTANCE_HIGH
                    )
            )
        }
    }

    fun create(message: InAppPush, alarmTime: Date) {
        val calendar = Calendar.getInstance()
        val now = calendar.time
        // The alarm fires 20 minutes ahead of the requested time
        calendar.apply {
            time = alarmTime
            add(Calendar.MINUTE, -20)
        }

        // The check uses the shifted time, so a due time less than 20 minutes ahead is also
        // rejected; for example, one 10 minutes from now throws.
        if (now.after(calendar.time)) {
            throw IllegalArgumentException("Notify time has passed!")
        }

        val alarmManager = context.getSystemService<AlarmManager>()!!
        val alarmTimestamp = calendar.timeInMillis

        // The message id is the request code, and FLAG_UPDATE_CURRENT replaces the extras of an
        // alarm already set under that id, so calling create again with that id reschedules it
        // instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(
                context,
                message.id,
                Intent(context, InAppPushReceiver::class.java)
                        .apply { putExtra(EXTRA_CONTENT, message.asBundle()) },
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // setAndAllowWhileIdle lets the alarm fire during Doze on Android M and later; older
        // versions use plain set.
        if (SDK_INT >= M) {
            alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    alarmTimestamp,
                    pendingIntent
            )
        } else {
            alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    alarmTimestamp,
                    pendingIntent
            )
        }
    }

    /**
     * The alarm is matched by request code and target only, because extras are ignored when
     * PendingIntents are compared, so no payload is needed.
     */
    fun delete(id: Int) {
        context.getSystemService<AlarmManager>()?.cancel(
                PendingIntent.getBroadcast(
                        context,
                        id,
                        Intent(context, InAppPushReceiver::class.java),
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
        )
    }

    /**
     * An Intent without the content Bundle is ignored.
     */
    fun show(intent: Intent) {
        intent.getBundleExtra(EXTRA_CONTENT)?.let { payload ->
            show(InAppPush.fromBundle(payload))
        }
    }

    fun show(message: InAppPush) {
        val title = context.getString(message.title)
        val body = context.getString(message.body, context.getString(message.app))

        val notificationManager = NotificationManagerCompat.from(context)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(message.smallIcon)
            setContentTitle(title)
            setContentText(body)
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            setContentIntent(
                    PendingIntent.getActivity(
                            context,
                            message.id,
                            Intent(context, AppActivity::class.java),
                            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
            )
            setAutoCancel(true)
        }
        // The notification id is fixed, so each new message replaces the one still shown.
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }
}
