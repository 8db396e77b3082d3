/*
 * Shows one menu as a Compose screen. It feeds MenuViewModel state into NewMenuScreen and sends
 * each user action back to the view model or to navigation. The view model is built from the
 * menuId navigation argument through an assisted factory. onViewCreated must then register the
 * back callback, attach the view model to the fragment lifecycle, set the menu type and start
 * saving the nutrition standard. Many view model calls take a completion lambda, and the fragment
 * navigates only inside it. Eat actions open a timing panel, and its result is synced before the
 * screen pops back.
 */
package com.lorderel.android.syreren.new_menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bookmark.RemoveBookmarkWithBoxDialog
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_menu.ui.evvevan.EvveVanTimingPanelBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import freemium.FreemiumSuspendedNotificationDialog
import app.links.findNavController as findNavControllerOrNull
import navigation.navigateToFragment
import app.datetime.hideKeyboard
import app.links.navigateToNutritionDialog
import app.links.navigateToShoppingList
import navigation.navigateWithPopUpToTabeSheet
import navigation.openMenuSearch
import com.lorderel.android.data.enums.NutrientType
import app.datetime.ViewPoolCache
import app.menu.SessionStore
import evvevan.ui.EvveVanTimingState

@AndroidEntryPoint(Fragment::class)
class NewMenuFragment : Hilt_NewMenuFragment() {

    @Inject lateinit var appRouter: ViewPoolCache
    @Inject lateinit var analytics: FirebaseAnalyticsHelper
    @Inject lateinit var viewModelFactory: MenuViewModel.AssistedFactory
    @Inject lateinit var newMenuShareItem: SessionStore

    private val navArgs by navArgs<NewMenuFragmentArgs>()
    /**
     * The factory lambda reads navArgs.menuId only when the view model is first created.
     * viewModels() keeps that instance in the fragment's ViewModelStore, so configuration changes
     * reuse it with the same menuId.
     */
    private val menuViewModel: MenuViewModel by viewModels {
        MenuViewModel.createViewModelFactory(viewModelFactory, navArgs.menuId)
    }

