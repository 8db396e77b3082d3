/*
 * Hosts the basic recipe screen. It binds the layout, gives each of its two vertical lists an
 * Epoxy controller supplied by Hilt, and pushes each LiveData emission from the view model into
 * the matching controller. The binding exists only between onViewCreated and onDestroyView. The
 * toolbar's navigation button navigates up.
 */
package com.lorderel.android.syreren.ui.main.home.basic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ResourceIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.BasicRecipeBinding
import javax.inject.Inject
import app.datetime.ResourceHelper

@AndroidEntryPoint
class BasicRecipeFragment : Hilt_BasicRecipeFragment(ResourceIds.FRAGMENT_BASIC_RECIPE) {

    /**
     * Nullable so the view can be released while the fragment instance lives on; requiredBinding
     * throws if it is read outside the view's lifetime.
     */
    private var binding: BasicRecipeBinding? = null

    private val requiredBinding get() = binding!!

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var recipeIndicesController: BasicRecipeIndicesController

    @Inject
    lateinit var recipeAuthorsController: BasicRecipeAuthorsController

    /**
     * Scoped to the fragment by viewModels(), so it survives view recreation and the observers
     * below reattach to the same data.
     */
    private val viewModel: BasicRecipeViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held after the view
        // is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BasicRecipeBinding.bind(view).apply {
            // Lets binding expressions observe LiveData only while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            // Qualified because inside apply an unqualified viewModel would resolve to the
            // binding's own property first.
            setViewModel(this@BasicRecipeFragment.viewModel)
        }

        requiredBinding.secondList.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = linearLayoutManager
            adapter = recipeIndicesController.adapter
        }
        // Observation is bound to the view's lifecycle; each emitted value goes to the
        // controller through setData.
        viewModel.recipeIndicesLiveData.observe(viewLifecycleOwner) {
            recipeIndicesController.setData(it)
        }

        requiredBinding.firstList.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = linearLayoutManager
            adapter = recipeAuthorsController.adapter
        }
        viewModel.recipeAuthorsLiveData.observe(viewLifecycleOwner) {
            recipeAuthorsController.setData(it)
        }

        requiredBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    companion object
}
