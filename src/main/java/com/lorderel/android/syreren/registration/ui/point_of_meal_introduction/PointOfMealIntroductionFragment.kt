/*
 * Plays an HLS intro video and moves on to the dietary concern screen when the video ends or the
 * action button is pressed. The fragment owns a local ExoPlayer that is built in onCreate, or
 * rebuilt in onViewCreated if it was released. The player is attached to the player view, started
 * and paused with the lifecycle, and released on continue, back or destroy. The view model's
 * soundOn drives both the local volume and commands sent to the shared PlaybackController, whose
 * isMuted also seeds the view model. When this screen counts as first in the flow, it takes over
 * the back button and asks the controller to prepare, start and later release playback.
 */
package com.lorderel.android.syreren.registration.ui.point_of_meal_introduction

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.util.Util
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.databinding.MealIntroductionBinding as FragmentPointOfMealIntroductionBinding
import app.datetime.SectionFormatter
import app.datetime.SectionType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lorderel.android.syreren.R as NavigationR
import playback.PlaybackCommand
import playback.PlaybackController
import registration.storage.RegistrationPrefs
import com.lorderel.android.syreren.registration.ui.point_of_meal_introduction.PointOfMealIntroductionActions as PointOfMealIntroductionFragmentDirections
import app.video.player.DataSourceProvider

@AndroidEntryPoint
class PointOfMealIntroductionFragment : Hilt_PointOfMealIntroductionFragment(R.layout.fragment_point_of_meal_introduction) {

    /**
     * Null after releasePlayer until initializePlayer runs again, so every use goes through a safe
     * call except the volume read in initializePlayer.
     */
    private var player: ExoPlayer? = null
    /**
     * Volume the player had right after it was built; initializePlayer then sets the live volume
     * to 0, and onMuteChanged restores this value.
     */
    private var savedVolume: Float = 0f

    @Inject
    lateinit var dispatcher: PlaybackController

    @Inject
    lateinit var dataSourceFactory: DataSourceProvider

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var viewModelFactory: PointOfMealIntroductionViewModel.AssistedFactory

    /**
     * The controller's mute flag at the moment of first access sets the view model's starting
     * state.
     */
    private val viewModel: PointOfMealIntroductionViewModel by viewModels {
        PointOfMealIntroductionViewModel.provideFactory(
            viewModelFactory,
            dispatcher.isMuted
        )
    }

    private val binding by fragmentDataBinding<FragmentPointOfMealIntroductionBinding>()

