/*
 * Plays an HLS video for the dietary-concern registration step in ExoPlayer and moves on when the
 * user taps the button or when playback ends. The player is built in onCreate, attached to the
 * view muted in onViewCreated, paused and resumed with the fragment, and released before
 * navigating away. Mute changes observed from the view model are sent as commands to the injected
 * PlaybackController. The fromStudy navigation argument decides whether Next pops back or records
 * this screen in prefs and navigates forward.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.databinding.fragmentDataBinding
import app.video.player.DataSourceProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.util.Util
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.databinding.PointOfDietaryConcernBindingBase
import app.datetime.SectionFormatter
import app.datetime.ResourceHelper
import app.datetime.SectionType
import javax.inject.Inject
import kotlinx.coroutines.launch
import playback.PlaybackCommand
import playback.PlaybackController
import registration.storage.RegistrationPrefs
import res.AppStrings

class PointOfDietaryConcernFragment : Hilt_PointOfDietaryConcernFragment(R.layout.fragment_point_of_dietary_concern) {

    @Inject
    lateinit var viewModelFactory: PointOfDietaryConcernViewModel.ViewModelFactoryAssisted

    @Inject
    lateinit var dataSourceFactory: DataSourceProvider

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var dispatcher: PlaybackController

    private val binding: PointOfDietaryConcernBindingBase
            by fragmentDataBinding()

    /**
     * The factory reads the controller's mute state and two stored registration values when the
     * view model is first created, not on each access; a missing due date is passed as an empty
     * string.
     */
    private val viewModel by viewModels<PointOfDietaryConcernViewModel> {
        PointOfDietaryConcernViewModel.provideFactory(
            viewModelFactory,
            dispatcher.isMuted,
            spf.getDietaryConcernId(requireContext()),
            spf.getDueDate(requireContext()) ?: ""
        )
    }

    private val args by navArgs<PointOfDietaryConcernFragmentArgs>()

    private var player: ExoPlayer? = null
    /**
     * Holds the player's volume from just before setupPlayer mutes it.
     */
    private var savedVolume = 0f

    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // Playback finished: move on as if the button was tapped
            when (playbackState) {
                Player.STATE_ENDED -> {
                    // The player is released and nulled before performClick, so the releasePlayer
                    // call inside handleNextClick finds null and does nothing.
                    player?.release()
                    player = null
                    binding.button.performClick()
                }
            }
        }
    }

    private fun handleBackClick() {
        releasePlayer()
        findNavController().popBackStack()
    }

    private fun handleNextClick() {
        releasePlayer()
        if (args.fromStudy) {
            // The release command is launched in the view model's scope, not the view's lifecycle
            // scope.
            viewModel.viewModelScope.launch {
                dispatcher.sendCommand(PlaybackCommand.RELEASE)
            }

            // Return past the two screens opened from the study
            for (i in 0 until 2) {
                findNavController().popBackStack()
            }
        } else {
            // Outside the study flow, this screen's simple class name is stored in prefs before
            // moving forward.
            spf.setDispClass(
                requireContext(),
                PointOfDietaryConcernFragment::class.java.simpleName
            )

            val action = PointOfDietaryConcernActions.getFirstAction()
            findNavController().navigate(action)
        }
    }

    private fun handleDetailClick() {
        // The current destination's fragment class is compared with this class. Repeated taps
        // after navigating away are dropped rather than opening the dialog twice.
        if ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className !=
            PointOfDietaryConcernFragment::class.java.name
        ) {
            // Ignore clicks once another destination is showing
            return
        }

        // The analytics event is sent only after the destination check passes, so ignored taps are
        // not counted.
        analytics.sendRegistrationFlowClickV3("check_detail_button_on_meal_points")

        val action = PointOfDietaryConcernActions.getSecondAction()
        findNavController().navigate(action)
    }

    private fun handleMuteChanged(mute: Boolean) {
        // Handle Mute sound
        val command = if (mute) {
            PlaybackCommand.MUTE
        } else {
            PlaybackCommand.UNMUTE
        }

        // Commands are tied to the view lifecycle, so a mute change that arrives as the view is
        // destroyed may not be sent.
        viewLifecycleOwner.lifecycleScope.launch {
            dispatcher.sendCommand(command)
        }
    }

    private fun setupPlayer() {
        binding.playerView.player = player

        // Mute Default
        savedVolume = player!!.volume
        player?.volume = 0f
        player?.addListener(playerListener)
        player?.playWhenReady = true
    }

    private fun initPlayer() {
        player = ExoPlayer.Builder(requireContext()).build()

        // The stream address comes from the hosting activity, which must implement
        // SectionFormatter, or this cast throws.
        val uri = Uri.parse((requireActivity() as SectionFormatter).format(SectionType.NUTRITION_POINT))

        val mediaSource = HlsMediaSource
            .Factory(dataSourceFactory.dataSourceFactory)
            .createMediaSource(
                MediaItem.Builder().setUri(uri).build()
            )

        player?.setMediaSource(mediaSource)
        // prepare starts loading, but playback only begins once setupPlayer or onResume sets
        // playWhenReady.
        player?.prepare()
    }

    private fun releasePlayer() {
        // The listener is removed before release so the end-of-playback handler cannot fire during
        // teardown.
        player?.playWhenReady = false
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the player in onCreate lets it outlive view recreation; onViewCreated only
        // rebuilds it after releasePlayer has nulled it, such as after returning from the next
        // screen.
        initPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The fragment may be destroyed while still holding a player, for example if it never
        // navigated away, so it is released here as well.
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()

        // Removing the listener while paused keeps a background STATE_ENDED from triggering
        // navigation; onResume adds it back.
        player?.removeListener(playerListener)

        // On API 23 and below the player view is also paused here and resumed in onResume.
        if (Util.SDK_INT <= 23) {
            binding.playerView.onPause()
        }
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()

        analytics.sendNewRegistrationFlowLandingV3("meal_points")
        analytics.sendScreenView(requireActivity(), PointOfDietaryConcernFragment::class.java.simpleName)

        if (Util.SDK_INT <= 23) {
            binding.playerView.onResume()
        }

        player?.addListener(playerListener)
        player?.playWhenReady = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // After navigating forward and returning, onCreate does not run again but the player was
        // released, so it is rebuilt here.
        if (player == null) {
            initPlayer()
        }
        setupPlayer()

        // Coming from the study, the button text changes, the navigation icon is shown and the
        // toolbar action is hidden.
        if (args.fromStudy) {
            binding.button.text = resourceUtil.getString(AppStrings.from_study_button)
            binding.toolbar.setNavigationIconVisibility(View.VISIBLE)
            binding.toolbar.setActionVisibility(View.GONE)
        }

        binding.toolbar.toolbarView.setNavigationOnClickListener { handleBackClick() }
        binding.button.setOnClickListener { handleNextClick() }
        binding.text.setOnClickListener { handleDetailClick() }
        // handleMuteChanged is called with each value of sound while the view is alive.
        viewModel.sound.observe(viewLifecycleOwner, ::handleMuteChanged)
    }
}
