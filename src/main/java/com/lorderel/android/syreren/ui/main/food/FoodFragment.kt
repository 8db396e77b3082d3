/*
 * Shows one food entry as a Compose screen and routes its taps to navigation or view model
 * actions. onViewCreated registers the view model as a lifecycle observer and asks it to load the
 * food for the navigation argument id, while the composition redraws FoodScreen whenever the food
 * or me flow emits. A PostMenu tap runs onAddMenuClick and navigates from its callback; a Tabering
 * tap calls onEatClick, then opens the timing bottom sheet, whose result is saved as a draft
 * before going home. Other items are only logged.
 */
package com.lorderel.android.syreren.ui.main.food

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorderel.android.syreren.new_menu.ui.evvevan.EvveVanTimingPanelBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.formatting.navigateWithPopUpToBrateRenFragment
import app.menu.ui.FoodItem
import app.composables.food.FoodScreen
import logging.Logger
import app.links.navigateToFood
import navigation.navigateToHome
import evvevan.ui.EvveVanTimingState

@AndroidEntryPoint
class FoodFragment : Hilt_FoodFragment() {

    companion object {
        val TAG = FoodFragment::class.java.simpleName
        val Tag: String get() = TAG
    }

    private val viewModel: FoodViewModel by viewModels()
    private val navArgs: FoodFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle, so it is disposed when the fragment's
            // view is destroyed even though the fragment itself may live on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val food by viewModel.foodStateFlow.collectAsState()
                // meFlow is read as null until its first emission, so FoodScreen receives a null
                // me at first.
                val me by viewModel.meFlow.collectAsState(initial = null)
                FoodScreen(
                    state = food,
                    me = me,
                    geometry = viewModel.photoGeometry,
                    onClick = { findNavController().navigateUp() },
                    onClickShowAllNutrition = { findNavController().navigateToFood(it.foodId) },
                    onItemClick = { position, item ->
                        when (item) {
                            FoodItem.PostMenu -> viewModel.onAddMenuClick {
                                findNavController().navigateWithPopUpToBrateRenFragment()
                            }

                            FoodItem.Tabering -> showEvveVan()

                            else -> Logger.log("item is not implemented.")
                        }
                    },
                )
            }
        }
    }

    private fun showEvveVan() {
        viewModel.onEatClick()
        EvveVanTimingPanelBottomSheetDialog.Builder(this)
            .setTimingResultListener(evveVanTimingPanelBottomSheetDialogListener)
            .build()
            .show(parentFragmentManager, "EvveVanTimingPanelBottomSheetDialog")
    }

    /**
     * Kept as a field so every dialog built by showEvveVan gets this same listener instance.
     */
    private val evveVanTimingPanelBottomSheetDialogListener = object : EvveVanTimingPanelBottomSheetDialog.TimingResultListener {
        override fun onTimingResult(evveVanTimingState: EvveVanTimingState) {
            viewModel.saveDraftEvveVan(evveVanTimingState, onSuccess = {
                findNavController().navigateToHome(badClicked = true)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Runs on each view creation, so coming back to a recreated view calls loadFood again.
        viewModel.loadFood(navArgs.id)
    }
}
