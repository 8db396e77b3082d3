/*
 * Shows the sample-recipe step of the registration flow, with the view model bound to the layout
 * and a recipe list fed from its sampleRecipes flow. Hilt fills the injected fields before
 * onViewCreated first reads the lazy view model. Sound state observed from the view model is
 * turned into mute or unmute commands for the PlaybackController. Every observer and collector is
 * tied to the view lifecycle, so none outlives the view.
 */
package com.lorderel.android.syreren.registration.ui.sample_recipe

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.databinding.SampleRecipeBinding as FragmentSampleRecipeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.links.navigateToSupportRequests
import playback.PlaybackCommand
import playback.PlaybackController
import registration.storage.RegistrationPrefs
import app.datetime.ViewPoolCache

@AndroidEntryPoint
class SampleRecipeFragment : Hilt_SampleRecipeFragment(R.layout.fragment_sample_recipe) {

    companion object

    @Inject
    lateinit var viewModelFactory: SampleRecipeViewModel.AssistedFactory

    @Inject
    lateinit var viewPool: ViewPoolCache

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var dispatcher: PlaybackController

    /**
     * The lambda runs lazily on first access, which is in onViewCreated, so requireContext() only
     * runs once the fragment is attached; the controller's isMuted and the stored dietary concern
     * id are read once at that moment and passed as isSoundEnabled and dietaryConcernId.
     */
    private val viewModel: SampleRecipeViewModel by viewModels {
        SampleRecipeViewModel.createFactory(
            viewModelFactory,
            dispatcher.isMuted,
            spf.getDietaryConcernId(requireContext())
        )
    }

    private val binding by fragmentDataBinding<FragmentSampleRecipeBinding>()

    /**
     * Created with the fragment, not its view, so the same instance and its last recipes list are
     * attached again after the view is recreated.
     */
    private val controller = RecipeController()

    private fun setupRecyclerView() = binding.recyclerView.apply {
        // The pool comes from an injected cache keyed by this fragment, so its item views can be
        // reused.
        setRecycledViewPool(viewPool.getViewPool(this@SampleRecipeFragment))
        setController(controller)
        layoutManager = LinearLayoutManager(requireContext())
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Sent on every onScrolled callback, so one drag sends many identical events.
                analytics.sendRegistrationFlowClickV3("sample_recipes_carousel", "viewItem")
                binding.recyclerView.invalidateItemDecorations()
            }
        })

    }


    private fun onMuteChanged(muted: Boolean) {
        val command = if (muted) PlaybackCommand.MUTE else PlaybackCommand.UNMUTE
        // Launched in the view's scope, so a send still pending when the view is destroyed is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            dispatcher.sendCommand(command)
        }

    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    private fun onSupportClick(view: View) {
        analytics.sendClickRegistrationSupportRequest()
        findNavController().navigateToSupportRequests(false)
    }

    private fun onNextClick(view: View) {
        // Writes this class's simple name to the prefs before navigating, so the value is stored
        // by the time the next destination opens.
        spf.setDispClass(requireContext(), SampleRecipeFragment::class.java.simpleName)
        findNavController().navigate(SampleRecipeFragmentDirections.actionToNext())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the support screen, so the landing event
        // can be sent more than once per visit.
        analytics.sendNewRegistrationFlowLandingV3("sample_recipes")
        analytics.sendScreenView(requireActivity(), javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so LiveData used in the layout bindings updates with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.includedBinding.toolbar.setNavigationOnClickListener(::navigateBack)
        binding.includedBinding.supportButton.setOnClickListener(::onSupportClick)
        binding.button.setOnClickListener(::onNextClick)

        // Each value of soundState becomes MUTE when true and UNMUTE when false.
        viewModel.soundState.observe(viewLifecycleOwner, ::onMuteChanged)

        // A resource with a null body or a null list clears the list. flowOn moves everything
        // upstream of it, this onEach included, to Dispatchers.Default, and launchIn collects
        // until the view is destroyed.
        viewModel.sampleRecipes
            .onEach { resource ->
                controller.recipes = resource.body()?.sampleRecipes ?:  emptyList()
            }.flowOn(Dispatchers.Default)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        setupRecyclerView()
    }
}
