package com.lorderel.android.syreren

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.net.Uri
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import com.linecorp.linesdk.auth.LineAuthenticationActivity
import com.linecorp.linesdk.auth.LineLoginApi
import app.links.navigateToWebView
import com.lorderel.android.syreren.ui.main.webview.WebViewFragment
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.databinding.LoginMenuBinding
import app.databinding.LoginWithEmailBinding
import app.databinding.RegistrationMenuBinding
import com.lorderel.android.syreren.registration.pre.couponcode.qrcode.ReadQRCodeViewModel
import app.databinding.RegistrationWithEmailBinding
import app.databinding.MembershipPlanViewDialogBinding
import com.lorderel.android.syreren.registration.pre.MembershipPlanViewDialogFragment
import androidx.fragment.app.FragmentFactory
import com.lorderel.android.data.enums.Gender
import com.lorderel.android.syreren.registration.ui.introduction.IntroductionFragment
import registration.storage.RegistrationPrefs
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernItem
import app.di.ViewIds
import app.links.navigateToInputTextCode
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndSoonDialog
import com.lorderel.android.syreren.localserver.JsonObject
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowAppsFlyerLib
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import com.lorderel.android.syreren.syreren_repository.old.TokenRepositoryImpl
import com.lorderel.android.syreren.syreren_repository.util.social.YahooLogin
import com.lorderel.android.syreren.ui.main.profile.ProfileFragment
import com.lorderel.android.syreren.ui.main.profile.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The sign-up, login and coupon jobs, each reached from the app's start as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class, ShadowAppsFlyerLib::class], instrumentedPackages = ["com.google.firebase", "com.appsflyer"])
class SignupJobsTest : JobsTestBase() {

