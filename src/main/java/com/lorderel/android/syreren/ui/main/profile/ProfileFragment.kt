/*
 * Profile screen that draws its sections as separate Compose views and a data-bound layout, all
 * reading one ViewModel shared with the host activity. onCreateView wires the Compose content, and
 * onViewCreated binds the layout, starts the user fetch, registers LiveData observers and sets up
 * the two-column nutrition grid. The goiken flow runs as a loop: an empty result sets
 * goikenSubmitted, which opens GoikenConfirmDialog. Confirming calls postGoiken, whose
 * goikenSuccess shows a snackbar and is then cleared. Clicks either navigate directly or first
 * record an analytics event, save a preference or send a playback command.
 */
package com.lorderel.android.syreren.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lorderel.android.data.model.DietaryConcern
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding2.ProfileFragmentBinding
import app.theme.model.DietaryConcernPreferences
import app.datetime.ResourceHelper
import res.AppStrings
import res.DimenIds
import playback.PlaybackCommand
import playback.PlaybackController
import composables.profile.NutritionStandardFooter
import composables.profile.NutritionStandardHeader
import composables.profile.ProfileEditButton
import app.ui.profile.ProfileHeader
import app.ui.profile.ProfileHeaderState
import app.formatting.navigateToDietaryCriteria
import app.formatting.navigateToDravaZo
import app.links.NavigationHelper
import app.links.navigateToNutritionalConsultations
import app.links.navigateToWebView
import app.links.PageKey
import app.ui.common2.HelpDialogContentType
import app.ui.common2.NutritionalConsultationHelpDialog
import app.ui.common2.NutritionalConsultationFloatingButton
import syreren.ui.GridSpacingItemDecoration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment(),
    GoikenConfirmDialog.Listener {
    companion object

    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view; the fragment
     * clears stale goiken values itself and must not assume a fresh ViewModel per visit.
     */
    private val viewModel by activityViewModels<ProfileViewModel>()

    private val healthTipsController by lazy { HealthTipsController() }

    @Inject
    lateinit var spf: DietaryConcernPreferences

    /**
     * Assigned in onCreateView and used until the view is destroyed; touching it before
     * onCreateView throws.
     */
    private lateinit var binding: ProfileFragmentBinding

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Created in onViewCreated; setNutritionData depends on it already being set.
     */
    private lateinit var nutritionController: NutritionStandardsController

    @Inject
    lateinit var dispatcher: PlaybackController

    @Inject
    lateinit var resourceUtil: ResourceHelper

    /**
     * Called by GoikenConfirmDialog, which receives this fragment as its listener, once the user
     * confirms sending.
     */
    override fun onConfirmed() {
        viewModel.postGoiken()
    }

    /**
     * Resets the goiken LiveData so the shared ViewModel does not replay an old submission or
     * result into the next view.
     */
    override fun onViewDestroyed() {
        Logger.log("clearLiveData")
        viewModel.resetGoikenState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)

        // Each Compose view is disposed with the view tree's lifecycle, so its compositions and
        // flow collectors stop when the fragment's view goes away.
        binding.headerComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.headerComposeView.setContent {
            MaterialTheme {
                // The initial values "" and false are shown until each flow emits for the first
                // time.
                val announcementBody = viewModel.announcementBodyFlow.collectAsState("")
                val showNoticeBadge = viewModel.announcementTitleFlow.collectAsState(false).value
                ProfileHeader(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    state = ProfileHeaderState(
                        announcementBody.value,
                        showNoticeBadge,
                    ), onClickAnnouncement = { onClickAnnouncement() }
                )
            }
        }

        binding.profileEditComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.profileEditComposeView.setContent {
            ProfileEditButton(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                onClick = { findNavController().navigateToDravaZo() }
            )
        }

        binding.nutritionHeaderComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.nutritionHeaderComposeView.setContent {
            // These three StateFlows recompose the header whenever the ViewModel changes them, and
            // a switch click goes back through selectDietaryCriteria.
            val dietaryCriteriaHeader = viewModel.dietaryCriteriaHeader.collectAsState().value
            val calorificRatioOfOneMeal = viewModel.calorificRatioOfOneMeal.collectAsState().value
            val dietaryCriteriaState = viewModel.dietaryCriteriaState.collectAsState().value
            NutritionStandardHeader(
                title = dietaryCriteriaHeader,
                count = calorificRatioOfOneMeal,
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = 20.dp,
                ),
                selectedDietaryCriteria = dietaryCriteriaState,
                onClickDietaryCriteriaSwitch = viewModel::selectDietaryCriteria
            )
        }

        binding.nutritionFooterComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.nutritionFooterComposeView.setContent {
            NutritionStandardFooter(
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                    vertical = 16.dp
                ),
                onClickDietaryCriteriaEditButton = { findNavController().navigateToDietaryCriteria() },
                onClickDietaryCriteriaCalcMethods = viewModel::showNutritionalValues
            )
        }
        binding.consultationButtonComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.consultationButtonComposeView.setContent {
            NutritionalConsultationFloatingButton(
                { onNutritionalConsultationFloatingButtonClick() },
                {
                    // Hides the help dialog and then records that it was shown; these two calls
                    // run in that order.
                    viewModel.dismissHelpDialog()
                    viewModel.confirmHelpDialogShown()
                },
                viewModel.helpDialogVisibleState.collectAsState().value
            )
        }

        binding.helpDialogComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.helpDialogComposeView.setContent {
            // Visibility comes from helpDialogShownState, and dismissing resets that state rather
            // than hiding the view directly.
            NutritionalConsultationHelpDialog(
                onDismissRequest = { viewModel.resetHelpDialogShown() },
                visible = viewModel.helpDialogShownState.collectAsState().value,
                contentsType = HelpDialogContentType.MyPage
            )
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the binding's LiveData expressions a lifecycle, so they refresh only while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.fetchCurrentUser()
        // Observers registered here get values only once the view lifecycle is started, which is
        // after this method has also created nutritionController below.
        observeViewModel()

        binding.ageText.setOnClickListener { onProfileEditClick() }
        binding.headerLayout.setOnClickListener { onDietaryConcernClick() }
        binding.statsLayout.setOnClickListener { onStatsClick() }
        binding.coverImage.setOnClickListener { onNutritionalConsultationButtonClick() }
        // Both this listener and the Compose button's own click lead to the same handler.
        binding.consultationButtonComposeView.setOnClickListener { onNutritionalConsultationFloatingButtonClick() }
        binding.avatarImage.setOnClickListener {
            onNutritionalConsultationBannerClick()
        }

        nutritionController = NutritionStandardsController()
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = nutritionController.adapter
        }

        // The spacing dimension is truncated to whole pixels by toInt, so 12.75 px becomes 12.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(0, resourceUtil.getDimension(DimenIds.nutritionGridSpacing).toInt(), 0, resourceUtil.getDimension(DimenIds.nutritionGridSpacing).toInt(), 2)
        )
    }

    private fun observeViewModel() {
        viewModel.goikenResult.observe(viewLifecycleOwner) { onGoikenResult(it) }
        viewModel.goikenSubmitted.observe(viewLifecycleOwner) { showGoikenConfirmDialog(it) }
        viewModel.goikenSuccess.observe(viewLifecycleOwner) { onGoikenSuccess(it) }
        binding.profileIcon.setLifecycleOwner(viewLifecycleOwner)
        viewModel.nutritions.observe(viewLifecycleOwner) { setNutritionData(it) }
    }

    private fun setNutritionData(
        nutritions: List<NutritionStandard>?
    ) {
        nutritionController.setData(nutritions)
    }

    /**
     * Runs in this order: a null or empty message while goikenDialogShown is true sets
     * goikenSubmitted, which opens the confirm dialog; a non-empty message is shown as a snackbar.
     * goikenDialogShown must hold a value here, or the !! throws.
     */
    private fun onGoikenResult(message: String?) {
        if (message.isNullOrEmpty() && viewModel.goikenDialogShown.value!!) {
            viewModel.goikenSubmitted.value = true
            return
        }

        // Because the first branch returns, only non-empty messages reach this point, for example
        // "failed" with the dialog shown.
        if (message != null && viewModel.goikenDialogShown.value!!) {
            SnackbarHelper(requireView(), message)
        }
    }

    /**
     * A false value is ignored, so setting goikenSubmitted to false never closes a dialog.
     */
    private fun showGoikenConfirmDialog(submitted: Boolean) {
        if (submitted) {
            GoikenConfirmDialog(this@ProfileFragment).show(
                requireFragmentManager(),
                GoikenConfirmDialog.tag
            )
        }
    }

    /**
     * true shows the short success message and false shows the longer error message; null does
     * nothing.
     */
    private fun onGoikenSuccess(success: Boolean?) {
        when {
            success == true -> {
                SnackbarHelper(requireView(), resourceUtil.getString(AppStrings.profile_showed_goiken))
            }
            success == false -> {
                SnackbarHelper(
                    view = requireView(),
                    message = resourceUtil.getString(AppStrings.profile_showed_goiken_error),
                    longDuration = true
                )
            }
        }
        // Clearing the value stops an observer attached to a later view from replaying the same
        // snackbar; the null this sends back is skipped by both branches.
        if (success != null) {
            viewModel.goikenSuccess.value = null
        }
    }

    private fun onClickAnnouncement() {
        // This scope is bound to the fragment's view, so the navigation is cancelled once the view
        // is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateAnnouncementDate()
            // The announcement date is updated first, and the URL is read from the flow's first
            // emission, falling back to an empty string when that emission is null.
            val urlString = viewModel.announcementFlow.first()?.url ?: ""
            val args = WebViewFragmentArgs.Builder(urlString).build()
            findNavController().navigateToWebView(args)
        }
    }

    /**
     * Uses only the first dietary concern of the current user and does nothing when the user, the
     * list or its first item is missing.
     */
    private fun onDietaryConcernClick() {
        val id =
            viewModel.dravaZo.value?.dietaryConcerns?.getOrNull(0)?.id ?: return
        // Sent in the ViewModel's scope, so the mute command is not cancelled when navigation
        // destroys this view.
        viewModel.viewModelScope.launch {
            dispatcher.sendCommand(PlaybackCommand.MUTE)
        }
        // The id is saved before navigating, so the destination page can read it.
        spf.saveDietaryConcernId(requireContext(), id)
        NavigationHelper.navigateToDietaryConcernPage(findNavController(), resourceUtil)
    }

    private fun onStatsClick() {
        NavigationHelper.navigateToStatsPage(findNavController(), resourceUtil)
    }

    /**
     * The three consultation handlers open the same destination and differ only in the analytics
     * event they send first.
     */
    private fun onNutritionalConsultationButtonClick() {
        analytics.sendClickNutritionalConsultationButtonOnMyPage()
        findNavController().navigateToNutritionalConsultations(PageKey.MyPage)
    }

    private fun onNutritionalConsultationFloatingButtonClick() {
        analytics.sendClickNutritionalConsultationFloatingButtonOnMyPage()
        findNavController().navigateToNutritionalConsultations(PageKey.MyPage)
    }

    private fun onNutritionalConsultationBannerClick() {
        analytics.sendClickNutritionalConsultationBannerOnMyPage()
        findNavController().navigateToNutritionalConsultations(PageKey.MyPage)
    }

    /**
     * Opens the same destination as the Compose profile-edit button.
     */
    private fun onProfileEditClick() {
        findNavController().navigateToDravaZo()
    }
}
