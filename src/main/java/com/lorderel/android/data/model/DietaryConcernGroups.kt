/*
 * Holds a list of groups, where DietaryConcernGroupResponse holds just one.
 */
package com.lorderel.android.data.model

data class DietaryConcernGroups(
    val dietary_concern_groups: List<DietaryConcernGroup>)
