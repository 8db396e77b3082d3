/*
 * Shows a bottom sheet dialog whose content is a Compose multi-select list of dietary concerns,
 * driven by a view model shared with the parent fragment. The view model's UI state flows into the
 * composable, the add button saves the selection through that view model and then dismisses, and
 * the close button only dismisses. The sheet's height is capped at two thirds of the screen. It
 * can be dragged only while the list is scrolled to its start.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.createViewModelLazy
import app.datetime.DisplayInfo
import app.ui.dietaryconcern.multipleDietaryConcernSelectBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import playback.PlaybackController
import com.lorderel.android.syreren.R
import ui.extensions.isAtStart

@AndroidEntryPoint
class MultipleDietaryConcernSelectBottomSheetFragment : Hilt_MultipleDietaryConcernSelectBottomSheetFragment() {

    @Inject lateinit var screenUtil: DisplayInfo

    @Inject lateinit var dispatcher: PlaybackController

    /**
     * Only used by the factory producer, and only when the parent's store holds no
     * DietaryConcernViewModel yet. Otherwise the existing instance is returned and the mute flag
     * is not read again.
     */
    @Inject lateinit var viewModelFactory: DietaryConcernViewModel.AssistedFactory

    // The view model is shared with the parent fragment.
    private val viewModel by createViewModelLazy(
        DietaryConcernViewModel::class,
        storeProducer = { requireParentFragment().viewModelStore },
        extrasProducer = { requireParentFragment().defaultViewModelCreationExtras },
        factoryProducer = {
            DietaryConcernViewModel.provideFactory(
                assistedFactory = viewModelFactory,
                isMute = dispatcher.isMuted,
            )
        },
    )


    /**
     * Null before the dialog exists or when it is not a BottomSheetDialog, so every use below goes
     * through a safe call and quietly does nothing.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<*>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    /**
     * Any exception from the gesture-navigation check is logged and the default theme is used
     * instead.
     */
    override fun getTheme(): Int = try {
        if (screenUtil.isGestureNavigation) {
            R.style.fullScreenTheme
        } else {
            R.style.bottomSheetTheme
        }
    } catch (e: Exception) {
        Logger.d(e)
        super.getTheme()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also {
            // Ties the composition to the fragment's view lifecycle, so it is disposed and rebuilt
            // along with the view rather than the fragment.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                val lazyListState = rememberLazyListState()
                val density = LocalDensity.current
                val maxBottomSheetSize = with(density) {
                    // For example, 900dp at density 2 gives 1800px, and two thirds of that is
                    // 1200px.
                    LocalConfiguration.current.screenHeightDp.dp.toPx() / 3 * 2
                }
                val actionHeight = with(density) {
                    (16 + 52 + 8 + 7).dp.toPx()
                }
                val listItemHeight = maxBottomSheetSize - actionHeight
                // Reassigned on every recomposition, but derivedStateOf only triggers one when
                // isAtStart flips. Dragging then stays off while the list is scrolled, so the
                // gesture scrolls the list instead.
                bottomSheetBehavior?.apply {
                    val listState by remember {
                        derivedStateOf { lazyListState.isAtStart() }
                    }
                    isDraggable = listState
                }
                bottomSheetBehavior?.peekHeight = maxBottomSheetSize.toInt()
                bottomSheetBehavior?.setExpandedOffset(maxBottomSheetSize.toInt())
                val uiState by viewModel.multipleDietaryConcernSelectBottomSheetUiState.collectAsState()
                // The minimum height makes the sheet open at full capped size even with few items.
                // Saving runs before dismiss, and the view model's state outlives the sheet
                // because it lives in the parent's store.
                multipleDietaryConcernSelectBottomSheet(
                    modifier = Modifier.defaultMinSize(minHeight = with(density) { maxBottomSheetSize.toDp() }),
                    uiState = uiState,
                    lazyListState = lazyListState,
                    onClickCloseButton = {
                        dismiss()
                    },
                    onClickAddButton = {
                        viewModel.saveDietaryConcerns()
                        dismiss()
                    },
                )
            }
        }
    }

    companion object
}
