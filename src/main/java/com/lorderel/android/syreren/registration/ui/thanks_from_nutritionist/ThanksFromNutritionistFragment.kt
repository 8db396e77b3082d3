/*
 * Plays one HLS video and moves on when it ends or when the action button is tapped. The player is
 * built in onCreate from a URI that the hosting activity formats for the THANKS section. It is
 * attached in onViewCreated, rebuilt there if it had been released, and paused and resumed with
 * the fragment. It is released on navigation, at playback end and in onDestroy. Mute state lives
 * in the view model, seeded from the playback controller; each change is sent back to the
 * controller and applied to the player volume.
 */
package com.lorderel.android.syreren.registration.ui.thanks_from_nutritionist

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.links.findNavController
import app.ui.databinding.fragmentDataBinding
import app.ui.models.LayoutIds
import app.video.player.DataSourceProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.util.Util
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.databinding.ThanksFromNutritionistBinding as FragmentThanksFromNutritionistBinding
import app.datetime.SectionFormatter
import app.datetime.SectionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import playback.PlaybackCommand
import playback.PlaybackController

@AndroidEntryPoint
class ThanksFromNutritionistFragment : Hilt_ThanksFromNutritionistFragment(LayoutIds.layoutFragmentThanksFromNutritionist) {

    companion object

    @Inject
    lateinit var viewModelFactory: ThanksFromNutritionistViewModel.AssistedFactory

    @Inject
    lateinit var dispatcher: PlaybackController

    private var player: ExoPlayer? = null
    /**
     * Holds the player volume read in startPlayer before any muting, so unmuting restores that
     * level rather than a fixed one.
     */
    private var savedVolume: Float = 0f

    @Inject
    lateinit var dataSourceFactory: DataSourceProvider

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val binding by fragmentDataBinding<FragmentThanksFromNutritionistBinding>()
    /**
     * The lambda runs only when the view model is first created, so the controller's mute state at
     * that moment seeds it; later changes flow from the view model to the controller.
     */
    private val viewModel by viewModels<ThanksFromNutritionistViewModel> {
        ThanksFromNutritionistViewModel.provideFactory(
            assistedFactory = viewModelFactory,
            muted = dispatcher.isMuted
        )
    }

    private fun applyMute() {
        if (dispatcher.isMuted) player?.volume = 0F
    }

    private fun navigateBack(view: View, it: View) {
        view.findNavController()?.navigateUp()
    }

    /**
     * Releases the player first so the video stops before the next destination is shown.
     */
    private fun navigateToStandardFragment(view: View, it: View) {
        releasePlayer()
        val directions = ThanksFromNutritionistFragmentDirections.thanksFromNutritionistToStandard()
        view.findNavController()?.let { it.navigate(directions) }
    }

    private fun navigateBackAfterStop(view: View, it: View) {
        releasePlayer()
        view.findNavController()?.navigateUp()
    }

    /**
     * The command is sent in a coroutine tied to the view lifecycle, while the volume changes at
     * once; LiveData also delivers the current value on observe, so this runs once when the view
     * is created.
     */
    private fun onMuteChanged(muted: Boolean) {
        val command: PlaybackCommand = if (muted) PlaybackCommand.MUTE else PlaybackCommand.UNMUTE
        viewLifecycleOwner.lifecycleScope.launch {
            dispatcher.sendCommand(command)
        }
        if (muted) {
            player?.volume = 0F
        } else {
            player?.volume = savedVolume
        }
    }

    /**
     * Needs a non-null player, since the !! throws otherwise; onViewCreated makes sure one exists
     * before calling this.
     */
    private fun startPlayer() {
        binding.playerView.player = player
        savedVolume = player!!.volume
        applyMute()
        player?.addListener(playerListener)
        player?.playWhenReady = true
    }

    private fun createPlayer() {
        // The hosting activity must implement SectionFormatter, or this cast throws.
        val formatter: SectionFormatter = requireActivity() as SectionFormatter
        player = ExoPlayer.Builder(requireContext()).build()
        val source: Uri = Uri.parse(formatter.format(SectionType.THANKS))
        val videoSource = HlsMediaSource
            .Factory(dataSourceFactory.dataSourceFactory)
            .createMediaSource(MediaItem.Builder().setUri(source).build())
        player?.setMediaSource(videoSource)
        player?.prepare()
    }

    private fun releasePlayer() {
        // Stops playback and detaches the listener before release; nulling player lets
        // onViewCreated build a fresh one if the view is recreated.
        player?.playWhenReady = false
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    // Once the video has finished, the player is released and the flow moves on.
    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // Player is nulled before the click, so the releasePlayer call inside
            // navigateToStandardFragment finds nothing to release and only navigates.
            if (playbackState == ExoPlayer.STATE_ENDED) {
                player?.release()
                player = null
                binding.actionButton.performClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
        if (Util.SDK_INT <= 23) {
            binding.playerView.onPause();
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.sendNewRegistrationFlowLandingV3("video_finished")
        analytics.sendScreenView(requireActivity(), ThanksFromNutritionistFragment::class.java.simpleName)
        player?.playWhenReady = true
        if (Util.SDK_INT <= 23) {
            binding.playerView.onResume();
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Player is null here if it was released while this fragment instance survived, because
        // onCreate does not run again for a new view.
        if (player == null) {
            createPlayer()
        }
        startPlayer()
        binding.toolbar.setNavigationOnClickListener { navigateBack(view, it) }
        binding.actionButton.setOnClickListener { navigateToStandardFragment(view, it) }
        // Replaces the toolbar listener set two lines above, so the toolbar's back action releases
        // the player before navigating up.
        binding.toolbar.setNavigationOnClickListener { navigateBackAfterStop(view, it) }
        viewModel.muted.observe(viewLifecycleOwner) { onMuteChanged(it) }
    }
}
