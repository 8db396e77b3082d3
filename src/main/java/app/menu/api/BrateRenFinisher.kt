package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class BrateRenFinisher(private val menuRepository: ApiMenuRepository) {
    suspend fun finishBrateRen(
        menuId: Int,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) {
        // onError is not passed here; if this throws, putBrateRen is skipped and the exception
        // escapes.
        menuRepository.putFinishBrateRen()
        menuRepository.putBrateRen(
            menuId,
            {},
            {},
            onComplete,
            onError
        )
    }
}
