/*
 * Wraps the Facebook SDK so a fragment can either sign in or finish a registration using Facebook
 * credentials. Callers run initialize first, register one flow with initLogin or initRegistration,
 * forward activity results into the shared CallbackManager, and open the dialog with onClick.
 * Sign-in exchanges the Facebook access token for an OAuthToken over RxJava, and those
 * subscriptions live in a CompositeDisposable that clear releases. Registration posts a provider
 * registration, fires analytics, then exchanges the token in a coroutine Flow launched in the
 * caller's scope, stores the token and reports a localized message.
 */
package com.lorderel.android.syreren.syreren_repository.util.social

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import app.datetime.ResourceHelper

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsFinish
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsProviderAuthenticateInfo
import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationProviderBody
import com.lorderel.android.syreren.syreren_repository.R
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.LoginType

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import logging.Logger

import io.reactivex.rxjava3.kotlin.addTo

class FacebookLogin(
    private val apiSyreren: ApiSyrerenRepository,
    private val apiRegistrationRepository: ApiRegistrationRepository,
    private val tokenRepository: TokenRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val resourceUtil: ResourceHelper
) {
    /**
     * Set only by initialize; both init methods read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var facebookLoginButton: LoginButton
    /**
     * Holds initLogin's subscriptions; clear() disposes them but leaves the composite usable for
     * later ones.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * One manager shared by both flows, onClick and onActivityResult, so SDK results reach the
     * callback registered on it.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * A single permission, set on the button and wrapped into a list in onClick.
     */
    private val permissions = "email"

    /**
     * Provider key sent to the backend in both token exchanges and in the registration body.
     */
    private val provider = "facebook"

    /**
     * Called from initialize so a session cached by the SDK is dropped before a new login starts.
     */
    private fun logout() = LoginManager.getInstance().logOut()

    fun clear() { disposable.clear() }

    /**
     * Registers the sign-in callback; success yields an OAuthToken from the backend, failure a
     * SyrerenFacebookException.
     */
    fun initLogin(
        fragment: Fragment,
        onSuccess: (String, OAuthToken) -> Unit,
        onFailed: (SyrerenFacebookException) -> Unit
    ) {
        facebookLoginButton.setPermissions(permissions)
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                // Cancellation only logs, so neither onSuccess nor onFailed is invoked.
                override fun onCancel() {
                    Logger.debug("FacebookLogin cancel!")
                    Logger.info("facebook login is cancel by user.")
                }

                override fun onSuccess(result: LoginResult) {
                    Logger.debug("FacebookLogin success!")
                    val token = result.accessToken?.token

                    apiSyreren
                        .postOauthToken(provider, token!!)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                                onSuccess.invoke("", it!!)
                            },
                            {
                                Logger.error(it)
                                // Backend failures are wrapped with a null cause, unlike SDK
                                // errors below, which carry the FacebookException.
                                onFailed.invoke(SyrerenFacebookException(null))
                            })
                        .addTo(disposable)
                }

                override fun onError(error: FacebookException) {
                    Logger.debug("FacebookLogin error!")
                    Logger.error(error)
                    onFailed.invoke(SyrerenFacebookException(error))
                }
            })
    }

    /**
     * Registers the registration callback; results come back as user-facing strings from
     * resources.
     */
    fun initRegistration(
        fragment: Fragment,
        coroutineScope: CoroutineScope,
        profile: RequestRegistrationsFinish,
        onSuccess: (String) -> Unit,
        onFailed: (String) -> Unit
    ) {
        facebookLoginButton.setPermissions(permissions)
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    Logger.info("facebook login is canceld by user.")
                }

                // SDK errors are only logged here; onFailed is not called.
                override fun onError(error: FacebookException) {
                    Logger.error(error)
                }

                override fun onSuccess(result: LoginResult) {
                    val accountId = result.accessToken?.userId
                    val token = result.accessToken?.token

                    // The Facebook userId identifies the account, and the body and account
                    // settings come from the collected profile.
                    val requestBody = RequestRegistrationProviderBody(
                        provider,
                        RequestRegistrationsProviderAuthenticateInfo(null),
                        accountId!!,
                        profile.body_profile,
                        profile.account_setting
                    )

                    // Sent before the request, so this event fires even when registration later
                    // fails.
                    analytics.sendSignUpFinishV3(LoginType.FACEBOOK)

                    apiRegistrationRepository
                        .postRegistrationProvider(requestBody)
                        .flatMapLatest {
                            if (it.isSuccessful) {
                                it.body()?.user?.let { user ->
                                    analytics.sendNewRegistrationFlowFinishV3(
                                        user.id,
                                        user.currentDravaZo?.primaryDietaryConcernName
                                    )
                                    appsFlyerHelper.sendRegistrationFinish()
                                }
                            }

                            return@flatMapLatest apiRegistrationRepository
                                .postOauthToken(provider, token!!)
                        }
                        .onEach {
                            val data = it.body()
                            // The token is stored before onSuccess, so code run from the success
                            // callback already sees it; a null body counts as failure.
                            if (data != null) {
                                tokenRepository.setToken(data)
                                onSuccess.invoke(resourceUtil.getString(R.string.registration_end))
                            } else {
                                onFailed.invoke(resourceUtil.getString(R.string.registration_error))
                            }
                        }
                        .catch { e ->
                            Logger.error(e)
                            analytics.sendExceptionNonFatal(e)
                            onFailed.invoke(
                                if (e is SyrerenHttpException) {
                                    e.errorResponse.getRegistrationDisplayMessageByPriority()
                                        ?: resourceUtil.getString(R.string.registration_error)
                                } else {
                                    resourceUtil.getString(R.string.registration_error)
                                }
                            )
                        }
                        .launchIn(coroutineScope)

                }
            })
    }

    /**
     * Must run before either init method; it creates the button bound to this activity.
     */
    fun initialize(activity: Activity) {
        facebookLoginButton = LoginButton(activity)
        logout()
    }

    /**
     * The host must forward its results here, or no registered callback ever fires.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Opens the Facebook login with the shared manager, so the outcome goes to whichever flow was
     * registered.
     */
    fun onClick(fragment: Fragment) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, listOf(permissions))
    }
}
