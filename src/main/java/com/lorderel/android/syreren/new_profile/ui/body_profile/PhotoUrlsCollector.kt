/*
 * Re-emits the photoUrls of each non-null Icon from upstream, with one output per Icon, typed as
 * PhotoUrls? for downstream collectors.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.model.Icon
import com.lorderel.android.data.model.PhotoUrls
import kotlinx.coroutines.flow.FlowCollector

class PhotoUrlsCollector(private val collector: FlowCollector<PhotoUrls?>) :
	FlowCollector<Icon> {

	override suspend fun emit(value: Icon) {
		collector.emit(
			value.photoUrls
		)
	}
}
