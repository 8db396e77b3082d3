package app.evvevan

import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia.TelletiaRepository

class UserTelletiaMenuFetcher(
    private val telletiaRepository: TelletiaRepository
) {
    /**
     * Reads only through getRemoteUserTelletiaMenu; no local copy is consulted here.
     */
    suspend fun loadUserTelletiaMenu(menuId: Int) =
        telletiaRepository.getRemoteUserTelletiaMenu(menuId)
}
