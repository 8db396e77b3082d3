/*
 * Groups a list of Konafuuni items with a list of Konafuuni categories.
 */
package com.lorderel.android.data.model

data class HomeKonafuunis(
    val konafuunis: List<Konafuuni>,
    val konafuuni_categories: List<KonafuuniCategory>
)
