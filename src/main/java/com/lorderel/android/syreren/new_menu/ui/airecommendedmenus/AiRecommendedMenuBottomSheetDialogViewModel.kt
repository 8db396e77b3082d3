package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.Ingredients
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.NutritionByDietaryConcern
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nutrient.NutrientType
import res.AppStrings
import uistate.AiRecommendedMenuUiState

class AiRecommendedMenuBottomSheetDialogViewModel @AssistedInject constructor(
    @Assisted("mealType") mealType: Int,
    @Assisted("isMySelected") isMySelected: Int,
    // Repository
    private val menuRepositoryV2: MenuRepositoryV2,
    userRepository: UserRepository,
    private val resourceUtil: ResourceUtil,
) : ViewModel() {

    private val uiState: MutableState<AiRecommendedMenuUiState?> = mutableStateOf(null)

    private val _isBrateRenRefreshed = MutableStateFlow(false)

    private val me: LiveData<Me?> = userRepository.me

    // 先頭の身体プロフィールの先頭の食事の悩みに対応する栄養情報
    val nutritionByDietaryConcern: LiveData<NutritionByDietaryConcern?> = me.map { me ->
        me?.user?.body_profiles?.firstOrNull()?.dietaryConcerns?.firstOrNull()?.nutritionByDietaryConcern()
    }

    // エネルギーと塩分は常に表示し、それ以外は食事の悩みに応じて追加
    val nutrientTypes: LiveData<List<NutrientType>> = nutritionByDietaryConcern.map { concern ->
        val list = mutableListOf(NutrientType.ENERGY, NutrientType.SALT)
        if (concern != null && concern.shouldShowProtein) {
            list.add(NutrientType.PROTEIN)
        }
        if (concern != null && concern.shouldShowPotassium) {
            list.add(NutrientType.POTASSIUM)
        }
        if (concern != null && concern.shouldShowPhosphorus) {
            list.add(NutrientType.PHOSPHORUS)
        }
        list
    }

    // 取得できた最初の食材を onFetched に渡す
    fun fetchIngredients(onFetched: (Ingredients) -> Unit) {
        // Runs in viewModelScope, so the fetch is cancelled once this ViewModel is cleared.
        viewModelScope.launch {
            menuRepositoryV2.fetchIngredients(
                onStart = {},
                onError = {
                    uy.a_2.d(it)
                    uiState.value = uiState.value?.copy(
                        errorMessage = resourceUtil.getString(AppStrings.errorMessage)
                    )
                },
                onComplete = {},
            ).first { ingredients ->
                if (ingredients == null) {
                    return@first false
                }
                onFetched(ingredients)
                true
            }
        }
    }

    fun updateRecentlyUsedIngredients() {
        viewModelScope.launch {
            menuRepositoryV2.updateRecentlyUsedIngredientsByPurpose(
                onStart = {},
                onError = { uy.a_2.d(it) },
                onComplete = {},
            )
        }
    }

    fun setRecentlyUsedIngredients() {
        viewModelScope.launch {
            menuRepositoryV2.setRecentlyUsedIngredients(
                onStart = {},
                onError = { uy.a_2.d(it) },
                onComplete = {},
            )
        }
    }

    fun deleteBrateRen() {
        viewModelScope.launch {
            menuRepositoryV2.deleteBrateRen(
                onError = { uy.a_2.d(it) },
                onComplete = {},
            )
        }
    }

    fun updateUserMenu() {
        viewModelScope.launch {
            menuRepositoryV2.updateUserMenu(
                onStart = {},
                onComplete = {},
                onError = { uy.a_2.d(it) },
            )
        }
    }

    fun saveMyMenu() {
        viewModelScope.launch {
            menuRepositoryV2.setUserMenu(
                onStart = {},
                onError = { uy.a_2.d(it) },
                onSuccess = {
                    menuRepositoryV2.refreshBrateRenAndSuggestions()
                    _isBrateRenRefreshed.update { true }
                },
                onComplete = {},
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("mealType") mealType: Int,
            @Assisted("isMySelected") isMySelected: Int,
        ): AiRecommendedMenuBottomSheetDialogViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            mealType: Int,
            isMySelected: Int,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so this factory always builds this ViewModel; the cast to
                // T holds only when that class is requested.
                return assistedFactory.create(mealType, isMySelected) as T
            }
        }
    }
}
