/*
 * Backs a screen where the user types a coupon code: it keeps the typed code in a state flow,
 * looks the code up when asked to redeem, saves active coupon groups and sets either an error flag
 * or a navigation target. It must be added as an observer to a lifecycle so that onCreate can
 * track whether the current user registered by email. That flag decides whether redeeming also
 * posts ownership of the coupon group and whether the next page is the introductory plan or email
 * input for a gift.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputtext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coupon.InputTextCodeState
import com.lorderel.android.data.model.CouponGroup
import com.lorderel.android.syreren.syreren_network.owned_coupon_group.request.OwnedCouponGroupRequest
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import coupon.CouponCodeStore
import coupon.CouponGroupFetcher
import coupon.OwnedCouponGroupPoster
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

internal class InputTextCodeViewModel(
    private val getCouponGroupUseCase: CouponGroupFetcher,
    private val couponCodeUseCase: CouponCodeStore,
    private val postOwnedCouponGroupUseCase: OwnedCouponGroupPoster,
    private val currentUserRepository: CurrentUserRepository,
    private val analytics: FirebaseAnalyticsHelper
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Stays false until the user observer first fires, so a redeem before then takes the
     * not-registered path.
     */
    private var registrationEmail: Boolean = false

    private val _uiState = MutableStateFlow(InputTextCodeState())
    val uiState: StateFlow<InputTextCodeState>
        get() = _uiState.asStateFlow()

    /**
     * Stores the group's code, id and name, in that order, through the coupon store.
     */
    private suspend fun saveCouponGroup(couponGroup: CouponGroup) = couponGroup.run {
        couponCodeUseCase.saveCouponCode(code)
        couponCodeUseCase.saveCouponGroupId(id)
        couponCodeUseCase.saveCouponName(name)
    }

    /**
     * Reads the code from uiState when the coroutine starts, so it uses the latest value set by
     * updateCouponCode.
     */
    fun redeemCouponInputManually() {
        viewModelScope.launch {
            try {
                // collectLatest cancels unfinished handling of an earlier group when the fetcher
                // emits a new one; inactive groups are never saved.
                getCouponGroupUseCase.getCouponGroup(uiState.value.couponCode).collectLatest {
                    if (it.isActive) {
                        saveCouponGroup(it)
                        if (registrationEmail) {
                            // Only email-registered users get ownership posted and the extra
                            // button event.
                            postOwnedCouponGroupUseCase.postOwnedCouponGroup(
                                OwnedCouponGroupRequest(
                                    it.code
                                )
                            )
                            analytics.sendReceiveSuccessResponse(
                                "redeem_coupon_input_manually_button",
                                it.id,
                                it.code,
                            )
                        }
                    }
                    // Runs for inactive coupons too; for those only isError changes and the
                    // navigation target keeps its previous value.
                    _uiState.update { state ->
                        state.copy(
                            isError = !it.isActive,
                            isNavigateToNextPage = if (!it.isActive) {
                                state.isNavigateToNextPage
                            } else if (registrationEmail.not()) {
                                InputTextCodeState.NavigationTarget.InputEMailForGift
                            } else {
                                InputTextCodeState.NavigationTarget.IntroductoryPlan
                            }
                        )
                    }
                    // Sent for every emitted group, inactive ones included.
                    analytics.sendReceiveSuccessResponse(
                        "redeem_coupon_input_manually",
                        it.id,
                        it.code,
                    )
                }
            } catch (e: Exception) {
                // Any exception from fetching, saving or posting only sets isError; the navigation
                // target stays as it was.
                Logger.d(e)
                _uiState.update { state ->
                    state.copy(
                        isError = true
                    )
                }
            }
        }
        // Sent right away, before the launched lookup finishes.
        analytics.sendClickRedeemCouponInputManuallyButton()
    }

    fun updateCouponCode(couponCode: String) {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    couponCode = couponCode
                )
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A null user counts as not registered by email.
        currentUserRepository.me.observe(owner) {
            registrationEmail = it?.isRegistrationEmail() ?: false
        }
    }
}
