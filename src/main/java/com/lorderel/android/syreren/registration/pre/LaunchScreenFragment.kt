/*
 * Runs the launch screen: it loops a nutritionist self-introduction HLS video in an ExoPlayer,
 * sends the user to registration, login or an external doctor page, and turns user and session
 * state into view-model state for the bound layout. A player is built in onViewCreated or onResume
 * only when none exists, then bound to the current view's player view, and the click handlers
 * release it before they leave the screen. Playback readiness and errors toggle the view model's
 * preference visibility, and ExoPlaybackException errors rebuild the player. Mute state switches
 * the volume between zero and the level recorded when the player was attached.
 */
package com.lorderel.android.syreren.registration.pre

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.datetime.SectionFormatter
import app.datetime.ResourceHelper
import app.datetime.SectionType
import com.lorderel.android.util.ui.SnackbarHelper
import app.databinding.LaunchScreenBinding
import app.ui.models.LayoutIds
import app.ui.models.StringIds
import app.links.DoctorIntroductionRoute
import app.links.navigateToFragmentByName
import app.links.navigateToRegistration
import app.links.UrlOpener
import app.links.ViewIds
import app.video.player.DataSourceProvider
import app.config2.ApplicationInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import layout.NutritionStateHolder
import playback.PlaybackCommand
import playback.PlaybackController
import playback.SingleBooleanEmitter
import registration.storage.RegistrationPrefs
import logging.Logger
import kotlinx.coroutines.flow.first

/**
 * The click handlers below are reached through setPresenter in onViewCreated.
 */
