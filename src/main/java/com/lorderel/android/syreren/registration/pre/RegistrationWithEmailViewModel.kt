/*
 * Backs an email-and-password registration screen. It validates the two LiveData inputs, turns the
 * result into an error string and an alpha value, and keeps a loading flag that drives the button
 * and progress bar. A register click posts a request built from stored registration data, then
 * asks for a token with the same credentials, saves it and refreshes the current user. Failures
 * arrive separately on an exception flow, which is collected once per click and shown as a
 * snackbar.
 */
package com.lorderel.android.syreren.registration.pre

import android.content.Context
import android.util.Patterns
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.RegistrationChannel
import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationEMailBody
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.LoginType
import com.lorderel.android.util.ui.SnackbarHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.formatting.combineTwo
import app.ui.models.StringIds
import registration.storage.RegistrationPrefs
import com.lorderel.android.syreren.usecase.GetLastLoginMethodUseCase
import app.datetime.ErrorChannels
import app.datetime.ResourceHelper

class RegistrationWithEmailViewModel(
    private val spf: RegistrationPrefs,
    private val context: Context,
    private val apiRegistrationRepository: ApiRegistrationRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val tokenRepository: TokenRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val errorHandler: ErrorChannels,
    private val syrerenSpf: SyrerenSharedPreference,
    private val resourceUtil: ResourceHelper,
    private val getLastLoginMethodUseCase: GetLastLoginMethodUseCase,
) : ViewModel(), DefaultLifecycleObserver {
    val emailInput = MutableLiveData("")

    /**
     * A null email is matched as an empty string, so it counts as invalid.
     */
    private val emailIsValid = emailInput.map { email ->
        Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()
    }

    val passwordInput = MutableLiveData("")

    // at least 6 characters, containing a digit and a letter
    private val passwordIsValid = passwordInput.map { pass ->
        pass.matches(Regex("^(?=.*[0-9])(?=.*[a-zA-Z]).{6,}"))
    }

    val currentUser = currentUserRepository.me

    /**
     * Email is checked first, so when both inputs are bad only the email message is produced. A
     * validity that is still null also counts as invalid, because the test is != true. The result
     * is null only when both inputs pass.
     */
    private val combinedError =
        combineTwo(emailIsValid, passwordIsValid) { isEmailValid, isPasswordValid ->
            when {
                isEmailValid != true -> return@combineTwo resourceUtil.getString(StringIds.emailInvalid)
                isPasswordValid != true -> return@combineTwo resourceUtil.getString(StringIds.passwordInvalid)
                else -> null
            }
        }

    // alpha: fully opaque when there is no input error
    val errorMessage = combinedError.map { error -> if (error == null) 1f else 0.5f }

    private val loadingState = MutableLiveData(false)
    /**
     * Alias for loadingState, so every derived value below follows the same flag.
     */
    private val loading get() = loadingState

    val notLoading = loading.map { !it }

    val buttonEnabled = loading.map { !it }

    val progressVisibility = loading.map { if (it) View.VISIBLE else View.GONE }

    /**
     * Holds the collector of the error flow started by the latest click; onDestroy cancels it.
     */
    private var errorJob: Job? = null

    override fun onDestroy(owner: LifecycleOwner) {
        errorJob?.cancel()
        errorJob = null
    }

    fun onRegisterClick(view: View) {
        analytics.sendRegistrationFlowClickV3(
            "register_email_button"
        )

        // Ignores repeat taps while a request is in flight.
        if (loading.value == true) return
        // The trimmed email is the one sent in the registration request and reused for the token
        // request.
        val email = emailInput.value?.trim() ?: return
        val password = passwordInput.value ?: return

        // For example, a valid email with the password "abcdef" (no digit) gives the
        // passwordInvalid string, which is shown here instead of sending anything.
        val combinedErrorValue = combinedError.value
        if (combinedErrorValue != null) {
            SnackbarHelper.show(view, combinedErrorValue)
            return
        }

        // Set before the flow is launched, and cleared by onCompletion when the registration flow
        // ends, whether it finishes normally, fails or is cancelled.
        loadingState.value = true

        val body = spf.buildRegistrationRequest(context)
        val requestBody = RequestRegistrationEMailBody(
            email,
            password,
            body.body_profile,
            body.account_setting,
        )

        apiRegistrationRepository.postRegistrationEmail(requestBody)
            .onCompletion {
                loadingState.value = false
            }
            .flatMapLatest {
                // Analytics are sent only for a successful response whose body has a user. The
                // token request below runs in either case.
                if (it.isSuccessful) {
                    val user = it.body()?.user
                    if (user != null) {
                        val userId = user.id
                        val primaryDietaryConcern = user.currentDravaZo?.primaryDietaryConcernName
                        analytics.sendNewRegistrationFlowFinishV3(userId, primaryDietaryConcern)
                        analytics.sendSignUpFinishV3(LoginType.EMAIL)
                        appsFlyerHelper.sendRegistrationFinish()
                    }
                }

                apiRegistrationRepository.getToken(email, password)
            }
            .onEach {
                // All of these steps run only when the token response has a body, which is the
                // token passed to setToken.
                it?.body()?.let {
                    spf.clearAll(context)
                    syrerenSpf.saveVersionCodeUserRegistered()
                    tokenRepository.setToken(it)
                    currentUserRepository.fetch(true)
                    getLastLoginMethodUseCase(RegistrationChannel.EMail)
                }
            }
            .launchIn(viewModelScope)

        // Cancels the previous collector, so only one is active and its snackbars use the view
        // from the latest click.
        errorJob?.cancel()
        errorJob = errorHandler.getExceptionFlow()
            .onEach { ex ->
                if (ex is SyrerenHttpException) {
                    analytics.sendExceptionNonFatal(ex)
                    // error code 224: show the server's registration message, or nothing if it has none
                    if (ex.errorResponse.error_code == 224) {
                        val displayMessage = ex.errorResponse.getRegistrationDisplayMessageByPriority()
                            ?: return@onEach
                        SnackbarHelper(view, displayMessage)
                        return@onEach
                    }
                }

                // Used for any exception that is not a SyrerenHttpException, and for any
                // SyrerenHttpException whose code is not 224.
                SnackbarHelper(view, resourceUtil.getString(StringIds.registrationFailed))
            }
            .launchIn(viewModelScope)
    }
}
