/*
 * Drives MainActivity under Robolectric through MyPage, its settings, account, support, web view
 * and PFC screens, plus pushes and WorkManager reminders, and checks each outcome both on screen
 * and in LocalServer's store or through me(). openMyPage is the usual entry: it signs in on Home
 * through the base class, then switches the bottom navigation to the profile tab. openAccountPage
 * and clickRow go on from there. newUser makes a fresh member so messages, push tokens and login
 * tokens can be looked up by that user's id alone. runWorker builds workers from the app's own
 * WorkManager configuration, so the reminder tests need signIn called first.
 */
package com.lorderel.android.syreren

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import com.lorderel.android.syreren.ui.main.MainFragment
import com.lorderel.android.syreren.ui.main.record.RecordFragment
import com.lorderel.android.syreren.ui.main.profile.GoikenConfirmDialog
import com.lorderel.android.syreren.ui.main.profile.SupportRequestsConfirmDialog
import com.lorderel.android.syreren.ui.main.profile.ProfileFragment
import com.lorderel.android.syreren.ui.main.profile.ProfileViewModel
import com.lorderel.android.syreren.ui.main.webview.WebViewFragment
import android.webkit.WebView
import app.config2.AppConstants
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.lorderel.android.syreren.service.SyrerenFirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.datetime.StringIds
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.syreren.service.MealNotificationWorker
import com.lorderel.android.syreren.service.ImportStepWorker
import com.lorderel.android.syreren.service.ZenleNoNotificationWorker
import java.time.LocalDate
import android.view.inputmethod.EditorInfo
import androidx.navigation.Navigation
import app.di.ViewIds
import app.links.navigateToPfcBalance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.roundToInt

