package com.lorderel.android.syreren

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import app.config2.AppConstants
import app.di.ViewIds
import app.links.navigateToHeadTheme
import app.menu.composables.GoodMenuListState
import app.menu.composables.RecommendedMenuResult
import com.lorderel.android.syreren.home.new_home.NewHomeFragment
import com.lorderel.android.syreren.home.new_home.article.ArticleFragment
import com.lorderel.android.syreren.home.new_home.basics.CookingBasicsFragment
import com.lorderel.android.syreren.home.new_home.ingredients.DetailState
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetailBottomSheetFragment
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetailBottomSheetViewModel
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientsFragment
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientsViewModel
import com.lorderel.android.syreren.home.new_home.ingredients.SummaryState
import com.lorderel.android.syreren.home.new_home.menu.MenuFragment
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel
import com.lorderel.android.syreren.home.new_home.menu.head_theme.HeadThemeFragment
import com.lorderel.android.syreren.home.new_home.menu.head_theme.HeadThemeViewModel
import com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesFragment
import com.lorderel.android.syreren.home.new_home.menu_recommendation.MenuRecommendationFragment
import com.lorderel.android.syreren.home.new_home.menu_recommendation.MenuRecommendationViewModel
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.AiSettingsBottomSheetFragment
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import com.lorderel.android.syreren.ui.main.MainFragment
import com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniFragment
import com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniViewModel
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryViewModel
import com.lorderel.android.syreren.ui.main.konafuunis.fullscreen.KonafuuniFullScreenFromCategoryFragment
import com.lorderel.android.syreren.ui.main.result.SearchResultListFragment
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Home tab's pager (the recipe page with its head themes and concern themes, the AI-menu page and
 * its good-menu queue, the cooking-basics page), reached from MainActivity as the launcher opens it, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class HomeJobsTest : JobsTestBase() {

    private val token = LocalServer.TEST_USER_TOKEN

    private fun get(path: String): JSONObject = JSONObject(
        OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + path).header("Authorization", "Bearer $token").build())
            .execute().body!!.string(),
    )

    /** Opens the Home pager's page [index] as a user swipes to it, and returns its fragment once it has a view. */
    private inline fun <reified T : Fragment> openPage(main: MainFragment, index: Int): T {
        main.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = index
        val pages = { main.childFragmentManager.fragments.filterIsInstance<NewHomeFragment>().first().childFragmentManager.fragments }
        assertTrue(idleUntil { pages().filterIsInstance<T>().firstOrNull()?.view?.isShown == true })
        return pages().filterIsInstance<T>().first()
    }

    // The recipe page lists the server's recipe segments, head themes and banners.
    @Test
    fun recipePageListsTheServersSegmentsAndHeadThemes() {
        val (_, main) = signedInOnHome(token)
        val menu = openPage<MenuFragment>(main, 0)
        val viewModel = ViewModelProvider(menu)[MenuViewModel::class.java]
        val segments = get("v1/home/recipe_segments").getJSONArray("recipe_segments").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("segment_name") } }
        assertTrue(idleUntil { viewModel.getSegmentsStateFlowMenu().value.keys.toList() == segments })
        viewModel.onHeadThemesViewWillDisplay()
        assertTrue(idleUntil { viewModel.getHeadThemesFlowMenu().value.size >= 2 })
    }

    // The recipe page's "more themes" opens the head-theme page with the server's categories; a theme tapped there
    // lists its recipes (a tall screen lays out all of them).
    @Test
    @Config(qualifiers = "h1600dp")
    fun headThemePageListsTheServersCategories() {
        val (activity, main) = signedInOnHome(token)
        openPage<MenuFragment>(main, 0)
        val nav = Navigation.findNavController(activity, ViewIds.mainContainer)
        nav.navigateToHeadTheme()
        val page = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<HeadThemeFragment>()?.firstOrNull() }
        assertTrue("at ${destination(activity)}", idleUntil { destination(activity) == R.id.headThemeFragment && page()?.view != null })
        val viewModel = ViewModelProvider(page()!!)[HeadThemeViewModel::class.java]
        // The page's screen collects the categories while it shows; the test collects them as the screen does.
        viewModel.viewModelScope.launch { viewModel.categoriesState.collect {} }
        val groups = get("v1/home/head_theme_categories").getJSONArray("theme_category_groups")
        val titles = (0 until groups.length()).map { groups.getJSONObject(it).getString("title") }
        assertTrue("${viewModel.categoriesState.value}", idleUntil { viewModel.categoriesState.value?.themeCategoryGroupUiStateList?.map { it.title } == titles })
        // The data set's "Low salt" holds the two least salty of its recipes.
        assertTrue(idleUntil { clickComposeLabel(page()?.view, "Low salt") })
        val recipes = get("v1/recipes").getJSONArray("recipes").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }
        // The shown page of the results (the pager keeps its neighbours' lists laid out beside it).
        val results = { shownScreen(activity)?.childFragmentManager?.fragments?.filterIsInstance<SearchResultListFragment>()?.firstOrNull { it.isResumed } }
        val listed = { shownTexts(results()?.view).filter { it in recipes }.toSet() }
        assertTrue("${listed()}", idleAdvancing(30_000) { destination(activity) == R.id.searchResultFragment && listed() == setOf("Pumpkin salad", "Rice porridge with egg") })
    }

    // A concern theme of the recipe page opens its recipes from the server.
    @Test
    fun concernThemeOpensItsRecipes() {
        val (activity, main) = signedInOnHome(token)
        val viewModel = ViewModelProvider(openPage<MenuFragment>(main, 0))[MenuViewModel::class.java]
        viewModel.onDietaryConcernThemesViewWillDisplay()
        assertTrue(idleUntil { viewModel.getDietaryConcernThemesLiveData().value.orEmpty().size >= 2 })
        val theme = viewModel.getDietaryConcernThemesLiveData().value!!.first()
        viewModel.onDietaryConcernThemeClick(theme, Navigation.findNavController(activity, ViewIds.mainContainer))
        val recipes = get("v1/dietary_concern_themes/${theme.id}").getJSONObject("dietary_concern_theme").getJSONArray("recipes")
        val titles = (0 until recipes.length()).map { recipes.getJSONObject(it).getString("title") }
        assertTrue(idleUntil(30_000) { destination(activity) == R.id.themeRecipesFragment && shownTexts(shownScreen(activity)?.view).containsAll(titles) })
        // A pause without a stop (a window over the app comes and goes) and a resume leave the recipes shown.
        val screen = shownScreen(activity) as ThemeRecipesFragment
        screen.parentFragmentManager.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.STARTED).commitNow()
        assertEquals(Lifecycle.State.STARTED, screen.lifecycle.currentState)
        screen.parentFragmentManager.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.RESUMED).commitNow()
        assertTrue(idleUntil { screen.isResumed && shownTexts(screen.view).containsAll(titles) })
    }

    // The AI-menu page shows a menu the server recommends for the user.
    @Test
    fun aiMenuPageShowsARecommendedMenu() {
        val (_, main) = signedInOnHome(token)
        val page = openPage<MenuRecommendationFragment>(main, 1)
        val viewModel = ViewModelProvider(page)[MenuRecommendationViewModel::class.java]
        assertTrue(idleUntil { (viewModel.menuResultFlow.value as? RecommendedMenuResult.Success)?.recommendedMenu != null })
    }

    // The AI-menu page's settings sheet keeps the keyword the user sets there, and the next menu is asked for with it.
    @Test
    fun aiSettingsKeywordIsKeptForTheNextMenu() {
        val (_, main) = signedInOnHome(token)
        val page = openPage<MenuRecommendationFragment>(main, 1)
        val viewModel = ViewModelProvider(page)[MenuRecommendationViewModel::class.java]
        fun titles() = (viewModel.menuResultFlow.value as? RecommendedMenuResult.Success)?.recommendedMenu?.menu?.menu_recipes?.map { it.recipe.title }
        assertTrue(idleUntil { titles() != null })
        // A main dish of the data set that the first menu lacks.
        val keyword = "Tofu"
        assertTrue(titles()!!.none { it.contains(keyword) })
        val sheet = { page.parentFragmentManager.findFragmentByTag("AiSettingsBottomSheetFragment")?.takeIf { it.isAdded } as? AiSettingsBottomSheetFragment }
        // The AI button, the page's first tappable element, opens the sheet.
        fun openSheet() = composeNodes(page.requireView()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        openSheet()
        fun field() = sheet()?.view?.let { v -> composeNodes(v).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        assertTrue(idleUntil { field() != null })
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(keyword))
        field()!!.config[SemanticsActions.OnImeAction].action!!.invoke()
        assertTrue(idleUntil { sheet() == null })
        viewModel.showNextMenu()
        assertTrue("${titles()}", idleUntil { titles()?.any { it.contains(keyword) } == true })
        // Opened again, the sheet shows the setting it kept.
        openSheet()
        assertTrue(idleUntil { sheet()?.view?.let { v -> composeNodes(v).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == keyword } } } == true })
    }

    // A good AI menu is queued on the server and shows in the good-menu list.
    @Test
    fun aGoodMenuIsQueuedAndShowsInTheList() {
        val (_, main) = signedInOnHome(token)
        val page = openPage<MenuRecommendationFragment>(main, 1)
        val viewModel = ViewModelProvider(page)[MenuRecommendationViewModel::class.java]
        assertTrue(idleUntil { (viewModel.menuResultFlow.value as? RecommendedMenuResult.Success)?.recommendedMenu != null })
        val menuId = viewModel.currentMenuId()!!
        viewModel.queueCurrentMenu()
        assertTrue(idleUntil { get("v2/home/queued_menus").toString().contains("\"id\":$menuId,") })
        assertTrue(idleUntil { (viewModel.goodMenuListFlow.value as? GoodMenuListState.Default)?.menuList?.any { it.id == menuId } == true })
    }

    // The cooking-basics page shows the server's main-dish chapters, and a chapter opens its recipes.
    @Test
    fun cookingBasicsChapterOpensItsRecipes() {
        val (activity, main) = signedInOnHome(token)
        val page = openPage<CookingBasicsFragment>(main, 4)
        val indices = get("v1/home/basic_recipe_indices").getJSONArray("basic_recipe_indices")
        val chapters = (0 until indices.length()).map { indices.getJSONObject(it) }.filter { it.getInt("id") in 1..5 }
        assertTrue(chapters.size >= 2)
        // The chapters lie below the short video: the user scrolls down the grid until each has shown.
        val grid = findGrid(page.requireView())!!
        val chapter = chapters.last()
        val seen = mutableSetOf<String>()
        assertTrue("$seen", idleUntil(30_000) {
            seen += shownTexts(page.view)
            val done = seen.containsAll(chapters.map { it.getString("title") })
            if (!done) grid.scrollBy(0, 200)
            done && findText(page.requireView(), chapter.getString("title")) != null
        })
        var row: View = findText(page.requireView(), chapter.getString("title"))!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val recipes = chapter.getJSONArray("recipes").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }
        // The recipes lie one under the other, each under its photo: the user scrolls down the list until each has shown.
        val seenRecipes = mutableSetOf<String>()
        assertTrue("at ${destination(activity)}: $seenRecipes", idleUntil(30_000) {
            val screen = shownScreen(activity)?.view?.takeIf { destination(activity) == R.id.basicRecipeIndiceRecipesFragment }
            seenRecipes += shownTexts(screen)
            screen?.let { findGrid(it) }?.scrollBy(0, 200)
            seenRecipes.containsAll(recipes)
        })
    }

    // The ingredients page lists the server's food groups for the user's concern, and an ingredient's detail sheet
    // shows its food article.
    @Test
    fun ingredientDetailSheetShowsTheServersFoodArticle() {
        val (_, main) = signedInOnHome(token)
        val page = openPage<IngredientsFragment>(main, 2)
        val viewModel = ViewModelProvider(page.requireActivity())[IngredientsViewModel::class.java]
        assertTrue(idleUntil { viewModel.recommendedIngredientCategoriesFlow.value is SummaryState.Success })
        val groups = get("v1/home/dietary_concern_food_groups/${viewModel.primaryDietaryConcern.value!!.id}").getJSONArray("dietary_concern_food_groups")
        val categories = (viewModel.recommendedIngredientCategoriesFlow.value as SummaryState.Success).summary.categories
        assertEquals((0 until groups.length()).map { groups.getJSONObject(it).getString("display_name") }, categories.map { it.name })
        // The user picks an ingredient, then its detail button: what the page's two callbacks do.
        val ingredient = categories.first().ingredients.last()
        viewModel.onIngredientSelected(ingredient)
        viewModel.onRecommendedIngredientClicked(ingredient)
        IngredientDetailBottomSheetFragment().show(page.parentFragmentManager, "IngredientDetailBottomSheetFragment")
        val name = get("v1/home/food_articles/${ingredient.foodArticleId}").getJSONObject("food_article").getString("display_name")
        val sheet = { page.parentFragmentManager.findFragmentByTag("IngredientDetailBottomSheetFragment") as? IngredientDetailBottomSheetFragment }
        assertTrue(idleUntil {
            val detail = sheet()?.takeIf { it.isAdded }?.let { ViewModelProvider(it)[IngredientDetailBottomSheetViewModel::class.java].uiState.value }
            (detail as? DetailState.Success)?.detail?.displayName == name
        })
    }

    private fun loadedUrl(activity: MainActivity): String? =
        shownScreen(activity)?.view?.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }

    /** The page the web view shows: through a login token the server issued, or as it is. */
    private fun shownPage(activity: MainActivity): String? = loadedUrl(activity)?.let { url ->
        val prefix = AppConstants.WEB_BASE_URL + "/login_tokens/"
        if (url.startsWith(prefix)) LocalServer.store.loginToken(url.removePrefix(prefix))?.second else url
    }

    // The reading page lists the server's expert articles, and one opens in the in-app web page.
    @Test
    fun readingPageArticleOpensItsWebPage() {
        val (activity, main) = signedInOnHome(token)
        val page = openPage<ArticleFragment>(main, 3)
        val articles = get("v1/home/sensei_articles").getJSONArray("sensei_articles")
        val article = articles.getJSONObject(0)
        val grid = findGrid(page.requireView())!!
        assertTrue("${shownTexts(page.view)}", idleUntil {
            val done = findText(page.requireView(), article.getString("lead_paragraph"))?.isShown == true
            if (!done) grid.scrollBy(0, 200)
            done
        })
        var row: View = findText(page.requireView(), article.getString("lead_paragraph"))!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertTrue("at ${destination(activity)}: ${loadedUrl(activity)}",
            idleUntil { destination(activity) == R.id.webViewFragment && shownPage(activity)?.endsWith(java.net.URI(article.getString("article_url")).path) == true })
    }

    // The Home screen's beginner mark opens the beginner guide and its consultation button the consultation form, as web pages.
    @Test
    fun helpButtonsOpenTheirWebPages() {
        val (activity, main) = signedInOnHome(token)
        val home = main.childFragmentManager.fragments.filterIsInstance<NewHomeFragment>().first()
        home.requireView().findViewById<View>(R.id.first_icon).performClick()
        assertTrue("at ${destination(activity)}: ${shownPage(activity)}",
            idleUntil { destination(activity) == R.id.webViewFragment && shownPage(activity)?.endsWith("/introductions") == true })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { destination(activity) != R.id.webViewFragment && home.view?.isShown == true })
        // The consultation button is the toolbar's last picture (its binding clears the view's tag).
        val bar = home.requireView().findViewById<View>(R.id.first_icon).parent as android.view.ViewGroup
        bar.getChildAt(bar.childCount - 1).performClick()
        assertTrue("at ${destination(activity)}: ${shownPage(activity)}",
            idleUntil { destination(activity) == R.id.webViewFragment && shownPage(activity)?.contains("/nutritional_consultations/new?visited_from=") == true })
    }

    // The short-video page lists the server's newest videos and its categories, a category opens its videos and a video
    // opens full screen.
    @Test
    fun shortVideoCategoryOpensItsVideos() {
        val (activity, main) = signedInOnHome(token)
        // The cooking-basics page's short video has a "read more" below it (the page's first one) that opens the short-video page.
        val basics = openPage<CookingBasicsFragment>(main, 4)
        val list = findGrid(basics.requireView())!!
        val rows = list.adapter as com.airbnb.epoxy.EpoxyControllerAdapter
        val isReadMore = { i: Int -> rows.getModelAtPosition(i) is app.binding5.ReadMoreBindingModel }
        assertTrue(idleUntil { (0 until rows.itemCount).any(isReadMore) })
        val row = (0 until rows.itemCount).first(isReadMore)
        list.scrollToPosition(row)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(row)?.itemView?.isShown == true })
        findText(list.findViewHolderForAdapterPosition(row)!!.itemView, activity.getString(R.string.articlesReadMore))!!.performClick()
        val page = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<KonaFuuniFragment>()?.firstOrNull() }
        assertTrue("at ${destination(activity)}", idleUntil { destination(activity) == R.id.fuuniMainFragment && page()?.view != null })
        val home = get("v1/home/konafuunis?konafuuni_count=3").getJSONObject("konafuunis")
        val videos = home.getJSONArray("konafuunis").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }
        val categories = home.getJSONArray("konafuuni_categories").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        val viewModel = ViewModelProvider(page()!!.requireActivity())[KonaFuuniViewModel::class.java]
        assertTrue(idleUntil { viewModel.getKonafuunis().map { it.title } == videos })
        // The categories lie below the videos: the user scrolls down until each has shown.
        val grid = findGrid(page()!!.requireView())!!
        val category = categories.first()
        val seen = mutableSetOf<String>()
        assertTrue("$seen", idleUntil {
            seen += shownTexts(page()!!.view)
            val done = seen.containsAll(categories.map { it.getString("name") })
            if (!done) grid.scrollBy(0, 200)
            done && findText(page()!!.requireView(), category.getString("name"))?.isShown == true
        })
        // A category's tile: its picture takes the tap.
        (findText(page()!!.requireView(), category.getString("name"))!!.parent as android.view.ViewGroup).getChildAt(0).performClick()
        val inCategory = get("v1/konafuunis?konafuuni_category_id=${category.getInt("id")}&page=1&per_page=30").getJSONArray("konafuunis")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }
        assertTrue(inCategory.size >= 2)
        val byCategory = ViewModelProvider(activity)[KonafuunisByCategoryViewModel::class.java]
        assertTrue("at ${destination(activity)}: ${shownTexts(shownScreen(activity)?.view)}", idleUntil(30_000) {
            destination(activity) == R.id.konafuunisByCategoryFragment && byCategory.konafuunisLiveData.value?.map { it.title } == inCategory &&
                category.getString("name") in shownTexts(shownScreen(activity)?.view)
        })
        // The category's first video opens full screen (its player gets the local server's URL and plays nothing here).
        fun tappable(v: View): View? {
            if (v.hasOnClickListeners()) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) tappable(v.getChildAt(i))?.let { return it }
            return null
        }
        assertTrue(idleUntil { findGrid(shownScreen(activity)?.view!!)?.childCount ?: 0 >= 2 })
        tappable(findGrid(shownScreen(activity)?.view!!)!!.getChildAt(0))!!.performClick()
        val player = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<KonafuuniFullScreenFromCategoryFragment>()?.firstOrNull() }
        assertTrue("at ${destination(activity)}: ${shownTexts(shownScreen(activity)?.view)}", idleUntil {
            destination(activity) == R.id.konafuuniFullScreenFromCategoryFragment && player()?.viewModel?.konafuuniLiveData?.value?.title == inCategory.first() &&
                inCategory.first() in shownTexts(shownScreen(activity)?.view)
        })
    }

    private fun findGrid(view: View): androidx.recyclerview.widget.RecyclerView? {
        if (view is androidx.recyclerview.widget.RecyclerView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findGrid(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
