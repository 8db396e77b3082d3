/*
 * Sends the owned-coupon-group request through the network service and turns any unsuccessful or
 * empty response into a SyrerenNetworkException that carries the HTTP code.
 */
package com.lorderel.android.syreren.syreren_repository.registration

import com.lorderel.android.data.model.OwnedCouponGroup
import com.lorderel.android.syreren.syreren_network.owned_coupon_group.ApiOwnedCouponGroupService
import com.lorderel.android.syreren.syreren_network.owned_coupon_group.request.OwnedCouponGroupRequest
import com.lorderel.android.util.exception.SyrerenNetworkException

class OwnedCouponRepositoryImpl(private val service: ApiOwnedCouponGroupService) : OwnedCouponRepository {
    override suspend fun postOwnedCouponGroup(request: OwnedCouponGroupRequest?): OwnedCouponGroup? {
        val result = service.getOwnedCouponGroup(request)
        if (result.isSuccessful) {
            // A successful response with no body still throws, so this method never returns null
            // despite its nullable return type. The exception then carries the success code.
            return result.body() ?: throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        } else {
            throw SyrerenNetworkException(result.code(), result.errorBody()?.string())
        }
    }
}
