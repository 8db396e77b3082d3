package com.lorderel.android.syreren.ui.main.konafuunis

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.f0_2
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.data.model.KonafuuniCategory
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import hq.a_2
import app.video.player.VideoPlayerManager

class KonafuunisByCategoryViewModel @ViewModelInject constructor(
    private val apiSyreren: ApiSyrerenRepository) : ViewModel() {

    private val disposables = a_2()
    /**
     * Only the first page of up to 30 items is ever requested.
     */
    private val page = 1
    private val pageSize = 30
    val konafuunisLiveData = f0_2<List<Konafuuni>>()
    val categoryLiveData = f0_2<KonafuuniCategory?>()
    val totalCountLiveData = f0_2<Int?>()
    private var pendingRequest: VideoPlayerManager? = null
    /**
     * Index into the konafuunis list, shared by the next and previous helpers below.
     */
    var currentIndex = 0

    fun clearData() {
        konafuunisLiveData.o(emptyList())
        categoryLiveData.o(null)
        totalCountLiveData.o(null)
    }

    override fun onCleared() {
        // Disposing stops a pending load from posting results after the model is cleared.
        disposables.dispose()
        pendingRequest?.release()
        super.onCleared()
    }

    fun loadKonafuunis(categoryId: Int) {
        wq.a_2.a(apiSyreren.getKonafuuni(categoryId, page,
                pageSize).j(xq.a_2.a())
                .h({
                    konafuunisLiveData.o(it.konafuunis)
                    totalCountLiveData.o(it.pagination.total_count)

                    // The category comes from the first returned item.
                    categoryLiveData.o(it.konafuunis.get(0).konafuuni_category)
                }, {
                    uy.a_2.d(it)
                }), disposables)
    }

    /**
     * Returns the last index, not the size: 30 items give 29.
     */
    fun getKonafuunisCount() = konafuunisLiveData.f()!!.lastIndex

    fun getCurrentKonafuuni() = konafuunisLiveData.f()!![currentIndex]

    fun getKonafuuniAt(position: Int) = konafuunisLiveData.f()!![position]

    // Wraps around to the first item after the last one.
    fun moveNext(): Konafuuni {
        // With 30 items, index 29 moves to 0.
        currentIndex = if (currentIndex == konafuunisLiveData.f()!!.lastIndex) 0 else currentIndex + 1
        return getCurrentKonafuuni()
    }

    // Wraps around to the last item before the first one.
    fun movePrevious(): Konafuuni {
        currentIndex = if (currentIndex == 0) konafuunisLiveData.f()!!.lastIndex else currentIndex - 1
        return getCurrentKonafuuni()
    }
}
