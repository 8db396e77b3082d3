/*
 * Wraps the step calls of ApiStepService so callers receive plain values instead of Retrofit
 * Response objects. Each method awaits one service call, checks whether the status is 2xx, and
 * either returns the parsed body or throws. The data source holds only the injected service, so
 * the methods are independent and may be called in any order.
 */
package com.lorderel.android.syreren.syreren_network.record.step

import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.GetRequestZenleNoAverage
import com.lorderel.android.data.model.RequestBodyRecordsSteps
import com.lorderel.android.data.model.StepAverage
import com.lorderel.android.util.exception.SyrerenNetworkException

/**
 * Wraps ApiStepService and turns every non-2xx response into a SyrerenNetworkException carrying the
 * status code and raw error body.
 */
class ApiStepDataSource(private val service: ApiStepService) {

    /**
     * A successful response with no body yields an empty list rather than an error. The order
     * string is passed through unchanged and defaults to ascending.
     */
    suspend fun getSteps(from: String, to: String, order: String = Order.ASC.rawValue): List<ZenleNo> {
        service.getSteps(from, to, order).let { response ->
            if (response.isSuccessful)
                return response.body()?.bodyRecords ?: emptyList()
            else
                throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * Returns normally only on a 2xx status. The response body is discarded.
     */
    suspend fun putStepsImport(bodyRecords: RequestBodyRecordsSteps) {
        service.putStepsImport(bodyRecords).let {  response ->
            if (!response.isSuccessful)
                throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    suspend fun getStepAverage(request: GetRequestZenleNoAverage): StepAverage {
        service.getStepAverage(
                request.fromString,
                request.toString,
                request.previousPeriodFromString,
                request.previousPeriodToString).let { response ->
            if (response.isSuccessful)
                // A 2xx response with an empty body is also treated as a failure and carries the
                // 2xx code. Retrofit gives no errorBody for successful responses, so the message
                // in that case is null.
                return response.body() ?: throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
            else
                throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

}
