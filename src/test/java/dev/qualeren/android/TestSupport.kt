package dev.qualeren.android

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import backend.MarketServer
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import dev.qualeren.android.app.MarketApp
import dev.qualeren.android.app.ui.AppActivity
import dev.qualeren.android.auth.AppAuth
import dev.qualeren.android.auth.remote.AuthService
import dev.qualeren.android.core.qr.QrUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

private var providersStartedFor: MarketApp? = null

/**
 * The app under test, with the backend replacement running where market_api_url points. Like a
 * device at a process start, the host names the process after the package, is online (Wi-Fi),
 * and starts the manifest's content providers (WorkManager's and ProcessLifecycleOwner's
 * initializers) once per application.
 */
@Suppress("UNCHECKED_CAST")
fun app(): MarketApp = (RuntimeEnvironment.getApplication() as MarketApp).also { app ->
    MarketServer.ensureRunning(Uri.parse(app.getString(R.string.market_api_url)).port)
    if (providersStartedFor !== app) {
        providersStartedFor = app
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        listOf(WorkManagerImpl::class.java to "sDefaultInstance", WorkManagerImpl::class.java to "sDelegatedInstance",
            AppInitializer::class.java to "sInstance").forEach { (type, field) ->
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }
}

/**
 * Runs the main looper, its clock keeping pace with real time, letting background work finish,
 * until the condition holds.
 */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper(15, TimeUnit.MILLISECONDS)
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        Thread.sleep(15)
    }
}

/** Starts AppActivity, with a deep link as the "android" extra if given. */
fun launch(link: String? = null): AppActivity = Robolectric.buildActivity(
    AppActivity::class.java,
    Intent(app(), AppActivity::class.java).apply { link?.let { putExtra("android", it) } }
).setup().get()

/** Draws the window once, as a frame on a device would; scrolls and fades advance in draw. */
fun Activity.render() = window.decorView.run {
    draw(Canvas(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)))
}

/** The first view of this type in the tree, this one included. */
inline fun <reified T : View> View.first(): T? = firstOf(T::class.java)

fun <T : View> View.firstOf(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstOf(type) }
    else -> null
}

/** The view with this id once it is on screen. */
fun <T : View> Activity.shown(id: Int): T {
    waitUntil { findViewById<View>(id)?.isShown == true }
    return findViewById(id)
}

/** An operator's request to the backend replacement (see MarketServer.admin). */
fun admin(command: String, form: String? = null): String? {
    val connection = URL(app().getString(R.string.market_api_url) + "admin/" + command).openConnection() as HttpURLConnection
    if (form != null) {
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
    }
    return if (connection.responseCode == 200) connection.inputStream.reader().readText() else null
}

/** Signs a user in through the backend's phone and code calls, as the sign-in screens do. */
fun signIn(phone: String = "+79001112233"): AppAuth = runBlocking {
    val service = app().appComponent.provideRetrofit().create(AuthService::class.java)
    service.validatePhone(mapOf("phone" to phone)).data
    val token = service.validateCode(mapOf("phone" to phone, "code" to admin("sms/$phone")!!)).data.access_token
    AppAuth(app()).apply { signIn(token, QrUtils.textToContent(phone, QrUtils.PREFIX_PHONE)) }
}
