package com.lorderel.android.syreren

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorderel.android.syreren.ui.main.MainFragment
import com.lorderel.android.syreren.ui.main.profile.ProfileFragment
import com.lorderel.android.syreren.ui.main.profile.ProfileViewModel
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lorderel.android.syreren.billing.ui.introductory.IntroductoryPlanSelectViewModel
import com.lorderel.android.syreren.billing.ui.billing.PlanSelectViewModel
import com.lorderel.android.syreren.billing.ui.trial_expired.TrialExpiredViewModel
import androidx.navigation.Navigation
import app.di.ViewIds
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The subscription jobs, each reached from the app's start as a user reaches it; Play Billing answers unpaid. */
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

    /** From the main screen: MyPage, its settings, then the settings' "Membership" row (the membership page). */
    private fun openMembershipPage(activity: MainActivity) {
        val main = shownFragment(activity) as MainFragment
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileTab
        assertTrue(idleUntil { (shownTab(main) as? ProfileFragment)?.view != null })
        val profile = shownTab(main)!!
        ViewModelProvider(profile)[ProfileViewModel::class.java].onSettingsClick(profile.requireView())
        assertTrue(idleUntil { destination(activity) == R.id.settingFragment && "Membership" in shownTexts(shownFragment(activity)?.view) })
        var row: View? = viewWithText(shownFragment(activity)!!.requireView(), "Membership")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.membershipFragment && shownFragment(activity)?.view != null })
    }

    /** The access token and id of the user [startAs] signed in. */
    private var accessToken = ""
    private var userId = 0L

    /** A user of the local server with the given membership state, signed in on the device; the app started. */
    private fun startAs(email: String, membershipState: String): MainActivity {
        val user = LocalServer.store.createUser(email, "secret", null, null, "registered", "email", null, null)
        user["membership_state"] = membershipState
        val token = LocalServer.store.issueToken(user)
        accessToken = token["access_token"] as String
        userId = (user["id"] as Number).toLong()
        signIn(accessToken, token["refresh_token"] as String)
        return launch()
    }

    // A new user (membership not chosen yet) is sent from the main screen to the introductory plan selection;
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

    // A member whose membership the server suspended opens the membership page from the settings and is sent on
    // to the reminder, which shows the server's state; its button leads on to the confirmation of the plan.
    @Test
    fun suspendedMemberGetsTheReminderFromTheMembershipPageAndGoesOnToConfirm() {
        val activity = startAs("remind85@example.com", "suspended")
        assertTrue(idleUntil { mainFragment(activity)?.let { shownTab(it) } != null })
        openMembershipPage(activity)
        shownFragment(activity)!!.requireView().findViewById<View>(R.id.membershipHeader).performClick()
        val title = activity.getString(R.string.membershipRemindTitleSuspended)
        assertTrue(idleUntil { destination(activity) == R.id.membershipRemindFragment && title in shownTexts(shownFragment(activity)?.view) })
        viewWithText(shownFragment(activity)!!.requireView(), activity.getString(R.string.membershipRemindButtonDefault))!!.performClick()
        val footer = activity.getString(R.string.membership_confirm_footer)
        assertTrue(idleUntil { destination(activity) == R.id.membershipConfirmFragment && footer in shownTexts(shownFragment(activity)?.view) })
    }

    // A member who paused the membership opens the membership page from the settings and is sent to the plans to
    // resume; with no plan from Play (unpaid, not connected), the start button ends in the error dialog that asks to retry.
    @Test
    fun pausedMemberIsSentToThePlansToResumeAndTheStartButtonEndsInTheErrorPath() {
        val activity = startAs("pause86@example.com", "paused")
        assertTrue(idleUntil { mainFragment(activity)?.let { shownTab(it) } != null })
        openMembershipPage(activity)
        shownFragment(activity)!!.requireView().findViewById<View>(R.id.membershipHeader).performClick()
        val start = activity.getString(R.string.startMembershipButtonText, activity.getString(R.string.planNameYear))
        assertTrue(idleUntil { destination(activity) == R.id.pauseFragment && start in composeTexts(activity.window.decorView) })
        tap(activity.window.decorView, start)
        val retry = activity.getString(R.string.errorRetry)
        assertTrue(idleUntil { retry in shownTexts(ShadowDialog.getLatestDialog()?.window?.decorView) })
        assertEquals(R.id.pauseFragment, destination(activity))
    }

    // A purchase: Play's answer for a yearly plan, handed by the test to the purchase listener of the billing
    // manager the screen holds (the call Play makes), is sent to the server as a receipt; the server verifies it and makes
    // the user a member, and the screen moves on to the onboarding after sign-up.
    @Test
    fun aPurchaseFromPlayIsSentAsAReceiptAndTheNewUserBecomesAMember() {
        val activity = startAs("buy82@example.com", "pre_introductory")
        assertTrue(idleUntil { destination(activity) == R.id.introductoryPlanSelectFragment && shownFragment(activity)?.view != null })
        val viewModel = ViewModelProvider(shownFragment(activity)!!)[IntroductoryPlanSelectViewModel::class.java]
        val playListener = IntroductoryPlanSelectViewModel::class.java.getDeclaredField("billingRepository")
            .apply { isAccessible = true }.get(viewModel) as PurchasesUpdatedListener
        val purchase = JSONObject().put("orderId", "GPA.82").put("packageName", activity.packageName).put("productId", "local.yearly")
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", "play-token-82")
            .put("obfuscatedAccountId", userId.toString()).put("acknowledged", false).put("autoRenewing", true)
        playListener.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(purchase.toString(), "signature-82")),
        )
        assertTrue(idleUntil { destination(activity) == R.id.registeredOnboardingFragment })
        assertTrue(idleUntil { me(accessToken).getJSONObject("membership_status").getString("state") == "membership" })
    }

    // A trial user opens the membership page from the settings and is sent on to the plans; with no plan from
    // Play (unpaid, not connected), the yearly card's purchase button ends in the error dialog that asks to retry; a
    // purchase the test hands to the screen's own billing manager (the call Play makes) is sent as a receipt, and the
    // server makes the user a member.
    @Test
    fun trialUserOpensThePlansFromTheMembershipPageAndAPurchaseMakesAMember() {
        val activity = startAs("plan81@example.com", "trial")
        assertTrue(idleUntil { mainFragment(activity)?.let { shownTab(it) } != null })
        openMembershipPage(activity)
        shownFragment(activity)!!.requireView().findViewById<View>(R.id.membershipHeader).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.planSelectFragment && shownFragment(activity)?.view != null })
        val plans = shownFragment(activity)!!
        plans.requireView().findViewById<View>(R.id.yearlyCard).findViewById<View>(R.id.purchaseButton).performClick()
        val retry = activity.getString(R.string.errorRetry)
        assertTrue(idleUntil { retry in shownTexts(ShadowDialog.getLatestDialog()?.window?.decorView) })
        assertEquals(R.id.planSelectFragment, destination(activity))
        ShadowDialog.getLatestDialog()?.dismiss()

        val viewModel = ViewModelProvider(plans)[PlanSelectViewModel::class.java]
        val playListener = PlanSelectViewModel::class.java.getDeclaredField("billingRepository")
            .apply { isAccessible = true }.get(viewModel) as PurchasesUpdatedListener
        val purchase = JSONObject().put("orderId", "GPA.81").put("packageName", activity.packageName).put("productId", "local.monthly")
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", "play-token-81")
            .put("obfuscatedAccountId", userId.toString()).put("acknowledged", false).put("autoRenewing", true)
        playListener.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(purchase.toString(), "signature-81")),
        )
        assertTrue(idleUntil { me(accessToken).getJSONObject("membership_status").getString("state") == "membership" })
    }

    // A purchase on the plans that the server confirms leads to the welcome-back screen, whose
    // button returns to the main screen; the member, opening the plans again without buying, stays on them.
    @Test
    fun aConfirmedPurchaseOnThePlansLeadsToTheWelcomeBackScreen() {
        val activity = startAs("okaeri81@example.com", "trial")
        assertTrue(idleUntil { mainFragment(activity)?.let { shownTab(it) } != null })
        openMembershipPage(activity)
        shownFragment(activity)!!.requireView().findViewById<View>(R.id.membershipHeader).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.planSelectFragment && shownFragment(activity)?.view != null })
        val playListener = PlanSelectViewModel::class.java.getDeclaredField("billingRepository").apply { isAccessible = true }
            .get(ViewModelProvider(shownFragment(activity)!!)[PlanSelectViewModel::class.java]) as PurchasesUpdatedListener
        val purchase = JSONObject().put("orderId", "GPA.38").put("packageName", activity.packageName).put("productId", "local.yearly")
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", "play-token-38")
            .put("obfuscatedAccountId", userId.toString()).put("acknowledged", false).put("autoRenewing", true)
        playListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(purchase.toString(), "signature-38")))
        val title = activity.getString(R.string.membershipOkaeriTitle)
        assertTrue(idleUntil { destination(activity) == R.id.membershipOkaeriFragment && title in shownTexts(shownFragment(activity)?.view) })
        assertEquals("membership", me(accessToken).getJSONObject("membership_status").getString("state"))
        viewWithText(shownFragment(activity)!!.requireView(), activity.getString(R.string.membershipOkaeriClose))!!.performClick()
        assertTrue(idleUntil { (shownFragment(activity) as? MainFragment)?.let { shownTab(it) } != null })

        openMembershipPage(activity)
        shownFragment(activity)!!.requireView().findViewById<View>(R.id.membershipHeader).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.planSelectFragment && shownFragment(activity)?.view != null })
        assertFalse(idleUntil(3_000) { destination(activity) != R.id.planSelectFragment })
    }

    // Nothing in the code navigates to the trial-expired paywall (the membership page sends a trial-expired user
    // to the pause screen and no id names another destination), so the test opens its destination for a user whose
    // trial expired. It tells that the trial has ended and holds the server's ranking of recipes
    // (home/recipe_segments/ranking; the Compose row does not redraw here, so the view model is checked); Play is not
    // connected, so no plan is offered and the restore button ends in the billing error dialog; back does not leave the
    // paywall, and the server still holds the user as trial-expired.
    @Test
    fun trialExpiredUserOnThePaywallSeesTheRankingAndCannotPassIt() {
        val activity = startAs("expired84@example.com", "trial_expired")
        assertTrue(idleUntil { mainFragment(activity)?.let { shownTab(it) } != null })
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.trialExpiredFragment)
        val title = activity.getString(R.string.membershipRemindTitleTrialExpired)
        assertTrue(idleUntil { destination(activity) == R.id.trialExpiredFragment && title in composeTexts(activity.window.decorView) })
        val paywall = ViewModelProvider(shownFragment(activity)!!)[TrialExpiredViewModel::class.java]
        val ranking = JSONObject(OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/home/recipe_segments/ranking")
            .header("Authorization", "Bearer $accessToken").build()).execute().body!!.string()).getJSONArray("recipes")
        val titles = (0 until ranking.length()).map { ranking.getJSONObject(it).getString("title") }
        assertTrue(titles.size >= 2 && idleUntil { paywall.uiState.value.recipeSegment?.recipes?.map { it.title } == titles })

        ShadowDialog.getLatestDialog()?.dismiss()
        tap(activity.window.decorView, activity.getString(R.string.subscription_restore))
        val disconnected = activity.getString(R.string.errorServiceDisconnected)
        assertTrue(idleUntil { disconnected in shownTexts(ShadowDialog.getLatestDialog()?.window?.decorView) })
        ShadowDialog.getLatestDialog()?.dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { true }
        assertEquals(R.id.trialExpiredFragment, destination(activity))
        assertEquals("trial_expired", me(accessToken).getJSONObject("membership_status").getString("state"))
    }
}
