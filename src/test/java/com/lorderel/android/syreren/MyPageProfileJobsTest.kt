package com.lorderel.android.syreren

import android.view.View
import android.app.AlertDialog
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.binding3.DietaryConcernForDietBinding
import app.binding3.MultipleDietaryConcernSelectBinding
import com.lorderel.android.syreren.new_profile.databinding.FragmentMypageDravaZoNewBinding
import com.lorderel.android.syreren.new_profile.ui.body_profile.DravaZoFragment
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DeleteDietaryConcernDialog
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernItem
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectFragment
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.MultipleDietaryConcernSelectViewModel
import com.lorderel.android.syreren.ui.main.MainFragment
import org.robolectric.shadows.ShadowAlertDialog
import androidx.navigation.Navigation
import app.di.ViewIds
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.new_profile.ui.cooking_skill.CookingSkillFragment
import com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectDialog
import com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectFragment
import com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectViewModel
import de.hdodenhof.circleimageview.CircleImageView
import android.os.Looper
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.formatting.navigateToReliefSettingFragment
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.syreren.ui.main.relief.setting.ReliefSettingViewModel
import org.robolectric.RuntimeEnvironment
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding2.ManualNutritionBinding
import app.formatting.navigateToDietaryCriteria
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorderel.android.syreren.ui.main.profile.ProfileFragment
import kotlin.math.roundToInt
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rest of MyPage's jobs, reached from MainActivity against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class MyPageProfileJobsTest : JobsTestBase() {

    private fun concernGroups(): JSONObject = JSONObject(
        OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v2/dietary_concern_groups").build())
            .execute().body!!.string(),
    )

    // The concern list shows the server's concern groups, each with its concerns.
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
        assertTrue(idleUntil { destination(activity) == R.id.selectThemeFragment && shownTexts(shownScreen(activity)?.view).containsAll(expected.take(3)) })
        assertTrue(shownTexts(shownScreen(activity)?.view).toString(), shownTexts(shownScreen(activity)?.view).contains(activity.getString(R.string.select_theme_header)))
    }

    // A concern tapped on the list opens that concern's points from the server, and back returns to the list.
    @Test
    fun concernTappedOnTheListOpensItsPoints() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.selectThemeFragment)
        val grouping = concernGroups().getJSONArray("dietary_concern_groups").getJSONObject(1).getJSONArray("dietary_concern_groupings").getJSONObject(0)
        val points = JSONObject(OkHttpClient().newCall(Request.Builder()
            .url(LocalServer.baseUrl() + "v1/dietary_concerns/${grouping.getJSONObject("dietary_concern").getLong("id")}/nutrition_points").build())
            .execute().body!!.string())
        assertTrue(idleUntil { shownScreen(activity)?.view?.let { viewWithText(it, grouping.getString("title")) } != null })
        (viewWithText(shownScreen(activity)!!.requireView(), grouping.getString("title"))!!.parent as View).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.pointOfDietaryConcernFragment && points.getString("dietary_concern_title") in shownTexts(shownScreen(activity)?.view) })
        assertTrue(shownTexts(shownScreen(activity)?.view).contains(points.getJSONArray("nutrition_points").getJSONObject(0).getString("head")))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { destination(activity) == R.id.selectThemeFragment })
    }

    private fun cookingSkillSamples(level: String): List<String> {
        val skills = JSONObject(
            OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/cooking_skills").build()).execute().body!!.string(),
        ).getJSONArray("cooking_skills")
        val skill = (0 until skills.length()).map { skills.getJSONObject(it) }.first { it.getString("level") == level }
        val samples = skill.getJSONArray("sample_recipes")
        return (0 until samples.length()).map { samples.getJSONObject(it).getString("title") }
    }

    // The body profile's skill row opens the skill screen, which shows the server's sample
    // recipes of the profile's level (the test user cooks at intermediate level); a tap on another level shows that
    // level's, and saving hands the picked level back to the body profile.
    @Test
    fun cookingSkillShowsTheServersSamplesAndHandsBackThePick() {
        val (activity, _, bodyProfile) = openBodyProfile()
        bodyProfile.cookingSkillView.performClick()
        val beginner = cookingSkillSamples("beginner")
        val intermediate = cookingSkillSamples("intermediate")
        assertTrue(beginner.size == 3 && !beginner.containsAll(intermediate))
        assertTrue(idleUntil { destination(activity) == R.id.profileCookingSkillFragment && shownTexts(shownScreen(activity)?.view).containsAll(intermediate) })
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as CookingSkillFragment

        val label = ArrayList<View>().also { shownScreen(activity)?.view!!.findViewsWithText(it, activity.getString(R.string.mypage_cooking_skill_beginner), View.FIND_VIEWS_WITH_TEXT) }.first()
        (label.parent as View).performClick()
        assertTrue(shownTexts(shownScreen(activity)?.view).toString(), idleUntil { shownTexts(shownScreen(activity)?.view).containsAll(beginner) })

        shownScreen(activity)?.view!!.findViewById<View>(R.id.button).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.dravaZoFragment })
        assertTrue(fragment.shareItems.cookingSkill.replayCache.lastOrNull()?.level == "beginner")
    }

    private fun iconViews(view: View?): List<CircleImageView> = when (view) {
        is CircleImageView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { iconViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The body profile's icon opens the icon screen, which shows the server's profile icons (female ones
    // last); the tapped one is handed back to the body profile on saving.
    @Test
    fun profileIconScreenShowsTheServersIconsAndHandsBackThePick() {
        val (activity, _, bodyProfile) = openBodyProfile()
        bodyProfile.iconSelectView.performClick()
        val icons = JSONObject(
            OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/secure_body_profile_icons").build()).execute().body!!.string(),
        ).getJSONArray("secure_body_profile_icons").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .sortedBy { it.getString("gender") == "female" }
        assertTrue(icons.size >= 2)
        assertTrue(idleUntil { destination(activity) == R.id.profileIconMyPageSelectFragment && iconViews(shownScreen(activity)?.view).size == icons.size })
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as ProfileIconSelectFragment
        // The screen preselects the body profile's icon once its list is in (it polls on the looper's clock).
        val iconScreen = ViewModelProvider(fragment)[ProfileIconSelectViewModel::class.java]
        assertTrue(idleAdvancing { iconScreen.getSelectedIcon()?.id == fragment.shareItems.icon.replayCache.lastOrNull()?.id })

        iconViews(shownScreen(activity)?.view).last().performClick()
        val selected = activity.getColor(R.color.icon_background)
        assertTrue(idleAdvancing { iconViews(shownScreen(activity)?.view).last().borderColor == selected })

        shownScreen(activity)?.view!!.findViewById<View>(R.id.nextButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.dravaZoFragment })
        assertTrue(fragment.shareItems.icon.replayCache.lastOrNull()?.id == icons.last().getInt("id"))
    }

    // An icon tapped and saved at once (the clock not run between) is the one handed back and stored.
    @Test
    fun profileIconTappedAndSavedAtOnceIsTheOneHandedBackAndStored() {
        val (activity, _, bodyProfile) = openBodyProfile()
        val storedIcon = { me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0).getJSONObject("icon").getInt("id") }
        val before = storedIcon()
        bodyProfile.iconSelectView.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.profileIconMyPageSelectFragment && iconViews(shownScreen(activity)?.view).size >= 2 })
        val fragment = shownScreen(activity) as ProfileIconSelectFragment
        val iconScreen = ViewModelProvider(fragment)[ProfileIconSelectViewModel::class.java]
        assertTrue(idleAdvancing { iconScreen.getSelectedIcon()?.id == before })

        // The first icon shown is a male one, not the stored (female) one; save is tapped straight after it.
        val tapped = iconScreen.mappedIcons.value!!.first().id
        assertTrue(tapped != before)
        iconViews(shownScreen(activity)?.view).first().performClick()
        shownScreen(activity)?.view!!.findViewById<View>(R.id.nextButton).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.dravaZoFragment && shownScreen(activity)?.view != null })
        assertEquals(tapped, fragment.shareItems.icon.replayCache.lastOrNull()?.id)
        saveBodyProfile(activity) { storedIcon() == tapped }
    }

    // The body profile's avoided-foods row opens the screen, which shows the server's allergens
    // with the user's stored ones marked; two more tapped there and handed back, the body profile's save sends all of
    // them to the server (PUT me/profile/{id}).
    @Test
    fun avoidedFoodsShowTheStoredOnesAndThePickIsSaved() {
        val (activity, _, bodyProfile) = openBodyProfile()
        val profile = { me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0) }
        val storedIds = { profile().getJSONArray("allergens").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") }.toSet() } }
        val stored = storedIds()
        bodyProfile.backgroundLayout.performClick()
        val allergens = JSONObject(
            OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/food_allergens").build()).execute().body!!.string(),
        ).getJSONArray("food_allergens").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        assertTrue(stored.isNotEmpty() && idleUntil { destination(activity) == R.id.avoidIngredientsMyPageFragment && shownScreen(activity)?.view != null })
        val list = shownScreen(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val label = { name: String -> rowWithText(list, name)?.let { viewWithText(it, name) as TextView } }
        val white = activity.getColor(R.color.color_white)
        val marked = { allergens.filter { a -> label(a.getString("display_name"))?.currentTextColor == white }.map { it.getInt("id") }.toSet() }
        assertTrue(idleUntil { marked() == stored })

        val picked = allergens.filter { it.getInt("id") !in stored }.take(2)
        picked.forEach { (label(it.getString("display_name"))!!.parent as ViewGroup).getChildAt(0).performClick() }
        assertTrue(idleUntil { marked() == stored + picked.map { it.getInt("id") } })
        shownScreen(activity)?.view!!.findViewById<View>(R.id.button).performClick()
        assertTrue(idleUntil { destination(activity) == R.id.dravaZoFragment && shownScreen(activity)?.view != null })
        saveBodyProfile(activity) { storedIds() == stored + picked.map { it.getInt("id") } }
    }

    private fun activityDialog(activity: MainActivity): ActivitySelectDialog? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<ActivitySelectDialog>()?.firstOrNull { it.view != null && !it.isRemoving }

    // A level tapped in the activity dialog is marked and handed to the body profile's answers,
    // so the dialog opened again marks it. (The body profile does not compile yet: the test navigates to the dialog.)
    @Test
    fun activityDialogMarksAndKeepsThePickedLevel() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        val nav = Navigation.findNavController(activity, ViewIds.mainContainer)
        nav.navigate(R.id.activitySelectMyPageDialog)
        assertTrue(idleUntil { activityDialog(activity) != null })
        val first = activityDialog(activity)!!
        val walkLabel = ArrayList<View>().also { first.requireView().findViewsWithText(it, activity.getString(R.string.mypage_activity_walk), View.FIND_VIEWS_WITH_TEXT) }.first()
        (walkLabel.parent as View).performClick()
        val marked = { d: ActivitySelectDialog -> ViewModelProvider(d)[ActivitySelectViewModel::class.java].walkIconLive.value == R.color.colorC }
        assertTrue(idleUntil { marked(first) })

        first.requireView().findViewById<View>(R.id.titleText).performClick()
        assertTrue(idleUntil { activityDialog(activity) == null && destination(activity) != R.id.activitySelectMyPageDialog })
        nav.navigate(R.id.activitySelectMyPageDialog)
        assertTrue(idleUntil { activityDialog(activity).let { it != null && it !== first && marked(it) } })
    }

    private fun energyOf(standards: org.json.JSONArray): Double =
        (0 until standards.length()).map { standards.getJSONObject(it) }.first { it.getString("nutrition_name") == "energy" }.getDouble("max_intake")

    // MyPage's dietary-criteria edit button opens the manual nutrition standards; a daily energy typed there is
    // saved on the server, and back on MyPage the per-meal energy shown is the one the server works out from it.
    @Test
    fun manualEnergyStandardIsSavedAndMyPageShowsIt() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileTab
        assertTrue(idleUntil { (shownTab(main) as? ProfileFragment)?.view != null })
        val profile = shownTab(main) as ProfileFragment
        val bodyProfile = { me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0) }
        val typed = (energyOf(bodyProfile().getJSONArray("daily_nutrition_standards")) * 1.2).roundToInt()

        profile.findNavController().navigateToDietaryCriteria()
        assertTrue(idleUntil { destination(activity) == R.id.dietaryCriteriaFragment && shownScreen(activity)?.view != null })
        val binding = DataBindingUtil.getBinding<ManualNutritionBinding>(shownScreen(activity)!!.requireView())!!
        assertTrue(idleUntil { binding.inputEdit.hint?.isNotEmpty() == true })
        binding.inputEdit.setText(typed.toString())
        binding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(idleUntil { energyOf(bodyProfile().getJSONArray("daily_nutrition_standards")) == typed.toDouble() })

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { (shownTab(main) as? ProfileFragment)?.view != null })
        val expected = energyOf(bodyProfile().getJSONArray("nutrition_standards")).roundToInt().toString()
        val shown = { (shownTab(main) as ProfileFragment).requireView().findViewById<TextView>(R.id.locationLabel).text.toString() }
        assertTrue(shown(), idleUntil { shown() == expected })
    }

    private fun composeText(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** Runs the click of [node] or of its nearest clickable ancestor. */
    private fun clickNode(node: SemanticsNode?): Boolean {
        var n = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
    }

    private fun bodyRecordConfigs(): JSONObject = JSONObject(
        OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/body_records/configs")
            .header("Authorization", "Bearer ${LocalServer.TEST_USER_TOKEN}").build()).execute().body!!.string(),
    )

    private fun weightTimings(): List<String> {
        val configs = bodyRecordConfigs().getJSONArray("configs")
        val weight = (0 until configs.length()).map { configs.getJSONObject(it) }.first { it.getString("name") == "body_weight" }.getJSONArray("timing")
        return (0 until weight.length()).map { weight.getJSONObject(it).getString("name") }
    }

    // On the body-record settings a night timing ticked for body weight is added to the server's configs, and
    // the body-record reminder switched on is queued with WorkManager. (Nothing in the tree calls the app's
    // navigateToReliefSettingFragment yet, so the test calls it.)
    @Test
    fun bodyRecordSettingsSaveTheTimingAndQueueTheReminder() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        assertEquals(listOf("morning"), weightTimings())
        Navigation.findNavController(activity, ViewIds.mainContainer).navigateToReliefSettingFragment()
        val weightLabel = activity.getString(R.string.bodyWeightLabel)
        assertTrue(idleUntil { destination(activity) == R.id.reliefSettingFragment && composeNodes(shownScreen(activity)?.view).any { composeText(it) == weightLabel } })
        val viewModel = ViewModelProvider(shownScreen(activity)!!)[ReliefSettingViewModel::class.java]
        assertTrue(idleUntil { viewModel.uiStateFlow.value.itemSectionUiState.bodyWeightCheckedTimings == listOf(BodyRecordsTiming.MORNING) })

        // The body-weight row comes first, so its night box is the first one.
        val night = activity.getString(R.string.timingNight)
        assertTrue(clickNode(composeNodes(shownScreen(activity)?.view).first { composeText(it) == night }))
        assertTrue(idleUntil { weightTimings() == listOf("morning", "night") })

        // The meal reminder's switch comes first, the body-record reminder's second.
        val switches = { composeNodes(shownScreen(activity)?.view).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        assertTrue(idleUntil { switches().size == 2 })
        assertTrue(clickNode(switches()[1]))
        val queued = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("ZenleNoNotificationWorker").get() }
        assertTrue(idleUntil { queued().singleOrNull()?.state == WorkInfo.State.ENQUEUED })
    }

    /** MyPage's profile-edit button pressed: the body profile's screen and binding. */
    private fun openBodyProfile(): Triple<MainActivity, MainFragment, FragmentMypageDravaZoNewBinding> {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileTab
        assertTrue(idleUntil { (shownTab(main) as? ProfileFragment)?.view != null })
        val editButton = { composeNodes((shownTab(main) as ProfileFragment).requireView().findViewById(R.id.profileEditComposeView)) }
        assertTrue(idleUntil { editButton().any { it.config.getOrNull(SemanticsActions.OnClick) != null } })
        assertTrue(clickNode(editButton().first { it.config.getOrNull(SemanticsActions.OnClick) != null }))
        assertTrue(idleUntil { destination(activity) == R.id.dravaZoFragment && shownScreen(activity)?.view != null })
        val binding: FragmentMypageDravaZoNewBinding = DataBindingUtil.getBinding(shownScreen(activity)!!.requireView())!!
        // The server's profile is in (its answers handed to the screens the body profile opens).
        assertTrue(idleUntil { binding.heightInput.text.isNotEmpty() })
        return Triple(activity, main, binding)
    }

    /** The body profile's save button, with the confirmation it asks for (a user with a manual standard) accepted, until [saved]. */
    private fun saveBodyProfile(activity: MainActivity, saved: () -> Boolean) {
        val before = ShadowAlertDialog.getLatestAlertDialog()
        shownBodyProfile(activity).toolbar.findViewById<TextView>(R.id.saveButton).performClick()
        // The screen's view model polls with delay() until the server's allergens are in: the looper's clock must run.
        assertTrue(idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !== before && it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
            saved()
        })
    }

    // MyPage's profile-edit button opens the body profile with the server's height; a new height typed there
    // and saved is sent with PUT me/profile/{id}, and the server's profile holds it (in metres, as the app sends it).
    @Test
    fun bodyProfileSavesTheTypedHeight() {
        val (activity, _, binding) = openBodyProfile()
        val bodyProfile = { me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0) }
        val height = (bodyProfile().getDouble("height") * 100).roundToInt()
        assertTrue(idleUntil { binding.heightInput.text.startsWith(height.toString()) && binding.weightInput.text.isNotEmpty() })

        binding.heightInput.requestFocus()
        binding.heightInput.setText((height + 3).toString())
        saveBodyProfile(activity) { (bodyProfile().getDouble("height") * 100).roundToInt() == height + 3 }
        val tick = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertTrue(idleUntil { tick(); destination(activity) != R.id.dravaZoFragment })
    }

    // A rotation while the body profile's nickname picker shows: the picker, recreated without its listener,
    // closes, and the body profile shows again.
    @Test
    fun nickNamePickerClosesWhenTheScreenIsRecreated() {
        val (activity, _, binding) = openBodyProfile()
        binding.limitPercentView.performClick()
        assertTrue(idleUntil { shownDialog(activity, "NickNamePicker") != null })
        val again = recreate(activity)
        assertTrue(idleUntil { shownDialog(again, "NickNamePicker") == null && (shownScreen(again) as? DravaZoFragment)?.view != null })
    }

    private fun shownBodyProfile(activity: MainActivity): FragmentMypageDravaZoNewBinding =
        DataBindingUtil.getBinding(shownScreen(activity)!!.requireView())!!

    private fun rowWithText(list: RecyclerView, text: String): View? {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { viewWithText(it, text) != null }?.let { return it }
        }
        return null
    }

    /** The body profile's concern chips tapped: the concern list, once it shows the server's groups and the profile's concerns. */
    private fun openConcernList(): Triple<MainActivity, MainFragment, MultipleDietaryConcernSelectFragment> {
        val (activity, main, bodyProfile) = openBodyProfile()
        val concernIds = me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0)
            .getJSONArray("dietary_concerns").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") } }
        bodyProfile.itemList.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertTrue(idleUntil { destination(activity) == R.id.profileMultipleDietaryConcernSelectFragment && shownScreen(activity)?.view != null })
        val screen = shownScreen(activity) as MultipleDietaryConcernSelectFragment
        assertTrue(idleUntil { concernModel(screen).selectedItemsLive.value?.map { it.dietaryConcernId } == concernIds })
        return Triple(activity, main, screen)
    }

    private fun concernModel(screen: MultipleDietaryConcernSelectFragment) = ViewModelProvider(screen)[MultipleDietaryConcernSelectViewModel::class.java]

    /**
     * On the concern list, the chosen concerns are taken off by tapping them in the chosen list (the last one after
     * the delete dialog), then the concern [pick] gives is added by its check box and its tips sheet's add button.
     */
    private fun chooseOnly(screen: MultipleDietaryConcernSelectFragment, pick: (List<DietaryConcernItem>) -> DietaryConcernItem): DietaryConcernItem {
        val model = concernModel(screen)
        val binding = DataBindingUtil.getBinding<MultipleDietaryConcernSelectBinding>(screen.requireView())!!
        while (model.selectedItemsLive.value.orEmpty().isNotEmpty()) {
            val chosen = model.selectedItemsLive.value!!
            rowWithText(binding.optionList, chosen.last().displayName)!!.performClick()
            if (chosen.size == 1) {
                assertTrue(idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            assertTrue(idleUntil { model.selectedItemsLive.value?.size == chosen.size - 1 })
        }
        val picked = pick(model.controllerState.value!!.groups.flatMap { it.children })
        val checkBox = composeNodes(rowWithText(binding.selectedList, picked.name)).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue(clickNode(checkBox))
        val sheet = { screen.childFragmentManager.findFragmentByTag("MultipleDietaryConcernSelectBottomSheetFragment")?.view }
        assertTrue(idleUntil { composeNodes(sheet()).any { composeText(it) == "追加する" } })
        assertTrue(clickNode(composeNodes(sheet()).first { composeText(it) == "追加する" }))
        assertTrue(idleUntil { model.selectedItemsLive.value == listOf(picked) })
        return picked
    }

    // The body profile's concern chips open the concern list with the profile's concerns chosen; they are taken
    // off (the last one confirmed) and a concern the profile did not have is added through its tips sheet; saved on
    // the list and on the body profile, the server's profile holds the new concern and MyPage shows it.
    @Test
    fun changedConcernIsSavedAndMyPageShowsIt() {
        val (activity, main, screen) = openConcernList()
        val old = concernModel(screen).selectedItemsLive.value!!
        val picked = chooseOnly(screen) { items -> items.first { it !in old && it.key != "diet" && it.tips.isNotEmpty() } }

        DataBindingUtil.getBinding<MultipleDietaryConcernSelectBinding>(screen.requireView())!!.submitButton.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.dravaZoFragment && shownScreen(activity)?.view != null })
        val concerns = { me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0).getJSONArray("dietary_concerns") }
        saveBodyProfile(activity) { concerns().length() == 1 && concerns().getJSONObject(0).getInt("id") == picked.dietaryConcernId }
        val tick = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertTrue(idleUntil { tick(); destination(activity) == R.id.mainFragment && (shownTab(main) as? ProfileFragment)?.view != null })
        val shown = { shownTexts((shownTab(main) as ProfileFragment).view) }
        assertTrue(shown().toString(), idleUntil { shown().any { it.startsWith(picked.displayName) } })
    }

    // A rotation while the delete dialog of the last chosen concern shows: the dialog, recreated without its
    // listener, closes, and the concern list shows again.
    @Test
    fun concernDeleteDialogClosesWhenTheScreenIsRecreated() {
        val (activity, _, screen) = openConcernList()
        val model = concernModel(screen)
        val binding = DataBindingUtil.getBinding<MultipleDietaryConcernSelectBinding>(screen.requireView())!!
        while (model.selectedItemsLive.value!!.size > 1) {
            val chosen = model.selectedItemsLive.value!!
            rowWithText(binding.optionList, chosen.last().displayName)!!.performClick()
            assertTrue(idleUntil { model.selectedItemsLive.value?.size == chosen.size - 1 })
        }
        rowWithText(binding.optionList, model.selectedItemsLive.value!!.single().displayName)!!.performClick()
        assertTrue(idleUntil { shownDialog(activity, DeleteDietaryConcernDialog.dialogTag) != null })
        val again = recreate(activity)
        assertTrue(idleUntil { shownDialog(again, DeleteDietaryConcernDialog.dialogTag) == null && (shownScreen(again) as? MultipleDietaryConcernSelectFragment)?.view != null })
    }

    // With the diet concern chosen, the concern list's save button opens the diet's monthly pace;
    // the pace picked there goes back to the body profile, whose save sends it to the server.
    @Test
    fun dietPaceIsSavedWithTheBodyProfile() {
        val (activity, _, screen) = openConcernList()
        if (concernModel(screen).selectedItemsLive.value?.map { it.key } != listOf("diet")) chooseOnly(screen) { items -> items.first { it.key == "diet" } }
        DataBindingUtil.getBinding<MultipleDietaryConcernSelectBinding>(screen.requireView())!!.submitButton.performClick()

        assertTrue(idleUntil { destination(activity) == R.id.profileDietaryConcernForDietFragment && shownScreen(activity)?.view != null })
        val pace = DataBindingUtil.getBinding<DietaryConcernForDietBinding>(shownScreen(activity)!!.requireView())!!
        // The third card is the middle pace, 1.5 kg a month.
        pace.thirdCard.performClick()
        pace.submitButton.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.dravaZoFragment && shownScreen(activity)?.view != null })
        val profile = { me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0) }
        assertTrue(profile().getDouble("max_weight_loss_per_month") != 1.5)
        saveBodyProfile(activity) { profile().getDouble("max_weight_loss_per_month") == 1.5 }
    }
}
