/*
 * Plays an HLS introduction video once, or skips it when RegistrationPrefs already holds a saved
 * screen name. In that case it sends START to the PlaybackController and navigates to the saved
 * screen. onCreate reads the saved name and either sets hasNoIntroToken or prepares the player and
 * sends STOP. onViewCreated then either calls playSpeechIntro or attaches the player to the view.
 * When the video ends, or the action button is tapped, the player is released, START is sent and
 * this fragment's name is saved before navigating on. Mute state comes from the view model's
 * LiveData and is applied both to the player volume and to the controller.
 */
package com.lorderel.android.syreren.registration.ui.introduction

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.util.Util
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.databinding.IntroductionBaseBinding as FragmentIntroductionBinding
import app.datetime.SectionFormatter
import app.datetime.ResourceHelper
import app.datetime.SectionType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.links.navigateToFragmentByName
import playback.PlaybackCommand
import playback.PlaybackController
import registration.storage.RegistrationPrefs
import app.video.player.DataSourceProvider

@AndroidEntryPoint
class IntroductionFragment : Hilt_IntroductionFragment(R.layout.fragment_introduction) {
    private val binding by fragmentDataBinding<FragmentIntroductionBinding>()
    private val viewModel by viewModels<IntroductionViewModel>()
    /**
     * Reaching STATE_ENDED releases the player and then clicks the action button, so the end of
     * the video behaves like a tap on it.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_ENDED -> {
                    player?.release()
                    player = null
                    // Once the view is gone there is no button to click, so the listener stops
                    // after releasing the player.
                    if (view == null) {
                        return
                    }
                    binding.actionButton.performClick()
                }

                Player.STATE_READY -> {
                    player?.playWhenReady = true
                }

                Player.STATE_BUFFERING -> {
                    player?.playWhenReady = true
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Errors are only reported as non-fatal; the player is neither released nor retried
            // here.
            analytics.sendExceptionNonFatal(error)
        }
    }

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private var player: ExoPlayer? = null
    /**
     * Holds the player's volume as read in attachPlayerToView and restores it on unmute; it stays
     * 0 until a player is attached.
     */
    private var volume = 0f

    // Set when a saved screen name exists, so the intro video is skipped.
    private var hasNoIntroToken = false

    @Inject
    lateinit var dispatcher: PlaybackController

    @Inject
    lateinit var dataSourceFactory: DataSourceProvider

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var resourceUtil: ResourceHelper

    /**
     * Null-tolerant throughout, so it can run repeatedly, for example from onPlayClicked and again
     * from onDestroy.
     */
    private fun releasePlayer() {
        player?.playWhenReady = false
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    private fun preparePlayer() {
        // The hosting activity must implement SectionFormatter, otherwise this cast throws.
        val uri =
            Uri.parse(
                (requireActivity() as SectionFormatter).format(SectionType.NUTRITIONIST_SELF_INTRO),
            )
        val mediaSource: HlsMediaSource =
            HlsMediaSource.Factory(
                dataSourceFactory.dataSourceFactory,
            ).createMediaSource(MediaItem.fromUri(uri))
        player =
            ExoPlayer.Builder(requireContext())
                .build().also {
                    it.addListener(playerListener)
                    it.setMediaSource(mediaSource)
                    // prepare starts loading, but playback begins only once playWhenReady is set,
                    // in onResume or the READY/BUFFERING callbacks.
                    it.prepare()
                }
    }

    private fun attachPlayerToView() {
        binding.playerView.player = player
        // Requires preparePlayer to have run first; onViewCreated ensures this on the video path.
        volume = player!!.volume
    }

    private fun playSpeechIntro() {
        hasNoIntroToken = false
        releasePlayer()
        // The saved name is read before launching, and launchWhenStarted defers START and the
        // navigation until the view lifecycle reaches STARTED.
        val nextClass = spf.getDispClass(requireContext())
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            dispatcher.sendCommand(PlaybackCommand.START)
            findNavController().navigateToFragmentByName(nextClass, resourceUtil)
        }
    }

    private fun onPlayClicked(view: View) {
        releasePlayer()
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            dispatcher.sendCommand(PlaybackCommand.START)
        }
        // Saving this name makes later onCreate calls find a non-empty value, so the video is
        // skipped from then on.
        spf.setDispClass(requireContext(), IntroductionFragment::class.java.simpleName)
        findNavController().navigate(IntroductionViewModelFactoryProvider.provideFactory())
    }

    private fun onMuteChanged(muted: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            dispatcher.sendCommand(
                if (muted) {
                    PlaybackCommand.MUTE
                } else {
                    PlaybackCommand.UNMUTE
                },
            )
        }
        if (muted) {
            player?.volume = 0f
        } else {
            player?.volume = volume
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = spf.getDispClass(requireContext())
        // Both null and empty mean there is no saved screen, so the video path is taken.
        if (!token.isNullOrEmpty()) {
            hasNoIntroToken = true
        } else {
            preparePlayer()
            // STOP is launched in the view model's scope because no view lifecycle exists yet in
            // onCreate.
            viewModel.viewModelScope.launch {
                dispatcher.sendCommand(PlaybackCommand.STOP)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
        // On API 23 and lower, PlayerView is paused and resumed in step with the fragment.
        if (Util.SDK_INT <= 23) {
            binding.playerView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.sendNewRegistrationFlowLandingV3("video_greeting")
        analytics.sendScreenView(requireActivity(), IntroductionFragment::class.java.simpleName)
        player?.playWhenReady = true
        if (Util.SDK_INT <= 23) {
            binding.playerView.onResume()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbarBinding.toolbar.navigationIcon = null
        // The player may already be null here, for example after the video ended and released it,
        // so it is prepared again.
        if (player == null && !hasNoIntroToken) {
            preparePlayer()
        }
        if (hasNoIntroToken) {
            playSpeechIntro()
        } else {
            attachPlayerToView()
        }
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.clearToken()
                    findNavController().popBackStack()
                }
            },
        )
        binding.actionButton.setOnClickListener { onPlayClicked(it) }
        viewModel.muted.observe(viewLifecycleOwner) { onMuteChanged(it) }
    }

    companion object
}
