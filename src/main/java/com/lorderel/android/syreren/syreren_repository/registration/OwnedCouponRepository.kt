/*
 * Declares the contract for posting an owned-coupon-group request, which may be null, and
 * receiving the resulting group.
 */
package com.lorderel.android.syreren.syreren_repository.registration

import com.lorderel.android.data.model.OwnedCouponGroup
import com.lorderel.android.syreren.syreren_network.owned_coupon_group.request.OwnedCouponGroupRequest

interface OwnedCouponRepository {
    suspend fun postOwnedCouponGroup(request: OwnedCouponGroupRequest?): OwnedCouponGroup?
}
