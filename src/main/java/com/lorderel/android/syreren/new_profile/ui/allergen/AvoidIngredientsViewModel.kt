/*
 * Loads allergens from the repository and keeps an on/off selection for each one by name. The
 * repository flow is collected eagerly into allergensState, and each non-null response rebuilds
 * allergenSelections and then sets loaded to true. Callers should only use toggleAllergen after
 * loaded emits true, with names from that response.
 */
package com.lorderel.android.syreren.new_profile.ui.allergen

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.links.UrlOpener
import logging.Logger
import app.config2.ApplicationInfo

class AvoidIngredientsViewModel(
	private val commonRepository: ApiCommonRepository,
	private val applicationInfo: ApplicationInfo
) : ViewModel() {

	/**
	 * Errors are logged and swallowed, so after a failed load the state stays null and loaded
	 * stays false.
	 */
	val allergensState = commonRepository.getAllergen()
		.catch { Logger.d(it) }
		.stateIn(viewModelScope, SharingStarted.Eagerly, null)

	/**
	 * Keys are allergen names, so duplicate names share one entry.
	 */
	val allergenSelections = HashMap<String, MutableLiveData<Boolean>>()

	private val _loaded = MutableStateFlow(false)
	val loaded: Flow<Boolean> = _loaded

	init {
		// Rebuild the selection map, all unselected, whenever allergens arrive
		allergensState.onEach { response ->
			if (response == null) return@onEach
			allergenSelections.clear()

			response?.body()?.allergens?.forEach { allergen ->
				allergenSelections[allergen.name] = MutableLiveData(false)
			}

			// Also set when the allergen list is null, leaving the map empty.
			_loaded.value = true
		}.launchIn(viewModelScope)
	}

	fun toggleAllergen(name: String) {
		// This cast throws if name is not a current key, and each call flips the value, for
		// example false to true.
		val selection = allergenSelections[name] as MutableLiveData<Boolean>
		selection.value = !selection.value!!
	}

	fun onActionClick(view: View) {
		UrlOpener.openUrl(applicationInfo.iMmunitySupportLink)
	}
}
