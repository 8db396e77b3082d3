/*
 * Shows a theme's recipes in a two-column paged grid with a loading footer, loading the theme by
 * the navigation argument id. onViewCreated binds the view model, builds the adapter and grid,
 * then observeData feeds paged recipes into the adapter, sends theme analytics and pops back on a
 * close event. onResume and onPause pair up registering the data observer and app bar listener,
 * and restore and save the scroll state. The app bar's expanded flag lives in the view model, so
 * it outlives the view.
 */
package com.lorderel.android.syreren.home.new_home.menu.theme_recipes

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.lorderel.android.syreren.database.entity.DietaryConcernTheme
import com.lorderel.android.syreren.R
import ui.ThemeRecipesFragmentBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParam
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParamType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import syreren.ui.ProgressLoadStateAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import theme.recipes.adapter.ThemeRecipesAdapter
import app.datetime.ResourceHelper
import app.datetime.isNullOrZero

@AndroidEntryPoint
class ThemeRecipesFragment : Hilt_ThemeRecipesFragment(R.layout.theme_recipes_fragment),
    AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    private val viewModel: ThemeRecipesViewModel by viewModels()
    private val binding by fragmentDataBinding<ThemeRecipesFragmentBinding>()
    private val args: ThemeRecipesFragmentArgs by navArgs()

    private var adapter: ThemeRecipesAdapter? = null

    /**
     * Lives on the fragment rather than the view, so the scroll position kept in onPause can be
     * restored in onResume after the view is recreated.
     */
    private var recyclerState: Parcelable? = null

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Scrolls to the top only while selectedPosition is null or zero and the insert starts
            // at 0. Selected position then becomes the item count. Example: a first page of 20
            // arrives with selectedPosition null, so the list scrolls to 0 and selectedPosition
            // becomes 20, so later page appends no longer jump to the top.
            if (isNullOrZero(adapter?.selectedPosition) && positionStart == 0) {
                binding.recyclerView?.scrollToPosition(0)
            }
            adapter?.selectedPosition = adapter?.itemCount ?: 0
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed and removed in onPause, so the observer is never added
        // twice.
        adapter?.registerAdapterDataObserver(dataObserver)
        recyclerState?.let {
            binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
        }
        binding.appBarLayout.addOnOffsetChangedListener(this)
        analytics.sendScreenView(
            activity = activity,
            screenName = ThemeRecipesFragment::class.java.simpleName
        )
    }

    override fun onPause() {
        super.onPause()
        recyclerState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        adapter?.unregisterAdapterDataObserver(dataObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewModel = this@ThemeRecipesFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.loadTheme(args.id)
        adapter = ThemeRecipesAdapter(viewModel, resourceUtil).apply {
            // Makes RecyclerView hold back restoring its saved state until the adapter has items,
            // so an empty first load does not discard the position.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        val footerAdapter = ProgressLoadStateAdapter()
        binding.recyclerView.apply {
            val layoutManager = GridLayoutManager(context, 2)
            // The loading footer takes the full row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The footer sits at the position equal to the content item count. Example: with
                // 10 recipes and a load running, position 10 spans both columns and positions 0 to
                // 9 take one each.
                override fun getSpanSize(position: Int): Int =
                    if (
                        footerAdapter.loadState == LoadState.Loading &&
                        this@ThemeRecipesFragment.adapter?.itemCount == position
                    ) 2 else 1
            }
            this.layoutManager = layoutManager
            // withLoadStateFooter keeps footerAdapter.loadState in step with the append state,
            // which the span lookup above reads.
            adapter = this@ThemeRecipesFragment.adapter?.withLoadStateFooter(footerAdapter)
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Falls back to expanded when no value has been stored yet.
        binding.appBarLayout.setExpanded(viewModel.appBarExpanded().value ?: true)
        observeData()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // An offset of 0 means fully expanded; any other offset is stored as collapsed.
        viewModel.appBarExpanded().value = verticalOffset == 0
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer paging data arrives; if
            // recipes() returns null, nothing is collected.
            viewModel.recipes()?.collectLatest {
                adapter?.submitData(it)
            }
        }
        viewModel.theme().observe(viewLifecycleOwner) { theme ->
            theme?.let { sendThemeAnalytics(theme) }
        }
        viewModel.toolbarText().observe(viewLifecycleOwner) {
            Logger.log("toolbar text = $it")
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a true value closes the screen; false values are ignored.
            viewModel.closeEvent().collect {
                if (it) findNavController().popBackStack()
            }
        }
    }

    private fun sendThemeAnalytics(theme: DietaryConcernTheme) {
        // theme_name joins subtitle and title with a single space.
        val params = arrayOf(
            SyrerenAnalyticsParam(
                "theme_id",
                theme.themeId,
                SyrerenAnalyticsParamType.INT
            ),
            SyrerenAnalyticsParam(
                "theme_name",
                "${theme.subTitle} ${theme.title}",
                SyrerenAnalyticsParamType.STRING
            ),
        )

        analytics.sendScreenViewWithParams(
            ThemeRecipesFragment::class.java.simpleName,
            *params
        )
    }

}
