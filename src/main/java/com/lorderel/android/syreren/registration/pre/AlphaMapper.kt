/*
 * Maps form validity to button alpha: fully opaque when valid, half transparent otherwise.
 */
package com.lorderel.android.syreren.registration.pre

internal object AlphaMapper : (Boolean) -> Float {
    override fun invoke(isFormValid: Boolean): Float {
        return if (isFormValid) 1f else 0.5f
    }
}
