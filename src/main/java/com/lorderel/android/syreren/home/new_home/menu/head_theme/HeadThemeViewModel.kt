/*
 * Loads head-theme category groups from the home repository once, when the view model is created,
 * and holds them in a MutableStateFlow. That flow is mapped through HeadThemeScreenUiState.create
 * and exposed as a StateFlow that starts as null.
 */
package com.lorderel.android.syreren.home.new_home.menu.head_theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.ThemeCategoryGroups as ThemeCategoryGroup
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import retrofit2.HttpException
import uistate.HeadThemeScreenUiState
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class HeadThemeViewModel @Inject constructor(
    private val homeRepository: ApiHomeRepository,
) : ViewModel() {
    private val mutableCategories = MutableStateFlow<List<ThemeCategoryGroup>>(emptyList())
    private val categories = mutableCategories.asStateFlow()

    /**
     * The initial null lasts only until a collector subscribes. The empty starting list then maps
     * to a state right away, before the network result replaces it.
     */
    val categoriesState = categories
        .map { HeadThemeScreenUiState.create(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        loadCategories()
    }

    private fun loadCategories() {
        // Skips the request when groups are already held, so a repeat call does not reload.
        if (categories.value.isNotEmpty()) return
        viewModelScope.launch {
            try {
                val response = homeRepository.getHeadThemeCategories()
                // A null response and a null group list both become an empty list.
                mutableCategories.value = response?.themeCategoryGroups.orEmpty()
            } catch (e: Exception) {
                // Only network and HTTP failures fall back to an empty list
                if (e !is HttpException && e !is IOException) throw e
                // After a network or HTTP failure the screen shows the same state as an empty
                // response. Any other exception is rethrown inside the launched coroutine.
                mutableCategories.value = listOf()
            }
        }
    }
}
