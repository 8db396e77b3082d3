/*
 * Posts an owned coupon group request through the owned coupon repository and returns whatever
 * that call returns.
 */
package coupon

import com.lorderel.android.syreren.syreren_network.owned_coupon_group.request.OwnedCouponGroupRequest
import com.lorderel.android.syreren.syreren_repository.registration.OwnedCouponRepository

class OwnedCouponGroupPoster(private val repository: OwnedCouponRepository) {
    suspend fun postOwnedCouponGroup(request: OwnedCouponGroupRequest) =
        repository.postOwnedCouponGroup(request)
}
