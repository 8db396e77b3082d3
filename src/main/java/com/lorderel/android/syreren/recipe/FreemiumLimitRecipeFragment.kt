/*
 * Shows a recipe screen and a membership dialog built in Compose, and replaces itself with the
 * recipe detail screen once the membership status becomes MEMBERSHIP. In onViewCreated the view
 * model loads the recipe named by the navigation argument and exposes it as state. Nothing is
 * drawn until that state holds a recipe. The view model also observes the fragment lifecycle, and
 * its dialog state decides whether the subscription dialog shows.
 */
package com.lorderel.android.syreren.recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import freemium.FreemiumSuspendedNotificationDialog
import javax.inject.Inject
import app.links.navigateToRecipeDetailWithOptions
import com.lorderel.android.syreren.R

@AndroidEntryPoint
class FreemiumLimitRecipeFragment : Hilt_FreemiumLimitRecipeFragment() {
  @Inject
  lateinit var analytics: FirebaseAnalyticsHelper
  private val viewModel: FreemiumLimitRecipeViewModel by viewModels()
  private val args: FreemiumLimitRecipeFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Disposes the composition when the fragment's view lifecycle is destroyed, so it is not
      // kept alive after onDestroyView while the fragment instance remains.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        MaterialTheme {
          val recipe by viewModel.recipeState.collectAsState()
          // Until a recipe arrives, neither the screen nor the dialog is composed; the non-null
          // assertion below depends on this check.
          if (recipe == null) return@MaterialTheme
          FreemiumLimitRecipeScreen(
            recipe = recipe!!,
            geometry = viewModel.photoGeometry,
            onClickMembershipButton = {
              viewModel.onRecipeRestrictedClick(findNavController())
            },
            onSubscribe = {
              findNavController().navigateUp()
            }
          )
          FreemiumSuspendedNotificationDialog(
            showDialog = viewModel.membershipDialogState.value,
            onClickPrimaryButton = {
              view?.let { viewModel.onSubscribeClick(it) }
              viewModel.dismissMembershipDialog()
            },
            onClickSecondaryButton = {
              viewModel.dismissMembershipDialog()
            }
          )
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Reported on every resume, not only on first display, using the runtime class name.
    analytics.sendScreenView(activity, this::class.java.simpleName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.loadRecipe(args.recipeId)
    // Observes the fragment's lifecycle, not the view lifecycle used for membershipStatus below.
    lifecycle.addObserver(viewModel)
    viewModel.membershipStatus.observe(viewLifecycleOwner) { status ->
      if (status == MembershipStatus.MEMBERSHIP) {
        context?.let {
          // Popping up to this fragment inclusively, without saving state, removes it from the
          // back stack, so Back from the detail screen skips it.
          findNavController().navigateToRecipeDetailWithOptions(
            it,
            args.recipeId,
            NavOptions.Builder().setPopUpTo(
              R.id.freemiumLimitRecipeFragment,
              true,
              false
            ).build()
          )
        }
      }
    }
  }
}
