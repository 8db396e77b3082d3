/*
 * Keeps the source passed to the okaeri screen and gives the layout a click handler that goes to
 * the home tab.
 */
package com.lorderel.android.syreren.billing.ui.okaeri

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import app.links.navigateToMainTab
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan

class MembershipOkaeriViewModel : ViewModel() {
  /**
   * Stays null until initFrom runs, and args.from may itself be null.
   */
  private val fromSource = MutableLiveData<FromPageStackToMembershipPlan?>(null)

  fun initFrom(args: MembershipOkaeriFragmentArgs) {
    fromSource.value = args.from
  }

  fun navigateHome(view: View) {
      // Finds the controller from the clicked view, so that view must sit inside a navigation host
      // or this throws.
      Navigation.findNavController(view).navigateToMainTab("HomeFragment")
  }
}
