/*
 * Loads one menu through the repository's search call and exposes only its nutrition list. The
 * search flow becomes a StateFlow that starts at once in the view model scope, so the request runs
 * as soon as the view model is created and its latest result survives configuration changes. The
 * fragment builds this class through provideFactory and the assisted factory, which supply the
 * menu id.
 */
package com.lorderel.android.syreren.new_menu.ui.all_nutritions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AllNutritionsDialogViewModel @AssistedInject constructor(
  @Assisted menuId: Int,
  private val menuRepository: ApiMenuRepository
) : ViewModel() {
  /**
   * The progress and error callbacks do nothing. The state starts as null and stays null until the
   * first emission.
   */
  private val searchState = menuRepository
    .getSearchMenu(menuId, emitProgressFirst = { }, emitProgressAlways = { }, emitError = { })
    .stateIn(viewModelScope, SharingStarted.Eagerly, null)
  /**
   * This is null while nothing has loaded, or when the menu or its nutritions are null.
   */
  val nutritionsFlow: Flow<List<Nutrition>?> = searchState.map { menuState ->
    menuState?.menu?.nutritions
  }

  @dagger.assisted.AssistedFactory interface AssistedFactory{
    fun create(menuId : Int): AllNutritionsDialogViewModel
  }

  companion object {
    fun provideFactory(
      assistedFactory: AssistedFactory,
      menuId: Int
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      // The cast is unchecked: whatever class is requested, this factory returns an
      // AllNutritionsDialogViewModel, so it may only back a viewModels delegate of that type.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(menuId) as T
    }
  }
}
