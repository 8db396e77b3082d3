/*
 * Turns a finished Google sign-in activity result into a backend OAuth token and reports the
 * outcome through a Listener. There are two paths: a plain login, or a registration that sends a
 * profile first. Callers must call initialize with an activity and a listener before launching
 * sign-in, because the client, the options and the listener all start out null.
 * registerForActivityResult extracts the account task and passes it to handleSignInResult. That
 * method branches to postLogin, which uses RxJava, or to postRegistration, which uses a coroutine
 * Flow. Most failure paths sign out of Google, and onStop drops the client, the listener and
 * pending Rx subscriptions.
 */
package com.lorderel.android.syreren.syreren_repository.util.social

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.config2.ApplicationInfo
import app.datetime.ResourceHelper
import logging.Logger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GoogleLogin(
    private val apiSyreren: ApiSyrerenRepository,
    private val repository: ApiRegistrationRepository,
    private val appInfo: ApplicationInfo,
    private val tokenRepository: TokenRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val resourceUtil: ResourceHelper,
) : LifecycleObserver {

    interface Listener {
        fun onGoogleSingInSuccess(message: String, token: OAuthToken)
        fun onGoogleSingInFailed(message: String)
    }

    /**
     * Stays null until initialize or signOut builds it, and becomes null again after onStop;
     * signOutFromGoogle does nothing while it is null.
     */
    private var _googleSignInClient: GoogleSignInClient? = null
    private var gso: GoogleSignInOptions? = null
    /**
     * Every callback uses a safe call, so results that arrive after onStop are dropped without
     * notice.
     */
    private var mListener: Listener? = null
    /**
     * Holds only the postLogin subscriptions; the registration Flow lives as long as the
     * coroutineScope it is launched in.
     */
    private val disposable = CompositeDisposable()
    /**
     * The same provider string goes into the registration body and into both token requests.
     */
    private val provider = "google"

    fun registerForActivityResult(
        result: ActivityResult,
        isRegistration: Boolean
    ) {
        Logger.i("loginResultHandler code = ${result.resultCode}, data = ${result.data}")
        // Any other result code, such as a cancelled sign-in, returns without calling the
        // listener.
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // This overload passes no profile, so a call with isRegistration true always ends in
            // the registration_not_profile failure; the new IO scope is not cancelled by onStop.
            handleSignInResult(task, isRegistration, CoroutineScope(Dispatchers.IO))
        }
    }

    // [START] Activity Results
    fun registerForActivityResult(
        result: ActivityResult,
        coroutineScope: CoroutineScope,
        profile: RequestRegistrationsFinish
    ) {
        Logger.i("loginResultHandler code = ${result.resultCode}, data = ${result.data}")
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // This overload is always a registration, carrying the profile that postRegistration
            // needs.
            handleSignInResult(task, true, coroutineScope, profile)
        }
    }
    // [END] Activity Results

    private fun handleSignInResult(
        completedTask: Task<GoogleSignInAccount>,
        isRegistration: Boolean,
        coroutineScope: CoroutineScope,
        finish: RequestRegistrationsFinish? = null,
    ) {
        // getResult throws ApiException when sign-in failed; runCatching routes that into
        // onFailure.
        completedTask.runCatching {
            getResult(ApiException::class.java)
        }.onSuccess {
            Logger.i("googleaccount $it")
            // Logs only whether an ID token exists, masking its value as ***.
            Logger.i("googleaccount email=${it?.email}, idToken=${it?.idToken?.let { "***" }}")
            if (it == null) {
                mListener?.onGoogleSingInFailed("GoogleSigninInAccount is null.")
                return
            }

            if (isRegistration) {
                // Registration cannot go ahead without profile data, so the Google session is
                // signed out and a localized error is reported.
                if(finish != null){
                    postRegistration(it, coroutineScope, finish)
                }else {
                    signOutFromGoogle()
                    mListener?.onGoogleSingInFailed(resourceUtil.getString(R.string.registration_not_profile))
                }
            } else {
                // ログイン
                postLogin(it)
            }
        }.onFailure {
            // Falls back to a fixed text when the exception has no message.
            Logger.e(it)
            signOutFromGoogle()
            mListener?.onGoogleSingInFailed(it.message ?: "GoogleSigninInAccount get failed.")
        }
    }

    private fun initClient(activity: Activity){
        // Configure sign-in to request the user's email address and ID token.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(appInfo.googleClientId)
            .build()

        // The non-null assertion holds because gso is assigned just above.
        _googleSignInClient = GoogleSignIn.getClient(activity, gso!!)
    }

    private fun postLogin(account: GoogleSignInAccount){
        // A missing ID token reports failure without signing out, unlike the error path inside
        // subscribe.
        account.idToken?.let { idToken ->
            apiSyreren.postOauthToken(provider, idToken)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    mListener?.onGoogleSingInSuccess(resourceUtil.getString(R.string.login_end), it)
                }, {
                    Logger.e(it)
                    signOutFromGoogle()
                    mListener?.onGoogleSingInFailed("login failed.")
                })
                .addTo(disposable)
        } ?: mListener?.onGoogleSingInFailed("google user id token is null.")
    }

    private fun postRegistration(
        account: GoogleSignInAccount,
        coroutineScope: CoroutineScope,
        finish: RequestRegistrationsFinish,
    ) {
        // Both the Google id (sent as uid) and the ID token (used for the token request) are
        // required; each missing value signs out and stops here.
        val id = account.id ?: run {
            signOutFromGoogle()
            mListener?.onGoogleSingInFailed("google user id is null.")
            return
        }

        val idToken = account.idToken ?: run {
            signOutFromGoogle()
            mListener?.onGoogleSingInFailed("google user id token is null.")
            return
        }

        val postRegistrationProviderBody = RequestRegistrationProviderBody(
            provider = provider,
            info = RequestRegistrationsProviderAuthenticateInfo(
                email = account.email
            ),
            uid = id,
            dravaZo = finish.body_profile,
            accountSetting = finish.account_setting
        )

        // 登録完了flow v3送信
        analytics.sendSignUpFinishV3 (LoginType.GOOGLE)

        // flatMapLatest chains the token request onto each registration response, so one
        // collection performs both network calls in order.
        repository.postRegistrationProvider(postRegistrationProviderBody)
            .flatMapLatest {
                // Analytics and AppsFlyer events fire only for a successful response whose body
                // carries a user.
                if(it.isSuccessful){
                    // Firebaseにイベント送信
                    it.body()?.user?.let { registrationUser ->
                        analytics.sendNewRegistrationFlowFinishV3(
                            userId = registrationUser.id,
                            dietaryConcernName = registrationUser.currentDravaZo?.primaryDietaryConcernName
                        )

                        // AppsFlyerにイベント送信
                        appsFlyerHelper.sendRegistrationFinish()
                    }
                }

                // The token request runs after every registration response that arrives, whatever
                // its status.
                repository.postOauthToken(provider, idToken)
            }
            .onEach {
                if(it.body() != null){
                    // The token is stored before the listener is notified, so the listener can
                    // read it from tokenRepository.
                    tokenRepository.setToken(it.body()!!)
                    mListener?.onGoogleSingInSuccess(resourceUtil.getString(R.string.registration_end), it.body()!!)
                }else {
                    signOutFromGoogle()
                    mListener?.onGoogleSingInFailed(resourceUtil.getString(R.string.registration_error))
                }
            }
            .catch { e ->
                Logger.i("postRegistrationProvider. catch exception = $e")
                // The catch handles exceptions from either call and from onEach; after it runs,
                // the flow completes and emits nothing more.
                Logger.e(e)
                analytics.sendExceptionNonFatal(e)

                signOutFromGoogle()
                (if(e is SyrerenHttpException){
                    mListener?.onGoogleSingInFailed(
                        e.errorResponse.getRegistrationDisplayMessageByPriority()
                            ?: resourceUtil.getString(R.string.registration_error)
                    )
                } else {
                    mListener?.onGoogleSingInFailed(resourceUtil.getString(R.string.registration_error))
                })
            }
            .launchIn(coroutineScope)
    }

    private fun signOutFromGoogle() {
        _googleSignInClient?.signOut()?.addOnCompleteListener {
            Logger.i("signout from google")
        }
    }


    /**
     * Throws NullPointerException if read before initialize or after onStop.
     */
    val googleSignInClient: GoogleSignInClient get() = _googleSignInClient!!

    fun initialize(activity: Activity, listener: Listener) {
        initClient(activity)
        mListener = listener
    }

    /**
     * Runs only if this object is added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        gso = null
        _googleSignInClient = null
        mListener = null
        disposable.clear()
    }

    fun signOut(activity: Activity) {
        if (_googleSignInClient == null) {
            initClient(activity)
        }

        googleSignInClient
            .signOut()
            .addOnCompleteListener {
                Logger.i("signout from google")
                // Clearing state here also removes the listener, so the caller must call
                // initialize again before the next sign-in.
                onStop()
            }
    }

}
