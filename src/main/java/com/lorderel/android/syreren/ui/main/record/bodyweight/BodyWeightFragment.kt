/*
 * Hosts the Compose body-weight screen in a fragment and connects its callbacks to
 * BodyWeightViewModel. The composition collects three view-model flows: UI state for the screen,
 * the selected record that controls the input dialog, and a loading flag for an overlay. Choosing
 * a record on the screen sets the selection, which opens the dialog. A successful save or a
 * dismiss sets it back to null, which closes the dialog.
 */
package com.lorderel.android.syreren.ui.main.record.bodyweight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.zenleno.ui.InputBodyWeightDialog
import app.ui.common2.LoadingView
import bodyweight.BodyWeightScreen
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppStrings

@AndroidEntryPoint
class BodyWeightFragment: Hilt_BodyWeightFragment() {
    companion object

    /**
     * Scoped to this fragment, so the selection and loading state are kept across recompositions
     * of the view.
     */
    private val viewModel by viewModels<BodyWeightViewModel>()

    /**
     * Hilt fills this before the view is created; only the dialog's complete button uses it.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition and its flow collectors when the fragment's view lifecycle
            // is destroyed, not when the fragment is, so a recreated view starts a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val bodyWeightViewState = viewModel.getUiState().collectAsState()
                BodyWeightScreen(
                    modifier = Modifier.systemBarsPadding(),
                    uiState = bodyWeightViewState.value,
                    onClickClose = {
                        findNavController().navigateUp()
                    },
                    onClickPeriod = { viewModel.setSelectedPeriod(it) },
                    onClickNextPeriod = viewModel::updateEndDate,
                    onClickPreviousPeriod = viewModel::updateStartDate,
                    onClickRecord = { isPreviousDay, dateRecord ->
                        viewModel.selectDateRecord(isPreviousDay, dateRecord)
                    }
                )

                // Holds a pair whose first element is the date's record and whose second tells
                // whether the morning slot was chosen.
                val selectedRecordState = viewModel.getSelectedRecordState().collectAsState()
                // derivedStateOf only reports a change when the selection moves between null and
                // non-null, so switching from one record to another does not flip the dialog's
                // visibility.
                val isShowInputBodyWeightDialog = remember {
                    derivedStateOf { selectedRecordState.value != null }
                }

                with(isShowInputBodyWeightDialog) {
                    if (this.value) {
                        // The rest of this composition, loading view included, is skipped without a record
                        val selectedRecord = selectedRecordState.value ?: return@setContent
                        val isMorning = selectedRecord.second
                        val dateRecord = selectedRecord.first

                        // Keyed on the State holder, not its value, so the prefilled weight parts
                        // are not recomputed for each recomposition while the dialog stays open.
                        val latestBodyWeightParts = remember(selectedRecordState) {
                            viewModel.latestBodyWeightIntegerAndDecimalPair(targetRecord = selectedRecord)
                        }
                        // Null parts pass null initial values to the dialog.
                        val latestIntBodyWeightPart = latestBodyWeightParts?.first
                        val latestDecimalBodyWeightPart = latestBodyWeightParts?.second
                        // The dialog is in edit mode only when the chosen slot already holds a
                        // weight. For example, a pair of (record, true) whose morning record has a
                        // value opens the dialog for editing that value, while an empty night slot
                        // opens it for a new entry.
                        val isEditMode = if (isMorning) {
                            dateRecord.morningBodyWeightRecord?.value != null
                        } else {
                            dateRecord.nightBodyWeightRecord?.value != null
                        }
                        // On a successful save, the refresh counter is incremented before the
                        // selection is cleared, so the dialog closes after the reload is
                        // requested.
                        InputBodyWeightDialog(
                            onDismiss = {
                                viewModel.setSelectedRecord(null)
                            },
                            onComplete = {
                                analytics.sendTaberingClick(
                                    "tabering_input_body_weight_dialog_complete_button"
                                )
                                viewModel.saveBodyWeight(
                                    targetDateAndBodyWeightRecord = dateRecord,
                                    isMorning = isMorning,
                                    weight = it,
                                    onComplete = {
                                        viewModel.incrementRefreshCounter()
                                        viewModel.setSelectedRecord(null)
                                    },
                                    onError = {
                                        view?.apply {
                                            // If the fragment has no view, the error lambda
                                            // returns before clearing the selection. In that case
                                            // no snackbar is shown and the dialog state is left as
                                            // it was.
                                            SnackbarHelper.showSnackbar(
                                                view = this,
                                                message = getString(AppStrings.errorMessage)
                                            )
                                        } ?: return@saveBodyWeight
                                        viewModel.setSelectedRecord(null)
                                    }
                                )
                            },
                            initialWhole = latestIntBodyWeightPart,
                            initialTenths = latestDecimalBodyWeightPart,
                            isEditing = isEditMode,
                            onDelete = {
                                viewModel.deleteBodyWeight(onError = {
                                    view?.apply {
                                        // A failed delete only shows the snackbar. Unlike a failed
                                        // save, it does not clear the selection here.
                                        SnackbarHelper.showSnackbar(
                                            view = this,
                                            message = getString(AppStrings.errorMessage)
                                        )
                                    }
                                })
                            }
                        )
                    }
                }
                // The overlay is emitted after the screen and the dialog block, so it is drawn
                // over the screen while the loading flag is true.
                if (viewModel.getLoadingState().collectAsState().value) {
                    LoadingView(
                        modifier = Modifier
                            .systemBarsPadding()
                            .fillMaxSize()
                    )
                }
            }
        }
    }
}
