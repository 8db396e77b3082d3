/*
 * Declares the coupon storage contract: a locally saved coupon code, name and group id, each read
 * back as a Flow, plus a lookup of a coupon group by code.
 */
package com.lorderel.android.syreren.syreren_repository.registration

import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface CouponCodeRepository {
    suspend fun getCouponCode(): Flow<String?>
    suspend fun saveCouponCode(couponCode: String)
    suspend fun getCouponGroup(code: String): Flow<com.lorderel.android.data.model.CouponGroup>
    suspend fun saveCouponName(couponCode: String)
    suspend fun getCouponName(): Flow<String?>
    suspend fun getCouponGroupId(): Flow<Int?>
    suspend fun saveCouponGroupId(refundCouponGroupId: Int)
}
