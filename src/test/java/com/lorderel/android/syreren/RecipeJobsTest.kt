package com.lorderel.android.syreren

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
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.new_menu.view.NutritionCircleGraphView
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
import android.os.Looper
import android.graphics.Rect
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import ui.NewHomeFragmentBinding
import com.lorderel.android.data.enums.SearchSort
import com.lorderel.android.syreren.ui.main.result.SortSpinner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp

/** The recipe screen's actions (issue 17), each reached from the app's start as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class RecipeJobsTest : JobsTestBase() {

    private fun screen(activity: MainActivity) =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

    /** Signs the test user in, opens recipe [id] of the local server as Home's lists do and waits until it shows [title]. */
    private fun openRecipe(id: Int, title: String): Pair<MainActivity, RecipeFragment> {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigateToRecipeFragment(RecipeFragmentArgs.Builder(id).build())
        assertTrue(idleUntil(30_000) { shownTexts((screen(activity) as? RecipeFragment)?.view).any { it.contains(title) } })
        return activity to screen(activity) as RecipeFragment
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

    // Job 32: a recipe bookmarked on its screen goes into a box picked from the snackbar's sheet; the box holds it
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

    // Job 35: the recipe's nutrition graph opens the full nutrition screen, whose circle graphs show the recipe's
    // nutrients.
    @Test
    fun nutritionGraphOpensTheRecipesFullNutrition() {
        val (activity, recipe) = openRecipe(1, "Steamed chicken with ginger")
        // What a tap on the graph's nutrients or its "more" button runs (the graph's controllers hand it the tapped view).
        ViewModelProvider(recipe)[RecipeViewModel::class.java].onActionButtonClicked(recipe.requireView())
        assertTrue(idleUntil { destination(activity) == R.id.recipeAllNutritionsFragment })
        val allNutritions = screen(activity) as RecipeAllNutritionsFragment
        val viewModel = ViewModelProvider(allNutritions)[RecipeAllNutritionsViewModel::class.java]
        assertTrue(idleUntil { (viewModel.nutritionRanges.value + viewModel.unmatchedNutritions.value).isNotEmpty() })
        assertTrue(idleUntil(30_000) { circleGraphs(allNutritions.view).isNotEmpty() })
    }

    /** Signs the test user in and taps Home's search icon, which opens the search results (all recipes). */
    private fun openResultsFromHome(): MainActivity {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        val home = shownTab(main) as NewHomeFragment
        DataBindingUtil.getBinding<NewHomeFragmentBinding>(home.requireView())!!.divider.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.searchResultFragment && screen(activity)?.view != null })
        return activity
    }

    /** Runs the main looper letting its clock advance (debounces, layout passes) until [done]. */
    private fun idleAdvancing(timeoutMs: Long = 20_000, done: () -> Boolean) =
        idleUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    // Job 37: Home's search icon opens the results, whose search bar opens the search screen; a keyword typed
    // there and searched lists the server's recipes that hold it, and only those.
    @Test
    fun keywordSearchListsTheMatchingRecipes() {
        val activity = openResultsFromHome()
        DataBindingUtil.getBinding<SearchResultBinding>(screen(activity)!!.requireView())!!.subtitleText.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.searchFragment })
        val search = screen(activity) as SearchFragment
        val keywordTab = { search.childFragmentManager.fragments.filterIsInstance<SearchKeywordChipsFragment>().firstOrNull()?.view }
        assertTrue(idleUntil { keywordTab() != null })
        DataBindingUtil.getBinding<AbstractSearchKeywordBinding>(keywordTab()!!)!!.dishOrFoodEditSearchText.getEditText().setText("tofu")
        val viewModel = ViewModelProvider(search)[SearchViewModel::class.java]
        // The field's and the view model's debounces run on the main looper's clock: let it advance.
        assertTrue(idleAdvancing { viewModel.recipesParamsLive.value?.query == "tofu" })
        DataBindingUtil.getBinding<SearchBindingBase>(search.requireView())!!.searchButton.performClick()
        assertTrue(idleUntil(30_000) { destination(activity) == R.id.searchResultFragment && "Tofu hamburg steak" in shownTexts(screen(activity)?.view) })
        assertFalse("Vegetable stir-fry" in shownTexts(screen(activity)?.view))
    }

    // Job 40: the results show the server's recipes newest first; the header's sort picks popularity and the most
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
        val firstRecipe = { onScreen(screen(activity)?.view).filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull { it in titles } }
        assertTrue(idleAdvancing(30_000) { firstRecipe() == "Vegetable stir-fry" })
        onScreen(screen(activity)?.view).filterIsInstance<SortSpinner>().single().setSelection(SearchSort.POPULARITY.position)
        assertTrue(idleAdvancing(30_000) { firstRecipe() == "Tofu hamburg steak" })
    }

    // Job 36: a free user who has opened the month's limit of recipes gets the limit page in place of a further recipe.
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
}
