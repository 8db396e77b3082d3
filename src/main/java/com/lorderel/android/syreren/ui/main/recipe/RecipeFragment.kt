/*
 * Shows one recipe: an Epoxy list of sections, tabs that jump to those sections and follow the
 * scroll, an inline video player, a Compose shopping-list bottom sheet and a candidate tooltip.
 * RecipeViewModel holds the shared state. The fragment seeds it from the navigation arguments,
 * observes its LiveData and flows, and wires each list row to child controllers through the
 * RecipeController.Listener callbacks. Scroll and sheet listeners and the ExoPlayer are set up in
 * onResume and torn down in onPause, and the playback position is kept in the view model so the
 * video resumes where it stopped. Click handlers start navigation, dialogs and analytics events.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import res.AppStrings
import res.DimenIds
import theme2.AppTypography
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing2.navigateToPlanSelectFragment
import app.ui.databinding.fragmentDataBinding
import app.ui.common2.PrimaryButton
import theme2.AppColors
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.StandardRecipeTag
import com.lorderel.android.data.model.Video
import com.lorderel.android.syreren.R
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialOfferMembershipDialog
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialOfferMembershipViewModel
import com.lorderel.android.syreren.databinding.EpoxyViewRecipeIngredientsBinding
import com.lorderel.android.syreren.databinding.FragmentRecipeBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_menu.ui.airecommendedmenus.AiRecommendedMenuBottomSheetDialog
import com.lorderel.android.syreren.new_menu.ui.evvevan.EvveVanTimingPanelBottomSheetDialog
import com.lorderel.android.syreren.ui.main.mylibrary.SelectBookmarkBoxBottomSheetViewModel
import com.lorderel.android.syreren.ui.main.result.SearchResultFragmentArgs
import com.lorderel.android.media.video.VideoPlayerView
import com.lorderel.android.util.ui.SnackbarHelper
import com.lorderel.android.util.ui.showMembershipDialog
import app.datetime.ResourceHelper
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import app.formatting.navigateToSearchResultFragment
import app.links.navigateToFreemiumLimitRecipe
import app.formatting.setOnSingleClickListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import links.Urls
import logging.Logger
import telvilia.AiRecommendedMenusThumbnailList
import app.links.navigateToRecipeBookmark
import app.links.navigateToRecipeDetailWithOptions
import evvevan.ui.EvveVanTimingState
import toolbar.BackIconHolder
import tooltip.CandidateTooltipAnimationHandler
import app.video.player.VideoPlayerManager
import com.lorderel.android.syreren.R as CommonR
import com.lorderel.android.syreren.R as DesignR
import com.lorderel.android.syreren.R as PlayerR
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import app.links.navigateToShoppingList
import androidx.navigation.NavController
import theme2.SyrerenColors
import app.ui.common2.ChangeServe
import app.ui.common2.ErrorDialog
import app.ui.common2.RoundedBoxText

// Button contents passed to SyrerenButton.
private val firstLambda: @Composable (RowScope.() -> Unit) = {
    Text(
        stringResource(AppStrings.buttonLabel),
        modifier = Modifier.padding(top = dimensionResource(DimenIds.buttonVerticalPadding), bottom = dimensionResource(DimenIds.buttonVerticalPadding)),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = AppTypography.typography().h5
    )
}

private val secondLambda: @Composable (RowScope.() -> Unit) = {
    Text(
        stringResource(AppStrings.buttonLabel),
        modifier = Modifier.padding(top = dimensionResource(DimenIds.buttonVerticalPadding), bottom = dimensionResource(DimenIds.buttonVerticalPadding)),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = AppTypography.typography().h5
    )
}

/**
 * Hilt injects the lateinit fields below. The class also serves as the playback listener for
 * VideoPlayerManager, the row listener for RecipeController and the callback for the free-trial
 * offer dialog.
 */
