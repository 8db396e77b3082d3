/*
 * Drives the email login screen. The email and password inputs feed a validity flag, and a single
 * loadingState flag drives the button and progress visuals. onLoginClicked rejects blank fields
 * with a snackbar; otherwise requestLogin asks ApiSyrerenRepository for a token. On success
 * persistLoginSession runs logout and the last-login-method use case, then stores the token,
 * refetches the current user and navigates to main, where loading ends. The Rx subscription lives
 * in disposables until onCleared.
 */
package com.lorderel.android.syreren.registration.pre

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.lorderel.android.data.enums.RegistrationChannel
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.util.ui.SnackbarHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.formatting.combineTwo
import logging.Logger
import com.lorderel.android.syreren.usecase.GetLastLoginMethodUseCase
import auth.logout.LogoutManager
import app.links.navigateToMain
import app.links.ViewIds
import app.ui.models.StringIds
import app.datetime.ResourceHelper

class LoginWithEmailViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val tokenRepository: TokenRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper,
    private val logoutUseCase: LogoutManager,
    private val getLastLoginMethodUseCase: GetLastLoginMethodUseCase
) : ViewModel() {
    /**
     * Holds the token request subscription so it is disposed in onCleared instead of outliving the
     * ViewModel.
     */
    private val disposables = CompositeDisposable()
    val emailInput = MutableLiveData("")
    val passwordInput = MutableLiveData("")

    /**
     * Built by combineTwo from both inputs with EmailFormValidator as the function; read only by
     * loginButtonAlpha.
     */
    private val formValid: LiveData<Boolean> = combineTwo(
        sourceA = emailInput,
        sourceB = passwordInput,
        func = EmailFormValidator
    )

    /**
     * For example, a blank email gives false and therefore 0.5f.
     */
    val loginButtonAlpha: LiveData<Float> = formValid.map(AlphaMapper)

    /**
     * True from the start of requestLogin until the request fails or navigation to main is issued.
     */
    val loadingState = MutableLiveData(false)

    val idleState: LiveData<Boolean> = loadingState.map(BooleanNegation)

    /**
     * Both idleState and enabledState negate loadingState, so they always hold the same value.
     */
    val enabledState: LiveData<Boolean> = loadingState.map(BooleanInversion)

    /**
     * VISIBLE while loading, GONE otherwise.
     */
    val progressVisibility: LiveData<Int> = loadingState.map(VisibilityMapper)

    private val emailError = MutableLiveData(false)

    private val passwordError = MutableLiveData(false)

    /**
     * Disposes pending Rx work; viewModelScope coroutines are cancelled by the ViewModel itself.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Checks run in order, so with both fields blank only the email message shows; a null value
     * counts as blank.
     */
    fun onLoginClicked(view: View, activity: Activity) {
        val email = emailInput.value
        val password = passwordInput.value

        if (email == null || email.isBlank()) {
            SnackbarHelper(view, resourceUtil.getString(StringIds.emailRequiredMessage))
        } else if (password == null || password.isBlank()) {
            SnackbarHelper(view, resourceUtil.getString(StringIds.passwordRequiredMessage))
        } else {
            requestLogin(view, email, password, activity)
        }
    }

    /**
     * Guards against repeated taps: while a request is in flight, further clicks return without a
     * second call.
     */
    private fun requestLogin(view: View, email: String, password: String, activity: Activity) {
        if (loadingState.value == true) {
            return
        }

        loadingState.value = true

        // The email is trimmed but the password is sent as typed. Results are observed on the main
        // thread because both callbacks set LiveData values, which must happen on main.
        apiSyreren
            .getToken(email.trim().toString(), password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    persistLoginSession(view = view, token = it, activity = activity)
                },
                { e ->
                    loadingState.value = false
                    // loadingState was reset just above so the form re-enables before the snackbar
                    // shows and the error is logged.
                    SnackbarHelper(view, resourceUtil.getString(StringIds.loginFailedMessage))
                    Logger.d(e)
                }
            )
            .addTo(disposables)
    }

    /**
     * loadingState is not cleared here; navigateTo clears it once navigation is issued.
     */
    private fun persistLoginSession(view: View, token: OAuthToken, activity: Activity) {
        viewModelScope.launch {
            // Log out of any previous session before storing the new token
            coroutineScope {
                logoutUseCase.logout(activity)

                // Launched as a child, so coroutineScope returns only after this call completes;
                // it starts after logout returns.
                launch {
                    getLastLoginMethodUseCase(RegistrationChannel.EMail)
                }
            }

            tokenRepository.setToken(token)
            currentUserRepository.fetch(true)
            navigateTo(view.findNavController())
        }
    }

    private fun navigateTo(navController: NavController) {
        // popUpTo with inclusive true removes ViewIds.popUpDestination and everything above it
        // from the back stack.
        navController.navigateToMain(
            navOptions = NavOptions.Builder()
                .setPopUpTo(
                    ViewIds.popUpDestination,
                    true
                )
                .build()
        )

        // Ends the loading state begun in requestLogin.
        loadingState.value = false
    }
}
