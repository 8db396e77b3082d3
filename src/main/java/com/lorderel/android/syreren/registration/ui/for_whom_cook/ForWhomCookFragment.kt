/*
 * Runs a registration step where the user picks a profile icon and a nickname before moving on.
 * The fragment binds a view model built from an injected factory and the playback controller's
 * mute state. It passes that view model any icon returned through the back stack's saved state,
 * and opens a nickname picker or the icon screen on taps. Sound changes observed from the view
 * model are sent to the playback controller as mute or unmute commands. The next button saves the
 * icon and nickname only when the view model reports an empty nickname hint; otherwise it shows
 * the hint in a snackbar.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.data.enums.NickNames
import com.lorderel.android.data.model.SecureDravaZoIcon
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.databinding.ForWhomCookBinding as FragmentForWhomCookBinding
import com.lorderel.android.util.ui.SnackbarHelper
import app.links.navigateToSupportRequests
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import playback.PlaybackCommand
import playback.PlaybackController
import registration.storage.RegistrationPrefs

@AndroidEntryPoint
class ForWhomCookFragment :
    Hilt_ForWhomCookFragment(R.layout.fragment_for_whom_cook) {

    @Inject
    lateinit var viewModelFactory: ForWhomCookViewModel.AssistedFactory

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var dispatcher: PlaybackController

    private val binding: FragmentForWhomCookBinding by fragmentDataBinding()
    /**
     * The factory lambda runs when the view model is first created, so the mute state read at that
     * moment becomes its starting value.
     */
    private val viewModel: ForWhomCookViewModel by viewModels {
        ForWhomCookViewModel.provideFactory(viewModelFactory, dispatcher.isMuted)
    }

    // Icon handed back by the profile icon screen through the saved state
    private val selectedProfileIcon: SecureDravaZoIcon?
        get() = findNavController().currentBackStackEntry?.savedStateHandle?.get<SecureDravaZoIcon>("ProfileIconSelectFragmentSelectedIcon")

    override fun onResume() {
        super.onResume()
        analytics.sendNewRegistrationFlowLandingV3("profile_initial")
        analytics.sendScreenView(requireActivity(), ForWhomCookFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        // Registering the view model with the view lifecycle, not the fragment lifecycle, limits
        // its callbacks to the time the view exists.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // This runs on every view creation, including a return from the icon screen, so a returned
        // icon reaches the view model; null is passed when none was stored.
        viewModel.selectProfileIcon(selectedProfileIcon)

        binding.toolbar.toolbar.setNavigationOnClickListener(::onBackClick)
        binding.toolbar.headerImage.setOnClickListener(::onSupportClick)

        viewModel.soundEnabled.observe(viewLifecycleOwner, ::onMuteChanged)
        binding.skipText.setOnClickListener(createWhoEatsClickListener())
        binding.bottomView.setOnClickListener(createWhoEatsClickListener())
        binding.photoView.setOnClickListener(createPortraitClickListener())
        binding.photoEdit.setOnClickListener(createPortraitClickListener())
        binding.nextButton.setOnClickListener(::onNextClick)
    }

    private fun createPortraitClickListener() =
        View.OnClickListener(::onPortraitClick)

    private fun onPortraitClick(view: View) {
        analytics.sendRegistrationFlowClickV3("select_portrait_button")

        val arg = ForWhomCookFragmentDirections.actionToSelectIcon()
        // The current choice, possibly null, becomes the navigation argument for the icon screen.
        arg.secureDravaZoIcon = viewModel.selectedProfileIcon.value

        findNavController().navigate(arg)
    }

    private fun createWhoEatsClickListener() =
        View.OnClickListener(::onWhoEatsClick)

    private fun onWhoEatsClick(view: View) {
        analytics.sendRegistrationFlowClickV3("select_who_eats_button")

        // indexOf gives -1 when no nickname is selected or it is not an enum value; the negative
        // action calls reset on the view model.
        NickNamePicker.Builder(this)
            .setDefaultIndex(NickNames.values().indexOf(viewModel.selectedNickName))
            .setPositiveListener { viewModel.selectNickName(it) }
            .setNegativeListener { viewModel.reset() }
            .build()
            .show(childFragmentManager, "NickNamePicker")
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onSupportClick(view: View) {
        analytics.sendClickRegistrationSupportRequest()

        findNavController().navigateToSupportRequests(false)
    }

    private fun onMuteChanged(enabled: Boolean) {
        val command = if (enabled) PlaybackCommand.MUTE else PlaybackCommand.UNMUTE
        // The command is sent in a coroutine tied to the view lifecycle, so it is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            dispatcher.sendCommand(command)
        }
    }

    private fun onNextClick(view: View) {

        // A null flag counts as not empty, so the snackbar shows the hint, or an empty string when
        // the hint is null.
        if (viewModel.nickNameHintEmpty.value != true) {
            SnackbarHelper.showSnackbar(requireView(), viewModel.nickNameHintValue.value.orEmpty())
        } else {
            // The nickname label must be non-null here or the !! throws; the icon id is null when
            // no icon is selected.
            spf.saveIconAndNickName(
                requireContext(), viewModel.selectedProfileIcon.value?.id, viewModel.nickNameLabel.value!!)

            // The display class is recorded only if the prefs report a stored nickname after the
            // save.
            if (spf.hasNickName(requireContext())) {
                spf.setDispClass(requireContext(), ForWhomCookFragment::class.java.simpleName)
            }

            findNavController().navigate(ForWhomCookFragmentDirections.actionToNext())
        }
    }

    companion object
}
