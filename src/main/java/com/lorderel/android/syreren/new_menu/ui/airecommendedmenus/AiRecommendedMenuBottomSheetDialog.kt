/*
 * Shows an AI-recommended menu in a bottom sheet dialog, with Compose content driven by a view
 * model. The Builder packs a recipe id and an optional menu id into the fragment arguments, and
 * the viewModels factory reads them back to create the view model. onCreateView picks a screen
 * from the view model's MenuResult stream, and its callbacks call view model actions or navigate
 * through the parent fragment's NavController. onViewCreated keeps the sheet expanded, adds the
 * view model as an observer of the view lifecycle, and collects two flows: one dismisses the
 * dialog and the other opens the plan selection screen.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.links.UrlOpener
import app.links.navigateToFood
import app.links.navigateToNutritionAllFragment
import app.links.navigateToNutritionDialog
import app.links.navigateToRecipeAllNutritions
import app.billing2.navigateToPlanSelectFragment
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan
import app.menu2.MenuResult
import app.ui.EncodedUrls
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import com.lorderel.android.data.enums.NutrientType
import res.StyleIds as Styles

class AiRecommendedMenuBottomSheetDialog : Hilt_AiRecommendedMenuBottomSheetDialog() {
    companion object {
        /**
         * Bundle key for the recipe id, written by the Builder and read by the view model factory
         * lambda.
         */
        private const val AI_RECOMMENDED_MENU_BOTTOM_SHEET_DIALOG_SPECIFIC_RECIPE_ID =
            "AI_RECOMMENDED_MENU_BOTTOM_SHEET_DIALOG_SPECIFIC_RECIPE_ID"
        /**
         * Bundle key for the menu id, written only when the Builder receives a non-null menuId.
         */
        private const val AIRECOMMENDEDMENUBOTTOMSHEETDIALOG_MENU_ID =
            "AIRECOMMENDEDMENUBOTTOMSHEETDIALOG_MENU_ID"
    }

    /**
     * Builds a dialog whose arguments already hold the ids the view model factory expects, so
     * callers never write the bundle keys themselves.
     */
    class Builder(
        private val fragment: Fragment,
        private val recipeId: Int,
        private val menuId: Int? = null,
    ) {
        private val args: Bundle = Bundle()

        /**
         * Fills the bundle at construction, so build() only has to attach it.
         */
        init {
            args.putInt(
                AI_RECOMMENDED_MENU_BOTTOM_SHEET_DIALOG_SPECIFIC_RECIPE_ID,
                recipeId,
            )
            // When menuId is null the key is left out, and Bundle.getInt on the reading side then
            // returns 0. For example, Builder(fragment, 5).build() gives the view model recipe id
            // 5 and menu id 0.
            menuId?.let {
                args.putInt(AIRECOMMENDEDMENUBOTTOMSHEETDIALOG_MENU_ID, it)
            }
        }

        /**
         * Arguments are set right after construction, before any transaction attaches the
         * fragment, as Fragment requires.
         */
        fun build(): AiRecommendedMenuBottomSheetDialog = AiRecommendedMenuBottomSheetDialog().apply {
            arguments = args
        }
    }

    /**
     * Injected by Hilt when the fragment attaches, which happens before the lazy viewModel
     * delegate is first read in onCreateView or onViewCreated.
     */
    @Inject
    internal lateinit var viewModelFactory: AiRecommendedMenuBottomSheetDialogViewModel.Factory

    /**
     * The factory runs only on first access, and reads both ids from arguments. The 0 fallback
     * applies only when arguments itself is null; a missing key already yields 0 from getInt.
     */
    private val viewModel: AiRecommendedMenuBottomSheetDialogViewModel by viewModels(
        factoryProducer = {
            AiRecommendedMenuBottomSheetDialogViewModel.provideFactory(
                viewModelFactory,
                arguments?.getInt(AI_RECOMMENDED_MENU_BOTTOM_SHEET_DIALOG_SPECIFIC_RECIPE_ID) ?: 0,
                arguments?.getInt(AIRECOMMENDEDMENUBOTTOMSHEETDIALOG_MENU_ID) ?: 0,
            )
        },
    )

    // configureBottomSheet runs on every layout pass; the closing callback is added on the first.
    private var bottomSheetCallbackAdded = false

    /**
     * The global layout listener calls configureBottomSheet on each layout pass, so the sheet
     * settings are applied again whenever layout runs.
     */
    private fun setupBottomSheet(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener {
            configureBottomSheet()
        }
    }

    private fun configureBottomSheet() {
        // Returns early if the dialog is not a BottomSheetDialog or the sheet container is not
        // found yet; a later layout pass tries again.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        // R here is the Material library's R; design_bottom_sheet is the container that
        // BottomSheetDialog wraps the content in.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Configure behavior settings
        with(behavior) {
            // Forced on every pass, so a relayout after a partial drag snaps the sheet back to
            // fully expanded.
            state = BottomSheetBehavior.STATE_EXPANDED
            // With peek height 0 the collapsed state shows nothing, and the callback below turns
            // collapsing into a dismiss.
            peekHeight = 0 // Disable peek state
            // The flag stops repeated layout passes from stacking duplicate callbacks on the same
            // behavior.
            if (!bottomSheetCallbackAdded) addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                        newState == BottomSheetBehavior.STATE_COLLAPSED
                    ) {
                        // Collapsing or hiding the sheet closes the dialog
                        bottomSheetDialog.dismiss()
                    }
                }

                // onSlide must be overridden, but slide progress is not used.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            // Set after the first registration, so later passes skip the addBottomSheetCallback
            // branch.
            bottomSheetCallbackAdded = true
        }
    }

    /**
     * If reading the style id throws, the error is logged and the default dialog theme is used, so
     * the dialog is still created.
     */
    override fun getTheme(): Int = try {
        Styles.bottomSheetDialogTheme
    } catch (e: Exception) {
        Logger.logError(e)
        super.getTheme()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is released when the view is destroyed rather than on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MaterialTheme {
                    // The collectAsState and observeAsState reads below subscribe the composition,
                    // so any emission recomposes the whole screen.
                    val menu = viewModel.currentMenu.collectAsState().value
                    val meDomain = viewModel.meLiveData.observeAsState().value
                    val currentMenuState = viewModel.menuState.value
                    val currentUiState = viewModel.menuResult.collectAsState().value
                    // Until the LiveData emits, or while it holds null, the cover nutrients
                    // default to energy and salt.
                    val selectedNutrients = viewModel.nutrientTypes.observeAsState().value ?: listOf(
                        NutrientType.ENERGY,
                        NutrientType.SALT,
                    )
                    val isSaving = viewModel.isSavingMenu.collectAsState().value
                    val isProcessing = viewModel.isBrateRenDialogVisible.collectAsState().value
                    val isLoadingHistoryMenu = viewModel.isBrateRenLoading.collectAsState().value

                    // Picks the screen from the current result. Loading and Cancelled share the
                    // existing-menu loading view, and Idle or any other result renders nothing.
                    when (currentUiState) {
                        is MenuResult.Generating -> {
                            AiRecommendedMenuBottomSheetGenerateMenuLoading(
                                onClickCloseBottomSheetButton = { dismiss() },
                            )
                        }

                        is MenuResult.Loading, is MenuResult.Cancelled -> {
                            AiRecommendedMenuBottomSheetGetExistMenuLoading(onClickCloseBottomSheetButton = { dismiss() })
                        }

                        is MenuResult.Error -> {
                            // Retry asks the view model to request menus again; the screen updates
                            // once menuResult changes.
                            AiRecommendedMenuBottomSheetFailed(
                                onClickCloseBottomSheetButton = { dismiss() },
                                onClickRetry = { viewModel.requestMenus() },
                            )
                        }

                        is MenuResult.Empty -> {
                            // An empty result still lets the user step back to the previous
                            // history entry.
                            AiRecommendedMenuBottomSheetEmpty(
                                onClickCloseBottomSheetButton = { dismiss() },
                                onClickAiRecommendedMenuPrevButton = { viewModel.moveToPreviousHistory() },
                            )
                        }

                        is MenuResult.Success -> {
                            val menuState = currentMenuState
                            // A Success result with a null menu state renders nothing until the
                            // state arrives.
                            if (menuState != null) {
                                val recipeGeometry = viewModel.recipeGeometry
                                val foodGeometry = viewModel.foodGeometry
                                // Read on each recomposition; it sets whether the previous button
                                // is enabled.
                                val hasHistory = viewModel.hasHistory()
                                AiRecommendedMenuBottomSheetScreen(
                                    menu = menu,
                                    menuRecipeGeometry = recipeGeometry,
                                    foodGeometry = foodGeometry,
                                    me = meDomain,
                                    recipeCoverNutritions = selectedNutrients,
                                    isFavoriteLoading = isSaving,
                                    showConfirmDialog = isProcessing,
                                    isProcessing = isLoadingHistoryMenu,
                                    isPrevEnabled = hasHistory,
                                    state = menuState,
                                    onClickQuestion = {
                                        val parentNavController = parentFragment?.findNavController()
                                        parentNavController?.navigateToNutritionDialog(context)
                                    },
                                    onClickShowAllNutrition = {
                                        val parentNavController = this@AiRecommendedMenuBottomSheetDialog.parentFragment?.findNavController()
                                        parentNavController?.navigateToNutritionAllFragment(
                                            context,
                                            viewModel.menuId,
                                            isAi = true,
                                            isMenuSearch = false,
                                        )
                                    },
                                    onClickChangeOkazu = viewModel::generateAiMenus,
                                    onClickServingDec = { viewModel.decreasePersonCount() },
                                    onClickServingInc = { viewModel.increasePersonCount() },
                                    onClickSafetyCookingLinkButton = { UrlOpener.openUrl(EncodedUrls.SAFETY_COOKING_LINK) },
                                    onClickPostMenu = { viewModel.saveMenu {} },
                                    onClickShare = {
                                        activity?.let { activity ->
                                            viewModel.shareRecipe(it, activity)
                                        }
                                    },
                                    onClickShowRecipeAllNutrition = { recipe ->
                                        viewModel.insertRecipeNutritions(recipe) {
                                            // Navigation runs only inside the completion callback,
                                            // after the view model has stored the recipe
                                            // nutritions. It uses the parent fragment's
                                            // NavController and does nothing when there is no
                                            // parent.
                                            val parentNavController = parentFragment?.findNavController()
                                            parentNavController?.navigateToRecipeAllNutritions(
                                                recipe.id,
                                                recipe.isBabyFood,
                                            )
                                        }
                                    },
                                    onClickShowFoodAllNutrition = { menuFood ->
                                        viewModel.insertFood(menuFood) {
                                            // Same pattern as the recipe case: the food is stored
                                            // first, then the parent's NavController opens the
                                            // food by its food_id.
                                            val parentNavController = parentFragment?.findNavController()
                                            parentNavController?.navigateToFood(
                                                foodId = menuFood.food_id,
                                            )
                                        }
                                    },
                                    onClickRecipeUnit = { viewModel.clearMessage() },
                                    onClickRecipeGram = { viewModel.hideBrateRenDialog() },
                                    onClickRecipeServingDec = {
                                        viewModel.decreaseRecipeServings(it)
                                    },
                                    onClickRecipeServingInc = {
                                        viewModel.increaseRecipeServings(it)
                                    },
                                    onClickRetry = { viewModel.moveToNextHistory() },
                                    onDismissSnackbar = { viewModel.clearMessage() },
                                    onDissmissConfirmDeleteOrSaveBrateRenDialog = { viewModel.hideBrateRenDialog() },
                                    onDeleteConfirmDeleteOrSaveBrateRenDialog = { viewModel.putBrateRen() },
                                    onSaveConfirmDeleteOrSaveBrateRenDialog = { viewModel.finishAndPutBrateRen() },
                                    onClickCloseBottomSheetButton = {
                                        viewModel.onCloseClicked()
                                        this@AiRecommendedMenuBottomSheetDialog.dismiss()
                                    },
                                    onClickAiRecommendedMenuPrevButton = { viewModel.moveToPreviousHistory() },
                                )
                            }
                        }

                        is MenuResult.Idle -> {}

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Called after onCreateView has returned the ComposeView, so the listener is attached to the
     * Compose root.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because the view tree observer is available only once the view exists.
        setupBottomSheet(view)

        // Uses the view lifecycle rather than the fragment lifecycle, so the view model's
        // lifecycle callbacks follow the dialog's view.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED; they are cancelled when
            // it drops below that state and restarted when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector runs in its own child coroutine, because collect suspends until
                // cancelled and would otherwise block the next collector.
                launch {
                    viewModel.isBrateRenUpdating.collect { isPosting ->
                        if (isPosting) {
                            // Any true emission dismisses the dialog; false emissions are ignored.
                            dismiss()
                        }
                    }
                }

                launch {
                    // A true emission opens plan selection with the OFFER source through the
                    // parent's NavController; nothing happens when the dialog has no parent
                    // fragment.
                    viewModel.isProcessing.collect { isSaveMenu ->
                        if (isSaveMenu) {
                            parentFragment?.let { parentFragment ->
                                parentFragment.findNavController().navigateToPlanSelectFragment(
                                    FromPageStackToMembershipPlan.OFFER,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
