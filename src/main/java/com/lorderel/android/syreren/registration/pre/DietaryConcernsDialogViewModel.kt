/*
 * Starts loading dietary concern groups once, when the view model is created, and exposes the
 * response body as LiveData for the dialog.
 */
package com.lorderel.android.syreren.registration.pre

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger

@HiltViewModel
class DietaryConcernsDialogViewModel @Inject constructor(
    private val commonRepository: ApiCommonRepository
): ViewModel() {
    val groupsData = MutableLiveData<DietaryConcernGroups?>(null)

    init {
        // The flow runs in viewModelScope and is cancelled when the view model is cleared.
        // Repository errors are only logged and leave groupsData unchanged.
        commonRepository.getDietaryConcernGroups()
            .catch { e ->
                Logger.d(e)
            }
            .onEach { result ->
                groupsData.value = result.body()
            }
            .launchIn(viewModelScope)
    }
}
