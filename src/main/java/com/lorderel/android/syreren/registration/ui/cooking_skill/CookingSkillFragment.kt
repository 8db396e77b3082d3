/*
 * Runs the cooking-skill step of registration. Its view model comes from an assisted factory and
 * receives the player's current mute flag. onViewCreated binds the layout and wires the next, back
 * and support clicks. It also observes the view model's sound state and sends mute or unmute
 * commands to the PlaybackController. Next saves the chosen skill, records this screen's class
 * name once a skill is stored, and navigates on.
 */
package com.lorderel.android.syreren.registration.ui.cooking_skill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CookingSkillBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lorderel.android.data.enums.SkillLevel
import playback.PlaybackCommand
import playback.PlaybackController
import app.ui.models.LayoutIds
import registration.storage.RegistrationPrefs
import app.links.navigateIfActionAvailable
import app.links.navigateToSupportRequests

@AndroidEntryPoint
class CookingSkillFragment : Hilt_CookingSkillFragment(LayoutIds.layoutFragmentCookingSkill)  {

    @Inject
    lateinit var viewModelFactory: CookingSkillViewModel.AssistedFactory

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var dispatcher: PlaybackController

    /**
     * Built lazily on first access in onViewCreated, after Hilt has injected the factory and
     * dispatcher.
     */
    private val viewModel: CookingSkillViewModel by viewModels {
        CookingSkillViewModel.provideFactory(
            assistedFactory = viewModelFactory,
            initialSoundEnabled = dispatcher.isMuted
        )
    }

    /**
     * Sent on every resume, including a return from the support screen, not just on first display.
     */
    override fun onResume() {
        super.onResume()
        analytics.sendNewRegistrationFlowLandingV3("cooking_skill")
        analytics.sendScreenView(requireActivity(), CookingSkillFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CookingSkillBinding.bind(view).apply {
            // Lets LiveData bound in the layout update and stop with the view's lifecycle rather
            // than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)

            nextButton.setOnClickListener { v -> onNextClick(v) }
            toolbarInclude.toolbar.setNavigationOnClickListener { v -> onBackClick(v) }
            toolbarInclude.headerImage.setOnClickListener { v -> onSupportClick(v) }
        }

        // LiveData also delivers its current value when observing starts, so a command is sent
        // once as soon as the view is shown.
        viewModel.soundEnabled.observe(viewLifecycleOwner) { onMuteChanged(it) }
        viewModel.selectedSkillState.observe(viewLifecycleOwner) { logItem(it) }
    }

    /**
     * Expects a skill to be selected, because selectedSkillState.value is read as non-null.
     */
    private fun onNextClick(v: View) {
        spf.setCookingSkill(
            requireContext(),
            viewModel.selectedSkillState.value!!
        )

        // The display class is recorded only when hasCookingSkill reports true after the save
        // above.
        spf.hasCookingSkill(
            requireContext()
        ).takeIf { it }?.run {
            spf.setDispClass(
                requireContext(),
                CookingSkillFragment::class.java.simpleName
            )
        }
        findNavController().navigateIfActionAvailable(
            CookingSkillFragmentDirections.actionToNext()
        )
    }

    private fun onBackClick(v: View) {
        findNavController().navigateUp()
    }

    private fun onSupportClick(v: View) {
        analytics.sendClickRegistrationSupportRequest()
        findNavController().navigateToSupportRequests(false)
    }

    private fun onMuteChanged(value: Boolean) {
        val command = if(value) PlaybackCommand.MUTE else PlaybackCommand.UNMUTE
        // The send runs in the view's lifecycle scope, so an unfinished send is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            dispatcher.sendCommand(command)
        }
    }

    private fun logItem(item: SkillLevel) {
        item.toString()
    }

    companion object
}
