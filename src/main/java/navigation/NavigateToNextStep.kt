package navigation

import androidx.navigation.NavController
import com.lorderel.android.syreren.R

/**
 * The registration flow's step after the nutrition standard: the registration menu, where the
 * user chooses how to sign up.
 */
fun NavController.navigateToNextStep() {
    navigate(R.id.action_yourNutritionStandardFragment_to_registrationMenuFragment)
}
