/*
 * Holds the state of the pregnancy registration screen as LiveData: a pregnancy flag with its
 * icon, a chosen date with a default, and typed weight text. combineTwo joins the parsed weight
 * with the chosen date into one error message, and that message sets progress. The initial flag
 * comes through assisted injection, and provideFactory lets ViewModelProvider build the view model
 * with it.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import res.AppStrings
import res.ColorIds
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.formatting.combineTwo
import app.ui.models.DrawableIds
import app.ui.models.StringIds
import app.datetime.addHundredDays
import app.datetime.ResourceHelper
import java.util.Calendar

class DietaryConcernForPregnancyViewModel
@AssistedInject constructor(
    @Assisted initialIsPregnant: Boolean,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    // 妊娠経験について -----

    private val _isPregnant = MutableLiveData<Boolean>(initialIsPregnant)
    val pregnancy: LiveData<Boolean> = _isPregnant

    val pregnancyIconRes: LiveData<Int> = pregnancy.map { isPregnant ->
        if (isPregnant) {
            DrawableIds.pregnantIcon
        } else {
            DrawableIds.notPregnantIcon
        }
    }

    // The !! holds because _isPregnant always starts with a value, and togglePregnancy never posts
    // null.
    fun togglePregnancy() = _isPregnant.postValue(_isPregnant.value!!.not())

    // 日付情報 -----

    private val today: Calendar = Calendar.getInstance().addHundredDays()

    // Null means the user has not picked a date. In that case date shows the default, but
    // dateLabelRes and weightError still treat the date as unset.
    private val _selectedDay = MutableLiveData<Calendar?>(null)
    val date = _selectedDay.map { it ?: today }
    val dateText = date.map {
        val dateFormat = "yyyy/MM/dd"
        DateFormat.format(dateFormat, it).toString()
    }
    // Returns a color from resourceUtil. The choice depends only on whether a date was picked, not
    // on which date.
    val dateLabelRes = _selectedDay.map {
        if (it == null) {
            resourceUtil.getColor(ColorIds.dateUnset)
        } else {
            resourceUtil.getColor(ColorIds.dateSet)
        }
    }

    fun setSelectedDate(calendar: Calendar?) {
        // A null pick is ignored, so a date that was set cannot be cleared through this method.
        if (calendar == null) return
        _selectedDay.postValue(calendar)
    }

    // 体重情報 -----

    val weightInput: MutableLiveData<String?> = MutableLiveData<String?>()

    // Empty or non-numeric text, such as "abc", gives null, the same as no input.
    val weight: LiveData<Float?> = weightInput.map {
        it?.toFloatOrNull()
    }

    // Checks run in order and only the first failure shows. For example, a weight of 250 with a
    // chosen date gives out-of-range, while 20 and 200 both pass.
    val weightError: LiveData<String?> = combineTwo(weight, _selectedDay) { weight, calendar ->
        if (calendar == null) {
            resourceUtil.getString(AppStrings.dateNotSelected)
        } else if (weight == null) {
            resourceUtil.getString(StringIds.weightEmpty)
        } else if (weight < 20 || weight > 200) {
            resourceUtil.getString(StringIds.weightOutOfRange)
        } else {
            null
        }
    }

    // Any error, including a missing date, gives 0.5.
    val progress: LiveData<Float> = weightError.map { error ->
        if (error == null) 1f else 0.5f
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(initialIsPregnant: Boolean) : DietaryConcernForPregnancyViewModel
    }

    companion object {
        /**
         * The flag is captured here because create receives only the class.
         */
        fun provideFactory(assistedFactory: AssistedFactory,
                           initialIsPregnant: Boolean): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(initialIsPregnant) as T
            }
        }
    }
}
