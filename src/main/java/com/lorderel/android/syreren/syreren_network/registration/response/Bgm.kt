/*
 * Carries a single non-null string property, bgm, with no JSON name annotation.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

data class Bgm(
    val bgm: String
)
