/*
 * Shows a three-tab pager backed by MyLibraryTabAdapter and picks the starting tab from the parent
 * fragment's navigation arguments. It sends analytics screen views for itself and for the visible
 * tab's fragment on resume. It sends another one each time a page is selected while the fragment
 * is started. The page listener is added in onStart and removed in onStop, so a selection is
 * reported only between those calls. binding is set in onCreateView, before any later callback
 * reads it.
 */
package com.lorderel.android.syreren.ui.main.mylibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.databinding2.AbstractMainTabsBinding
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.MainFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.ResourceIds
import app.formatting.ValueHolder

@AndroidEntryPoint
class MyLibraryFragment : Hilt_MyLibraryFragment() {

    private lateinit var binding: AbstractMainTabsBinding

    companion object {
        /**
         * TAG has no backing field, so it reads defaultTag each time it is called, not during
         * companion initialization.
         */
        val TAG: String get() = defaultTag
        private val defaultTag = "MyLibraryFragment"
    }

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val tag = defaultTag

    // Tab requested by the parent fragment's navigation arguments
    private val parentOpenTabTag by lazy {
        // Without a parent fragment or parent arguments, an empty Bundle goes to fromBundle.
        val parentArgs = parentFragment?.arguments ?: Bundle()
        val myLibraryArgs = MainFragmentArgs.fromBundle(parentArgs)
        ValueHolder(myLibraryArgs.openTabTAG)
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) { updateScreenView(position) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, com.lorderel.android.syreren.R.layout.fragment_my_library, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        // childFragmentManager nests the tab fragments under this fragment rather than the
        // activity.
        val adapter = MyLibraryTabAdapter(childFragmentManager, context)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // These tags match adapter positions: 2 is ShoppingListHistoryFragment and 1 is
        // MyMenusFragment. Any other value leaves page 0, and false makes the pager jump without
        // animation.
        if (parentOpenTabTag.value == "ShoppingListHistoriesTag") {
            binding.viewPager.setCurrentItem(2 , false)
        }
        else if (parentOpenTabTag.value == "MyMenusFragment"){
            binding.viewPager.setCurrentItem(1 , false)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), this::class.java.simpleName)
        // Adds a second report for the visible tab, e.g. position 0 sends
        // "RecipeBookmarksFragment" after the fragment's own class name.
        updateScreenView(binding.viewPager.currentItem)
    }

    override fun onStart() {
        super.onStart()
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun onStop() {
        super.onStop()
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
    }

    private fun updateScreenView(position: Int) {
        // Returns without reporting if the pager has no adapter or one of another type.
        val adapter = binding.viewPager.adapter as? MyLibraryTabAdapter ?: return
        adapter.getFragmentName(position)?.let { name ->
            analytics.sendScreenView(requireActivity(), name)
        }
    }

}
