/*
 * Shows the theme selection list. On view creation, the fragment binds the view model to the
 * layout and builds a ThemeController that drives the recycler view. Each result from the view
 * model's groups flow is pushed into the controller, which then rebuilds its rows. The recycler
 * view takes its recycled view pool from an injected cache keyed by this fragment.
 */
package com.lorderel.android.syreren.study_theme.select_theme

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorderel.android.syreren.study_theme.databinding.FragmentSelectThemeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import app.theme.model.ThemeLayoutIds
import app.datetime.ViewPoolCache

@AndroidEntryPoint
class SelectThemeFragment : Hilt_SelectThemeFragment(ThemeLayoutIds.themeLayoutId) {
    private val binding by fragmentDataBinding<FragmentSelectThemeBinding>()
    private val viewModel: SelectThemeViewModel by viewModels()
    private lateinit var controller: ThemeController

    @Inject
    lateinit var viewPool: ViewPoolCache

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // A new controller is made for each view, so a recreated view does not reuse models from
        // the old one.
        controller = ThemeController(viewModel)
        // Collection is tied to the view lifecycle and only runs while the view is at least
        // started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Assigning the response body to controller.group makes the controller request a model
            // rebuild.
            viewModel.dietaryConcernGroupsFlow.collect { result ->
                controller.group = result.body()
            }
        }
        // popBackStack is posted so that it runs after the current click dispatch has finished.
        binding.toolbar.setNavigationOnClickListener { view.post { findNavController().popBackStack() } }
        binding.recyclerView.apply {
            setController(controller)
            layoutManager = LinearLayoutManager(requireContext())
            setRecycledViewPool(viewPool.getViewPool(this@SelectThemeFragment))
        }
    }
}
