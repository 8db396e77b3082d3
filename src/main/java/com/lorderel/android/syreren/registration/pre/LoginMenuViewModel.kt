/*
 * Backs the login menu screen with LiveData that the layout binds to: a loading flag, a
 * force-logout flag and the last login method, each mapped to a View visibility or a text. After a
 * Facebook or Google sign-in, a coroutine logs out the previous session, records the new channel,
 * stores the token and then navigates to the main screen, replacing any main screen already on the
 * back stack.
 */
package com.lorderel.android.syreren.registration.pre

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.lorderel.android.data.enums.RegistrationChannel
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.syreren.ui.main.MainFragmentArgs
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.links.ViewIds
import com.lorderel.android.syreren.usecase.GetLastLoginMethodUseCase
import auth.logout.ForceLogoutChecker
import auth.logout.LogoutManager
import res.AppStrings
import app.datetime.ResourceHelper

@HiltViewModel
class LoginMenuViewModel @Inject constructor(
    private val tokenRepository: TokenRepository,
    private val logoutUseCase: LogoutManager,
    private val getForceLogoutUsecase: ForceLogoutChecker,
    private val getLastLoginMethodUseCase: GetLastLoginMethodUseCase,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    private val loadingState = MutableLiveData(false)
    /**
     * True maps to VISIBLE, while false or null maps to GONE; setLoading is the only writer of
     * loadingState.
     */
    val loadingVisibility: LiveData<Int> = loadingState.map { if (it == true) View.VISIBLE else View.GONE }

    var isLoginInProgress: Boolean = false

    /**
     * Read once when the ViewModel is created, and forceLogoutState is never written afterwards,
     * so both visibilities stay fixed for this instance.
     */
    val forceLogoutRequired: Boolean = getForceLogoutUsecase.isForceLogout()
    private val forceLogoutState = MutableLiveData(forceLogoutRequired)
    val forceLogoutVisibility: LiveData<Int> = forceLogoutState.map { if (it == true) View.VISIBLE else View.GONE }
    /**
     * Inverse of forceLogoutVisibility, so two view groups can swap on the same flag.
     */
    val forceLogoutHiddenVisibility: LiveData<Int> = forceLogoutState.map { if (it == true) View.GONE else View.VISIBLE }

    /**
     * Seeded once at construction and not refreshed here when a new login channel is recorded.
     */
    private val lastLoginMethodState = MutableLiveData(getLastLoginMethodUseCase.lastLoginMethod)
    val lastLoginMethodVisibility: LiveData<Int> = lastLoginMethodState.map { if (it == null) View.GONE else View.VISIBLE }
    val lastLoginMethodText: LiveData<String> = lastLoginMethodState.map {
        // The empty text goes with the GONE visibility from the same null state.
        if(it == null) { "" }
        else {
            resourceUtil.getString(AppStrings.last_login_method, it)
        }
    }

    fun onFacebookLoginSuccess(view: View, message: String, token: OAuthToken, activity: Activity) {
        viewModelScope.launch {
            // Log out of the previous session before recording the new login method
            coroutineScope {
                logoutUseCase.logout(activity)
                launch {
                    getLastLoginMethodUseCase(RegistrationChannel.Facebook)
                }
            }
            tokenRepository.setToken(token)
            // Facebook passes the message as a navigation argument, while the Google path shows it
            // as a snackbar and passes no arguments.
            val args = MainFragmentArgs.Builder()
                .setMessage(message)
                .build()
            // popUpTo with inclusive set removes an existing main screen entry, so the new one
            // replaces it instead of stacking.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(ViewIds.mainFragment, inclusive = true, saveState = false)
                .build()
            view.findNavController().navigate(ViewIds.mainFragment, args.toBundle(), navOptions)
        }
    }

    fun onGoogleLoginSuccess(view: View, message: String, token: OAuthToken, activity: Activity) {
        viewModelScope.launch {
            // Log out of the previous session before recording the new login method
            coroutineScope {
                logoutUseCase.logout(activity)
                launch {
                    getLastLoginMethodUseCase(RegistrationChannel.Google)
                }
            }
            tokenRepository.setToken(token)
            SnackbarHelper.showSnackbar(view, message)
            val navOptions = NavOptions.Builder()
                .setPopUpTo(ViewIds.mainFragment, inclusive = true, saveState = false)
                .build()
            view.findNavController().navigate(ViewIds.mainFragment, null, navOptions)
        }
    }

    fun setLoading(loading: Boolean) {
        // Setting value directly must happen on the main thread.
        loadingState.value = loading
    }
}
