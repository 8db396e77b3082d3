package com.lorderel.android.syreren

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The subscription jobs (issue 23), each reached from the app's start as a user reaches it; Play Billing answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class SubscriptionsJobsTest : JobsTestBase() {

    // --- Compose screens: their semantics, unmerged (each text on its own; a button holds its texts) ---

    private fun nodes(view: View?): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walkNode(n: SemanticsNode) { found += n; n.children.forEach { walkNode(it) } }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return found
    }

    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    private fun composeTexts(view: View?): List<String> = nodes(view).map { it.text() }.filter { it.isNotBlank() }

    /** Taps the button that shows [label]. */
    private fun tap(view: View?, label: String) {
        fun SemanticsNode.shows(): Boolean = text() == label || children.any { it.shows() }
        val button = nodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows() }
        assertTrue("no button $label", button?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true)
    }

    /** A user of the local server with the given membership state, signed in on the device; the app started. */
    private fun startAs(email: String, membershipState: String): MainActivity {
        val user = LocalServer.store.createUser(email, "secret", null, null, "registered", "email", null, null)
        user["membership_state"] = membershipState
        val token = LocalServer.store.issueToken(user)
        signIn(token["access_token"] as String, token["refresh_token"] as String)
        return launch()
    }

    // Job 82: a new user (membership not chosen yet) is sent from the main screen to the introductory plan selection;
    // Play is not connected (its error dialog shows first) and offers no plan, so the purchase button ends in the
    // billing error dialog that asks to retry, and the user stays on the plans.
    @Test
    fun newUserLandsOnTheIntroductoryPlansAndTheBuyButtonEndsInTheErrorPath() {
        val activity = startAs("intro82@example.com", "pre_introductory")
        val purchase = activity.getString(R.string.purchaseButtonTitle)
        assertTrue(idleUntil { destination(activity) == R.id.introductoryPlanSelectFragment && purchase in composeTexts(activity.window.decorView) })
        tap(activity.window.decorView, purchase)
        val retry = activity.getString(R.string.errorRetry)
        assertTrue(idleUntil { retry in shownTexts(ShadowDialog.getLatestDialog()?.window?.decorView) })
        assertEquals(R.id.introductoryPlanSelectFragment, destination(activity))
    }
}
