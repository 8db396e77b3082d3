/*
 * Shows the multiple dietary concern picker as a bottom sheet dialog drawn with Compose. The view
 * model belongs to the parent fragment, so the search results shown and the item committed by the
 * add button are the parent's state. requireParentFragment throws unless this fragment is hosted
 * as a child. Each composition sizes the sheet from the screen height and allows dragging only
 * while lazyListState.isAtStart() is true, so scrolling the list does not also move the sheet.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.datetime.DisplayInfo
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dietaryconcern.multipleDietaryConcernSelectBottomSheet
import ui.extensions.isAtStart
import javax.inject.Inject
import logging.Logger
import com.lorderel.android.syreren.R

@AndroidEntryPoint
class MultipleDietaryConcernSelectBottomSheetFragment : Hilt_MultipleDietaryConcernSelectBottomSheetFragment() {

    companion object

    @Inject
    lateinit var screenUtil: DisplayInfo

    // Shared with the parent fragment.
    private val viewModel: MultipleDietaryConcernSelectViewModel by createViewModelLazy(
        MultipleDietaryConcernSelectViewModel::class,
        { requireParentFragment().viewModelStore },
        { requireParentFragment().defaultViewModelCreationExtras },
        { requireParentFragment().defaultViewModelProviderFactory },
    )

    /**
     * This is null before the dialog exists or when it is not a BottomSheetDialog; every use is
     * null-safe, so the sheet settings are then skipped.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<*>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    /**
     * The theme depends on the navigation mode. Any exception while choosing it is logged, and the
     * superclass theme is used instead.
     */
    override fun getTheme() = try {
        if (screenUtil.isGestureNavigation) {
            R.style.BottomSheetTheme_Expanded
        } else {
            R.style.BottomSheetTheme_Default
        }
    } catch (e: Exception) {
        Logger.d(e)
        super.getTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, tying it to the
        // fragment's view and not to the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val lazyListState = rememberLazyListState()
            val localDensity = LocalDensity.current
            val screenHeight = with(localDensity) {
                LocalConfiguration.current.screenHeightDp.dp.toPx()
            }
            val footerHeight = with(localDensity) {
                83.dp.toPx()
            }
            // Peek height is two thirds of the screen, in pixels. For example, a 900dp screen at
            // density 2 gives 1800px, so the peek is 1200px. The 83dp footer is 166px, so
            // originalExpendedOffset is 1034px.
            val peekHeight = screenHeight.div(3).times(2)
            val originalExpendedOffset = peekHeight - footerHeight

            bottomSheetBehavior?.let { bottomSheetBehavior ->
                val isAlLItemsVisible = remember {
                    // Because it is remembered, the derived state is created once. Its value
                    // changes only when the isAtStart result flips, so isDraggable is reassigned
                    // only on those changes.
                    derivedStateOf {
                        lazyListState.isAtStart()
                    }
                }
                bottomSheetBehavior.isDraggable = isAlLItemsVisible.value
            }

            // The peek height and the expanded offset are both set from the same peekHeight on
            // every recomposition.
            bottomSheetBehavior?.peekHeight = peekHeight.toInt()
            bottomSheetBehavior?.setExpandedOffset(peekHeight.toInt())
            val multipleDietaryConcernSelectBottomSheetUiState =
                viewModel.searchResults.collectAsState().value

            multipleDietaryConcernSelectBottomSheet(
                modifier =
                    Modifier
                        .defaultMinSize(
                            minHeight = with(localDensity) {
                                // Converting the pixel peek height back to dp makes the content at
                                // least as tall as the peeked sheet.
                                peekHeight.toDp()
                            },
                        ),
                uiState = multipleDietaryConcernSelectBottomSheetUiState,
                lazyListState = lazyListState,
                onClickCloseButton = {
                    dismiss()
                },
                onClickAddButton = {
                    viewModel.commitCurrentItem()
                    dismiss()
                },
                offsetY = originalExpendedOffset,
            )
        }
    }
}
