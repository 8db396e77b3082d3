/*
 * Function object that returns the logical opposite of its Boolean input.
 */
package com.lorderel.android.syreren.registration.pre

internal object BooleanNegation : (Boolean) -> Boolean {
    override fun invoke(input: Boolean) = !input
}
