/*
 * Holds one page of items for a category, fetched through the repository, and exposes them
 * together with the category and total count as LiveData. It also keeps a cursor, currentIndex,
 * that moveNext and movePrevious step through the list with wrap-around. Subscriptions are
 * collected and disposed in onCleared.
 */
package com.lorderel.android.syreren.ui.main.konafuunis

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.data.model.KonafuuniCategory
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.video.player.VideoPlayerManager

class KonafuunisByCategoryViewModel @ViewModelInject constructor(
    private val apiSyreren: ApiSyrerenRepository) : ViewModel() {

    /**
     * Lets onCleared dispose requests that are still running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Every load asks for page 1 with up to 30 items.
     */
    private val page = 1
    private val pageSize = 30
    val konafuunisLiveData = MutableLiveData<List<Konafuuni>>()
    val categoryLiveData = MutableLiveData<KonafuuniCategory?>()
    val totalCountLiveData = MutableLiveData<Int?>()
    private var pendingRequest: VideoPlayerManager? = null
    /**
     * Not reset by loadKonafuunis or clearData.
     */
    var currentIndex = 0

    fun clearData() {
        konafuunisLiveData.postValue(emptyList())
        categoryLiveData.postValue(null)
        totalCountLiveData.postValue(null)
    }

    override fun onCleared() {
        disposables.dispose()
        pendingRequest?.release()
        super.onCleared()
    }

    /**
     * On success it posts the list, the total count and a category; errors are only logged, and
     * the LiveData keeps its previous values.
     */
    fun loadKonafuunis(categoryId: Int) {
        disposables.add(apiSyreren.getKonafuuni(categoryId, page,
                pageSize).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    konafuunisLiveData.postValue(it.konafuunis)
                    totalCountLiveData.postValue(it.pagination.total_count)

                    // Taken from the first item, so an empty page yields a null category.
                    categoryLiveData.postValue(it.konafuunis.firstOrNull()?.konafuuni_category)
                }, {
                    timber.log.Timber.d(it)
                }))
    }

    /**
     * Gives the last index, e.g. 29 for 30 items; throws if no list has been set yet.
     */
    fun getKonafuunisCount() = konafuunisLiveData.value!!.lastIndex

    fun getCurrentKonafuuni() = konafuunisLiveData.value!![currentIndex]

    fun getKonafuuniAt(position: Int) = konafuunisLiveData.value!![position]

    // Wraps around to the first item after the last one.
    fun moveNext(): Konafuuni {
        // With 3 items, index 2 goes to 0.
        currentIndex = if (currentIndex == konafuunisLiveData.value!!.lastIndex) 0 else currentIndex + 1
        return getCurrentKonafuuni()
    }

    // Wraps around to the last item before the first one.
    fun movePrevious(): Konafuuni {
        // With 3 items, index 0 goes to 2.
        currentIndex = if (currentIndex == 0) konafuunisLiveData.value!!.lastIndex else currentIndex - 1
        return getCurrentKonafuuni()
    }
}
