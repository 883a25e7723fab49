/*
 * Robolectric tests of the app's background paths: push messages and tokens through PushService,
 * the token upload worker run by hand, reminder alarms set after a signed-in start, and the data
 * refresh filling the HTTP cache. Most checks poll with waitUntil rather than asserting at once.
 */
package dev.qualeren.android

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import dev.qualeren.android.app.ui.AppActivity
import dev.qualeren.android.auth.AppAuth
import dev.qualeren.android.firebase.messaging.PushService
import dev.qualeren.android.firebase.messaging.RefreshTokenWork
import dev.qualeren.android.splash.RefreshDataWork
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.util.Calendar
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {

    /**
     * Read afresh on each use, so every access sees the notifications posted so far.
     */
    private val notifications get() = shadowOf(app().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun pushedMessageShowsANotificationThatOpensItsDeepLink() {
        app()
        Robolectric.buildService(PushService::class.java).create().get().onMessageReceived(
            RemoteMessage(mapOf("android" to "lumaria://rubrics/2?title=Home"), RemoteMessage.Notification("Sale", "Blankets -25%"))
        )
        val notification = notifications.single()
        assertEquals(app().getString(R.string.default_notification_channel_id), notification.channelId)
        val intent = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        // The title query parameter of the deep link is expected to become the app bar title.
        assertEquals("Home", activity.shown<TextView>(R.id.appbar_title_text).text)
        waitUntil { activity.findViewById<TextView>(R.id.discount_percent)?.text == "-25%" }
    }

    @Test
    fun newPushTokenReachesTheBackendForTheSignedInUser() {
        signIn("+79007776655")
        Robolectric.buildService(PushService::class.java).create().get().onNewToken("new")
        // onNewToken receives "new", yet the backend and the stored user are expected to hold the
        // token FirebaseMessaging reports.
        val token = runBlocking { FirebaseMessaging.getInstance().token.await() }
        waitUntil { admin("push-token/+79007776655") == token }
        waitUntil { AppAuth(app()).user?.token == token }
    }

    @Test
    fun tokenUploadThatCannotReachTheBackendIsTriedAgain() {
        signIn()
        val manager = WorkManagerImpl.getInstance(app())
        // Parameters are built from WorkManagerImpl's own executors and database so
        // RefreshTokenWork can be constructed and its doWork called directly, with a run attempt
        // count of 0.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            manager.configuration.executor, manager.workTaskExecutor, manager.configuration.workerFactory,
            WorkProgressUpdater(manager.workDatabase, manager.workTaskExecutor),
            WorkForegroundUpdater(manager.workDatabase, manager.processor, manager.workTaskExecutor))
        val work = RefreshTokenWork(app(), params)
        // Port 0 makes the system pick a free port, and use closes the socket at once, leaving a
        // port with nothing listening, so the upload is expected to fail to connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        work.retrofit = work.retrofit.newBuilder().baseUrl("http://localhost:$closedPort/").build()
        assertEquals(ListenableWorker.Result.retry(), runBlocking { work.doWork() })
    }

    @Test
    fun signedInStartSetsThreeRemindersAndOneFiredShowsItsNotification() {
        signIn()
        launch().shown<Button>(R.id.btn_home)
        val alarms = shadowOf(app().getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(3, alarms.size)
        // Whole days until each alarm, truncated: an alarm 29.6 days ahead counts as 29, hence
        // ranges of two values, since alarms are set for 13:00 rather than a fixed offset from
        // now.
        val days = alarms.map { ((it.triggerAtTime - System.currentTimeMillis()) / (24 * 60 * 60 * 1000.0)).toInt() }.sorted()
        assertTrue(days.toString(), days[0] in 29..30 && days[1] in 59..60 && days[2] in 109..110)
        alarms.forEach { assertEquals(13, Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }[Calendar.HOUR_OF_DAY]) }

        // Sending the first alarm's PendingIntent directly is expected to post a notification
        // naming the app.
        alarms.first().operation!!.send()
        waitUntil { notifications.isNotEmpty() }
        val text = notifications.single().extras.getString("android.text")
        assertTrue(text, text!!.contains(app().getString(R.string.app_name)))
    }

    @Test
    fun dataRefreshLeavesTheHomeAnswersInTheHttpCache() {
        signIn()
        RefreshDataWork.start(app())
        val cache = app().appComponent.provideHttpClient().cache!!
        val base = app().getString(R.string.market_api_url)
        val wanted = listOf("article/list", "stock/list", "category-stock", "personal-discount/list").map { base + it }
        // urls() yields an iterator, turned into a set and polled until all four home URLs, built
        // from market_api_url, are cached.
        waitUntil { cache.urls().asSequence().toSet().containsAll(wanted) }
    }
}
