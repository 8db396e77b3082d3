/*
 * Holds the screen state for one diet's dietary-concern row: an on/off flag and an optional
 * monthly level among LOW, MIDDLE and HIGH. Every styling property is a LiveData mapped from the
 * private month value. One selectMonth call therefore updates the border colour, border width,
 * tint, check drawable and hint for all three options together. The starting enabled value arrives
 * as an assisted constructor argument through provideFactory, and resources are looked up through
 * resourceUtil each time a mapping runs.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.lorderel.android.data.enums.DietPerMonth
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import res.AppStrings
import res.ColorIds
import res.DimenIds
import res.DrawableIds
import res.DrawableIds as IconIds
import app.datetime.ResourceHelper

class DietaryConcernForDietViewModel @AssistedInject constructor(
    @Assisted initiallyEnabled: Boolean,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(initiallyEnabled: Boolean): DietaryConcernForDietViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory so a ViewModelProvider can build this class with
         * initiallyEnabled; the requested modelClass is not checked, so it only fits requests for
         * this view model.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            initiallyEnabled: Boolean
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(initiallyEnabled) as T
            }
        }
    }

    private val _enabled = MutableLiveData(initiallyEnabled)
    val enabled: LiveData<Boolean> = _enabled

    val enabledIcon = _enabled.map {
        if (it) IconIds.enabled
        else IconIds.disabled
    }

    fun toggleEnabled() {
        // _enabled starts from a non-null Boolean and this is its only write, so the !! always
        // finds a value.
        _enabled.value = !_enabled.value!!
    }

    /**
     * Null means no month has been picked. In that state all three options show the border and
     * neutral tint, none is checked, and the hint is visible.
     */
    private val _month = MutableLiveData<DietPerMonth?>(null)

    /**
     * Each option keeps its border while it is selected or while nothing is selected. For example,
     * after MIDDLE is picked, low and high get TRANSPARENT with width 0f while middle keeps the
     * border colour and width.
     */
    val lowColor = _month.map {
        when (it) {
            DietPerMonth.LOW, null -> resourceUtil.getColor(ColorIds.border)
            else -> Color.TRANSPARENT
        }
    }
    val lowDimension = _month.map {
        when (it) {
            DietPerMonth.LOW, null -> resourceUtil.getDimension(DimenIds.borderWidth)
            else -> 0f
        }
    }
    /**
     * There are three tint states: selected for the chosen option, neutral before any choice, and
     * inactive for options that were not chosen.
     */
    val lowTintColor = _month.map {
        when (it) {
            DietPerMonth.LOW -> resourceUtil.getColor(ColorIds.selected)
            null -> resourceUtil.getColor(ColorIds.neutral)
            else -> resourceUtil.getColor(ColorIds.inactive)
        }
    }
    val lowDrawable = _month.map {
        if (it == DietPerMonth.LOW) {
            resourceUtil.getDrawable(DrawableIds.checked)
        } else {
            resourceUtil.getDrawable(DrawableIds.unchecked)
        }
    }

    val middleColor = _month.map {
        when (it) {
            DietPerMonth.MIDDLE, null -> resourceUtil.getColor(ColorIds.border)
            else -> Color.TRANSPARENT
        }
    }
    val middleDimension = _month.map {
        when (it) {
            DietPerMonth.MIDDLE, null -> resourceUtil.getDimension(DimenIds.borderWidth)
            else -> 0f
        }
    }
    val middleTintColor = _month.map {
        when (it) {
            DietPerMonth.MIDDLE -> resourceUtil.getColor(ColorIds.selected)
            null -> resourceUtil.getColor(ColorIds.neutral)
            else -> resourceUtil.getColor(ColorIds.inactive)
        }
    }
    val middleDrawable = _month.map {
        if (it == DietPerMonth.MIDDLE) {
            resourceUtil.getDrawable(DrawableIds.checked)
        } else {
            resourceUtil.getDrawable(DrawableIds.unchecked)
        }
    }

    val highColor = _month.map {
        when (it) {
            DietPerMonth.HIGH, null -> resourceUtil.getColor(ColorIds.border)
            else -> Color.TRANSPARENT
        }
    }
    val highDimension = _month.map {
        when (it) {
            DietPerMonth.HIGH, null -> resourceUtil.getDimension(DimenIds.borderWidth)
            else -> 0f
        }
    }
    val highTintColor = _month.map {
        when (it) {
            DietPerMonth.HIGH -> resourceUtil.getColor(ColorIds.selected)
            null -> resourceUtil.getColor(ColorIds.neutral)
            else -> resourceUtil.getColor(ColorIds.inactive)
        }
    }
    val highDrawable = _month.map {
        if (it == DietPerMonth.HIGH) {
            resourceUtil.getDrawable(DrawableIds.checked)
        } else {
            resourceUtil.getDrawable(DrawableIds.unchecked)
        }
    }

    /**
     * The hint string is emitted only while the month is null; otherwise it is null, which
     * hintAlpha reads to pick full opacity.
     */
    val hintText = _month.map { if (it == null) resourceUtil.getString(AppStrings.monthHint) else null }
    // Half opacity while the hint is shown, i.e. while no month is selected
    val hintAlpha = hintText.map { if (it == null) 1f else .5f }

    /**
     * Passing null returns every option to the unselected look and brings the hint back.
     */
    fun selectMonth(value: DietPerMonth?) {
        _month.value = value
    }

    /**
     * Reads the current value directly rather than observing it, so it returns null until a
     * non-null month is selected.
     */
    fun getSelectedMonth(): DietPerMonth? = _month.value
}
