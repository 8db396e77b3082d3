/*
 * Shows the blood pressure record list screen and feeds it paged records from the view model.
 * After the view is created, the fragment binds the layout, creates the controller with the view
 * lifecycle owner, and attaches the controller's adapter to a vertical RecyclerView. Only after
 * that does it observe the records LiveData, and each new PagedList goes to the controller. A
 * screen view event is sent on every resume.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure.list

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorderel.android.syreren.R
import app.databinding2.BloodPressureRecordsListBinding
import app.datetime.ResourceHelper

import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BloodPressureRecordsListFragment : Hilt_BloodPressureRecordsListFragment(R.layout.bloodPressureRecordsListLayout) {

    private val viewModel: BloodPressureRecordsListViewModel by viewModels()

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var analytics : FirebaseAnalyticsHelper

    private lateinit var binding: BloodPressureRecordsListBinding
    /**
     * Set in onViewCreated; submitRecords needs it, so it must exist before records are observed.
     */
    private lateinit var controller: BloodPressureRecordsListController

    private fun observeRecords() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed, even if the
        // fragment lives on.
        viewModel.records.observe(viewLifecycleOwner) { pagedList -> submitRecords(pagedList) }
    }

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

    private fun submitRecords(pagedList: PagedList<ZenleNo>) {
        controller.submitList(pagedList)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen sends another screen view event.
        analytics.sendScreenView(
            activity = requireActivity(),
            screenName = BloodPressureRecordsListFragment::class.java.simpleName
        )
    }

    // Fragment Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BloodPressureRecordsListBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // The controller gets the view lifecycle owner, which then becomes the lifecycle owner of
        // every bound row and of the header and footer.
        controller = BloodPressureRecordsListController(viewModel, viewLifecycleOwner, resourceUtil)

        binding.recyclerView.also {
            it.adapter = controller.adapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        }
        // The toolbar's navigation icon goes back one step in the navigation graph.
        binding.toolbar.setNavigationOnClickListener { navigateUp(it) }

        // Called last, because records that are already loaded can arrive at once and need the
        // controller set up.
        observeRecords()
    }
}
