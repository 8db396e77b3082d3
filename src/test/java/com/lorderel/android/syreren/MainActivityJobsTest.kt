package com.lorderel.android.syreren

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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDate

/**
 * MainActivity's jobs, opened as the launcher opens it (the real application, component and navigation graph)
 * against the local server. `-Dsyreren.screen=FILE` makes the signed-in test print what the main screen shows and
 * save it as a PNG (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class MainActivityJobsTest : JobsTestBase() {

    // Without a session the start routes to the launch screen.
    @Test
    fun startWithoutSessionRoutesToTheLaunchScreen() {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment })
    }

    // A signed-in user lands on Home with the five tabs; the tabs open their screens.
    @Test
    fun signedInUserLandsOnHomeAndEachOfTheFiveTabsOpensItsScreen() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        val tabs = main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(5, tabs.menu.size())
        System.getProperty("syreren.screen")?.let { describe(activity, tabs, File(it)) }
        val screens = linkedMapOf(
            R.id.myLibraryTab to MyLibraryFragment::class.java,
            R.id.brateRenTab to BrateRenFragment::class.java,
            R.id.recordTab to RecordFragment::class.java,
            R.id.profileTab to ProfileFragment::class.java,
            R.id.homeTab to NewHomeFragment::class.java,
        )
        for ((tab, screen) in screens) {
            tabs.selectedItemId = tab
            assertTrue(activity.resources.getResourceEntryName(tab), idleUntil { screen.isInstance(shownTab(main)) })
        }
    }

    // The server's app modal for this user is shown on the main screen.
    @Test
    fun appModalFromTheServerIsShownOnTheMainScreen() {
        val (_, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        assertTrue(idleUntil { viewModel.appAnnouncementState().value != null })
        assertEquals(1, viewModel.appAnnouncementState().value!!.id)
    }

    // A user whose concern was retired is asked to pick a new one, and the pick is saved to the profile.
    @Test
    fun retiredConcernIsRepickedAndSaved() {
        val (_, main) = signedInOnHome(LocalServer.RENEWAL_USER_TOKEN)
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        assertTrue(idleUntil { viewModel.nyuuganRenewalFlagProperty.value })
        val option = viewModel.nyuuganOptionsState.value.first()
        viewModel.updateNyuuganSelected(option)
        viewModel.onNyuuganRenewalDialogSave()
        val concerns = { me(LocalServer.RENEWAL_USER_TOKEN).toString() }
        assertTrue(idleUntil { concerns().contains("\"${option.first}\"") })
        assertFalse(concerns().contains("\"nyuugan\""))
    }

    // When the server ends the session, the app moves to login.
    @Test
    fun endedSessionMovesToLogin() {
        val store = LocalServer.store
        val user = store.createUser("ended@example.com", "password", null, null, "registered", "email", null, null)
        user["membership_state"] = "membership"
        val token = store.issueToken(user)
        val (activity, main) = signedInOnHome(token["access_token"] as String, token["refresh_token"] as String)
        // Every destination the app shows: the launch screen may follow the login menu (the null user's own routing).
        val shown = mutableListOf<Int>()
        Navigation.findNavController(activity, ViewIds.mainContainer).addOnDestinationChangedListener { _, d, _ -> shown += d.id }
        store.revokeTokens((user["id"] as Number).toLong())
        ViewModelProvider(main)[MainViewModel::class.java].fetchCurrentUser()
        assertTrue(idleUntil { R.id.loginMenuFragment in shown })
    }

    // When the server goes into maintenance, the app leaves the main screen for the launch screen.
    @Test
    fun maintenanceMovesToTheLaunchScreen() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        LocalServer.store.maintenanceMessage = "Back soon"
        ViewModelProvider(main)[MainViewModel::class.java].fetchCurrentUser()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment })
    }

    // Every fifth start asks for an in-app review and starts the count again.
    @Test
    fun everyFifthStartAsksForAReview() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("androidkenko", Context.MODE_PRIVATE)
        prefs.edit().putString("show_review_trigger_count", "4").commit()
        launch()
        assertEquals("0", prefs.getString("show_review_trigger_count", null))
        launch()
        assertEquals("1", prefs.getString("show_review_trigger_count", null))
    }

    // The recipe screen opens from Home for a recipe of the local server and shows its name.
    @Test
    fun recipeScreenOpensAndShowsTheRecipe() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigateToRecipeFragment(RecipeFragmentArgs.Builder(1).build())
        val recipeScreen = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() as? RecipeFragment }
        assertTrue(idleUntil(30_000) { shownTexts(recipeScreen()?.view).any { it.contains("Steamed chicken with ginger") } })
    }

    // The Record tab's week view shows a day's meals from the local server, and a meal's record button
    // saves a draft and opens the meal record screen.
    @Test
    fun recordTabShowsTheDaysMealsAndItsButtonOpensTheMealRecord() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.recordTab
        val tabering = { (shownTab(main) as? RecordFragment)?.childFragmentManager?.fragments?.filterIsInstance<TaberingFragment>()?.firstOrNull() }
        assertTrue(idleUntil { tabering()?.view != null })
        val viewModel = tabering()!!.taberingViewModel
        viewModel.setCurrentDate(LocalDate.of(2024, 4, 2))
        assertTrue(idleUntil { viewModel.getEvvevanMapState().value.lunchState is MealSlotUiState.NotEat })
        assertTrue(viewModel.getEvvevanMapState().value.snackState is MealSlotUiState.Default)
        viewModel.onClickEatButton(EvveVanTiming.Breakfast, OpenEvveVanFromTimingAction(tabering()!!.requireView() as ComposeView))
        assertTrue(idleUntil { destination(activity) == R.id.evveVanFragment })
    }

    // MyPage's settings list their entries; the profile entry opens the account page with the user's customer id.
    @Test
    fun settingsListTheirEntriesAndOpenTheAccountPage() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileTab
        assertTrue(idleUntil { (shownTab(main) as? ProfileFragment)?.view != null })
        val profile = shownTab(main)!!
        ViewModelProvider(profile)[ProfileViewModel::class.java].onSettingsClick(profile.requireView())
        val screen = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()?.view }
        assertTrue(idleUntil { destination(activity) == R.id.settingFragment && "Profile" in shownTexts(screen()) })
        val found = ArrayList<View>().also { screen()!!.findViewsWithText(it, "Profile", View.FIND_VIEWS_WITH_TEXT) }
        var row: View? = found.first()
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.accountFragment && "L000001" in shownTexts(screen()) })
    }

    /** Prints the screen (destination, tabs, shown texts) and saves it as a PNG where Robolectric's graphics can draw it. */
    private fun describe(activity: MainActivity, tabs: BottomNavigationView, file: File) {
        val root = activity.window.decorView
        val texts = shownTexts(root)
        println("Screen: " + activity.resources.getResourceEntryName(destination(activity)!!))
        println("Tabs: " + (0 until tabs.menu.size()).joinToString(" | ") { tabs.menu.getItem(it).title.toString() })
        println("Shows: " + texts.joinToString(" / "))
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.absoluteFile.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.onSuccess { println("Saved: $file") }.onFailure { println("No screenshot (Robolectric's graphics can't draw it): $it") }
    }
}
