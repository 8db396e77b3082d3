/*
 * Builds the bottom navigation table, keyed by tab view id, with a pair of a tag and a fragment
 * for each tab.
 */
package com.lorderel.android.syreren.ui.main

import androidx.fragment.app.Fragment
import com.lorderel.android.syreren.home.new_home.NewHomeFragment
import com.lorderel.android.syreren.ui.main.mylibrary.MyLibraryFragment
import com.lorderel.android.syreren.ui.main.profile.ProfileFragment
import com.lorderel.android.syreren.ui.main.record.RecordFragment
import res.ViewIds

internal object BottomNavigationViewFragments : () -> Map<Int, Pair<String, Fragment>> {
    /**
     * Each call makes new fragment instances. Callers that keep a fragment must keep it from one
     * call, since a second call returns different objects. mapOf keeps this entry order when
     * iterated.
     */
    override fun invoke(): Map<Int, Pair<String, Fragment>> {
        return mapOf(
            ViewIds.homeTab to Pair(
                NewHomeFragment.TAG,
                NewHomeFragment.newInstance()
            ),
            ViewIds.myLibraryTab to Pair(
                MyLibraryFragment.TAG,
                MyLibraryFragment()
            ),
            ViewIds.recordTab to Pair("RecordFragment", RecordFragment()),
            ViewIds.profileTab to Pair("ProfileFragment", ProfileFragment())
        )
    }
}
