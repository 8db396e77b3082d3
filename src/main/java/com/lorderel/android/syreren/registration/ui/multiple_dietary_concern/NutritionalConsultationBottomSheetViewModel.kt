/*
 * Loads the list of nutritional consultation types once, when the view model is created, and
 * exposes it as UI state for the sheet. The raw list lives in a private mutable flow that only the
 * fetch writes. The public state is derived from it by mapping each list through
 * NutritionalConsultationUiState.create.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.syreren_network.registration.response.NutritionalConsultationType
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.dietaryconcern.NutritionalConsultationUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import javax.inject.Inject

@HiltViewModel
class NutritionalConsultationBottomSheetViewModel @Inject constructor(
    private val apiRegistrationRepository: ApiRegistrationRepository,
) : ViewModel() {

    /**
     * Starts empty, so a failed fetch leaves the sheet built from an empty list.
     */
    private val _consultationTypes = MutableStateFlow<List<NutritionalConsultationType>>(emptyList())
    private val consultationTypes = _consultationTypes.asStateFlow()
    /**
     * Starts as null. The mapping runs only while a collector is subscribed; WhileSubscribed()
     * with no timeout stops it as soon as the last collector leaves. The first mapped value comes
     * from the empty starting list, and a second follows once the fetch succeeds.
     */
    val uiState: StateFlow<NutritionalConsultationUiState?> =
        consultationTypes
            .map {
                NutritionalConsultationUiState.create(it)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        viewModelScope.launch {
            fetchConsultationTypes()
        }
    }

    private suspend fun fetchConsultationTypes() {
        // Starts its own coroutine in viewModelScope, so this suspend function returns before the
        // request completes, and the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val response = apiRegistrationRepository.getNutritionalConsultationTypes()
                _consultationTypes.value = response.nutritionalConsultationTypes
            } catch (e: Exception) {
                Logger.d(e)
            }
        }
    }
}
