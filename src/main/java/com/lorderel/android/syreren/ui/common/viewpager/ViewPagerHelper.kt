/*
 * Turns ViewPager page-change events into one lambda that receives the selected page index.
 * callback must be assigned before the first selection fires.
 */
package com.lorderel.android.syreren.ui.common.viewpager

import androidx.viewpager.widget.ViewPager

class ViewPagerHelper {
    class PageChangeListener: ViewPager.OnPageChangeListener {
        lateinit var callback: (Int) -> Unit
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
          callback(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

}
