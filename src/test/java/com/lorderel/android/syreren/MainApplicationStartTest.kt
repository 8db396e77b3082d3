/*
 * Checks that the application starts with its real dependency component and that its start-up
 * prefetch fills the in-memory search database with the local server's allergens. The companion
 * starts the local server before the sandbox creates the application. The test reads injected
 * fields off the application and fetches the allergen list over HTTP itself. It then polls the
 * database for up to 20 seconds and compares the two sets.
 */
package com.lorderel.android.syreren

import android.os.Looper
import app.di.DaggerAppComponent
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app starts: MainApplication.onCreate runs to its end with the real DaggerAppComponent and the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class MainApplicationStartTest {

    companion object {
        /** Runs in the test's sandbox before the application is created, so AppConstants reads the server's URL. */
        @JvmStatic
        @BeforeClass
        fun startLocalServer() {
            LocalServer.start()
        }
    }

    @Test
    fun appStartsWithItsComponentAndPrefetchesSearchDetailsFromTheLocalServer() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val baseUrl = LocalServer.baseUrl()!!

        // Injected by the real component (a lateinit left unset would throw here).
        assertEquals(DaggerAppComponent::class.java, app.generatedComponent().javaClass.enclosingClass)
        assertEquals("local-client", app.appInfo.clientId)
        assertEquals(baseUrl, app.appInfo.syrerenWebUrl)
        assertTrue(app.sharedPreference.getDeviceUniqueId().isNotEmpty())
        assertNotNull(app.flipperInstaller)
        assertNotNull(app.repository)
        // The work manager's configuration must hand out the very factory instance the component
        // injected.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)

        // The prefetch stored the allergens that the local server answers.
        val served = JSONObject(OkHttpClient().newCall(Request.Builder().url(baseUrl + "api/v1/food_allergens").build()).execute().body!!.string())
            .getJSONArray("food_allergens").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") }.toSet() }
        assertTrue(served.isNotEmpty())
        // The database field is private, so it is read by reflection; reading it off a repository
        // of another type throws.
        val db = ApiSearchRepository::class.java.getDeclaredField("memoryDatabase").apply { isAccessible = true }.get(app.repository) as MemorySyrerenDatabase
        var stored = emptySet<String>()
        val deadline = System.currentTimeMillis() + 20_000
        // The prefetch finishes off the test thread, so each round idles the main looper, reads
        // once and sleeps 100 ms while nothing is stored. The first non-empty read ends the loop,
        // so a partly filled table fails the equality below instead of waiting.
        while (stored.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // first() takes the query flow's current rows instead of collecting it forever.
            stored = runBlocking { db.searchDetailDao().selectType(SearchDetailType.ALLERGEN.rawName).first() }.map { it.key }.toSet()
            if (stored.isEmpty()) Thread.sleep(100)
        }
        // Sets ignore order and duplicates. On timeout stored stays empty and fails here, since
        // served was shown non-empty.
        assertEquals(served, stored)
    }
}
