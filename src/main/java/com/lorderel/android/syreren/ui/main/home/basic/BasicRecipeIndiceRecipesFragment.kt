/*
 * Shows the recipes of one basic recipe index as a vertical list. The view is inflated in
 * onCreateView, and the rest is wired in onActivityCreated. That step binds the view model,
 * attaches the injected controller's adapter, reads the index id from the navigation arguments and
 * asks the view model to load it. Each recipe list the view model emits is handed to the
 * controller to rebuild the rows. A screen view is reported on every resume.
 */
package com.lorderel.android.syreren.ui.main.home.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.BasicRecipeIndiceRecipesBinding
import javax.inject.Inject
import app.datetime.ResourceHelper

/**
 * 基本レシピインデックス
 * のレシピ一覧
 */
@AndroidEntryPoint
class BasicRecipeIndiceRecipesFragment : Hilt_BasicRecipeIndiceRecipesFragment() {

    @Inject
    lateinit var resourceUtil: ResourceHelper

    private lateinit var binding: BasicRecipeIndiceRecipesBinding

    private val viewModel: BasicRecipeIndiceRecipesViewModel by viewModels()

    @Inject
    lateinit var controller: BasicRecipeIndiceRecipesController

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BasicRecipeIndiceRecipesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.toolbar.setNavigationOnClickListener {
            // Pops the back stack of the parent fragment's manager; if there is no parent, tapping
            // navigation does nothing.
            parentFragment?.fragmentManager?.popBackStack()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = controller.adapter
        }

        // When arguments are null, an empty bundle is passed to fromBundle instead of null.
        val basicRecipeIndicesId: Int = BasicRecipeIndiceRecipesFragmentArgs.fromBundle(
                arguments ?: Bundle()
        ).basicRecipeIndicesId

        // Starts a new request each time this runs, including when the view is recreated; results
        // arrive later through recipes.
        viewModel.setRecipeIndicesId(basicRecipeIndicesId)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // setData never reaches a dead view.
        viewModel.recipes.observe(viewLifecycleOwner) {
            controller.setData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), this::class.java.simpleName)
    }

    companion object
}
