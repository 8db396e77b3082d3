/*
 * Wraps a single HomeKonafuunis value as one response object.
 */
package com.lorderel.android.data.model

data class HomeKonafuunisResponse(
        val konafuunis: HomeKonafuunis,
)
