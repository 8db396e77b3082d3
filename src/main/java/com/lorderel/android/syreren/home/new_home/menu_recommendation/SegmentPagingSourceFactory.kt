package com.lorderel.android.syreren.home.new_home.menu_recommendation

import com.lorderel.android.syreren.syreren_network.home.response.MenuSegment

/**
 * Binds one segment so its paging source can be requested without arguments.
 */
class SegmentPagingSourceFactory(
    private val model: MenuRecommendationViewModel,
    private val segment: MenuSegment,
) {
    // Creates a paging source for the segment's name
    operator fun invoke() = model.pagingFactory().create(segment.segment_name)
}
