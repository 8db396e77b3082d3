/*
 * Pairs a list of Konafuuni items with a Pagination value; unlike its neighbours it is not
 * Parcelable.
 */
package com.lorderel.android.data.model

data class Konafuunis(
    val konafuunis: List<Konafuuni>,
    val pagination: Pagination
)
