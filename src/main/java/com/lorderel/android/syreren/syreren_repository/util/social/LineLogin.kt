/*
 * Runs LINE sign-in for two flows, login and registration, which open the same LINE login screen
 * and are told apart by the request code given to startActivityForResult. The hosting screen must
 * pass its activity result to onActivityResult, which reads the LINE result from the intent and
 * branches first on request code, then on LINE response code. Login trades the LINE access token
 * for an OAuthToken through an RxJava call observed on the main thread. Registration posts a
 * provider registration body, then asks for an OAuthToken, as a Flow launched in the caller's
 * scope. Both report through onSuccess or onFailed with a localized message and record LINE as the
 * last login method just before onSuccess.
 */
package com.lorderel.android.syreren.syreren_repository.util.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.lorderel.android.data.enums.RegistrationChannel
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsFinish
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsProviderAuthenticateInfo
import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationProviderBody
import com.lorderel.android.syreren.syreren_repository.R
import com.lorderel.android.syreren.syreren_repository.login.LoginMethodRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.LoginType
import app.config2.ApplicationInfo
import app.datetime.ResourceHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger

class LineLogin(
    private val apiSyreren: ApiSyrerenRepository,
    private val apiRegistrationRepository: ApiRegistrationRepository,
    private val appInfo: ApplicationInfo,
    private val context: Context,
    private val tokenRepository: TokenRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val resourceUtil: ResourceHelper,
    private val loginMethodRepository: LoginMethodRepository
) {

    private val disposable = CompositeDisposable()
    /**
     * Sent as the provider name to both the login token endpoint and the registration endpoints.
     */
    private val provider = "line"
    /**
     * Read once, when the object is built.
     */
    private val channelId = appInfo.lineChannelId

    /**
     * Asks for the profile and OpenID Connect scopes, so the result carries both an access token
     * and a profile; the registration flow reads the user id from that profile.
     */
    private fun getLoginIntent(): Intent =
        LineLoginApi.getLoginIntent(
            context,
            channelId,
            LineAuthenticationParams
                .Builder()
                .scopes(
                    listOf(
                        Scope.PROFILE,
                        Scope.OPENID_CONNECT
                    )
                )
                .build()
        )

    /**
     * When the activity result comes back, these codes pick the branch in onActivityResult; a
     * result with any other code reaches the final branch and is reported as a registration error.
     */
    companion object {
        const val loginRequestCode = 1
        const val registrationRequestCode = 2
    }

    /**
     * Recorded in both flows right before onSuccess, so a failed attempt leaves the stored method
     * unchanged.
     */
    private fun setLastLoginLine() {
        loginMethodRepository.setLastLoginMethod(RegistrationChannel.Line)
    }

    /**
     * With a null activity nothing starts, and no result will come back.
     */
    fun loginStartActivityForResult(
        activity: Activity?
    ) {
        activity?.startActivityForResult(getLoginIntent(), loginRequestCode)
    }

    /**
     * finishEvent is read only by the registration branch and coroutineScope only by its Flow. The
     * login branch runs its token request as an Rx subscription instead.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
        coroutineScope: CoroutineScope,
        finishEvent: RequestRegistrationsFinish?,
        onSuccess: (message: String, token: OAuthToken) -> Unit,
        onFailed: (message: String) -> Unit
    ) {

        when (requestCode) {
            loginRequestCode -> {

                // The LINE SDK turns the returned intent into a result holding a response code,
                // credential, profile and error data.
                val result = LineLoginApi.getLoginResultFromIntent(intent)
                when (result.responseCode) {
                    LineApiResponseCode.SUCCESS -> {

                        // The LINE access token string goes to postOauthToken with provider
                        // "line"; observeOn moves both callbacks onto the main thread.
                        result.lineCredential?.accessToken?.tokenString.let {
                            apiSyreren.postOauthToken(
                                provider,
                                it!!
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { token ->
                                        setLastLoginLine()
                                        onSuccess(resourceUtil.getString(R.string.login_end), token)
                                    }, { error: Throwable ->
                                        Logger.exception(error)
                                        // Any error from the token request is logged and shown
                                        // with the same OAuth token error string as a failed LINE
                                        // result.
                                        onFailed(resourceUtil.getString(R.string.outh_token_error))
                                    })
                        }
                    }
                    // A cancel in the login flow is only logged; neither callback is called.
                    LineApiResponseCode.CANCEL -> {
                        Logger.debug("Line Login Canceled by user.")
                    }
                    else -> {
                        Logger.error("Line Login Failed! ${result.errorData}")
                        onFailed(resourceUtil.getString(R.string.outh_token_error))
                    }
                }
            }
            registrationRequestCode -> {
                // Registration needs the profile and account settings carried by finishEvent;
                // without it the LINE result is never read and a registration error is reported.
                if (finishEvent != null) {
                    val result = LineLoginApi.getLoginResultFromIntent(intent)
                    when (result.responseCode) {
                        LineApiResponseCode.SUCCESS -> {

                            val token =
                                result.lineCredential?.accessToken?.tokenString
                            // The LINE profile's user id becomes the uid of the registration body,
                            // and the authenticate info is built with null.
                            val lineUserId = result.lineProfile?.userId
                            val requestRegistrationProviderBody =
                                RequestRegistrationProviderBody(
                                    provider = provider,
                                    info = RequestRegistrationsProviderAuthenticateInfo(
                                        null
                                    ),
                                    uid = lineUserId!!,
                                    dravaZo = finishEvent.body_profile,
                                    accountSetting = finishEvent.account_setting
                                )

                            // Sent before the request, so this event fires even when registration
                            // later fails.
                            analytics.sendSignUpFinishV3(loginType = LoginType.LINE)
                            // flatMapLatest switches each registration response to a token
                            // request, so onEach below sees token responses, not registration
                            // ones.
                            apiRegistrationRepository.postRegistrationProvider(
                                requestRegistrationProviderBody = requestRegistrationProviderBody
                            )
                                .flatMapLatest {
                                    // The registration and AppsFlyer events need a successful
                                    // response with a user. Whatever the outcome, the token
                                    // request below still runs.
                                    if (it.isSuccessful) {
                                        val currentUser =
                                            it.body()?.user
                                        if (currentUser != null) {
                                            analytics.sendNewRegistrationFlowFinishV3(
                                                currentUser.id,
                                                currentUser.currentDravaZo?.primaryDietaryConcernName
                                            )
                                            appsFlyerHelper.sendRegistrationFinish()
                                        }
                                    }
                                    apiRegistrationRepository.postOauthToken(
                                        provider = provider,
                                        token = token!!
                                    )
                                }
                                .onEach {
                                    // The token response body is the OAuthToken; an empty body
                                    // counts as a registration error.
                                    val lineToken: OAuthToken? =
                                        it.body()
                                    if (lineToken != null) {
                                        setLastLoginLine()
                                        onSuccess(
                                            resourceUtil.getString(R.string.registration_end),
                                            lineToken
                                        )
                                    } else {
                                        onFailed(resourceUtil.getString(R.string.registration_error))
                                    }
                                }
                                .catch { e: Throwable ->
                                    Logger.exception(e)
                                    // Errors from either request in the chain end up here and stop
                                    // the Flow.
                                    analytics.sendExceptionNonFatal(e)
                                    val message =
                                        if (e is SyrerenHttpException) {
                                            // For a SyrerenHttpException the server's display
                                            // message is shown if there is one, else the generic
                                            // registration error.
                                            e.errorResponse.getRegistrationDisplayMessageByPriority()
                                                ?: resourceUtil.getString(R.string.registration_error)
                                        } else {
                                            resourceUtil.getString(R.string.registration_error)
                                        }
                                    onFailed(message)
                                }
                                .launchIn(coroutineScope)
                        }
                        LineApiResponseCode.CANCEL -> {
                            // A cancel during registration clears the stored token and the
                            // Facebook LoginManager session, but calls neither callback.
                            tokenRepository.clearToken()
                            SocialLogin.logout()
                            Logger.debug("Line Login Canceled by user.")
                        }
                        else -> {
                            // A failed LINE result clears the same state as a cancel, and reports a
                            // registration error.
                            tokenRepository.clearToken()
                            SocialLogin.logout()
                            Logger.error("Line Login Failed ${result.errorData}")
                            onFailed(resourceUtil.getString(R.string.registration_error))
                        }
                    }
                } else {
                    onFailed(resourceUtil.getString(R.string.registration_error))
                }
            }
            else -> {
                onFailed(resourceUtil.getString(R.string.registration_error))
            }
        }
    }

    /**
     * The result comes back under registrationRequestCode, so the caller must then pass a non-null
     * finishEvent to onActivityResult.
     */
    fun registrationStartActivityForResult(
        activity: Activity?
    ) {
        activity?.startActivityForResult(getLoginIntent(), registrationRequestCode)
    }
}
