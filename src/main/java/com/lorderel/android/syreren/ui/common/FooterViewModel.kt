package com.lorderel.android.syreren.ui.common

import androidx.lifecycle.LiveData

/**
 * The list footer's state: the footer shows while loading holds true.
 */
data class FooterViewModel(
    val loading: LiveData<Boolean>
)
