/*
 * Optionally evicts the cache, then shows the loader before reloading recommendations.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

suspend fun MenuRecommendationViewModel.refreshRecommendations(clearFirst: Boolean) {
    if (clearFirst) evictCache()
    loader().showLoading()
    loadRecommendations(true)
}
