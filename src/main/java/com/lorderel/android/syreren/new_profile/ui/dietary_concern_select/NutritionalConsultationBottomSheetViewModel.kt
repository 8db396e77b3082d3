/*
 * Fetches the nutritional consultation types once, when the view model is created, and exposes
 * them as a nullable UI state. The fetched list is written into a private mutable flow, mapped
 * through NutritionalConsultationUiState.create, and shared with stateIn. Until the first mapping
 * happens, the shared state is null. A failed request is only logged, so the list stays empty.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.dietaryconcern.NutritionalConsultationUiState
import com.lorderel.android.syreren.syreren_network.registration.response.NutritionalConsultationType
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger

@HiltViewModel
class NutritionalConsultationBottomSheetViewModel @Inject constructor(
    private val apiRegistrationRepository: ApiRegistrationRepository,
) : ViewModel() {

    /**
     * Starts empty, and fetchConsultationTypes is the only code that writes to it.
     */
    private val consultationTypesState: MutableStateFlow<List<NutritionalConsultationType>> = MutableStateFlow(emptyList())
    private val consultationTypes: StateFlow<List<NutritionalConsultationType>> = consultationTypesState.asStateFlow()

    val uiState: StateFlow<NutritionalConsultationUiState?> = consultationTypes
        .map { NutritionalConsultationUiState.create(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        viewModelScope.launch { fetchConsultationTypes() }
    }

    private suspend fun fetchConsultationTypes() {
        // The request runs in its own viewModelScope coroutine, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            try {
                consultationTypesState.value = apiRegistrationRepository.getNutritionalConsultationTypes().nutritionalConsultationTypes
            } catch (e: Exception) {
                // On failure the list keeps its empty value, so uiState still emits
                // create(emptyList()).
                Logger.logError(e)
            }
        }
    }
}
