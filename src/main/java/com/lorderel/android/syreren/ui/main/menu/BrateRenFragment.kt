package com.lorderel.android.syreren.ui.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.BrateRenBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Menu-draft tab of the main screen: the draft menu's title, recipes and nutrition circles, read
 * from the activity-scoped BrateRenViewModel (shared with BrateRenAllNutritionFragment).
 */
@AndroidEntryPoint
class BrateRenFragment : Hilt_BrateRenFragment() {

    @Inject
    lateinit var nutritionController: NutritionRecycleViewController

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val viewModel by activityViewModels<BrateRenViewModel>()

    private lateinit var binding: BrateRenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BrateRenBinding.inflate(inflater, container!!, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recipeGrid.setParentView(view)
        binding.menuRecipeList.run {
            adapter = nutritionController.adapter
            layoutManager = GridLayoutManager(activity, 3)
        }

        // Title, count, note and nutrient counts are bound by the layout; the recipes and the
        // nutrition circles are filled here.
        viewModel.menu.observe(viewLifecycleOwner) { binding.recipeGrid.setMenu(it) }
        viewModel.nutritionsGraphData.observe(viewLifecycleOwner) { nutritionController.setData(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshBrateRenAndSuggestions()
        analytics.sendScreenView(requireActivity(), BrateRenFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        binding.recipeGrid.clearParentView()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "BrateRenFragment"
    }
}
