/*
 * Saves and reads the coupon code, coupon group id and coupon name by passing each call straight
 * to the coupon repository.
 */
package coupon

import com.lorderel.android.syreren.syreren_repository.registration.CouponCodeRepository

class CouponCodeStore(private val couponCodeRepository: CouponCodeRepository) {
    suspend fun saveCouponCode(code: String) {
        couponCodeRepository.saveCouponCode(code)
    }
    /**
     * The result type is whatever the repository getter returns.
     */
    suspend fun getCouponCode() = couponCodeRepository.getCouponCode()
    suspend fun saveCouponGroupId(groupId: Int) {
        couponCodeRepository.saveCouponGroupId(groupId)
    }
    suspend fun getCouponGroupId() = couponCodeRepository.getCouponGroupId()
    suspend fun saveCouponName(name: String) {
        couponCodeRepository.saveCouponName(name)
    }
    suspend fun getCouponName() = couponCodeRepository.getCouponName()
}
