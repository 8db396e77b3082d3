/*
 * Maps an optional error message to a scale: 1f when there is no message, 0.5f when one is
 * present.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

internal object ErrorScaleMapper : Function1<String?, Float> {

    override fun invoke(p1: String?): Float {
        return if (p1 == null) {
            1f
        } else {
            0.5f
        }
    }
}