    /**
     * Enabled from construction. It sends the back analytics event with the menu id before
     * popping, so the event is recorded even though this screen then leaves the back stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.sendMenuScreenBackEvent(menuViewModel.menuId)
            findNavController().popBackStack()
        }
    }

    /**
     * Passed to every timing panel this fragment opens. navigateBack runs only inside
     * syncEvveVan's completion lambda, so the pop waits until the timing state has been handed
     * off.
     */
    private val evveVanCallback = object : EvveVanTimingPanelBottomSheetDialog.TimingResultListener {
        override fun onTimingResult(evveVanTimingState: EvveVanTimingState) {
            menuViewModel.syncEvveVan(evveVanTimingState) {
                navigateBack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No layout is inflated. The whole UI is composed inside this ComposeView, which is also
        // the view later passed to onViewCreated.
        return ComposeView(requireContext()).apply {
            setContent {
                // The sheet starts collapsed. Both shopping list handlers collapse it again before
                // navigating away.
                val scaffoldState = rememberBottomSheetScaffoldState(
                    bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
                )
                // Starts as null until the flow emits. For that reason, every handler that reads
                // menuState.value guards with a safe call.
                val menuState = menuViewModel.getMenuFlow().collectAsState(initial = null)
                val me = menuViewModel.meLiveData.observeAsState().value
                // NewMenuScreen is composed only once this is non-null. The two dialogs further
                // down are composed either way.
                val menuUiState = menuViewModel.menuUiStateSnapshot.value
                // The recipe covers show energy and salt.
                val userTarget = listOf(NutrientType.ENERGY, NutrientType.SALT)
                val scope = rememberCoroutineScope()

                if (menuUiState != null) {
                    NewMenuScreen(
                        bottomSheetScaffoldState = scaffoldState,
                        menu = menuState.value,
                        menuRecipeGeometry = menuViewModel.photoGeometry,
                        foodGeometry = menuViewModel.getFoodPhotoGeometry(),
                        me = me,
                        recipeCoverNutritions = userTarget,
                        state = menuUiState,
                        navController = findNavController(),
                        args = navArgs,
                        onClickQuestion = {
                            findNavController().navigateToNutritionDialog(
                                context
                            )
                        },
                        onClickServingDec = { menuViewModel.decreaseServingsCount() },
                        onClickServingInc = { menuViewModel.increaseServingsCount() },
                        onClickPostShoppingListMenu = {
                            menuViewModel.addMenuToShoppingList {
                                // collapse() suspends, so it runs in the composition's scope.
                                // Navigation to the shopping list starts only after the collapse
                                // finishes.
                                scope.launch {
                                    scaffoldState.bottomSheetState.collapse()
                                    findNavController().navigateToShoppingList(true)
                                }
                            }
                        },
                        onClickShoppingListMinus = {
                            menuViewModel.decreaseMenuServings()
                        },
                        onClickShoppingListPlus = {
                            menuViewModel.increaseMenuServings()
                        },
                        onClickSafetyCookingLinkButton = {
                            menuViewModel.openSafetyCookingLink()
                        },
                        onClickMenuAddBookmark = {
                            menuViewModel.saveCustomMenu(menuState.value) {
                                // Uses the imported null-returning lookup on the ComposeView
                                // itself. If no controller is found, the save completes without
                                // navigating instead of failing.
                                this@apply.findNavControllerOrNull()?.let {
                                    navigateToFragment(it, "MyMenusFragment")
                                }
                            }
                        },
                        onClickChangeOkazu = { menuViewModel.showSaveDialog() },
                        onClickDismissOkazuDialog = { menuViewModel.clearTemporaryFlag() },
                        onClickConfirmOkazuDialog = {
                            menuViewModel.clearTemporaryFlag()
                            menuViewModel.changeMenu {
                                // Runs only after changeMenu completes. The temporary flag has
                                // already been cleared two lines above, before the change started.
                                openMenuSearch(findNavController(), context)
                            }
                        },
                        onClickDeleteMenu = { menuViewModel.showMenuOptions() },
                        onDismissRequestDeleteMenuDialog = { menuViewModel.hideMenuOptions() },
                        onClickConfirmDeleteMenuDialog = {
                             menuViewModel.hideMenuOptions()
                             menuViewModel.deleteMenu {
                                  // The menu id is removed from newMenuShareItem in a coroutine
                                  // tied to the view lifecycle, and that coroutine waits until the
                                  // view is at least STARTED. The pop on the next line does not
                                  // wait for it.
                                  viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                       newMenuShareItem.remove(menuViewModel.menuId)
                                  }
                                  findNavController().popBackStack()
                             }
                        },
                        onClickShare = { menuRecipe ->
                            activity?.let {
                                // Sharing needs the hosting activity. While the fragment is
                                // detached and activity is null, the tap does nothing.
                                menuViewModel.shareRecipe(menuRecipe, it)
                            }
                        },
                        onClickShowAllNutrition = { menuRecipe ->
                            menuViewModel.openRecipeDetail(menuRecipe, findNavController())
                        },
                        onClickShowFoodAllNutrition = { menuFood ->
                             Logger.e("onClickShowFoodAllNutrition: ${menuFood.food_id}")
                             menuViewModel.openFoodDetail(menuFood, findNavController())
                        },
                        onClickRecipeUnit = { menuViewModel.clearLoadingFlag() },
                        onClickRecipeGram = { menuViewModel.setLoadingFlag() },
                        onClickPostShoppingListRecipe = { recipe ->
                            menuViewModel.addMenuRecipeToShoppingList(recipe.id) {
                                scope.launch {
                                    scaffoldState.bottomSheetState.collapse()
                                    findNavController().navigateToShoppingList(true)
                                }
                            }
                        },
                        onClickRecipeServingDec = { menuRecipe ->
                             menuViewModel.decreaseRecipeServings(menuRecipe)
                        },
                        onClickRecipeServingInc = { menuRecipe ->
                             menuViewModel.increaseRecipeServings(menuRecipe)
                        },
                        onClickRecipeBrateRen = { index ->
                             menuState.value?.orderMenuRecipes?.getOrNull(index - 1)?.let { menuRecipe ->
                                  menuViewModel.addRecipeToMenu(menuRecipe.recipe) {
                                       // The page index is one-based for recipes, so index 1 maps
                                       // to orderMenuRecipes[0]. getOrNull makes index 0, or an
                                       // index past the end, a no-op. Menu search opens only after
                                       // the recipe has been added.
                                       openMenuSearch(findNavController(), context)
                                  }
                             }
                        },
                        onDismissSnackbar = { menuViewModel.clearMenuError() },
                        onTapMenuScreen = { menuViewModel.dismissSwipeCoach() },
                        onChangedCurrentPage = { index ->
                            menuViewModel.setSelectedPosition(index)
                            // Pages 1..recipe count show recipes, later pages show foods
                            val recipesSize = menuState.value?.orderMenuRecipes?.size ?: 1
                            if (index in 1..recipesSize) {
                                // Example with 3 recipes: index 2 is inside 1..3 and reads
                                // orderMenuRecipes[1]. When the menu is still null, recipesSize
                                // falls back to 1 and the safe calls yield null, so nothing is
                                // tracked.
                                val menuRecipe = menuState.value?.orderMenuRecipes?.get(index - 1)
                                menuRecipe?.recipe?.let { 
                                    // Each time a recipe page becomes current, one view event is
                                    // sent and that recipe's state is observed.
                                    menuViewModel.trackMenuRecipeView(it)
                                    menuViewModel.observeRecipeState(it)
                                }
                            } else if (index != 0) {
                                // Food pages follow the recipe pages. With 3 recipes, index 4
                                // gives 4 - 3 - 1 = 0, the first food, and index 5 gives the
                                // second. Index 0 matches neither branch and only updates the
                                // selected position.
                                val realFoodIndex = index - recipesSize - 1
                                val menuFood = menuState.value?.menuFoods?.get(realFoodIndex)
                                menuFood?.let { menuViewModel.trackMenuFoodView(it) }
                            }
                        },
                        onClickRecipeBookmark = { menuRecipe ->
                            menuViewModel.addRecipeToShoppingList(menuRecipe)
                        },
                        onClickSnackbarAction = { menuViewModel.checkMembershipAndNavigate(findNavController()) },
                        onClickTopBarBack = { 
                             menuViewModel.trackMenuBack()
                             findNavController().popBackStack() 
                        },
                        onClickTaberingMenu = {
                            showEvveVanTimingPanel()
                            menuState.value?.id?.let { analytics.sendTaberingMenuEatClick(it) }
                        },
                        onClickTaberingRecipe = { recipe ->
                            showEvveVanTimingPanel()
                            analytics.sendTaberingRecipeEatClick(recipe.id)
                        },
                        onClickFoodraftMenu = { menuFood ->
                             menuViewModel.addFoodToMenu(menuFood) {
                                  openMenuSearch(findNavController(), context)
                             }
                        },
                        onClickTaberingFood = { menuFood ->
                            showEvveVanTimingPanel()
                            analytics.sendTaberingFoodEatClick(menuFood.food_id)
                        }
                    )
                }

                // Visibility comes from showMembershipDialog, independent of whether the menu
                // screen is drawn. The primary button hides the keyboard only while the fragment
                // still has a view, then closes the dialog.
                FreemiumSuspendedNotificationDialog(
                    showDialog = menuViewModel.showMembershipDialog.value,
                    onClickPrimaryButton = {
                        this@NewMenuFragment.view?.let { this@NewMenuFragment.hideKeyboard() }
                        menuViewModel.hideMembershipDialog()
                    },
                    onClickSecondaryButton = { menuViewModel.hideMembershipDialog() }
                )
                
                // Shown while searchState is true. Confirming runs the action the view model has
                // kept pending, and dismissing drops that action without running it.
                RemoveBookmarkWithBoxDialog(
                    onClickRemoveConfirm = { menuViewModel.invokePendingAction() },
                    onDismissRequest = { menuViewModel.clearPendingAction() },
                    isShown = menuViewModel.searchState.collectAsState().value
                )
            }
        }
    }

    /**
     * inclusive = true also pops the EvveVan destination itself, not just the screens above it.
     */
    private fun navigateBack() {
         // Reached only from the timing panel's result, after syncEvveVan has finished.
         navigateWithPopUpToTabeSheet(findNavController(), inclusive = true)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the flag added in onResume, so the screen is kept on only while this fragment
        // is resumed.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // Reported under the fixed name "MenuFragment" on every resume, together with the view
        // model's own detail-view event.
        analytics.sendScreenView(requireActivity(), "MenuFragment")
        menuViewModel.trackMenuDetailView()
        
        // Keeps the display awake while the menu is visible, for example while following a recipe.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again when it is recreated. The same callback object is reused each time.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // The view model observes the fragment lifecycle, not the view lifecycle. Adding the same
        // observer again after the view is recreated does not register it twice.
        lifecycle.addObserver(menuViewModel)
        // Set from the navigation arguments each time the view is created, before the user can
        // interact with the screen.
        menuViewModel.setMenuType(navArgs.isAi, navArgs.isMenuSearch)
        
        // Every emission of the user data is saved as the nutrition standard. Observation stops
        // when the view is destroyed.
        menuViewModel.meLiveData.observe(viewLifecycleOwner) { me ->
            menuViewModel.saveNutritionStandard(me)
        }
    }

    /**
     * Called by the menu, recipe and food eat handlers, each of which sends its own analytics
     * event right after.
     */
    private fun showEvveVanTimingPanel() {
        // Every eat action opens the same panel on the parent manager under a fixed tag. Its
        // result always returns through evveVanCallback.
        EvveVanTimingPanelBottomSheetDialog.Builder(this)
            .setTimingResultListener(evveVanCallback)
            .build()
            .show(parentFragmentManager, "EvveVanTimingPanelBottomSheetDialog")
    }
}
