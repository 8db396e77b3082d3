/*
 * Request body wrapping an array of body-weight entries, with equals and hashCode based on the
 * array's elements.
 */
package com.lorderel.android.syreren.syreren_repository.old.body.aimshashoku

data class RequestAimShashokuBodyWeights (
    val body_weights: Array<RequestAimShashokuBodyWeight>
) {
    // Compares the array contents rather than the array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestAimShashokuBodyWeights

        if (!body_weights.contentEquals(other.body_weights)) return false

        return true
    }

    /**
     * A content hash keeps hashCode consistent with the content-based equals above.
     */
    override fun hashCode(): Int {
        return body_weights.contentHashCode()
    }
}
