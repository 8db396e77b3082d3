/*
 * Forwards a BrateRen fetch to the menu repository, passing the start, complete and error
 * callbacks straight through and returning its result.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class BrateRenGetter(private val menuRepository: ApiMenuRepository) {
    suspend fun getBrateRen(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ) = menuRepository.getBrateRen(onStart, onComplete, onError)
}
