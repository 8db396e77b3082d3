/*
 * Adapts an Icon flow into a nullable PhotoUrls flow; every collect call collects the source again
 * through a new PhotoUrlsCollector.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.Icon
import com.lorderel.android.data.model.PhotoUrls
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhotoUrlsFlow(private val flow: Flow<Icon>) : Flow<PhotoUrls?> {

	override suspend fun collect(collector: FlowCollector<PhotoUrls?>) {
		flow.collect(PhotoUrlsCollector(collector))
	}
}
