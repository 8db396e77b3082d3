/*
 * Runs the Yahoo Japan sign-in through the YConnect implicit flow for either plain login or
 * completing a new registration. requestAuthorization sets fresh state and nonce values on the
 * client and sends the user out. The app's redirect intent then goes to
 * parseAuthorizationResponse, which must run on the same instance so it holds that state and
 * nonce. It parses the redirect, verifies the ID token, and takes the user ID from it. It then
 * exchanges the access token for app tokens, through a coroutine Flow when registering or an
 * RxJava call when logging in. Each outcome ends in one call to onSuccess or onFailed, and success
 * also records Yahoo Japan as the last login method.
 */
package com.lorderel.android.syreren.syreren_repository.util.social

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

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
import jp.co.yahoo.yconnect.YConnectImplicit
import app.datetime.ResourceHelper

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class YahooLogin(
    private val apiSyreren: ApiSyrerenRepository,
    private val apiRegistrationRepository: ApiRegistrationRepository,
    private val tokenRepository: TokenRepository,
    private val appInfo: ApplicationInfo,
    private val analytics: FirebaseAnalyticsHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val resourceUtil: ResourceHelper,
    private val loginMethodRepository: LoginMethodRepository,
) {
    /**
     * Set only inside ID-token verification. It is read only after verification has succeeded, so
     * the failure path never touches it while uninitialised.
     */
    private lateinit var userId: String
    /**
     * Holds the RxJava subscription for the login-path token exchange.
     */
    private val disposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private val clientId = appInfo.yahooClientId

    /**
     * Redirect URI given to the client, formed as the configured scheme followed by ":/". Both
     * init and response parsing use it, so the two always match.
     */
    private val customUriScheme = "${appInfo.yahooCustomUriSchema}:/"
    private val bail = "1"
    private val maxAge = "3600"
    /**
     * The constructor sets state and nonce, and requestAuthorization replaces them on every
     * request. The redirect is parsed against the values from the most recent request.
     */
    private var state = java.util.UUID.randomUUID().toString()
    private var nonce = java.util.UUID.randomUUID().toString()
    private val display = "touch"
    private val prompt = arrayOf("")
    private val scope = arrayOf("openid", "profile", "email")
    private val provider = "yahoo_jp"

    private fun setLastLoginYahooJp() {
        loginMethodRepository.setLastLoginMethod(RegistrationChannel.YahooJp)
    }

    fun parseAuthorizationResponse(
        intent: Intent,
        coroutineScope: CoroutineScope,
        finish: RequestRegistrationsFinish?,
        isRegistrationFlow: Boolean,
        onSuccess: (isRegistered: String, tokens: OAuthToken) -> Unit,
        onFailed: (String) -> Unit
    ) {
        // An intent that is not a VIEW with the app's Yahoo scheme is ignored, and neither
        // callback fires.
        if (Intent.ACTION_VIEW != intent.action || intent.scheme != appInfo.yahooCustomUriSchema) {
            return
        }
        val uri = intent.data
        val appAuthClient = YConnectImplicit.getInstance()
        appAuthClient.parseAuthorizationResponse(uri, customUriScheme, state)

        val accessToken = appAuthClient.accessToken
        val idToken = appAuthClient.idToken
        val auth = appAuthClient.accessTokenExpiration

        // IDトークンの sub をユーザーIDとして保持する
        // A token that fails verification ends the sign-in through onFailed.
        var verifyError: Throwable? = null
        // Blocks the calling thread until verification finishes. The handler stores any exception
        // in verifyError instead of letting it escape, so a failure is handled in one place below.
        runBlocking {
            val job = GlobalScope.launch(CoroutineExceptionHandler { _, e -> verifyError = e }) {
                appAuthClient.verifyIdToken(
                    idToken,
                    clientId,
                    nonce,
                    auth,
                    accessToken,
                    maxAge,
                )
                // The ID token's user ID becomes the uid sent with the registration body.
                userId = appAuthClient.idTokenObject.userId
            }
            job.join()
        }
        verifyError?.let {
            timber.log.Timber.d(it)
            // A failed verification is reported with the registration error when registering and
            // the OAuth token error when logging in.
            onFailed(resourceUtil.getString(if (isRegistrationFlow) R.string.registration_error else R.string.outh_token_error))
            return
        }
        if (isRegistrationFlow) {
            // Registration needs the profile and account settings gathered earlier in the flow, so
            // a missing finish request stops here.
            if (finish == null) {
                onFailed(resourceUtil.getString(R.string.registration_not_profile))
                return
            }

            val body = RequestRegistrationProviderBody(
                dravaZo = finish.body_profile,
                accountSetting = finish.account_setting,
                uid = userId,
                provider = provider,
                info = RequestRegistrationsProviderAuthenticateInfo(null), // NOTE Yahooログインの場合は空のモデルを渡している。
            )

            // Sent before the registration request, so it is recorded even if the request later
            // fails.
            analytics.sendSignUpFinishV3(LoginType.YAHOO)
            apiRegistrationRepository.postRegistrationProvider(body)
                .flatMapConcat {
                    // The registration result only decides whether the new-registration analytics
                    // are sent. The token exchange on the next line runs whether or not the
                    // response was successful.
                    if (it.isSuccessful) {
                        it.body()?.let { registration ->
                            registration.user?.let { user ->
                                analytics.sendNewRegistrationFlowFinishV3(
                                    userId = user.id,
                                    dietaryConcernName = user.currentDravaZo?.primaryDietaryConcernName
                                )
                                appsFlyerHelper.sendRegistrationFinish()
                            }
                        }
                    }
                    apiRegistrationRepository.postOauthToken(provider, accessToken!!)
                }.onEach {
                    // An empty token body counts as a failed registration.
                    it.body()?.let {
                        setLastLoginYahooJp()
                        onSuccess(
                            resourceUtil.getString(
                                R.string.registration_end
                            ), it
                        )
                    } ?: onFailed(
                        resourceUtil.getString(R.string.registration_error)
                    )
                }.catch {
                    analytics.sendExceptionNonFatal(it)
                    timber.log.Timber.d(it)
                    // For a SyrerenHttpException, the server's display message is used when it has
                    // one, and the generic registration error otherwise.
                    val errorMessage: String = when (it) {
                        is SyrerenHttpException -> {
                            it.errorResponse.getRegistrationDisplayMessageByPriority()
                                ?: resourceUtil.getString(R.string.registration_error)
                        }
                        else -> resourceUtil.getString(R.string.registration_error)
                    }
                    onFailed(errorMessage)
                }.launchIn(coroutineScope)
        } else {
            // The login path calls the API repository's token exchange directly and delivers the
            // result on the main thread.
            disposable.add(
                apiSyreren.postOauthToken(provider, accessToken!!)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            setLastLoginYahooJp()
                            onSuccess(
                                resourceUtil.getString(R.string.login_end),
                                it!!
                            )
                        },
                        {
                            timber.log.Timber.d(it)
                            onFailed(
                                resourceUtil.getString(R.string.outh_token_error)
                            )
                        }
                    )
            )
        }
    }

    fun requestAuthorization(context: Context?) {
        try {
            val appAuthClient = YConnectImplicit.getInstance()
            // Fresh values for each request mean a redirect is only matched against the latest
            // authorization attempt.
            state = java.util.UUID.randomUUID().toString()
            nonce = java.util.UUID.randomUUID().toString()
            appAuthClient.init(
                clientId,
                customUriScheme,
                state,
                display,
                prompt,
                scope,
                nonce,
                bail,
                maxAge
            )
            appAuthClient.requestAuthorization(context)
        } catch (e: ActivityNotFoundException) {
            timber.log.Timber.d(e)
            throw e
        }
    }
}
