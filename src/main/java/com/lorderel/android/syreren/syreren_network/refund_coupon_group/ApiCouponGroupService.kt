/*
 * Fetches a coupon group by code and returns the body directly, so a non-2xx status surfaces as a
 * thrown HttpException instead of a Response.
 */
package com.lorderel.android.syreren.syreren_network.refund_coupon_group

import com.lorderel.android.data.model.CouponGroup
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiCouponGroupService {

    @GET("v1/coupon_group")
    suspend fun getCouponGroup(@Query("code") code: String): CouponGroup
}
