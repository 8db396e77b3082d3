/*
 * Shows an ingredient's detail in a bottom sheet dialog whose content is drawn with Compose. The
 * ingredient selected in an activity-scoped view model is passed by its foodArticleId to a
 * fragment-scoped detail view model. Each state emission from that detail model triggers
 * collectDetail, and the model's uiState is rendered by IngredientDetailBottomSheetView. The sheet
 * can be dragged only while the inner list is at its start, and the dialog theme depends on
 * whether gesture navigation is on.
 */
package com.lorderel.android.syreren.home.new_home.ingredients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.extensions.isAtStart
import ingredientdetail.IngredientDetailBottomSheetView
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import res.StyleIds as BottomSheetThemes
import app.datetime.DisplayInfo

class IngredientDetailBottomSheetFragment : Hilt_IngredientDetailBottomSheetFragment() {
    @Inject
    lateinit var screenUtil: DisplayInfo

    /**
     * Scoped to this fragment, so detail state is created fresh with each sheet; the ingredients
     * model below is shared with the activity, which is how the selection arrives here.
     */
    private val detailViewModel: IngredientDetailBottomSheetViewModel by viewModels()

    private val ingredientsViewModel: IngredientsViewModel by activityViewModels()

    override fun getTheme(): Int {
        // Any exception from reading the navigation mode is logged, and the dialog falls back to
        // the default theme instead of failing.
        return try {
            if (screenUtil.isGestureNavigation) {
                BottomSheetThemes.gestureNavigation
            } else {
                BottomSheetThemes.standard
            }
        } catch (e: Exception) {
            Logger.logError(e)
            super.getTheme()
        }
    }

    /**
     * Null when no dialog exists yet or the dialog is not a BottomSheetDialog; the composition
     * then leaves dragging unchanged.
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<*>? {
        return (dialog as? BottomSheetDialog)?.behavior
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Jetpack Compose UI content
            setContent {
                val listState = rememberLazyListState()
                val behavior = getBottomSheetBehavior()
                if (behavior != null) {
                    // derivedStateOf makes recomposition follow only flips of the boolean, not
                    // every scroll offset change. While the list is scrolled down, dragging is
                    // off, so a downward swipe scrolls the list back instead of pulling the sheet
                    // closed.
                    val isAtStart = remember {
                        derivedStateOf {
                            listState.isAtStart()
                        }
                    }
                    // Pass whether the list is at its start to the bottom sheet behavior
                    behavior.isDraggable = isAtStart.value
                }
                MaterialTheme {
                    IngredientDetailBottomSheetView(
                        state = listState,
                        uiState =
                            detailViewModel.uiState
                                .collectAsState()
                                .value,
                        onClickCloseButton = { this@IngredientDetailBottomSheetFragment.dismiss() },
                        onClickRetryButton = detailViewModel::loadIngredientDetail)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // The block runs while the lifecycle is at least CREATED.
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.CREATED
            ) {
                // Forward the selected ingredient to the detail view model
                launch {
                    // collectLatest cancels an unfinished handler when a newer selection arrives,
                    // so only the latest id is passed on.
                    ingredientsViewModel.selectedIngredientFlow.collectLatest {
                        detailViewModel.setSelectedIndex(it.foodArticleId)
                    }
                }
                // Load the detail on every state emission
                launch {
                    // The emitted value is ignored; if collectDetail suspends, a newer emission
                    // cancels the running call and starts another.
                    detailViewModel.state.collectLatest {
                        detailViewModel.collectDetail()
                    }
                }
            }
        }
    }

    companion object
}
