/*
 * Keeps the item shown full screen in LiveData for the layout binding and derives its recipe id
 * and recipe from the current value.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.lorderel.android.data.model.Konafuuni
import com.lorderel.android.data.model.SimpleRecipe

class KonafuuniFullScreenViewModel : ViewModel() {

    val konafuuniLiveData: MutableLiveData<Konafuuni> = MutableLiveData()

    private val konafuuni
        get() = konafuuniLiveData.value

    fun getRecipeId(): Int? = konafuuni?.recipe_id

    fun getRecipe(): SimpleRecipe? = konafuuni?.recipe

    fun setKonafuuni(konafuuni: Konafuuni) =
        konafuuniLiveData.setValue(konafuuni)

    /**
     * Callable from any thread; the value lands later on the main thread, and only the last of
     * several quick posts is kept.
     */
    fun postKonafuuni(konafuuni: Konafuuni) =
        konafuuniLiveData.postValue(konafuuni)
}
