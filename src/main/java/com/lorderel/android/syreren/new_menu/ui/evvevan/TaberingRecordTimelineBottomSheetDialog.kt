/*
 * Shows a bottom sheet of record-type buttons drawn by a Compose panel, with its state read from a
 * ViewModel owned by the parent fragment. A tap posts a fragment result under
 * SELECT_WHAT_RECORD_KEY that carries the RecordType name, then dismisses the sheet.
 * Builder.listen registers a listener on the host fragment's childFragmentManager that turns that
 * name back into a RecordType and calls the matching Listener method. The result reaches that
 * listener only when the sheet is shown through the host's childFragmentManager, and listen must
 * run after the host's view exists.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.DisplayInfo
import javax.inject.Inject
import logging.Logger
import evvevan.TaberingRecordTimelinePanel
import com.lorderel.android.syreren.R

@AndroidEntryPoint
class TaberingRecordTimelineBottomSheetDialog : Hilt_TaberingRecordTimelineBottomSheetDialog() {

    @Inject
    lateinit var screenUtil: DisplayInfo

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * If reading the navigation mode throws, the exception is logged and the default dialog theme
     * is used, so the sheet still opens.
     */
    override fun getTheme(): Int {
        return try {
            if (screenUtil.isGestureNavigation) {
                R.style.BottomSheetDialogTheme_GestureNavigation
            } else {
                R.style.BottomSheetDialogTheme
            }
        } catch (exception: Exception) {
            Logger.d(exception)
            super.getTheme()
        }
    }

    // 親フラグメントと ViewModel を共有する。
    private val viewModel: TaberingTimelineBottomSheetViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Each method matches one RecordType. Closing the sheet without a choice calls none of them.
     */
    interface Listener {
        fun onEatBreakfast()
        fun onEatLunch()
        fun onEatDinner()
        fun onEatSnack()
        fun onBodyWeightMorning()
        fun onBodyWeightNight()
        fun onBloodPressureMorning()
        fun onBloodPressureNight()
        fun onBrireBex()
    }

    class Builder(
        private val fragment: Fragment
    ) {
        /**
         * Stays empty. build attaches it to the dialog as its arguments.
         */
        private var arguments: Bundle = Bundle()

        fun listen(listener: Listener): Builder {
            // The listener is tied to the host's view lifecycle, so it is removed when that view
            // is destroyed. A later listen call replaces the earlier listener for the same key.
            fragment.childFragmentManager.setFragmentResultListener(SELECT_WHAT_RECORD_KEY, fragment.viewLifecycleOwner) { _, result ->
                val recordTypeNameString = result.getString(RECORD_TYPE_NAME_KEY) ?: return@setFragmentResultListener
                // Example: the lunch button sends "EAT_RECORD_LUNCH", valueOf turns it back into
                // EAT_RECORD_LUNCH, and onEatLunch runs.
                when (RecordType.valueOf(recordTypeNameString)) {
                    RecordType.EAT_RECORD_BREAKFAST -> listener.onEatBreakfast()
                    RecordType.EAT_RECORD_LUNCH -> listener.onEatLunch()
                    RecordType.EAT_RECORD_DINNER -> listener.onEatDinner()
                    RecordType.EAT_RECORD_SNACK -> listener.onEatSnack()
                    RecordType.BODY_WEIGHT_RECORD_MORNING -> listener.onBodyWeightMorning()
                    RecordType.BODY_WEIGHT_RECORD_NIGHT -> listener.onBodyWeightNight()
                    RecordType.BLOOD_PRESSURE_RECORD_MORNING -> listener.onBloodPressureMorning()
                    RecordType.BLOOD_PRESSURE_RECORD_NIGHT -> listener.onBloodPressureNight()
                    RecordType.SLEEP_CYCLE_RECORD -> listener.onBrireBex()
                    else -> Unit
                }
            }
            return this
        }

        fun build(): TaberingRecordTimelineBottomSheetDialog {
            return TaberingRecordTimelineBottomSheetDialog().also { it.arguments = arguments }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    TaberingRecordTimelinePanel(
                        uiState = viewModel.getUiState().collectAsState().value,
                        onClickEatBreakfastButton = { selectRecord(RecordType.EAT_RECORD_BREAKFAST) },
                        onClickEatLunchButton = { selectRecord(RecordType.EAT_RECORD_LUNCH) },
                        onClickEatDinnerButton = { selectRecord(RecordType.EAT_RECORD_DINNER) },
                        onClickEatSnackButton = { selectRecord(RecordType.EAT_RECORD_SNACK) },
                        onClickBodyWeightMorningButton = { selectRecord(RecordType.BODY_WEIGHT_RECORD_MORNING) },
                        onClickBodyWeightNightButton = { selectRecord(RecordType.BODY_WEIGHT_RECORD_NIGHT) },
                        onClickBloodPressureMorningButton = { selectRecord(RecordType.BLOOD_PRESSURE_RECORD_MORNING) },
                        onClickBloodPressureNightButton = { selectRecord(RecordType.BLOOD_PRESSURE_RECORD_NIGHT) },
                        onClickBrireBexButton = { selectRecord(RecordType.SLEEP_CYCLE_RECORD) },
                        onClickCloseButton = { dismiss() }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the dialog is not a BottomSheetDialog, it keeps its default behaviour.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val behavior = bottomSheetDialog.behavior
        // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet instead of
        // stopping at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    private fun selectRecord(recordType: RecordType) {
        // The result goes to the dialog's parent fragment manager, and it is posted before
        // dismiss.
        setFragmentResult(
            SELECT_WHAT_RECORD_KEY,
            bundleOf(
                RECORD_TYPE_NAME_KEY to recordType.name
            )
        )
        dismiss()
    }

    /**
     * The constant names are sent as strings, so renaming one changes the value that listen
     * decodes. Both ends live in this class.
     */
    private enum class RecordType {
        EAT_RECORD_BREAKFAST,
        EAT_RECORD_LUNCH,
        EAT_RECORD_DINNER,
        EAT_RECORD_SNACK,
        BODY_WEIGHT_RECORD_MORNING,
        BODY_WEIGHT_RECORD_NIGHT,
        BLOOD_PRESSURE_RECORD_MORNING,
        BLOOD_PRESSURE_RECORD_NIGHT,
        SLEEP_CYCLE_RECORD
    }

    companion object {
        /**
         * Used both by selectRecord and by the Builder's listener, so the two must stay equal.
         */
        private const val SELECT_WHAT_RECORD_KEY = "SELECT_WHAT_RECORD_KEY"
        private const val RECORD_TYPE_NAME_KEY = "RECORD_TYPE_NAME_KEY"
    }
}
