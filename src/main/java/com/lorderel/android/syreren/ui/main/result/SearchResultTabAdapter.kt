/*
 * Gives the search-result pager one fragment per ConditionRecipeType, picking a recipe list or a
 * food list fragment by the type's recipeOrFood. Each page's params are copied from the provider's
 * current search params with that page's recipe type set, so a page follows whatever search is
 * current when it is created. Titles come from ConditionRecipeType.titles and fragments from
 * values(), so the two must match in order and length.
 */
package com.lorderel.android.syreren.ui.main.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.enums.RecipeOrFood
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams

class SearchResultTabAdapter(
    private val currentPosition : Int,
    fragmentManager: FragmentManager,
    private val searchParamsProvider : SearchParamsProvider
) :
    FragmentStatePagerAdapter(fragmentManager)  {

    interface SearchParamsProvider {
        fun searchParams(): RecipesParams
    }

    private val titles = ConditionRecipeType.titles

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int) = titles[position]

    /**
     * Called when the pager needs a fragment for a page. Only the recipe fragment is told whether
     * it is the tab first selected, found by comparing the page with currentPosition.
     */
    override fun getItem(position: Int): Fragment {
        val type = recipeTypes[position]
        return when (type.recipeOrFood) {
            RecipeOrFood.RECIPE ->{
                val params =
                    searchParamsProvider.searchParams().newBuilder()
                        .recipeType(type)
                        .build()
                SearchResultListFragment.newInstance(
                    params,
                    type,
                    currentPosition == position
                )
            }
            RecipeOrFood.FOOD ->{
                val params =
                    searchParamsProvider.searchParams().newBuilder()
                        .recipeType(type)
                        .build()
                SearchResultFoodsListFragment.newInstance(
                    params,type
                )
            }
        }

    }

    fun getTypeName(position: Int): String {
        return recipeTypes[position].toString()
    }

    /**
     * Gives the class simple name of the fragment that getItem would create at that position.
     */
    fun getFragmentSimpleName(position: Int): String? =
        when (recipeTypes[position].recipeOrFood) {
            RecipeOrFood.RECIPE -> SearchResultListFragment::class.java.simpleName
            RecipeOrFood.FOOD -> SearchResultFoodsListFragment::class.java.simpleName
            else -> null
        }

    companion object {
        private val recipeTypes = ConditionRecipeType.values()
        fun getRecipeTypes() = recipeTypes
    }
}
