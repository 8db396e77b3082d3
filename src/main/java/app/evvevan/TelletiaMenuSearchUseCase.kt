/*
 * Searches menus in two ordered steps. It first logs the request's keyword, mealType and timing
 * through the analytics helper. It then returns the repository's paging data for the same request,
 * so an event is sent on every call.
 */
package app.evvevan

import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetTelletiaMenuRequest
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia.TelletiaRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper

class TelletiaMenuSearchUseCase(
    private val telletiaRepository: TelletiaRepository,
    private val analyticsHelper: FirebaseAnalyticsHelper,
) {
    fun searchTelletiaMenus(request: GetTelletiaMenuRequest) = run {
        analyticsHelper.sendEventToSearchTelletiaMenu(request.keyword, request.mealType, request.timing)
        telletiaRepository.getTelletiaMenuPagingData(request)
    }
}
