/*
 * Returns the repository's paging data for a menu history request. The request is passed through
 * unchanged, and no filtering or mapping happens here.
 */
package app.evvevan

import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetUserTelletiaMenusHistoryRequest
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia.TelletiaRepository

class UserTelletiaMenusHistoryPager(
    private val telletiaRepository: TelletiaRepository,
) {
    fun loadUserTelletiaMenusHistory(request: GetUserTelletiaMenusHistoryRequest) =
        telletiaRepository.getUserTelletiaMenusHistoryPagingData(request)
}