    /** A start without a session, the launch screen's login button, then the login menu's email entry. */
    private fun openLoginWithEmail(): Pair<MainActivity, LoginWithEmailBinding> {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && shownFragment(activity)?.view != null })
        viewWithText(shownFragment(activity)!!.requireView(), activity.getString(R.string.launch_screen_login))!!.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.loginMenuFragment && shownFragment(activity)?.view != null })
        DataBindingUtil.getBinding<LoginMenuBinding>(shownFragment(activity)!!.requireView())!!.buttonGroup.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.loginWithEmailFragment && shownFragment(activity)?.view != null })
        return activity to DataBindingUtil.getBinding<LoginWithEmailBinding>(shownFragment(activity)!!.requireView())!!
    }

    private fun deviceToken() = TokenRepositoryImpl(RuntimeEnvironment.getApplication()).getAccessToken()

    // A registered user logs in by email and password and lands on the main screen, signed in.
    @Test
    fun registeredUserLogsInByEmailAndLandsOnTheMainScreen() {
        val user = LocalServer.store.createUser("login15@example.com", "secret-15", null, null, "registered", "email", null, null)
        user["membership_state"] = "membership"
        val (activity, login) = openLoginWithEmail()
        login.emailInput.setText(" login15@example.com ")
        login.passwordInput.setText("secret-15")
        login.submitButton.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.mainFragment })
        assertEquals((user["id"] as Number).toLong(), me(deviceToken()!!).getJSONObject("user").getLong("id"))
    }

    // A wrong password shows the login error and leaves the user signed out on the login screen.
    @Test
    fun wrongPasswordShowsTheErrorAndLeavesTheUserSignedOut() {
        LocalServer.store.createUser("wrong15@example.com", "secret-15", null, null, "registered", "email", null, null)
        val (activity, login) = openLoginWithEmail()
        login.emailInput.setText("wrong15@example.com")
        login.passwordInput.setText("not-the-password")
        login.submitButton.performClick()
        val error = activity.getString(R.string.login_error)
        assertTrue(idleUntil { error in shownTexts(activity.window.decorView) })
        assertEquals(R.id.loginWithEmailFragment, destination(activity))
        assertNull(deviceToken())
    }

    // From the login menu, "start over" goes back to the launch screen.
    @Test
    fun startOverFromTheLoginMenuGoesBackToTheLaunchScreen() {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && shownFragment(activity)?.view != null })
        viewWithText(shownFragment(activity)!!.requireView(), activity.getString(R.string.launch_screen_login))!!.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.loginMenuFragment && shownFragment(activity)?.view != null })
        DataBindingUtil.getBinding<LoginMenuBinding>(shownFragment(activity)!!.requireView())!!.loginButton.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment })
        assertNull(deviceToken())
    }

    // A user who signed up with Facebook logs in from the login menu: what Facebook hands back (the account's
    // access token) goes to the server's provider grant, and the user lands on the main screen, signed in.
    @Test
    fun facebookLoginFromTheLoginMenuSignsTheLinkedUserIn() {
        val user = LocalServer.store.createUser(null, null, "facebook", "fb-token-16", "registered", "facebook", null, null)
        user["membership_state"] = "membership"
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && shownFragment(activity)?.view != null })
        viewWithText(shownFragment(activity)!!.requireView(), activity.getString(R.string.launch_screen_login))!!.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.loginMenuFragment && shownFragment(activity)?.view != null })
        val appId = FacebookSdk.getApplicationId()
        val request = LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, setOf("email"), DefaultAudience.FRIENDS, "rerequest", appId, "auth-16")
        val token = AccessToken("fb-token-16", appId, "fb-user-16", listOf("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val handedBack = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        @Suppress("DEPRECATION")
        shownFragment(activity)!!.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, handedBack)
        assertTrue(idleUntil { destination(activity) == R.id.mainFragment && deviceToken() != null })
        assertEquals((user["id"] as Number).toLong(), me(deviceToken()!!).getJSONObject("user").getLong("id"))
    }

    // --- Compose screens: their semantics (texts, text fields and clicks) ---

    private fun nodes(view: View?): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walkNode(n: SemanticsNode) { found += n; n.children.forEach { walkNode(it) } }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) walkNode(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return found
    }

    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    private fun composeTexts(view: View?): List<String> = nodes(view).map { it.text() }.filter { it.isNotBlank() }

    /** Types [text] into the screen's (first) text field. */
    private fun type(view: View?, text: String) {
        val field = nodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertTrue(field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)))
    }

    /** Taps the button that shows [label] (a clickable element, not a text field, with that text inside). */
    private fun tap(view: View?, label: String) {
        fun SemanticsNode.shows(): Boolean = text() == label || children.any { it.shows() }
        val button = nodes(view).firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null && it.shows()
        }
        assertTrue("no button $label", button?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true)
    }

    /** A user signed up with LINE (not by email) on Home, who then opens the coupon code entry. */
    private fun openCouponCodeEntry(): Pair<MainActivity, JsonObject> {
        val user = LocalServer.store.createUser(null, null, "line", "line-" + System.nanoTime(), "registered", "line", null, null)
        user["membership_state"] = "membership"
        val token = LocalServer.store.issueToken(user)
        val (activity, _) = signedInOnHome(token["access_token"] as String, token["refresh_token"] as String)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigateToInputTextCode()
        assertTrue(idleUntil { destination(activity) == R.id.inputTextCodeFragment && nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsActions.SetText) != null } })
        return activity to user
    }

    // A code the server does not know, or one of an inactive group, is refused on the screen; a code of its data
    // set is taken and, for a user who did not sign up by email, leads on to the gift email.
    @Test
    fun unknownCouponCodeIsRefusedAndAKnownOneLeadsOnToTheGiftEmail() {
        val (activity, _) = openCouponCodeEntry()
        val screen = activity.window.decorView
        type(screen, "NOSUCHCODE")
        tap(screen, activity.getString(R.string.couponCodeButton))
        assertTrue(idleUntil { activity.getString(R.string.couponCodeError) in composeTexts(screen) })
        assertEquals(R.id.inputTextCodeFragment, destination(activity))
        type(screen, "OLDGIFT2023")
        tap(screen, activity.getString(R.string.couponCodeButton))
        assertFalse(idleUntil(2_000) { destination(activity) != R.id.inputTextCodeFragment })
        type(screen, "WELCOME2024")
        tap(screen, activity.getString(R.string.couponCodeButton))
        assertTrue(idleUntil { destination(activity) == R.id.inputEmailForGiftFragment })
    }

    // An email that is not an address is refused on the screen before any call; the code stays unused.
    @Test
    fun giftEmailThatIsNotAnAddressIsRefusedBeforeAnyCall() {
        val (activity, user) = openCouponCodeEntry()
        val screen = activity.window.decorView
        type(screen, "SPRING50")
        tap(screen, activity.getString(R.string.couponCodeButton))
        assertTrue(idleUntil { destination(activity) == R.id.inputEmailForGiftFragment && nodes(screen).any { it.config.getOrNull(SemanticsActions.SetText) != null } })
        type(screen, "not-an-address")
        tap(screen, activity.getString(R.string.inputEmailForGiftButton))
        assertTrue(idleUntil { activity.getString(R.string.gift_email_invalid) in composeTexts(screen) })
        assertEquals(R.id.inputEmailForGiftFragment, destination(activity))
        assertTrue(LocalServer.store.ownedCouponGroups(user).isEmpty())
    }

    // A member opens "Membership" from MyPage's settings; the membership page shows its header and,
    // for the running subscription of the server, the pause entry.
    @Test
    fun memberOpensTheMembershipPageFromTheSettings() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileTab
        assertTrue(idleUntil { (shownTab(main) as? ProfileFragment)?.view != null })
        val profile = shownTab(main)!!
        ViewModelProvider(profile)[ProfileViewModel::class.java].onSettingsClick(profile.requireView())
        assertTrue(idleUntil { destination(activity) == R.id.settingFragment && "Membership" in shownTexts(shownFragment(activity)?.view) })
        var row: View? = viewWithText(shownFragment(activity)!!.requireView(), "Membership")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        val footer = activity.getString(R.string.membershipFooter)
        assertTrue(idleUntil { destination(activity) == R.id.membershipFragment && footer in shownTexts(shownFragment(activity)?.view) })
    }

    // A user in the last week of the free trial gets the trial-ending notice on the main screen, with
    // the trial's end date from the server.
    @Test
    fun trialUserSeesTheTrialEndingNoticeOnTheMainScreen() {
        val user = LocalServer.store.createUser("trial83@example.com", "secret-83", null, null, "registered", "email", null, null)
        user["membership_state"] = "trial"
        val token = LocalServer.store.issueToken(user)
        val (activity, main) = signedInOnHome(token["access_token"] as String, token["refresh_token"] as String)
        val headline = activity.getString(R.string.free_trial_end_soon_headline, "")
        assertTrue(idleUntil {
            main.parentFragmentManager.fragments.filterIsInstance<FreeTrialEndSoonDialog>()
                .any { d -> shownTexts(d.dialog?.window?.decorView).any { it.startsWith(headline) && it.length > headline.length } }
        })
    }

    // A user whose membership the server has suspended gets the suspension notice over the main screen.
    @Test
    fun suspendedUserGetsTheSuspensionNoticeOnTheMainScreen() {
        val user = LocalServer.store.createUser("suspended88@example.com", "secret-88", null, null, "registered", "email", null, null)
        user["membership_state"] = "suspended"
        val token = LocalServer.store.issueToken(user)
        val (activity, _) = signedInOnHome(token["access_token"] as String, token["refresh_token"] as String)
        val title = activity.getString(R.string.freemiumSuspendedNotificationTitle)
        assertTrue(idleUntil { title in composeTexts(ShadowDialog.getLatestDialog()?.window?.decorView) })
    }

    // --- sign-up ---

    /**
     * From a start without a session: the launch screen's start button opens the onboarding, whose answers (name,
     * body and activity, concern) its screens keep with the app's RegistrationPrefs; the registration menu, the
     * sign-up method selection at the onboarding's end, is then opened at its destination (the onboarding screens that
     * lead there do not compile yet).
     */
    private fun openRegistrationMenu(): Pair<MainActivity, RegistrationMenuBinding> {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && shownFragment(activity)?.view != null })
        viewWithText(shownFragment(activity)!!.requireView(), activity.getString(R.string.launch_screen_start_registration))!!.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.introductionFragment && shownFragment(activity)?.view != null })
        val spf = (shownFragment(activity) as IntroductionFragment).spf
        spf.saveIconAndNickName(activity, null, "Sayaka")
        spf.saveDravaZo(activity, Gender.Female, "1990-04-01", "160", "52", RegistrationPrefs.ActivityLevel.WALK)
        spf.saveDietaryConcerns(activity, listOf(DietaryConcernItem(1, "diet", "Diet", "Diet", 1, emptyList(), emptyList(), null, emptyList(), "diet")))
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.registrationMenuFragment)
        assertTrue(idleUntil { destination(activity) == R.id.registrationMenuFragment && shownFragment(activity)?.view != null })
        // The introductory plan selection, where a new account goes on, is another area's screen: while its class is
        // not in the build, an empty fragment stands at its destination.
        val navHost = activity.supportFragmentManager.primaryNavigationFragment!!
        val appFactory = navHost.childFragmentManager.fragmentFactory
        navHost.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (runCatching { Class.forName(className, false, classLoader) }.isFailure) Fragment() else appFactory.instantiate(classLoader, className)
        }
        return activity to DataBindingUtil.getBinding<RegistrationMenuBinding>(shownFragment(activity)!!.requireView())!!
    }

    /** An identity token with the given claims and no signature, as the app reads it (it checks no signature). */
    private fun unsignedIdToken(claims: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"none"}""") + "." + part(claims) + ".sig"
    }

    /**
     * Opens the Sign in with Apple page for a sign-up and hands back what the page returning from Apple holds: a code
     * and an identity token for account apple-[n] with [email].
     */
    private fun handBackAppleSignUp(activity: MainActivity, n: String, email: String) {
        Navigation.findNavController(activity, ViewIds.mainContainer).navigateToWebView(WebViewFragmentArgs.Builder("https://appleid.apple.com/auth/authorize").setIsSignInWithApple(true).setState("state-$n").setIsLogin(false).build())
        assertTrue(idleUntil { destination(activity) == R.id.webViewFragment && shownFragment(activity)?.view != null })
        val identityToken = unsignedIdToken("""{"sub":"apple-$n","email":"$email"}""")
        (shownFragment(activity) as WebViewFragment).JsInterface().getHtml("""<body>{"code":"apple-code-$n","id_token":"$identityToken"}</body>""")
    }

    // A new user picks email on the registration menu and signs up: the server holds the account with the
    // onboarding's profile, the device is signed in as it, and the new account goes on to the plan selection.
    @Test
    fun newUserSignsUpByEmailAndGoesOnSignedIn() {
        val (activity, menu) = openRegistrationMenu()
        menu.nextButton.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.registrationWithEmailFragment && shownFragment(activity)?.view != null })
        val form = DataBindingUtil.getBinding<RegistrationWithEmailBinding>(shownFragment(activity)!!.requireView())!!
        form.emailEdit.setText("new12@example.com")
        form.emailLayout.editText!!.setText("secret12")
        form.nextButton.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.introductoryPlanSelectFragment })
        val user = LocalServer.store.userByEmail("new12@example.com")!!
        assertEquals("Sayaka", (user["body_profile"] as Map<*, *>)["nickname"])
        assertEquals((user["id"] as Number).toLong(), me(deviceToken()!!).getJSONObject("user").getLong("id"))
    }

    // An email address that already has an account is refused by the server: the form says the sign-up
    // failed, and the device stays signed out on it.
    @Test
    fun signUpWithATakenEmailIsRefusedAndLeavesTheUserSignedOut() {
        LocalServer.store.createUser("taken12@example.com", "secret12", null, null, "registered", "email", null, null)
        val (activity, menu) = openRegistrationMenu()
        menu.nextButton.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.registrationWithEmailFragment && shownFragment(activity)?.view != null })
        val form = DataBindingUtil.getBinding<RegistrationWithEmailBinding>(shownFragment(activity)!!.requireView())!!
        form.emailEdit.setText("taken12@example.com")
        form.emailLayout.editText!!.setText("other12x")
        form.nextButton.performClick()
        val failed = activity.getString(R.string.registrationFailedMessage)
        assertTrue(idleUntil { failed in shownTexts(activity.window.decorView) })
        assertEquals(R.id.registrationWithEmailFragment, destination(activity))
        assertNull(deviceToken())
    }

    // The registration menu's plan link opens the membership plan dialog (only while the menu is on top), and
    // the dialog's close text takes the user back to the menu.
    @Test
    fun registrationMenuPlanLinkOpensThePlanDialogAndItClosesBackToTheMenu() {
        val (activity, menu) = openRegistrationMenu()
        menu.buttonRow.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.membershipPlanViewDialogFragment })
        val navHost = activity.supportFragmentManager.primaryNavigationFragment!!
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<MembershipPlanViewDialogFragment>().single()
        assertTrue(idleUntil { dialog.view != null && dialog.dialog?.isShowing == true })
        DataBindingUtil.getBinding<MembershipPlanViewDialogBinding>(dialog.requireView())!!.priceText.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.registrationMenuFragment })
    }

    // A new user picks Facebook on the registration menu; what Facebook hands back (the account, whose access
    // token the local server takes as its id) is registered with the server as a provider account with the onboarding's
    // profile, the provider grant signs the device in, and the user goes on to the main screen.
    @Test
    fun newUserSignsUpWithFacebookAndGoesOnSignedIn() {
        val (activity, menu) = openRegistrationMenu()
        val visited = mutableListOf<Int>()
        Navigation.findNavController(activity, ViewIds.mainContainer).addOnDestinationChangedListener { _, d, _ -> visited += d.id }
        menu.facebookButton.performClick()
        val appId = FacebookSdk.getApplicationId()
        val request = LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, setOf("email"), DefaultAudience.FRIENDS, "rerequest", appId, "auth-13")
        val token = AccessToken("fb-13", appId, "fb-13", listOf("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val handedBack = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        @Suppress("DEPRECATION")
        shownFragment(activity)!!.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, handedBack)
        assertTrue(idleUntil { deviceToken() != null && R.id.mainFragment in visited })
        val user = LocalServer.store.userByProvider("facebook", "fb-13")!!
        assertEquals("Sayaka", (user["body_profile"] as Map<*, *>)["nickname"])
        assertEquals((user["id"] as Number).toLong(), me(deviceToken()!!).getJSONObject("user").getLong("id"))
    }

    // LINE: the registration menu's LINE button starts LINE's login on the activity; what LINE hands back (its
    // access token and the account's user id, which the local server takes as one) comes back to the activity, which
    // registers the provider account with the onboarding's profile and signs in with the server's provider grant.
    @Test
    fun newUserSignsUpWithLineFromWhatLineHandsBack() {
        val (activity, menu) = openRegistrationMenu()
        val visited = mutableListOf<Int>()
        Navigation.findNavController(activity, ViewIds.mainContainer).addOnDestinationChangedListener { _, d, _ -> visited += d.id }
        menu.lineButton.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LineAuthenticationActivity::class.java.name, started.intent.component!!.className)
        val handedBack = Intent().putExtra(LineLoginApi.EXTRA_ACCESS_TOKEN, "line-13").putExtra(LineLoginApi.EXTRA_USER_ID, "line-13")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, handedBack)
        assertTrue(idleUntil { deviceToken() != null && R.id.mainFragment in visited })
        val user = LocalServer.store.userByProvider("line", "line-13")!!
        assertEquals("Sayaka", (user["body_profile"] as Map<*, *>)["nickname"])
        assertEquals((user["id"] as Number).toLong(), me(deviceToken()!!).getJSONObject("user").getLong("id"))
    }

    // Sign in with Apple: the sign-in page runs in the app's web view (opened here for a sign-up, as the login
    // menu opens it for a login); the page Apple returns to hands its code and identity token to the app, which reads
    // the token's account and email, registers the provider account with the onboarding's profile and signs in with
    // the server's provider grant.
    @Test
    fun newUserSignsUpWithAppleFromWhatTheSignInPageHandsBack() {
        val (activity, _) = openRegistrationMenu()
        val visited = mutableListOf<Int>()
        val nav = Navigation.findNavController(activity, ViewIds.mainContainer)
        nav.addOnDestinationChangedListener { _, d, _ -> visited += d.id }
        handBackAppleSignUp(activity, "13", "apple13@example.com")
        assertTrue(idleUntil { deviceToken() != null && R.id.mainFragment in visited })
        val user = LocalServer.store.userByProvider("apple", "apple-13")!!
        assertEquals("apple13@example.com", user["email"])
        assertEquals("Sayaka", (user["body_profile"] as Map<*, *>)["nickname"])
        assertEquals((user["id"] as Number).toLong(), me(deviceToken()!!).getJSONObject("user").getLong("id"))
    }

    // Sign in with Apple: an identity token whose email already has an account is refused by the
    // server (422); the app stays up, says the authentication was canceled and leaves the user signed out on the menu.
    @Test
    fun appleSignUpWithATakenEmailIsRefusedWithoutACrash() {
        val (activity, _) = openRegistrationMenu()
        handBackAppleSignUp(activity, "49", "test@example.com")
        val canceled = activity.getString(R.string.authentication_canceled)
        assertTrue(idleUntil { canceled in shownTexts(activity.window.decorView) })
        assertTrue(idleUntil { destination(activity) == R.id.registrationMenuFragment })
        assertNull(LocalServer.store.userByProvider("apple", "apple-49"))
        assertNull(deviceToken())
    }

    // Legacy sign-up: the finish screen signs the device in with its uuid (the server makes it a guest account)
    // and signs it up; a guest whose registration is still to come goes on, after the screen's pause, to the
    // registration flow.
    @Test
    fun legacySignUpSignsTheDeviceInAsAGuestAndStartsTheRegistration() {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && shownFragment(activity)?.view != null })
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.registrationFinishFragment, Bundle().apply { putString("uuid", "device-uuid-14") })
        assertTrue(idleUntil { destination(activity) == R.id.registrationFinishFragment && deviceToken() != null })
        val guest = LocalServer.store.userByEmail("device-uuid-14")!!
        assertEquals("pre_registered", guest["registration_state"])
        assertEquals((guest["id"] as Number).toLong(), me(deviceToken()!!).getJSONObject("user").getLong("id"))
        // The screen moves on three seconds after the sign-up's answer.
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); destination(activity) == R.id.introductionFragment })
    }

    // The coupon QR scanner. No camera frame arrives here, so the test hands a scanned value in as the
    // scanner's analyser does; an unknown code is refused (the error), a code of the server's data set is taken and
    // leads on to the registration flow.
    @Test
    fun scannedUnknownCouponCodeIsRefusedAndAKnownOneLeadsOnToTheRegistration() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.readQRCodeFragment)
        assertTrue(idleUntil { destination(activity) == R.id.readQRCodeFragment && shownFragment(activity)?.view != null })
        val scanner = ViewModelProvider(shownFragment(activity)!!)[ReadQRCodeViewModel::class.java]
        val advancing = { done: () -> Boolean -> idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() } }
        scanner.onCodeScanned("NOSUCHCODE")
        assertTrue(advancing { scanner.hasError.value })
        assertEquals(R.id.readQRCodeFragment, destination(activity))
        scanner.clearError()
        assertTrue(advancing { !scanner.hasError.value })
        scanner.onCodeScanned("WELCOME2024")
        assertTrue(advancing { destination(activity) == R.id.introductionFragment })
    }

    // Yahoo: the login menu's Yahoo button starts Yahoo's authorization (its page can't be reached here); the
    // response URI Yahoo hands back to the app's custom scheme (access token, ID token and state in its fragment) opens
    // MainActivity, which reads it and signs the linked user in with the server's provider grant, on the main screen.
    @Test
    fun yahooLoginFromTheLoginMenuSignsTheLinkedUserInFromTheResponseUri() {
        val user = LocalServer.store.createUser(null, null, "yahoo_jp", "yahoo-token-16", "registered", "yahoo_jp", null, null)
        user["membership_state"] = "membership"
        val returned = yahooResponseHandedBack("yahoo-token-16", unsignedIdToken("""{"sub":"yahoo-user-16"}"""))
        try {
            assertTrue(idleUntil { destination(returned.get()) == R.id.mainFragment && deviceToken() != null })
            assertEquals((user["id"] as Number).toLong(), me(deviceToken()!!).getJSONObject("user").getLong("id"))
        } finally {
            runCatching { returned.pause().stop() }
        }
    }

    // Yahoo: a response whose ID token fails verification ends the sign-in: the app says the token was refused, and
    // the linked user is not signed in.
    @Test
    fun yahooLoginWithAnIdTokenFailingVerificationLeavesTheUserSignedOut() {
        val user = LocalServer.store.createUser(null, null, "yahoo_jp", "yahoo-token-17", "registered", "yahoo_jp", null, null)
        user["membership_state"] = "membership"
        val returned = yahooResponseHandedBack("yahoo-token-17", "not-a-token")
        try {
            val refused = returned.get().getString(R.string.outh_token_error)
            assertTrue(idleUntil { refused in shownTexts(returned.get().window.decorView) })
            idleUntil(3_000) { false }
            assertNull(deviceToken())
            assertNotEquals(R.id.mainFragment, destination(returned.get()))
        } finally {
            runCatching { returned.pause().stop() }
        }
    }

    /**
     * Presses the login menu's Yahoo button and hands the response URI Yahoo sends back ([accessToken], [idToken] and
     * the request's state) to a new MainActivity, resumed so that it reads it.
     */
    private fun yahooResponseHandedBack(accessToken: String, idToken: String): ActivityController<MainActivity> {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && shownFragment(activity)?.view != null })
        viewWithText(shownFragment(activity)!!.requireView(), activity.getString(R.string.launch_screen_login))!!.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.loginMenuFragment && shownFragment(activity)?.view != null })
        DataBindingUtil.getBinding<LoginMenuBinding>(shownFragment(activity)!!.requireView())!!.kakaoLoginButton.performClick()
        val state = yahooRequest(activity, "state")
        val response = Uri.parse("syreren-yahoo:/#access_token=$accessToken&token_type=bearer&expires_in=3600&id_token=$idToken&state=$state")
        val handedBack = Intent(Intent.ACTION_VIEW, response)
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(handedBack, 0)!!.activityInfo.name)
        // The new activity starts signed out: its calls' 401 answers clear any token (TokenRefreshAuthenticator). They are
        // answered before onResume reads the response, as Yahoo's round trips let them be on a device.
        val returned = Robolectric.buildActivity(MainActivity::class.java, handedBack).create().start().postCreate(null)
        assertTrue(idleUntil { destination(returned.get()) == R.id.launchScreenFragment && shownFragment(returned.get())?.view != null })
        idleUntil(1_000) { false }
        return returned.resume().visible()
    }

    /** The state or nonce the app's last Yahoo authorization request carried (Yahoo's page sends the state back). */
    private fun yahooRequest(activity: MainActivity, name: String): String =
        YahooLogin::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity.yahooLogin) as String

    // Each press of the login menu's Yahoo button starts an authorization request with a state and nonce of its own.
    @Test
    fun eachYahooAuthorizationRequestCarriesItsOwnStateAndNonce() {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && shownFragment(activity)?.view != null })
        viewWithText(shownFragment(activity)!!.requireView(), activity.getString(R.string.launch_screen_login))!!.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.loginMenuFragment && shownFragment(activity)?.view != null })
        val button = DataBindingUtil.getBinding<LoginMenuBinding>(shownFragment(activity)!!.requireView())!!.kakaoLoginButton
        button.performClick()
        val first = yahooRequest(activity, "state") to yahooRequest(activity, "nonce")
        button.performClick()
        assertNotEquals(first.first, yahooRequest(activity, "state"))
        assertNotEquals(first.second, yahooRequest(activity, "nonce"))
    }
}
