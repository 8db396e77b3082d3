/*
 * Builds the app bar state for the record screen by combining the user profile from getMe with the
 * week held by the shared WeekNavigator. Each change to weekFlow, whether made through the select
 * methods here or elsewhere, makes combine emit a new title and icon flags. The profile request
 * starts only while appBarUiState has collectors, and it then feeds the combined flow.
 */
package com.lorderel.android.syreren.ui.main.record

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.meal.RecordScreenAppBarUiState
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.SecureDravaZoIcon
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import res.DimenIds
import app.evvevan.WeekNavigator
import app.datetime.ResourceHelper
import app.datetime.toDateTimeTz

class RecordViewModel(
    commonRepository: ApiCommonRepository,
    resourceUtil: ResourceHelper,
    private val taberingCurrentDate: WeekNavigator,
) : ViewModel() {
    /**
     * Geometry sent to the app bar with the photo URLs, a square sized to the profileIconSize
     * dimension, the same size as the geometry requested from the API.
     */
    private val photoGeometry =
        KinuPhotoGeometry.Builder()
            .square(resourceUtil.getDimension(DimenIds.profileIconSize))
            .build()

    // Geometry requested for the user's body profile icon
    private val meGeometries =
        SecureDravaZoIcon::class.geometryParameters {
            square(resourceUtil.getDimension(DimenIds.profileIconSize))
        }
    /**
     * Starts as null, so the app bar has no photo until the first response arrives;
     * WhileSubscribed stops the request once no one collects.
     */
    private val meStateFlow =
        commonRepository.getMe(geometries = meGeometries).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null,
        )

    val appBarUiState =
        combine(meStateFlow, taberingCurrentDate.weekFlow) { user, selectedDate ->
            val userProfileUrls = user?.body()?.user?.currentDravaZo?.icon?.photoUrls
            val dateLabel =
                formatDateLabel(
                    selectedDate.toDateTimeTz(),
                )
            RecordScreenAppBarUiState(
                userProfileUrls,
                photoGeometry,
                dateLabel,
                shouldShowNextMonthIcon = taberingCurrentDate.isPastWeek(),
                shouldShowPreviousMonthIcon = true,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue =
                RecordScreenAppBarUiState(
                    profilePhotoUrls = null,
                    profilePhotoGeometry = KinuPhotoGeometry.Builder().medium(true).build(),
                    title = formatDateLabel(DateTimeTz.nowLocal()),
                    shouldShowNextMonthIcon = taberingCurrentDate.isPastWeek(),
                    shouldShowPreviousMonthIcon = true,
                ),
        )

    private fun formatDateLabel(date: DateTimeTz): String {
        // Month and day are not zero padded, so the fifth day of the third month ends in "3月5日".
        return date.format("yyyy年M月d日")
    }

    fun getSelectedDate(): DateTimeTz {
        // Reads the flow's current value synchronously, without waiting for a new emission.
        return taberingCurrentDate.weekFlow.value.toDateTimeTz()
    }

    fun setSelectedDate(selectedDate: DateTimeTz) {
        taberingCurrentDate.setWeekFromDate(selectedDate)
    }

    fun selectNextDate() {
        taberingCurrentDate.goToNextWeek()
    }

    fun selectPreviousDate() {
        taberingCurrentDate.goToPreviousWeek()
    }
}
