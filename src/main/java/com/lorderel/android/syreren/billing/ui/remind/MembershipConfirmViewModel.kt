/*
 * Loads the user's subscription once, when the view model is created, and derives everything the
 * confirmation layout shows from it. One nullable LiveData holds the loaded subscription. The plan
 * name, the subscription type name and both visibility flags are mapped from it, so they always
 * change together. Load failures are logged and sent through errorHandler, whose flow the fragment
 * collects.
 */
package com.lorderel.android.syreren.billing.ui.remind

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscription
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import app.datetime.ErrorChannels
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.links.UrlOpener
import app.links.WebRoute
import logging.Logger

/**
 * 会員プランを確認させるためのViewModel
 */
@HiltViewModel
class MembershipConfirmViewModel @Inject constructor(
    private val analytics: FirebaseAnalyticsHelper,
    private val apiRepository: ApiMembershipRepository,
    val errorHandler: ErrorChannels,
) : ViewModel() {

    /**
     * Stays null if the request fails, the response is unsuccessful or the list is empty. In that
     * case both names are null, visibility is VISIBLE and androidVisibility is GONE.
     */
    private val userSubscriptionState: MutableLiveData<UserSubscription?> =
        MutableLiveData<UserSubscription?>(null)

    private val planNameLive: LiveData<String?> =
        userSubscriptionState.map { it?.subscriptionPlan?.name }

    private val subscriptionTypeNameLive: LiveData<String?> =
        userSubscriptionState.map { it?.subscriptionTypeName }

    // Android 以外で購読している場合に表示
    private val visibilityLive: LiveData<Int> =
        userSubscriptionState.map { if (it?.isAndroidSubscription() == true) View.GONE else View.VISIBLE }


    /**
     * Always the opposite of visibilityLive, so exactly one of the two sections is shown.
     */
    private val androidVisibilityLive: LiveData<Int> =
        userSubscriptionState.map { if (it?.isAndroidSubscription() == true) View.VISIBLE else View.GONE }

    val planName: LiveData<String?>
        get() = planNameLive

    val androidVisibility: LiveData<Int>
        get() = androidVisibilityLive

    val subscriptionTypeName: LiveData<String?>
        get() = subscriptionTypeNameLive


    val visibility: LiveData<Int>
        get() = visibilityLive

    fun openPayment() {
        UrlOpener.openLink(WebRoute.Payment)
    }

    /**
     * Takes only the first item the repository emits. The returned Job lets a caller wait for the
     * load or cancel it.
     */
    fun loadSubscriptions(): Job {
        return viewModelScope.launch {
            apiRepository.getUserSubscriptions(1, 1).catch { exception ->
                Logger.logError(exception)
                // Failures are logged and handed to errorHandler as they are (non-Exception
                // throwables wrapped in a new Exception), not rethrown.
                errorHandler.emitException((exception as? Exception) ?: Exception(exception))
            }.firstOrNull { response ->
                if (response.isSuccessful) {
                    // Only the first subscription in the list is used. A null body or an empty
                    // list leaves the previous value in place.
                    response.body()?.userSubscriptions?.firstOrNull()?.let { subscription ->
                        userSubscriptionState.value = subscription
                    }
                }
                // Returning true unconditionally makes firstOrNull stop after the first response,
                // whether or not it succeeded.
                true
            }
        }
    }

    init {
        // Runs once per view model instance, so recreating the view does not repeat the request.
        loadSubscriptions()
    }
}
