/*
 * Holds the state of a screen where an email address is entered to redeem a gift coupon, and posts
 * that redemption. After onCreate, the user id and the stored coupon code and group id flow into
 * one MutableStateFlow, which the view reads through uiStateFlow and edits through setEmail.
 * redeemCoupon checks the email, posts the code with it and sets either the navigation flag or an
 * error in the same state.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.syreren_network.owned_coupon_group.request.OwnedCouponGroupRequest
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.exception.SyrerenNetworkException
import coupon.CouponCodeStore
import coupon.OwnedCouponGroupPoster
import email.ValidateEmailUseCase
import app.gift.InputEMailForGiftState
import app.gift.InputEmailError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class InputEmailForGiftViewModel(
    private val currentUserRepository: CurrentUserRepository,
    private val couponCodeUseCase: CouponCodeStore,
    private val postOwnedCouponGroupUseCase: OwnedCouponGroupPoster,
    private val validateEMailUseCase: ValidateEmailUseCase,
    private val analytics: FirebaseAnalyticsHelper,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Each update copies the current value, so one field changes without resetting the others.
     */
    private val uiState = MutableStateFlow(InputEMailForGiftState())

    val uiStateFlow = uiState.asStateFlow()

    private fun observeCurrentUser(owner: LifecycleOwner) {
        // The observer lives as long as the owner's lifecycle, and a null user stores a null
        // userId.
        currentUserRepository.me.observe(owner) { me ->
            uiState.value = uiState.value.copy(
                userId = me?.user?.id
            )
        }
    }

    private fun observeCouponCode() {
        viewModelScope.launch {
            // collect suspends until this flow completes, so the group id below is collected only
            // after that. A null code is stored as an empty string, which passes the null check in
            // redeemCoupon.
            couponCodeUseCase.getCouponCode().collect{ couponCode ->
                uiState.value = uiState.value.copy(
                    couponCode = couponCode ?: ""
                )
            }
            couponCodeUseCase.getCouponGroupId().collect { couponGroupId ->
                uiState.value = uiState.value.copy(
                    couponId = couponGroupId
                )
            }
        }
    }

    fun setEmail(email: String) {
        uiState.value = uiState.value.copy(email = email)
    }

    private fun setLoading() {
        // Sets only the navigation flag; no separate loading field exists here.
        uiState.value = uiState.value.copy(isNavigateToIntroductoryPlan = true)
    }

    private fun validateEmail(email: String?): Boolean {
        val result = validateEMailUseCase.validate(email)

        // A valid email clears any earlier error, UNEXPECTED_ERROR included.
        uiState.value = uiState.value.copy(
            error = if (result) null else InputEmailError.INVALID_EMAIL
        )

        return result
    }

    fun redeemCoupon(){
        val couponCode = uiState.value.couponCode
        val couponGroupId = uiState.value.couponId
        // validateEmail runs first, so the email error updates even when the code or group id is
        // missing and nothing is posted.
        if(validateEmail(uiState.value.email) && couponCode != null && couponGroupId != null) {
            viewModelScope.launch {
                try {
                    postOwnedCouponGroupUseCase.postOwnedCouponGroup(
                        request = OwnedCouponGroupRequest(
                            code = couponCode,
                            contactEmail = uiState.value.email
                        )
                    )
                    analytics.sendReceiveSuccessResponse(
                        viewId = "redeem_coupon_input_email_address",
                        itemId = couponGroupId,
                        itemCode = couponCode
                    )
                    // The move on to the plan selection is set only after the post succeeds;
                    // failures leave it unchanged.
                    setLoading()
                } catch (e: SyrerenNetworkException) {
                    // Both caught failure types give the same error; other exceptions are not
                    // caught here.
                    uiState.value = uiState.value.copy(error = InputEmailError.UNEXPECTED_ERROR)
                } catch (e: SyrerenHttpException) {
                    uiState.value = uiState.value.copy(error = InputEmailError.UNEXPECTED_ERROR)
                }
            }
        }
        // Sent on every call, valid or not, before the launched post finishes.
        analytics.sendClickRedeemCouponEmailAddressButton()
    }

    /**
     * Runs only if this ViewModel is added as a lifecycle observer; each call adds another
     * observer and collector.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeCurrentUser(owner)
        observeCouponCode()
    }
}
