/*
 * Drives a QR-code coupon scanner from a single state flow. The screen's onCreate resets the state
 * to an empty ReadQRCode, then collects codeFlow while STARTED, and each non-blank code written by
 * onCodeScanned starts a coupon-group lookup. fetchCouponGroup marks loading, saves the code and
 * group id of an active group, and after one second sets either the navigation flag or the error
 * flag. hasError, isLoading and registrationEvent are all derived from that state, while
 * clearError, showLoading and resetState replace it directly.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.qrcode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.CouponGroup
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import coupon.CouponCodeStore
import coupon.CouponGroupFetcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class ReadQRCodeViewModel(
    private val getCouponGroupUseCase: CouponGroupFetcher,
    private val couponCodeUseCase: CouponCodeStore,
    private val analytics: FirebaseAnalyticsHelper,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Initial holds until onCreate resets the state. While in Loading or Initial, onCodeScanned,
     * clearError and fetchCouponGroup return without any change until resetState runs.
     */
    sealed class ReadQRCodeState {
        object Loading : ReadQRCodeState()
        object Initial : ReadQRCodeState()
        data class ReadQRCode(
            val qrCode: String? = null,
            val isLoading: Boolean = false,
            val isError: Boolean = false,
            val isNavigateToRegistrationFlow: Boolean = false,
        ) : ReadQRCodeState()
    }

    private val mutableState = MutableStateFlow<ReadQRCodeState>(ReadQRCodeState.Initial)
    val state: StateFlow<ReadQRCodeState> = mutableState.asStateFlow()

    // QR code of the current state, or null while not in the ReadQRCode state
    val codeFlow: StateFlow<String?> =
        state.map { state ->
            (state as? ReadQRCodeState.ReadQRCode)?.qrCode
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    // What the scanner screen shows and where it goes: the error dialog, the loading dialog, and the way on to
    // the registration flow once a code is taken
    val hasError: StateFlow<Boolean> =
        state.map { (it as? ReadQRCodeState.ReadQRCode)?.isError == true }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * True for the Loading object and also for a ReadQRCode whose isLoading flag is set. Eager
     * sharing keeps the value current before anyone collects.
     */
    val isLoading: StateFlow<Boolean> =
        state.map { it is ReadQRCodeState.Loading || (it as? ReadQRCodeState.ReadQRCode)?.isLoading == true }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Not a StateFlow, so each new collector first receives the current state. If the navigation
     * flag is still set, that collector gets the event again.
     */
    val registrationEvent: Flow<Unit> =
        state.filter { (it as? ReadQRCodeState.ReadQRCode)?.isNavigateToRegistrationFlow == true }.map { }

    /**
     * Saves the code first and then the group id. Only called for active groups.
     */
    private suspend fun redeemCoupon(couponGroup: CouponGroup) {
        couponCodeUseCase.saveCouponCode(couponGroup.code)
        couponCodeUseCase.saveCouponGroupId(couponGroup.id)
    }

    private fun fetchCouponGroup() {
        // The later updates copy from this snapshot, not from the latest state. A clearError made
        // during the fetch is therefore replaced by the snapshot's fields.
        val currentState = state.value as? ReadQRCodeState.ReadQRCode ?: return
        if (currentState.qrCode.isNullOrBlank()) return
        mutableState.update {
            currentState.copy(isLoading = true)
        }
        // Runs in viewModelScope, so the fetch keeps running after the screen leaves STARTED.
        viewModelScope.launch {
            try {
                val couponGroupFlow =
                    getCouponGroupUseCase.getCouponGroup(currentState.qrCode)
                // A newer emission cancels the previous block, including its delay. A group
                // already saved by redeemCoupon stays saved even if its state update never
                // happens.
                couponGroupFlow.collectLatest { couponGroup ->
                    if (couponGroup.isActive) {
                        redeemCoupon(couponGroup)
                    }
                    delay(1000)
                    // For an inactive group this sets isError true and navigation false. For an
                    // active group it sets isError false and navigation true.
                    mutableState.update {
                        currentState.copy(
                            isLoading = false,
                            isError = !couponGroup.isActive,
                            isNavigateToRegistrationFlow = couponGroup.isActive,
                        )
                    }
                    // Sent for inactive groups as well as active ones.
                    analytics.sendReceiveSuccessResponse(
                        "redeem_coupon_scan_qrcode",
                        couponGroup.id,
                        couponGroup.code,
                    )
                }
            } catch (e: Exception) {
                Timber.d(e)
                delay(1000)
                mutableState.update {
                    currentState.copy(
                        isLoading = false,
                        isError = true,
                    )
                }
            }
        }
    }

    /**
     * Rescanning the same code produces an equal state, so codeFlow emits nothing and no new fetch
     * starts.
     */
    fun onCodeScanned(code: String?) {
        val currentState = state.value
        if (currentState !is ReadQRCodeState.ReadQRCode) {
            Timber.w("state is not ReadQRCodeState.ReadQRCode")
            return
        }
        viewModelScope.launch {
            mutableState.update {
                currentState.copy(qrCode = code)
            }
        }
    }

    fun clearError() {
        val currentState = state.value as? ReadQRCodeState.ReadQRCode ?: return
        viewModelScope.launch {
            mutableState.update {
                currentState.copy(isError = false)
            }
        }
    }

    fun showLoading() {
        viewModelScope.launch {
            mutableState.update {
                ReadQRCodeState.Loading
            }
        }
    }

    /**
     * Clearing qrCode to null lets the next scan, even of the same code, start a new fetch.
     */
    fun resetState() {
        viewModelScope.launch {
            mutableState.update {
                ReadQRCodeState.ReadQRCode()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The scanner is ready for a code once its screen is created.
        resetState()
        owner.lifecycleScope.launch {
            // Each return to STARTED restarts the collection, and codeFlow replays its current
            // code. A non-blank code still held therefore fetches again.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                codeFlow.collectLatest { code ->
                    if (!code.isNullOrBlank()) fetchCouponGroup()
                }
            }
        }
    }
}
