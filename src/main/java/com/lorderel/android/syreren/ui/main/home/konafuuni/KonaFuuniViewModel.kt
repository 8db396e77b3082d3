/*
 * Holds the home screen's konafuuni data in LiveData and a cursor, currentIndex, for stepping
 * through its items. loadKonafuunis posts the repository's HomeKonafuunis on the main thread, and
 * the navigation and count methods read the item list from that LiveData value, so they see an
 * empty list until a load succeeds. A VideoPlayerManager passed to setSubscription is released
 * together with the Rx subscriptions when the ViewModel is cleared.
 */
package com.lorderel.android.syreren.ui.main.home.konafuuni

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.lorderel.android.data.model.HomeKonafuunis
import com.lorderel.android.data.model.HomeKonafuunisResponse
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import logging.Logger
import app.video.player.VideoPlayerManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class KonaFuuniViewModel(
    private val apiSyreren: ApiSyrerenRepository
) : ViewModel() {

    /**
     * Page size sent to getHomeKonafuunis on every load.
     */
    private val limit = 3
    private val disposables = CompositeDisposable()
    private val konafuunis = MutableLiveData<HomeKonafuunis>()
    var isLoading = false
    var konafuunisMap = mutableMapOf<Int, Long>()
        private set
    private var subscription: VideoPlayerManager? = null
    var isAutoPlay = false
    var currentIndex: Int = 0
    var selectedPosition: Int? = null

    override fun onCleared() {
        disposables.dispose()
        if (subscription != null) {
            subscription?.release()
        }
        super.onCleared()
    }

    fun loadKonafuunis() {
        // Errors are only logged, so the LiveData keeps its earlier value; the disposable is held
        // in disposables and cut in onCleared.
        apiSyreren.getHomeKonafuunis(limit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: HomeKonafuunisResponse -> konafuunis.postValue(response.konafuunis) },
                { Logger.d(it) }
            ).addTo(disposables)
    }

    fun getIsLoading() = isLoading

    val konafuunisLiveData get() = konafuunis

    fun getKonafuunis() = konafuunis.value?.konafuunis ?: emptyList()

    fun nextKonafuuni(): Konafuuni {
        // Wraps forward: with three items, index 2 moves back to 0.
        currentIndex = if (currentIndex == getKonafuunis().lastIndex) 0 else currentIndex + 1
        return getKonafuunis()[currentIndex]
    }

    fun getCurrentKonafuuni() = getKonafuunis()[currentIndex]

    fun previousKonafuuni(): Konafuuni {
        // Wraps backward: with three items, index 0 moves to 2.
        currentIndex = if (currentIndex == 0) getKonafuunis().lastIndex else currentIndex - 1
        return getKonafuunis()[currentIndex]
    }

    fun getKonafuuniCount() = getKonafuunis().lastIndex

    fun setSubscription(subscription: VideoPlayerManager?) {
        this.subscription = subscription
    }
}
