/*
 * Forwards a BrateRen put for one menu id to the menu repository.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class BrateRenPutter(private val menuRepository: ApiMenuRepository) {
    suspend fun putBrateRen(
        menuId: Int, onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit,
        onFinish: () -> Unit,
    ) {
        // The positional order here is onStart, onFinish, onComplete, onError, which differs from
        // this method's own parameter order.
        menuRepository.putBrateRen(
            menuId, onStart, onFinish, onComplete, onError
        )
    }
}
