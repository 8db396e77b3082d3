/*
 * Shows a bottom-sheet dialog whose whole body is drawn by Compose from the state of a view model
 * kept in the parent fragment's store, so the parent and the sheet work on one instance. The
 * dialog theme depends on whether the device uses gesture navigation. The sheet can be dragged
 * only while its list is scrolled to the start, so dragging inside a scrolled list moves the list
 * rather than the sheet. The switch and close actions go back to the view model and to dismiss().
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import app.datetime.DisplayInfo
import app.ui.tabering.AllNutritionBottomSheetContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import res.StyleIds as BottomSheetThemes
import ui.extensions.isAtStart

@AndroidEntryPoint
internal class AllNutritionBottomSheetFragment : Hilt_AllNutritionBottomSheetFragment() {

    @Inject
    lateinit var screenUtil: DisplayInfo

    // Shares the view model owned by the parent fragment.
    private val viewModel: AllNutritionBottomSheetViewModel by createViewModelLazy(
        AllNutritionBottomSheetViewModel::class,
        { requireParentFragment().viewModelStore },
        { requireParentFragment().defaultViewModelCreationExtras },
        { requireParentFragment().defaultViewModelProviderFactory },
    )

    /**
     * If reading the navigation mode throws, the error is logged and the theme of the parent class
     * is used instead.
     */
    override fun getTheme(): Int = try {
        if (screenUtil.isGestureNavigation) BottomSheetThemes.gestureNavigation else BottomSheetThemes.standard
    } catch (e: Exception) {
        Logger.d(e)
        super.getTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                val state = rememberLazyListState()

                // When the dialog is not a BottomSheetDialog, the behaviour is null and the drag
                // setting is skipped.
                getBottomSheetBehavior()?.apply {
                    // derivedStateOf makes readers react only when the boolean flips, not on every
                    // change of scroll offset.
                    val isAtStart by remember { derivedStateOf { state.isAtStart() } }
                    // Updates the sheet behaviour depending on whether the list is at its start.
                    isDraggable = isAtStart
                }

                AllNutritionBottomSheetContent(
                    lazyListState = state,
                    uiState = viewModel.uiState.collectAsState().value,
                    onClickSwitch = viewModel::onClickSwitch,
                    onClickCloseButton = { dismiss() },
                )
            }
        }
    }

    /**
     * Returns null when there is no dialog or it is not a BottomSheetDialog.
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<*>? =
        (dialog as? BottomSheetDialog)?.behavior

    companion object
}
