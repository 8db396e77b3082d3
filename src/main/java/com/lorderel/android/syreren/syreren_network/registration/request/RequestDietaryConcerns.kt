/*
 * Converts DietaryConcern models into request entries, either one at a time or a whole list into
 * an array that keeps the list's order.
 */
package com.lorderel.android.syreren.syreren_network.registration.request

import com.lorderel.android.data.model.DietaryConcern

data class RequestDietaryConcerns(
    val name: String,
    val is_primary_concern: Boolean
) {
    companion object {
        /**
         * A null is_primary_concern on the model becomes false, so each request entry carries a
         * definite boolean.
         */
        fun from(dietaryConcerns: DietaryConcern): RequestDietaryConcerns =
            RequestDietaryConcerns(
                name = dietaryConcerns.name,
                is_primary_concern = dietaryConcerns.is_primary_concern ?: false
            )

        /**
         * Each element goes through the single-item from, and an empty list yields an empty array.
         */
        fun from(dietaryConcerns: List<DietaryConcern>): Array<RequestDietaryConcerns> {
            val returnList = mutableListOf<RequestDietaryConcerns>()

            dietaryConcerns.forEach { concern ->
                returnList.add(from(concern))
            }

            return returnList.toTypedArray()
        }
    }
}
