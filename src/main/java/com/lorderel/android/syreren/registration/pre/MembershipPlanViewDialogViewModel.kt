/*
 * Fetches subscription plans and derives per-interval plans and monthly price labels from them.
 * The flow collected in init writes each response's plan list into one MutableLiveData, and every
 * other field is a map over it, so all of them follow the latest list.
 */
package com.lorderel.android.syreren.registration.pre

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.datetime.ResourceHelper
import app.ui.models.StringIds
import com.lorderel.android.data.model.SubscriptionPlan
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MembershipPlanViewDialogViewModel(
  private val commonRepository: ApiCommonRepository,
  private val resourceUtil: ResourceHelper,
) : ViewModel() {

  // Errors are only logged; each emitted response is unwrapped to its body.
  private val plansFlow =
    commonRepository
      .getSubscriptionPlans()
      .catch { timber.log.Timber.d(it) }
      .map { it.body() }

  /**
   * Starts as null, so every plan reads null and every label formats 0 until a response arrives; a
   * null body sets it back to null.
   */
  private val subscriptionPlansLiveData = MutableLiveData<List<SubscriptionPlan>?>(null)

  /**
   * find returns the first match, so later "year" entries are ignored.
   */
  private val yearlyPlan =
    subscriptionPlansLiveData.map { list -> list?.find { it.interval == "year" } }
  private val yearlyPriceLabel =
    yearlyPlan.map { resourceUtil.getString(StringIds.monthlyPriceFormat, it?.monthlyPrice ?: 0) }

  /**
   * intervalCount 1 keeps multi-month "month" plans out.
   */
  private val monthlyPlan =
    subscriptionPlansLiveData.map { list ->
      list?.find { it.interval == "month" && it.intervalCount == 1 }
    }

  private val quarterlyPlan = subscriptionPlansLiveData.map { list -> list?.find { it.isQuarterly } }
  /**
   * A missing plan or monthlyPrice formats as 0.
   */
  private val quarterlyPriceLabel =
    quarterlyPlan.map { resourceUtil.getString(StringIds.monthlyPriceFormat, it?.monthlyPrice ?: 0) }

  private val halfYearlyPlan = subscriptionPlansLiveData.map { list -> list?.find { it.isHelfYealy } }
  private val halfYearlyPriceLabel =
    halfYearlyPlan.map { resourceUtil.getString(StringIds.monthlyPriceFormat, it?.monthlyPrice ?: 0) }

  init {
    // launchIn ties collection to viewModelScope, so it stops when the view model is cleared.
    plansFlow
      .onEach { subscriptionPlansLiveData.value = it?.subscriptionPlans }
      .launchIn(viewModelScope)
  }
}
