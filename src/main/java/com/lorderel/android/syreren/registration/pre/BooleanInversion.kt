/*
 * Function object that returns the logical opposite of its Boolean input.
 */
package com.lorderel.android.syreren.registration.pre

internal object BooleanInversion : (Boolean) -> Boolean {
    override fun invoke(input: Boolean) = !input
}
