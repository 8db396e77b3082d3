package com.lorderel.android.syreren

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.syreren.new_menu.ui.evvevan.EvveVanTimingPanelBottomSheetDialog
import com.lorderel.android.syreren.new_menu.ui.evvevan.EvveVanTimingPanelBottomSheetViewModel
import com.lorderel.android.syreren.ui.main.record.RecordFragment
import com.lorderel.android.syreren.ui.main.record.tabering.OpenEvveVanFromTimingAction
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingFragment
import com.lorderel.android.syreren.ui.main.record.tabering.evvevan.EvveVanFragment
import evvevan.ui.EvveVanState
import java.time.LocalDate
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.di.ViewIds
import app.formatting.navigateToRecipeFragment
import app.links.navigateToShoppingList
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.new_menu.view.NutritionCircleGraphView
import com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListFragment
import com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListViewModelImpl
import com.lorderel.android.syreren.ui.main.recipe.RecipeAllNutritionsFragment
import com.lorderel.android.syreren.ui.main.recipe.RecipeAllNutritionsViewModel
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragment
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import androidx.databinding.DataBindingUtil
import app.databinding2.AbstractSearchKeywordBinding
import app.databinding2.SearchBindingBase
import app.databinding2.SearchResultBinding
import com.lorderel.android.syreren.home.new_home.NewHomeFragment
import com.lorderel.android.syreren.ui.main.search.SearchFragment
import com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsFragment
import com.lorderel.android.syreren.ui.main.search.SearchViewModel
import org.junit.Assert.assertFalse
import android.graphics.Rect
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetsListModel_
import ui.NewHomeFragmentBinding
import com.lorderel.android.data.enums.SearchSort
import com.lorderel.android.syreren.ui.main.result.SortSpinner
import com.lorderel.android.syreren.ui.main.result.NutritionSortPicker
import com.lorderel.android.syreren.ui.main.result.SearchResultListFragment
import com.lorderel.android.data.data.NutritionSort
import com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListFragment
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel
import com.lorderel.android.syreren.ui.main.search.SearchFilterTimingFragment
import com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalFragment
import com.lorderel.android.syreren.ui.main.search.SearchFilterHowtoFragment
import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailAppCompatCheckBox
import com.lorderel.android.syreren.ui.main.search.ImmunityDialog
import com.lorderel.android.syreren.ui.main.search.AskToAcceptImmunityDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.junit.Test
import app.food.result.FoodResult
import com.lorderel.android.syreren.ui.main.food.FoodFragment
import com.lorderel.android.syreren.ui.main.food.FoodViewModel
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import app.di.RecipeAiRecommendedMenusThumbnailListModel
import app.menu2.MenuResult
import com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialog
import com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialogViewModel

