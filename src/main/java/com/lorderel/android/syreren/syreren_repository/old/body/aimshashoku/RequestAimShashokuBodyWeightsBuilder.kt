/*
 * Fluent builder that turns a list of body-weight entries into the array-backed request body.
 */
package com.lorderel.android.syreren.syreren_repository.old.body.aimshashoku

class RequestAimShashokuBodyWeightsBuilder {
    /**
     * build() throws UninitializedPropertyAccessException if setBodyWeights was never called.
     */
    private lateinit var bodyWeights: List<RequestAimShashokuBodyWeight>
    public fun setBodyWeights(bodyWeights: List<RequestAimShashokuBodyWeight>): RequestAimShashokuBodyWeightsBuilder {
        this.bodyWeights = bodyWeights
        return this
    }
    public fun build(): RequestAimShashokuBodyWeights {
        return RequestAimShashokuBodyWeights(bodyWeights.toTypedArray())
    }
}
