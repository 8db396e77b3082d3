/*
 * A flow-collector extension that logs the caught throwable and emits nothing.
 */
package com.lorderel.android.syreren.ui.main

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend fun FlowCollector<*>.discountCampaignFlowCatch(
  e: Throwable
) {
  Timber.d(e)
}
