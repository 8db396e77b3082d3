/*
 * Holds the intro screen's mute state, starting muted, and maps it to the matching volume icon
 * resource. toggleMute flips the state, and clearToken passes straight through to TokenRepository.
 */
package com.lorderel.android.syreren.registration.ui.introduction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorderel.android.syreren.syreren_repository.old.TokenRepository
import com.lorderel.android.syreren.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroductionViewModel @Inject constructor(
    private val tokenRepository: TokenRepository
) : ViewModel() {

    private val mutableMuted = MutableLiveData(true)
    val muted: LiveData<Boolean> = mutableMuted
    val muteIcon: LiveData<Int> = muted.map { muted ->
        if (muted) R.drawable.ic_volume_off
        else R.drawable.ic_volume_on
    }

    fun toggleMute() {
        // The value is never null, since it starts as true and this is the only place that changes
        // it.
        mutableMuted.value = !mutableMuted.value!!
    }

    fun clearToken() {
        tokenRepository.clearToken()
    }
}
