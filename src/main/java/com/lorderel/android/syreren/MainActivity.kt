/*
 * Hosts the app's main navigation graph and handles app-wide events. It reads notification and
 * deep-link extras from the launching intent, finishes LINE, Yahoo and Apple sign-ins, runs Play
 * flexible in-app updates, and reacts to EventBus events for maintenance, unregistered users,
 * network errors and expired authorization. onCreate wires these pieces in a fixed order: intent
 * extras are read before the intent can be cleared, and the content view is set before any binding
 * or NavController lookup. Sign-in results come back through MainActivityViewModel LiveData or
 * callbacks and end by navigating home with the back stack replaced. Translations collected from
 * the view model are cached so format can answer synchronously.
 */
package com.lorderel.android.syreren

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.syreren.syreren_repository.R
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.sharedpreference.NotificationSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.social.LineLogin
import com.lorderel.android.syreren.syreren_repository.util.social.SocialLogin
import com.lorderel.android.syreren.syreren_repository.util.social.YahooLogin
import com.lorderel.android.syreren.service.SyrerenFirebaseMessagingService
import com.lorderel.android.syreren.ui.main.UpdateMessageDialogFragment
import com.lorderel.android.util.ui.SnackbarHelper
import com.lorderel.android.util.ui.showInAppReviewAfterLaunchCount
import app.di.ResourceIds
import app.di.BrireBexUiState
import app.di.ViewIds
import app.databinding2.LottieBinding
import app.ui.databinding.activityDataBinding
import app.ui.models.StringIds
import app.model.types.ContentChannel
import app.model.types.MainNotificationChannel
import app.model.types.NotificationChannels
import app.links.DestinationIds
import app.links.navigateToLoginMenu
import app.links.navigateWithPopUpToEvveVan
import app.links.navigateToRecordFragmentAndOpenTimeline
import app.formatting.DestinationLogger
import app.formatting.FragmentAnalytics
import app.formatting.navigateToLaunchScreen
import app.datetime.ErrorChannels
import app.datetime.ResourceHelper
import app.datetime.SearchEventHub
import app.datetime.DisplayInfo
import app.datetime.SectionFormatter
import app.datetime.SectionType
import app.datetime.Resettable
import app.config2.ApplicationInfo
import app.flow2.MaintenanceEvent
import app.flow2.IndexHolder
import app.flow2.UnauthorizedEvent
import playback.PlaybackController
import playback.SingleBooleanEmitter
import registration.storage.RegistrationPrefs
import layout.NutritionStateHolder
import recipesearch.UserNotRegisteredEvent
import res.AppStrings
import res.ColorIds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import logging.Logger
import util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : HiltBaseActivity(), InstallStateUpdatedListener, SectionFormatter, Resettable {

    @Inject
    lateinit var lineLogin: LineLogin

    @Inject
    lateinit var yahooLogin: YahooLogin

    @Inject
    lateinit var apiSyrerenRepository: ApiSyrerenRepository

    @Inject
    lateinit var currentUserRepository: CurrentUserRepository

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var signUpCoordinator: PlaybackController

    @Inject
    lateinit var errorHandler: ErrorChannels

    @Inject
    lateinit var appInfo: ApplicationInfo

    /**
     * Receives true from onResume, but only on the Yahoo sign-up path.
     */
    @Inject
    lateinit var yahooSignUpDispatcher: SingleBooleanEmitter

    @Inject
    lateinit var resourceUtil: ResourceHelper

    /**
     * Keeps the last network-error toast so networkErrorAlert can cancel it before showing the
     * next one, which stops toasts from queueing up.
     */
    private var currentToast: Toast? = null

    /**
     * Assigned in setupAppUpdate during onCreate. onResume and onDestroy read it, so neither may
     * run before onCreate has set it.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    private val viewModel: MainActivityViewModel by viewModels()
    private val binding by activityDataBinding<LottieBinding>()
    /**
     * Filled by the flow collected in onCreate. Until the first emission it is null, and format
     * returns an empty string.
     */
    private var translations: Map<String, String?>? = null

    @Inject lateinit var registrationShareItem: NutritionStateHolder
    @Inject lateinit var notificationSpf: NotificationSharedPreference
    @Inject lateinit var notificationItem: SearchEventHub
    @Inject lateinit var spf: RegistrationPrefs
    @Inject lateinit var screenUtil: DisplayInfo
    @Inject lateinit var syrerenSpf: SyrerenSharedPreference
    @Inject lateinit var tokenRepository: TokenRepository

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Moves the older morning/night notification settings into a single enabled flag and time. It
     * does nothing unless at least one relief flag is exactly true; a null flag counts as false.
     * When both times are set, the morning value is stored. When both are null it returns before
     * removing the deprecated keys, so the check runs again on the next onStart.
     */
    private fun migrateZenleNoNotification() {
        if (syrerenSpf.reliefIsNotificationMorning != true &&
            syrerenSpf.reliefIsNotificationNight != true
        ) return

        // listOfNotNull drops null entries, so firstOrNull yields the morning time if set, else
        // the night time, else null, which ends the migration.
        val time = listOfNotNull(syrerenSpf.notifyMorning, syrerenSpf.notifyNight).firstOrNull() ?: return
        syrerenSpf.removeDeprecatedKeysRelatedToZenleNoNotification()
        syrerenSpf.setZenleNoNotificationEnabled(true)
        syrerenSpf.setZenleNoNotificationTime(time)
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * this runs from onCreate. A new launcher is registered and launched on every onCreate,
     * including after a configuration change.
     */
    private fun requestNotificationPermission() {
        val launcher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onNotificationPermissionResult(isGranted)
        }
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun onNotificationPermissionResult(isGranted: Boolean) {
    }

    /**
     * Sends one analytics event per notification channel. For ContentChannel entries the reported
     * value is only whether the system channel is enabled. For MainNotificationChannel entries it
     * is that value ANDed with the app's own toggle, so a meal channel enabled in system settings
     * but switched off in the app is reported as false. Channel ids come from string resources and
     * must match the ids used when the channels were created.
     */
    private fun sendNotificationChannelPermissions(context: Context) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        ContentChannel.entries.forEach {
            val channelId = context.getString(it.idResId)
            val channel = notificationManagerCompat.getNotificationChannel(channelId)
            val isChannelEnabled =
                NotificationChannels.isChannelEnabled(channel, context)
            firebaseAnalytics.sendNotificationChannelPermission(channelId, isChannelEnabled)
        }
        MainNotificationChannel.entries.forEach { type ->
            val channelId = context.getString(type.idResId)
            val channel = notificationManagerCompat.getNotificationChannel(channelId)
            val isChannelEnabled =
                NotificationChannels.isChannelEnabled(channel, context)

            // This when has no else branch, so adding an entry to MainNotificationChannel stops
            // compilation here until that entry gets its own setting.
            val isNotificationEnabled = when (type) {
                MainNotificationChannel.MEALS -> syrerenSpf.getMealNotificationEnabled()

                MainNotificationChannel.BODY_RECORDS -> syrerenSpf.getZenleNoNotificationEnabled()
            }
            firebaseAnalytics.sendNotificationChannelPermission(
                channelId,
                isChannelEnabled && isNotificationEnabled
            )
        }
    }

    /**
     * Tapping the overlay skips the rest of the loading animation. It stops and rewinds the
     * animation, hides the overlay and runs the retry action, and runCatching swallows any
     * exception the action throws.
     */
    private fun onRetryClicked(function: () -> Unit, it: View) {
        binding.lottieView.cancelAnimation()
        binding.layout.visibility = View.INVISIBLE
        binding.lottieView.frame = 0
        binding.lottieView.pauseAnimation()
        runCatching { function() }
    }

    /**
     * Shown once the flexible update has downloaded. The snackbar action calls completeUpdate,
     * which installs the downloaded update and restarts the app.
     */
    private fun showUpdateSnackbar() {
        SnackbarHelper(
            view = binding.rootLayout,
            message = resourceUtil.getString(AppStrings.updateSnackbarMessage),
            buttonText = resourceUtil.getString(AppStrings.updateSnackbarAction)
        ) { appUpdateManager.completeUpdate() }
    }

    /**
     * Observes the two LiveData streams used for Apple sign-in. The token LiveData holds the
     * Triple set by postLoginResult; its first flag chooses sign-in (true) or registration
     * (false).
     */
    private fun observeViewModel() {
        viewModel.getOauthTokenLiveData().observe(this) { result ->
            if (result.first) {
                viewModel.signInWithApple(activity = this)
            } else {
                viewModel.registerWithApple()
            }
        }
        viewModel.getSignInResultLiveData().observe(this) { result ->
            when {
                result.isSuccess -> {
                    SnackbarHelper(view = binding.root, message = result.getOrNull()!!)
                    spf.clearAll(this)
                    syrerenSpf.saveVersionCodeUserRegistered()
                    Navigation.findNavController(this, ViewIds.mainContainer).navigate(
                        DestinationIds.homeDestination,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(DestinationIds.homeDestination, true)
                            .build(),
                    )
                }

                result.exceptionOrNull() is SyrerenHttpException -> {
                    // The message depends on the flag in the last token Triple. true (the sign-in
                    // path) shows session expired; false, or no value yet, shows authentication
                    // canceled.
                    if (viewModel.getOauthTokenLiveData().value?.first == true) {
                        SnackbarHelper(binding.root, getString(StringIds.sessionExpired))
                    } else {
                        SnackbarHelper(
                            binding.root,
                            getString(StringIds.authenticationCanceled)
                        )
                    }
                }
            }
        }
    }

    /**
     * Acts on a notification tap or deep link in the launching intent. The when branches are
     * checked in order and only the first match acts: a non-empty id, then type
     * "click_notification", then a URL, then meal timing plus date, then the body record flag. The
     * URL and analyticsLabel come from plain extras first and fall back to the parsed
     * notificationData payload.
     */
    private fun handleIntentExtras() {
        val id = intent.getStringExtra("id")
        val type = intent.getStringExtra("type")
        val notificationData = SyrerenFirebaseMessagingService
            .parseNotificationData(intent.getStringExtra("notificationData"))

        val urlNotClickEvent = intent.getStringExtra("url") ?: notificationData?.url
        val analyticsLabel = intent.getStringExtra("analyticsLabel")
            ?: notificationData?.analyticsLabel
        val mealNotificationTiming = intent.getStringExtra("meal_notification_timing")
        val mealNotificationTargetDate = intent.getStringExtra("meal_notification_date")
        val isZenleNoNotification = intent.getBooleanExtra("body_record_notification", false)

        when {
            !id.isNullOrEmpty() -> {
                lifecycleScope.launchWhenStarted {
                    notificationItem.emitQuery(id)
                    // A non-numeric id such as "abc" is reported as recipe 0.
                    firebaseAnalytics.sendClickNotificationTodayRecipe(id.toIntOrNull() ?: 0)
                }
            }

            // This case only sends analytics; there is no navigation.
            type == "click_notification" -> firebaseAnalytics.sendClickNotificationNoneRegister()

            !urlNotClickEvent.isNullOrEmpty() -> {
                lifecycleScope.launchWhenStarted {
                    notificationItem.emitHistory(urlNotClickEvent)
                    firebaseAnalytics.sendClickPush(urlNotClickEvent, analyticsLabel)
                }
            }

            mealNotificationTiming != null && mealNotificationTargetDate != null -> {
                // A timing string that fromRawValue does not recognise ends handling without
                // navigating or sending analytics.
                val timing = EvveVanTiming.fromRawValue(mealNotificationTiming) ?: return

                // The placeholder Job is replaced by the launched one. Because the activity is
                // only CREATED at this point, the STARTED block first runs after that assignment,
                // so job.cancel inside it cancels this coroutine. That stops repeatOnLifecycle
                // from navigating again every time the activity returns to STARTED.
                var job: Job = Job()
                job = lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        Navigation.findNavController(this@MainActivity, ViewIds.mainContainer)
                            .navigateWithPopUpToEvveVan(
                                shouldInitialOpenBottomSheet = true,
                                timing = timing,
                                dateOfMeal = mealNotificationTargetDate
                            )

                        firebaseAnalytics.sendNotificationMealEvent(
                            event = "click_notification",
                            notificationChannelId = resourceUtil.getString(MainNotificationChannel.MEALS.idResId),
                            timing = timing
                        )
                        // Handle the notification only once
                        job.cancel()
                    }
                }
            }

            // Uses the same one-shot pattern as the meal case, but opens the record screen's
            // timeline instead.
            isZenleNoNotification -> {
                var job: Job = Job()
                job = lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        Navigation.findNavController(this@MainActivity, ViewIds.mainContainer)
                            .navigateToRecordFragmentAndOpenTimeline()
                        firebaseAnalytics.sendNotificationZenleNoEvent(
                            event = "click_notification",
                            notificationChannelId = resourceUtil.getString(MainNotificationChannel.BODY_RECORDS.idResId)
                        )
                        // Handle the notification only once
                        job.cancel()
                    }
                }
            }
        }
    }

    /**
     * Collects error messages only while the activity is at least STARTED. launchWhenStarted
     * suspends collection while the activity is stopped rather than cancelling it.
     */
    private fun observeErrors() {
        lifecycleScope.launchWhenStarted {
            errorHandler.messageFlow.collect {
                showMultibyteText(it as String?)
            }
        }
    }

    // Only messages containing multibyte characters are shown
    private fun showMultibyteText(message: String?) {
        // String.length counts UTF-16 units while the UTF-8 array counts bytes, so the two differ
        // only when a non-ASCII character is present. For example, "Network error" has length 13
        // and 13 bytes, so it is skipped; a three-character Japanese message encodes to 9 bytes,
        // so it is shown. A null message compares null with null, so nothing is shown and the !!
        // is never reached.
        if (message?.length != message?.toByteArray(Charsets.UTF_8)?.size) {
            val view = findViewById<View>(ViewIds.snackbarContainer)
            SnackbarHelper.showSnackbar(view, message!!)
        }
    }

    /**
     * Creates the update manager, registers this activity for install-state callbacks, then asks
     * Play for update info. A flexible update flow starts only when an update is available and
     * flexible updates are allowed. Any exception from starting the flow is reported as non-fatal
     * and the app carries on.
     */
    private fun setupAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this).apply {
            registerListener(this@MainActivity)
        }

        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            val shouldShowUpdate = appUpdateInfo.updateAvailability() ==
                UpdateAvailability.UPDATE_AVAILABLE
            val canPerformFlexibleUpdate = appUpdateInfo
                .isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

            if (shouldShowUpdate && canPerformFlexibleUpdate) {
                try {
                    // The request code here is 111, while onActivityResult below acts only on
                    // codes 1 and 2.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        111
                    )
                } catch (e: Exception) {
                    firebaseAnalytics.sendExceptionNonFatal(e)
                }
            }
        }
    }

    /**
     * This install-state callback is registered in setupAppUpdate. Only the DOWNLOADED state is
     * acted on; earlier states such as downloading are ignored.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestNotificationPermission()
        lifecycle.addObserver(viewModel)

        // Channels are created before handleIntentExtras and onStart, which look up channel state
        // by id.
        NotificationChannels.createChannels(this)
        NotificationChannels.recreateChannels(this)

        // Runs before clearInvalidIntent, so extras are still read from an http/https intent that
        // is discarded afterwards.
        handleIntentExtras()
        observeErrors()

        // The cached map backs format, and the same map is also passed to registrationShareItem.
        lifecycleScope.launch {
            viewModel.getBgmAndVideoFlow().collect {
                translations = it
                registrationShareItem.emitMap(it)
            }
        }

        setupAppUpdate()
        clearInvalidIntent()

        // The binding access and NavController lookups below rely on views from this layout, so it
        // has to come before them.
        setContentView(ResourceIds.layoutMain)

        // With gesture navigation the bar gets the app's background colour; with button navigation
        // it is transparent. The boolean tells applyNavigationBarInsets which mode applies.
        if (screenUtil.isGestureNavigation) {
            ViewUtils.applyNavigationBarInsets(binding.root, true)
            window.navigationBarColor = resourceUtil.getColor(ColorIds.navigationBarBackground)
        } else {
            ViewUtils.applyNavigationBarInsets(binding.root, false)
            window.navigationBarColor = resourceUtil.getColor(android.R.color.transparent)
        }

        observeUpdateMessages()

        FragmentAnalytics.registerLifecycleLogging(this)

        DestinationLogger.registerDestinationLogger(
            Navigation.findNavController(this, ViewIds.mainContainer)
        )

        observeViewModel()

        // The lambda only sends an analytics event.
        showInAppReviewAfterLaunchCount {
            firebaseAnalytics.sendRequestInAppReviewWhenAppLaunch()
        }
    }

    /**
     * Unregisters the install listener so the update manager stops calling back into a destroyed
     * activity.
     */
    override fun onDestroy() {
        appUpdateManager.unregisterListener(this)
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        MainApplication.debugEnabled = true
        firebaseAnalytics.sendBackgroundEvent()
    }

    override fun onResume() {
        super.onResume()

        // A Yahoo OAuth redirect arrives as an ACTION_VIEW intent with the app's custom scheme;
        // any other intent skips this block. A registration request is built only during Yahoo
        // sign-up, and null is passed otherwise. If building it throws, the sign-up flag is
        // cleared and the error is logged instead of parsing the response.
        val isWebAuthorization = Intent.ACTION_VIEW == intent.action
        if (isWebAuthorization && intent.scheme == appInfo.yahooCustomUriSchema) {
            runCatching {
                if (spf.isYahooSignup(this)) spf.buildRegistrationRequest(this) else null
            }.onSuccess {
                if (spf.isYahooSignup(this)) {
                    lifecycleScope.launch {
                        yahooSignUpDispatcher.emit(true)
                    }
                }

                yahooLogin.parseAuthorizationResponse(
                    intent,
                    lifecycleScope,
                    it,
                    spf.isYahooSignup(this),
                    { message, oauthToken ->
                        viewModel.saveTokenAndNotify(this, oauthToken) {
                            Logger.debug(message)
                            val view = findViewById<View>(ViewIds.mainContainer)
                            SnackbarHelper(view, message)
                            spf.clearAll(this)
                            syrerenSpf.saveVersionCodeUserRegistered()
                            val navController = Navigation.findNavController(this, ViewIds.mainContainer)
                            // Navigation is posted so it runs in a later main-thread message
                            // instead of inside the save callback.
                            view.post {
                                navController.navigate(
                                    DestinationIds.homeDestination,
                                    null,
                                    NavOptions.Builder()
                                        .setPopUpTo(DestinationIds.homeDestination, true)
                                        .build()
                                )
                            }
                        }
                    },
                    { message ->
                        spf.clearYahooSignup(this)
                        SnackbarHelper(
                            findViewById(ViewIds.mainContainer),
                            message
                        )
                    }
                )
            }.onFailure {
                spf.clearYahooSignup(this)
                Logger.error(it)
            }
        }

        // Checked again on every resume, so an update that finished downloading while the app was
        // away still gets the install snackbar.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            //アップデートの準備ができている場合は完了ポップアップ
            if (appUpdateInfo != null && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
        }
    }

    /**
     * Passes LINE results for request codes 1 and 2 to lineLogin. Only code 2 builds a
     * registration request; code 1 passes null. If building the request throws, lineLogin is not
     * called and a registration error snackbar is shown instead. On a token, the flow matches the
     * Yahoo path: save the token, show the message, clear the prefs and navigate home.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 || requestCode == 2) {
            val result = runCatching {
                if (requestCode == 2) spf.buildRegistrationRequest(this) else null
            }
            result.onSuccess {
                lineLogin.onActivityResult(
                    requestCode,
                    resultCode,
                    data,
                    lifecycleScope,
                    it,
                    { message, oauthToken ->
                        viewModel.saveTokenAndNotify(this, oauthToken) {
                            //初期登録完了
                            Logger.debug(message)
                            val view = findViewById<View>(ViewIds.mainContainer)
                            SnackbarHelper(view, message)
                            spf.clearAll(this)
                            syrerenSpf.saveVersionCodeUserRegistered()
                            view.post {
                                Navigation.findNavController(this, ViewIds.mainContainer).navigate(
                                    DestinationIds.homeDestination,
                                    null,
                                    NavOptions.Builder()
                                        .setPopUpTo(DestinationIds.homeDestination, true)
                                        .build(),
                                )
                            }
                        }
                    },
                    {
                        SnackbarHelper(findViewById(ViewIds.mainContainer), it)
                    },
                )
            }

            // exceptionOrNull is non-null only when onSuccess above was skipped, so exactly one of
            // the two branches runs.
            result.exceptionOrNull()?.let {
                SnackbarHelper(
                    findViewById(ViewIds.mainContainer),
                    resourceUtil.getString(R.string.registration_error)
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        syrerenSpf.saveCanShowAppModalPresentation(true)
        sendNotificationChannelPermissions(this)
        migrateZenleNoNotification()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When no token is stored, an http or https deep link is dropped by replacing the intent with
     * an empty one. After that, onResume's Yahoo check sees no action or scheme. An intent without
     * data gives false and is kept.
     */
    private fun clearInvalidIntent() {
        if (!tokenRepository.hasToken) {
            val schemes = arrayOf("http", "https")
            val hasInvalidScheme = intent.data?.scheme?.let { it in schemes } ?: false
            if (hasInvalidScheme) {
                setIntent(Intent())
            }
        }
    }

    /**
     * Collection runs only while RESUMED and restarts on each resume. A null message shows no
     * dialog.
     */
    private fun observeUpdateMessages() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateMessageFlow.collect { message ->
                    if (message != null) {
                        UpdateMessageDialogFragment.show(supportFragmentManager, message)
                    }
                }
            }
        }
    }

    /**
     * Feeds the Apple sign-in result into the token LiveData watched by observeViewModel; setting
     * LiveData.value must happen on the main thread. isSuccess decides between sign-in and
     * registration there.
     */
    fun postLoginResult(
        isSuccess: Boolean,
        message: String,
        resultKey: String
    ) {
        viewModel.getOauthTokenLiveData().value = Triple(isSuccess, message, resultKey)
    }

    /**
     * Shows the loading overlay with the message and plays the animation. When the animation ends,
     * it waits 500 ms, hides the overlay, rewinds and runs retryAction. Earlier listeners are
     * removed first so repeated calls do not stack several retries. A tap on the overlay takes the
     * onRetryClicked path instead.
     */
    fun playAnimationThen(
        message: String,
        retryAction: () -> Unit
    ) {
        binding.lottieView.setAnimation(BrireBexUiState.loadingAnimation)
        binding.textView.text = message
        binding.layout.visibility = View.VISIBLE
        binding.lottieView.removeAllAnimatorListeners()
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                Thread.sleep(500)
                binding.layout.visibility = View.INVISIBLE
                binding.lottieView.frame = 0
                binding.lottieView.pauseAnimation()
                // runCatching swallows any exception thrown by retryAction.
                runCatching { retryAction() }
            }

            override fun onAnimationRepeat(p0: Animator) {}

            override fun onAnimationStart(p0: Animator) {}
        })
        binding.layout.setOnClickListener { onRetryClicked(function = retryAction, it = it) }
        binding.lottieView.playAnimation()
    }

    /**
     * Up navigation pops the main NavController's back stack; popBackStack returns false when
     * nothing could be popped.
     */
    override fun onSupportNavigateUp() =
        Navigation.findNavController(this, ViewIds.mainContainer).popBackStack()

    /**
     * Below API 26 the bits in 0x30 are cleared from uiMode before the configuration is applied;
     * from API 26 on, uiMode passes through unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            overrideConfiguration.uiMode = overrideConfiguration.uiMode and 0x30.inv()
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * The Resettable hook reloads the current user through the view model.
     */
    override fun reset() {
        viewModel.loadMe()
    }

    /**
     * Looks up the cached translation by the section's key. It returns "" when the map has not
     * loaded yet, the key is missing or the stored value is null.
     */
    override fun format(type: SectionType) = translations?.get(type.key) ?: ""

    /**
     * On a maintenance event, navigates to the launch screen unless already on the maintenance
     * destination; -1 stands in when there is no current destination.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isMaintenanceModeEvent(@Suppress("UNUSED_PARAMETER") event: MaintenanceEvent) {
        val navController = Navigation.findNavController(this, ViewIds.mainContainer)
        val currentDestinationId = navController.currentDestination?.id ?: -1
        if (currentDestinationId == DestinationIds.maintenanceDestination) return
        navController.navigateToLaunchScreen()
    }

    /**
     * Every unregistered-user event goes to the launch screen, without checking the current
     * destination.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isUserStateIsNotRegistered(@Suppress("UNUSED_PARAMETER") event: UserNotRegisteredEvent) {
        val navController = Navigation.findNavController(this, ViewIds.mainContainer)
        navController.navigateToLaunchScreen()
    }

    /**
     * The event's index is used as a string resource id for the toast text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun networkErrorAlert(event: IndexHolder) {
        currentToast?.cancel()
        currentToast = Toast.makeText(this, getString(event.index), Toast.LENGTH_SHORT)
        currentToast?.show()
    }

    /**
     * The token, social login and cached user are cleared, and the non-registered flag is set,
     * before the destination check. So this cleanup still happens on the login screen; only the
     * toast and navigation are skipped there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unAuthorizedEvent(@Suppress("UNUSED_PARAMETER") event: UnauthorizedEvent) {
        tokenRepository.clearToken()
        SocialLogin.logout()
        currentUserRepository.clear()

        notificationSpf.setNonRegisterd(this, true)
        val currentDestinationId =
            Navigation.findNavController(this, ViewIds.mainContainer).currentDestination?.id ?: -1
        if (currentDestinationId == DestinationIds.loginDestination) return
        Toast.makeText(
            this,
            getString(AppStrings.unauthorizedMessage),
            Toast.LENGTH_LONG
        ).show()
        Navigation.findNavController(this, ViewIds.mainContainer).navigateToLoginMenu(this)
    }
}
