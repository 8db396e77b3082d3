/*
 * Shows a Compose settings screen inside a bottom sheet dialog, driven by a stack of navigation
 * states and a set of selections held in a view model shared with the activity. Buttons in the
 * view push states onto that stack. The system back press and the in-sheet back button pop it, and
 * the done buttons submit selections and then dismiss. Dragging the sheet is tied to the content's
 * scroll position, and the view model receives this fragment's lifecycle events from dialog
 * creation on.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.StyleIds as ThemeRes
import app.datetime.DisplayInfo

@AndroidEntryPoint
class AiSettingsBottomSheetFragment : Hilt_AiSettingsBottomSheetFragment() {

    /**
     * Scoped to the hosting activity, so the navigation stack and selections outlive this fragment
     * and are shared with the activity.
     */
    private val viewModel by activityViewModels<AiSettingsBottomSheetViewModel>()

    @Inject
    lateinit var screenUtil: DisplayInfo

    override fun getTheme(): Int {
        // The sheet style depends on whether the device uses gesture navigation or navigation
        // buttons.
        return if (screenUtil.isGestureNavigation) ThemeRes.GESTURE else ThemeRes.BUTTON
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog built by the superclass is discarded; the one returned below is used instead.
        super.onCreateDialog(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Passing theme applies the style chosen in getTheme to the dialog.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // Back pops one level while the stack holds more than one item, so a stack of two
                // becomes one. Only with a single item left does the default back handling run and
                // close the sheet.
                if (viewModel.hasMultipleItems()) {
                    viewModel.removeLastItem()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Adjust-resize makes the sheet shrink when the soft keyboard opens instead of being covered
     * by it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (dialog as? BottomSheetDialog)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it does not outlive
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Reading scrollState.value during composition recomposes on every scroll change,
                // which keeps the drag flag below current.
                val scrollState = rememberScrollState()
                // The sheet may only be dragged while its content is scrolled to the top
                findBottomSheetBehavior()?.isDraggable = scrollState.value == 0

                MaterialTheme {
                    // Each collectAsState call subscribes to a view model flow, so selections and
                    // the stack redraw as they change. Done actions submit first and then dismiss.
                    // The back button clears selections before popping, and reset clears them and
                    // restarts the stack from Saved.
                    AiSettingsBottomSheetView(
                        state = scrollState,
                        navigationState = viewModel.items.collectAsState().value,
                        onClickCloseButton = { dismiss() },
                        onClickSelviRelButton = { viewModel.appendState(AiSettingsState.Error) },
                        onClickHealthProblemsSettingsButton = { viewModel.appendState(AiSettingsState.Empty) },
                        onClickAllSettingsButton = { viewModel.appendState(AiSettingsState.Loading) },
                        onClickDoneKeywordButton = {
                            viewModel.submitKeyword()
                            dismiss()
                        },
                        onClickBackButton = {
                            viewModel.resetSelections()
                            viewModel.removeLastItem()
                        },
                        onChangedKeyword = viewModel::updateKeyword,
                        mainFoodList = viewModel.firstOptions,
                        selectedMainFood = viewModel.selection1.collectAsState().value,
                        onChangedMainFood = viewModel::toggleSelection1,
                        genreList = viewModel.secondOptions,
                        selectedGenre = viewModel.selection2.collectAsState().value,
                        onChangedGenre = viewModel::toggleSelection2,
                        warmList = viewModel.thirdOptions,
                        selectedWarm = viewModel.selection3.collectAsState().value,
                        onChangedWarm = viewModel::toggleSelection3,
                        nutritionList = viewModel.fourthOptions,
                        selectedNutrition = viewModel.selection4.collectAsState().value,
                        onChangedNutrition = viewModel::toggleSelection4,
                        onClickDoneFeelingsButton = {
                            viewModel.submitPartialSelections()
                            dismiss()
                        },
                        healthProblemList = viewModel.fifthOptions,
                        selectedHealthProblem = viewModel.selection5.collectAsState().value,
                        onChangedHealthProblem = viewModel::toggleSelection5,
                        onClickDoneHealthProblemsButton = {
                            viewModel.submitSelection5()
                            dismiss()
                        },
                        onClickDoneAllButton = {
                            viewModel.submitSelections()
                            dismiss()
                        },
                        onClickClearButton = {
                            viewModel.clearAllAndSave()
                            dismiss()
                        },
                        onClickResetButton = {
                            viewModel.resetSelections()
                            viewModel.resetItems(AiSettingsState.Saved)
                        }
                    )
                }
            }
        }
    }

    /**
     * Returns null when the dialog is missing or is not a BottomSheetDialog; the drag flag is then
     * left unchanged.
     */
    private fun findBottomSheetBehavior(): BottomSheetBehavior<*>? {
        val dialog = dialog as? BottomSheetDialog
        return dialog?.behavior
    }

    companion object
}
