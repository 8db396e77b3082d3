/*
 * Works out once, when the row is built, the rank icon and badge visibilities for one recipe row
 * in the search results. Layout binding reads them through the getters.
 */
package com.lorderel.android.syreren.ui.main.result

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.ViewModel
import com.lorderel.android.data.enums.SearchSort
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import res.DrawableIds
import app.datetime.ResourceHelper

class SearchResultListItemViewModel(
    position :Int,
    recipe: Recipe,
    sort :SearchSort?,
    private val resourceUtil: ResourceHelper

) : ViewModel() {
    /**
     * Positions 0 to 4 map to rank icons 1 to 5, and any other position gets no icon.
     */
    private val icon: Drawable? = when(position){
        0 -> resourceUtil.getDrawable(DrawableIds.rankIcon1)
        1 -> resourceUtil.getDrawable(DrawableIds.rankIcon2)
        2 -> resourceUtil.getDrawable(DrawableIds.rankIcon3)
        3 -> resourceUtil.getDrawable(DrawableIds.rankIcon4)
        4 -> resourceUtil.getDrawable(DrawableIds.rankIcon5)
        else -> null
    }

    /**
     * Shown only in the top five under popularity sort: position 4 is VISIBLE but position 5 is
     * GONE, and a null sort hides it.
     */
    private val popularVisibility =
        if(position < 5 && sort == SearchSort.POPULARITY) View.VISIBLE else View.GONE

    /**
     * A null is_published_recently counts as not recent, so the date badge stays hidden.
     */
    private val dateVisibility =
        if(recipe.is_published_recently == true && sort == SearchSort.DATE) View.VISIBLE else
            View.GONE


    fun getIcon() = icon

    fun getPopularVisibility() = popularVisibility

    fun getDateVisibility() = dateVisibility

}
