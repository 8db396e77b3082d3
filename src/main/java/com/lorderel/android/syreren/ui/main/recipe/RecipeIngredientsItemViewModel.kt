/*
 * Holds the display fields of one ingredient row and exposes quantity text that switches between
 * the raw and gram quantity as the shared isGram flag changes.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorderel.android.data.model.Ingredient

class RecipeIngredientsItemViewModel(
    ingredient: Ingredient,
    isGram: LiveData<Boolean>
) {

    val nameAndQuantity: String = ingredient.name + ingredient.quantity
    val name = ingredient.name
    val sectionHeader = ingredient.is_section_header
    /**
     * A null inSeason is shown as not in season.
     */
    val inSeason = ingredient.inSeason ?: false
    private val q = ingredient.raw_quantity
    private val qGram = ingredient.quantity_in_gram
    // isGram is only observed while text has active observers, so text follows isGram while
    // observed.
    val text: MutableLiveData<String> = MediatorLiveData<String>().apply {
        addSource(isGram) { value = qtext(it) }
    }

    /**
     * True picks the gram string and false picks the raw one.
     */
    private fun qtext(isGram: Boolean) = if (isGram) qGram else q
}
