package com.lorderel.android.syreren

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.di.ViewIds
import com.facebook.FacebookSdk
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * MainActivity opened as the launcher opens it (the real application, component and navigation graph) against the
 * local server. `-Dsyreren.screen=FILE` makes it print what the screen shows and save it as a PNG (the README's start
 * command).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class MainActivityJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startLocalServer() {
            LocalServer.start()
        }
    }

    /** An exception that reached a thread's end (Crashlytics' handler would end the JVM): the test fails with it. */
    @Volatile private var uncaught: Throwable? = null

    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (uncaught == null) uncaught = e }
        // What Facebook's start-up provider (which Robolectric does not run) does on a device; the app logs out of it on a 401.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("local-facebook-app")
            FacebookSdk.setClientToken("local")
            FacebookSdk.sdkInitialize(app)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper, letting the app's calls to the local server finish, until [done] or the time is up. */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            uncaught?.let { throw it }
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    private fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, ViewIds.mainContainer).currentDestination?.id

    // Job 1: without a session the start (MainFragment, the graph's start) routes to the launch screen.
    @Test
    fun startWithoutSessionRoutesToTheLaunchScreen() {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment })
        System.getProperty("syreren.screen")?.let { describe(activity, File(it)) }
    }

    /** Prints the screen (destination and shown texts) and saves it as a PNG. */
    private fun describe(activity: MainActivity, file: File) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        println("Screen: " + activity.resources.getResourceEntryName(destination(activity)!!))
        println("Shows: " + texts.joinToString(" / "))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved: $file")
    }
}
