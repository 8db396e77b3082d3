/*
 * Forwards a page number to the repository's postQueuedMenus and returns that suspending call's
 * result.
 */
package syreren.home

import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository

class QueuedMenusPoster(
    private val apiHomeRepository: ApiHomeRepository
) {
    suspend fun postQueuedMenus(page: Int) = apiHomeRepository.postQueuedMenus(page)
}