/**
 * MyPage, its settings and account page, and web pages, pushes, reminders and the push token,
 * reached from MainActivity as a user reaches them, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class MyPageJobsTest : JobsTestBase() {

    /**
     * The onHome hook runs while Home is still shown, before the tab switch, so work that must
     * happen on Home (such as a push token arriving) lands there. The default token is the local
     * server's prepared test user.
     */
    private fun openMyPage(token: String = LocalServer.TEST_USER_TOKEN, onHome: () -> Unit = {}): Triple<MainActivity, MainFragment, ProfileFragment> {
        val (activity, main) = signedInOnHome(token)
        onHome()
        // Setting selectedItemId fires the navigation listener just as a tap would, so
        // MainFragment swaps its shown tab.
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileTab
        // The tab's view is created later, so this waits until the shown tab is a ProfileFragment
        // with a view before the cast below.
        assertTrue(idleUntil { (shownTab(main) as? ProfileFragment)?.view != null })
        return Triple(activity, main, shownTab(main) as ProfileFragment)
    }

    /** Clicks the row (the first clickable view up from the text) that shows [text] on the current screen. */
    private fun clickRow(activity: MainActivity, text: String) {
        // Collects every view under the current screen whose text matches; first() throws if none
        // does, so callers wait for the text before clicking.
        val found = ArrayList<View>().also { shownScreen(activity)?.view!!.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        var row: View? = found.first()
        // Climbs parent by parent until a view has a click listener, since the matching TextView
        // itself is often not the clickable row; row!! fails if no ancestor is clickable.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
    }

    /** MyPage → settings (the button the layout binds to onSettingsClick) → the account page. */
    private fun openAccountPage(token: String, onHome: () -> Unit = {}): MainActivity {
        val (activity, _, profile) = openMyPage(token, onHome)
        // Calls the fragment-scoped view model's handler directly with the profile's view instead
        // of tapping the settings button.
        ViewModelProvider(profile)[ProfileViewModel::class.java].onSettingsClick(profile.requireView())
        // Waits for both the destination and the row's text, because clickRow throws if the text
        // is not yet laid out.
        assertTrue(idleUntil { destination(activity) == R.id.settingFragment && "Profile" in shownTexts(shownScreen(activity)?.view) })
        clickRow(activity, "Profile")
        assertTrue(idleUntil { destination(activity) == R.id.accountFragment })
        return activity
    }

    private fun newUser(email: String): String {
        val store = LocalServer.store
        // The server store makes a registered email user; membership_state is then set on the
        // returned map so the user counts as a member.
        val user = store.createUser(email, "password", null, null, "registered", "email", null, null)
        user["membership_state"] = "membership"
        // issueToken returns a map, and its access_token is the bearer token the app signs in
        // with.
        return store.issueToken(user)["access_token"] as String
    }

    /**
     * The user's numeric id, read from the me response, is the key for the store's messages, push
     * tokens and login tokens.
     */
    private fun userId(token: String) = (me(token).getJSONObject("user").getLong("id"))

    // MyPage shows the user's per-meal energy standard that the server worked out from the body profile.
    @Test
    fun myPageShowsTheEnergyStandardFromTheServer() {
        // Uses the prepared test user, whose first body profile carries server-computed nutrition
        // standards.
        val (_, _, profile) = openMyPage()
        val standards = me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0)
            .getJSONArray("nutrition_standards")
        // first throws if the server lists no energy standard, which would fail the test early
        // instead of timing out.
        val energy = (0 until standards.length()).map { standards.getJSONObject(it) }.first { it.getString("nutrition_name") == "energy" }
        // Energy's recommended range reaches above its value, so the page shows the value itself.
        val expected = energy.getDouble("max_intake").roundToInt().toString()
        // Read as a lambda so each wait re-reads the label, which fills in after the profile
        // loads.
        val shown = { profile.requireView().findViewById<TextView>(R.id.locationLabel).text.toString() }
        // The current label text is the failure message, so a mismatch shows what the page
        // displayed.
        assertTrue(shown(), idleUntil { shown() == expected })
    }

    // MyPage's concern header opens the points of the user's concern from the server, and back returns to MyPage.
    @Test
    fun concernHeaderOpensTheConcernsPoints() {
        val (activity, main, profile) = openMyPage()
        val body = me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0)
        val title = body.getJSONArray("dietary_concerns").getJSONObject(0).getString("title")
        // The header is clicked only after the activity-scoped ProfileViewModel holds its dravaZo
        // value, so the click has data to open.
        assertTrue(idleUntil { ViewModelProvider(activity)[ProfileViewModel::class.java].dravaZo.value != null })
        profile.requireView().findViewById<View>(R.id.headerLayout).performClick()
        // The concern title appearing confirms the points screen loaded the server's data, not
        // just that navigation happened.
        assertTrue(idleUntil { destination(activity) == R.id.pointOfDietaryConcernFragment && title in shownTexts(shownScreen(activity)?.view) })
        assertTrue(shownTexts(shownScreen(activity)?.view).contains(body.getJSONArray("health_tips").getString(0)))
        // Back goes through the activity's dispatcher, as a system back press would.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { destination(activity) == R.id.mainFragment && shownTab(main) is ProfileFragment })
    }

    // An empty feedback text is refused on the page; a written one is confirmed and reaches the server.
    @Test
    fun feedbackIsConfirmedAndSentButNotWhenEmpty() {
        // A fresh user keeps the store's goiken messages limited to what this test sends.
        val token = newUser("goiken@example.com")
        val (_, main, profile) = openMyPage(token)
        val view = profile.requireView()
        // The confirm dialog is looked up by tag in MainFragment's child fragment manager each
        // time, since it may not exist yet.
        val dialog = { main.childFragmentManager.findFragmentByTag(GoikenConfirmDialog.tag) as? DialogFragment }
        view.findViewById<Button>(R.id.editButton).performClick()
        // With the text empty, this waits up to the given limit for a dialog that must not appear;
        // the result is ignored, and the next line checks the absence.
        idleUntil(1_000) { dialog() != null }
        assertNull(dialog())
        view.findViewById<EditText>(R.id.bioEdit).setText("More fish recipes, please")
        view.findViewById<Button>(R.id.editButton).performClick()
        assertTrue(idleUntil { dialog()?.dialog?.isShowing == true })
        (dialog()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lists the store's messages of kind goiken for this user, re-read on each wait.
        val sent = { LocalServer.store.messages(userId(token), "goiken") }
        assertTrue(idleUntil { sent().isNotEmpty() })
        // Exactly one message, holding the typed text, confirms a single send after the positive
        // button.
        assertEquals(listOf("More fish recipes, please"), sent().map { it["message"] })
    }

    // Logging out on the account page returns to the launch screen.
    @Test
    fun logOutReturnsToTheLaunchScreen() {
        // A fresh user, so logging out does not touch the shared test user's session state in the
        // store.
        val activity = openAccountPage(newUser("logout@example.com"))
        shownScreen(activity)?.view!!.findViewById<Button>(R.id.logoutButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment })
    }

    /**
     * Null when the current screen has no WebView or it has loaded nothing; lastLoadedUrl comes
     * from Robolectric's WebView shadow.
     */
    private fun loadedUrl(activity: MainActivity): String? =
        shownScreen(activity)?.view?.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }

    // The settings' website entry opens the web site as it is, without a login token.
    @Test
    fun settingsWebsiteEntryOpensTheSiteWithoutALoginToken() {
        val (activity, _, profile) = openMyPage()
        ViewModelProvider(profile)[ProfileViewModel::class.java].onSettingsClick(profile.requireView())
        assertTrue(idleUntil { destination(activity) == R.id.settingFragment && "Website" in shownTexts(shownScreen(activity)?.view) })
        clickRow(activity, "Website")
        assertTrue(idleUntil { destination(activity) == R.id.webViewFragment && loadedUrl(activity) != null })
        // The exact URL is expected, so any login_tokens wrapping or extra query would fail here.
        assertEquals(AppConstants.WEB_PAGE_URL, loadedUrl(activity))
    }

    // The account page's terms open in the in-app web view through a login token the server issued for the user.
    @Test
    fun termsOpenWithALoginTokenFromTheServer() {
        val token = newUser("terms@example.com")
        val activity = openAccountPage(token)
        clickRow(activity, "Terms of use")
        // Pages that need a signed-in session are loaded through the server's login-token URL
        // followed by the token.
        val prefix = AppConstants.WEB_BASE_URL + "/login_tokens/"
        assertTrue(idleUntil { destination(activity) == R.id.webViewFragment && loadedUrl(activity)?.startsWith(prefix) == true })
        // The text after the prefix is the token; the store maps it to a user id and target page,
        // and !! fails on an unknown token.
        val (user, page) = LocalServer.store.loginToken(loadedUrl(activity)!!.removePrefix(prefix))!!
        assertEquals(userId(token), user)
        assertTrue(page, page.endsWith("/terms"))
    }

    /**
     * Each call builds and creates a new service instance through Robolectric.
     */
    private fun messagingService(): SyrerenFirebaseMessagingService =
        Robolectric.buildService(SyrerenFirebaseMessagingService::class.java).create().get()

    // A push with a link posts a notification; its tap opens MainActivity, which opens the linked page.
    @Test
    fun pushWithALinkPostsANotificationWhoseTapOpensThePage() {
        val app = RuntimeEnvironment.getApplication()
        // Grants the notification permission to the shadow application so posting is not refused
        // under a runtime permission check.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = AppConstants.WEB_BASE_URL + "/todays_recipes"
        // The push's data payload is a JSON string under notificationData carrying the link and an
        // analytics label.
        messagingService().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notificationData", """{"url":"$link","analytics_label":"todays_recipes"}""")
        }))
        // The group-summary flag is masked out so only the notification itself is kept; single()
        // fails on zero or several.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        // savedIntent is the Intent stored in the notification's PendingIntent, which is what a
        // tap would start.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(link, tap.getStringExtra("url"))
        // The activity started by the tap must find a signed-in user, otherwise it would not reach
        // the web view.
        signIn(LocalServer.TEST_USER_TOKEN)
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val prefix = AppConstants.WEB_BASE_URL + "/login_tokens/"
        // The linked page opens through a login token, so the wait matches the prefix rather than
        // the link itself.
        assertTrue(idleUntil { destination(activity) == R.id.webViewFragment && loadedUrl(activity)?.startsWith(prefix) == true })
        assertTrue(LocalServer.store.loginToken(loadedUrl(activity)!!.removePrefix(prefix))!!.second.endsWith("/todays_recipes"))
    }

    // A new push token reaches the server from the Home screen, and logging out deletes it there.
    @Test
    fun pushTokenIsSentAndDeletedOnLogOut() {
        val token = newUser("push@example.com")
        // Re-reads the store's push tokens for the new user on each call.
        val tokens = { LocalServer.store.pushTokens(userId(token)) }
        val activity = openAccountPage(token) {
            // onNewToken is run while Home shows, and the wait confirms Home sent the token before
            // MyPage is opened.
            messagingService().onNewToken("local-push-token")
            assertTrue(idleUntil { "local-push-token" in tokens() })
        }
        shownScreen(activity)?.view!!.findViewById<Button>(R.id.logoutButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment })
        // Checked once, without waiting, after the launch screen is reached.
        assertTrue(tokens().isEmpty())
    }

    /**
     * Runs a worker as WorkManager runs it: made by the app's worker factory (the app's WorkManager configuration)
     * with the configuration's executor. (WorkManager's test driver is not served here.)
     */
    private fun runWorker(worker: Class<out ListenableWorker>, input: Data = Data.EMPTY): ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication()
        // The application is cast to Configuration.Provider to reuse the executor and worker
        // factory that the app gives WorkManager.
        val config = (app as Configuration.Provider).workManagerConfiguration
        // Builds the parameters by hand: a random id, the worker's simple name as its only tag, 1
        // and 0 as run attempt count and generation, and the config's executor for background and
        // task work.
        val params = WorkerParameters(UUID.randomUUID(), input, listOf(worker.simpleName), WorkerParameters.RuntimeExtras(), 1, 0,
            config.executor, Dispatchers.Default, WorkManagerTaskExecutor(config.executor), config.workerFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        // The app's factory is tried first, falling back to reflective construction; !! fails if
        // neither makes the worker. startWork returns a future.
        val work = config.workerFactory.createWorkerWithDefaultFallback(app, worker.name, params)!!.startWork()
        // The worker may finish on other threads or after looper work, so the test waits until the
        // future is done.
        assertTrue(idleUntil { work.isDone })
        // The future is already done here, so get() returns without blocking and rethrows a worker
        // failure.
        return work.get()
    }

    /**
     * The shadow of the system NotificationManager, looked up afresh each call, lets tests read
     * posted notifications by id.
     */
    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    // The lunch reminder is posted while today's lunch is unrecorded on the server, and not once it is recorded.
    @Test
    fun lunchReminderIsPostedOnlyWhileLunchIsUnrecorded() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val token = newUser("lunch@example.com")
        signIn(token)
        // The input holds EvveVanTiming.Lunch's rawValue and a 12:00 time under the keys the
        // worker reads.
        val lunch = workDataOf("meal_notification_timing" to EvveVanTiming.Lunch.rawValue, "meal_notification_time" to "12:00")
        assertEquals(ListenableWorker.Result.success(), runWorker(MealNotificationWorker::class.java, lunch))
        // The title is compared with the app's lunch string, and id 3 is the id under which this
        // worker's notification is found here.
        assertEquals(app.getString(StringIds.notification_message_lunch), notifications().getNotification(3)!!.extras.getString(Notification.EXTRA_TITLE))
        // Clears the first run's notification so the second run's absence at id 3 means nothing
        // was posted.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        val store = LocalServer.store
        // Stores a meal record dated today with timing lunch for this user, making today's lunch
        // recorded on the server.
        store.saveTabesheet(store.userById(userId(token))!!, null, mutableMapOf("had_on" to LocalDate.now().toString(), "timing" to "lunch"))
        assertEquals(ListenableWorker.Result.success(), runWorker(MealNotificationWorker::class.java, lunch))
        assertNull(notifications().getNotification(3))
    }

    // The daily body-record reminder is posted, and its tap opens MainActivity marked as a body-record reminder.
    @Test
    fun bodyRecordReminderIsPostedForMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signIn(LocalServer.TEST_USER_TOKEN)
        assertEquals(ListenableWorker.Result.success(),
            runWorker(ZenleNoNotificationWorker::class.java, workDataOf("body_record_notification_time" to "21:00")))
        // Id 1 is where the body-record worker's notification is found; its content intent is the
        // tap's Intent.
        val tap = shadowOf(notifications().getNotification(1)!!.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("body_record_notification", false))
        // single() requires exactly one unique-work entry under that name, and ENQUEUED shows the
        // worker queued its next run.
        val next = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ZenleNoNotificationWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
    }

    // The settings' contact entry opens the support form; an empty request shows each required field's message
    // and sends nothing; a filled request is confirmed and the server holds it.
    @Test
    fun supportRequestIsConfirmedAndReachesTheServerButNotWhenEmpty() {
        val token = newUser("support@example.com")
        val (activity, _, profile) = openMyPage(token)
        ViewModelProvider(profile)[ProfileViewModel::class.java].onSettingsClick(profile.requireView())
        assertTrue(idleUntil { destination(activity) == R.id.settingFragment && "Contact us" in shownTexts(shownScreen(activity)?.view) })
        clickRow(activity, "Contact us")
        assertTrue(idleUntil { destination(activity) == R.id.supportRequestsFragment && shownScreen(activity)?.view?.findViewById<View>(R.id.submitButton) != null })
        val form = shownScreen(activity)?.view!!
        // The support confirm dialog lives in the nav host's child fragment manager, not
        // MainFragment's as the feedback dialog does.
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        val dialog = { host.findFragmentByTag(SupportRequestsConfirmDialog.tag) as? DialogFragment }
        val sent = { LocalServer.store.messages(userId(token), "support_request") }
        form.findViewById<Button>(R.id.submitButton).performClick()
        // Both required-field messages must appear, and the next checks make sure no dialog opened
        // and nothing reached the store.
        assertTrue(idleUntil { shownTexts(form).containsAll(listOf("Message body is required", "Message from is required")) })
        assertNull(dialog())
        assertTrue(sent().isEmpty())
        form.findViewById<EditText>(R.id.firstEditText).setText("The shopping list does not open")
        form.findViewById<EditText>(R.id.emailInput).setText("support@example.com")
        form.findViewById<EditText>(R.id.secondEditText).setText("Hanako")
        // Submitting with the body, email and sender filled, the form moves on to the confirm
        // dialog.
        form.findViewById<Button>(R.id.submitButton).performClick()
        assertTrue(idleUntil { dialog()?.dialog?.isShowing == true })
        (dialog()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { sent().isNotEmpty() })
        // single() fails if two requests were stored, so the confirm step sends once.
        assertEquals("The shopping list does not open", sent().single()["body"])
        assertEquals("support@example.com", sent().single()["from"])
    }

    // A new protein share on the PFC balance screen rebalances the others, and leaving the screen saves it on the server.
    @Test
    fun pfcBalanceIsRebalancedAndSavedOnLeaving() {
        val token = newUser("pfc@example.com")
        val (activity, _) = signedInOnHome(token)
        // Navigates straight to the PFC balance screen with the app's navigation extension from
        // the main container.
        Navigation.findNavController(activity, ViewIds.mainContainer).navigateToPfcBalance()
        // The protein share is read from the field with id fiberInput, which starts at 15.
        val proteinPercent = { shownScreen(activity)?.view?.findViewById<EditText>(R.id.fiberInput) }
        assertTrue(idleUntil { destination(activity) == R.id.sollaRioSettingFragment && proteinPercent()?.text?.toString() == "15" })
        proteinPercent()!!.setText("18")
        // The Done editor action commits the typed 18, which triggers the rebalance.
        proteinPercent()!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val carbonPercent = { shownScreen(activity)?.view!!.findViewById<EditText>(R.id.fatInput).text.toString() }
        // The field with id fatInput leaving 60 shows the other shares moved after protein went
        // from 15 to 18.
        assertTrue(idleUntil { carbonPercent() != "60" })
        // Leaving the screen is what saves; the server check follows.
        activity.onBackPressedDispatcher.onBackPressed()
        val pfc = { me(token).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0).getJSONObject("manual_pfc_settings") }
        // Waits for the server to hold protein at 18.0 in manual_pfc_settings.
        assertTrue(idleUntil { pfc().getJSONObject("protein").getDouble("target_percentage") == 18.0 })
        // The three shares must still total 100, e.g. protein 18 plus fat and carbon summing to
        // 82, within 0.01.
        val total = listOf("protein", "fat", "carbon").sumOf { pfc().getJSONObject(it).getDouble("target_percentage") }
        assertEquals(100.0, total, 0.01)
        // Confirms back actually left the PFC screen after the save.
        assertTrue(idleUntil { destination(activity) != R.id.sollaRioSettingFragment })
    }

    // The Google Fit import runs through the app's worker factory and queues its own next run.
    @Test
    fun googleFitImportRunsAndQueuesTheNextRun() {
        signIn(LocalServer.TEST_USER_TOKEN)
        // The import worker runs with empty input through the same app factory as the reminders.
        assertEquals(ListenableWorker.Result.success(), runWorker(ImportStepWorker::class.java))
        // One ENQUEUED entry under the unique name shows the run scheduled its successor.
        val next = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("ImportStepWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
    }

    // Tapping the body-record reminder on a cold start opens MainActivity on the Record tab.
    @Test
    fun bodyRecordReminderTapOpensTheRecordTab() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signIn(LocalServer.TEST_USER_TOKEN)
        assertEquals(ListenableWorker.Result.success(),
            runWorker(ZenleNoNotificationWorker::class.java, workDataOf("body_record_notification_time" to "21:00")))
        // The body-record notification's tap Intent is used as the launch Intent of a new
        // MainActivity, as on a cold start.
        val tap = shadowOf(notifications().getNotification(1)!!.contentIntent).savedIntent
        // Records only the first uncaught exception from any thread into uncaught, keeping later
        // ones from replacing it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (uncaught == null) uncaught = e }
        val controller = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        try {
            val activity = controller.get()
            // mainFragment may be null until navigation reaches main, and the safe call keeps
            // waiting until the Record tab shows.
            assertTrue(idleUntil { mainFragment(activity)?.let { shownTab(it) } is RecordFragment })
        } finally {
            // Pausing and stopping in finally ends the activity's lifecycle even when the wait
            // fails.
            controller.pause().stop()
        }
    }
}
