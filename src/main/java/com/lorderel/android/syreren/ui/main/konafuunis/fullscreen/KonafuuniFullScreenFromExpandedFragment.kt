/*
 * Plays one item's HLS video full screen and lets the user step to the previous or next item, open
 * its recipe, or go back. The activity-scoped KonaFuuniViewModel supplies the current item, its
 * neighbours and a map of saved playback positions, while a separate full-screen view model holds
 * the item shown in the bound layout. onActivityCreated builds the player, loads the first video
 * and wires the buttons, and changeVideo repeats the load for later items. onStop writes the
 * playback position into the shared map and loadVideo seeks back to it. The remaining overrides
 * toggle the progress bar and end state, and onDestroy releases the player.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.syreren.ui.main.home.konafuuni.KonaFuuniViewModel
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import androidx.navigation.findNavController
import app.formatting.navigateToRecipeFragment
import app.video.player.VideoPlayerManager

@AndroidEntryPoint
class KonafuuniFullScreenFromExpandedFragment :
    Hilt_KonafuuniFullScreenFromExpandedFragment() {

    /**
     * Scoped to the activity, so the selection and the position map outlive this fragment and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: KonaFuuniViewModel by activityViewModels()

    @Inject
    lateinit var playerManager: VideoPlayerManager

    /**
     * Null until onActivityCreated and again after releasePlayer, which is why most uses go
     * through safe calls.
     */
    private var player: ExoPlayer? = null

    private var mediaSource: MediaSource? = null

    private fun createPlayer(): ExoPlayer =
        playerManager.attachFullScreenPlayer(
            binding.konafuuniFullVideoPlayer,
            autoPlay = true,
            this,
        )

    private fun loadVideo(konafuuni: Konafuuni) {
        mediaSource = playerManager.createMediaSource(
            Uri.parse(konafuuni.video.video_urls.hls),
            null,
        )
        // The assertion holds because mediaSource was assigned on the line above.
        player?.setMediaSource(mediaSource!!)
        player?.prepare()
        player?.setPlayWhenReady(true)
        player?.addListener(playerManager.playerListener)
        val selectedPosition = viewModel.getSelectedPosition()
        // With no selection the video starts from the beginning; with one, an entry missing from
        // the map seeks to 0. For example, if onStop stored 12000 under key 3, reopening with
        // selection 3 resumes at 12 seconds.
        if (selectedPosition != null) {
            // Resume from the position stored for the selected item
            player?.seekTo(viewModel.getKonafuuniMap()[selectedPosition.toInt()] ?: 0L)
        }
    }

    private fun onRecipeClick(view: View) {
        // Uses the item last set or posted on the full-screen view model; if it has no recipe id,
        // nothing happens.
        fullScreenViewModel.getRecipeId()?.let {
            view.findNavController().navigateToRecipeFragment(
                RecipeFragmentArgs.Builder(it).build()
            )
        }
    }

    private fun onPreviousClick(view: View) {
        changeVideo(viewModel.getPreviousKonafuuni())
    }

    private fun onNextClick(view: View) {
        changeVideo(viewModel.getNextKonafuuni())
    }

    private fun onBackClick(view: View) {
        // Set on the activity-scoped view model before popping, so the flag outlives this
        // fragment.
        viewModel.setAutoPlay(true)
        requireView().findNavController().popBackStack()
    }

    private fun releasePlayer() {
        // Runs only while a player exists, so a second call releases nothing and skips
        // playerManager.release.
        player?.apply {
            release()
            player = null
            playerManager.release()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val konafuuni = viewModel.getCurrentKonafuuni()
        // setValue updates at once, so the binding set just below already sees this item.
        fullScreenViewModel.setKonafuuni(konafuuni)
        binding.viewModel = fullScreenViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        player = createPlayer()
        loadVideo(konafuuni)
        // Non-null because createPlayer returned it two lines earlier.
        binding.konafuuniFullVideoPlayer.setPlayer(player!!)
        binding.recipeButton.setOnClickListener(::onRecipeClick)
        updateNavigation()
        binding.previousButton.setOnClickListener(::onPreviousClick)
        binding.nextButton.setOnClickListener(::onNextClick)
        binding.backButton.setOnClickListener(::onBackClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        binding.konafuuniFullVideoPlayer.resumePlayback()
        analytics.sendScreenView(
            requireActivity(),
            KonafuuniFullScreenFromExpandedFragment::class.java.simpleName,
        )
    }

    override fun onStop() {
        super.onStop()
        binding.konafuuniFullVideoPlayer.pausePlayback()
        // Saved on every stop under the selected position, which is the same key loadVideo reads;
        // with no selection nothing is stored.
        val selectedPosition = viewModel.getSelectedPosition()
        if (selectedPosition != null) {
            viewModel.getKonafuuniMap()[selectedPosition.toInt()] =
                player?.currentPosition ?: 0L
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Catch back button presses
        val retFun = { view: View, keyCode: Int, event: KeyEvent? ->
            // Back button click
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                viewModel.setAutoPlay(true)
            }
            false
        }
        view.setOnKeyListener(retFun)
        // Key events only reach a focused view, so the root must be focusable in touch mode and
        // take focus for the listener to fire.
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }

    override fun onReady() {
        // Undoes the progress bar shown by onBuffering.
        binding.konafuuniFullVideoPlayer.hideProgressBar()
    }

    override fun onFirstReady() {
        Logger.log("onMediaStart")
    }

    override fun onBuffering() {
        binding.konafuuniFullVideoPlayer.showProgressBar()
    }

    override fun onEnded() {
        Logger.log("onMediaEnd")
        binding.konafuuniFullVideoPlayer.showEndState()
    }

    fun updateNavigation() {
        val index = viewModel.getCurrentIndex()
        when {
            index == 0 -> setControlsVisibility(nextEnabled = false, prevEnabled = true)
            index == viewModel.getKonafuuniCount() -> setControlsVisibility(
                nextEnabled = true,
                prevEnabled = false
            )
            else -> setControlsVisibility(nextEnabled = true, prevEnabled = true)
        }
    }

    fun changeVideo(konafuuni: Konafuuni) {
        // postValue applies the item later on the main thread, so getRecipeId can return the
        // previous item until that dispatch runs.
        fullScreenViewModel.postKonafuuni(konafuuni)
        loadVideo(konafuuni)
        updateNavigation()
    }

}
