/*
 * Holds a facet query, a facet id and a menu-stage-limit flag. The companion invoke takes the same
 * three values under other parameter names and passes them through unchanged.
 */
package com.lorderel.android.syreren.syreren_repository.old.params

data class RecipeFacetParams(
    val query: String,
    val facetId: Int,
    val checkMenuStageLimit: Boolean
) {
    companion object {
        /** The names RecipeFacetFragment gives the three values. */
        operator fun invoke(facetKeyword: String, facetId: Int, isChecked: Boolean) = RecipeFacetParams(facetKeyword, facetId, isChecked)
    }
}
