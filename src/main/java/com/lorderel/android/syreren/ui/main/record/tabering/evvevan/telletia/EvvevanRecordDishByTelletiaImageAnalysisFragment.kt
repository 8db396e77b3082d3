/*
 * Shows the analysis result for one dish photo and lets the user pick, edit or replace the
 * analyzed dishes before saving them. The photo URI comes from navigation arguments, and analysis
 * is requested from the image-analysis view model when the view is created. The result is drawn by
 * a Compose screen fed from that view model's state flows. A keyword search screen can be laid
 * over it to swap one analyzed dish for a searched or history menu. When the view model's saving
 * flag turns true, the fragment pops back to the evveVan destination, and each resume logs a
 * screen view.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import com.lorderel.android.data.model.toAnalyzedMenu
import app.analysis.AnalyzedTargetNumber
import app.analysis.EvvevanRecordDishByTelletiaImageAnalysisScreen
import telletia.keyword.KeywordScreen as EvvevanRecordDishByTelletiaKeywordScreen
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lorderel.android.syreren.R
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

/**
 * Extends the Hilt-generated base class so that the injected field below is filled in before the
 * fragment's lifecycle callbacks use it.
 */
@AndroidEntryPoint
class EvvevanRecordDishByTelletiaImageAnalysisFragment : Hilt_EvvevanRecordDishByTelletiaImageAnalysisFragment() {

    /**
     * imageUri arrives URI-encoded, so each use decodes it with Uri.decode before Uri.parse.
     */
    private val navArgs: EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs by navArgs()

    /**
     * Both view models are scoped to this fragment; the keyword one is only read while the search
     * overlay is composed.
     */
    private val keywordViewModel: EvvevanRecordDishByTelletiaKeywordViewModel by viewModels()
    private val imageAnalysisViewModel by viewModels<EvvevanRecordDishByTelletiaImageAnalysisViewModel>()

