/*
 * Holds the user's single choice among LOW, MIDDLE and HIGH in one nullable LiveData and derives
 * all other screen state from it through LiveData.map. That state is an error message, a scale
 * value, and for each option a border color, border width, text color and icon. Until a choice is
 * made, every option shows the selected border and default text and the error message is present.
 * The aliases at the end expose the same streams under the layout's names.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorderel.android.data.enums.DietPerMonth
import res.AppStrings
import res.ColorIds
import res.DimenIds
import res.DrawableIds
import app.datetime.ResourceHelper

class DietaryConcernForDietViewModel(
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    /**
     * The only stored state. Null means nothing is chosen yet, which is both the starting value
     * and the trigger for the error message and the all-bordered look.
     */
    private val monthLiveData = MutableLiveData<DietPerMonth?>(null)

    var currentMonth: DietPerMonth?
        get() = monthLiveData.value
        set(value) {
            // Setting value on MutableLiveData must happen on the main thread. Each mapped stream
            // below reacts to this write.
            monthLiveData.value = value
        }

    val errorMessage: LiveData<String?>
        get() = errorMessageLiveData

    /**
     * A message is produced only while nothing is chosen. Any choice yields null, which
     * ErrorScaleMapper turns into 1f.
     */
    private val errorMessageLiveData = monthLiveData.map {
        return@map if (it == null) {
            resourceUtil.getString(AppStrings.selectionRequired)
        } else {
            null
        }
    }

    val errorScale: LiveData<Float>
        get() = errorScaleLiveData

    /**
     * This must stay below errorMessageLiveData, because property initializers run in order and an
     * earlier position would map a field that is still null. For example, no choice gives a
     * message and so 0.5f; choosing MIDDLE clears the message and gives 1f.
     */
    private val errorScaleLiveData = errorMessageLiveData.map(ErrorScaleMapper)

    val lowColor: LiveData<Int>
        get() = lowColorLiveData

    /**
     * The border uses the selected color when this option is chosen or when nothing is chosen, so
     * every card is outlined at the start. Choosing MIDDLE or HIGH turns this border transparent.
     */
    private val lowColorLiveData = monthLiveData.map {
        return@map if (it == null || it == DietPerMonth.LOW) {
            resourceUtil.getColor(ColorIds.selectedBorder)
        } else {
            Color.TRANSPARENT
        }
    }

    val lowDimen: LiveData<Float>
        get() = lowDimenLiveData

    private val lowDimenLiveData =
        monthLiveData.map {
            // This follows the same rule as the color: borderWidth for null or LOW, otherwise 0f,
            // so no border is drawn.
            if (it == null || it == DietPerMonth.LOW) {
                resourceUtil.getDimension(DimenIds.borderWidth)
            } else {
                0f
            }
        }

    val lowTextColor: LiveData<Int>
        get() = lowTextColorLiveData

    private val lowTextColorLiveData = monthLiveData.map {
        // Unlike the border, the text has three states: default before any choice, selected for
        // LOW, and unselected once another option is picked.
        if (it == null) {
            resourceUtil.getColor(ColorIds.defaultText)
        } else {
            if (it == DietPerMonth.LOW) {
                resourceUtil.getColor(ColorIds.selectedText)
            } else {
                resourceUtil.getColor(ColorIds.unselectedText)
            }
        }
    }

    val lowDrawable: LiveData<Drawable?>
        get() = lowDrawableLiveData

    private val lowDrawableLiveData = monthLiveData.map {
        // Null falls into the else branch, so before any choice this option shows the unselected
        // icon even though its border is drawn.
        if (it == DietPerMonth.LOW) {
            resourceUtil.getDrawable(DrawableIds.selectedIcon)
        } else {
            resourceUtil.getDrawable(DrawableIds.unselectedIcon)
        }
    }

    val middleColor: LiveData<Int>
        get() = middleColorLiveData

    private val middleColorLiveData = monthLiveData.map {
        return@map if (it == null || it == DietPerMonth.MIDDLE) {
            resourceUtil.getColor(ColorIds.selectedBorder)
        } else {
            Color.TRANSPARENT
        }
    }

    val middleDimen: LiveData<Float>
        get() = middleDimenLiveData

    private val middleDimenLiveData =
        monthLiveData.map {
            if (it == null || it == DietPerMonth.MIDDLE) {
                resourceUtil.getDimension(DimenIds.borderWidth)
            } else {
                0f
            }
        }

    val middleTextColor: LiveData<Int>
        get() = middleTextColorLiveData

    private val middleTextColorLiveData = monthLiveData.map {
        if (it == null) {
            resourceUtil.getColor(ColorIds.defaultText)
        } else {
            if (it == DietPerMonth.MIDDLE) {
                resourceUtil.getColor(ColorIds.selectedText)
            } else {
                resourceUtil.getColor(ColorIds.unselectedText)
            }
        }
    }

    val middleDrawable: LiveData<Drawable?>
        get() = middleDrawableLiveData

    private val middleDrawableLiveData = monthLiveData.map {
        if (it == DietPerMonth.MIDDLE) {
            resourceUtil.getDrawable(DrawableIds.selectedIcon)
        } else {
            resourceUtil.getDrawable(DrawableIds.unselectedIcon)
        }
    }

    val highColor: LiveData<Int>
        get() = highColorLiveData

    private val highColorLiveData = monthLiveData.map {
        return@map if (it == null || it == DietPerMonth.HIGH) {
            resourceUtil.getColor(ColorIds.selectedBorder)
        } else {
            Color.TRANSPARENT
        }
    }

    val highDimen: LiveData<Float>
        get() = highDimenLiveData

    private val highDimenLiveData =
        monthLiveData.map {
            if (it == null || it == DietPerMonth.HIGH) {
                resourceUtil.getDimension(DimenIds.borderWidth)
            } else {
                0f
            }
        }

    val highTextColor: LiveData<Int>
        get() = highTextColorLiveData

    private val highTextColorLiveData = monthLiveData.map {
        if (it == null) {
            resourceUtil.getColor(ColorIds.defaultText)
        } else {
            if (it == DietPerMonth.HIGH) {
                resourceUtil.getColor(ColorIds.selectedText)
            } else {
                resourceUtil.getColor(ColorIds.unselectedText)
            }
        }
    }

    val highDrawable: LiveData<Drawable?>
        get() = highDrawableLiveData

    private val highDrawableLiveData = monthLiveData.map {
        if (it == DietPerMonth.HIGH) {
            resourceUtil.getDrawable(DrawableIds.selectedIcon)
        } else {
            resourceUtil.getDrawable(DrawableIds.unselectedIcon)
        }
    }

    // The screen's names for the choice and its message
    fun selectPerMonth(perMonth: DietPerMonth) { currentMonth = perMonth }
    /**
     * This reads straight from the LiveData value, so it is null until selectPerMonth or
     * currentMonth sets it.
     */
    val selectedPerMonth: DietPerMonth? get() = currentMonth
    val copyText: LiveData<String?> get() = errorMessage

    // The layout's names: the second card is LOW, the third MIDDLE and the first HIGH
    val secondCardTint: LiveData<Int> get() = lowColor
    val secondCardElevation: LiveData<Float> get() = lowDimen
    val progressTextColor: LiveData<Int> get() = lowTextColor
    val progressIcon: LiveData<Drawable?> get() = lowDrawable
    val thirdCardTint: LiveData<Int> get() = middleColor
    val thirdCardElevation: LiveData<Float> get() = middleDimen
    val statusTextColor: LiveData<Int> get() = middleTextColor
    val scoreIcon: LiveData<Drawable?> get() = middleDrawable
    val firstCardTint: LiveData<Int> get() = highColor
    val firstCardElevation: LiveData<Float> get() = highDimen
    val labelTextColor: LiveData<Int> get() = highTextColor
    val labelIcon: LiveData<Drawable?> get() = highDrawable
    /**
     * This reuses the scale stream, so the value is 0.5 while the selection-required message
     * exists and 1 after any choice.
     */
    val submitAlpha: LiveData<Float> get() = errorScale
}
