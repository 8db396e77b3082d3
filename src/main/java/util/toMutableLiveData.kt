package util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A MutableLiveData that takes each value of [flow] while the view model lives; the screen may set
 * it in between.
 */
fun <T> ViewModel.toMutableLiveData(flow: Flow<T>): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    flow.onEach { liveData.postValue(it) }.launchIn(viewModelScope)
    return liveData
}
