/*
 * Plays a service description movie and lets the user flip between two buttons overlaid on the
 * player. The view model prepares the source and player, then publishes the player through
 * LiveData, which the fragment attaches to its player view. Button taps post a boolean to
 * retryState, and its observer sets the volume and swaps which button is visible. A true value
 * from retryFlow runs the preparation again, and non-null error messages appear in a snackbar.
 */
package com.lorderel.android.syreren.registration.pre

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.databinding.IconPlayerBaseBinding as FragmentServiceDescriptionMovieBinding
import app.datetime.SectionFormatter
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import logging.Logger

@AndroidEntryPoint
class ServiceDescriptionMovieFragment() : Hilt_ServiceDescriptionMovieFragment(R.layout.fragment_service_description_movie) {

    private val binding: FragmentServiceDescriptionMovieBinding by fragmentDataBinding()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val viewModel: ServiceDescriptionMovieViewModel by viewModels()

    private fun attachPlayer(player: Player?) {
        // A null player is also assigned, which leaves the view with no player.
        binding.playerView.player = player
    }

    private fun initViewModel() {
        // The host activity must be a SectionFormatter, or this cast throws ClassCastException.
        val activity= requireActivity() as SectionFormatter
        // Source is prepared before the player, and the retry path repeats this same order.
        viewModel.apply {
            prepareSource(activity)
            preparePlayer(requireContext())
        }
    }

    /**
     * Exactly one of the two buttons is visible: true shows only disagree_button, false shows only
     * agree_button.
     */
    private fun toggleButtons(isDisagree: Boolean) {
        if (isDisagree) {
            binding.playerView.findViewById<View>(R.id.agree_button).visibility = View.GONE
            binding.playerView.findViewById<View>(R.id.disagree_button).visibility = View.VISIBLE
        } else {
            binding.playerView.findViewById<View>(R.id.agree_button).visibility = View.VISIBLE
            binding.playerView.findViewById<View>(R.id.disagree_button).visibility = View.GONE
        }
    }

    private fun bindClickListeners() {
        binding.playerView.findViewById<View>(R.id.agree_button).setOnClickListener {
            // postValue delivers asynchronously, so the volume and visibility change once the
            // observer below runs.
            viewModel.retryState.postValue(true)
        }

        binding.playerView.findViewById<View>(R.id.disagree_button).setOnClickListener {
            viewModel.retryState.postValue(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Registered on the fragment lifecycle, so the view model receives fragment events, not
        // view events.
        lifecycle.addObserver(viewModel)
        initViewModel()

        viewModel.apply {
            player.observe(viewLifecycleOwner) { player -> attachPlayer(player) }

            retryState.observe(viewLifecycleOwner) {
                viewModel.setVolume(it)
                toggleButtons(it)
            }

            // Re-prepares the source and the player whenever a retry is requested
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                retryFlow.collect {
                    // False emissions are ignored, so only true re-prepares.
                    if (it) {
                        Logger.i("viewModel.retry = $it")
                        initViewModel()
                    }
                }
            }

            bindClickListeners()

            binding.icon.setOnClickListener {
                findNavController().popBackStack()
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.errorHandler.errorMessage.collect {
                    // A null message means there is no error to show.
                    if (it != null) SnackbarHelper(view, it)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and below, the player view is paused and resumed here rather than elsewhere.
        if (Util.SDK_INT <= 23) {
            binding.playerView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.apply {
            // Screen view and landing events are sent on every resume, so returning to this screen
            // reports them again.
            sendScreenView(requireActivity(), ServiceDescriptionMovieFragment::class.java.simpleName)
            sendNewRegistrationFlowLandingV3("check_how_to_movie")
        }
        if (Util.SDK_INT <= 23) {
            binding.playerView.onResume()
        }
    }

}
