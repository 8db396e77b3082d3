/*
 * Loads the current user and, only for registered users, fetches draft menu data. Both derived
 * LiveData fields map the single MutableLiveData, so they stay unset until a response arrives. The
 * request starts in init and is held in disposables until onCleared; errors are only logged.
 */
package com.lorderel.android.syreren.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorderel.android.syreren.syreren_network.menu.response.BrateRenResponse
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class MenuNoteFABViewModel @Inject constructor(private val apiSyreren: ApiSyrerenRepository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val brateRenData = MutableLiveData<BrateRenResponse>()
    /**
     * A count of 5 gives "5" and true, while 0 gives "0" and false.
     */
    val countText: LiveData<String> = brateRenData.map { it.draft_menu.count.toString() }

    val showCount: LiveData<Boolean> = brateRenData.map { it.draft_menu.count != 0 }
    init {
        disposables.add(
            apiSyreren.getMe()
                // Unregistered users get a source that never emits
                .flatMap { if (it.isRegistered()) apiSyreren.getBrateRen() else SingleSource<BrateRenResponse> { } }
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        { brateRenData.postValue(it) },
                        { timber.log.Timber.d(it) }
            ))
    }

    override fun onCleared() {
        // Disposing stops a pending request from posting after the view model is gone.
        disposables.clear()
        super.onCleared()
    }
}
