/*
 * Finds the first owned coupon whose compatible plans include the given plan id.
 */
package coupon

import com.lorderel.android.data.model.OwnedCoupon

class OwnedCouponFinder {
    fun findCouponByPlanId(coupons: List<OwnedCoupon>?, planChoiceId: String?): OwnedCoupon? {
        // A null list gives null.
        if (coupons == null) return null
        return coupons.find { ownedCoupon ->
            ownedCoupon.compatiblePlans.any { it.planId == planChoiceId }
        }
    }
}