    /**
     * Filled by Hilt during attach, so it is ready by the time onResume sends the screen view.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The job is tied to the view lifecycle's scope. repeatOnLifecycle restarts collection
        // each time the fragment reaches STARTED and cancels it when the fragment drops below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            this@EvvevanRecordDishByTelletiaImageAnalysisFragment.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED) {
                // Leave this screen once the selected dishes have been saved
                imageAnalysisViewModel.isSaving.collect {
                    if (it) {
                        // inclusive = false removes everything above evveVanFragment but keeps
                        // that destination itself on top.
                        this@EvvevanRecordDishByTelletiaImageAnalysisFragment.findNavController().popBackStack(R.id.evveVanFragment, false)
                    }
                }
            }
        }
        // Runs on every onCreateView, so a recreated view, for example after returning from the
        // back stack, requests the analysis again.
        imageAnalysisViewModel.getImageAnalysedResult(
            requireContext(),
            Uri.parse(Uri.decode(navArgs.imageUri))
        )
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment view rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Children of the Box draw in order, so the keyword screen composed later appears
                // on top of the analysis screen.
                Box(modifier = Modifier.fillMaxSize()) {
                    // remember keeps this flag across recompositions but not across configuration
                    // changes or view recreation.
                    var isShowKeywordUseBeforeScreen by remember { mutableStateOf(false) }
                    // Holds the target number and menu of the dish being replaced, captured when
                    // search is opened and reset to null to null after a pick.
                    var targetNumberShowKeywordUseScreen by remember {
                        mutableStateOf<Pair<AnalyzedTargetNumber?, Any?>>(
                            null to null
                        )
                    }

                    // The whole-dish check passes a null bitmap, while the per-dish check forwards
                    // the cropped bitmap. Back and the not-a-meal dialog pop a single entry, and
                    // searching for another dish records the target pair before opening the
                    // overlay.
                    EvvevanRecordDishByTelletiaImageAnalysisScreen(
                        uri = Uri.parse(Uri.decode(navArgs.imageUri)),
                        uiState = imageAnalysisViewModel.uiState.collectAsState().value,
                        checkedDishes = imageAnalysisViewModel.analyzedDishesMap.collectAsState().value,
                        onWholeAnalyzedDishCheckTapped = { menu, number, _ -> imageAnalysisViewModel.onWholeAnalyzedDishCheckTapped(number, menu, null) },
                        onEachAnalyzedDishCheckTapped = { menu, number, bitmap -> imageAnalysisViewModel.onEachAnalyzedDishCheckTapped(number, menu, bitmap) },
                        onClickBackIcon = { this@apply.findNavController().popBackStack() },
                        onClickCompleteButton = imageAnalysisViewModel::saveSelectedDishes,
                        onClickAnalyzedNotMealDialogOK = { this@apply.findNavController().popBackStack() },
                        onNetworkErrorDialogClosed = imageAnalysisViewModel::clearError,
                        onEditDish = imageAnalysisViewModel::onConfirmEditedMenu,
                        onManualPotionInput = imageAnalysisViewModel::onInputManualPotion,
                        onClickSearchOtherDish = { analyzedTargetNumber, analyzedMenu ->
                            targetNumberShowKeywordUseScreen = analyzedTargetNumber to analyzedMenu
                            isShowKeywordUseBeforeScreen = true
                        },
                        onClickEditIcon = imageAnalysisViewModel::onEditMenuTapped
                    )

                    if (isShowKeywordUseBeforeScreen) {
                        // Registered only while the overlay is composed; being composed later, it
                        // takes back presses before the fragment's own navigation, so back closes
                        // the overlay instead of leaving the screen.
                        BackHandler {
                            isShowKeywordUseBeforeScreen = false
                        }
                        // Picking a search or history menu converts it with toAnalyzedMenu and
                        // passes it, with the stored target pair, to onAnalyzedDishCheckTapped.
                        // The pair is then cleared and the overlay hidden. Complete, camera and
                        // picker callbacks do nothing here. The error dialog's OK retries the
                        // search list, and dismiss retries the history list.
                        EvvevanRecordDishByTelletiaKeywordScreen(
                            uiState = keywordViewModel.uiState.collectAsState().value,
                            searchTabTelletiaMenus = keywordViewModel.telletiaMenus.collectAsLazyPagingItems(),
                            historyTabTelletiaMenus = keywordViewModel.userTelletiaMenus.collectAsLazyPagingItems(),
                            onClickBackIcon = {
                                isShowKeywordUseBeforeScreen = false
                            },
                            onClickCompleteButton = {},
                            onCameraSelectedAndPermissionGranted = {},
                            onPickPictureSelectedAndPermissionGranted = {},
                            onClickSearchTabFilterChip = keywordViewModel::onTelletiaTypeSelected,
                            onSearchBoxValueChanged = keywordViewModel::onSearchKeywordChanged,
                            onSearchBoxDone = keywordViewModel::clearSearchResults,
                            onClickSearchedMenu = { telletiaMenu ->
                                imageAnalysisViewModel.onAnalyzedDishCheckTapped(
                                    targetNumberShowKeywordUseScreen.first,
                                    telletiaMenu.toAnalyzedMenu(),
                                    targetNumberShowKeywordUseScreen.second
                                )
                                targetNumberShowKeywordUseScreen = null to null
                                isShowKeywordUseBeforeScreen = false
                            },
                            onClickHistoryMenu = { userTelletiaMenu ->
                                imageAnalysisViewModel.onAnalyzedDishCheckTapped(
                                    targetNumberShowKeywordUseScreen.first,
                                    userTelletiaMenu.toAnalyzedMenu(),
                                    targetNumberShowKeywordUseScreen.second
                                )
                                targetNumberShowKeywordUseScreen = null to null
                                isShowKeywordUseBeforeScreen = false
                            },
                            onClickNetworkErrorDialogOk = keywordViewModel::onRetryTelletiaMenus,
                            onClickNetworkErrorDialogDismiss = keywordViewModel::onRetryUserTelletiaMenus,
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from another screen logs this view again under the
        // class's simple name.
        analytics.sendScreenView(
            null,
            EvvevanRecordDishByTelletiaImageAnalysisFragment::class.java.simpleName
        )
    }

    companion object
}
