/*
 * Turns the current user, observed from the repository, into display state for the introductory
 * plan confirmation screen. A collector launched in init maps each emitted user to a plan name and
 * an optional formatted scheduled-purchase line. It writes both into a Compose state that the
 * screen reads, and collection stops when viewModelScope is cancelled. The cancel handler logs an
 * analytics click and then opens a help page.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import app.datetime.ResourceHelper
import app.datetime.formatDateJa
import app.datetime.StringToDate
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.links.UrlOpener
import res.AppStrings as StringRes

@HiltViewModel
class IntroductoryPlanConfirmViewModel @Inject constructor(
    private val userRepository: CurrentUserRepository,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    private val _uiState: MutableState<IntroductoryPlanConfirmState> =
        mutableStateOf(IntroductoryPlanConfirmState())
    val uiState: State<IntroductoryPlanConfirmState> = _uiState

    /**
     * Converts the repository's LiveData into a Flow, which is collected only once, in init.
     */
    private val meFlow = userRepository.me.asFlow()

    init {
        meFlow
            .onEach { me ->
                val currentPlanName = me?.membershipStatus?.state
                    ?.let { MembershipStatus.fromName(it).displayName }
                    ?: MembershipStatus.INTRODUCTORY.displayName

                val scheduledAtRaw = me?.scheduledPurchase?.purchaseAt
                // If there is no scheduled purchase this is null, so a later emission clears a
                // previously shown schedule line.
                val schedulePurchaseAt = scheduledAtRaw?.let { iso ->
                    val date = iso.StringToDate()
                    val formatted = date.formatDateJa()
                    resourceUtil.getString(
                        StringRes.scheduledPurchaseAt,
                        formatted
                    )
                }

                // Both fields are replaced on every emission, and copy keeps any other state
                // untouched.
                _uiState.value = _uiState.value.copy(
                    currentPlanName = currentPlanName,
                    schedulePurchaseAt = schedulePurchaseAt
                )
            }
            .launchIn(viewModelScope)
    }

    fun onCancelSubscriptionClick() {
        // The click is logged before the page opens, so it is recorded even if opening the page
        // fails.
        analyticsHelper.sendSubscriptionFlowV3(
            eventType = "click",
            viewId = "subscription_cancel_on_plan_confiirm_introductory"
        )
        UrlOpener.openUrl("https://support.app.example/hc/ja/articles/4412701036441")
    }

    /**
     * The defaults are shown until the first user emission arrives.
     */
    data class IntroductoryPlanConfirmState(
        val currentPlanName: String = MembershipStatus.INTRODUCTORY.displayName,
        val schedulePurchaseAt: String? = null,
    )
}
