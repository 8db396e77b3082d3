/*
 * Wraps a single DietaryConcernGroup, although its field name is plural.
 */
package com.lorderel.android.data.model

data class DietaryConcernGroupResponse(
    val dietary_concern_groups: DietaryConcernGroup
)
