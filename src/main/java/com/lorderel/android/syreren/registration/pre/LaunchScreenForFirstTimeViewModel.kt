/*
 * Backs the first-launch screen: as a lifecycle observer it fetches dietary concern groups on
 * create and publishes them through a state flow, and it sends a screen view each time the screen
 * resumes. Each click handler first logs an analytics event with a fixed label. It then either
 * navigates with the caller's NavController or opens an external page, except the price click,
 * which only logs.
 */
package com.lorderel.android.syreren.registration.pre

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.ResourceHelper
import app.links.DoctorIntroductionRoute
import app.links.PageKey
import app.links.UrlOpener
import app.links.WebRoute
import app.links.navigateToLoginMenu
import app.links.navigateToNutritionalConsultations
import app.links.navigateToPreRegistration
import com.lorderel.android.data.model.DietaryConcernGroup
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.Logger
import androidx.navigation.NavController
import retrofit2.Response

class LaunchScreenForFirstTimeViewModel(
    private val analytics: FirebaseAnalyticsHelper,
    private val commonRepository: ApiCommonRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Starts as an empty list, so collectors see no groups until a successful response arrives; a
     * failed request leaves the previous value in place.
     */
    private val _dietaryConcernGroupsState = MutableStateFlow(listOf<DietaryConcernGroup>())
    val dietaryConcernGroupsState: StateFlow<List<DietaryConcernGroup>>
        get() = _dietaryConcernGroupsState

    /**
     * Takes only the first response the flow emits. If the flow throws, the error is logged and
     * swallowed, so the result is null, as it also is when the flow emits nothing.
     */
    private suspend fun requestDietaryConcernGroups(): Response<DietaryConcernGroups>? {
        return commonRepository.getDietaryConcernGroups()
            .catch { e: Throwable -> Logger.d(e) }
            .firstOrNull()
    }

    private fun loadDietaryConcernGroups() {
        viewModelScope.launch {
            // A null result (error or empty flow) skips the update entirely.
            requestDietaryConcernGroups()?.let {
                if (it.isSuccessful()) {
                    // A successful response with no body or no group list publishes an empty list
                    // rather than keeping the old value.
                    _dietaryConcernGroupsState.value =
                        it.body()?.dietary_concern_groups ?: emptyList()
                }
            }
        }
    }

    fun onForDoctorButtonClick() {
        analytics.sendRegistrationFlowClickV4("for_doctor_button")
        UrlOpener.openUrl(DoctorIntroductionRoute.ForDoctorIntroduction.toString())
    }

    fun onLoginButtonClick(navController: NavController, context: Context) {
        analytics.sendRegistrationFlowClickV4("login_button_on_launch_screen")
        navController.navigateToLoginMenu(context)
    }

    fun onNutritionalConsultationClick(navController: NavController?) {
        analytics.sendRegistrationFlowClickV4("nutritional_consultation_button_in_onboarding_flow")
        // With a null controller the analytics event is still sent, but no navigation happens.
        navController?.let {
            it.navigateToNutritionalConsultations(
                PageKey.InitialPage
            )
        }
    }

    fun onCheckPriceClick() {
        analytics.sendRegistrationFlowClickV4("check_price_and_features_on_launch_screen")
    }

    fun onPrivacyPolicyClick() {
        analytics.sendRegistrationFlowClickV4("privacy_policy_button_in_onboarding_flow")
        UrlOpener.openLink(WebRoute.PRIVACY)
    }

    fun onStartRegistrationClick(navController: NavController) {
        analytics.sendRegistrationFlowClickV4("start_registration_button")
        navController.navigateToPreRegistration()
    }

    fun onTermsClick() {
        analytics.sendRegistrationFlowClickV4("terms_button_in_oboarding_flow")
        UrlOpener.openLink(WebRoute.TERMS)
    }

    /**
     * Loads the groups once per lifecycle creation; because the launch runs in viewModelScope, it
     * is cancelled if the view model is cleared first.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        loadDietaryConcernGroups()
    }

    /**
     * Runs on every resume, so returning to the screen logs another screen view.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        analytics.sendScreenView(
            screenName = LaunchScreenForFirstTimeFragment.screenName
        )
    }
}
