/*
 * Click handler that looks up the NavController from the tapped view and requests
 * MealPostViewTopFragment navigation, passing ResultFragment as the expected current destination.
 */
package com.lorderel.android.syreren.ui.common

import android.view.View
import androidx.navigation.Navigation
import app.di.ViewIds
import app.links.Destinations
import app.links.navigateIfCurrentDestination

class NutritionCircleButtonViewModel {

    fun onNutritionCircleClick(view: View) {
        Navigation.findNavController(view).navigateIfCurrentDestination(
            currentDestinationId = ViewIds.ResultFragment,
            actionId = Destinations.MealPostViewTopFragment
        )
    }
}
