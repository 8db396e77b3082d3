/*
 * Provides the shared base for full-screen video screens: it inflates the full-screen layout into
 * a data binding, reports a screen view to analytics on each resume, and reacts to player
 * callbacks. It resumes playback on first readiness, hides or shows the progress bar when ready or
 * buffering, and shows the end state when playback finishes. Since binding is lateinit,
 * onCreateView must run before any callback or setControlsVisibility touches it.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.FullScreenVideoBindingBase
import javax.inject.Inject
import logging.Logger
import app.video.player.VideoPlayerManager
import com.lorderel.android.syreren.R

@AndroidEntryPoint
abstract class KonafuuniFullScreenFragment : Hilt_KonafuuniFullScreenFragment(), VideoPlayerManager.PlaybackListener {
    /**
     * Scoped to this fragment, so each full-screen instance gets its own view model.
     */
    val viewModel: KonafuuniFullScreenViewModel by viewModels()

    lateinit var binding: FullScreenVideoBindingBase

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_konafuuni_full_screen, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Uses the runtime class name, so a subclass reports under its own name.
        analytics.sendScreenView(requireActivity(), this.javaClass.simpleName)
    }

    override fun onFirstReady() {
        Logger.log("onMediaStart")
        binding.konafuuniFullVideoPlayer.resumePlayback()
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

    fun setControlsVisibility(secondControlIcon: Boolean, firstControlIcon: Boolean) {
        // Toggle the visibility of your controls based on state
        binding.secondIconText.visibility = if (secondControlIcon) View.VISIBLE else View.INVISIBLE
        binding.firstIconText.visibility = if (firstControlIcon) View.VISIBLE else View.INVISIBLE
    }
}
