package com.lorderel.android.syreren.syreren_network.common

import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentationResponse
import com.lorderel.android.util.exception.SyrerenNetworkException

class ApiCommonDataSource(
    private val service: ApiCommonService
) {

    suspend fun getAppModalPresentation(
        geometries: Map<String, String>
    ): AppModalPresentationResponse? {
        val response = service.getAppModalPresentation(geometries)
        // When e() is false this throws SyrerenNetworkException from b() and d()?.r(), so null only
        // comes from a().
        if (response.isSuccessful.not()) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }
}
