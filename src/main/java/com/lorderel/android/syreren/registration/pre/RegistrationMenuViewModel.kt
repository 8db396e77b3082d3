/*
 * Keeps the registration menu's view state: a loading flag shown as a visibility constant, and two
 * visibility flows driven by a coupon-code stream. It must be added as a lifecycle observer,
 * because collection starts only in onCreate. That collection runs in viewModelScope, so it lasts
 * until the view model is cleared rather than ending with the owner.
 */
package com.lorderel.android.syreren.registration.pre

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import coupon.CouponCodeStore as CouponCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RegistrationMenuViewModel @Inject constructor(
      private val couponCodeUseCase: CouponCodeUseCase
    ) : ViewModel(), DefaultLifecycleObserver {

    private object ToVisibilityMapper {
        fun toVisibility(value: Boolean?): Int {
            // Both null and false map to GONE; only true gives VISIBLE.
            return if (value == true) View.VISIBLE else View.GONE
        }
    }
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val visibility: LiveData<Int?> = loading.map(ToVisibilityMapper::toVisibility)
    private val enabledFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    val firstVisibility = MutableStateFlow(View.VISIBLE);
      val secondVisibility = MutableStateFlow(View.VISIBLE);

    /**
     * This uses LiveData.setValue, which must be called from the main thread.
     */
    fun setLoading(value: Boolean) {
        loading.value = value
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            couponCodeUseCase.getCouponCode().collect {
                // Both views are hidden while a coupon code is present.
                val visibility = if (it != null) View.GONE else View.VISIBLE
                // Each flow is updated in its own child coroutine, so the two updates have no set
                // order relative to each other.
                launch {
                    firstVisibility.update { visibility }
                }
                launch {
                    secondVisibility.update { visibility }
                }
            }
        }
    }
}
