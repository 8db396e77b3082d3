package com.lorderel.android.syreren

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.text.format.DateFormat
import com.lorderel.android.data.enums.DietaryConcernForSuggestion
import com.lorderel.android.data.enums.PregnancyPeriod
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.di.ViewIds
import app.links.navigateToRegisteredOnboarding
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.android.data.enums.NickNames
import com.lorderel.android.syreren.home.new_home.NewHomeFragment
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookFragment
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernViewModel
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DeleteDietaryConcernDialog
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernPostedRequestDialogFragment
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.MultipleDietaryConcernSelectFragment
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.NutritionalConsultationBottomSheetFragment
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ForWhomCookViewModel
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectFragment
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectViewModel
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import android.widget.EditText
import com.lorderel.android.data.enums.SkillLevel
import com.lorderel.android.syreren.registration.pre.LaunchScreenFragment
import com.lorderel.android.syreren.registration.pre.LaunchScreenForFirstTimeFragment
import com.lorderel.android.syreren.registration.pre.LaunchScreenForFirstTimeViewModel
import com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsFragment
import com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel
import com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillFragment
import com.lorderel.android.syreren.registration.ui.cooking_skill.CookingSkillViewModel
import com.lorderel.android.syreren.registration.ui.profile_input.BmiDialog
import com.lorderel.android.syreren.registration.ui.profile_input.ProfileInputFragment
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernItem
import com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardFragment
import com.lorderel.android.syreren.registration.ui.your_nutritions_standard.YourNutritionStandardViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The onboarding jobs, from MainActivity against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class OnboardingJobsTest : JobsTestBase() {

    // A new user goes from the launch screen's start button through the introduction to the name-and-icon
    // screen, picks an icon of the local server's and who they cook for; both show on the screen.
    @Test
    fun newUserPicksWhoTheyCookForAndAnIcon() {
        val activity = toNameScreen()
        shownScreen(activity)!!.requireView().findViewById<View>(R.id.photoEdit).performClick()
        val grid = { shownScreen(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // The header and the server's icons.
        assertTrue(idleUntil { destination(activity) == R.id.profileIconSelectFragment && (grid()?.childCount ?: 0) >= 3 })
        val picker = shownScreen(activity) as ProfileIconSelectFragment
        val pickerModel = ViewModelProvider(picker)[ProfileIconSelectViewModel::class.java]
        clickable(grid()!!.getChildAt(2))!!.performClick()
        // The pick lands after a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(idleUntil { pickerModel.getSelectedIcon() != null })
        val icon = pickerModel.getSelectedIcon()!!
        picker.requireView().findViewById<View>(R.id.nextButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.forWhomCookFragment && shownScreen(activity)?.view != null })
        val screen = pickWhoTheyCookFor(activity, NickNames.Dad)
        val model = ViewModelProvider(screen)[ForWhomCookViewModel::class.java]
        assertEquals(icon.id, model.selectedProfileIcon.value?.id)
    }

    // The name screen's toolbar bar shows how far the registration has come: 13 of 100.
    @Test
    fun nameScreenToolbarShowsHowFarTheRegistrationHasCome() {
        val bar = findAll(shownScreen(toNameScreen())!!.requireView()).filterIsInstance<ProgressBar>().single()
        assertEquals(13 to 100, bar.progress to bar.max)
    }

    // The name screen's next button opens the concern list from the local server; two concerns that go
    // together are picked and listed as chosen, a third that does not go with them is refused.
    @Test
    fun newUserPicksTwoConcernsAndAnIncompatibleThirdIsRefused() {
        val activity = toNameScreen()
        clickText(pickWhoTheyCookFor(activity, NickNames.Me).requireView(), "Next")
        assertTrue(idleUntil { destination(activity) == R.id.multipleDietaryConcernSelectFragment && shownScreen(activity)?.view != null })
        val screen = shownScreen(activity) as MultipleDietaryConcernSelectFragment
        val model = ViewModelProvider(screen)[DietaryConcernViewModel::class.java]
        assertTrue(idleUntil { model.itemsState.value?.groups?.isNotEmpty() == true })
        val items = model.itemsState.value!!.groups.flatMap { it.children }
        val first = items.first { a -> items.any { b -> b != a && b.dietaryConcernId in a.compatibleDietaryConcernIds && a.dietaryConcernId in b.compatibleDietaryConcernIds } }
        val second = items.first { b -> b != first && b.dietaryConcernId in first.compatibleDietaryConcernIds && first.dietaryConcernId in b.compatibleDietaryConcernIds }
        val third = items.first { c -> c != first && c != second && c.dietaryConcernId !in first.compatibleDietaryConcernIds }
        for (item in listOf(first, second, third)) {
            // What the row's check box does when tapped.
            screen.onItemToggled(item)
            // A concern that can still be added opens its tips sheet, whose button adds it.
            val sheet = { screen.childFragmentManager.findFragmentByTag("MultipleDietaryConcernSelectBottomSheetFragment")?.view as? ComposeView }
            if (idleUntil(3_000) { "追加する" in texts(sheet()) }) assertTrue(click(sheet(), "追加する"))
            idleUntil(500) { false }
        }
        assertEquals(listOf(first, second), model.selectedItems.value)
        assertTrue(idleUntil { "Selected count 2" in shownTexts(screen.view) })
        // The first chosen one tapped again asks for the delete dialog; a rotation recreates it without its
        // listener, and it closes over the concern list.
        screen.onItemToggled(first)
        assertTrue(idleUntil { shownDialog(activity, DeleteDietaryConcernDialog.TAG) != null })
        val again = recreate(activity)
        assertTrue(idleUntil { shownDialog(again, DeleteDietaryConcernDialog.TAG) == null && (shownScreen(again) as? MultipleDietaryConcernSelectFragment)?.view != null })
    }

    // A concern not on the list, typed in the list's "Not on the list?" box and sent, reaches the local server and
    // shows the posted-request dialog; a rotation recreates it without its listener, and it closes over the list.
    // (The local server keeps such requests per signed-in user, so the test opens the concern screen with a session.)
    @Test
    fun concernRequestIsSentAndItsDialogClosesOnRotation() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.multipleDietaryConcernSelectFragment)
        assertTrue(idleUntil { destination(activity) == R.id.multipleDietaryConcernSelectFragment && shownScreen(activity)?.view != null })
        // The box and its send button are the list's footer, below the concerns.
        val list = shownScreen(activity)!!.requireView().findViewById<RecyclerView>(R.id.secondaryList)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 2 })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(idleAdvancing { list.findViewById<View>(R.id.requestButton) != null })
        list.findViewById<EditText>(R.id.requestEditText).setText("Gout")
        list.findViewById<View>(R.id.requestButton).performClick()
        assertTrue(idleUntil { shownDialog(activity, DietaryConcernPostedRequestDialogFragment.TAG) != null })
        val userId = me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getLong("id")
        assertEquals(listOf("Gout"), LocalServer.store.messages(userId, "goiken").map { it["message"] })
        val again = recreate(activity)
        assertTrue(idleUntil { shownDialog(again, DietaryConcernPostedRequestDialogFragment.TAG) == null && (shownScreen(again) as? MultipleDietaryConcernSelectFragment)?.view != null })
    }

    // A new user who picks the diet concern goes on to the diet pace, where the next button waits for a pace;
    // with a pace picked it opens the concern's sample recipes from the local server, whose next button opens the
    // concern's points from the server, whose next button opens the body step.
    @Test
    fun newUserSeesTheConcernsSampleRecipesAndPoints() {
        val activity = toNameScreen()
        clickText(pickWhoTheyCookFor(activity, NickNames.Me).requireView(), "Next")
        assertTrue(idleUntil { destination(activity) == R.id.multipleDietaryConcernSelectFragment && shownScreen(activity)?.view != null })
        val screen = shownScreen(activity) as MultipleDietaryConcernSelectFragment
        val model = ViewModelProvider(screen)[DietaryConcernViewModel::class.java]
        assertTrue(idleUntil { model.itemsState.value?.groups?.isNotEmpty() == true })
        val diet = model.itemsState.value!!.groups.flatMap { it.children }.first { it.key == "diet" }
        screen.onItemToggled(diet)
        val sheet = { screen.childFragmentManager.findFragmentByTag("MultipleDietaryConcernSelectBottomSheetFragment")?.view as? ComposeView }
        if (idleUntil(3_000) { "追加する" in texts(sheet()) }) assertTrue(click(sheet(), "追加する"))
        assertTrue(idleUntil { model.selectedItems.value == listOf(diet) })
        clickText(screen.requireView(), "Next")
        assertTrue(idleUntil { destination(activity) == R.id.dietaryConcernForDietFragment && shownScreen(activity)?.view != null })
        val pace = shownScreen(activity)!!.requireView()
        // No pace yet: the next button stays on the step.
        clickText(pace, "Next")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(R.id.dietaryConcernForDietFragment, destination(activity))
        clickText(pace, "1.5 kg a month")
        clickText(pace, "Next")
        assertTrue(idleUntil { destination(activity) == R.id.sampleRecipeFragment && shownScreen(activity)?.view != null })
        assertTrue(screen.spf.hasDietWeight(activity))
        // The server's sample recipes for the concern the list kept.
        val samples = JSONObject(OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/dietary_concerns/${diet.dietaryConcernId}/sample_recipes").build())
            .execute().body!!.string()).getJSONArray("sample_recipes")
        assertTrue(samples.length() >= 2)
        val first = samples.getJSONObject(0).getString("title")
        assertTrue(idleUntil { first in shownTexts(shownScreen(activity)?.view) })
        shownScreen(activity)!!.requireView().findViewById<View>(R.id.sampleRecipeButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.pointOfDietaryConcernFragment && shownScreen(activity)?.view != null })
        // The concern's title and its points' heads, from the server.
        assertTrue(idleUntil { "Lose weight steadily" in shownTexts(shownScreen(activity)?.view) })
        assertTrue(shownTexts(shownScreen(activity)?.view).containsAll(listOf("Eat vegetables first.", "Keep an eye on fat and sugar.")))
        shownScreen(activity)!!.requireView().findViewById<View>(R.id.button).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.profileInputFragment && shownScreen(activity)?.view != null })
    }

    // A new user who picks a pregnancy concern goes on to the pregnancy step, whose next button waits for a due
    // date; with a weight and a date from the picker it keeps both for sign-up and opens the concern's sample recipes
    // from the local server, whose next button opens the points the server gives for the period of that due date.
    @Test
    fun newUserWhoPicksPregnancyGoesThroughThePregnancyStep() {
        val activity = toNameScreen()
        clickText(pickWhoTheyCookFor(activity, NickNames.Me).requireView(), "Next")
        assertTrue(idleUntil { destination(activity) == R.id.multipleDietaryConcernSelectFragment && shownScreen(activity)?.view != null })
        val screen = shownScreen(activity) as MultipleDietaryConcernSelectFragment
        val model = ViewModelProvider(screen)[DietaryConcernViewModel::class.java]
        assertTrue(idleUntil { model.itemsState.value?.groups?.isNotEmpty() == true })
        val pregnancy = model.itemsState.value!!.groups.flatMap { it.children }.first { DietaryConcernForSuggestion.isPregnancy(it.dietaryConcernId) }
        screen.onItemToggled(pregnancy)
        val sheet = { screen.childFragmentManager.findFragmentByTag("MultipleDietaryConcernSelectBottomSheetFragment")?.view as? ComposeView }
        if (idleUntil(3_000) { "追加する" in texts(sheet()) }) assertTrue(click(sheet(), "追加する"))
        assertTrue(idleUntil { model.selectedItems.value == listOf(pregnancy) })
        clickText(screen.requireView(), "Next")
        assertTrue(idleUntil { destination(activity) == R.id.dietaryConcernForPregnancyFragment && shownScreen(activity)?.view != null })
        val step = shownScreen(activity)!!.requireView()
        // A weight cleared while typing is an empty weight for the step, not a crash.
        val weightField = findAll(step).filterIsInstance<EditText>().single()
        weightField.setText("5")
        weightField.setText("")
        weightField.setText("55")
        // No due date yet: the next button stays on the step.
        clickText(step, "Next")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(R.id.dietaryConcernForPregnancyFragment, destination(activity))
        // A due date 120 days away, in the middle period.
        step.findViewById<View>(R.id.buttonBar).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val due = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 120) }
        picker.updateDate(due[Calendar.YEAR], due[Calendar.MONTH], due[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val dueText = DateFormat.format("yyyy/MM/dd", due).toString()
        assertTrue(idleUntil { dueText in shownTexts(step) })
        clickText(step, "Next")
        assertTrue(idleUntil { destination(activity) == R.id.sampleRecipeFragment && shownScreen(activity)?.view != null })
        assertTrue(screen.spf.isPregnant(activity))
        assertEquals(dueText, screen.spf.getDueDate(activity))
        val samples = JSONObject(OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/dietary_concerns/${pregnancy.dietaryConcernId}/sample_recipes").build())
            .execute().body!!.string()).getJSONArray("sample_recipes")
        assertTrue(idleUntil { samples.getJSONObject(0).getString("title") in shownTexts(shownScreen(activity)?.view) })
        shownScreen(activity)!!.requireView().findViewById<View>(R.id.sampleRecipeButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.pointOfDietaryConcernFragment && shownScreen(activity)?.view != null })
        // The middle period's concern of the same kind (27 for 25, 28 for 26), from the server.
        val middle = DietaryConcernForSuggestion.pregnancy(DietaryConcernForSuggestion.pregnancyType(pregnancy.dietaryConcernId), PregnancyPeriod.MIDDLE)!!
        val title = JSONObject(OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/dietary_concerns/${middle.id}/nutrition_points").build())
            .execute().body!!.string()).getString("dietary_concern_title")
        assertTrue(idleUntil { title in shownTexts(shownScreen(activity)?.view) })
    }

    // A new user who picks a concern that is neither diet nor pregnancy taps next and the consultation sheet
    // shows the local server's consultation types; a type opens its page in the in-app web page.
    @Test
    fun newUserWithAnotherConcernSeesTheConsultationTypes() {
        val activity = toNameScreen()
        clickText(pickWhoTheyCookFor(activity, NickNames.Me).requireView(), "Next")
        assertTrue(idleUntil { destination(activity) == R.id.multipleDietaryConcernSelectFragment && shownScreen(activity)?.view != null })
        val screen = shownScreen(activity) as MultipleDietaryConcernSelectFragment
        val model = ViewModelProvider(screen)[DietaryConcernViewModel::class.java]
        assertTrue(idleUntil { model.itemsState.value?.groups?.isNotEmpty() == true })
        val other = model.itemsState.value!!.groups.flatMap { it.children }.first { it.key != "diet" && !DietaryConcernForSuggestion.isPregnancy(it.dietaryConcernId) }
        screen.onItemToggled(other)
        val sheet = { screen.childFragmentManager.findFragmentByTag("MultipleDietaryConcernSelectBottomSheetFragment")?.view as? ComposeView }
        if (idleUntil(3_000) { "追加する" in texts(sheet()) }) assertTrue(click(sheet(), "追加する"))
        assertTrue(idleUntil { model.selectedItems.value == listOf(other) })
        clickText(screen.requireView(), "Next")
        val types = JSONObject(OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/nutritional_consultation_types").build())
            .execute().body!!.string()).getJSONArray("nutritional_consultation_types")
        val names = (0 until types.length()).map { types.getJSONObject(it).getString("name") }
        assertTrue(names.size >= 2)
        val consultation = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<NutritionalConsultationBottomSheetFragment>()?.firstOrNull()?.view as? ComposeView }
        assertTrue(idleUntil { destination(activity) == R.id.nutritionalConsultationBottomSheetFragment && texts(consultation()).containsAll(names) })
        assertTrue(click(consultation(), names[1]))
        val nav = Navigation.findNavController(activity, ViewIds.mainContainer)
        assertTrue(idleUntil { destination(activity) == R.id.webViewFragment })
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("url")!!.endsWith("/nutritional_consultation_types/${types.getJSONObject(1).getLong("id")}"))
    }

    // The meal-introduction point (nothing in the code navigates to it, so the test opens its destination) for a
    // new user whose concern the list kept shows its introduction, and its button opens the concern's points from the
    // local server.
    @Test
    fun mealIntroductionPointGoesOnToTheConcernsPoints() {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && shownScreen(activity)?.view != null })
        val launchScreen = shownScreen(activity) as LaunchScreenFragment
        launchScreen.spf.saveDietaryConcerns(activity, listOf(DietaryConcernItem(1, "diet", "Diet", "Diet", 1, emptyList(), emptyList(), null, emptyList(), "diet")))
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.pointOfMealIntroductionFragment)
        assertTrue(idleUntil { destination(activity) == R.id.pointOfMealIntroductionFragment && "The points of your meals" in shownTexts(shownScreen(activity)?.view) })
        shownScreen(activity)!!.requireView().findViewById<View>(R.id.actionButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.pointOfDietaryConcernFragment && "Lose weight steadily" in shownTexts(shownScreen(activity)?.view) })
        assertEquals("PointOfMealIntroductionFragment", launchScreen.spf.getDispClass(activity))
    }

    // The first-launch landing (nothing in the app opens it, so the test opens its destination) loads the local
    // server's concern groups for its front layer; its start-registration button goes on to the launch screen.
    @Test
    fun firstLaunchLandingLeadsOnToTheLaunchScreen() {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && shownScreen(activity)?.view != null })
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.launchScreenForFirstTimeFragment)
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenForFirstTimeFragment && shownScreen(activity)?.view != null })
        val landing = shownScreen(activity) as LaunchScreenForFirstTimeFragment
        val model = ViewModelProvider(landing)[LaunchScreenForFirstTimeViewModel::class.java]
        assertTrue(idleUntil { model.dietaryConcernGroupsState.value.size >= 2 })
        assertEquals("Diet", model.dietaryConcernGroupsState.value.first().title)
        val screen = { shownScreen(activity)?.view as? ComposeView }
        assertTrue(idleUntil { click(screen(), "Start registration") })
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && shownScreen(activity) !is LaunchScreenForFirstTimeFragment })
    }

    // After sign-up the onboarding carousel steps through its four pages; its last button opens the main screen.
    @Test
    fun registeredOnboardingStepsThroughItsPagesToTheMainScreen() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        // What the introductory plan screen does once the membership is in place.
        Navigation.findNavController(activity, ViewIds.mainContainer).navigateToRegisteredOnboarding(NavOptions.Builder())
        val pager = { shownScreen(activity)?.view as? ComposeView }
        assertTrue(idleUntil { destination(activity) == R.id.registeredOnboardingFragment && texts(pager()).isNotEmpty() })
        repeat(3) { assertTrue(idleUntil { click(pager(), "Next") }) }
        assertTrue(idleUntil { "Finish" in texts(pager()) && click(pager(), "Finish") })
        assertTrue(idleUntil { destination(activity) == R.id.mainFragment && mainFragment(activity)?.let { shownTab(it) } is NewHomeFragment })
    }

    private fun findAll(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it)) } } ?: emptyList())

    private fun clickable(view: View): View? = findAll(view).firstOrNull { it.hasOnClickListeners() }

    /** Clicks the view that shows [text] (or its nearest clickable parent), as a tap would. */
    private fun clickText(root: View?, text: String) {
        var view: View? = findAll(root!!).first { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** From a start without a session: the launch screen's start button, then the introduction's next button. */
    private fun toNameScreen(): MainActivity {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && "Start registration" in shownTexts(shownScreen(activity)?.view) })
        clickText(shownScreen(activity)?.view, "Start registration")
        assertTrue(idleUntil { destination(activity) == R.id.introductionFragment && shownScreen(activity)?.view != null })
        shownScreen(activity)!!.requireView().findViewById<View>(R.id.introductionButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.forWhomCookFragment && shownScreen(activity)?.view != null })
        return activity
    }

    /** On the name screen: opens the picker of who they cook for and picks [who]. */
    private fun pickWhoTheyCookFor(activity: MainActivity, who: NickNames): ForWhomCookFragment {
        val screen = shownScreen(activity) as ForWhomCookFragment
        screen.requireView().findViewById<View>(R.id.bottomView).performClick()
        val nickNames = { screen.childFragmentManager.findFragmentByTag("NickNamePicker") as? DialogFragment }
        assertTrue(idleUntil { (nickNames()?.dialog as? AlertDialog)?.isShowing == true })
        val dialog = nickNames()!!.dialog as AlertDialog
        findAll(dialog.window!!.decorView).filterIsInstance<NumberPicker>().single().value = who.ordinal
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { who.value in shownTexts(screen.view) })
        return screen
    }

    /** The semantics nodes a Compose screen shows. */
    private fun nodes(view: ComposeView?): List<SemanticsNode> {
        val root = (view?.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode ?: return emptyList()
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach { walk(it) } }
        walk(root)
        return all
    }

    private fun texts(view: ComposeView?): List<String> =
        nodes(view).flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /** Clicks the clickable node that holds [text] (or is an ancestor of the node that does), as a tap would. */
    private fun click(view: ComposeView?, text: String): Boolean {
        val all = nodes(view)
        var node = all.firstOrNull { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } } ?: return false
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: return false
        return node.config[SemanticsActions.OnClick].action?.invoke() ?: false
    }

    // A new user who had reached the body step opens the app again; the launch screen's start button
    // takes them back to it. Gender, height, weight and activity are entered; leaving the weight field shows
    // the BMI of the two; the next button opens the cooking-skill step, where a skill is picked and its sample
    // recipes from the local server show, and its next button the allergen step, where two of the server's
    // allergens are picked before the next button opens the nutritionist's thanks.
    @Test
    fun newUserEntersTheirBodyAndPicksACookingSkill() {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && "Start registration" in shownTexts(shownScreen(activity)?.view) })
        val launchScreen = shownScreen(activity) as LaunchScreenFragment
        // The step the earlier registration screens left saved on the device.
        launchScreen.spf.setDispClass(activity, ProfileInputFragment::class.java.simpleName)
        clickText(launchScreen.view, "Start registration")
        assertTrue(idleUntil { destination(activity) == R.id.profileInputFragment && shownScreen(activity)?.view != null })
        val body = shownScreen(activity) as ProfileInputFragment
        val view = body.requireView()
        clickText(view, "Female")
        view.findViewById<EditText>(R.id.editHeight).setText("160")
        val weight = view.findViewById<EditText>(R.id.editWeight)
        weight.setText("56.3")
        clickText(view, "Mostly sitting")
        assertTrue(weight.requestFocus())
        // Leaving the weight field with both values valid opens the BMI dialog: 56.3 kg at 1.6 m.
        assertTrue(view.requestFocus())
        val bmi = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<BmiDialog>()?.firstOrNull() }
        assertTrue(idleUntil { destination(activity) == R.id.bmiDialog && "Ideal weight 56.3 kg" in shownTexts(bmi()?.view) })
        assertTrue(shownTexts(bmi()!!.view).any { it.startsWith("BMI 22.0") })
        bmi()!!.requireView().findViewById<View>(R.id.button).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.profileInputFragment })
        view.findViewById<View>(R.id.submitButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.cookingSkillFragment && shownScreen(activity)?.view != null })
        val skill = shownScreen(activity) as CookingSkillFragment
        val model = ViewModelProvider(skill)[CookingSkillViewModel::class.java]
        clickText(skill.requireView(), "Cooking skill intermediate")
        assertTrue(idleUntil { model.selectedSkillState.value == SkillLevel.INTERMEDIATE })
        // The level's sample recipes, from the local server.
        assertTrue(idleUntil { model.selectedCookingSkill.value?.level == "intermediate" })
        val samples = model.selectedCookingSkill.value!!.sampleRecipes.map { it.title }
        assertEquals(3, samples.size)
        assertTrue(idleUntil { shownTexts(skill.view).containsAll(samples) })
        // Its next button keeps the skill for sign-up and opens the allergen step with the server's allergens.
        skill.requireView().findViewById<View>(R.id.nextButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.avoidIngredientsFragment && shownScreen(activity)?.view != null })
        assertTrue(skill.spf.hasCookingSkill(activity))
        val allergens = shownScreen(activity) as AvoidIngredientsFragment
        val names = { shownTexts(allergens.view) }
        assertTrue(idleUntil { "卵" in names() && "そば" in names() })
        val picks = ViewModelProvider(allergens)[AvoidIngredientsViewModel::class.java]
        // The list on screen and the view model's toggles come from two requests: the taps wait for the toggles.
        assertTrue(idleUntil { picks.allergenToggles.keys.containsAll(listOf("egg", "buckwheat")) })
        for (name in listOf("卵", "そば")) {
            val label = findAll(allergens.requireView()).first { it is TextView && it.text.toString() == name }
            (label.parent as ViewGroup).getChildAt(0).performClick()
        }
        assertTrue(idleUntil { picks.allergenToggles["egg"]?.value == true && picks.allergenToggles["buckwheat"]?.value == true })
        assertEquals(false, picks.allergenToggles["milk"]?.value)
        // Its next button keeps the picks and opens the nutritionist's thanks.
        allergens.requireView().findViewById<View>(R.id.nextButton).performClick()
        // The button's clicks pass a 5 ms debounce on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(idleUntil { destination(activity) == R.id.thanksFromNutritionistFragment && shownTexts(shownScreen(activity)?.view).any { "プロフィールはいつでも変更できます。" in it } })
    }

    // A new user whose name, icon and concern the earlier steps kept (the steps between the concern list and
    // the body step are not joined) goes from the body step through skill and allergens to the nutritionist's
    // thanks, whose button opens the nutrition standard the local server works out from the profile: one meal's
    // energy first, the day's after "One day"; its next button opens the registration menu, where sign-up begins.
    @Test
    fun newUserSeesTheirNutritionStandardAndGoesOnToSignUp() {
        val activity = launch()
        assertTrue(idleUntil { destination(activity) == R.id.launchScreenFragment && "Start registration" in shownTexts(shownScreen(activity)?.view) })
        val launchScreen = shownScreen(activity) as LaunchScreenFragment
        launchScreen.spf.saveIconAndNickName(activity, null, "Sayaka")
        launchScreen.spf.saveDietaryConcerns(activity, listOf(DietaryConcernItem(1, "diet", "Diet", "Diet", 1, emptyList(), emptyList(), null, emptyList(), "diet")))
        launchScreen.spf.setDispClass(activity, ProfileInputFragment::class.java.simpleName)
        clickText(launchScreen.view, "Start registration")
        assertTrue(idleUntil { destination(activity) == R.id.profileInputFragment && shownScreen(activity)?.view != null })
        val body = shownScreen(activity)!!.requireView()
        clickText(body, "Female")
        body.findViewById<EditText>(R.id.editHeight).setText("160")
        val weight = body.findViewById<EditText>(R.id.editWeight)
        weight.setText("56.3")
        clickText(body, "Mostly sitting")
        // Leaving the weight field shows the BMI dialog, which confirms the entries.
        assertTrue(weight.requestFocus())
        assertTrue(body.requestFocus())
        val bmi = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<BmiDialog>()?.firstOrNull() }
        assertTrue(idleUntil { destination(activity) == R.id.bmiDialog && bmi()?.view != null })
        bmi()!!.requireView().findViewById<View>(R.id.button).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.profileInputFragment })
        body.findViewById<View>(R.id.submitButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.cookingSkillFragment && shownScreen(activity)?.view != null })
        val skill = shownScreen(activity) as CookingSkillFragment
        clickText(skill.requireView(), "Cooking skill intermediate")
        assertTrue(idleUntil { ViewModelProvider(skill)[CookingSkillViewModel::class.java].selectedSkillState.value == SkillLevel.INTERMEDIATE })
        skill.requireView().findViewById<View>(R.id.nextButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.avoidIngredientsFragment && shownScreen(activity)?.view != null })
        shownScreen(activity)!!.requireView().findViewById<View>(R.id.nextButton).performClick()
        // The button's clicks pass a 5 ms debounce on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(idleUntil { destination(activity) == R.id.thanksFromNutritionistFragment && shownScreen(activity)?.view != null })
        shownScreen(activity)!!.requireView().findViewById<View>(R.id.summaryButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.yourNutritionStandardFragment && shownScreen(activity)?.view != null })
        val screen = shownScreen(activity) as YourNutritionStandardFragment
        val model = ViewModelProvider(screen)[YourNutritionStandardViewModel::class.java]
        // The server's standard for the profile the steps kept: one meal's energy, then the day's.
        assertTrue(idleUntil { model.uiState.value != null })
        val meal = model.uiState.value!!.energy
        assertEquals("energy", meal.nutrition_name)
        assertTrue(model.uiState.value!!.other.isNotEmpty())
        assertTrue(idleUntil { "${meal.getDisplayValue()} ${meal.getDisplayUnit()}" in shownTexts(screen.view) })
        clickText(screen.requireView(), "One day")
        assertTrue(idleUntil { model.uiState.value?.isSelected == true })
        val day = model.uiState.value!!.energy
        // One meal is a third of the day (the profile's calorific ratio of one meal, 0.33).
        assertEquals(day.max_intake * 0.33f, meal.max_intake, 1f)
        assertTrue(idleUntil { "${day.getDisplayValue()} ${day.getDisplayUnit()}" in shownTexts(screen.view) })
        screen.requireView().findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.registrationMenuFragment && shownScreen(activity)?.view != null })
    }
}