@AndroidEntryPoint
class RecipeFragment :
    Hilt_RecipeFragment(R.layout.fragment_recipe),
    VideoPlayerManager.PlaybackListener,
    RecipeController.Listener,
    FreeTrialOfferMembershipDialog.Callback {
    private val binding: FragmentRecipeBinding by fragmentDataBinding()
    private val navArgs: RecipeFragmentArgs by navArgs()
    private val viewModel: RecipeViewModel by viewModels()
    /**
     * Scoped to this fragment through viewModels() and public, so code outside the class reaches
     * the same instance.
     */
    val selectBookmarkViewModel: SelectBookmarkBoxBottomSheetViewModel by viewModels()
    /**
     * Lazy because it needs the injected resourceUtil; it is first read in onViewCreated, after
     * Hilt has injected the fragment.
     */
    private val recipeController by lazy { RecipeController(viewModel, this, resourceUtil) }
    /**
     * One PlayerView is inflated lazily and moved between containers instead of being re-inflated.
     * A view can have only one parent, so detachPlayerView must run before it is added anywhere
     * again.
     */
    private val playerView: PlayerView by lazy {
        val view = LayoutInflater.from(requireContext()).inflate(CommonR.layout.player_view, null, false) as PlayerView
        view.apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
            // Together with the transparent shutter colour, this keeps the last frame on screen
            // when the player is reset.
            setKeepContentOnPlayerReset(true)
            alpha = 1.0f
        }
    }
    private lateinit var mainNutritionsGraphController: RecipeMainNutritionsGraphItemController
    private lateinit var mainNutritionsBadyFoodGraphController: RecipeMainNutritionsBabyFoodGraphItemController
    private val nutritionsController = RecipeNutritionsController()
    private val ingredientsItemController = RecipeIngredientsItemController(this)

    /**
     * Null whenever no player is active; attachVideo creates it on demand and releasePlayer clears
     * it.
     */
    private var exoPlayer: ExoPlayer? = null

    private var mediaSource: MediaSource? = null

    /**
     * Set to true by the first ready callback and never reset in this class. While it is true,
     * onVideoClick does nothing and onResume reattaches the video automatically.
     */
    private var isVideoVisibleOnScroll = false

    /**
     * Holds the current standard-tag collector so that binding the summary row again can cancel
     * the old one.
     */
    private var summaryTagsJob: Job? = null

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var playerManager: VideoPlayerManager

    @Inject
    lateinit var candidateTooltipAnimationHandler: CandidateTooltipAnimationHandler

    @Inject
    lateinit var resourceUtil: ResourceHelper

    /**
     * Only the snackbar from showRecipeAddedToBoxSnackBar is stored here, so dismissSnackbar can
     * hide it on pause or after a timing result.
     */
    var snackbar: Snackbar? = null

    /**
     * Enabled from creation and also called directly by the header back icon, so both paths behave
     * the same. An open shopping-list sheet is hidden first instead of leaving the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.isShoppingListSheetVisible.value) {
                // While the fragment is resumed, this state change reaches bottomSheetCallback,
                // which reports the hidden state to the view model.
                BottomSheetBehavior.from(binding.bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                analytics.sendRecipeScreenBackEvent(viewModel.recipeIdForAnalytics)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Passes the chosen timing to the view model together with dismissSnackbar as a lambda, so a
     * visible added-to-box snackbar can be closed.
     */
    private val evveVanTimingPanelBottomSheetDialogListener =
        object : EvveVanTimingPanelBottomSheetDialog.TimingResultListener {
            override fun onTimingResult(evveVanTimingState: EvveVanTimingState) {
                viewModel.completeEvveVanTiming(evveVanTimingState) { dismissSnackbar() }
            }
        }

    /**
     * Added in onResume and removed in onPause, so the tabs follow scrolling only while the screen
     * is resumed.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        binding.recipeList.onScrolled()
    }

    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            // Only the expanded and hidden states reach the view model; dragging, settling and any
            // other state are ignored.
            override fun onStateChanged(view: View, @BottomSheetBehavior.State newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewModel.onShoppingListSheetExpanded()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        viewModel.onShoppingListSheetHidden()
                    }
                }
            }

            override fun onSlide(p0: View, p1: Float) {
            }
        }

    /**
     * Resets the saved position to 0 so the next visit starts the video from the beginning. Detach
     * and release do nothing when onPause has already cleared the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.playbackPosition = 0L
        detachPlayerView()
        releasePlayer()
        viewModel.resetState()
    }

    /**
     * Order matters: savePlaybackPosition reads the player before releasePlayer nulls it, or the
     * position would be lost. The listener removals mirror the additions in onResume.
     */
    override fun onPause() {
        super.onPause()
        pauseAndClearCandidateTooltipAnimation()
        savePlaybackPosition()
        detachPlayerView()
        releasePlayer()
        binding.recipeList.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        BottomSheetBehavior.from(binding.bottomSheet).removeBottomSheetCallback(bottomSheetCallback)
        dismissSnackbar()
    }

    /**
     * maybeAttachVideo reattaches only after the video has been ready once. The listeners added
     * here are removed in onPause, so each add has a matching remove.
     */
    override fun onResume() {
        super.onResume()
        maybeAttachVideo()
        analytics.sendScreenView(requireActivity(), RecipeFragment::class.java.simpleName)
        binding.recipeList.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        BottomSheetBehavior.from(binding.bottomSheet).addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onStart() {
        super.onStart()
        Logger.info("onStart")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        // The first non-null of the three navigation arguments, checked in this order, seeds the
        // view model; the detail is then fetched by recipeId in every case.
        if (navArgs.recipe != null) {
            viewModel.setRecipe(navArgs.recipe!!)
        } else if (navArgs.simpleRecipe != null) {
            viewModel.setSimpleRecipe(navArgs.simpleRecipe!!)
        } else if (navArgs.recipeSimple != null) {
            viewModel.setRecipeSimple(navArgs.recipeSimple!!)
        }
        viewModel.fetchRecipeDetail(navArgs.recipeId)
        // Must be created before setObservers, which pushes mainNutritions into both graph
        // controllers.
        mainNutritionsGraphController =
            RecipeMainNutritionsGraphItemController(viewModel)
        mainNutritionsBadyFoodGraphController =
            RecipeMainNutritionsBabyFoodGraphItemController(viewModel)

        binding.addMenuButton.setOnSingleClickListener {
            this@RecipeFragment.handleAddMenuClick(it)
        }
        binding.removeMenuButton.setOnSingleClickListener {
            this@RecipeFragment.handleRemoveMenuClick(it)
        }

        setObservers()

        binding.apply {
            // Tab order matters: onTabSelected compares tab objects with tabs[0] to tabs[2], and
            // onScrolled selects tabs by index 0, 1 and 2.
            val tabs = listOf(
                recipeTabs.newTab().setText("概要"),
                recipeTabs.newTab().setText("材料"),
                recipeTabs.newTab().setText("作り方")
            )
            tabs.map { recipeTabs.addTab(it) }
            recipeTabs.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Returns early if the list has no LinearLayoutManager; the one set
                        // further down is what makes these jumps work.
                        val llm = recipeList.layoutManager as? LinearLayoutManager ?: return
                        when (tab) {
                            tabs[0] -> {
                                // Adapter positions 1, 6 and 8 are used as the first rows of the
                                // three sections, the same positions onScrolled measures. The
                                // offset puts the row's top just below the tab bar: with a 48 px
                                // bar, position 6 lands at y = 47.
                                llm.scrollToPositionWithOffset(1, recipeTabs.height)
                            }
                            tabs[1] -> {
                                llm.scrollToPositionWithOffset(6, recipeTabs.height - 1)
                            }
                            tabs[2] -> {
                                llm.scrollToPositionWithOffset(8, recipeTabs.height - 1)
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    // Reselecting a tab jumps to its section again.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        onTabSelected(tab)
                    }
                }
            )

            recipeList.apply {
                adapter = recipeController.adapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
        }

        setupBottomSheet()
        setupClickListeners()

        binding.favoriteButton.setOnClickListener {
            handleFavoriteClick(view)
        }

        binding.shareIcon.setOnClickListener {
            handleShareClick(it)
        }
        binding.shareLabel.setOnClickListener {
            handleShareLabelClick(it)
        }

        settingShoppingList()

        // The header gets a back action that reuses backPressedCallback, so it also closes an open
        // sheet first, plus a share action and the current isHeaderShown value; collectAsState
        // recomposes it when that flow changes.
        binding.bodyCompose.setContent {
            BackIconHolder(
                { backPressedCallback.handleOnBackPressed() },
                { viewModel.shareRecipe(requireActivity()) },
                viewModel.isHeaderShown.collectAsState().value
            )
        }
    }

    override fun onSummaryClick(view: DataBindingEpoxyModel.DataBindingHolder) {
        // Giving the row binding the view lifecycle owner lets its LiveData expressions update;
        // the other row callbacks do the same.
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
        val tagContainer = view.dataBinding.root.findViewById<ConstraintLayout>(R.id.tag_container)
        // Each bind replaces the previous collector. It runs only while the view is at least
        // STARTED and is cancelled when the view lifecycle ends.
        summaryTagsJob?.cancel()
        summaryTagsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.standardRecipeTags.collect { tags ->
                    tagContainer.isVisible = tags.isNotEmpty()
                }
            }
        }
    }

    /**
     * The overview row's horizontal nutrition list uses nutritionsController's adapter, which
     * setObservers fills. Its share and AI-menu buttons run the same actions as the header share
     * and the thumbnail list button.
     */
    override fun onOverviewClick(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
        val nutritionsList = view.dataBinding.root.findViewById<RecyclerView>(R.id.nutritions_list)
        nutritionsList.adapter = nutritionsController.adapter
        nutritionsList.layoutManager =
            LinearLayoutManager(nutritionsList.context, LinearLayoutManager.HORIZONTAL, false)
        view.dataBinding.root.findViewById<ImageView>(R.id.share_button).setOnClickListener {
            viewModel.shareRecipe(requireActivity())
        }
        view.dataBinding.root.findViewById<ImageView>(R.id.ai_menu_button).setOnClickListener {
            handleAiMenuClick()
        }
    }

    /**
     * Fills the baby-food graph list from its own controller; onNutritionClick does the same for
     * the main graph, and both get mainNutritions.
     */
    override fun onNutritionGraphClick(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
        val graphList = view.dataBinding.root.findViewById<RecyclerView>(R.id.main_nutritions_baby_food_graph)
        graphList.adapter = mainNutritionsBadyFoodGraphController.adapter
        graphList.layoutManager = LinearLayoutManager(graphList.context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onVideoSelected(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * The cast expects this holder's binding to be EpoxyViewRecipeIngredientsBinding and throws
     * ClassCastException for any other type. Its compose slot shows a button, labelled by
     * firstLambda, that opens the shopping list as a draft.
     */
    override fun onIngredientsHeaderClick(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
        val ingredientsList = view.dataBinding.root.findViewById<RecyclerView>(R.id.ingredients_list)
        ingredientsList.adapter = ingredientsItemController.adapter
        ingredientsList.layoutManager =
            LinearLayoutManager(ingredientsList.context, LinearLayoutManager.VERTICAL, false)
        // openUrl ignores the click when the fragment has no context or the URL is null or blank.
        view.dataBinding.root.findViewById<LinearLayout>(R.id.ingredients_link).setOnClickListener {
            openUrl(Urls.INGREDIENTS_LINK)
        }
        (view.dataBinding as EpoxyViewRecipeIngredientsBinding).composeView.setContent {
            PrimaryButton(
                onClick = { navigateToShoppingList() },
                backgroundColor = SyrerenColors.accent,
                content = firstLambda
            )
        }
    }

    override fun onStepItemClick(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onNutritionClick(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
        val graphList = view.dataBinding.root.findViewById<RecyclerView>(R.id.main_nutritions_graph)
        graphList.adapter = mainNutritionsGraphController.adapter
        graphList.layoutManager = LinearLayoutManager(graphList.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The thumbnail list is drawn only while aiRecommendedMenusState is Success; in any other
     * state the compose view renders nothing. Thumbnail clicks only send analytics, while the
     * list's button opens the AI menu sheet.
     */
    override fun onMenuThumbnailClick(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.root.findViewById<ComposeView>(R.id.ai_recommended_menus).apply {
            setContent {
                val value = viewModel.aiRecommendedMenusState.collectAsState().value
                if (value is RecipeViewModel.AiRecommendedMenusState.Success) {
                    AiRecommendedMenusThumbnailList(
                        menus = value.menus,
                        menuGeometry = viewModel.photoGeometry,
                        onClickMenuThumbnail = { analytics.sendClickMenuSuggestionFromRecipe() },
                        onClickAiRecommendedMenuWithRecipeButton = { handleAiMenuClick() }
                    )
                }
            }
        }
    }

    /**
     * Both the author icon and the name open the author profile, which does nothing until
     * recipeDetail has a value.
     */
    override fun onTipClick(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
        val root = view.dataBinding.root
        root.findViewById<CircleImageView>(R.id.author_icon).setOnClickListener {
            showRecipeAuthorProfile()
        }
        root.findViewById<TextView>(R.id.author_name).setOnClickListener {
            showRecipeAuthorProfile()
        }
    }

    /**
     * Goes to the same view model handler as the add-menu and remove-menu buttons.
     */
    override fun onFeedbackClick(view: View) {
        viewModel.onClickMenuButton(view)
    }

    /**
     * A tap attaches the player only before the first ready callback; after that, onResume handles
     * reattachment and taps here are ignored.
     */
    override fun onVideoClick(view: View) {
        if (!isVideoVisibleOnScroll) {
            val videoView = view.findViewById<VideoPlayerView>(R.id.video_player)
            attachVideo(videoView)
        }
    }

    /**
     * Clearing the flag lets a later favourite tap from an account whose offer status is false
     * show the membership dialog again.
     */
    override fun onOfferDismissed() {
        viewModel.isOfferDialogShown.value = false
    }

    override fun onReady() {}

    /**
     * Only this callback sets the flag, which turns on automatic reattachment in maybeAttachVideo.
     */
    override fun onFirstReady() {
        isVideoVisibleOnScroll = true
    }

    override fun onBuffering() {}

    override fun onEnded() {}

    override fun onOfferAccepted() {
        findNavController().navigateToPlanSelectFragment(FromPageStackToMembershipPlan.OFFER)
        analytics.sendSubscriptionFlow("click", "select_plan_button_on_offer_popup")
    }

    /**
     * LiveData observers are bound to viewLifecycleOwner and stop with the view; the two
     * coroutines run in the view lifecycle scope.
     */
    private fun setObservers() {
        viewModel.recipe.observe(viewLifecycleOwner) { recipe ->
            recipeController.setData(recipe)
        }
        // A null nutrition list is skipped, so the adapter keeps its previous data.
        viewModel.nutritions.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                nutritionsController.setData(list)
            }
        }
        viewModel.ingredients.observe(viewLifecycleOwner) {
            ingredientsItemController.setData(it)
        }

        // Collects only while STARTED: true runs the enter animation and false runs the exit. The
        // collector's scope is passed in so a tooltip callback can launch the exit animation in
        // that scope.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isCandidateTooltipVisible.collect { isVisible ->
                    if (isVisible) {
                        enterCandidateTooltipAnimation(this)
                    } else {
                        exitCandidateTooltipAnimation()
                    }
                }
            }
        }
        viewModel.isOfferMembershipStatus.observe(viewLifecycleOwner) { isVisible -> logOfferMembershipStatus(isVisible) }

        // Only an explicit false acts: the detail for the same recipeId is opened with this
        // destination popped, while null leaves the screen as it is.
        viewModel.isRecipeLoaded.observe(viewLifecycleOwner) {
            if (it == false) {
                findNavController().navigateToRecipeDetailWithOptions(
                    requireContext(),
                    navArgs.recipeId,
                    NavOptions.Builder().setPopUpTo(R.id.recipe_fragment, true).build()
                )
            }
        }
        viewModel.recipeViewCount.observe(viewLifecycleOwner) { }
        // A free user past the month's recipe limit gets the limit page in this recipe's place.
        viewModel.isRecipeRestricted.observe(viewLifecycleOwner) { restricted ->
            if (restricted) {
                // setPopUpTo with inclusive true removes this recipe from the back stack, so going
                // back from the limit page does not return here.
                findNavController().navigateToFreemiumLimitRecipe(navArgs.recipeId, NavOptions.Builder().setPopUpTo(R.id.recipeFragment, true).build())
            }
        }

        // Both graph controllers receive the same mainNutritions value through two separate
        // observers.
        viewModel.mainNutritions.observe(viewLifecycleOwner) {
            mainNutritionsGraphController.setData(it)
        }

        viewModel.mainNutritions.observe(viewLifecycleOwner) {
            mainNutritionsBadyFoodGraphController.setData(it)
        }

        viewModel.isBabyFood.observe(viewLifecycleOwner) { }

        // Not wrapped in repeatOnLifecycle, so this collector runs until the view lifecycle is
        // destroyed. Each bookmarkAdded value goes to one RecipeBookmarkSnackbarAction built for
        // the current view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bookmarkAdded.collect(RecipeBookmarkSnackbarAction(this@RecipeFragment, requireView())::invoke)
        }
    }

    /**
     * Forwards the chosen box, which may be null, to the view model.
     */
    fun handleBoxSelected(bookmarkBox: BookmarkBox?) = viewModel.onBoxSelected(bookmarkBox)

    /**
     * The sheet starts hidden, and skipCollapsed gives it no collapsed resting state, so it rests
     * only expanded or hidden.
     */
    private fun setupBottomSheet() {
        BottomSheetBehavior.from(binding.bottomSheet).apply {
            isFitToContents = true
            isHideable = true
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Opening the sheet copies servings into shoppingListServings, or 1 when servings is null, but
     * only while shoppingListServings is still 0. For example, servings 4 with
     * shoppingListServings 0 gives 4, and a value of 3 set earlier stays 3.
     */
    private fun setupClickListeners() {
        binding.shoppingListButton.setOnClickListener {
            analytics.sendClickShoppingListAddItemButtonBottomRecipe(viewModel.recipeIdForAnalytics, navArgs.recipeId)
            val behavior = BottomSheetBehavior.from(binding.bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            if (viewModel.shoppingListServings.value == 0) {
                viewModel.shoppingListServings.value = viewModel.servings.value ?: 1
            }
        }
    }

    /**
     * The listener returns true, so touches that reach the layout itself are consumed and not
     * passed to the views behind the sheet. The Compose content gets a NavController found from
     * this layout.
     */
    private fun settingShoppingList() {
        binding.contentLayout.setOnTouchListener { _, _ -> true }
        binding.contentLayout.apply {
            setContent {
                RecipeBotttomSheet(viewModel, this@apply.findNavController())
            }
        }
    }

    private fun handleAddMenuClick(view: View) {
        viewModel.onClickMenuButton(view)
    }

    private fun handleRemoveMenuClick(view: View) {
        viewModel.onClickMenuButton(view)
    }

    /**
     * The bookmark toggle is requested first, with a callback that shows the added-to-box
     * snackbar. The offer checks then read bookmarkButtonText as it is right after that request.
     * When it is not the bookmarked label, an offer-eligible account gets the free-trial dialog
     * and the flag is set. An account whose status is false gets the membership dialog unless the
     * offer dialog is marked shown, and a null status gets neither.
     */
    private fun handleFavoriteClick(view: View) {
        viewModel.toggleBookmark { bookmarkBox ->
            showRecipeAddedToBoxSnackBar(bookmarkBox)
        }
        if (viewModel.bookmarkButtonText.value != resourceUtil.getString(R.string.bookmarked)) {
            if (viewModel.isOfferMembershipStatus.value == true) {
                viewModel.isOfferDialogShown.value = true
                FreeTrialOfferMembershipDialog(this, FreeTrialOfferMembershipViewModel.FeatureType.FAVORITE)
                    .show(parentFragmentManager, FreeTrialOfferMembershipDialog.TAG)
            } else if (viewModel.isOfferMembershipStatus.value == false &&
                viewModel.isOfferDialogShown.value != true
            ) {
                showMembershipDialog {
                    findNavController().navigateToPlanSelectFragment(FromPageStackToMembershipPlan.OFFER)
                }
            }
        }
    }

    /**
     * The share icon and the share label both open the timing panel and send the same analytics
     * event.
     */
    private fun handleShareClick(view: View) {
        showEvveVanTimingPanel()
        analytics.sendTaberingRecipeEatClick(viewModel.recipeIdForAnalytics)
    }

    private fun handleShareLabelClick(view: View) {
        showEvveVanTimingPanel()
        analytics.sendTaberingRecipeEatClick(viewModel.recipeIdForAnalytics)
    }

    /**
     * Resets the view model state, then opens the AI menu sheet when aiRecommendedMenuId is known
     * and otherwise shows an unavailable message. requireView throws when there is no view; the
     * catch only logs that. The analytics event is sent in both cases.
     */
    private fun handleAiMenuClick() {
        viewModel.resetState()
        viewModel.aiRecommendedMenuId?.let {
            AiRecommendedMenuBottomSheetDialog.Builder(this, navArgs.recipeId, it).build()
                .show(childFragmentManager, AiRecommendedMenuBottomSheetDialog::class.java.simpleName)
        } ?: run {
            try {
                SnackbarHelper.showSnackbar(
                    requireView(),
                    resourceUtil.getString(DesignR.string.ai_menu_unavailable)
                )
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
        analytics.sendClickMenuSuggestionFromRecipe()
    }

    /**
     * Shown in the parent fragment manager under a fixed tag; the result comes back through
     * evveVanTimingPanelBottomSheetDialogListener.
     */
    private fun showEvveVanTimingPanel() {
        EvveVanTimingPanelBottomSheetDialog.Builder(this)
            .setTimingResultListener(evveVanTimingPanelBottomSheetDialogListener)
            .build()
            .show(parentFragmentManager, "EvveVanTimingPanelBottomSheetDialog")
    }

    /**
     * Does nothing until recipeDetail has a value; is_basic falls back to false when missing.
     */
    private fun showRecipeAuthorProfile() = viewModel.recipeDetail.value?.let { detail ->
        val recipeAuthor = detail.recipe.recipe_author!!
        val isBasic = detail.recipe.is_basic ?: false
        val bundle = RecipeAuthorProfileDialogFragmentArgs.Builder(recipeAuthor, isBasic).build().toBundle()
        val fragment = RecipeAuthorProfileDialogFragment()
        fragment.arguments = bundle
        fragment.show(requireFragmentManager(), RecipeAuthorProfileDialogFragment.TAG)
    }

    /**
     * Returns without a snackbar when the view is gone, for example if the bookmark callback
     * arrives after the view was destroyed. The stored snackbar's action logs the tap and opens
     * the chosen box.
     */
    private fun showRecipeAddedToBoxSnackBar(bookmarkBox: BookmarkBox) {
        val rootView = view ?: return
        val message = getString(DesignR.string.recipe_added_to_box)
        val actionText = getString(DesignR.string.recipe_go_to_box)
        snackbar = SnackbarHelper.showSnackbarWithAction(
            rootView,
            message,
            actionText,
            DesignR.color.snackbarAction
        ) {
            analytics.sendClickNavigateToBoxButtonOnSnackbar()
            findNavController().navigateToRecipeBookmark(resourceUtil, bookmarkBox)
        }
    }

    private fun navigateToShoppingList() {
        findNavController().navigateToShoppingList(isDraft = true)
    }

    private fun searchByTag(tag: StandardRecipeTag) {
        val params = viewModel.createRecipesParams(tag)
        val navController = findNavController()
        val args = SearchResultFragmentArgs.Builder().setRecipesParams(params).build()
        navController.navigateToSearchResultFragment(args, null)
    }

    /**
     * Opens the URL with an ACTION_VIEW intent, returning silently when the fragment has no
     * context or the URL is null or blank.
     */
    private fun openUrl(url: String?) {
        val context = context ?: return
        if (url.isNullOrBlank()) {
            return
        }
        val uri = Uri.parse(url) ?: return
        ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, uri), null)
    }

    /**
     * Clearing the reference after dismissing lets repeated calls do nothing.
     */
    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    private fun logOfferMembershipStatus(isOfferMembershipStatus: Boolean?) {
        Logger.debug("isOfferMembershipStatus=$isOfferMembershipStatus")
    }

    private fun dismissCandidateTooltip() {
        viewModel.hideCandidateTooltip()
        candidateTooltipAnimationHandler.cancel()
    }

    /**
     * Points the handler at the tooltip view and starts the enter animation. The first callback
     * marks the tooltip shown, the second launches the exit animation in the collector's scope,
     * and the third clears the tooltip.
     */
    private fun enterCandidateTooltipAnimation(scope: CoroutineScope) {
        with(candidateTooltipAnimationHandler) {
            setTarget(binding.recipeCandidateToolTips, true)
            startEnterAnimation(
                { viewModel.onCandidateTooltipShown() },
                { scope.launch { exitCandidateTooltipAnimation() } },
                { viewModel.clearCandidateTooltip() },
                {}
            )
        }
    }

    /**
     * One of the exit callbacks both hides and clears the tooltip in the view model; another only
     * clears it.
     */
    private fun exitCandidateTooltipAnimation() {
        with(candidateTooltipAnimationHandler) {
            setTarget(binding.recipeCandidateToolTips, false)
            startExitAnimation(
                {},
                {
                    viewModel.hideCandidateTooltip()
                    viewModel.clearCandidateTooltip()
                },
                { viewModel.clearCandidateTooltip() },
                {}
            )
        }
    }

    /**
     * Cancels any running tooltip animation on pause, then clears the tooltip from a coroutine in
     * the view lifecycle scope.
     */
    private fun pauseAndClearCandidateTooltipAnimation() {
        candidateTooltipAnimationHandler.cancel()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.clearCandidateTooltip()
        }
    }

    /**
     * The shared playerView is detached first. The player is created once and reused. If there is
     * no video yet, the method returns before adding the view, so the player exists but no view is
     * attached.
     */
    private fun attachVideo(view: VideoPlayerView) {
        detachPlayerView()

        if (exoPlayer == null) {
            exoPlayer = createPlayer()
        }

        val video = viewModel.video.value ?: return
        prepareMediaSource(video)

        view.addView(playerView)
        // A fresh id lets the ConstraintSet refer to the added view; clone copies the container's
        // current constraints before the top, left and right links are added.
        playerView.id = View.generateViewId()

        val set = ConstraintSet()
        set.clone(view)
        set.connect(playerView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(playerView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        set.connect(
            playerView.id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT
        )

        set.applyTo(view)

        // Controls start visible. Each tap on the overlay flips their visibility and, in the same
        // tap, toggles mute.
        playerView.player = exoPlayer
        val videoOverlay = playerView.findViewById<View>(PlayerR.id.video_overlay)
        setPlayerControlsVisible(playerView, true)
        videoOverlay.setOnClickListener {
            setPlayerControlsVisible(
                playerView,
                playerView.findViewById<View>(PlayerR.id.exo_controls).visibility != View.VISIBLE
            )
            toggleMute(exoPlayer)
        }
        playerView.requestFocus()
    }

    /**
     * This fragment is passed to the manager as the listener whose onFirstReady turns on automatic
     * reattachment.
     */
    private fun createPlayer(): ExoPlayer {
        return playerManager.attachPlayer(playerView, false, this@RecipeFragment)
    }

    /**
     * Builds the source from video_urls.hls and starts at the saved playbackPosition, at full
     * volume with no repeat, so a resumed screen continues where onPause stopped.
     */
    private fun prepareMediaSource(video: Video) {
        mediaSource = playerManager.createMediaSource(Uri.parse(video.video_urls.hls), null)
        exoPlayer?.setMediaSource(mediaSource!!)
        exoPlayer?.prepare()
        exoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        exoPlayer?.seekTo(viewModel.playbackPosition)
        exoPlayer?.playWhenReady = true
        exoPlayer?.volume = 1.0f
    }

    /**
     * Does nothing when playerView has no ViewGroup parent, so it can run before any attach and
     * again after onPause.
     */
    private fun detachPlayerView() {
        val parent = playerView.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(playerView)
        if (index >= 0) parent.removeViewAt(index)
    }

    /**
     * Nulling the field makes attachVideo create a new player next time; the manager is released
     * only when a player existed.
     */
    private fun releasePlayer() {
        exoPlayer?.let {
            it.release()
            exoPlayer = null
            playerManager.release()
        }
    }

    /**
     * Reads the position only while a player exists, so it must run before releasePlayer.
     */
    private fun savePlaybackPosition() {
        exoPlayer?.let {
            viewModel.playbackPosition = it.currentPosition
        }
    }

    /**
     * Position 4 is taken as the video row. The player is reattached only when that row is bound
     * with its top below the list's top edge and the first-ready flag is set. An unbound row gives
     * a top of 0 and fails the check.
     */
    private fun maybeAttachVideo() {
        val videoTop = binding.recipeList.getItemTop(4)
        val videoView = findVideoView() ?: return
        if (videoTop > 0f && isVideoVisibleOnScroll) {
            attachVideo(videoView)
        }
    }

    /**
     * Null when row 4 has no bound view holder, for example when it is scrolled off screen.
     */
    private fun findVideoView(): VideoPlayerView? {
        binding.recipeList.findViewHolderForAdapterPosition(4)?.let {
            return it.itemView.findViewById(R.id.video_player)
        }
        return null
    }

    /**
     * Controls and shutter are always given opposite visibilities.
     */
    private fun setPlayerControlsVisible(playerView: PlayerView, isVisible: Boolean) {
        if (isVisible) {
            playerView.findViewById<View>(PlayerR.id.exo_controls).visibility = View.VISIBLE
            playerView.findViewById<View>(PlayerR.id.exo_shutter).visibility = View.GONE
        } else {
            playerView.findViewById<View>(PlayerR.id.exo_controls).visibility = View.GONE
            playerView.findViewById<View>(PlayerR.id.exo_shutter).visibility = View.VISIBLE
        }
    }

    /**
     * Only the exact volumes 0 and 1 are toggled; any other value, or a null player, is left
     * unchanged. prepareMediaSource sets 1, so the first tap mutes.
     */
    private fun toggleMute(player: ExoPlayer?) {
        val volume = player?.volume
        if (volume == 0.0f) {
            player?.volume = 1.0f
        } else if (volume == 1.0f) {
            player?.volume = 0.0f
        }
    }

    // Shows the section tabs once the list is scrolled and selects the tab of the section in view.
    private fun RecyclerView.onScrolled() {
        // pos is the total scroll distance in pixels. With a 48 px tab bar, the tabs stay hidden
        // until pos reaches 144, three bar heights.
        val pos = computeVerticalScrollOffset().toFloat()
        val tabHeight = binding.recipeTabs.height.toFloat()
        val threshold = tabHeight * 3
        val mistic = 0f
        // getItemTop gives 0 for an unbound row, and that 0 is kept as is. Any other top is
        // shifted up by the tab height, so a section counts as reached once it slides under the
        // bar: a top of 40 with a 48 px bar gives -8.
        val overviewTop = if (getItemTop(1) == mistic) getItemTop(1) else getItemTop(1) - tabHeight
        val materialTop = if (getItemTop(6) == mistic) getItemTop(6) else getItemTop(6) - tabHeight
        val stepTop = if (getItemTop(8) == mistic) getItemTop(8) else getItemTop(8) - tabHeight
        val overviewVisible = getVisibleRatio(1)
        // Branches are checked from the last section upward, so the step tab wins over the
        // material tab, which wins over the overview tab. With a 48 px bar, stepTop -8 selects tab
        // 2, and so does stepTop 20 with materialTop -300; stepTop 0 means unbound and falls
        // through.
        if (pos < threshold) {
            binding.recipeTabs.apply {
                visibility = View.INVISIBLE
                alpha = 0f
            }
        } else if (stepTop < 0 || (stepTop != 0f && stepTop < tabHeight && materialTop < 0)) {
            binding.recipeTabs.apply {
                setScrollPosition(2, 0f, true)
                visibility = View.VISIBLE
                alpha = 1.0f
            }
        } else if (materialTop < 0 || (materialTop > 0 && materialTop < tabHeight && overviewTop < 0)) {
            binding.recipeTabs.apply {
                setScrollPosition(1, 0f, true)
                visibility = View.VISIBLE
                alpha = 1.0f
            }
        } else if (pos > tabHeight && overviewVisible > 0) {
            binding.recipeTabs.apply {
                alpha = 1.0f
                visibility = View.VISIBLE
                alpha = 1.0f - overviewTop / pos
                setScrollPosition(0, 0f, true)
            }
        }
    }

    /**
     * Returns 0f when the row has no bound view holder, a value callers cannot tell apart from a
     * row whose top is exactly 0.
     */
    private fun RecyclerView.getItemTop(position: Int): Float {
        val holder = this.findViewHolderForAdapterPosition(position)
        return holder?.itemView?.top?.toFloat() ?: 0f
    }

    /**
     * Ratio of the row's visible on-screen area to its full drawing area: 1080x300 visible out of
     * 1080x600 gives 0.5. Returns 0 for a null position, an unbound row, a row whose top is
     * exactly 0, a row that is not visible or one with zero area.
     */
    private fun RecyclerView.getVisibleRatio(position: Int?) = position?.let {
        val viewHolder = this.findViewHolderForAdapterPosition(it) ?: return@let 0f
        if (viewHolder.itemView.top == 0) {
            return@let 0f
        }
        val listRect = Rect()
        val listVisible = viewHolder.itemView.getGlobalVisibleRect(listRect, Point())
        if (!listVisible) {
            return@let 0f
        }
        val itemRect = Rect()
        viewHolder.itemView.getDrawingRect(itemRect)
        val itemArea = itemRect.run { width() * height() }
        if (itemArea > 0) {
            (listRect.height() * listRect.width()).toFloat() / itemArea.toFloat()
        } else {
            0f
        }
    } ?: 0f

    companion object
}

/**
 * Compose content of the shopping-list sheet. It holds an error dialog driven by sheetDialogState
 * whose dismissal calls setSheetVisible(false), a servings stepper, an optional hint, the
 * add-to-list button and a count of the entries held in recipeMenuState.
 */
@Composable
fun RecipeBotttomSheet(viewModel: RecipeViewModel, navController: NavController) {

    val recipeMenuState = viewModel.recipeMenuState().collectAsState()
    // Starts as false until the flow emits, so the hint is hidden on the first composition.
    val hintVisible= viewModel.hintVisible().collectAsState(false)

    val sheetDialogStateFlow = viewModel.sheetDialogState
    ErrorDialog(
        uiErrorStateFlow = sheetDialogStateFlow,
        onDismiss = { viewModel.setSheetVisible(false) }
    )

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(AppStrings.recipeTitle),
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h3
        )
        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.sectionSpacing)))

        // The stepper below reads and writes the value of this holder directly through servings().
        val servings = viewModel.servings()
        // Servings are kept between 1 and 12
        ChangeServe(
            state = servings ,
            onClickMinus = {
                val newValue = viewModel.servings().value
                if (newValue!=1){
                    // For example, at 2 minus sets 1, and at 1 the tap is ignored.
                    viewModel.servings().value= newValue-1
                }
            },
            onClickPlus = {
                val newValue = viewModel.servings().value
                if (newValue!=12){
                    viewModel.servings().value= newValue+1
                }
            }
        )

        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.sectionSpacing)))

        if(hintVisible.value) {
            Text(
                text = stringResource(AppStrings.recipeNotice),
                modifier = Modifier.padding(bottom = dimensionResource(DimenIds.smallSpacing)),
                color = SyrerenColors.noticeColor,
                style = AppTypography.typography().h5
            )
        }
        // The click hands onShoppingListClick a dismiss lambda that opens the shopping list with
        // true; when that lambda runs is up to the view model.
        PrimaryButton(
            onClick = {
                viewModel.onShoppingListClick(
                    dismiss = {
                        navController.navigateToShoppingList(true)
                    }
                )
            },
            content = {
                Text(stringResource(AppStrings.addToListCta), color = Color.White)
            },
            backgroundColor = SyrerenColors.buttonColor
        )

        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.sectionSpacing)))

        // The background colour makes this spacer the divider line between the button area and the
        // menu label.
        Spacer(Modifier
            .fillMaxWidth()
            .background(SyrerenColors.dividerColor)
            .height(dimensionResource(id = DimenIds.smallSpacing)))

        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.smallSpacing)))

        RoundedBoxText(
            text = stringResource(AppStrings.menuLabel)
        )

        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.labelSpacing)))

        // Counts are the sizes of the lists under the "recipe" and "menu" keys, and 0 when the
        // state or the key is missing. For example, two recipes and no "menu" entry pass 2 and 0
        // to countSummary.
        val recipeCount = recipeMenuState.value?.get("recipe")?.size ?: 0
        val menuCount = recipeMenuState.value?.get("menu")?.size ?: 0

        val countText1 = stringResource(AppStrings.countSummary, recipeCount, menuCount)
        Text(
            text = countText1,
            color = SyrerenColors.countTextColor,
            fontSize = dimensionResource(id = DimenIds.countTextSize).value.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.bottomSpacing)))
    }
}
