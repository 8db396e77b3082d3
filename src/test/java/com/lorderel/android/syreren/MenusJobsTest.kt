package com.lorderel.android.syreren

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import app.di.RecipeAiRecommendedMenusThumbnailListModel
import app.di.ViewIds
import app.formatting.navigateToRecipeFragment
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialog
import com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialogViewModel
import app.links.navigateToNutritionDialog
import app.menu2.MenuResult
import com.lorderel.android.syreren.ui.main.menu.NutritionNoticeDialog
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragment
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorderel.android.syreren.syreren_repository.adapter.MenuManagedAsAdapter
import com.lorderel.android.syreren.syreren_repository.adapter.PhotoUrlsAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import app.links.navigateToShoppingList
import com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DialogState as DraftShoppingListDialog
import com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListFragment
import com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list.DraftShoppingListViewModelImpl
import com.lorderel.android.syreren.shopping_list.ui.history.view.detail.HistoryDetailViewModel
import com.lorderel.android.syreren.shopping_list.ui.history.view.list.ShoppingListHistoryFragment
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.new_menu.ui.MenuViewModel
import com.lorderel.android.syreren.new_menu.ui.NewMenuFragment
import com.lorderel.android.syreren.ui.main.MainFragment
import com.lorderel.android.syreren.ui.main.MainFragmentArgs
import com.lorderel.android.syreren.ui.main.menu.BrateRenFragment
import com.lorderel.android.syreren.ui.main.menu.BrateRenViewModel
import com.lorderel.android.syreren.ui.main.mylibrary.MyLibraryFragment
import com.lorderel.android.syreren.ui.main.mylibrary.mymenus.MyMenusFragment
import com.lorderel.android.syreren.ui.main.mylibrary.mymenus.MyMenusViewModel
import com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditMenuBookmarkBoxFragment
import com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box.EditMenuBookmarkBoxViewModel
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.RecipeBookmarksFragment
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.RecipeBookmarksViewModel
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditRecipeBookmarkBoxFragment
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box.EditRecipeBookmarkBoxViewModel
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Jobs of the menus area: the Library's recipe bookmarks, boxes, my menus and their boxes, the
 * shopping list and its history, and the menu screens, reached from MainActivity as a user reaches them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class MenusJobsTest : JobsTestBase() {

    private val token = LocalServer.TEST_USER_TOKEN

    // Two recipes added to the draft menu show in the Menu tab's draft; saving it makes a menu in My menus
    // and opens the Library on My menus.
    @Test
    fun draftMenuTakesTwoRecipesAndIsSavedAsAMenu() {
        val (activity, main) = signedInOnHome(token)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.brateRenTab
        val tab = { shownTab(main) as? BrateRenFragment }
        assertTrue(waitUntil { tab()?.view != null })
        val viewModel = ViewModelProvider(activity)[BrateRenViewModel::class.java]
        // What a suggestion's add button does (BrateRenSuggestionsMetaItem).
        var added = 0
        viewModel.onClickAddMenuRecipe(2, {}, { added++ })
        assertTrue(waitUntil { added == 1 && viewModel.menu.value?.recipes?.map { it.id } == listOf(2) })
        viewModel.onClickAddMenuRecipe(4, {}, { added++ })
        assertTrue(waitUntil { viewModel.menu.value?.recipes?.map { it.id } == listOf(2, 4) })
        viewModel.saveBrateRen(tab()!!.requireView())
        assertTrue(waitUntil { "Salmon and spinach miso soup" in myMenuTitles() })
        assertTrue(waitUntil { mainFragment(activity)?.arguments?.let { MainFragmentArgs.fromBundle(it).openTabTAG } == "MyMenusFragment" })
    }

    // Taking a bookmark off the list trashes it on the server, and the snackbar's undo puts it back; a
    // bookmark that lies in a box is trashed only once the user confirms.
    @Test
    fun recipeBookmarkIsTrashedAndRemarked() {
        val (_, main) = signedInOnHome(token)
        val page = libraryPage<RecipeBookmarksFragment>(main, 0)
        val viewModel = ViewModelProvider(page)[RecipeBookmarksViewModel::class.java]
        var trashed: RecipeBookmark? = null
        // What the list's bookmark button does (RecipeBookmarksFragment's onClickBookmarkOff).
        val takeOff = { b: RecipeBookmark -> viewModel.checkRecipeAddedToBox(b) { viewModel.trashRecipeBookmarkWithCallBack(b) { trashed = it } } }
        takeOff(RecipeBookmark(3, 5, true, null))
        assertTrue(waitUntil { trashed != null })
        assertFalse(bookmarkedRecipeIds().contains(5))
        viewModel.remarkRecipeBookmark(trashed!!)
        assertTrue(waitUntil { bookmarkedRecipeIds().contains(5) })
        // Bookmark 1 lies in the box "Weeknight dinners": the confirmation is asked for, nothing is trashed yet.
        val asking = viewModel.selectedBoxIdState.let { flow -> page.lifecycleScope.launch { flow.collect {} }; flow }
        takeOff(RecipeBookmark(1, 1, true, null))
        assertTrue(waitUntil { asking.value })
        assertTrue(bookmarkedRecipeIds().contains(1))
        var removed = false
        viewModel.onClickRemoveBookmarkWithBoxDialogConfirm { removed = true }
        assertTrue(waitUntil { removed && !bookmarkedRecipeIds().contains(1) })
        api("PATCH", "v1/recipe_bookmarks/1/remark")
    }

    // A recipe box made from the list's add-box sheet is stored; the edit-or-delete button's box editor renames
    // it and deletes it.
    @Test
    fun recipeBoxIsCreatedRenamedAndDeleted() {
        val (activity, main) = signedInOnHome(token)
        val page = libraryPage<RecipeBookmarksFragment>(main, 0)
        var box: BookmarkBox? = null
        ViewModelProvider(page)[RecipeBookmarksViewModel::class.java].createRecipeBookmarkBox("Soups to share", BookmarkBoxColor.ORANGE) { box = it }
        assertTrue(waitUntil { box != null })
        assertTrue("Soups to share" in folderTitles("recipe"))
        // The edit-or-delete button (the box tab's first chip) opens the box editor.
        page.findNavController().navigate(R.id.editRecipeBookmarkBoxFragment)
        assertTrue(waitUntil { shownScreen(activity) is EditRecipeBookmarkBoxFragment && shownScreen(activity)?.view != null })
        val editor = ViewModelProvider(shownScreen(activity)!!)[EditRecipeBookmarkBoxViewModel::class.java]
        editor.editRecipeBookmarkBox(box!!, "Soup nights", BookmarkBoxColor.ORANGE)
        assertTrue(waitUntil { "Soup nights" in folderTitles("recipe") && "Soups to share" !in folderTitles("recipe") })
        editor.deleteRecipeBookmarkBox(box!!)
        assertTrue(waitUntil { "Soup nights" !in folderTitles("recipe") })
    }

    // A menu saved to My menus is listed there, and removing it from My menus deletes it.
    @Test
    fun myMenuIsListedAndRemoved() {
        api("POST", "v1/menus/draft/recipes?recipe_id=6")
        api("PUT", "v1/menus/draft/finish")
        assertTrue("Pumpkin salad" in myMenuTitles())
        val menuJson = api("GET", "v1/collected_menus?per_page=50").getJSONArray("menus").let { a ->
            (0 until a.length()).map { a.getJSONObject(it) }.first { it.optString("title") == "Pumpkin salad" }
        }
        val (_, main) = signedInOnHome(token)
        val page = libraryPage<MyMenusFragment>(main, 1)
        // The menu as the app's Retrofit reads it (ServiceModule's Moshi adapters).
        val menu = Moshi.Builder().add(PhotoUrlsAdapter.FACTORY).add(MenuManagedAsAdapter()).add(KotlinJsonAdapterFactory()).build()
            .adapter(Menu::class.java).fromJson(menuJson.toString())!!
        var removed: Menu? = null
        // What the list's delete confirmation does (MyMenusFragment's onAcceptDeleteMenu).
        ViewModelProvider(page)[MyMenusViewModel::class.java].removeMenuBookmark(menu) { removed = it }
        assertTrue(waitUntil { removed != null })
        assertFalse("Pumpkin salad" in myMenuTitles())
    }

    // A menu box made from My menus' add-box sheet is stored; the edit-or-delete button's box editor renames it
    // and deletes it.
    @Test
    fun menuBoxIsCreatedRenamedAndDeleted() {
        val (activity, main) = signedInOnHome(token)
        val page = libraryPage<MyMenusFragment>(main, 1)
        var box: BookmarkBox? = null
        ViewModelProvider(page)[MyMenusViewModel::class.java].createMenuBookmarkBox("Light lunches", BookmarkBoxColor.PINK) { box = it }
        assertTrue(waitUntil { box != null })
        assertTrue("Light lunches" in folderTitles("menu"))
        page.findNavController().navigate(R.id.editMenuBookmarkBoxFragment)
        assertTrue(waitUntil { shownScreen(activity) is EditMenuBookmarkBoxFragment && shownScreen(activity)?.view != null })
        val editor = ViewModelProvider(shownScreen(activity)!!)[EditMenuBookmarkBoxViewModel::class.java]
        editor.editBookmarkBox(box!!, "Quick lunches", BookmarkBoxColor.PINK)
        assertTrue(waitUntil { "Quick lunches" in folderTitles("menu") && "Light lunches" !in folderTitles("menu") })
        editor.deleteBookmarkBox(box!!)
        assertTrue(waitUntil { "Quick lunches" !in folderTitles("menu") })
    }

    // A finished shopping list shows in the history; a row opens its detail with the ingredients, which
    // restores them onto the empty current list and deletes the history.
    @Test
    fun shoppingHistoryOpensRestoresAndDeletes() {
        api("POST", "v1/shopping_list_histories/draft/recipes?recipe_id=6&person_num=2")
        api("PUT", "v1/shopping_list_histories/draft/finish")
        val historyId = histories().first()
        val (activity, main) = signedInOnHome(token)
        val page = libraryPage<ShoppingListHistoryFragment>(main, 2)
        val rows = { recycler(page.view) }
        assertTrue(waitUntil { (rows()?.childCount ?: 0) > 0 })
        rows()!!.getChildAt(0).performClick()
        assertTrue(waitUntil { destination(activity) == R.id.historyDetailFragment && shownScreen(activity)?.view != null })
        val detail = shownScreen(activity)!!
        val viewModel = ViewModelProvider(detail)[HistoryDetailViewModel::class.java]
        val shown = { (viewModel.uiState.value as? HistoryDetailViewModel.UiState.Success)?.groupedStates?.flatMap { g -> g.items.map { it.title } }.orEmpty() }
        // The screen restores at once only when its second request has found the current list empty.
        val restoreEnabled = HistoryDetailViewModel::class.java.getDeclaredField("restoreEnabled").apply { isAccessible = true }.get(viewModel) as State<*>
        assertTrue(waitUntil { "かぼちゃ" in shown() && restoreEnabled.value == true })
        viewModel.onRestoreClick(historyId)
        assertTrue(waitUntil { draftRecords().contains(6) })
        // Once restored the app leaves the detail for the list; the row opens it again, and there it is deleted.
        assertTrue(waitUntil { destination(activity) == R.id.mainFragment })
        val again = libraryPage<ShoppingListHistoryFragment>(mainFragment(activity)!!, 2)
        assertTrue(waitUntil { (recycler(again.view)?.childCount ?: 0) > 0 })
        recycler(again.view)!!.getChildAt(0).performClick()
        assertTrue(waitUntil { destination(activity) == R.id.historyDetailFragment && shownScreen(activity)?.view != null })
        val reopened = shownScreen(activity)!!
        ViewModelProvider(reopened)[HistoryDetailViewModel::class.java].deleteHistory(historyId, reopened.findNavController())
        assertTrue(waitUntil { !histories().contains(historyId) && destination(activity) == R.id.mainFragment })
    }

    // The current shopping list opens on the server's draft (as the recipe screen's link opens it); an
    // ingredient is checked off, the list is finished into the history, and a new list is emptied by its reset.
    @Test
    fun currentShoppingListIsCheckedFinishedAndReset() {
        // The list starts empty (another test of this class may have restored a history onto it).
        api("DELETE", "v1/shopping_list_histories/${draftId()}")
        api("POST", "v1/shopping_list_histories/draft/recipes?recipe_id=2&person_num=2")
        val draftId = draftId()
        val (activity, main) = signedInOnHome(token)
        val list = openCurrentShoppingList(activity, main)
        assertTrue(waitUntil { list.assortStateFlow.value.map { it.title } == listOf("Salmon and spinach miso soup") })
        // What an ingredient's check box does (IngredientsList's onClickIngredients).
        val item = list.groupsStateFlow.value.flatMap { it.items }.first()
        list.setItemFavorite(item.id, true)
        assertTrue(waitUntil { draftItems().getValue(item.id) })
        // The save button asks first (the finish dialog); its confirm button finishes the list.
        list.submitList()
        (list.dialogStateFlow.value as DraftShoppingListDialog.FinishDialog).onClickConfirmButton()
        assertTrue(waitUntil { draftId in histories() && list.assortStateFlow.value.isEmpty() && list.dialogStateFlow.value == null })
        assertTrue(draftItems().isEmpty())
        // A new list: its reset button asks first, and its confirm button empties the list on the server.
        api("POST", "v1/shopping_list_histories/draft/recipes?recipe_id=3&person_num=1")
        main.findNavController().popBackStack()
        val again = openCurrentShoppingList(activity, main)
        assertTrue(waitUntil { again.assortStateFlow.value.map { it.title } == listOf("Tofu hamburg steak") })
        again.clearInput()
        (again.dialogStateFlow.value as DraftShoppingListDialog.ResetDialog).onClickConfirmButton()
        assertTrue(waitUntil { draftRecords().isEmpty() && again.assortStateFlow.value.isEmpty() })
        assertTrue(draftId in histories())
        main.findNavController().popBackStack()
        assertTrue(waitUntil { destination(activity) == R.id.mainFragment })
    }

    // --- helpers: the Library's pages and the local server ---

    private inline fun <reified T : Fragment> libraryPage(main: MainFragment, index: Int): T {
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myLibraryTab
        val library = { shownTab(main) as? MyLibraryFragment }
        assertTrue(waitUntil { library()?.view != null })
        library()!!.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = index
        val page = { library()!!.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }
        assertTrue(waitUntil { page()?.view?.isShown == true })
        return page()!!
    }

    /** Like idleUntil, with the main looper's clock moving on (the app's delayed work, Compose's frames). */
    private fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean =
        idleUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    private fun recycler(view: View?): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    private fun api(method: String, path: String): JSONObject {
        val body = if (method == "GET") null else okhttp3.RequestBody.create(null, ByteArray(0))
        val response = OkHttpClient().newCall(Request.Builder().url(LocalServer.baseUrl() + path).method(method, body)
            .header("Authorization", "Bearer $token").build()).execute()
        return response.body!!.string().let { if (it.isBlank()) JSONObject() else JSONObject(it) }
    }

    private fun histories(): List<Int> = api("GET", "v1/shopping_list_histories?per_page=50").getJSONArray("shopping_list_histories")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") } }

    private fun draftRecords(): List<Int> = api("GET", "v1/shopping_list_histories/draft").getJSONObject("shopping_list_history")
        .optJSONArray("assort_shopping_list_records").let { a -> (0 until (a?.length() ?: 0)).mapNotNull { a!!.getJSONObject(it).optJSONObject("shopping_list_recordable")?.optInt("recipe_id") } }

    /** Opens the current shopping list as the recipe screen's link does (navigateToShoppingList) and returns its view model. */
    private fun openCurrentShoppingList(activity: MainActivity, main: MainFragment): DraftShoppingListViewModelImpl {
        main.findNavController().navigateToShoppingList(isDraft = true)
        assertTrue(waitUntil { destination(activity) == R.id.draftShoppingListFragment && (shownScreen(activity) as? DraftShoppingListFragment)?.view != null })
        return ViewModelProvider(shownScreen(activity)!!)[DraftShoppingListViewModelImpl::class.java]
    }

    private fun draftId(): Int = api("GET", "v1/shopping_list_histories/draft").getJSONObject("shopping_list_history").getInt("id")

    /** The current list's items on the server: id to checked. */
    private fun draftItems(): Map<Int, Boolean> = api("GET", "v1/shopping_list_histories/draft").getJSONObject("shopping_list_history")
        .getJSONArray("shopping_list_items").let { a -> (0 until a.length()).associate { a.getJSONObject(it).let { i -> i.getInt("id") to i.getBoolean("checked") } } }

    private fun myMenuTitles(): List<String> = api("GET", "v1/collected_menus?per_page=50").getJSONArray("menus")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).optString("title") } }

    private fun bookmarkedRecipeIds(): List<Int> = api("GET", "v1/recipe_bookmarks?per_page=50").getJSONArray("recipe_bookmarks")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("recipe_id") } }

    private fun folderTitles(kind: String): List<String> = api("GET", "v1/${kind}_bookmark_folders?per_page=50").getJSONArray("${kind}_bookmark_folders")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }

    // A saved menu opened from My menus shows its recipes, and the menu's nutrition is the sum of theirs (the
    // server works it out from the recipes).
    @Test
    fun savedMenuOpensWithItsRecipesAndNutrition() {
        val before = myMenus().map { it.getInt("id") }
        api("POST", "v1/menus/draft/recipes?recipe_id=1")
        api("POST", "v1/menus/draft/recipes?recipe_id=3")
        api("PUT", "v1/menus/draft/finish")
        val menu = appMenu(myMenus().first { it.getInt("id") !in before })
        val (_, viewModel) = openMenuFromMyMenus(menu)
        val shown = viewModel.getMenuFlow().value!!
        assertEquals(menu.id, shown.id)
        assertEquals(setOf(1, 3), shown.orderMenuRecipes.map { it.recipe.id }.toSet())
        val energy = shown.menu_recipes.sumOf { it.recipe.getNutrition("energy")!!.value.toDouble() }
        assertTrue(energy > 0)
        assertEquals(energy, shown.nutritions.first { it.name == "energy" }.value.toDouble(), 0.5)
    }

    /** The nutrition notice that the question label of a menu's nutrition graph opens, once it shows its meal-standard link. */
    private fun shownNotice(activity: MainActivity): NutritionNoticeDialog? =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<NutritionNoticeDialog>()
            .firstOrNull { n -> n.dialog?.window?.decorView?.let { activity.getString(R.string.nutrition_notice_meal_standard) in shownTexts(it) } == true }

    // The question label of a saved menu's nutrition graph opens the nutrition notice, and back returns to the menu.
    @Test
    fun menuQuestionOpensTheNutritionNotice() {
        val before = myMenus().map { it.getInt("id") }
        api("POST", "v1/menus/draft/recipes?recipe_id=1")
        api("PUT", "v1/menus/draft/finish")
        val (screen, _) = openMenuFromMyMenus(appMenu(myMenus().first { it.getInt("id") !in before }))
        val activity = screen.requireActivity() as MainActivity
        // What the question label does (NewMenuScreen's onClickQuestion).
        screen.findNavController().navigateToNutritionDialog(activity)
        assertTrue(waitUntil { destination(activity) == R.id.nutritionNoticeDialog && shownNotice(activity) != null })
        shownNotice(activity)!!.requireDialog().onBackPressed()
        assertTrue(waitUntil { destination(activity) == R.id.menuFragment && shownNotice(activity) == null })
    }

    // The question label of the AI-menu sheet's nutrition graph (the sheet opened from a recipe's AI-menu row)
    // opens the nutrition notice, and back returns to the recipe and its sheet.
    @Test
    fun aiMenuSheetQuestionOpensTheNutritionNotice() {
        val (activity, _) = signedInOnHome(token)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigateToRecipeFragment(RecipeFragmentArgs.Builder(1).build())
        val list = { (shownScreen(activity) as? RecipeFragment)?.view?.findViewById<RecyclerView>(R.id.recipe_list) }
        val row = { (list()?.adapter as? EpoxyControllerAdapter)?.copyOfModels?.indexOfFirst { it is RecipeAiRecommendedMenusThumbnailListModel } ?: -1 }
        assertTrue(waitUntil(30_000) { row() >= 0 })
        list()!!.scrollToPosition(row())
        assertTrue(waitUntil { list()!!.findViewById<ComposeView>(R.id.ai_recommended_menus)?.let { composeNode(it, "このレシピから献立提案") }
            ?.let { it.config[SemanticsActions.OnClick].action!!.invoke() } == true })
        val recipe = shownScreen(activity) as RecipeFragment
        val sheet = { recipe.childFragmentManager.findFragmentByTag(AiRecommendedMenuBottomSheetDialog::class.java.simpleName) as? AiRecommendedMenuBottomSheetDialog }
        assertTrue(waitUntil { sheet()?.let { ViewModelProvider(it)[AiRecommendedMenuBottomSheetDialogViewModel::class.java].menuResult.value is MenuResult.Success } == true })
        // What the question label of the shown menu does (AiRecommendedMenuBottomSheetScreen's onClickQuestion).
        sheet()!!.parentFragment!!.findNavController().navigateToNutritionDialog(activity)
        assertTrue(waitUntil { destination(activity) == R.id.nutritionNoticeDialog && shownNotice(activity) != null })
        shownNotice(activity)!!.requireDialog().onBackPressed()
        assertTrue(waitUntil { destination(activity) == R.id.recipeFragment && shownNotice(activity) == null && sheet()?.dialog?.isShowing == true })
    }

    // On a saved menu's screen, the shopping-list sheet's button puts the menu on the current shopping list
    // with the menu's servings, the post button saves it as a new menu of My menus, the change button copies its
    // dishes into the draft menu, and the delete dialog's confirmation deletes it.
    @Test
    fun menuIsSentToTheShoppingListSavedEditedAndDeleted() {
        val before = myMenus().map { it.getInt("id") }
        api("POST", "v1/menus/draft/recipes?recipe_id=3")
        api("POST", "v1/menus/draft/recipes?recipe_id=4")
        api("PUT", "v1/menus/draft/finish")
        val menu = appMenu(myMenus().first { it.getInt("id") !in before })
        val (screen, viewModel) = openMenuFromMyMenus(menu)
        // The servings come from the menu's shopping list on the server (the user's person count).
        assertTrue(waitUntil { viewModel.menuUiStateSnapshot.value?.servings == 2 && viewModel.menuUiStateSnapshot.value?.ingredients?.isNotEmpty() == true })
        var done = 0
        viewModel.addMenuToShoppingList { done++ }
        assertTrue(waitUntil { done == 1 })
        val record = api("GET", "v1/shopping_list_histories/draft").getJSONObject("shopping_list_history").getJSONArray("assort_shopping_list_records")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it).getJSONObject("shopping_list_recordable") } }.first { it.optInt("menu_id") == menu.id }
        assertEquals(2, record.getInt("person_num"))
        val saved = myMenus().map { it.getInt("id") }
        viewModel.saveCustomMenu(viewModel.getMenuFlow().value) { done++ }
        assertTrue(waitUntil { done == 2 })
        val copy = myMenus().first { it.getInt("id") !in saved }
        assertEquals(setOf(3, 4), copy.getJSONArray("menu_recipes").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("recipe_id") }.toSet() })
        viewModel.changeMenu { done++ }
        assertTrue(waitUntil { done == 3 })
        assertEquals(setOf(3, 4), api("GET", "v1/menus/draft").getJSONObject("draft_menu").getJSONArray("menu_recipes")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("recipe_id") }.toSet() })
        // The dialog's confirmation leaves the screen once the menu is deleted.
        viewModel.deleteMenu { done++; screen.findNavController().popBackStack() }
        assertTrue(waitUntil { done == 4 })
        assertFalse(menu.id in myMenus().map { it.getInt("id") })
        // The class's other tests start from an empty draft menu and shopping list.
        api("DELETE", "v1/menus/draft/recipes/3")
        api("DELETE", "v1/menus/draft/recipes/4")
        api("DELETE", "v1/shopping_list_histories/draft/menus/${menu.id}")
    }

    /** Opens the menu as a tap on it in My menus does and waits until its screen has loaded it. */
    private fun openMenuFromMyMenus(menu: Menu): Pair<NewMenuFragment, MenuViewModel> {
        val (activity, main) = signedInOnHome(token)
        libraryPage<MyMenusFragment>(main, 1).onClickMenu(menu)
        val screen = { shownScreen(activity) as? NewMenuFragment }
        assertTrue(waitUntil { screen()?.view != null })
        val viewModel = ViewModelProvider(screen()!!)[MenuViewModel::class.java]
        assertTrue(waitUntil { viewModel.getMenuFlow().value != null && viewModel.menuUiStateSnapshot.value?.isLoading == false })
        return screen()!! to viewModel
    }

    private fun myMenus(): List<JSONObject> = api("GET", "v1/collected_menus?per_page=50").getJSONArray("menus")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** A menu of the server as the app's Retrofit reads it (ServiceModule's Moshi adapters). */
    private fun appMenu(json: JSONObject): Menu =
        Moshi.Builder().add(PhotoUrlsAdapter.FACTORY).add(MenuManagedAsAdapter()).add(KotlinJsonAdapterFactory()).build()
            .adapter(Menu::class.java).fromJson(json.toString())!!

    // The Menu tab lists the server's candidates for the draft menu below it; a candidate's add button puts
    // the recipe into the draft menu, which the tab then shows, and the tab's save button makes it a menu of My menus.
    @Test
    fun menuTabCandidateIsAddedToTheDraftMenuAndSaved() {
        val before = myMenus().map { it.getInt("id") }
        val (activity, main) = signedInOnHome(token)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.brateRenTab
        val tab = { shownTab(main) as? BrateRenFragment }
        assertTrue(waitUntil { tab()?.view != null })
        val first = api("GET", "v1/menus/draft/suggestions").getJSONObject("suggestions").getJSONArray("suggestion_recipes")
            .getJSONObject(0).getJSONObject("recipe")
        val add = activity.getString(R.string.addButtonDescription)
        assertTrue(waitUntil { candidateAddButton(tab()!!.requireView(), first.getString("title"), add) != null })
        candidateAddButton(tab()!!.requireView(), first.getString("title"), add)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val recipeId = first.getInt("id")
        assertTrue(waitUntil { draftRecipeIds() == listOf(recipeId) })
        val viewModel = ViewModelProvider(activity)[BrateRenViewModel::class.java]
        assertTrue(waitUntil { viewModel.menu.value?.recipes?.map { it.id } == listOf(recipeId) })
        assertTrue(waitUntil { composeNode(tab()!!.requireView(), activity.getString(R.string.saveButton)) != null })
        composeNode(tab()!!.requireView(), activity.getString(R.string.saveButton))!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil { myMenus().any { it.getInt("id") !in before } })
        val saved = myMenus().first { it.getInt("id") !in before }.getJSONArray("menu_recipes")
        assertEquals(listOf(recipeId), (0 until saved.length()).map { saved.getJSONObject(it).getInt("recipe_id") })
        assertTrue(waitUntil { mainFragment(activity)?.arguments?.let { MainFragmentArgs.fromBundle(it).openTabTAG } == "MyMenusFragment" })
    }

    private fun draftRecipeIds(): List<Int> = api("GET", "v1/menus/draft").getJSONObject("draft_menu").getJSONArray("menu_recipes")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("recipe_id") } }

    /** The tappable Compose element under [root] that shows [text]. */
    private fun composeNode(root: View, text: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? {
            if (text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null) return node
            return node.children.firstNotNullOfOrNull { find(it) }
        }
        return composeOwners(root).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun composeOwners(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { composeOwners(v.getChildAt(it)) } else emptyList())

    /** The add button of the Compose candidate card under [root] that shows [title]. */
    private fun candidateAddButton(root: View, title: String, add: String): SemanticsNode? {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun card(node: SemanticsNode): SemanticsNode? {
            node.children.firstNotNullOfOrNull { card(it) }?.let { return it }
            val below = all(node)
            if (below.none { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }) return null
            return below.firstOrNull { n ->
                add in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && n.config.getOrNull(SemanticsActions.OnClick) != null
            }
        }
        return composeOwners(root).firstNotNullOfOrNull { card(it.semanticsOwner.rootSemanticsNode) }
    }
}
