package com.lorderel.android.syreren.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorderel.android.syreren.syreren_network.menu.response.BrateRenResponse
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import dq.m_2
import hq.a_2
import javax.inject.Inject

class MenuNoteFABViewModel @Inject constructor(private val apiSyreren: ApiSyrerenRepository) : ViewModel() {
    private val disposables = a_2()
    private val brateRenData = MutableLiveData<BrateRenResponse>()
    /**
     * Neither mapping emits until a draft menu arrives. For unregistered users that never happens.
     */
    val countText: LiveData<String> = brateRenData.map { it.draft_menu.count.toString() }

    /**
     * True for any count other than 0, including negatives.
     */
    val showCount: LiveData<Boolean> = brateRenData.map { it.draft_menu.count != 0 }
    init {
        wq.a_2.a(
            apiSyreren.getMe()
                // Unregistered users get a source that never emits
                .f { if (it.isRegistered) apiSyreren.getBrateRen() else m_2<BrateRenResponse> { } }
                .j(xq.a_2.a()).h(
                        { brateRenData.o(it) },
                        { uy.a_2.d(it) }
            ), disposables)
    }
}