    /**
     * True when flowEntryFragment is not on the back stack. The result picks the isFromStudy flag
     * passed forward and decides whether back handling and controller commands are set up.
     */
    private fun isFirstInFlow() =
        findNavController().currentBackStack.value.none { it.destination.id == NavigationR.id.flowEntryFragment }

    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // When the video has finished, continue to the next screen
            if (playbackState == Player.STATE_ENDED) {
                player?.release()
                player = null
                // The programmatic click runs onContinueClicked, whose releasePlayer then finds
                // player already null and does nothing.
                binding.actionButton.performClick()
            }
        }
    }

    private fun onContinueClicked(isFromStudy: Boolean) {
        releasePlayer()
        // Stores this screen's simple class name in registration prefs before navigating.
        spf.setDispClass(requireContext(), PointOfMealIntroductionFragment::class.java.simpleName)
        val navDirections = PointOfMealIntroductionFragmentDirections
            .actionPointOfMealIntroductionFragmentToDietaryConcernFragment()
            .setFromStudy(isFromStudy)
        findNavController().apply {
            // Navigation happens only while this fragment is the current destination, so a second
            // trigger, such as the video ending just after a tap, is ignored.
            currentDestination
                ?.takeIf { it.id == NavigationR.id.pointOfMealIntroductionFragment }
                ?.let { navigate(navDirections) }
        }
    }

    private fun onBackClicked(isFromStudy: Boolean) {
        if (isFromStudy) {
            // Launched in the view model scope rather than the view's lifecycle scope, which ends
            // when popBackStack tears the view down.
            viewModel.viewModelScope.launch {
                dispatcher.sendCommand(PlaybackCommand.RELEASE)
            }
        }
        releasePlayer()
        findNavController().popBackStack()
    }

    private fun onMuteChanged(soundOn: Boolean) {
        // When soundOn is true, the controller gets MUTE and the local player goes silent. When it
        // is false, the controller gets UNMUTE and the player gets savedVolume back.
        val command = if (soundOn) PlaybackCommand.MUTE else PlaybackCommand.UNMUTE

        viewLifecycleOwner.lifecycleScope.launch {
            dispatcher.sendCommand(command)
        }

        if (soundOn) {
            player?.volume = 0f
        } else {
            player?.volume = savedVolume
        }
    }

    private fun setupPlayerView() {
        binding.playerView.player = player
        // The volume is set to 0 only when the controller is muted. Otherwise it stays at the 0
        // that initializePlayer left.
        updateVolume()
        player?.addListener(playerListener)
        player?.playWhenReady = true
    }

    private fun updateVolume() {
        if (dispatcher.isMuted) {
            player?.volume = 0f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the player here lets buffering start before the view exists.
        initializePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        player?.removeListener(playerListener)
        player?.playWhenReady = false

        // Only on API 23 and below does the player view get its own pause and resume calls.
        if (Util.SDK_INT <= Build.VERSION_CODES.M){
            binding.playerView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()

        // Both analytics events fire on every resume, not once per screen visit.
        analytics.sendNewRegistrationFlowLandingV3("video_point_intro")

        analytics.sendScreenView(
            requireActivity(),
            PointOfMealIntroductionFragment::class.java.simpleName
        )

        player?.addListener(playerListener)
        player?.playWhenReady = true

        if (Util.SDK_INT <= Build.VERSION_CODES.M){
            binding.playerView.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.presenter = viewModel

        if (player == null) {
            initializePlayer()
        }

        setupPlayerView()
        val isFirstInFlow = isFirstInFlow()
        if (isFirstInFlow) {
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.viewModelScope.launch {
                            dispatcher.sendCommand(PlaybackCommand.RELEASE)
                        }
                        releasePlayer()
                        findNavController().popBackStack()
                    }
                }
            )
            // launchWhenStarted waits until the view is at least STARTED. The two sends run in
            // sequence, so PREPARE reaches the controller before START.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                dispatcher.sendCommand(PlaybackCommand.PREPARE)
                dispatcher.sendCommand(PlaybackCommand.START)
            }
        }

        // isFirstInFlow is captured once here, so both handlers use the value computed at view
        // creation.
        binding.actionButton.setOnClickListener { onContinueClicked(isFirstInFlow) }
        binding.toolbarInclude.toolbar.setNavigationOnClickListener { onBackClicked(isFirstInFlow) }

        // The observer is bound to the view lifecycle, so each new view receives the current
        // soundOn and applies it again.
        viewModel.soundOn.observe(viewLifecycleOwner) { onMuteChanged(it) }
    }

    private fun initializePlayer() {
        // The hosting activity must implement SectionFormatter, or this cast throws.
        val formatProvider = requireActivity() as SectionFormatter

        player = ExoPlayer.Builder(requireContext()).build()
        val introUrl = formatProvider.format(SectionType.NUTRITION_POINT_INTRO)
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory.dataSourceFactory)
            .createMediaSource(MediaItem.Builder().setUri(Uri.parse(introUrl)).build())

        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.playWhenReady = true
        savedVolume = player!!.volume
        player?.volume = 0f
    }

    /**
     * Repeat calls do nothing once player is null. This matters because continue, back, the back
     * callback and onDestroy can all reach this method.
     */
    private fun releasePlayer() {
        player?.playWhenReady = false
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

}
