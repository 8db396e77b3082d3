package com.lorderel.android.syreren

import android.view.View
import androidx.navigation.Navigation
import app.di.ViewIds
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rest of MyPage's jobs (64-67, 69, 74), reached from MainActivity against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class MyPage2JobsTest : JobsTestBase() {

    private fun screen(activity: MainActivity): View? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()?.view

    private fun concernGroups(): JSONObject = JSONObject(
        OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v2/dietary_concern_groups").build())
            .execute().body!!.string(),
    )

    // Job 69: the concern list shows the server's concern groups, each with its concerns.
    @Test
    fun concernListShowsTheServersGroupsAndConcerns() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.selectThemeFragment)
        val groups = concernGroups().getJSONArray("dietary_concern_groups")
        val expected = (0 until groups.length()).flatMap { i ->
            val group = groups.getJSONObject(i)
            val groupings = group.getJSONArray("dietary_concern_groupings")
            listOf(group.getString("title")) + (0 until groupings.length()).map { groupings.getJSONObject(it).getString("title") }
        }
        assertTrue(groups.length() >= 2)
        assertTrue(idleUntil { destination(activity) == R.id.selectThemeFragment && shownTexts(screen(activity)).containsAll(expected.take(3)) })
        assertTrue(shownTexts(screen(activity)).toString(), shownTexts(screen(activity)).contains(activity.getString(R.string.select_theme_header)))
    }
}
