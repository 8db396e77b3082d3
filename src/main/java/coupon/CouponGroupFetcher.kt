/*
 * Fetches the coupon group for a coupon code through the coupon repository.
 */
package coupon

import com.lorderel.android.syreren.syreren_repository.registration.CouponCodeRepository

class CouponGroupFetcher(private val repository: CouponCodeRepository) {
    suspend fun getCouponGroup(couponCode: String) = repository.getCouponGroup(couponCode)
}
