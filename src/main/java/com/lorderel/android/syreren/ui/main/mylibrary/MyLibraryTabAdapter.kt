/*
 * Supplies the three fixed tabs of the library pager from two arrays indexed in parallel, one for
 * titles and one for fragments. The fragments are built once with the adapter, and getItem hands
 * back those same instances. getFragmentName gives the simple class name used for analytics.
 */
package com.lorderel.android.syreren.ui.main.mylibrary

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorderel.android.syreren.shopping_list.ui.history.view.list.ShoppingListHistoryFragment
import com.lorderel.android.syreren.ui.main.mylibrary.mymenus.MyMenusFragment
import com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.RecipeBookmarksFragment

// Behavior 1: only the current page's fragment is resumed
class MyLibraryTabAdapter(fm: FragmentManager, private val context: Context?) : FragmentPagerAdapter(fm, 1) {
    /**
     * getCount uses this length, so fragments must keep the same size and order.
     */
    private val titles = arrayOf(
        "\u30ec\u30b7\u30d4",
        "\u732e\u7acb",
        "\u8cb7\u3044\u7269\u5c65\u6b74"
    )
    /**
     * Built eagerly when the adapter is constructed, not lazily per page request.
     */
    private val fragments: Array<Fragment> = arrayOf(
        RecipeBookmarksFragment.newInstance(),
        MyMenusFragment.newInstance(),
        ShoppingListHistoryFragment()
    )

    // Page count
    override fun getCount(): Int = titles.size

    // Page title
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    // Fragment shown on the page
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * For example, position 2 yields "ShoppingListHistoryFragment". Positions outside 0..2 throw
     * ArrayIndexOutOfBoundsException.
     */
    fun getFragmentName(position: Int): String {
        return fragments[position]::class.java.simpleName
    }

    companion object

}
