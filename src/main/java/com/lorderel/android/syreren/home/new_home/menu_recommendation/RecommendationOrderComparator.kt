/*
 * Orders coach mark coordinates by ascending index alone, so equal indexes compare as zero
 * whatever their keys.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import app.flow.CoachMarkCoordinates

class RecommendationOrderComparator : Comparator<CoachMarkCoordinates> {
    override fun compare(a: CoachMarkCoordinates, b: CoachMarkCoordinates): Int {
        return compareValues(a.index, b.index)
    }
}
