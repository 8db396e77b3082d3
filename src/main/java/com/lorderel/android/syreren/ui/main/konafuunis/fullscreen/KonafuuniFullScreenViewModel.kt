package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.f0_2
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.data.model.SimpleRecipe

class KonafuuniFullScreenViewModel : ViewModel() {

    val konafuuniLiveData: f0_2<Konafuuni> = f0_2()

    /**
     * Read afresh on each access; null before any item is set, so both getters below return null.
     */
    private val konafuuni
        get() = konafuuniLiveData.f()

    fun getRecipeId(): Int? = konafuuni?.recipe_id

    fun getRecipe(): SimpleRecipe? = konafuuni?.recipe

    fun setKonafuuni(konafuuni: Konafuuni) =
        konafuuniLiveData.r(konafuuni)

    fun postKonafuuni(konafuuni: Konafuuni) =
        konafuuniLiveData.o(konafuuni)
}
