package com.lorderel.android.syreren

import android.app.Activity
import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import java.time.Duration
import app.analysis.AnalysisResult
import app.analysis.AnalyzedTargetNumber
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaImageAnalysisFragment
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaImageAnalysisViewModel
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.lifecycleScope
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.PickPictureLaunchAction
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.picture.EvveVanRecordDishByPickPictureFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import res.AppStrings
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import app.formatting.navigateToStepFragment
import app.formatting.navigateToBrireBexFragment
import com.lorderel.android.data.model.HourAndMinute
import com.lorderel.android.syreren.ui.main.record.brirebex.BrireBexFragment
import com.lorderel.android.syreren.ui.main.record.brirebex.BrireBexViewModel
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.lorderel.android.data.model.EvvevanDishToEdit
import com.lorderel.android.syreren.ui.main.record.step.StepFragment
import com.lorderel.android.syreren.ui.main.record.step.StepViewModel
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.DeleteDishAction
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EditDishAction
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanDeleteDishAction
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanEditDishCompleteHandler
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanMemoSavedHandler
import androidx.compose.ui.platform.ComposeView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import com.lorderel.android.syreren.ui.main.record.RecordFragment
import com.lorderel.android.syreren.ui.main.record.tabering.OpenEvveVanFromTimingAction
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingFragment
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanAddFromFavoriteAction
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanAddFromHistoryAction
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history.EvveVanRecordElneLioFragment
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history.EvveVanRecordElneLioViewModel
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanAddWithTelletiaKeywordClick
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaKeywordFragment
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia.EvvevanRecordDishByTelletiaKeywordViewModel
import evvevan.ui.EvveVanState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanCompleteClick
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanFragment
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanNotEatClick
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanDeleteClick
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteFragment
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteMenuViewModel
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite.EvveVanRecordDishFromFavoriteRecipeViewModel
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import app.meal.MealSlotUiState
import app.meal.RecordGroupingMode
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The Record tab's meal records, sleep and steps, reached from MainActivity's Record tab as a user
 * reaches them, against the local server. Each test uses its own days, as the server keeps what the app sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class MealsJobsTest : JobsTestBase() {

    private val token = LocalServer.TEST_USER_TOKEN

    /** Signs in, opens the Record tab and selects [date] in its week view. */
    private fun recordTab(date: LocalDate): Pair<MainActivity, () -> TaberingFragment?> {
        val (activity, main) = signedInOnHome(token)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.recordTab
        val tabering = { (shownTab(main) as? RecordFragment)?.childFragmentManager?.fragments?.filterIsInstance<TaberingFragment>()?.firstOrNull() }
        assertTrue(settle { tabering()?.view != null })
        tabering()!!.taberingViewModel.setCurrentDate(date)
        return activity to tabering
    }

    /** The meal record screen of [timing] on [date], opened with the meal's record button in the week view. */
    private fun openMealRecord(date: LocalDate, timing: EvveVanTiming): Pair<MainActivity, EvveVanFragment> {
        val (activity, tabering) = recordTab(date)
        val viewModel = tabering()!!.taberingViewModel
        assertTrue(settle { viewModel.getCalendarUiState().value.selectedDate == date })
        viewModel.onClickEatButton(timing, OpenEvveVanFromTimingAction(tabering()!!.requireView() as ComposeView))
        assertTrue(settle { (shownScreen(activity) as? EvveVanFragment)?.view != null })
        return activity to shownScreen(activity) as EvveVanFragment
    }

    /** Waits until the meal record screen's draft holds the meal's id on the server (a meal recorded before). */
    private fun awaitRecordedMeal(evveVan: EvveVanFragment) = assertTrue(settle {
        (evveVan.evveVanViewModel.getUiState().value as? EvveVanState.Success)?.EvveVanUiState?.draftEvveVanWithDishes?.draftEvveVan?.evvevanId != null
    })

    /** The user's meal records of [date] on the local server. */
    private fun mealsOn(date: LocalDate): List<JSONObject> {
        val body = OkHttpClient().newCall(
            Request.Builder().url(LocalServer.baseUrl() + "v1/tabesheets?begin_date=$date&end_date=$date")
                .header("Authorization", "Bearer $token").build(),
        ).execute().body!!.string()
        val list = JSONObject(body).getJSONArray("tabesheets")
        return (0 until list.length()).map { list.getJSONObject(it) }
    }

    /** A meal recorded before with [recipes] as its dishes (as the app's complete button leaves it on the server). */
    private fun postMeal(date: LocalDate, timing: String, recipes: List<Int> = emptyList()) {
        OkHttpClient().newCall(
            Request.Builder().url(LocalServer.baseUrl() + "v1/tabesheets").header("Authorization", "Bearer $token")
                .post("""{"had_on": "$date", "timing": "$timing"}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
        if (recipes.isEmpty()) return
        val dishes = MultipartBody.Builder().setType(MultipartBody.FORM)
        recipes.forEach { dishes.addFormDataPart("dish_type[]", "Recipe").addFormDataPart("dish_id[]", "$it") }
        OkHttpClient().newCall(
            Request.Builder().url(LocalServer.baseUrl() + "v1/tabesheets/${mealOn(date, timing)!!.getLong("id")}/dishes")
                .header("Authorization", "Bearer $token").post(dishes.build()).build(),
        ).execute().close()
    }

    private fun energyOf(meal: JSONObject?): Double? = meal?.getJSONArray("nutritions")?.let { n ->
        (0 until n.length()).map { n.getJSONObject(it) }.firstOrNull { it.getString("name") == "energy" }?.getDouble("value")
    }

    private fun mealOn(date: LocalDate, timing: String) = mealsOn(date).firstOrNull { it.getString("timing") == timing }

    /** The first page a paging flow shows, collected as a list shows it. */
    private fun <T : Any> firstPage(flow: Flow<PagingData<T>>): List<T> {
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<T>() {
                override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
                override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main, Dispatchers.Main,
        )
        val scope = MainScope()
        scope.launch { flow.collectLatest { differ.submitData(it) } }
        settle { differ.itemCount > 0 }
        scope.cancel()
        return differ.snapshot().items
    }

    // A bookmarked recipe, picked on the meal record's "from bookmarks" screen, is recorded as a dish of the meal.
    @Test
    fun aBookmarkedRecipeIsRecordedAsADish() {
        val date = LocalDate.of(2024, 4, 11)
        val (activity, evveVan) = openMealRecord(date, EvveVanTiming.Lunch)
        EvveVanAddFromFavoriteAction(evveVan)()
        assertTrue(settle { (shownScreen(activity) as? EvveVanRecordDishFromFavoriteFragment)?.view != null })
        val favorite = shownScreen(activity) as EvveVanRecordDishFromFavoriteFragment
        val recipes = ViewModelProvider(favorite)[EvveVanRecordDishFromFavoriteRecipeViewModel::class.java]
        val bookmarked = firstPage(recipes.pagingRecipes)
        assertTrue(bookmarked.size >= 2)
        val picked = bookmarked.first().recipe!!
        recipes.onClickRecipe(picked, true)
        assertTrue(settle { recipes.recipes.value.size == 1 })
        // The screen's complete button.
        recipes.insertRecipeDraftEvveVan()
        ViewModelProvider(favorite)[EvveVanRecordDishFromFavoriteMenuViewModel::class.java].insertMenuDraftEvveVan()
        favorite.findNavController().popBackStack()
        assertTrue(settle { (shownScreen(activity) as? EvveVanFragment)?.view != null })
        val back = shownScreen(activity) as EvveVanFragment
        assertTrue(settle { back.evveVanViewModel.getUiState().value.let { it is evvevan.ui.EvveVanState.Success && it.EvveVanUiState.draftEvveVanWithDishes?.draftEvveVanRecipes?.size == 1 } })
        EvveVanCompleteClick(back)()
        assertTrue(settle {
            mealOn(date, "lunch")?.getJSONArray("evvevan_dishes")?.let { d ->
                d.length() == 1 && d.getJSONObject(0).getString("dish_type") == "Recipe" && d.getJSONObject(0).getLong("dish_id") == picked.id.toLong()
            } == true
        })
    }

    // A recently viewed recipe, picked on the meal record's "from history" screen, is recorded as a dish.
    @Test
    fun aRecentlyViewedRecipeIsRecordedAsADish() {
        // What the recipe screen sends when the user opens two recipes.
        for (id in listOf(2, 4)) {
            OkHttpClient().newCall(
                Request.Builder().url(LocalServer.baseUrl() + "v1/recipes/$id/increment_recipe_count").header("Authorization", "Bearer $token")
                    .post(ByteArray(0).toRequestBody(null)).build(),
            ).execute().close()
        }
        val date = LocalDate.of(2024, 4, 15)
        val (activity, evveVan) = openMealRecord(date, EvveVanTiming.Dinner)
        EvveVanAddFromHistoryAction(evveVan)()
        assertTrue(settle { (shownScreen(activity) as? EvveVanRecordElneLioFragment)?.view != null })
        val history = shownScreen(activity) as EvveVanRecordElneLioFragment
        val viewModel = ViewModelProvider(history)[EvveVanRecordElneLioViewModel::class.java]
        val viewed = firstPage(viewModel.recipePagingFlow)
        assertTrue(viewed.map { it.recipe.recipeId }.containsAll(listOf(2, 4)))
        viewModel.onClickRecipe(viewed.first { it.recipe.recipeId == 4 }.recipe, true)
        assertTrue(settle { viewModel.recipeDraftFlow.value.size == 1 })
        // The screen's complete button.
        viewModel.insertRecipeDraftEvveVan()
        viewModel.insertMenuToDraftEvveVan()
        history.findNavController().navigateUp()
        assertTrue(settle { (shownScreen(activity) as? EvveVanFragment)?.view != null })
        val back = shownScreen(activity) as EvveVanFragment
        assertTrue(settle { (back.evveVanViewModel.getUiState().value as? EvveVanState.Success)?.EvveVanUiState?.draftEvveVanWithDishes?.draftEvveVanRecipes?.size == 1 })
        EvveVanCompleteClick(back)()
        assertTrue(settle {
            mealOn(date, "dinner")?.getJSONArray("evvevan_dishes")?.let { d -> d.length() == 1 && d.getJSONObject(0).getLong("dish_id") == 4L } == true
        })
    }

    // A dish searched by keyword is added to lunch and shows on the day, with its nutrition in the day's.
    @Test
    fun aDishSearchedByKeywordIsAddedToLunch() {
        val date = LocalDate.of(2024, 4, 13)
        postMeal(date, "lunch")
        val (activity, evveVan) = openMealRecord(date, EvveVanTiming.Lunch)
        awaitRecordedMeal(evveVan)
        EvveVanAddWithTelletiaKeywordClick(evveVan)()
        assertTrue(settle { (shownScreen(activity) as? EvvevanRecordDishByTelletiaKeywordFragment)?.view != null })
        val keyword = ViewModelProvider(shownScreen(activity)!!)[EvvevanRecordDishByTelletiaKeywordViewModel::class.java]
        keyword.onSearchKeywordChanged("chicken")
        keyword.clearSearchResults()
        assertTrue(settle { keyword.uiState.value.doneKeyword == "chicken" })
        val found = firstPage(keyword.telletiaMenus)
        assertEquals(listOf("Chicken curry", "Chicken salad"), found.map { it.menuName })
        keyword.onClickSearchedMenu(found.first())
        assertTrue(settle { keyword.uiState.value.checkedSearchMenuList.size == 1 })
        keyword.onClickComplete()
        assertTrue(settle { (shownScreen(activity) as? EvveVanFragment)?.view != null })
        assertTrue(settle { mealOn(date, "lunch")?.getJSONArray("evvevan_dishes")?.length() == 1 })
        assertEquals("Chicken curry", mealOn(date, "lunch")!!.getJSONArray("evvevan_dishes").getJSONObject(0).getString("title"))
        assertEquals(650.0, energyOf(mealOn(date, "lunch"))!!, 0.01)
    }

    // Meals recorded on a day show in the Record tab's week view, and the nutrition card's "show all nutrition"
    // button opens the sheet with the day's totals, which the server works out from the meals' dishes.
    @Test
    fun aDaysMealsAndNutritionShowInTheWeekView() {
        val date = LocalDate.of(2024, 4, 25)
        for ((timing, recipes) in listOf("breakfast" to listOf(5), "dinner" to listOf(1, 2))) postMeal(date, timing, recipes)
        val energy = energyOf(mealOn(date, "breakfast"))!! + energyOf(mealOn(date, "dinner"))!!
        val (activity, tabering) = recordTab(date)
        val viewModel = tabering()!!.taberingViewModel
        val slots = { viewModel.getEvvevanMapState().value }
        assertTrue(settle { slots().dinnerState !is MealSlotUiState.Default })
        assertTrue(slots().breakfastState !is MealSlotUiState.Default)
        assertTrue(slots().lunchState is MealSlotUiState.Default)
        // The day's nutrition card, once the week view is scrolled to it: its switch groups the day's nutrition by
        // timing, then its "show all nutrition" button opens the sheet.
        val screen = { tabering()!!.requireView() }
        assertTrue(settleFrames { click(screen(), activity.getString(AppStrings.record_grouping_by_timing)) || !scrollDown(screen()) })
        assertTrue(settle { viewModel.getNutritionUiState().value.graphType == RecordGroupingMode.BY_TIMING })
        assertTrue(settleFrames { click(screen(), activity.getString(AppStrings.showAllNutrition)) || !scrollDown(screen()) })
        val sheet = { tabering()!!.childFragmentManager.findFragmentByTag("AllNutritionBottomSheetFragment") }
        assertTrue(settleFrames { sheet()?.view != null })
        // The sheet's energy: one bar for breakfast and one for dinner, adding up to the server's energy of the day.
        val energyBar = { tabering()!!.allNutritionViewModel.uiState.value.nutritionUiState.graphEntries.first { it.nutritionStandard.nutrition_name == "energy" } }
        assertEquals(2, energyBar().nutritionList.size)
        assertEquals(energy, energyBar().nutritionList.sumOf { it.nutrition.value.toDouble() }, 0.01)
        val texts = { composeTexts(sheet()?.view) }
        val bar = energyBar().toUiState()
        assertTrue("${texts()}", settleFrames { "${bar.amount()} / ${bar.target()}" in texts() })
        // The sheet's switch groups the day's nutrition by provider again, on the card too.
        assertTrue(settleFrames { click(sheet()?.view, activity.getString(AppStrings.record_grouping_by_provider)) })
        assertTrue(settle { viewModel.getNutritionUiState().value.graphType == RecordGroupingMode.BY_PROVIDER })
    }

    // The meal record's "did not eat" button marks the meal skipped on the server and returns to the main screen.
    @Test
    fun skippingAMealMarksItSkipped() {
        val date = LocalDate.of(2024, 4, 17)
        val (activity, evveVan) = openMealRecord(date, EvveVanTiming.Breakfast)
        assertTrue(settle { evveVan.evveVanViewModel.getUiState().value is EvveVanState.Success })
        EvveVanNotEatClick(evveVan)()
        assertTrue(settle { mealOn(date, "breakfast")?.getBoolean("skipped") == true })
        // The screen goes back to the main screen.
        assertTrue(settle { mainFragment(activity) != null })
    }

    // A recorded meal's delete button, in the meal record's app bar, opens the delete dialog; its delete takes
    // the meal off the server.
    @Test
    fun aRecordedMealIsDeletedFromItsAppBar() {
        val date = LocalDate.of(2024, 4, 18)
        postMeal(date, "dinner", listOf(1))
        val (activity, evveVan) = openMealRecord(date, EvveVanTiming.Dinner)
        awaitRecordedMeal(evveVan)
        val success = { evveVan.evveVanViewModel.getUiState().value as? EvveVanState.Success }
        assertTrue(settleFrames { success()?.isProcessingData == false && click(evveVan.view, activity.getString(AppStrings.delete)) })
        assertTrue(settle { success()?.isShowDeleteConfirmDialog == true })
        EvveVanDeleteClick(evveVan)()
        assertTrue(settle { mealOn(date, "dinner") == null })
    }


    // A keyword dish's portion, edited in the meal record's dish editing dialog, is saved and the meal's
    // nutrition follows. The meal's recipe and keyword dish show one row each, and a memo of the user's own, typed and
    // then deleted, leaves the server and the screen.
    @Test
    fun aDishPortionIsEditedAndTheNutritionFollows() {
        val date = LocalDate.of(2024, 4, 21)
        postMeal(date, "lunch", listOf(3))
        val recipeEnergy = energyOf(mealOn(date, "lunch"))!!
        val (activity, evveVan) = openMealRecord(date, EvveVanTiming.Lunch)
        awaitRecordedMeal(evveVan)
        EvveVanAddWithTelletiaKeywordClick(evveVan)()
        assertTrue(settle { (shownScreen(activity) as? EvvevanRecordDishByTelletiaKeywordFragment)?.view != null })
        val keyword = ViewModelProvider(shownScreen(activity)!!)[EvvevanRecordDishByTelletiaKeywordViewModel::class.java]
        keyword.onSearchKeywordChanged("chicken")
        keyword.clearSearchResults()
        assertTrue(settle { keyword.uiState.value.doneKeyword == "chicken" })
        keyword.onClickSearchedMenu(firstPage(keyword.telletiaMenus).first())
        assertTrue(settle { keyword.uiState.value.checkedSearchMenuList.size == 1 })
        keyword.onClickComplete()
        assertTrue(settle { (shownScreen(activity) as? EvveVanFragment)?.view != null })
        assertTrue(settle { energyOf(mealOn(date, "lunch")) == recipeEnergy + 650.0 })
        val viewModel = (shownScreen(activity) as EvveVanFragment).evveVanViewModel
        val success = { viewModel.getUiState().value as? EvveVanState.Success }
        val dishes = { success()?.EvveVanUiState?.draftEvveVanWithDishes }
        val draftMenu = { dishes()?.draftEvveVanUserTelletiaMenus?.firstOrNull() }
        assertTrue(settle { draftMenu()?.evvevanDishId != null && success()?.isProcessingData == false })
        // The screen reloads the meal from the server when it shows again: the user taps once that has landed.
        val quiet = {
            var last = viewModel.getUiState().value
            var since = System.currentTimeMillis()
            assertTrue(settle {
                if (viewModel.getUiState().value !== last) { last = viewModel.getUiState().value; since = System.currentTimeMillis() }
                System.currentTimeMillis() - since > 2_000
            })
        }
        quiet()
        assertEquals(listOf(1, 1, 0), dishes()!!.run { listOf(draftEvveVanRecipes.size, draftEvveVanUserTelletiaMenus.size, draftEvveVanUserMemoMeals.size) })
        // The dish's edit button opens the editing dialog with the dish's menu.
        EditDishAction(shownScreen(activity) as EvveVanFragment)(draftMenu()!!)
        assertTrue(settle { success()?.editTargetDish != null })
        val (menu, label, _) = success()!!.editTargetDish!!
        // Half a serving, then the dialog's complete button.
        EvveVanEditDishCompleteHandler(viewModel)(
            EvvevanDishToEdit(label ?: menu.menu_name, null, menu.other_nutritions, Potion(50f), menu.description, userTelletiaMenuId = menu.id),
        )
        assertTrue(settle { energyOf(mealOn(date, "lunch")) == recipeEnergy + 325.0 })
        assertTrue(settle { success()?.editTargetDish == null })
        // The dish's delete button: the dish leaves the server's meal and the screen, whose energy follows the server.
        assertTrue(settle { draftMenu()?.hadRatio == 50f && success()?.isProcessingData == false })
        DeleteDishAction(shownScreen(activity) as EvveVanFragment)(draftMenu()!!)
        val served = { mealOn(date, "lunch")!!.getJSONArray("evvevan_dishes").let { d -> (0 until d.length()).map { d.getJSONObject(it) } } }
        assertTrue(settle { served().size == 1 })
        val energy = { dishes()?.draftEvveVanNutritions?.firstOrNull { it.nutrition.name == "energy" }?.nutrition?.value }
        assertTrue(settle { draftMenu() == null && energy() == energyOf(mealOn(date, "lunch"))!!.toFloat() })
        // The add-dishes button opens the sheet; once it is up, its memo entry (the sheet slides away as a device draws it)
        // leaves a new memo field focused; typed, then focus left: the memo reaches the server as a dish without a type.
        val memos = { dishes()?.draftEvveVanUserMemoMeals.orEmpty() }
        val screen = shownScreen(activity) as EvveVanFragment
        assertTrue(settleFrames { click(screen.view, activity.getString(AppStrings.primaryButtonText)) || !scrollDown(screen.view) })
        assertTrue(settleFrames { composeNodes(screen.view).any { it.config.getOrNull(SemanticsActions.Dismiss) != null } })
        val field = { composeNodes(screen.view).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.getOrNull(SemanticsActions.SetText) != null } }
        assertTrue(click(screen.view, activity.getString(AppStrings.memoTitle)))
        assertTrue(deviceFrames { memos().size == 1 && field() != null })
        val typed = "Homemade miso soup and half an onigiri"
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
        assertTrue(settle { memos().singleOrNull()?.memo == typed })
        EvveVanMemoSavedHandler(screen)(memos().single())
        assertTrue(settle { served().any { it.isNull("dish_type") && it.getString("title") == typed } && memos().singleOrNull()?.evvevanDishId != null })
        quiet()
        // Its minus button.
        EvveVanDeleteDishAction(screen)(memos().single())
        assertTrue(settle { served().size == 1 && memos().isEmpty() })
    }

    // The week view's step graph opens the steps screen, which lists the week's daily steps from the server.
    @Test
    fun stepsScreenListsTheWeeksSteps() {
        val (activity, tabering) = recordTab(LocalDate.of(2024, 4, 2))
        // The step graph's click.
        Navigation.findNavController(tabering()!!.requireView()).navigateToStepFragment()
        assertTrue(settle { (shownScreen(activity) as? StepFragment)?.view != null })
        val viewModel = ViewModelProvider(shownScreen(activity) as StepFragment)[StepViewModel::class.java]
        assertTrue(settle {
            viewModel.uiState.value.selectedPeriodListUiState.dateAndRecords
                .filter { it.step != null }.associate { it.recordedOn.toString() to it.step } == mapOf("2024-04-01" to 6200, "2024-04-03" to 8400)
        })
    }


    // A night's sleep entered in the week view's sleep dialog is saved on the server.
    @Test
    fun aNightsSleepEnteredIsSaved() {
        val date = LocalDate.of(2024, 4, 12)
        val (_, tabering) = recordTab(date)
        val viewModel = tabering()!!.taberingViewModel
        assertTrue(settle { viewModel.getCalendarUiState().value.selectedDate == date })
        // The day's "add sleep" button opens the sleep dialog.
        viewModel.showWakeUpBrireBex()
        assertTrue(settleFrames { ShadowDialog.getLatestDialog()?.isShowing == true })
        // What the bedtime and wake-up time pickers hand back, then the dialog's complete button.
        viewModel.setBedtime(0, 30)
        viewModel.setWakeupTime(6, 45)
        assertTrue(completeSleepDialog())
        assertTrue(settle { !viewModel.getBrireBexEditUiState().value.shouldShow })
        val records = JSONObject(sleepCycles(date, date)).toString()
        assertTrue(records, records.contains("2024-04-12T00:30") && records.contains("2024-04-12T06:45"))
    }

    // The sleep dialog of a day with no sleep opens at 23:00 the evening before, so with only the wake-up time
    // picked the night is saved from that evening.
    @Test
    fun aNightsSleepWithTheDialogsDefaultBedtimeIsSaved() {
        val date = LocalDate.of(2024, 4, 13)
        val (_, tabering) = recordTab(date)
        val viewModel = tabering()!!.taberingViewModel
        assertTrue(settle { viewModel.getCalendarUiState().value.selectedDate == date })
        viewModel.showWakeUpBrireBex()
        assertTrue(settleFrames { ShadowDialog.getLatestDialog()?.isShowing == true })
        viewModel.setWakeupTime(6, 45)
        assertTrue(completeSleepDialog())
        assertTrue(settle { !viewModel.getBrireBexEditUiState().value.shouldShow })
        val records = sleepCycles(LocalDate.of(2024, 4, 12), date)
        assertTrue(records, records.contains("2024-04-12T23:00") && records.contains("2024-04-13T06:45"))
    }

    // The Record tab's sleep card opens the history of the day's week, where a night's sleep
    // entered in a day's edit dialog shows beside the data set's night of 2024-04-02, and the week's average follows.
    @Test
    fun aNightsSleepEnteredShowsInTheHistory() {
        val date = LocalDate.of(2024, 4, 4)
        val (activity, tabering) = recordTab(date)
        // The sleep card's click.
        Navigation.findNavController(tabering()!!.requireView()).navigateToBrireBexFragment()
        assertTrue(settle { (shownScreen(activity) as? BrireBexFragment)?.view != null })
        val viewModel = ViewModelProvider(shownScreen(activity) as BrireBexFragment)[BrireBexViewModel::class.java]
        val night = { day: Int -> viewModel.uiState.value.selectedPeriodBrireBexListUiState.dateAndBrireBexRecords.firstOrNull { it.recordedOn.dayOfMonth == day } }
        assertTrue(settle { night(2)?.brireBexRecord?.getSleepingHours() == HourAndMinute(7, 0) })
        // The day's row, what the bedtime and wake-up time pickers hand back, then the dialog's complete button.
        viewModel.startEditBrireBex(night(4)!!)
        assertTrue(settleFrames { ShadowDialog.getLatestDialog()?.isShowing == true })
        viewModel.setBedtime(22, 45)
        viewModel.setWakeupTime(6, 15)
        assertTrue(completeSleepDialog())
        assertTrue(settle { !viewModel.editStateFlow.value.shouldShow })
        assertTrue(settle { night(4)?.brireBexRecord?.getSleepingHours() == HourAndMinute(7, 30) })
        // (7:00 + 7:30) / 2
        assertEquals(HourAndMinute(7, 15), viewModel.uiState.value.selectedPeriodBrireBexGraphCardUiState.brireBexAverage?.average)
        val texts = { composeTexts(shownScreen(activity)?.view) }
        // On screen: the week's average, and the day's row once the list is scrolled to it.
        val hours = activity.getString(AppStrings.hoursSuffix)
        val minutes = activity.getString(AppStrings.minutesSuffix)
        assertTrue("${texts()}", settleFrames { texts().windowed(4).contains(listOf("7", hours, "15", minutes)) })
        composeNodes(shownScreen(activity)?.view).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f)
        assertTrue("${texts()}", settleFrames { texts().any { it.startsWith("06:15") } })
    }

    /**
     * Taps the sleep dialog's complete button. The dialog's list is taller than the screen: the button shows once the
     * list is scrolled.
     */
    private fun completeSleepDialog(): Boolean {
        val dialog = { ShadowDialog.getLatestDialog().window!!.decorView }
        composeNodes(dialog()).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f)
        return settleFrames { click(dialog(), "完了") }
    }

    /** The test user's sleep records from [from] to [to], as the local server sends them. */
    private fun sleepCycles(from: LocalDate, to: LocalDate): String = OkHttpClient().newCall(
        Request.Builder().url(LocalServer.baseUrl() + "v1/body_records/sleep_cycles?from=$from&to=$to")
            .header("Authorization", "Bearer $token").build(),
    ).execute().body!!.string()

    /** Scrolls the list under [view] 300 px down: false once it is at its end. */
    private fun scrollDown(view: View?): Boolean =
        composeNodes(view).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f)

    /** The texts of the Compose nodes under [view]. */
    private fun composeTexts(view: View?): List<String> =
        composeNodes(view).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }

    /** Taps the nearest clickable ancestor of the first node whose text or description is [label]. */
    private fun click(view: View?, label: String): Boolean {
        var node: SemanticsNode? = composeNodes(view).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } == label ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
        } ?: return false
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
    }

    /**
     * Like settle, but moves the main looper's clock on by a frame each round: Compose draws its frames (and starts
     * the effects they hold, such as the picker's launch) only as that clock moves.
     */
    private fun settleFrames(done: () -> Boolean): Boolean = settle {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        done()
    }

    /**
     * Frames as a device draws them, one each 16 ms of real time (the choreographer waits for the clock instead of moving
     * it on), so that the app's background work, such as a Room insert, keeps its pace against the screen's animations.
     */
    private fun deviceFrames(done: () -> Boolean): Boolean {
        val delay = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                uncaught?.let { throw it }
                if (done()) return true
                Thread.sleep(16)
            }
            return done()
        } finally {
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(delay)
        }
    }

    /**
     * The pick-picture screen opens the system's picker, which hands back a picture (a [name]d PNG of the device's
     * content provider); then the preview's done button.
     */
    private fun pickPicture(activity: MainActivity, name: String) {
        val device = shadowOf(activity)
        assertTrue(settleFrames { device.peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_GET_CONTENT })
        val picker = device.nextStartedActivityForResult
        val picture = Uri.parse("content://com.lorderel.android.syreren.test.pictures/$name")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(png) }
        device.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        val screen = shownScreen(activity)!!.requireView()
        assertTrue(settleFrames { click(screen, activity.getString(AppStrings.pa)) })
    }

    // A picture picked on the meal record's picture dialog is recorded as a dish of the meal.
    @Test
    fun aPickedPictureIsRecordedAsADish() {
        // Notifications allowed before: MainActivity's permission request then starts no activity of its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val date = LocalDate.of(2024, 4, 19)
        postMeal(date, "dinner")
        val (activity, evveVan) = openMealRecord(date, EvveVanTiming.Dinner)
        awaitRecordedMeal(evveVan)
        val device = shadowOf(activity)
        while (device.nextStartedActivityForResult != null) Unit
        // The picture dialog's "pick a picture" entry (no storage permission is asked from Android 10 on).
        evveVan.viewLifecycleOwner.lifecycleScope.launch {
            PickPictureLaunchAction(evveVan, evveVan.requireView() as ComposeView, mutableStateOf(null), mutableStateOf(false)).run(this)
        }
        assertTrue(settle { (shownScreen(activity) as? EvveVanRecordDishByPickPictureFragment)?.view != null })
        pickPicture(activity, "dinner.png")
        assertTrue(settle {
            mealOn(date, "dinner")?.getJSONArray("evvevan_dishes")?.let { d -> d.length() == 1 && !d.getJSONObject(0).isNull("photo_uuid") } == true
        })
        assertTrue(settle { shownScreen(activity) is EvveVanFragment })
    }

    // With the camera refused, the picture dialog's "take photo" explains the refusal in a dialog whose buttons read OK and Cancel.
    @Test
    fun aRefusedCameraIsExplainedWithOkAndCancelButtons() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val (activity, evveVan) = openMealRecord(LocalDate.of(2024, 4, 27), EvveVanTiming.Dinner)
        // The meal's record button opens the screen with its "how to record" sheet up; the sheet's picture entry.
        assertTrue(settleFrames { composeNodes(evveVan.view).any { it.config.getOrNull(SemanticsActions.Dismiss) != null } })
        assertTrue(click(evveVan.view, activity.getString(AppStrings.pictureTitle)))
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(settleFrames { click(dialog(), activity.getString(AppStrings.takePhoto)) })
        // The system's permission prompt, answered with a refusal.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val texts = { composeTexts(dialog()) }
        assertTrue("${texts()}", settleFrames { texts().contains(activity.getString(AppStrings.cameraPermissionDenied)) })
        assertTrue("${texts()}", texts().containsAll(listOf(activity.getString(android.R.string.ok), activity.getString(AppStrings.cancel))))
    }

    // The meal record's AI analysis button takes a picked picture to the analysis screen, which lists the
    // server's dishes for the picture; the checked dish is recorded on the meal.
    @Test
    fun aDishFoundInAPictureIsRecorded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val date = LocalDate.of(2024, 4, 23)
        postMeal(date, "lunch")
        val (activity, evveVan) = openMealRecord(date, EvveVanTiming.Lunch)
        awaitRecordedMeal(evveVan)
        val device = shadowOf(activity)
        while (device.nextStartedActivityForResult != null) Unit
        // The analysis button opens the picture dialog for the analysis; its "pick a picture" entry.
        evveVan.viewLifecycleOwner.lifecycleScope.launch {
            PickPictureLaunchAction(evveVan, evveVan.requireView() as ComposeView, mutableStateOf(null), mutableStateOf(true)).run(this)
        }
        assertTrue(settle { (shownScreen(activity) as? EvveVanRecordDishByPickPictureFragment)?.view != null })
        pickPicture(activity, "lunch.png")
        assertTrue(settle { (shownScreen(activity) as? EvvevanRecordDishByTelletiaImageAnalysisFragment)?.view != null })
        val analysis = ViewModelProvider(shownScreen(activity)!!)[EvvevanRecordDishByTelletiaImageAnalysisViewModel::class.java]
        assertTrue(settle { analysis.uiState.value is AnalysisResult.Success })
        val found = (analysis.uiState.value as AnalysisResult.Success).wholeAnalyzedMenuList
        assertTrue(found.size >= 2)
        // The found dishes are the data set's.
        assertTrue(found.all { it.label in listOf("Miso ramen", "Chicken curry", "Chicken salad", "Banana") })
        // The first dish's check, then the complete button.
        analysis.onWholeAnalyzedDishCheckTapped(AnalyzedTargetNumber.default, found.first(), null)
        assertTrue(settle { analysis.analyzedDishesMap.value.size == 1 })
        analysis.saveSelectedDishes()
        assertTrue(settle { shownScreen(activity) is EvveVanFragment })
        assertTrue(settle {
            mealOn(date, "lunch")?.getJSONArray("evvevan_dishes")?.let { d -> d.length() == 1 && d.getJSONObject(0).getString("title") == found.first().label } == true
        })
    }

}
