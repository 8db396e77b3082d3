/*
 * Shows allergens as a selectable grid, shares the checked ones and applies selections that arrive
 * from the share item. A load of the allergen state is pushed to the grid controller whenever the
 * view model's loaded flow emits. The share button matches checked names against the loaded list
 * to build pairs of id and display name, sends them, then leaves the screen. Incoming shared pairs
 * are mapped back from id to name and toggled in the view model, but only after the allergen state
 * has loaded.
 */
package com.lorderel.android.syreren.new_profile.ui.allergen

import allergenshare.AllergenShareItem
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.data.model.FoodAllergens
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.binding3.AvoidIngredientsBinding as FragmentMypageAllergenBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import app.datetime.ViewPoolCache

@AndroidEntryPoint
class AvoidIngredientsFragment : Hilt_AvoidIngredientsFragment(R.layout.fragment_mypage_allergen) {
    private val viewModel by viewModels<AvoidIngredientsViewModel>()
    private val binding by fragmentDataBinding<FragmentMypageAllergenBinding>()
    /**
     * Assigned inside onViewCreated's binding block, so setupRecycler must run after that block or
     * the property is still uninitialized.
     */
    private lateinit var controller: AllergenController

    @Inject lateinit var viewPool: ViewPoolCache
    @Inject lateinit var allergenShareItem: AllergenShareItem
    @Inject lateinit var analytics: FirebaseAnalyticsHelper

    // Pairs of (allergen id, display name) for every checked allergen
    private fun collectSelectedAllergens(): List<Pair<Int, String>> {
        val ingredients = mutableListOf<Pair<Int, String>>()

        val allergenData = viewModel.allergensState.value?.body()
        val allergens = allergenData?.allergens

        // A checked name missing from the loaded list is skipped, and nothing is added before the
        // list loads; e.g. selections {egg: true, milk: false} with egg at id 3 give [(3, egg's
        // display name)].
        for ((name, isChecked) in viewModel.allergenSelections) {
            if (isChecked.value == true && allergens != null) {
                val allergen: FoodAllergens? = allergens.find { it.name == name }
                val ingredient = allergen?.let { Pair(it.id, it.displayName) }
                ingredient?.let { ingredients.add(it) }
            }
        }
        return ingredients
    }

    private fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.viewModelScope.launch {
            allergenShareItem.share(collectSelectedAllergens())
        }
        // Navigation does not wait for the launched share to finish.
        findNavController().navigateUp()
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().navigateUp()
    }

    private fun setupRecycler() {
        binding.recyclerView.setRecycledViewPool(viewPool.getViewPool(this))
        binding.recyclerView.setController(controller)
        // Allergen cells are laid out three per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported under the fragment's simple class name on every resume.
        analytics.sendScreenView(requireActivity(), AvoidIngredientsFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AvoidIngredientsFragment.viewModel
            controller = AllergenController(this@AvoidIngredientsFragment.viewModel, viewLifecycleOwner)
            button.setOnClickListener(::onShareClick)
            toolbar.setNavigationOnClickListener(::onBackClick)
        }

        // Each new allergen state cancels the previous loaded collector, so later loaded emissions
        // push only the newest list rather than stale ones.
        var loadedJob: Job? = null
        viewModel.allergensState.onEach { allergensState ->
            loadedJob?.cancel()
            loadedJob = viewModel.loaded.onEach {
                val allergenData = allergensState?.body()
                val allergens = allergenData?.allergens
                // A null list leaves the controller's current allergens unchanged.
                if (allergens != null) controller.allergens = allergens
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }.catch {
            Logger.d(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Collection is suspended while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            allergenShareItem.flow().collect { ingredients ->
                // Shared selections can only be applied once the allergen list has loaded
                while (viewModel.allergensState.value == null) delay(100)
                val allergenData = viewModel.allergensState.value?.body()
                val allergens = allergenData?.allergens

                ingredients.forEach { ingredient ->
                    val allergenName: String = allergens?.find { it.id == ingredient.first }?.name ?: ""
                    viewModel.toggleAllergen(allergenName)
                }
            }
        }
        // Runs last so the controller created above already exists.
        setupRecycler()
    }

    companion object
}
