/*
 * Shows every nutrition entry for a menu in two grids: a three-column grid fed by the graph data
 * and a two-column spaced grid fed by the full nutrition list. Both read from a view model shared
 * across the activity. `onActivityCreated` wires them up in a fixed order: binding, optional menu
 * load, adapters, then observers. The toolbar's navigation button pops the back stack, and each
 * resume reports a screen view.
 */
package com.lorderel.android.syreren.ui.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.AbstractBrateRenBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import syreren.ui.GridSpacingItemDecoration
import javax.inject.Inject
import res.DimenIds
import app.datetime.ResourceHelper

@AndroidEntryPoint
class BrateRenAllNutritionFragment : Hilt_BrateRenAllNutritionFragment() {

    /**
     * Scoped to the activity, so this fragment reads the same data as the other screens that set
     * the menu.
     */
    private val viewModel by activityViewModels<BrateRenViewModel>()

    private val args by navArgs<BrateRenAllNutritionFragmentArgs>()

    /**
     * Built here rather than injected, so each fragment instance gets its own controller.
     */
    private val nutritionController = NutritionConrtoller()
    @Inject lateinit var resourceUtil: ResourceHelper
    @Inject lateinit var allNutritionController: NutritionAllController
    @Inject lateinit var analytics: FirebaseAnalyticsHelper
    /**
     * Assigned in `onCreateView`; reading it before then throws.
     */
    private lateinit var binding: AbstractBrateRenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AbstractBrateRenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Ties binding observers to the view's lifecycle, so they stop once the view is destroyed
        // even if the fragment survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)


        // A `menuId` of 0 means no menu was passed; the view model then keeps whatever menu it
        // already holds.
        if (args.menuId != 0) viewModel.setMenu(args.menuId, args.isAi, args.isMenuSearch)

        binding.secondaryList.run {
            adapter = nutritionController.adapter
            layoutManager = GridLayoutManager(activity, 3)
        }
        viewModel.nutritionsGraphData.observe(viewLifecycleOwner) {
            // Only the `items` list of each emission reaches the controller.
            nutritionController.setData(it.items)
        }

        val px = resourceUtil.getDimensionPixelSize(DimenIds.gridSpacing)
        binding.primaryList.run {
            adapter = allNutritionController.adapter
            layoutManager = GridLayoutManager(activity, 2)
            // The trailing 2 equals this grid's column count, and the same pixel spacing is passed
            // twice.
            addItemDecoration(GridSpacingItemDecoration.create(0, px, 0, px, 2))
        }
        viewModel.nutritions.observe(viewLifecycleOwner) {
            allNutritionController.setData(it)
        }


        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    private fun onNavigationClick(v: View) {
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        // The class's simple name is the reported screen name, so renaming the class changes
        // analytics data.
        analytics.sendScreenView(requireActivity(), BrateRenAllNutritionFragment::class.java.simpleName)
    }
}
