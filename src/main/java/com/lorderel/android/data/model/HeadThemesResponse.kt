/*
 * Wraps a list of HeadTheme entries under the themes property.
 */
package com.lorderel.android.data.model

data class HeadThemesResponse(
    val themes: List<HeadTheme>
)
