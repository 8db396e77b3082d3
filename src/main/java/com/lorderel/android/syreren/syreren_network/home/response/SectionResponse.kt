/*
 * Wraps the response's sections as a plain list of strings.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class SectionResponse(
    val sections: List<String>,
)
