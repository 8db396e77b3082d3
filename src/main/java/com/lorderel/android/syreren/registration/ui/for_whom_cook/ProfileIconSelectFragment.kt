/*
 * Screen for picking a profile icon: the view model supplies the icon items and acts as the click
 * callbacks for the grid controller, while the fragment observes the items and feeds them to the
 * controller. On confirm, the selected icon is written into the previous back stack entry's saved
 * state and the screen navigates up; the toolbar's back arrow leaves without writing anything.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.databinding.ProfileIconSelectBinding as FragmentProfileIconSelectBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.fragmentDataBinding
import javax.inject.Inject

@AndroidEntryPoint
class ProfileIconSelectFragment : Hilt_ProfileIconSelectFragment(
    R.layout.fragment_profile_icon_select
) {

    private val viewModel by viewModels<ProfileIconSelectViewModel>()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper
    private val binding by fragmentDataBinding<FragmentProfileIconSelectBinding>()

    private val args: ProfileIconSelectFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()

        // Sent on every resume, not only on first display.
        analytics.sendScreenView(requireActivity(), javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Preselects the icon passed in the navigation arguments unless the view model already
        // holds a choice.
        if (viewModel.getSelectedIcon() == null) {
            viewModel.setSelectedIcon(args.secureDravaZoIcon)
        }

        val controller = ProfileIconSelectController(viewModel)

        binding.recyclerView.adapter = controller.adapter
        binding.recyclerView.layoutManager =
            GridLayoutManager(context, 3).apply {
                // Uses the controller's span lookup so the header's three-span override fills a
                // full row of this three-column grid.
                spanSizeLookup = controller.spanSizeLookup
            }

        viewModel.getIconItems().observe(viewLifecycleOwner) { data ->
            controller.setData(data)
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.actionButton.setOnClickListener {
            analytics.sendRegistrationFlowClickV3("select_portrait_done_button")

            // If there is no previous entry, nothing is stored, but the screen still navigates up.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                ProfileIconSelectedIcon,
                viewModel.getSelectedIcon()
            )
            findNavController().navigateUp()
        }
    }

    private companion object {

        const val ProfileIconSelectedIcon = "ProfileIconSelectFragmentSelectedIcon"
    }
}