/** The recipe screen's actions, each reached from the app's start as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class RecipeJobsTest : JobsTestBase() {

    /** Signs the test user in, opens recipe [id] of the local server as Home's lists do and waits until it shows [title]. */
    private fun openRecipe(id: Int, title: String): Pair<MainActivity, RecipeFragment> {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigateToRecipeFragment(RecipeFragmentArgs.Builder(id).build())
        assertTrue(idleUntil(30_000) { shownTexts((shownScreen(activity) as? RecipeFragment)?.view).any { it.contains(title) } })
        return activity to shownScreen(activity) as RecipeFragment
    }

    /** The circle graphs under [root]. */
    private fun circleGraphs(root: View?): List<View> = when (root) {
        is NutritionCircleGraphView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { circleGraphs(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the view showing [text] (a snackbar's action, a button). */
    private fun clickText(root: View, text: String) {
        val found = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        var view: View? = found.first { it.isShown }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** Taps the Compose element under [root] that shows [text], as a touch would: false while none shows it. */
    private fun clickComposeText(root: View, text: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            if (text in texts && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
            return node.children.firstNotNullOfOrNull { find(it) }
        }
        fun owners(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { owners(v.getChildAt(it)) } else emptyList())
        val node = owners(root).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) } ?: return false
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }

    private fun serverGet(path: String): JSONObject = JSONObject(
        OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + path).header("Authorization", "Bearer ${LocalServer.TEST_USER_TOKEN}").build())
            .execute().body!!.string(),
    )

    // A recipe bookmarked on its screen goes into a box picked from the snackbar's sheet; the box holds it
    // on the server, the screen says so and its link opens the box in the Library.
    @Test
    fun bookmarkedRecipeGoesIntoTheBoxPickedFromTheSnackbar() {
        val (activity, recipe) = openRecipe(2, "Salmon and spinach miso soup")
        recipe.requireView().findViewById<View>(R.id.favorite_button).performClick()
        val decor = activity.window.decorView
        assertTrue(idleUntil { activity.getString(R.string.addToBoxAction) in shownTexts(decor) })
        clickText(decor, activity.getString(R.string.addToBoxAction))
        val sheet = { recipe.childFragmentManager.findFragmentByTag("SelectBookmarkBoxBottomSheetFragment") }
        assertTrue(idleUntil { sheet()?.view?.let { clickComposeText(it, "Weeknight dinners") } == true })
        val inBox = {
            val bookmarks = serverGet("v1/recipe_bookmark_folders/1/recipes").getJSONArray("recipe_bookmarks")
            (0 until bookmarks.length()).any { bookmarks.getJSONObject(it).getJSONObject("recipe").getInt("id") == 2 }
        }
        assertTrue(idleUntil { inBox() })
        assertTrue(idleUntil { activity.getString(R.string.recipe_added_to_box) in shownTexts(decor) })
        clickText(decor, activity.getString(R.string.recipe_go_to_box))
        assertTrue(idleUntil { destination(activity) == R.id.recipeBookmarkBoxDetailFragment })
    }

    // In one run of the app the user opens two recipes from Home one after the other, then the search
    // results, and each screen shows its content (the screens share the app's promotion flags).
    @Test
    fun twoRecipesAndThenTheResultsOpenInOneRun() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        for ((id, title) in listOf(2 to "Salmon and spinach miso soup", 6 to "Pumpkin salad")) {
            Navigation.findNavController(activity, ViewIds.mainContainer).navigateToRecipeFragment(RecipeFragmentArgs.Builder(id).build())
            assertTrue(idleUntil(30_000) { shownTexts((shownScreen(activity) as? RecipeFragment)?.view).any { it.contains(title) } })
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(idleUntil { shownScreen(activity) === main && shownTab(main) is NewHomeFragment })
        }
        DataBindingUtil.getBinding<NewHomeFragmentBinding>(shownTab(main)!!.requireView())!!.divider.performClick()
        assertTrue(idleUntil(30_000) { destination(activity) == R.id.searchResultFragment && "Vegetable stir-fry" in shownTexts(shownScreen(activity)?.view) })
    }

    // The recipe's nutrition graph opens the full nutrition screen, whose circle graphs show the recipe's
    // nutrients.
    @Test
    fun nutritionGraphOpensTheRecipesFullNutrition() {
        val (activity, recipe) = openRecipe(1, "Steamed chicken with ginger")
        // What a tap on the graph's nutrients or its "more" button runs (the graph's controllers hand it the tapped view).
        ViewModelProvider(recipe)[RecipeViewModel::class.java].onActionButtonClicked(recipe.requireView())
        assertTrue(idleUntil { destination(activity) == R.id.recipeAllNutritionsFragment })
        val allNutritions = shownScreen(activity) as RecipeAllNutritionsFragment
        val viewModel = ViewModelProvider(allNutritions)[RecipeAllNutritionsViewModel::class.java]
        assertTrue(idleUntil { (viewModel.nutritionRanges.value + viewModel.unmatchedNutritions.value).isNotEmpty() })
        assertTrue(idleUntil(30_000) { circleGraphs(allNutritions.view).isNotEmpty() })
    }

    /** Signs the test user (or the user of [token]) in and taps Home's search icon, which opens the search results (all recipes). */
    private fun openResultsFromHome(token: String = LocalServer.TEST_USER_TOKEN): MainActivity {
        val (activity, main) = signedInOnHome(token)
        val home = shownTab(main) as NewHomeFragment
        DataBindingUtil.getBinding<NewHomeFragmentBinding>(home.requireView())!!.divider.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.searchResultFragment && shownScreen(activity)?.view != null })
        return activity
    }

    // Home's search icon opens the results, whose search bar opens the search screen; a keyword typed
    // there and searched lists the server's recipes that hold it, and only those.
    @Test
    fun keywordSearchListsTheMatchingRecipes() {
        val activity = openResultsFromHome()
        DataBindingUtil.getBinding<SearchResultBinding>(shownScreen(activity)!!.requireView())!!.subtitleText.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.searchFragment })
        val search = shownScreen(activity) as SearchFragment
        val keywordTab = { search.childFragmentManager.fragments.filterIsInstance<SearchKeywordChipsFragment>().firstOrNull()?.view }
        assertTrue(idleUntil { keywordTab() != null })
        val field = DataBindingUtil.getBinding<AbstractSearchKeywordBinding>(keywordTab()!!)!!.dishOrFoodEditSearchText.getEditText()
        val viewModel = ViewModelProvider(search)[SearchViewModel::class.java]
        // The field's and the view model's debounces run on the main looper's clock: let it advance. The application and
        // Home each fill the search tables at the start, and a late fill puts an empty query back: then it is typed again.
        var typedAt = 0L
        assertTrue(idleAdvancing {
            if (System.currentTimeMillis() - typedAt > 3_000) field.setText("tofu").also { typedAt = System.currentTimeMillis() }
            viewModel.recipesParamsLive.value?.query == "tofu"
        })
        DataBindingUtil.getBinding<SearchBindingBase>(search.requireView())!!.searchButton.performClick()
        assertTrue(idleUntil(30_000) { destination(activity) == R.id.searchResultFragment && "Tofu hamburg steak" in shownTexts(shownScreen(activity)?.view) })
        assertFalse("Vegetable stir-fry" in shownTexts(shownScreen(activity)?.view))
        // The header's search bar shows the query, and the popup bubble does not.
        val results = DataBindingUtil.getBinding<SearchResultBinding>(shownScreen(activity)!!.requireView())!!
        assertTrue(idleUntil { shownTexts(results.headerLayout).any { "tofu" in it } })
        assertFalse("tofu" in results.nameText.text.toString())
    }

    // The results show the server's recipes newest first; the header's sort picks popularity and the most
    // bookmarked recipe comes first.
    @Test
    fun resultsSortedByPopularityPutTheMostBookmarkedFirst() {
        val activity = openResultsFromHome()
        val titles = setOf("Steamed chicken with ginger", "Salmon and spinach miso soup", "Tofu hamburg steak", "Vegetable stir-fry", "Rice porridge with egg", "Pumpkin salad")
        // The pager keeps the pages beside the shown one laid out off the screen: only what is on the screen counts.
        fun onScreen(v: View?): List<View> = when {
            v == null || !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList()
            v is ViewGroup -> listOf(v) + (0 until v.childCount).flatMap { onScreen(v.getChildAt(it)) }
            else -> listOf(v)
        }
        val firstRecipe = { onScreen(shownScreen(activity)?.view).filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull { it in titles } }
        assertTrue(idleAdvancing(30_000) { firstRecipe() == "Vegetable stir-fry" })
        onScreen(shownScreen(activity)?.view).filterIsInstance<SortSpinner>().single().setSelection(SearchSort.POPULARITY.position)
        assertTrue(idleAdvancing(30_000) { firstRecipe() == "Tofu hamburg steak" })
    }

    // The header's sort by a nutrient opens the picker over the results with the nutrient wheel and the two
    // order buttons; salt picked with descending comes back from the server saltiest first (a tall screen lays out
    // several recipes).
    @Test
    @Config(qualifiers = "h1600dp")
    fun nutrientSortPickedInThePickerOrdersTheResultsByTheServersValues() {
        val activity = openResultsFromHome()
        val bySaltDesc = listOf("Salmon and spinach miso soup", "Steamed chicken with ginger", "Tofu hamburg steak", "Vegetable stir-fry", "Rice porridge with egg", "Pumpkin salad")
        fun views(v: View?): List<View> = listOfNotNull(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The shown page of the results (the pager keeps its neighbours started, not resumed) and the recipes it lists.
        val page = { shownScreen(activity)!!.childFragmentManager.fragments.filterIsInstance<SearchResultListFragment>().firstOrNull { it.isResumed } }
        val listed = { shownTexts(page()?.view).filter { it in bySaltDesc } }
        assertTrue(idleAdvancing(30_000) { listed().firstOrNull() == "Vegetable stir-fry" })
        views(page()!!.view).filterIsInstance<SortSpinner>().single().setSelection(SearchSort.NUTRITION.position)
        val picker = { page()!!.childFragmentManager.fragments.filterIsInstance<NutritionSortPicker>().firstOrNull() }
        assertTrue(idleUntil { picker()?.dialog?.isShowing == true })
        val dialog = picker()!!.dialog as androidx.appcompat.app.AlertDialog
        val wheel = views(dialog.window!!.decorView).filterIsInstance<android.widget.NumberPicker>().single()
        assertTrue(NutritionSort.SALT.title in wheel.displayedValues && shownTexts(dialog.window!!.decorView).containsAll(listOf("Ascending", "Descending")))
        wheel.value = NutritionSort.SALT.index
        clickText(dialog.window!!.decorView, "Descending")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleAdvancing(30_000) { listed().let { it.size >= 2 && it == bySaltDesc.take(it.size) } })
    }

    // The results' facet row (below the fifth recipe) shows the server's facets of the search; a facet opens
    // its own list, the search's recipes that also hold the facet's name, and only those.
    @Test
    fun facetOpensTheRecipesItNarrowsTo() {
        val activity = openResultsFromHome()
        // The views of the shown page (the pager lays out its neighbours off the screen).
        fun onScreen(v: View?): List<View> = when {
            v == null || !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList()
            v is ViewGroup -> listOf(v) + (0 until v.childCount).flatMap { onScreen(v.getChildAt(it)) }
            else -> listOf(v)
        }
        // The results' count pops up first; the list leaves the facet row out while it shows, so the user waits for
        // it to go and then sorts the results by popularity.
        val results = ViewModelProvider(shownScreen(activity)!!)[SearchResultViewModel::class.java]
        var popupShown = false
        assertTrue(idleAdvancing(30_000) { popupShown = popupShown || results.immunityDialogVisibilityState.value; popupShown && !results.immunityDialogVisibilityState.value })
        onScreen(shownScreen(activity)?.view).filterIsInstance<SortSpinner>().single().setSelection(SearchSort.POPULARITY.position)
        val facet = { onScreen(shownScreen(activity)?.view).firstOrNull { it is TextView && it.text.toString() == "soup" } }
        // The user scrolls the results down to the facet row (to the list's top: the app bar leaves the list's
        // bottom below the screen).
        assertTrue(idleAdvancing(30_000) {
            onScreen(shownScreen(activity)?.view).filterIsInstance<RecyclerView>().forEach { list ->
                val adapter = list.adapter as? EpoxyControllerAdapter ?: return@forEach
                (0 until adapter.itemCount).firstOrNull { adapter.getModelAtPosition(it) is RecipeFacetsListModel_ }
                    ?.let { (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it, 0) }
            }
            facet() != null
        })
        (facet()!!.parent as View).performClick()
        val texts = { shownTexts(shownScreen(activity)?.view) }
        assertTrue(idleUntil(30_000) { destination(activity) == R.id.recipeFacetFragment && "Salmon and spinach miso soup" in texts() })
        assertFalse("Vegetable stir-fry" in texts())
        assertFalse("Pumpkin salad" in texts())
    }

    // The results' rice-and-bread tab lists the server's rice foods (and bread) with their amounts; its header's
    // rice-gram button opens the picker, and the gram picked and confirmed is saved on the server and weighs the rice.
    @Test
    fun riceAndBreadTabListsFoodsAndTheRiceGramPickedWeighsTheRice() {
        val activity = openResultsFromHome()
        val results = shownScreen(activity)!!
        DataBindingUtil.getBinding<SearchResultBinding>(results.requireView())!!.tabLayout.getTabAt(ConditionRecipeType.RICE_AND_BREAD.index)!!.select()
        val page = { results.childFragmentManager.fragments.filterIsInstance<SearchResultFoodsListFragment>().firstOrNull { it.isResumed }?.view }
        assertTrue(idleAdvancing(30_000) { shownTexts(page()).containsAll(listOf("White rice bowl 150g", "Brown rice bowl 150g")) })
        assertFalse("Banana piece 100g" in shownTexts(page()))
        page()!!.findViewById<View>(R.id.changeRiceGramButton).performClick()
        val dialog = { tag: String -> (results.childFragmentManager.findFragmentByTag(tag) ?: activity.supportFragmentManager.findFragmentByTag(tag)) as? DialogFragment }
        assertTrue(idleUntil { dialog("ManualRiceGramPicker")?.dialog?.isShowing == true })
        val picker = dialog("ManualRiceGramPicker")!!.dialog as androidx.appcompat.app.AlertDialog
        fun numberPicker(v: View?): android.widget.NumberPicker? = when (v) {
            is android.widget.NumberPicker -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { numberPicker(v.getChildAt(it)) }
            else -> null
        }
        // 200 g: the picker lists 80 to 300 g in steps of 10.
        numberPicker(picker.window!!.decorView)!!.value = 12
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { dialog("ManualRiceGramAlertDialog")?.dialog?.isShowing == true })
        (dialog("ManualRiceGramAlertDialog")!!.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { me(LocalServer.TEST_USER_TOKEN).getJSONObject("user").getJSONArray("body_profiles").getJSONObject(0).optDouble("rice_gram") == 200.0 })
        assertTrue(idleAdvancing(30_000) { "White rice bowl 200g" in shownTexts(page()) })
    }

    // A food row of the rice-and-bread tab opens the food page, which shows the food's nutrition as the server
    // works it out now (foods/{id}/nutritions), not as the list had it; its add-to-menu button puts the food into the
    // draft menu on the server and opens the draft menu.
    @Test
    fun foodRowOpensTheFoodsNutritionAndItsMenuButtonAddsItToTheDraftMenu() {
        val draftFoodIds = { serverGet("v1/menus/draft").getJSONObject("draft_menu").getJSONArray("menu_foods").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("food_id") } } }
        val activity = openResultsFromHome()
        val results = shownScreen(activity)!!
        val search = ViewModelProvider(results)[SearchResultViewModel::class.java]
        DataBindingUtil.getBinding<SearchResultBinding>(results.requireView())!!.tabLayout.getTabAt(ConditionRecipeType.RICE_AND_BREAD.index)!!.select()
        val page = { results.childFragmentManager.fragments.filterIsInstance<SearchResultFoodsListFragment>().firstOrNull { it.isResumed }?.view }
        // Rows take no taps while the allergen note shows. White rice weighs the user's rice gram.
        val row = { shownTexts(page()).firstOrNull { it.startsWith("White rice bowl ") } }
        assertTrue(idleAdvancing(30_000) { !search.immunityDialogVisibilityState.value && row() != null })
        val gram = row()!!.removePrefix("White rice bowl ").removeSuffix("g").toInt()
        // The server's white rice changes after the list was loaded (200 kcal per 100 g in place of 156).
        val per100g = LocalServer.store.weightedFood(1)!!["per_100g"] as MutableMap<String, Any?>
        val energy = per100g["energy"]
        per100g["energy"] = 200.0
        try {
            clickText(page()!!, row()!!)
            assertTrue(idleUntil(30_000) { destination(activity) == R.id.foodFragment && shownScreen(activity)?.view != null })
            val food = shownScreen(activity) as FoodFragment
            val viewModel = ViewModelProvider(food)[FoodViewModel::class.java]
            assertTrue(idleUntil(30_000) { (viewModel.foodStateFlow.value as? FoodResult.Success)?.food?.nutritions?.firstOrNull { it.name == "energy" }?.value == 2f * gram })
            assertTrue(idleUntil { clickComposeText(food.requireView(), activity.getString(R.string.post_menu_button)) })
            assertTrue(idleUntil(30_000) { 1 in draftFoodIds() && destination(activity) == R.id.draft_menu_fragment })
        } finally {
            per100g["energy"] = energy
        }
    }

    // The recipe's shopping-list sheet puts the recipe on the current shopping list with the servings chosen
    // there and opens the list, which shows it.
    @Test
    fun recipeGoesOnTheShoppingListFromItsSheet() {
        val (activity, recipe) = openRecipe(3, "Tofu hamburg steak")
        recipe.requireView().findViewById<View>(R.id.shopping_list_button).performClick()
        val viewModel = ViewModelProvider(recipe)[RecipeViewModel::class.java]
        assertTrue(idleUntil { viewModel.isShoppingListSheetVisible.value })
        viewModel.servings().value = 3
        // What the sheet's add button does (RecipeBotttomSheet).
        val navController = Navigation.findNavController(activity, ViewIds.mainContainer)
        viewModel.onShoppingListClick(dismiss = { navController.navigateToShoppingList(true) })
        assertTrue(idleUntil { destination(activity) == R.id.draftShoppingListFragment && (shownScreen(activity) as? DraftShoppingListFragment)?.view != null })
        val records = serverGet("v1/shopping_list_histories/draft").getJSONObject("shopping_list_history").getJSONArray("assort_shopping_list_records")
        assertTrue((0 until records.length()).map { records.getJSONObject(it).getJSONObject("shopping_list_recordable") }
            .any { it.optInt("recipe_id") == 3 && it.optInt("person_num") == 3 })
        val list = ViewModelProvider(shownScreen(activity)!!)[DraftShoppingListViewModelImpl::class.java]
        assertTrue(idleUntil { "Tofu hamburg steak" in list.assortStateFlow.value.map { it.title } })
        navController.popBackStack()
        assertTrue(idleUntil { destination(activity) == R.id.recipeFragment })
    }

    // The recipe's eat button opens the timing panel; the meal picked there takes the recipe, and that meal's
    // record (the Record tab, the day's lunch) shows it among its dishes.
    @Test
    fun recipeGoesIntoTheMealPickedOnItsTimingPanel() {
        val (_, recipe) = openRecipe(1, "Steamed chicken with ginger")
        recipe.requireView().findViewById<View>(R.id.share_icon).performClick()
        val panel = { recipe.parentFragmentManager.findFragmentByTag("EvveVanTimingPanelBottomSheetDialog") as? EvveVanTimingPanelBottomSheetDialog }
        assertTrue(settle { panel()?.view != null })
        val timing = ViewModelProvider(panel()!!)[EvveVanTimingPanelBottomSheetViewModel::class.java]
        // What the panel's lunch button does: the timing, then the panel's result handed to the recipe screen.
        timing.onTimingSelected(EvveVanTiming.Lunch)
        assertTrue(settle { timing.uiState.value.timing == EvveVanTiming.Lunch })
        panel()!!.parentFragmentManager.setFragmentResult("TIMING_PANEL_RESULT_KEY", bundleOf("TIMING_STATE_KEY" to timing.uiState.value))
        panel()!!.dismiss()
        val date = timing.uiState.value.hadOn.let { LocalDate.of(it.yearInt, it.month1, it.dayOfMonth) }
        // Later (the recipe screen stays open), the day's lunch opened from the Record tab as its eat button opens it.
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.recordTab
        val tabering = { (shownTab(main) as? RecordFragment)?.childFragmentManager?.fragments?.filterIsInstance<TaberingFragment>()?.firstOrNull() }
        assertTrue(settle { tabering()?.view != null })
        val record = tabering()!!.taberingViewModel
        record.setCurrentDate(date)
        assertTrue(settle { record.getCalendarUiState().value.selectedDate == date })
        record.onClickEatButton(EvveVanTiming.Lunch, OpenEvveVanFromTimingAction(tabering()!!.requireView() as ComposeView))
        assertTrue(settle { (shownScreen(activity) as? EvveVanFragment)?.view != null })
        val meal = (shownScreen(activity) as EvveVanFragment).evveVanViewModel
        assertTrue(settle {
            (meal.getUiState().value as? EvveVanState.Success)?.EvveVanUiState?.draftEvveVanWithDishes?.draftEvveVanRecipes
                ?.any { it.recipe.title == "Steamed chicken with ginger" } == true
        })
    }

    // A free user who has opened the month's limit of recipes gets the limit page in place of a further recipe.
    @Test
    fun freeUserPastTheMonthsLimitGetsTheLimitPage() {
        val user = LocalServer.store.createUser("free36@example.com", "secret-36", null, null, "registered", "email", null, null)
        user["membership_state"] = "suspended"
        val token = LocalServer.store.issueToken(user)
        val access = token["access_token"] as String
        // The three recipes this user opened this month (what the recipe screen posts each time it opens one).
        for (id in 1..3) {
            OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/recipes/$id/increment_recipe_count")
                .header("Authorization", "Bearer $access").post(ByteArray(0).toRequestBody()).build()).execute().close()
        }
        val (activity, _) = signedInOnHome(access, token["refresh_token"] as String)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigateToRecipeFragment(RecipeFragmentArgs.Builder(4).build())
        assertTrue(idleUntil(30_000) { destination(activity) == R.id.freemiumLimitRecipeFragment })
    }

    // The search screen's condition and how-to tabs show their filters; on the timing tab the user ticks
    // breakfast, and the search lists the server's breakfast recipes and not the others.
    @Test
    fun timingFilterNarrowsTheSearchToBreakfastRecipes() {
        val activity = openResultsFromHome()
        DataBindingUtil.getBinding<SearchResultBinding>(shownScreen(activity)!!.requireView())!!.subtitleText.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.searchFragment })
        val search = shownScreen(activity) as SearchFragment
        val binding = DataBindingUtil.getBinding<SearchBindingBase>(search.requireView())!!
        val tab = { type: Class<*> -> search.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }?.view }
        binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(idleAdvancing { tab(SearchFilterPhysicalFragment::class.java)?.let { activity.getString(R.string.search_filter_allergen_title) in shownTexts(it) } == true })
        binding.tabLayout.getTabAt(4)!!.select()
        assertTrue(idleAdvancing { tab(SearchFilterHowtoFragment::class.java)?.let { activity.getString(R.string.search_filter_cooking_method_title) in shownTexts(it) } == true })
        binding.tabLayout.getTabAt(2)!!.select()
        fun checkBoxes(v: View?): List<SearchDetailAppCompatCheckBox> = when (v) {
            is SearchDetailAppCompatCheckBox -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { checkBoxes(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The timing tab's meal timings (the app's own list: breakfast is the first, 朝食).
        val breakfast = { checkBoxes(tab(SearchFilterTimingFragment::class.java)).firstOrNull { it.text.toString() == "朝食" && it.isShown } }
        assertTrue(idleAdvancing { breakfast() != null })
        breakfast()!!.performClick()
        val viewModel = ViewModelProvider(search)[SearchViewModel::class.java]
        assertTrue(idleAdvancing { viewModel.recipesParamsLive.value?.scenes?.map { it.key } == listOf("breakfast") })
        binding.searchButton.performClick()
        val results = { shownTexts(shownScreen(activity)?.view) }
        assertTrue(idleUntil(30_000) { destination(activity) == R.id.searchResultFragment && "Salmon and spinach miso soup" in results() })
        assertFalse("Vegetable stir-fry" in results())
        assertFalse("Steamed chicken with ginger" in results())
        // The search screen's reset clears the filter again (the picked filters outlive the screen, and the class's
        // other searches share them).
        DataBindingUtil.getBinding<SearchResultBinding>(shownScreen(activity)!!.requireView())!!.subtitleText.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.searchFragment && shownScreen(activity)?.view != null })
        val again = shownScreen(activity) as SearchFragment
        DataBindingUtil.getBinding<SearchBindingBase>(again.requireView())!!.resetButton.performClick()
        assertTrue(idleAdvancing { ViewModelProvider(again)[SearchViewModel::class.java].recipesParamsLive.value?.scenes?.isEmpty() == true })
    }

    // A user whose profile leaves no allergen out ticks egg on the search screen's condition tab, and the app asks them
    // to accept the allergen note; a rotation while it asks recreates the screen, which comes back and asks again (the
    // tick is still unanswered), and the user's yes closes the question.
    @Test
    fun allergenQuestionIsAskedAgainAfterTheSearchScreenIsRecreated() {
        val activity = openResultsFromHome(LocalServer.RENEWAL_USER_TOKEN)
        DataBindingUtil.getBinding<SearchResultBinding>(shownScreen(activity)!!.requireView())!!.subtitleText.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.searchFragment })
        val search = shownScreen(activity) as SearchFragment
        DataBindingUtil.getBinding<SearchBindingBase>(search.requireView())!!.tabLayout.getTabAt(1)!!.select()
        val egg = { search.childFragmentManager.fragments.firstOrNull { it is SearchFilterPhysicalFragment && it.isResumed }?.view?.let { viewWithText(it, "卵") } }
        assertTrue(idleAdvancing { egg() != null })
        egg()!!.performClick()
        assertTrue(idleAdvancing { search.childFragmentManager.findFragmentByTag(AskToAcceptImmunityDialog.TAG) != null })
        val again = recreate(activity)
        val questions = { (shownScreen(again) as? SearchFragment)?.childFragmentManager?.fragments.orEmpty().filterIsInstance<AskToAcceptImmunityDialog>() }
        assertTrue(idleUntil { questions().isNotEmpty() && questions().all { it.dialog?.isShowing == true } })
        questions().forEach { (it.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        assertTrue(idleUntil { questions().isEmpty() && (shownScreen(again) as? SearchFragment)?.view != null })
    }

    // The test user leaves an allergen out (their profile's), so the results' header shows the allergen note
    // button, which opens the allergen note.
    @Test
    fun allergenNoteButtonOpensTheAllergenNote() {
        val activity = openResultsFromHome()
        val results = shownScreen(activity)!!
        val binding = DataBindingUtil.getBinding<SearchResultBinding>(results.requireView())!!
        assertTrue(idleUntil { binding.profileLayout.isShown })
        binding.profileLayout.performClick()
        val note = { (results.parentFragmentManager.findFragmentByTag(ImmunityDialog.TAG) as? DialogFragment)?.dialog?.takeIf { it.isShowing } }
        assertTrue(idleUntil { note()?.window?.decorView?.let { activity.getString(R.string.immunity_note_body) in shownTexts(it) } == true })
    }

    // The recipe's AI-menu row (its thumbnails and "menus from this recipe" button) opens the AI-menu sheet,
    // which shows the server's menu made around the recipe; the sheet's save button makes it one of the user's menus.
    @Test
    fun aiMenuSheetShowsAMenuAroundTheRecipeAndSavesIt() {
        val (activity, recipe) = openRecipe(1, "Steamed chicken with ginger")
        val list = recipe.requireView().findViewById<RecyclerView>(R.id.recipe_list)
        val row = (list.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { it is RecipeAiRecommendedMenusThumbnailListModel }
        list.scrollToPosition(row)
        assertTrue(idleUntil { list.findViewById<ComposeView>(R.id.ai_recommended_menus)?.let { clickComposeText(it, "このレシピから献立提案") } == true })
        val sheet = { recipe.childFragmentManager.findFragmentByTag(AiRecommendedMenuBottomSheetDialog::class.java.simpleName) as? AiRecommendedMenuBottomSheetDialog }
        assertTrue(idleUntil { sheet()?.view != null })
        val viewModel = ViewModelProvider(sheet()!!)[AiRecommendedMenuBottomSheetDialogViewModel::class.java]
        assertTrue(idleUntil { viewModel.menuResult.value is MenuResult.Success })
        val menu = viewModel.currentMenu.value!!
        assertTrue(menu.recipes.any { it.id == 1 } && menu.recipes.size > 1)
        val saved = { serverGet("v1/collected_menus?per_page=50").getJSONArray("menus").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .filter { m -> m.getString("managed_as") == "user_menu" && m.getJSONArray("menu_recipes").let { r -> (0 until r.length()).map { r.getJSONObject(it).getInt("recipe_id") } } == menu.recipes.map { it.id } } }
        val before = saved().size
        // What the sheet's save button does (AiRecommendedMenuFloatingActionButton's onClickPost).
        viewModel.saveMenu {}
        assertTrue(idleUntil { saved().size == before + 1 })
        assertTrue(idleUntil { viewModel.menuState.value?.snackbarMessage == activity.getString(R.string.menu_saved) })
        // The sheet's change button asks the server for another menu around the recipe; it has no other, so the sheet
        // shows its empty message.
        assertTrue(clickComposeText(sheet()!!.requireView(), activity.getString(R.string.changeOkazuTitle)))
        assertTrue(idleUntil { viewModel.menuResult.value is MenuResult.Empty && composeNodes(sheet()!!.view)
            .any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.emptyMenuMessage) } } })
        // Closed as its close button does; the sheet's slide-out runs to its end.
        sheet()!!.dismiss()
        assertTrue(idleAdvancing { sheet() == null })
    }

    // The recipe's add-to-menu button asks the server how the recipe fits the draft menu, shows the answer in
    // its tooltip and puts the recipe into the draft menu.
    @Test
    fun recipeGoesIntoTheDraftMenuFromItsMenuButton() {
        val draftIds = { serverGet("v1/menus/draft").getJSONObject("draft_menu").getJSONArray("menu_recipes").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("recipe_id") } } }
        if (4 in draftIds()) OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + "v1/menus/draft/recipes/4")
            .header("Authorization", "Bearer ${LocalServer.TEST_USER_TOKEN}").delete().build()).execute().close()
        val (_, recipe) = openRecipe(4, "Vegetable stir-fry")
        recipe.requireView().findViewById<View>(R.id.add_menu_button).performClick()
        val viewModel = ViewModelProvider(recipe)[RecipeViewModel::class.java]
        assertTrue(idleUntil { 4 in draftIds() && viewModel.isAlreadyAddedLiveData.value == true })
        // The tooltip with the server's answer fades out a moment later.
        val tooltip = recipe.requireView().findViewById<View>(R.id.recipe_candidate_tool_tips)
        assertTrue(idleAdvancing { !tooltip.isShown && !viewModel.isCandidateTooltipVisible.value })
    }
}
