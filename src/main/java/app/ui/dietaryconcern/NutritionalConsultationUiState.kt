/*
 * Holds the list of consultation types that the bottom sheet turns into buttons.
 */
package app.ui.dietaryconcern

import com.lorderel.android.syreren.syreren_network.registration.response.NutritionalConsultationType

data class NutritionalConsultationUiState(
    val nutritionalConsultationTypes: List<NutritionalConsultationType>,
) {
    companion object {
        /**
         * Passes the list straight to the constructor, so the state holds that same list
         * reference.
         */
        fun create(nutritionalConsultationTypes: List<NutritionalConsultationType>): NutritionalConsultationUiState {
            return NutritionalConsultationUiState(nutritionalConsultationTypes)
        }
    }
}
