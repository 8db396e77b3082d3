/*
 * Shows the weight records list: once the view exists, it binds the layout, builds a list
 * controller tied to the view's lifecycle and attaches the controller's adapter to a vertical
 * list. Each paged list the view model emits then goes to that controller. The toolbar's
 * navigation button pops the back stack, and each resume sends a screen view named after this
 * class.
 */
package com.lorderel.android.syreren.ui.main.relief.weight.list

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding2.WeightRecordsListBinding
import app.datetime.ResourceHelper
import app.di.ResourceIds
import androidx.navigation.fragment.findNavController

import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class WeightRecordsListFragment : Hilt_WeightRecordsListFragment(ResourceIds.weightRecordsListLayout) {

    private lateinit var controller: WeightRecordsListController
    private lateinit var binding: WeightRecordsListBinding
    private val viewModel: WeightRecordsListViewModel by viewModels()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    private fun observePagedList() {
        // Tied to the view lifecycle, so lists stop arriving once the view is destroyed.
        viewModel.records.observe(viewLifecycleOwner, {
            submitList(it)
        })
    }

    private fun submitList(list: PagedList<ZenleNo>) {
        controller.submitList(list)
    }

    private fun onNavigationClick(view: View) {
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        analytics.sendScreenView(requireActivity(), WeightRecordsListFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WeightRecordsListBinding.bind(view)
        // A new controller is made for each view, bound to the view's lifecycle owner rather than
        // the fragment's.
        controller = WeightRecordsListController(viewModel, viewLifecycleOwner, resourceUtil)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.recordList.apply {
            setAdapter(controller.getAdapter())
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)

        // Must come after the controller is assigned, because submitList reads the lateinit
        // controller.
        observePagedList()
    }
}
