/*
 * Holds one registration screen's diet-pace choice and sound state, and derives all of its
 * selection-dependent styling from them. The nullable month LiveData is the single source:
 * selectDietPerMonth sets it and clears the error, and progress, next-button alpha and each
 * option's tint, elevation, label colour and icon are maps of it. One pick therefore restyles all
 * three options at once. The mute flag is separate, seeded by the assisted constructor argument
 * and flipped by the toolbar button. Instances come from the Dagger assisted Factory, wrapped by
 * provideFactory.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.datetime.ResourceHelper
import com.lorderel.android.data.enums.DietPerMonth
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import res.AppStrings
import res.ColorIds
import res.DrawableIds

/**
 * The registration's diet-pace step (DietaryConcernForDietFragment, FragmentDietaryConcernForDietBindingImpl): the pace per
 * month the user picks from three options, and the toolbar's sound button. The binding's left, center and right
 * options are LOW, MIDDLE and HIGH (the fragment's second, third and first option layouts).
 */
class MultipleDietaryConcernViewModel @AssistedInject constructor(
    @Assisted initialMuted: Boolean,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    /**
     * Dagger supplies ResourceHelper, and the caller passes initialMuted at creation time.
     */
    @dagger.assisted.AssistedFactory
    interface Factory {
        fun create(initialMuted: Boolean): MultipleDietaryConcernViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this view model with the same
         * initialMuted, under an unchecked cast.
         */
        fun provideFactory(factory: Factory, initialMuted: Boolean): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(initialMuted) as T
            }
    }

    private val muted = MutableLiveData(initialMuted)
    val isMuted: LiveData<Boolean> = muted

    /** The toolbar's button turns the sound on or off. */
    fun onToolbarButtonClick() {
        // A null value would count as muted and toggle to false. In practice muted is never null,
        // because both the constructor and this line set it to a non-null Boolean.
        muted.value = !(muted.value ?: true)
    }

    /**
     * Null until the user picks a pace. Every map below treats null as no choice.
     */
    private val month = MutableLiveData<DietPerMonth?>(null)

    val selectedMonth: DietPerMonth?
        get() = month.value

    /** Blocks the next button until a pace is chosen (the fragment reads its value; nothing observes it). */
    private val error = MutableLiveData<String?>(resourceUtil.getString(AppStrings.selectionRequired))
    val errorMessage: LiveData<String?> = error

    fun selectDietPerMonth(value: DietPerMonth) {
        month.value = value
        // Once a pace is chosen, the error stays null, because nothing here sets it again.
        error.value = null
    }

    /**
     * Before any pick, progress is 10 and the next button is half transparent (0.5). Any pick
     * moves these to 20 and 1.
     */
    val progress: LiveData<Int> = month.map { if (it == null) 10 else 20 }
    val nextButtonAlpha: LiveData<Float> = month.map { if (it == null) .5f else 1f }

    /**
     * Each helper maps month for one option and compares with ==. Only the chosen option gets the
     * selected style; the others get the unselected one, and before a pick all three do.
     */
    private fun tint(option: DietPerMonth) = month.map {
        resourceUtil.getColor(if (it == option) ColorIds.selected else ColorIds.unselected)
    }

    private fun elevation(option: DietPerMonth) = month.map { if (it == option) 8f else 2f }

    /**
     * Unlike tint, this has three cases. With no pick, every label uses defaultText. After picking
     * LOW, the left label turns to selectedText, and the center and right labels turn to
     * unselectedText.
     */
    private fun labelColor(option: DietPerMonth) = month.map {
        resourceUtil.getColor(
            when (it) {
                null -> ColorIds.defaultText
                option -> ColorIds.selectedText
                else -> ColorIds.unselectedText
            }
        )
    }

    private fun icon(option: DietPerMonth): LiveData<Drawable?> = month.map {
        resourceUtil.getDrawable(if (it == option) DrawableIds.selectedIcon else DrawableIds.unselectedIcon)
    }

    /**
     * These maps are built once, at construction. As LiveData.map results, they compute values
     * only while observed.
     */
    val firstOptionTint: LiveData<Int> = tint(DietPerMonth.HIGH)
    val secondOptionTint: LiveData<Int> = tint(DietPerMonth.LOW)
    val thirdOptionTint: LiveData<Int> = tint(DietPerMonth.MIDDLE)
    val firstOptionElevation: LiveData<Float> = elevation(DietPerMonth.HIGH)
    val secondOptionElevation: LiveData<Float> = elevation(DietPerMonth.LOW)
    val thirdOptionElevation: LiveData<Float> = elevation(DietPerMonth.MIDDLE)
    val leftLabelTextColor: LiveData<Int> = labelColor(DietPerMonth.LOW)
    val centerLabelTextColor: LiveData<Int> = labelColor(DietPerMonth.MIDDLE)
    val rightLabelTextColor: LiveData<Int> = labelColor(DietPerMonth.HIGH)
    val leftIconBackground: LiveData<Drawable?> = icon(DietPerMonth.LOW)
    val centerIconBackground: LiveData<Drawable?> = icon(DietPerMonth.MIDDLE)
    val rightIconBackground: LiveData<Drawable?> = icon(DietPerMonth.HIGH)
}
