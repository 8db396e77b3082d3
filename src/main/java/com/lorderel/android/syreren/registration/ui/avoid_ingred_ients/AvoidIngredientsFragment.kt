/*
 * Shows the registration step where the user picks allergens from a three-column grid, using
 * AvoidIngredientsViewModel as the layout's presenter. The view model is built with the playback
 * controller's current mute state. Its soundData values go back to that controller as mute or
 * unmute commands. Allergen lists from allergensFlow are handed to an AllergenController that
 * drives the grid, and the next button saves the choices and moves on.
 */
package com.lorderel.android.syreren.registration.ui.avoid_ingred_ients

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.databinding.AvoidIngredientsBinding as FragmentAvoidIngredientsBinding
import app.datetime.Resettable as SetAllergen
import app.datetime.ViewPoolCache
import app.datetime.throttleClicks
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.links.navigateToSupportRequests
import logging.Logger
import playback.PlaybackCommand
import playback.PlaybackController
import registration.storage.RegistrationPrefs

@AndroidEntryPoint
class AvoidIngredientsFragment : Hilt_AvoidIngredientsFragment(R.layout.fragment_avoid_ingredients) {

    @Inject
    lateinit var viewModelFactory: AvoidIngredientsViewModel.AssistedFactory

    /**
     * Assigned in onViewCreated before setupRecyclerView runs; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: AllergenController

    @Inject
    lateinit var viewPool: ViewPoolCache

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var dispatcher: PlaybackController

    private val binding: FragmentAvoidIngredientsBinding by fragmentDataBinding()

    /**
     * The factory lambda runs when the view model is first created, so the view model starts from
     * whatever dispatcher.isMuted holds at that moment.
     */
    private val viewModel: AvoidIngredientsViewModel by viewModels {
        AvoidIngredientsViewModel.provideFactory(viewModelFactory, dispatcher.isMuted)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.setRecycledViewPool(viewPool.getViewPool(this))
        binding.recyclerView.setController(controller)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
    }

    /**
     * Runs on every resume, including a return from a later screen, so these analytics events can
     * fire more than once per visit.
     */
    override fun onResume() {
        super.onResume()
        analytics.sendNewRegistrationFlowLandingV3("food_allergy")
        analytics.sendScreenView(requireActivity(), AvoidIngredientsFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.presenter = viewModel

        controller = AllergenController(viewModel, viewLifecycleOwner)

        // Throttled clicks start work that waits until the view is resumed. The work resets the
        // activity, saves the allergies, records this screen's class name in RegistrationPrefs and
        // only then navigates.
        binding.nextButton.throttleClicks {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                (activity as SetAllergen).reset()
                viewModel.saveAllergies(requireContext())
                spf.setDispClass(requireContext(), AvoidIngredientsFragment::class.java.simpleName)
                findNavController().navigate(AvoidIngredientsFragmentDirections.actionToNext())
            }
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.soundData.observe(viewLifecycleOwner) {
            // true becomes MUTE and false becomes UNMUTE; the command is sent from a coroutine
            // tied to the view's lifecycle.
            val command = if (it) PlaybackCommand.MUTE else PlaybackCommand.UNMUTE
            viewLifecycleOwner.lifecycleScope.launch {
                dispatcher.sendCommand(command)
            }
        }

        // For each response, every later loading emission copies the body's allergens into the
        // controller; a null body or null list leaves the previous list in place. An upstream
        // exception is logged and ends this collection.
        viewModel.allergensFlow
            .onEach { result ->
                viewModel.loading
                    .onEach {
                        result.body()?.allergens?.let { allergens ->
                            controller.allergens = allergens
                        }
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
            .catch {
                Logger.logError(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The toolbar's back arrow returns to the previous destination on the back stack.
        binding.toolbarInclude.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbarInclude.headerImage.setOnClickListener {
            // Logs the support tap before opening support requests.
            analytics.sendClickRegistrationSupportRequest()
            findNavController().navigateToSupportRequests(false)
        }

        // Runs last, so the controller it attaches is already built.
        setupRecyclerView()
    }

    companion object
}
