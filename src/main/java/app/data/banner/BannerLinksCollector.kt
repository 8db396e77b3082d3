package app.data.banner

import com.lorderel.android.syreren.syreren_network.home.response.AppBannerLinks
import com.lorderel.android.syreren.syreren_network.home.response.BannerResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Error responses are not thrown here: Retrofit gives them no body, so they also yield an empty
 * list.
 */
class BannerLinksCollector(private val downstream: FlowCollector<List<AppBannerLinks>>) : FlowCollector<Response<BannerResponse>> {
    // A missing body or missing links are passed on as an empty list.
    override suspend fun emit(value: Response<BannerResponse>) {
        val links = value.body()?.appBannerLinks ?: listOf()
        downstream.emit(links)
    }
}
