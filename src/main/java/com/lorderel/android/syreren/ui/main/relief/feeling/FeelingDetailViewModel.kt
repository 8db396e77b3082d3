/*
 * Holds sample data for the feeling-detail pages as LiveData: seven intensities and twelve scores,
 * where null marks an empty entry, plus random values drawn once per view-model instance.
 */
package com.lorderel.android.syreren.ui.main.relief.feeling

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Random

class FeelingDetailViewModel : ViewModel() {

    private val random: Random = Random()

    private val intensities: MutableLiveData<List<Int?>> = MutableLiveData(
        listOf(0, null, 20, 10, 30, null, 40)
    )

    // 31 random values in 0..99
    private val randomValues: MutableLiveData<List<Int>> =
        MutableLiveData((0..30).map { random.nextInt(100) })

    private val scores: MutableLiveData<List<Int?>> = MutableLiveData(
        listOf(0, 100, null, 50, 30, 20, 10, null, 50, 40, 20, 30)
    )

    /**
     * Each getter returns the mutable LiveData itself, so any caller can replace the list it
     * holds.
     */
    fun getIntensities(): MutableLiveData<List<Int?>> {
        return intensities
    }

    fun getRandomValues(): MutableLiveData<List<Int>> {
        return randomValues
    }

    fun getScores(): MutableLiveData<List<Int?>> {
        return scores
    }
}
