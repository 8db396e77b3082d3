/*
 * Extensions that give the search TabLayout its tab content and its selection colors.
 * setupTabViews inflates five data-bound layouts, binds each to the same SearchViewModel and to
 * the view tree's lifecycle owner, and installs them as the custom views of tabs 0 to 4.
 * applyTabColors then tints the icon and title inside each custom view and registers a listener
 * that re-tints tabs as the selection changes. Because applyTabColors looks up tabIcon and
 * tabTitle inside each custom view, it depends on setupTabViews having run first.
 */
package com.lorderel.android.syreren.ui.common.tablayout

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.lorderel.android.syreren.ui.main.search.SearchViewModel
import app.databinding2.AbstractSearchBinding
import app.databinding2.SearchFilterTabItemPhysicalBinding
import app.databinding2.SearchBinding
import app.databinding2.SearchItemBinding
import app.databinding2.SearchFilterTabItemTimingBinding
import res.ViewIds

/**
 * Each tab's custom view must contain both tabIcon and tabTitle, because the results of the
 * lookups are used without null checks. The range includes tabCount, and getTabAt returns null for
 * that index, so the final pass does nothing.
 */
fun TabLayout.applyTabColors(selectedColor: Int, unselectedColor: Int) {
    for (index in 0..tabCount) {
        getTabAt(index)?.apply {
            customView?.apply {
                val icon = this.findViewById<ImageView>(ViewIds.tabIcon)
                val title = this.findViewById<TextView>(ViewIds.tabTitle)
                // The first tab starts out selected
                val selected = index == 0
                when{
                    selected -> {
                        // SRC_IN keeps the icon's shape and alpha but replaces its colors with the
                        // given color.
                        icon.setColorFilter(
                            selectedColor,
                            PorterDuff.Mode.SRC_IN
                        )
                        title.setTextColor(selectedColor)
                    }
                    !selected -> {
                        icon.setColorFilter(
                            unselectedColor,
                            PorterDuff.Mode.SRC_IN
                        )
                        title.setTextColor(unselectedColor)
                    }
                }

            }
        }
    }
    // From here on the colors follow user selection. Reselecting a tab changes nothing, so its
    // colors are left as they are.
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Tabs without a custom view are skipped.
                tab?.customView?.apply {
                    this.findViewById<ImageView>(ViewIds.tabIcon)
                        .setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN)
                    this.findViewById<TextView>(ViewIds.tabTitle).apply {
                        setTextColor(unselectedColor)
                    }

                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    this.findViewById<ImageView>(ViewIds.tabIcon)
                        .setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
                    this.findViewById<TextView>(ViewIds.tabTitle).setTextColor(selectedColor)

                }
            }
        }
    )
}


/**
 * Tabs 0 to 4 are filled by position. If the TabLayout has fewer tabs, getTabAt returns null and
 * the inflated layout for that position is dropped.
 */
fun TabLayout.setupTabViews(viewModel: SearchViewModel) {
    // attachToRoot is false because the inflated root becomes a tab's custom view rather than a
    // direct child of the TabLayout.
    SearchItemBinding.inflate(LayoutInflater.from(context), this, false).apply {
        searchViewModel = viewModel
        // Data binding observes LiveData only when a lifecycle owner is set.
        // findViewTreeLifecycleOwner is null until the TabLayout is in a view tree that has one.
        lifecycleOwner = findViewTreeLifecycleOwner()
    }.root.run {
        getTabAt(0)?.customView = this
    }

    SearchFilterTabItemPhysicalBinding
        .inflate(LayoutInflater.from(context), this, false)
        .apply {
            this.viewModel = viewModel
            lifecycleOwner = findViewTreeLifecycleOwner()
        }.root.run {
            getTabAt(1)?.customView = this
        }

    SearchFilterTabItemTimingBinding.inflate(LayoutInflater.from(context), this, false).apply {
        this.viewModel =viewModel
        lifecycleOwner = findViewTreeLifecycleOwner()
    }.root.run {
        getTabAt(2)?.customView = this
    }

    AbstractSearchBinding.inflate(LayoutInflater.from(context), this, false).run {
        this.viewModel = viewModel
        lifecycleOwner = findViewTreeLifecycleOwner()
        root.run {
            getTabAt(3)?.customView = this
        }
    }

    SearchBinding.inflate(LayoutInflater.from(context), this, false).run {
        // This layout names its view model variable model rather than viewModel.
        this.model = viewModel
        lifecycleOwner = findViewTreeLifecycleOwner()
        root.run {
            getTabAt(4)?.customView = this
        }
    }

}