@AndroidEntryPoint
class LaunchScreenFragment :
    Hilt_LaunchScreenFragment(LayoutIds.layoutFragmentLaunchScreen),
    ViewClickListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView and onDestroy, so it is null whenever no
     * view exists.
     */
    private var binding: LaunchScreenBinding? = null
    private val viewModel: LaunchScreenViewModel by viewModels()

    /**
     * A null player is the signal for onViewCreated and onResume to build a new one, and
     * releasePlayer always leaves it null.
     */
    private var player: ExoPlayer? = null
    /**
     * Level restored on unmute. It starts at 0F and is overwritten from the player in
     * attachPlayerView.
     */
    private var volume = 0F

    // Handle the session-ready event only once
    private var isFirstLoad = true

    /**
     * Registered against viewLifecycleOwner, so it is removed with the view. While it is present,
     * back finishes the activity instead of popping the back stack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Finish the hosting activity on back press
            activity?.finish()
        }
    }

    @Inject lateinit var currentUserRepository: CurrentUserRepository
    @Inject lateinit var registrationShareItem: NutritionStateHolder
    @Inject lateinit var yahooSignUpDispatcher: SingleBooleanEmitter
    @Inject lateinit var spf: RegistrationPrefs
    @Inject lateinit var applicationInfo: ApplicationInfo
    @Inject lateinit var resourceUtil: ResourceHelper
    @Inject lateinit var dispatcher: PlaybackController
    @Inject lateinit var dataSourceFactory: DataSourceProvider
    @Inject lateinit var analytics: FirebaseAnalyticsHelper

    private var planDescriptionController: LaunchScreenPlanDescriptionController? = null

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            // The preference layer stays visible until the video is ready, and only then does
            // playback start.
            if (state == Player.STATE_READY) {
                viewModel.preferenceVisibleState.value = false
                player?.setPlayWhenReady(true)
            }
        }

        // Every error shows the preference layer again and is reported as non-fatal. Only
        // ExoPlaybackException triggers a rebuild, and other PlaybackException types leave the
        // player as it is.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            viewModel.preferenceVisibleState.value = true
            analytics.sendExceptionNonFatal(error)
            when (error) {
                is ExoPlaybackException -> {
                    restartPlayer()
                }
            }
        }
    }

    /**
     * The hosting activity must implement SectionFormatter, because the cast throws otherwise.
     * prepare() only starts loading, and playback begins from the listener on STATE_READY. The new
     * player is not shown until attachPlayerView runs.
     */
    private fun createPlayer() {
        val nutritionistVideoUrl = (requireActivity() as SectionFormatter)
            .format(SectionType.NUTRITIONIST_SELF_INTRO)
        val nutritionistVideoUri = Uri.parse(nutritionistVideoUrl)
        val nutritionistVideoSource = HlsMediaSource.Factory(dataSourceFactory.dataSourceFactory)
            .createMediaSource(MediaItem.Builder().setUri(nutritionistVideoUri).build())
        player = ExoPlayer.Builder(requireContext()).build()
        player?.addListener(playerListener)
        player?.setMediaSource(nutritionistVideoSource)
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.prepare()
    }

    /**
     * The listener is removed before release so that a released player sends no callbacks here.
     * The null then makes later player?. calls no-ops.
     */
    private fun releasePlayer() {
        player?.setPlayWhenReady(false)
        player?.removeListener(playerListener)
        player?.release()
        player = null
        viewModel.preferenceVisibleState.value = true
    }

    /**
     * setVolume(volume) runs before attachPlayerView re-reads the volume, so the saved level
     * carries over to the new player instead of being taken from its default.
     */
    private fun restartPlayer() {
        releasePlayer()
        createPlayer()
        player?.setVolume(volume)
        attachPlayerView()
        viewModel.enableSound()
        viewModel.preferenceVisibleState.value = true
    }

    /**
     * A true value from soundEnabled sets the volume to 0, and false restores the saved volume.
     * For example, with volume 0.8F, false gives 0.8F.
     */
    private fun applyMute(isEnabled: Boolean) {
        if (isEnabled) {
            player?.setVolume(0f)
        } else {
            player?.setVolume(volume)
        }
    }

    private fun onMeLoaded(me: Me?) {
        viewModel.meState.value = me
        viewModel.loadingState.value = false
    }

    /**
     * A missing token counts as no signed-in user. It only ends loading and sets no error, while
     * any other exception, including null, is written to errorState.
     */
    private fun onUserError(exception: Throwable?) {
        if (exception !is CurrentUserRepository.TokenNotFoundException) {
            viewModel.errorState.value = exception
        }
        viewModel.loadingState.value = false
    }

    /**
     * Pops back to afterLoginDestination without removing it, so that destination ends up on top.
     */
    private fun onLoginSuccess(loginSuccess: Boolean) {
        if (loginSuccess) {
            releasePlayer()

            findNavController().popBackStack(ViewIds.afterLoginDestination, false)
        }
    }

    /**
     * isFirstLoad is set before the coroutine starts, so later true values never launch it again.
     * The comparison is with false, so a false flag goes to registration, while true or null
     * clears the current user and shows the not-supported warning.
     */
    private fun onSessionReady(sessionReady: Boolean) {
        if (sessionReady) {
            if (isFirstLoad) {
                isFirstLoad = false
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    val isGroupEligible = registrationShareItem.flagFlow.first()

                    if (isGroupEligible == false) {
                        releasePlayer()
                        findNavController().navigateToRegistration()
                    } else {
                        currentUserRepository.clear()

                        val nutritionNotEligibleMessage = resourceUtil.getString(StringIds.warning_nutrition_not_supported)
                        SnackbarHelper.showSnackbar(requireView(), nutritionNotEligibleMessage)
                    }
                }
            }
        }
    }

    /**
     * Binds the player to the view when one exists; also records the player's current volume as
     * the level to restore on unmute.
     */
    private fun attachPlayerView() {
        binding?.playerView?.player = player
        player?.let { volume = it.volume }
    }

    /**
     * Each call adds another observer for the current view. onViewCreated and onResume can both
     * call it for one view, and each added observer calls applyMute on every change.
     */
    private fun observeMuteState() {
        viewModel.soundEnabled.observe(viewLifecycleOwner) { isEnabled ->
            applyMute(isEnabled)
        }
    }

    /**
     * A non-empty class name stored in prefs resumes that fragment by name, and an empty one
     * starts registration from the beginning.
     */
    override fun onStartRegistrationClick(view: View) {
        releasePlayer()

        analytics.sendRegistrationFlowClickV3("start_registration_button")
        analytics.sendNewRegistrationFlowLandingV3("terms_and_conditions")

        val destinationClassName = spf.getDispClass(requireContext())
        if (destinationClassName.isNotEmpty()) {
            findNavController().navigateToFragmentByName(destinationClassName, resourceUtil)
        } else {
            findNavController().navigateToRegistration()
        }
    }

    /**
     * A second tap after navigation finds a different current destination and does nothing, which
     * avoids a duplicate navigate call.
     */
    override fun onLoginClick(view: View) {
        releasePlayer()

        val gotoLanding = LaunchScreenFragmentDirections.toLoginMenu()
        val navController = findNavController()
        if (navController.currentDestination?.id == ViewIds.launchScreenFragment) {
            navController.navigate(gotoLanding)
        }
    }

    override fun onForDoctorClick(view: View) {
        analytics.sendRegistrationFlowClickV3("for_doctor_button")

        releasePlayer()

        UrlOpener.openUrl(DoctorIntroductionRoute.ForDoctorIntroduction.toString())
    }

    /**
     * Opens the bottom sheet that onViewCreated starts hidden.
     */
    override fun onHowToMovieClick(view: View) {
        analytics.sendRegistrationFlowClickV3("check_how_to_movie")

        val behavior = BottomSheetBehavior.from(binding!!.rootLayout)
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Only the view link is dropped here. The player itself lives on until onDestroy or a click
     * releases it, so the next view can reuse it.
     */
    override fun onDestroyView() {
        binding?.playerView?.player = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        releasePlayer()
        binding = null
    }

    /**
     * On API 23 and below the player view is also paused, and onResume mirrors this.
     */
    override fun onPause() {
        super.onPause()

        player?.setPlayWhenReady(false)
        if (Util.SDK_INT <= 23) {
            binding!!.playerView.onPause()
        }
    }

    /**
     * Each resume forces a user fetch with loading set to true. The me and exception observers
     * from onViewCreated clear loading when the result arrives.
     */
    override fun onResume() {
        super.onResume()

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            dispatcher.sendCommand(PlaybackCommand.RELEASE)
        }

        viewModel.loadingState.value = true

        currentUserRepository.fetch(true)

        analytics.sendNewRegistrationFlowLandingV3("initial_screen")
        analytics.sendNewRegistrationFlowLandingV3("video_greeting")
        analytics.sendScreenView(requireActivity(), LaunchScreenFragment::class.java.simpleName)

        // A click that released the player before leaving the screen leaves it null, so returning
        // builds and attaches a new one. Otherwise the existing player just resumes.
        if (player == null) {
            createPlayer()
            attachPlayerView()
            observeMuteState()
        } else {
            player?.setPlayWhenReady(true)
            if (Util.SDK_INT <= 23) {
                binding!!.playerView.onResume()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LaunchScreenBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LaunchScreenFragment.viewModel)
            setPresenter(this@LaunchScreenFragment)
        }

        with(binding!!.composeContainer) {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TermsComposableSingletons.termsLambda()
            }
        }

        // The recycler uses this controller's adapter. The expandedState and concernGroupsState
        // observers below push their values into it.
        planDescriptionController = LaunchScreenPlanDescriptionController(
            resourceUtil = resourceUtil
        )

        with(binding!!.recyclerView) {
            adapter = planDescriptionController?.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        planDescriptionController?.requestModelBuild()

        // The predicate always returns true, so exactly the first event is consumed and the
        // collection ends. Only a true event navigates to the stored fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            yahooSignUpDispatcher.getEvents().first { isEnabled ->
                if (isEnabled) {
                    val destinationClassName = spf.getDispClass(requireContext())
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        findNavController().navigateToFragmentByName(destinationClassName, resourceUtil)
                    }
                }
                true
            }
        }

        currentUserRepository.me.observe(viewLifecycleOwner) {
            onMeLoaded(it)
        }

        currentUserRepository.exception.observe(viewLifecycleOwner) {
            onUserError(it)
        }

        viewModel.isRegistered.observe(viewLifecycleOwner) {
            onLoginSuccess(it)
        }

        viewModel.isVerified.observe(viewLifecycleOwner) {
            onSessionReady(it)
        }

        viewModel.contentHeight.observe(viewLifecycleOwner) {
            Logger.d("bottomSheetHeight = $it")
        }

        viewModel.expandedState.observe(viewLifecycleOwner) {
            planDescriptionController?.isPlanDescriptionPriceOn = it
        }

        viewModel.concernGroupsState.observe(viewLifecycleOwner) {
            planDescriptionController?.dietaryConcernsGroup = it
        }

        // Every error from the flow is copied into errorState for as long as the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            registrationShareItem.errorFlow.collect { nutritionTaskError ->
                viewModel.errorState.value = nutritionTaskError
            }
        }

        observeMuteState()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // onDestroyView keeps the player, so one is built only if none survives, but it is always
        // attached to this new view.
        if (player == null) {
            createPlayer()
        }
        attachPlayerView()

        val behavior = BottomSheetBehavior.from(binding!!.rootLayout)
        // Hide it initially
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // With skipCollapsed set, hiding from the expanded state goes straight to hidden without
        // stopping at collapsed.
        behavior.skipCollapsed = true
    }

    companion object {
        private val TAG = LaunchScreenFragment::class.java.simpleName
    }
}
