/*
 * Hosts the screen for entering nutrition standards by hand: it wires the data-binding layout to
 * ManualNutritionStandardsViewModel, asks it to load the standards and renders them through two
 * list controllers. The view model publishes two lists as LiveData: editable standard items for a
 * vertical list, and intake ranges for a two-column grid. Edits flow back through the view model:
 * energy and percent dinner are committed from their text fields, and item edits arrive through
 * the EditChangeListener callbacks.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.formatting.hideKeyboard
import app.formatting.setOnEditorDoneListener as setOnActionListener
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.R
import app.databinding2.ManualNutritionBinding as FragmentManualNutritionStandardsBinding
import com.lorderel.android.data.model.NutritionStandard as RecommendedIntakeRangeItem
import com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardItemViewModel as ManualNutritionItemModel
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements EditChangeListener so the item controller can report finished edits back to this
 * fragment.
 */
@AndroidEntryPoint
class ManualNutritionStandardsFragment :
    Hilt_ManualNutritionStandardsFragment(R.layout.fragment_manual_nutrition_standards),
    ManualNutritionStandardItemController.EditChangeListener {

    @Inject
    lateinit var viewModelFactory: ManualNutritionStandardsViewModel.Factory

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper
    /**
     * The delegate is lazy, so the injected factory is only read on the first access to viewModel,
     * which happens in onViewCreated after Hilt has injected the fields.
     */
    private val viewModel by viewModels<ManualNutritionStandardsViewModel> {
        ManualNutritionStandardsViewModel.provideFactory(viewModelFactory, this)
    }
    private val binding: FragmentManualNutritionStandardsBinding by fragmentDataBinding()

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

    private fun bindControllerData(
        controller: ManualNutritionStandardItemController,
        models: List<ManualNutritionItemModel>
    ) {
        controller.setData(models)
    }

    /**
     * Hides the keyboard and moves focus to valueText, which takes focus off the field that was
     * just edited.
     */
    override val onEditActionDoneSuccess: (View) -> Unit = {
        activity?.hideKeyboard()
        binding.valueText.requestFocus()
    }
    /**
     * Does the same focus handling, then passes the edited Me to the view model's updateMe.
     */
    override val onEditFocusChangeSuccess: (Me) -> Unit = {
        activity?.hideKeyboard()
        binding.valueText.requestFocus()
        viewModel.updateMe.invoke(it)
    }

    private fun bindRangeData(
        controller: RecommendedIntakeRangeController,
        data: List<RecommendedIntakeRangeItem>
    ) {
        controller.setData(data)
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume, so returning from another screen counts again;
        // the screen name is the class's simple name.
        analytics.sendScreenView(
            requireActivity(),
            ManualNutritionStandardsFragment::class.java.simpleName
        )
    }

    private fun navigateToBalanceSetting(view: View) {
        ManualNutritionStandardsFragmentDirections.actionManualNutritionStandards()
            .also { findNavController().navigate(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The load runs each time the view is created, and its results reach the lists only
        // through the observers registered below, which are tied to the view lifecycle.
        viewModel.loadNutritionStandards()

        // 栄養基準リスト用 RecyclerView
        binding.toolbar.setNavigationOnClickListener(::navigateUp)
        binding.resultList.layoutManager =
            LinearLayoutManager(requireContext()).also { it.orientation = RecyclerView.VERTICAL }
        // The fragment is passed as both constructor arguments; it is the EditChangeListener the
        // controller reports to.
        val controller = ManualNutritionStandardItemController(
            this,
            this,
        )
        binding.resultList.adapter = controller.adapter
        viewModel.nutritionStandardItems.observe(viewLifecycleOwner) { bindControllerData(controller, it) }

        // エネルギー設定
        binding.inputEdit.setOnActionListener { viewModel.updateEnergy(it) }
        // Energy is committed both on the editor action and on losing focus, so leaving the field
        // without pressing done still updates the view model.
        binding.inputEdit.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) viewModel.updateEnergy(v)
        }

        // Percent dinner follows the same two commit paths as energy.
        binding.secondInput.setOnActionListener { viewModel.updatePercentDinner(it) }
        binding.secondInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) viewModel.updatePercentDinner(v)
        }

        val adapter = RecommendedIntakeRangeController()

        // 摂取目安リスト用 RecyclerView
        binding.listView.also { view ->
            view.adapter = adapter.adapter

            // The grid has 2 columns, and the controller's spanSizeLookup decides how many of them
            // each item takes.
            view.layoutManager =
                GridLayoutManager(view.context, 2)
                    .apply {
                        spanSizeLookup = adapter.spanSizeLookup
                    }
        }
        viewModel.recommendedIntakeRanges.observe(viewLifecycleOwner) { bindRangeData(adapter, it) }
        // The save button only navigates along actionManualNutritionStandards.
        binding.saveButton.setOnClickListener(::navigateToBalanceSetting)
    }

    companion object
}
