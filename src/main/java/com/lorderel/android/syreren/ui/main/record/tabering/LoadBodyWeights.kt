/*
 * Suspends while the fragment's view model fetches body weights.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

internal suspend fun loadBodyWeights(fragment: TaberingFragment) {
    fragment.taberingViewModel.fetchBodyWeights()
}
