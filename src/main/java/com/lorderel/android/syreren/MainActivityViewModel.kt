/*
 * Main-screen ViewModel that signs in or registers a user through Apple, stores the returned OAuth
 * token and reports the outcome. It also publishes the current user's allergens, a map of section
 * keys to video and BGM URLs, and an update message. oauthTokenLiveData is the shared input for
 * both Apple paths, and signInResultLiveData is their shared output. Because the class is a
 * DefaultLifecycleObserver, the owner's lifecycle drives its work: onCreate starts the
 * update-message subscription and the remote config fetch, and onStart sends analytics.
 */
package com.lorderel.android.syreren

import android.accounts.AuthenticatorException
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.JWT
import com.lorderel.android.data.enums.RegistrationChannel
import com.lorderel.android.data.model.OAuthToken
import com.lorderel.android.data.model.UpdateMessage
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsProviderAuthenticateInfo
import com.lorderel.android.syreren.syreren_network.registration.request.v2.RequestRegistrationProviderBody
import com.lorderel.android.syreren.syreren_network.registration.response.VideoResourceResponse
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import com.lorderel.android.syreren.syreren_repository.remote_config.RemoteConfigResult
import com.lorderel.android.syreren.syreren_repository.util.AppsFlyerHelper
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.LoginType
import com.lorderel.android.syreren.usecase.GetLastLoginMethodUseCase
import auth.logout.LogoutManager
import playback.PlaybackController
import app.ui.models.StringIds
import registration.storage.RegistrationPrefs
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import app.remoteconfig.usecase.RemoteConfigFetcher
import app.remoteconfig.usecase.RemoteConfigRefresher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layout.NutritionStateHolder
import retrofit2.Response
import model.items.Allergen
import flows.EventFlow
import logging.Logger
import app.datetime.ResourceHelper
import app.datetime.SectionType

/**
 * MediaPlayer.OnErrorListener lets a player report failures into errorCode and isPlaying.
 * DefaultLifecycleObserver lets an observed lifecycle owner trigger onCreate and onStart.
 */
