/*
 * Turns the current user's membership data and a fetched subscription into display values for a
 * membership screen, and sends taps to the next destination. Status and trial-term values are
 * mapped from currentUserRepository.me, and the end-date text drives the trial row's visibility.
 * The subscription is fetched only when a lifecycle this object observes reaches onCreate. Until
 * that fetch succeeds, the subscription is null, so the pause row stays hidden. Taps read the
 * latest mapped status to choose a destination.
 */
package com.lorderel.android.syreren.ui.main.profile.membership

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.billing2.navigateToPlanSelectFragment
import app.calendar.DateMath
import app.datetime.formatDateJa
import app.datetime.StringToDate
import app.formatting.combineTwo
import app.formatting.navigateToMembershipRemind
import app.formatting.navigateToPauseFragment
import app.links.WebRoute
import app.links.navigateToWebView
import com.lorderel.android.data.model.MembershipTrialTerm
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscription
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class MembershipViewModel(
    private val currentUserRepository: CurrentUserRepository,
    private val apiRepository: ApiMembershipRepository,
    private val analytics: FirebaseAnalyticsHelper,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Starts as null and is reset to null when the fetch throws, so pauseVisibility stays GONE in
     * both cases.
     */
    private val subscriptionState = MutableLiveData<UserSubscription?>(null)
    private val statusLiveData = currentUserRepository.me.map { user ->
        MembershipStatus.fromName(user?.membershipStatus?.state)
    }
    private val trialTermLiveData = currentUserRepository.me.map { user ->
        user?.membershipTrialTerm
    }

    /**
     * Each onCreate starts another collection in viewModelScope, so registering this observer more
     * than once fetches more than once.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getUserSubscription()
    }

    /**
     * Any status other than the two trial kinds gives an empty string, and so does a null status.
     */
    val trialText: LiveData<String> = statusLiveData.map { status ->
        when (status) {
            MembershipStatus.TRIAL, MembershipStatus.MIGRATION_TRIAL -> status.displayName
            else -> ""
        }
    }

    /**
     * A TRIAL whose end date is missing or unparseable gives "". A MIGRATION_TRIAL in the same
     * case still shows the fixed date built below.
     */
    val trialEndAt: LiveData<String> = combineTwo(
        statusLiveData,
        trialTermLiveData
    ) { status: MembershipStatus?, term: MembershipTrialTerm? ->
        val parse = term?.trialEndsAt?.StringToDate()
        when (status) {
            MembershipStatus.TRIAL -> parse?.formatDateJa() ?: ""
            // Fallback end date for migration trials without a usable end date.
            MembershipStatus.MIGRATION_TRIAL -> parse?.formatDateJa() ?: DateMath.toDateTime(
                DateMath.of(
                    2021,
                    3,
                    31
                )
            ).formatDateJa()

            else -> ""
        }
    }

    /**
     * A blank end text hides the row. Since a MIGRATION_TRIAL always gets a date, its row is
     * always visible; other non-trial statuses stay hidden.
     */
    val trialExpiredVisibility = trialEndAt.map { textString ->
        if (textString.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Comparing with == true treats a null subscription or a null flag as false, giving GONE.
     */
    val pauseVisibility: LiveData<Int> = combineTwo(
        statusLiveData,
        subscriptionState
    ) { status: MembershipStatus?, subscription: UserSubscription? ->
        if (status == MembershipStatus.MEMBERSHIP && subscription?.hasSubscriptionMethod == true) View.VISIBLE else View.GONE
    }

    /**
     * A response that is not successful leaves the previous value in place. Only a thrown error
     * clears it, logs it at debug level and ends the collection.
     */
    private fun getUserSubscription() {
        apiRepository.getUserSubscriptionsCurrent().onEach { subResState ->
            if (subResState.isSuccessful) {
                subscriptionState.value = subResState.body()?.userSubscription
            }
        }.catch { error ->
            subscriptionState.value = null
            Timber.d(error)
        }.launchIn(viewModelScope)
    }

    /**
     * Each read of this property creates a new listener object.
     */
    val pauseClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            openPauseWebView(view)
        }

    private fun openPauseWebView(view: View) {
        val nav = Navigation.findNavController(view)
        val args = WebViewFragmentArgs.Builder(WebRoute.PAUSE.toString()).build()
        nav.navigateToWebView(args)
    }

    val membershipClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            onMembershipClick(view)
        }

    /**
     * The analytics event is sent on every tap, before the route is chosen.
     */
    private fun onMembershipClick(view: View) {
        // Analytics
        analytics.sendSubscriptionFlow("click", "check_membership_button_on_settings")

        // Navigate according to the current membership status.
        val nav = Navigation.findNavController(view)
        // This reads the last mapped status. A mapped LiveData updates only while it has an active
        // observer, so any unobserved or null status falls through to the plan-select branch.
        when (statusLiveData.value) {

            MembershipStatus.INTRODUCTORY -> {
                val action = MembershipFragmentDirections.actionMembershipFragmentToIntroductoryPlanConfirmFragment()
                nav.navigate(action)
            }

            MembershipStatus.PAUSED, MembershipStatus.TRIAL_EXPIRED -> {
                nav.navigateToPauseFragment()
            }

            MembershipStatus.SUSPENDED -> {
                // Passes the raw membershipStatus from the cached user, which may be null if no
                // user is loaded.
                val user = currentUserRepository.me.value
                nav.navigateToMembershipRemind(user?.membershipStatus)
            }

            else -> nav.navigateToPlanSelectFragment(
                FromPageStackToMembershipPlan.Setting
            )
        }
    }
}
