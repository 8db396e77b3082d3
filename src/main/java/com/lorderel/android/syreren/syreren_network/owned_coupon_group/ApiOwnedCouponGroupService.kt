/*
 * Posts an OwnedCouponGroupRequest as the JSON body and returns the raw Response, so the caller
 * checks the status itself.
 */
package com.lorderel.android.syreren.syreren_network.owned_coupon_group

import com.lorderel.android.data.model.OwnedCouponGroup
import com.lorderel.android.syreren.syreren_network.owned_coupon_group.request.OwnedCouponGroupRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiOwnedCouponGroupService {

    /**
     * Relative path, so it resolves under the base URL's path.
     */
    @POST("v1/owned_coupon_group")
    suspend fun getOwnedCouponGroup(@Body requestBody: OwnedCouponGroupRequest?): Response<OwnedCouponGroup>

}
