/*
 * Plays one item of a category list full screen and lets the user step through the list. On
 * activity creation it reads a position argument and fetches that item from the activity-scoped
 * category view model. It hands the item to the fragment's own view model for binding, replaces
 * any existing player with one attached through VideoPlayerManager, and streams the item's HLS
 * URL. The arrow icons fetch a neighboring item and pass it to playKonafuuni, which posts it,
 * reloads media on the same player and refreshes which arrows show. Playback pauses in onStop,
 * resumes in onResume, and the player is released in onDestroy.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryViewModel
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.formatting.navigateToRecipeFragment
import javax.inject.Inject
import logging.Logger
import androidx.navigation.Navigation
import app.links.findNavController
import app.video.player.VideoPlayerManager

/**
 *  Responsibilities:
 *   - updating the UI based on state
 *   - streaming media urls
 *   - Creating MediaSources
 */
@AndroidEntryPoint
class KonafuuniFullScreenFromCategoryFragment :
    Hilt_KonafuuniFullScreenFromCategoryFragment() {
    @Inject
    lateinit var playerManager: VideoPlayerManager
    private var player: ExoPlayer? = null
    private var mediaSource: MediaSource? = null
    /**
     * Activity-scoped, so the list and currentIndex are shared with other fragments in the same
     * activity.
     */
    private val categoryViewModel: KonafuunisByCategoryViewModel by activityViewModels()

    private fun createPlayer(): ExoPlayer {
        // Registers this fragment as the playback listener, so the onFirstReady, onReady,
        // onBuffering and onEnded overrides below drive the player view.
        return playerManager.attachFullScreenPlayer(binding.konafuuniFullVideoPlayer, true, this)
    }

    private fun loadMedia(konafuuni: Konafuuni) {
        val videoUri: Uri = Uri.parse(konafuuni.video.video_urls.hls)
        mediaSource = playerManager.createMediaSource(videoUri, null)
        // Setting a new source on the existing player replaces the current item, and prepare plus
        // playWhenReady start it once buffered; nothing happens while player is null.
        player?.setMediaSource(mediaSource!!)
        player?.prepare()
        player?.setPlayWhenReady(true)
        player?.addListener(playerManager.playerListener)
    }

    private fun onRecipeClick(view: View?) {
        val recipeId = viewModel.getRecipeId()
        // Without a recipe id the click does nothing.
        if (recipeId != null) {
            val recipe = viewModel.getRecipe()
            val directions = RecipeFragmentArgs.Builder(recipeId.toInt())
                .setSimpleRecipe(recipe)
                .build()
            this.view?.let { fragmentView ->
                fragmentView.findNavController()?.navigateToRecipeFragment(directions)
            }
        }
    }

    private fun onPreviousClick(view: View?) {
        playKonafuuni(categoryViewModel.moveNext())
    }

    private fun onNextClick(view: View?) {
        playKonafuuni(categoryViewModel.movePrevious())
    }

    private fun onBackClick(view: View?) {
        Navigation.findNavController(requireView()).navigateUp()
    }

    private fun releasePlayer() {
        // The null check keeps a second call, such as onDestroy after an earlier release, from
        // releasing the manager twice.
        if (player != null) {
            player?.release()
            player = null
            playerManager.release()
        }
    }

    override fun onReady() {
        binding.konafuuniFullVideoPlayer.hideProgressBar()
    }

    override fun onBuffering() {
        binding.konafuuniFullVideoPlayer.showProgressBar()
    }

    override fun onEnded() {
        Logger.log("onMediaEnd")
        binding.konafuuniFullVideoPlayer.showEndState()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = KonafuuniFullScreenFromCategoryFragmentArgs.fromBundle(arguments ?: Bundle())
        val playPosition = args.position
        val konafuuni = categoryViewModel.getKonafuuniAt(playPosition)

        viewModel.setKonafuuni(konafuuni)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Clears any player left over from an earlier onActivityCreated before attaching a new
        // one.
        releasePlayer()
        player = createPlayer()
        loadMedia(konafuuni)
        // This runs after loadMedia, so the view receives a player that already has its source.
        binding.konafuuniFullVideoPlayer.setPlayer(player!!)

        // Must be set before updateControls, which reads it to choose arrow visibility.
        categoryViewModel.currentIndex = playPosition

        binding.controlLayout.setOnClickListener { onRecipeClick(it) }

        updateControls()

        // Set click listeners for navigation
        binding.firstIconText.setOnClickListener { onPreviousClick(it) }
        binding.secondIconText.setOnClickListener { onNextClick(it) }
        binding.closeIcon.setOnClickListener { onBackClick(it) }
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
            KonafuuniFullScreenFromCategoryFragment::class.java.simpleName
        )
    }

    override fun onStop() {
        super.onStop()
        binding.konafuuniFullVideoPlayer.pausePlayback()
    }

    override fun onFirstReady() {
        Logger.log("onMediaStart")
        binding.konafuuniFullVideoPlayer.resumePlayback()
    }

    /**
     * With 5 items, index 0 shows only the first icon, index 4 shows only the second, and 1 to 3
     * show both.
     */
    fun updateControls() {
        val currentIndex = categoryViewModel.currentIndex
        // Branches are tested in order, so when currentIndex is 0 and the count is also 0, the
        // first branch wins.
        when {
            currentIndex == 0 ->
                setControlsVisibility(secondControlIcon = false, firstControlIcon = true)
            currentIndex == categoryViewModel.getKonafuunisCount() ->
                setControlsVisibility(secondControlIcon = true, firstControlIcon = false)
            else ->
                setControlsVisibility(secondControlIcon = true, firstControlIcon = true)
        }
    }

    fun playKonafuuni(konafuuni: Konafuuni) {
        // Posts the item so bound views update, then loads it into the same player instead of
        // creating a new one.
        viewModel.postKonafuuni(konafuuni)
        loadMedia(konafuuni)
        updateControls()
        binding.konafuuniFullVideoPlayer.playFromStill()
    }
}
