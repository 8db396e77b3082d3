/*
 * Shows the last step of registration. On each resume it asks RegistrationFinishViewModel to
 * register the uuid from the navigation arguments and logs a screen view. When the view model sets
 * registered or notRegistered to true, the fragment waits three seconds and then goes back to
 * registrationStart or into the new-user flow. The layout binding shares the same view model.
 */
package com.lorderel.android.syreren.registration.pre

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorderel.android.syreren.R
import app.navigateForNewUser
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegistrationFinishBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.formatting.findParentFragment

@AndroidEntryPoint
class RegistrationFinishFragment: Hilt_RegistrationFinishFragment() {

    private val args: RegistrationFinishFragmentArgs by navArgs()
    private lateinit var binding: RegistrationFinishBinding
    private val viewModel: RegistrationFinishViewModel by viewModels()


    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only a true value acts here; the false value posted after a failed request leaves the
        // user on this screen.
        viewModel.notRegistered.observe(viewLifecycleOwner) { notRegistered ->
            if (notRegistered) {
                runDelayed {
                    // The check runs when the delayed runnable fires, not when it is scheduled,
                    // because the fragment may have been detached or replaced during the wait.
                    if (view?.findParentFragment<Fragment?>() == this@RegistrationFinishFragment && fragmentManager != null) {
                        findNavController().navigateForNewUser()
                    }
                }
            }
        }

        viewModel.registered.observe(viewLifecycleOwner) { registered ->
            if (registered) {
                runDelayed {
                    if (view?.findParentFragment<Fragment?>() == this@RegistrationFinishFragment && fragmentManager != null) {
                        // Passing false keeps registrationStart on the back stack and pops only
                        // the destinations above it.
                        findNavController().popBackStack(R.id.registrationStart, false)
                    }
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RegistrationFinishBinding.inflate(inflater, container, false)
        binding.apply {
            // specify the lifecycle owner
            lifecycleOwner = viewLifecycleOwner
            // assign the view model
            viewModel = this@RegistrationFinishFragment.viewModel
        }

        return binding.root;
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen repeats the token and sign-up
        // requests.
        viewModel.register(args.uuid)
        analytics.sendScreenView(requireActivity(), RegistrationFinishFragment::class.java.simpleName)
    }

    companion object

    /**
     * The Handler uses the calling thread's looper; the observers call this on the main thread, so
     * the runnable runs there after 3000 ms.
     */
    fun runDelayed(runnable: () -> Unit): Unit {
        Handler().postDelayed({
            runnable()
        }, TimeUnit.SECONDS.toMillis(3))
    }
}
