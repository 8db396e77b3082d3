/*
 * Supplies five search tabs to a ViewPager2, where one position picks both the fragment and its
 * tabTitles entry, so the two must stay in step. Position 0 and any unmatched position give the
 * keyword fragment; only the timing tab receives fromTabering.
 */
package com.lorderel.android.syreren.ui.main.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchTabAdapter(
    fragment: Fragment, private val fromTabering: Boolean
) : FragmentStateAdapter(fragment) {
    private val tabTitles = arrayOf("キーワード", "体調から", "朝昼夕", "気分", "作り方")

    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> SearchFilterPhysicalFragment.newInstance()
        2 -> SearchFilterTimingFragment.newInstance(fromTabering)
        3 -> SearchFilterMoodFragment.newInstance()
        4 -> SearchFilterHowtoFragment.newInstance()
        else -> SearchKeywordChipsFragment.newInstance()
    }

    fun getTabTitle(position: Int) = tabTitles[position]

    override fun getItemCount() = tabTitles.size
}
