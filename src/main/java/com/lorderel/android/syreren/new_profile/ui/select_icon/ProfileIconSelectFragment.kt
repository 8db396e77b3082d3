/*
 * Lets the user pick a profile icon from a three-column grid and passes the choice to a shared
 * onboarding store. The view model's icon items feed a controller that supplies the grid's adapter
 * and span sizes. Saving emits the selected icon to the store and leaves the screen. A collector
 * on the store's icon flow reselects the stored icon once the view model's mapped icons have
 * loaded.
 */
package com.lorderel.android.syreren.new_profile.ui.select_icon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.databinding.fragmentDataBinding
import com.lorderel.android.data.model.Icon
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.binding3.FragmentMypageProfileIconSelectBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.onboarding.state.OnboardingAnswersStore

@AndroidEntryPoint
class ProfileIconSelectFragment : Hilt_ProfileIconSelectFragment(R.layout.fragment_mypage_profile_icon_select){

    companion object

    @Inject
    lateinit var shareItems: OnboardingAnswersStore

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    private val binding by fragmentDataBinding<FragmentMypageProfileIconSelectBinding>()
    private val viewModel by viewModels<ProfileIconSelectViewModel>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        analytics.sendScreenView(requireActivity(), ProfileIconSelectFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val profileIconSelectController = ProfileIconSelectController(viewModel)

        binding.iconRecycler.adapter = profileIconSelectController.adapter
        val manager = GridLayoutManager(context, 3)
        // The controller's lookup sets how many of the three spans each item takes.
        manager.spanSizeLookup = profileIconSelectController.spanSizeLookup
        binding.iconRecycler.layoutManager = manager

        viewModel.iconItems.observe(viewLifecycleOwner) { item ->
            profileIconSelectController.setData(item)
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.saveButton.setOnClickListener {
            // The emit runs in the view model's scope, and popBackStack below is called without
            // waiting for it. With no selection, nothing is emitted.
            viewModel.viewModelScope.launch {
                viewModel.getSelectedIcon()?.let {
                    val icon = Icon(it.id, it.gender, it.photo_urls)
                    shareItems.emitIcon(icon)
                }
            }
            findNavController().popBackStack()
        }

        observeShareItems()
    }

    private fun observeShareItems() {
        // Collection is suspended while the view is below STARTED and is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            shareItems.icon.collect { icon ->
                // Wait until the icon list has been loaded
                while (viewModel.mappedIcons.value == null) delay(100)
                // The loop above ensures the list is loaded. find returns the first icon with the
                // same id, or null.
                val matchingIcon = viewModel.mappedIcons.value!!.find { it.id == icon.id }

                // Select the matching icon, or clear the selection if none matches
                matchingIcon.let {
                    viewModel.setSelectedIcon(it)
                }
            }
        }
    }

}