class MainActivityViewModel(
    private val repository: ApiSyrerenRepository,
    private val tokenRepository: TokenRepository,
    private val registrationRepository: ApiRegistrationRepository,
    private val searchShareItems: EventFlow,
    private val commonRepository: ApiCommonRepository,
    private val registrationShareItem: NutritionStateHolder,
    private val analytics: FirebaseAnalyticsHelper,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val spf: RegistrationPrefs,
    private val context: Context,
    private val dispatcher: PlaybackController,
    private val currentUserRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper,
    private val logoutUseCase: LogoutManager,
    private val setUpRemoteConfigUsecase: RemoteConfigRefresher,
    private val fetchRemoteConfigUsecase: RemoteConfigFetcher,
    private val getLastLoginMethodUseCase: GetLastLoginMethodUseCase,
    private val googleFitRepository: GoogleFitRepository,
) : ViewModel(), MediaPlayer.OnErrorListener,
    DefaultLifecycleObserver {

    /**
     * Both Apple methods read the third and second elements with !!, so a value with both of them
     * non-null must be set before either method is called. Otherwise a NullPointerException is
     * thrown.
     */
    private val oauthTokenLiveData = MutableLiveData<Triple<Boolean, String?, String?>>()
    /**
     * A success carries a localized message string, and a failure carries the throwable that ended
     * the flow.
     */
    private val signInResultLiveData = MutableLiveData<Result<String>>()
    /**
     * Only onError writes this field, storing the player's `what` code.
     */
    private var errorCode = 0
    private var isPlaying = false

    /**
     * Video resource Wrapped with error handling
     */
    private val _videoResourceFlow: Flow<Response<VideoResourceResponse?>> =
        registrationRepository.getVideoResource()
            .catch { error ->
                if (error is SyrerenHttpException) {
                    // Only SyrerenHttpException is forwarded. Since catch does not rethrow, any
                    // upstream error ends this flow normally without emitting a value.
                    registrationShareItem.emitError(error)
                }
            }

    /**
     * Emits a map from each section key to its resource URL.
     */
    private val bgmAndVideo = VideoResourceFlow(_videoResourceFlow)

    /**
     * Holds the update-message Rx subscription until onCleared disposes it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays null until the first update-message response arrives.
     */
    private val _updateMessageFlow = MutableStateFlow<UpdateMessage?>(null)
    val updateMessageFlow: StateFlow<UpdateMessage?> = _updateMessageFlow

    /**
     * Constructing the ViewModel starts the allergen request right away, in viewModelScope.
     */
    init {
        loadMe()
    }

    /**
     * Each collect starts a fresh collection of source and routes every response through
     * VideoResourceMapper.
     */
    private inner class VideoResourceFlow(private val source: Flow<Response<VideoResourceResponse?>>) : Flow<Map<String, String?>> {
        override suspend fun collect(collector: FlowCollector<Map<String, String?>>) {
            source.collect(VideoResourceMapper(collector))
        }
    }

    /**
     * Builds a new map for each response, so no entries carry over between emissions.
     */
    private class VideoResourceMapper(private val collector: FlowCollector<Map<String, String?>>) : FlowCollector<Response<VideoResourceResponse?>> {
        override suspend fun emit(value: Response<VideoResourceResponse?>) {
            val videoResourceMap = HashMap<String, String?>()
            val data = value.body()
            val videoUrl = data?.videos
            // Video keys are added only when the body has videos. For example, a null body gives a
            // map whose only entry is the BGM key mapped to "".
            if (videoUrl != null) {
                videoResourceMap[SectionType.INTRO.key] = videoUrl.intro
                videoResourceMap[SectionType.NUTRITIONIST_SELF_INTRO.key] = videoUrl.nutritionist_self_intro
                videoResourceMap[SectionType.NUTRITION_POINT.key] = videoUrl.nutrition_point
                videoResourceMap[SectionType.NUTRITION_POINT_INTRO.key] = videoUrl.nutrition_point_intro
                videoResourceMap[SectionType.THANKS.key] = videoUrl.thanks
                videoResourceMap[SectionType.DESCRIPTION.key] = videoUrl.description
            }
            // The BGM key is always present; a missing body or missing sounds stores "" rather
            // than null.
            videoResourceMap[SectionType.BGM.key] = data?.sounds?.bgm ?: ""
            collector.emit(videoResourceMap)
        }
    }

    /**
     * Returns the same flow instance every time, but each collector triggers its own upstream
     * collection.
     */
    fun getBgmAndVideoFlow(): Flow<Map<String, String?>> = bgmAndVideo

    /**
     * Returning false tells MediaPlayer that the error was not handled, so the player then calls
     * its OnCompletionListener.
     */
    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        errorCode = what
        isPlaying = false
        return false
    }

    /**
     * The request runs on the io scheduler. The empty error handler leaves updateMessageFlow at
     * its previous value when the request fails.
     */
    private fun subscribeUpdateMessage() {
        repository.getUpdateMessage()
            .subscribeOn(Schedulers.io())
            .subscribe({ response -> _updateMessageFlow.update { response.updateMessage } }, {})
            .addTo(compositeDisposable)
    }

    /**
     * Platform based Login
     */
    fun signInWithApple(activity: Activity) {
        // The work is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Sends the third element of the token triple, then the second.
            repository
                .postOauthTokenCoroutine(
                    "apple",
                    oauthTokenLiveData.value!!.third!!,
                    oauthTokenLiveData.value!!.second!!,
                    "service_id",
                )
                .catch {
                    // An upstream error is reported as a failure and ends the flow. firstOrNull
                    // then returns null, so no token is stored.
                    Logger.d(it)
                    signInResultLiveData.value = Result.failure(it)
                }
                .firstOrNull {
                    // coroutineScope waits for logout and for the child launch that saves the login
                    // channel, so both finish before the new token is stored below.
                    coroutineScope {
                        logoutUseCase.logout(activity)
                        launch {
                            saveLastLoginChannel()
                        }
                    }
                    // Assumes a successful response with a body. The predicate returns true, so
                    // only the first emission is handled and collection stops.
                    tokenRepository.setToken(it.body()!!)
                    signInResultLiveData.value = Result.success(resourceUtil.getString(StringIds.loginSuccess))
                    true
                }
        }
    }

    /**
     * Logout finishes before the new token is stored, and the callback runs only after both steps,
     * on the main thread used by viewModelScope.
     */
    fun saveTokenAndNotify(activity: Activity, token: OAuthToken, callback: () -> Unit) {
        viewModelScope.launch {
            logoutUseCase.logout(activity)
            tokenRepository.setToken(token)
            callback()
        }
    }

    /**
     * Returned as mutable so the activity can post the token triple that the Apple methods read.
     */
    fun getOauthTokenLiveData(): MutableLiveData<Triple<Boolean, String?, String?>> {
        return oauthTokenLiveData
    }

    fun getSignInResultLiveData(): MutableLiveData<Result<String>> {
        return signInResultLiveData
    }

    /**
     * Parses the third element as a JWT. Its sub and email claims are both required before any
     * request is sent.
     */
    fun registerWithApple() {
        val payload = oauthTokenLiveData.value!!.third!!
        val claims = JWT(payload).claims
        val appleId = claims["sub"]?.asString()
        val email = claims["email"]?.asString()
        if (appleId != null && email != null) {
            // The stored registration request supplies the profile and account settings that are
            // copied into the Apple request.
            val baseReq = spf.buildRegistrationRequest(context)
            val authInfo = RequestRegistrationsProviderAuthenticateInfo(email)
            val appleReq = RequestRegistrationProviderBody(
                "apple",
                authInfo,
                appleId,
                baseReq.body_profile,
                baseReq.account_setting,
            )

            // Sent before the network call, so it is recorded even when registration then fails.
            analytics.sendSignUpFinishV3(LoginType.APPLE)
            viewModelScope.launch {
                registrationRepository.postRegistrationProvider(appleReq)
                    .catch { error ->
                        Logger.d(error)
                        // Every error posts a failure. A SyrerenHttpException with error_code 35
                        // skips the non-fatal analytics report, while every other error is also
                        // reported.
                        when (error) {
                            is SyrerenHttpException -> {
                                if (error.errorResponse.error_code == 35) {
                                    signInResultLiveData.value = Result.failure(error)
                                } else {
                                    signInResultLiveData.value = Result.failure(error)
                                    analytics.sendExceptionNonFatal(error)
                                }
                            }
                            else -> {
                                signInResultLiveData.value = Result.failure(error)
                                analytics.sendExceptionNonFatal(error)
                            }
                        }
                    }
                    .flatMapLatest { result ->
                        if (result.isSuccessful) {
                            // Registration-finish events go out only for a successful response
                            // that includes a user.
                            val user = result.body()?.user
                            if (user != null) {
                                analytics.sendNewRegistrationFlowFinishV3(user.id, user.currentDravaZo?.primaryDietaryConcernName)
                                appsFlyerHelper.sendRegistrationFinish()
                            }
                        }
                        // The token request runs after any emitted registration response,
                        // successful or not. Errors caught above end the flow, so they never reach
                        // this step.
                        registrationRepository.postOauthToken(
                            "apple",
                            oauthTokenLiveData.value!!.third!!,
                            oauthTokenLiveData.value!!.second!!,
                            "service_id",
                        )
                    }
                    .flatMapLatest { result ->
                        tokenRepository.setToken(result.body()!!)
                        // The token is stored before the user is fetched, so getMeFlow runs with
                        // the new token.
                        repository.getMeFlow()
                    }
                    .catch { error ->
                        Logger.d(error)
                        // Handles errors from the token request, token storage and getMeFlow.
                        // Errors handled by the first catch never arrive here.
                        signInResultLiveData.value = Result.failure(error)
                        analytics.sendExceptionNonFatal(error)
                    }
                    .firstOrNull { result ->
                        if (result.isSuccessful) {
                            // Success is posted only when getMeFlow returns a successful response.
                            // A failed response posts nothing.
                            signInResultLiveData.value = Result.success(resourceUtil.getString(StringIds.registrationSuccess))
                        }
                        true
                    }
            }
        } else {
            // When either claim is missing, a failure is posted without any network call or
            // analytics.
            signInResultLiveData.value = Result.failure(AuthenticatorException())
        }
    }

    /**
     * Every emission republishes the allergen list. A missing user, missing dietary data or null
     * allergens publishes an empty list, which replaces any earlier list.
     */
    fun loadMe() {
        commonRepository.getMe()
            .onEach { result ->
                val allergens = result.body()?.user?.currentDravaZo?.allergens
                // Each allergen is mapped to Allergen(displayName, name).
                searchShareItems.emitEvents(allergens?.map { Allergen(it.displayName, it.name) } ?: listOf())
            }
            .launchIn(viewModelScope)
    }

    /**
     * Called from signInWithApple inside coroutineScope, which waits for it before the token is
     * stored.
     */
    fun saveLastLoginChannel() {
        getLastLoginMethodUseCase(RegistrationChannel.Apple)
    }

    /**
     * Each onCreate call adds another update-message subscription to compositeDisposable and
     * starts another remote config fetch.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        subscribeUpdateMessage()
        fetchRemoteConfig()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start of the observed owner, not only the first.
        analytics.sendGoogleFitPermissionAnalytics()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops any update-message subscription that is still running. Coroutines in
        // viewModelScope are cancelled separately when the ViewModel is cleared.
        compositeDisposable.dispose()
    }

    private fun fetchRemoteConfig() {
        viewModelScope.launch {
            // Refresh finishes before fetch starts, because both run in order inside one
            // coroutine.
            setUpRemoteConfigUsecase.refresh()
            // Only a RemoteConfigException result is reported to analytics; every other result is
            // ignored.
            when (val result = fetchRemoteConfigUsecase.fetch()) {
                is RemoteConfigResult.RemoteConfigException -> {
                    analytics.sendExceptionNonFatal(result.exception)
                }
                else -> {}
            }
        }
    }
}
