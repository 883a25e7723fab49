/*
 * Runs the app as a command instead of as a test: main turns an optional first argument into the
 * link property, runs launch through JUnitCore, prints any failure traces and exits with 0 on
 * success or 1 otherwise. launch builds AppActivity with the link in the android extra, polls the
 * visible texts until they stop changing, prints them and draws the decor view twice into a bitmap
 * before saving it as a PNG.
 */
package dev.qualeren.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dev.qualeren.android.app.ui.AppActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * The start command: the host (Robolectric) launches MarketApp and AppActivity, lets the screen
 * settle, prints its texts and saves a screenshot. With -Dphone=+7... a user with that number is
 * signed in first. Not a test; surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Launcher {

    @Test
    fun launch() {
        // An empty property counts as absent, so -Dphone= starts signed out.
        System.getProperty("phone")?.takeIf { it.isNotEmpty() }?.let { signIn(it) }
        val intent = Intent(app(), AppActivity::class.java)
        System.getProperty("link")?.takeIf { it.isNotEmpty() }?.let { intent.putExtra("android", it) }
        val activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        var texts = emptyList<String>()
        var stableSince = System.currentTimeMillis()
        // Settles once the visible texts have stayed the same for more than 2000 ms, within the
        // 30000 passed to waitUntil; any change resets stableSince and starts the two-second
        // window again.
        waitUntil(30000) {
            val now = texts(root)
            if (now != texts) { texts = now; stableSince = System.currentTimeMillis() }
            System.currentTimeMillis() - stableSince > 2000
        }
        texts.forEach(::println)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The first draw starts the images' cross-fades, which the second one shows finished.
        root.draw(Canvas(bitmap))
        // The empty wait and the one-second idle of the main looper let queued work run between
        // the two draws.
        waitUntil { true }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        root.draw(Canvas(bitmap))
        // Without a screenshot property the file goes to target/screen.png, relative to the
        // working directory.
        val file = File(System.getProperty("screenshot", "target/screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * Collects non-blank texts depth-first in child order; a view that is not shown is skipped
     * together with its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("link", it) }
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
