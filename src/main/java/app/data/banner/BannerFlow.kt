/*
 * Turns a flow of Retrofit banner responses into a flow of banner link lists, one list for each
 * response.
 */
package app.data.banner

import com.lorderel.android.syreren.syreren_network.home.response.AppBannerLinks
import com.lorderel.android.syreren.syreren_network.home.response.BannerResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class BannerFlow(private val flow: Flow<Response<BannerResponse>>) : Flow<List<AppBannerLinks>> {
    override suspend fun collect(collector: FlowCollector<List<AppBannerLinks>>) {
        // Each response is handed to BannerLinksCollector, which unwraps the body before the list
        // reaches the collector.
        flow.collect(BannerLinksCollector(collector))
    }
}
