/*
 * Shows one video full screen by attaching the player held in the activity-scoped VideoViewModel
 * to this view while the fragment is resumed, and detaching it on pause. onViewCreated binds the
 * layout, passes the navigation argument and the view model to the binding, and wires the click
 * handlers. The handlers replay, toggle mute, open the recipe or navigate up. onResume resumes
 * playback and logs a screen view. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.lorderel.android.syreren.home.new_home.basics

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.binding5.LayoutIds
import app.links.navigateToRecipeDetail
import res.ViewIds as PlayerViewIds
import ui.VideoItemBinding

@AndroidEntryPoint
class VideoFullScreenFragment : Hilt_VideoFullScreenFragment(LayoutIds.fragment_video_full_screen) {
    companion object
    /**
     * Scoped to the activity, so the player and its saved position outlive this fragment's view.
     */
    private val viewModel by activityViewModels<VideoViewModel>()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper


    private var binding: VideoItemBinding? = null

    private val args: VideoFullScreenFragmentArgs by navArgs()

    /**
     * Throws if read outside the onViewCreated to onDestroyView window. The lifecycle callbacks
     * below rely on that window.
     */
    private val getBinding get() = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.pausePlayback()
        // Detached while paused; onResume attaches the player again.
        getBinding.playerView.player = null
    }

    override fun onResume() {
        super.onResume()
        getBinding.playerView.player = viewModel.player
        // Uses the default mute = true, so each resume mutes the player. If playback has ended, it
        // returns early without seeking.
        viewModel.updatePlayback()
        analytics.sendScreenView(requireActivity(), VideoFullScreenFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = VideoItemBinding.bind(view)

        getBinding.lifecycleOwner = viewLifecycleOwner
        getBinding.setViewModel(viewModel)
        getBinding.setKonafuuni(args.konafuuni)
        getBinding.expandedView.setLifecycleOwner(viewLifecycleOwner)
        getBinding.expandedView.setOnClickListener(::onVideoClick)
        getBinding.thumbnail.setOnClickListener(::onReplayClick)
        getBinding.playerView.findViewById<View>(PlayerViewIds.muteButton)
            .setOnClickListener(::onMuteClick)
        // Adds underline to the existing paint flags instead of replacing them.
        getBinding.titleText.paintFlags = getBinding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        getBinding.titleText.setOnClickListener(::onRecipeClick)
        getBinding.playIcon.setOnClickListener(::onBackClick)
        // Sets the icons from the player's current volume once the views exist.
        updateMuteIcon()
    }

    // Intentionally does nothing.
    private fun onVideoClick(view: View) {

    }

    private fun onReplayClick(view: View) {
        viewModel.restart()
    }

    private fun onMuteClick(view: View) {
        viewModel.toggleMute()
        // Redraws the icons from the new volume right after toggling it.
        updateMuteIcon()
    }

    private fun onRecipeClick(view: View) {
        val navController = findNavController()
        navController.navigateToRecipeDetail(requireContext(), args.konafuuni.recipe_id)
    }
    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }
    private fun updateMuteIcon() {
        val playerView = getBinding.playerView
        // Only a volume of exactly zero counts as muted; any other value shows the unmuted icon.
        if (viewModel.player.volume==0F) {
            playerView.findViewById<View>(PlayerViewIds.mutedIcon).visibility = View.VISIBLE
            playerView.findViewById<View>(PlayerViewIds.unmutedIcon).visibility = View.GONE
        } else {
            playerView.findViewById<View>(PlayerViewIds.mutedIcon).visibility = View.GONE
            playerView.findViewById<View>(PlayerViewIds.unmutedIcon).visibility = View.VISIBLE
        }
    }
}
