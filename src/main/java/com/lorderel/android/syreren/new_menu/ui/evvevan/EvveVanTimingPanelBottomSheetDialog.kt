/*
 * Shows a bottom sheet where the user picks a meal timing, a date and an eating time, then hands
 * the chosen state back to the caller as a fragment result. The Compose content renders the view
 * model's uiState, and each panel click is forwarded to a view model call. Picking a timing
 * records it, posts the updated state under RESULT_KEY and dismisses the sheet. A caller receives
 * that state by registering a TimingResultListener through Builder, which listens for the same key
 * and unpacks the parcelable. onViewCreated gives the view model its starting date before any
 * input arrives.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan

import android.os.Build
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
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import evvevan.EatTimingPanel
import evvevan.EvveVanTimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import evvevan.ui.EvveVanTimingState
import com.soywiz.klock.DateTimeTz
import app.datetime.DisplayInfo
import javax.inject.Inject
import logging.Logger
import res.StyleIds as Styles

@AndroidEntryPoint
class EvveVanTimingPanelBottomSheetDialog : Hilt_EvveVanTimingPanelBottomSheetDialog() {

    @Inject
    lateinit var screenUtil: DisplayInfo

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val viewModel: EvveVanTimingPanelBottomSheetViewModel by viewModels()

    /**
     * Chooses the sheet style by navigation mode. If reading screenUtil throws, the error is
     * logged and the default dialog theme is used instead.
     */
    override fun getTheme(): Int {
        return try {
            // ジェスチャーナビゲーションかどうかでテーマを変更する
            when (screenUtil.isGestureNavigation) {
                true -> Styles.TabThemeGestureNavigation
                false -> Styles.TabTheme
            }
        } catch (e: Exception) {
            Logger.error(e)
            super.getTheme()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the UI is torn
            // down with the view rather than when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MaterialTheme {

                    // collectAsState recomposes the content on every uiState emission, and
                    // draftState holds the value from the latest composition.
                    val draftState = viewModel.uiState.collectAsState().value

                    // Each timing click reads uiState.value after onTimingSelected rather than the
                    // captured draftState, because draftState belongs to the previous composition.
                    EatTimingPanel(
                        timingState = draftState,
                        onClickDate = {
                            openDatePicker()
                        },
                        onClickTime = {
                            viewModel.startTimer()
                        },
                        onClickTimingBreakFast = {
                            viewModel.onTimingSelected(EvveVanTiming.Breakfast)
                            finishWithResult(viewModel.uiState.value)
                        },
                        onClickTimingLunch = {
                            viewModel.onTimingSelected(EvveVanTiming.Lunch)
                            finishWithResult(viewModel.uiState.value)
                        },
                        onClickTimingDinner = {
                            viewModel.onTimingSelected(EvveVanTiming.Dinner)
                            finishWithResult(viewModel.uiState.value)
                        },
                        onClickTimingSnack = {
                            viewModel.onTimingSelected(EvveVanTiming.Snack)
                            finishWithResult(viewModel.uiState.value)
                        },
                        onClickCloseButton = {
                            this@EvveVanTimingPanelBottomSheetDialog.dismiss()
                        },
                    )

                    // Composed beside the panel on every pass; evveVanTimePickerState carries
                    // the picker's state.
                    EvveVanTimePickerDialog(
                        timePickerState = draftState.evveVanTimePickerState,
                        startHour = draftState.startedHavingAt.hours,
                        startMinute = draftState.startedHavingAt.minutes,
                        spentHour = draftState.endedHavingAt.hours,
                        spentMinute = draftState.endedHavingAt.minutes,
                        onDismissRequest = {
                            viewModel.stopTimer()
                        },
                        onClickCompleteButton = { hour, minute, duration ->
                            viewModel.updateStartTime(hour, minute, duration)
                        },
                    )
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers on the fragment's lifecycle, not the view's. LifecycleRegistry ignores an
        // observer that is already added, so a recreated view does not register it twice.
        lifecycle.addObserver(viewModel)
        // Uses the current time when the argument is absent or is not a DateTimeTz.
        viewModel.onHadOnChanged(
            hadOn = arguments?.getSerializable(EVVEVAN_HADON_KEY) as? DateTimeTz
                ?: DateTimeTz.nowLocal()
        )
    }

    private fun openDatePicker() {
        // Opens the picker at the view model's current date and sends the picked date to
        // onDateSelected.
        DatePickerDialogFragment.show(
            parentFragmentManager,
            viewModel.hadOnState.value,
            null,
            DateTimeTz.nowLocal(),
        ) { newDate ->
            viewModel.onDateSelected(newDate)
        }
    }

    class Builder(private val fragment: Fragment) {
        private var arguments: Bundle = Bundle()

        fun setTimingResultListener(listener: TimingResultListener): Builder = apply {
            // Needs the caller's view to exist, because viewLifecycleOwner throws before the view
            // is created. The listener is removed when that view is destroyed, and registering
            // again for the same key replaces the earlier listener.
            fragment.parentFragmentManager.setFragmentResultListener(
                RESULT_KEY,
                fragment.viewLifecycleOwner
            ) { _, bundle ->
                val result: EvveVanTimingState? = run {
                    // From API 33 the class-typed getParcelable is used; older releases only have
                    // the deprecated untyped overload.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(KEY_EVVEVAN_TIMING, EvveVanTimingState::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<EvveVanTimingState>(KEY_EVVEVAN_TIMING)
                    }
                }
                // A missing entry, or a null result from the lookup, is dropped without calling
                // the listener.
                result ?: return@setFragmentResultListener
                listener.onTimingResult(result)
            }
        }

        /**
         * Only creates the dialog with the Builder's bundle as its arguments; the caller still has
         * to show it.
         */
        fun build(): EvveVanTimingPanelBottomSheetDialog {
            return EvveVanTimingPanelBottomSheetDialog().apply {
                arguments = this@Builder.arguments
            }
        }
    }

    /**
     * Posts the result on the dialog's parent fragment manager before dismissing. The analytics
     * event is sent after the dismiss call.
     */
    private fun finishWithResult(state: EvveVanTimingState) {
        setFragmentResult(
            RESULT_KEY,
            bundleOf(KEY_EVVEVAN_TIMING to state)
        )
        dismiss()
        analytics.sendTaberingClick("tabering_timingpanel_start_record_button")
    }

    /**
     * As a fun interface, it lets callers pass a lambda to setTimingResultListener.
     */
    fun interface TimingResultListener {
        fun onTimingResult(state: EvveVanTimingState)
    }

    companion object {
        /**
         * Shared by finishWithResult and the Builder listener, so the sender and the receiver have
         * to agree on these strings.
         */
        private const val RESULT_KEY = "TIMING_PANEL_RESULT_KEY"
        private const val KEY_EVVEVAN_TIMING = "TIMING_STATE_KEY"
        private const val EVVEVAN_HADON_KEY = "EVVEVAN_HADON_KEY"
    }
}
