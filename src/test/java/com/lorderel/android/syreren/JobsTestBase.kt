package com.lorderel.android.syreren

import org.junit.Before
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.platform.AndroidUiDispatcher
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import app.meal.MealSlotUiState
import app.di.ViewIds
import app.formatting.navigateToRecipeFragment
import com.facebook.FacebookSdk
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.syreren.home.new_home.NewHomeFragment
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import com.lorderel.android.syreren.syreren_repository.old.TokenRepositoryImpl
import com.lorderel.android.syreren.ui.main.MainFragment
import com.lorderel.android.syreren.ui.main.MainViewModel
import com.lorderel.android.syreren.ui.main.menu.BrateRenFragment
import com.lorderel.android.syreren.ui.main.mylibrary.MyLibraryFragment
import com.lorderel.android.syreren.ui.main.profile.ProfileFragment
import com.lorderel.android.syreren.ui.main.profile.ProfileViewModel
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragment
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.syreren.ui.main.record.RecordFragment
import com.lorderel.android.syreren.ui.main.record.tabering.OpenEvveVanFromTimingAction
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate

/**
 * What the jobs tests share: the local server, a signed-in device, MainActivity opened as the launcher opens it (the
 * real application, component and navigation graph) and the main looper run until the app has answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
abstract class JobsTestBase {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startLocalServer() {
            LocalServer.start()
        }
    }

    /**
     * Compose runs the effects of every window of the main thread on one dispatcher for the whole JVM
     * (AndroidUiDispatcher.Main). When a test ends while that dispatcher has a run posted (an animation's frame),
     * Robolectric drops the posted message with the looper's queue, and the dispatcher, still marked as scheduled,
     * never posts again: a later test's LaunchedEffects (a picture screen's picker launch, a history detail's leaving after a restore) would not run. Clears
     * the marks, so that the dispatcher posts anew.
     */
    @Before
    fun freeComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(main, false)
        }
    }

    /** The activities a test opened: a device shows one at a time, so each is stopped (off the app's EventBus) when the test ends. */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun endMaintenance() {
        LocalServer.store.maintenanceMessage = null
        launched.forEach { runCatching { it.pause().stop() } }
    }

    /** What a finished login leaves on the device: the user's OAuth token. */
    protected fun signIn(accessToken: String, refreshToken: String = accessToken.replace("-token", "-refresh-token")) {
        TokenRepositoryImpl(RuntimeEnvironment.getApplication())
            .setToken(OAuthToken(accessToken, "Bearer", 7200, refreshToken, (System.currentTimeMillis() / 1000).toInt()))
    }

    /** An exception that reached a thread's end (Crashlytics' handler would end the JVM): the test fails with it. */
    @Volatile protected var uncaught: Throwable? = null

    protected fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (uncaught == null) uncaught = e }
        // What Facebook's start-up provider (which Robolectric does not run) does on a device; the app logs out of it on a 401.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("local-facebook-app")
            FacebookSdk.setClientToken("local")
            FacebookSdk.sdkInitialize(app)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { launched += it }.setup().get()
    }

    /** Recreates [activity] as a rotation does (its state saved and restored) and returns the new one. */
    protected fun recreate(activity: MainActivity): MainActivity = launched.first { it.get() === activity }.recreate().get()

    /** Runs the main looper, letting the app's calls to the local server finish, until [done] or the time is up. */
    protected fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            uncaught?.let { throw it }
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** Runs the main looper letting its clock advance (debounces, layout passes) until [done]. */
    protected fun idleAdvancing(timeoutMs: Long = 20_000, done: () -> Boolean) =
        idleUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /** Like idleUntil, but runs a bounded number of the main looper's tasks a round (a screen whose animation keeps posting frames). */
    protected fun settle(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            var tasks = 0
            while (!looper.isIdle && tasks++ < 500) looper.runOneTask()
            uncaught?.let { throw it }
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    protected fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, ViewIds.mainContainer).currentDestination?.id

    /** The fragment the main navigation host shows. */
    protected fun shownScreen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

    protected fun mainFragment(activity: MainActivity): MainFragment? = shownScreen(activity) as? MainFragment

    /** The dialog under [tag] that the main navigation host shows over its screen. */
    protected fun shownDialog(activity: MainActivity, tag: String): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.findFragmentByTag(tag)

    /** The navigation host's primary fragment (the current destination), else the last fragment it holds. */
    protected fun shownFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            ?: activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()

    /** The shown TextView under [root] whose text is [text]. */
    protected fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    protected val tabScreens = listOf(NewHomeFragment::class.java, MyLibraryFragment::class.java, BrateRenFragment::class.java, RecordFragment::class.java, ProfileFragment::class.java)

    /** The tab root that MainFragment shows (the Home pager's pages live in NewHomeFragment's child fragment manager). */
    protected fun shownTab(main: MainFragment): Fragment? =
        main.childFragmentManager.fragments.singleOrNull { f -> f.isVisible && tabScreens.any { it.isInstance(f) } }

    protected fun signedInOnHome(token: String, refreshToken: String = token.replace("-token", "-refresh-token")): Pair<MainActivity, MainFragment> {
        signIn(token, refreshToken)
        val activity = launch()
        assertTrue(idleUntil { mainFragment(activity)?.let { shownTab(it) } is NewHomeFragment })
        return activity to mainFragment(activity)!!
    }

    protected fun me(token: String): JSONObject = JSONObject(
        OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/me").header("Authorization", "Bearer $token").build())
            .execute().body!!.string(),
    )

    /** The semantics nodes of the Compose roots under [view]. */
    protected fun composeNodes(view: View?): List<SemanticsNode> {
        fun roots(v: View?): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps the nearest clickable ancestor of the first Compose node under [view] whose text is [label]: false while none shows it. */
    protected fun clickComposeLabel(view: View?, label: String): Boolean {
        var node: SemanticsNode? = composeNodes(view).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } == label } ?: return false
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
    }

    protected fun shownTexts(view: View?): List<String> {
        val found = mutableListOf<String>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        view?.let { collect(it) }
        return found
    }

}
