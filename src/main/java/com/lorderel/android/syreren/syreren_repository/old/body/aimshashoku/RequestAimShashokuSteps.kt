/*
 * Request body wrapping an array of step entries, with equals and hashCode overridden to compare
 * and hash the array's elements instead of its reference.
 */
package com.lorderel.android.syreren.syreren_repository.old.body.aimshashoku

data class RequestAimShashokuSteps(
    val steps: Array<RequestAimShashokuStep>
) {
    // Compares the array contents rather than the array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestAimShashokuSteps

        if (!steps.contentEquals(other.steps)) return false

        return true
    }

    override fun hashCode(): Int {
        return steps.contentHashCode()
    }
}
