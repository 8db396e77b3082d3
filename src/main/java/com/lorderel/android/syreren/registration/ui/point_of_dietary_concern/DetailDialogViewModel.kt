/*
 * Turns each emission of NutritionStateHolder's nutritionFlow into LiveData for the detail dialog:
 * a title and up to three head/body pairs. Collection starts in init, runs on Dispatchers.Default,
 * and ends when viewModelScope is cancelled. Each emission overwrites only the slots it reaches,
 * so a point LiveData keeps its earlier value if a later response has fewer points.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import layout.NutritionStateHolder

@HiltViewModel
class DetailDialogViewModel @Inject constructor(private val shareItem: NutritionStateHolder) :
    ViewModel() {
    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    /**
     * Holds a two-element array, head at index 0 and body at index 1, and stays null until a
     * response with at least one point arrives.
     */
    private val firstPointMutable = MutableLiveData<Array<String>?>()
    val firstPoint: LiveData<Array<String>?> = firstPointMutable

    private val secondPointMutable = MutableLiveData<Array<String>?>()
    val secondPoint: LiveData<Array<String>?> = secondPointMutable

    private val thirdPointMutable = MutableLiveData<Array<String>?>()
    val thirdPoint: LiveData<Array<String>?> = thirdPointMutable

    init {
        // flowOn makes this onEach block run on Dispatchers.Default, which is why values are sent
        // with postValue rather than set directly.
        shareItem.nutritionFlow.onEach { response ->
            mutableTitle.postValue(response.title)

            // If points is null, only the title changes. With five points, indices 0 to 2 fill the
            // three slots and indices 3 and 4 fall into the else branch.
            response.points?.forEachIndexed { i, point ->
                when (i) {
                    0 -> {
                        firstPointMutable.postValue(arrayOf(point.head, point.body))
                    }
                    1 -> {
                        secondPointMutable.postValue(arrayOf(point.head, point.body))
                    }
                    2 -> {
                        thirdPointMutable.postValue(arrayOf(point.head, point.body))
                    }
                    else -> {
                        // points beyond the third are not shown in the detail dialog
                    }
                }
            }
        }.flowOn(Dispatchers.Default).launchIn(viewModelScope)
    }
}
