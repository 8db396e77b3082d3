/*
 * Shows the blood pressure screen in Compose inside a fragment, passing screen events to the view
 * model and showing an input dialog and a loading overlay on top. The view model provides three
 * states, for the screen, the selected record and loading, and each is collected in the
 * composition. Tapping a list item sets the selected record, which opens the dialog. Dismissing
 * the dialog, a successful save, or a failed save or delete clears the selection, which closes the
 * dialog again.
 */
package com.lorderel.android.syreren.ui.main.record.bloodpressure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.composables.bloodpressure.BloodPressureScreen
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import app.ui.common2.LoadingView
import dagger.hilt.android.AndroidEntryPoint
import app.zenleno.ui.InputBloodPressureDialog as inputBloodPressureDialog
import javax.inject.Inject

@AndroidEntryPoint
class BloodPressureFragment : Hilt_BloodPressureFragment() {
    /**
     * Scoped to this fragment, so the state survives configuration changes but not leaving the
     * fragment.
     */
    private val viewModel by viewModels<BloodPressureViewModel>()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so it does not outlive
            // the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.getUiState().collectAsState()
                BloodPressureScreen(
                    uiState = uiState,
                    modifier = Modifier.systemBarsPadding(),
                    onClickBackIcon = { findNavController().popBackStack() },
                    onClickUnitOfPeriodSwitch = viewModel::selectPeriodUnit,
                    onClickPeriodPickerNextIcon = viewModel::movePeriodForward,
                    onClickPeriodPickerPreviousIcon = viewModel::movePeriodBackward,
                    onClickBloodPressureListItem = viewModel::selectBloodPressureRecord
                )

                // Kept as a State object rather than a delegated value so that derivedStateOf and
                // the remember key below can read it.
                val selectedRecord = viewModel.getSelectedRecordState().collectAsState()
                // derivedStateOf recomposes this branch only when the selection flips between null
                // and non-null, not on every change of the selected value.
                val shouldShowInputDialog by remember {
                    derivedStateOf { selectedRecord.value != null }
                }
                if (shouldShowInputDialog) {
                    // A null check on the current value. If it is null, it ends this whole content
                    // pass, so the loading overlay below is also skipped for that pass.
                    val record = selectedRecord.value ?: return@setContent
                    // The selection is a pair: first is the date entry and second tells whether
                    // the morning or night slot was tapped.
                    val isMorning = record.second
                    val dateRecord = record.first
                    // Keyed on the state holder so the lookup is redone when the selection changes
                    val previousBloodPressureRecord = remember(selectedRecord) {
                        // Supplies the systolic and diastolic values that prefill the dialog. When
                        // no earlier reading exists, both prefill values are null.
                        viewModel.findLatestBloodPressureBefore(selectedRecord.value)
                    }
                    val previousHigh = previousBloodPressureRecord?.high
                    val previousLow = previousBloodPressureRecord?.low
                    // Enables the dialog's complete action only when the tapped slot already has a
                    // value, for example a morning tap on a date whose morningBloodPressureRecord
                    // value is null gives false.
                    val hasBloodPressureRecord = if (isMorning) {
                        dateRecord.morningBloodPressureRecord?.value != null
                    } else {
                        dateRecord.nightBloodPressureRecord?.value != null
                    }
                    // Shared failure path for both save and delete. If the fragment's view is
                    // already gone, no snackbar is shown and the selection is not cleared.
                    val showErrorAndClearSelectedRecord: () -> Unit = {
                        view?.let { view ->
                            SnackbarHelper.showSnackbar(
                                view,
                                getString(
                                    com.lorderel.android.syreren.R.string.input_error_message
                                )
                            )
                            viewModel.updateSelectedRecord(null)
                        }
                    }
                    // A successful save asks for a refresh before clearing the selection, so the
                    // list reloads and the dialog closes. Cancel deletes the slot's record
                    // instead.
                    inputBloodPressureDialog(
                        onDismiss = { viewModel.updateSelectedRecord(null) },
                        onComplete = { high: Int, low: Int ->
                            analytics.sendTaberingClick("tabering_input_body_weight_dialog_complete_button")
                            viewModel.saveBloodPressure(
                                targetDateAndBloodPressureRecord = dateRecord,
                                isMorningRecord = isMorning,
                                maxValue = high,
                                minValue = low,
                                onComplete = {
                                    viewModel.requestRefresh()
                                    viewModel.updateSelectedRecord(null)
                                },
                                onError = showErrorAndClearSelectedRecord
                            )
                        },
                        systolic = previousHigh,
                        diastolic = previousLow,
                        completeEnabled = hasBloodPressureRecord,
                        onCancel = {
                            viewModel.deleteBloodPressure(showErrorAndClearSelectedRecord)
                        }
                    )
                }

                // Composed after the screen so the overlay is drawn over it while loading is true.
                val isLoading by viewModel.getLoadingState().collectAsState()
                if (isLoading) {
                    LoadingView(Modifier.systemBarsPadding().fillMaxSize())
                }
            }
        }
    }

    companion object
}
