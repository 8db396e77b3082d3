/*
 * Holds a page counter starting at 1 and a page size of 20, and disposes its subscriptions when
 * cleared.
 */
package com.lorderel.android.syreren.ui.common.recyclerview

import androidx.lifecycle.ViewModel
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import io.reactivex.disposables.CompositeDisposable

/**
 * ViewModel that holds the paging state for an [InfiniteRecyclerView].
 */
class InfiniteRecyclerViewModel(private val apiSyreren: ApiSyrerenRepository) :
    ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * NextItemsOnSuccess increments this after each delivered page.
     */
    internal var page = 1
    private val pageSize = 20

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
