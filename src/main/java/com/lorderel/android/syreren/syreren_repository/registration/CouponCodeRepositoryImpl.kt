/*
 * Backs the coupon contract with shared preferences for the code, name and group id, and with a
 * network service for the group lookup. Saves run on the injected IO dispatcher. Each read returns
 * a cold flow that emits one value every time it is collected.
 */
package com.lorderel.android.syreren.syreren_repository.registration

import com.lorderel.android.syreren.syreren_network.refund_coupon_group.ApiCouponGroupService
import com.lorderel.android.syreren.syreren_repository.di.IODispatcher
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.Response

class CouponCodeRepositoryImpl(private val spf: SyrerenSharedPreference, private val service: ApiCouponGroupService, @IODispatcher private val dispatcher: CoroutineDispatcher) :
        CouponCodeRepository {

    /**
     * withContext covers only building the flow. The preference is read later, when the flow is
     * collected and in the collector's context, so each collection emits the value stored at that
     * moment.
     */
    override suspend fun getCouponCode(): Flow<String?> =
            kotlinx.coroutines.withContext(dispatcher) { kotlinx.coroutines.flow.flow { emit(spf.refundCouponCode) } }

    override suspend fun saveCouponCode(couponCode: String) {
        withContext(dispatcher) { spf.saveRefundCouponCode(couponCode) }
    }

    /**
     * Makes no network call until the flow is collected. Each collection calls the service again
     * and emits its single result, and no dispatcher switch happens here.
     */
    override suspend fun getCouponGroup(code: String): Flow<com.lorderel.android.data.model.CouponGroup> =
            kotlinx.coroutines.flow.flow { emit(service.getCouponGroup(code)) }

    override suspend fun saveCouponName(couponName: String) {
        withContext(dispatcher) { spf.saveRefundCouponName(couponName) }
    }

    override suspend fun getCouponName(): Flow<String?> =
            kotlinx.coroutines.withContext(dispatcher) { kotlinx.coroutines.flow.flow { emit(spf.refundCouponName) } }

    override suspend fun getCouponGroupId(): Flow<Int?> =
            kotlinx.coroutines.withContext(dispatcher) { kotlinx.coroutines.flow.flow { emit(spf.refundCouponCodeGroupId) } }

    override suspend fun saveCouponGroupId(refundCouponGroupId: Int) {
        withContext(dispatcher) { spf.saveRefundCouponCodeGroupId(refundCouponGroupId) }
    }
}
