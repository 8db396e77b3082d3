/*
 * Supplies the five home tabs to a pager: getItem builds a new fragment for an index and
 * getPageTitle gives its Japanese tab label, both using the same indices 0 to 4. getCount returns
 * 5, so a pager using this adapter asks only for those indices, and any other index throws
 * IllegalArgumentException.
 */
package com.lorderel.android.syreren.home.new_home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lorderel.android.syreren.home.new_home.article.ArticleFragment
import com.lorderel.android.syreren.home.new_home.basics.CookingBasicsFragment
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientsFragment
import com.lorderel.android.syreren.home.new_home.menu.MenuFragment
import com.lorderel.android.syreren.home.new_home.menu_recommendation.MenuRecommendationFragment

class HomePagerAdapter(fragment: FragmentManager) : FragmentPagerAdapter(fragment) {
    companion object {}

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> MenuFragment.createInstance()
            1 -> MenuRecommendationFragment.newInstance()
            2 -> IngredientsFragment.newInstance()
            3 -> ArticleFragment.newInstance()
            4 -> CookingBasicsFragment.newInstance()
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Must equal the number of cases in getItem and getPageTitle; raising it without adding cases
     * sends the extra indices to the throwing else branches.
     */
    override fun getCount(): Int = 5

    override fun getPageTitle(position: Int): CharSequence = when(position) {
        0 -> "レシピ"
        1 -> "ぴったん献立"
        2 -> "食材"
        3 -> "読みもの"
        4 -> "料理のきほん"
        else -> {
            throw IllegalArgumentException()
        }
    }
}
