/*
 * Shows the items of one category in a two-column grid and opens a full-screen destination when an
 * item is tapped. onCreateView inflates the data binding. onActivityCreated then reads the
 * category id from the arguments and starts the load. It also binds the view model, attaches
 * observers and sets up the list. The view model is scoped to the activity, so it outlives this
 * fragment; onDetach clears its data, and each resume logs a screen view.
 */
package com.lorderel.android.syreren.ui.main.konafuunis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.KonafuunisByCategoryBinding
import syreren.ui.GridSpacingItemDecoration
import javax.inject.Inject
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import res.DimenIds
import com.lorderel.android.syreren.R
import app.datetime.ResourceHelper

@AndroidEntryPoint
class KonafuunisByCategoryFragment : Hilt_KonafuunisByCategoryFragment(), KonafuunisRecipeController.onClickListener {

    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: KonafuunisByCategoryBinding

    @Inject lateinit var analytics: FirebaseAnalyticsHelper
    @Inject lateinit var resourceUtil: ResourceHelper

    /**
     * Shared with other fragments of the same host activity, so its data survives this fragment
     * and is cleared by hand in onDetach.
     */
    private val viewModel by activityViewModels<KonafuunisByCategoryViewModel>()
    /**
     * Created on first use, with this fragment as the click listener.
     */
    private val recipeController by lazy { KonafuunisRecipeController(this) }

    private fun observeViewModel() {
        with(viewModel) {
            // Observers follow the view lifecycle and are removed when the view is destroyed; a
            // null category, as after clearData, gives a null toolbar title.
            categoryLiveData.observe(viewLifecycleOwner) { category ->
                binding.category = category
                binding.toolbar.title = category?.name
            }
            konafuunisLiveData.observe(viewLifecycleOwner) { list ->
                recipeController.setData(list)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = KonafuunisByCategoryFragmentArgs.fromBundle(arguments ?: Bundle())
        // The load may finish before the observers below are attached; LiveData hands its latest
        // value to a new observer, so no result is missed.
        viewModel.loadKonafuunis(args.konafuuniCategoryId)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        observeViewModel()

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        val margin = resourceUtil.getDimensionPixelSize(DimenIds.gridSpacing)

        binding.konafuuniList.adapter = recipeController.adapter
        binding.konafuuniList.layoutManager = GridLayoutManager(activity, 2)
        // The last argument, 2, matches the column count of the layout manager above.
        binding.konafuuniList.addItemDecoration(GridSpacingItemDecoration.create(0, margin, 0, margin, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_konafuunis_by_category, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // postValue applies the empty values asynchronously on the main thread.
        viewModel.clearData()
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), KonafuunisByCategoryFragment::class.java.simpleName)
    }

    override fun onRecipeClicked(konafuuni: Konafuuni, index: Int) {
        val action = KonafuunisByCategoryFragmentDirections
                .actionToKonafuuniFullScreen(index)
        // The destination gets only the position in the list, not the item itself.
        requireView().findNavController().navigate(action)
    }

    companion object

}
