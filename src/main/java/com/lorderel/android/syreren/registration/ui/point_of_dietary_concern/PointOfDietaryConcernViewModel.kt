/*
 * View model for a registration screen that shows a title, up to three nutrition points and a
 * sound toggle. When it is built, it derives a concern id from the pregnancy type id and due date
 * string, then asks the repository for nutrition points under that id. Each non-null result is
 * pushed into the shared NutritionStateHolder. A separate collector of the holder's nutritionFlow
 * fills the title and point LiveData, so screen text changes only through the holder. Sound state
 * starts from the injected flag and flips on each toggle.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.DietaryConcernForSuggestion
import com.lorderel.android.data.enums.PregnancyPeriod
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.datetime.parseInto
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import layout.NutritionStateHolder
import app.ui.models.DrawableIds

/**
 * The holder, repository and analytics helper come from the dependency graph, while the three
 * assisted values are supplied per screen through ViewModelFactoryAssisted.
 */
class PointOfDietaryConcernViewModel @AssistedInject constructor(
    private val shareItem: NutritionStateHolder,
    @Assisted isSoundEnabled: Boolean,
    @Assisted pregnancyTypeId: Int,
    @Assisted private val pregnancyDueDateStr: String,
    private val registrationRepository: ApiRegistrationRepository,
    private val analytics: FirebaseAnalyticsHelper,
) : ViewModel() {

    @AssistedFactory
    interface ViewModelFactoryAssisted {
        fun create(
            isSoundEnabled: Boolean,
            pregnancyTypeId: Int,
            pregnancyDueDateStr: String,
        ): PointOfDietaryConcernViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and casts the result unchecked, so it is only
         * valid when the requested class is this view model.
         */
        fun provideFactory(
            assistedFactory: ViewModelFactoryAssisted,
            isSoundEnabled: Boolean,
            pregnancyTypeId: Int,
            pregnancyDueDateStr: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    isSoundEnabled = isSoundEnabled,
                    pregnancyTypeId = pregnancyTypeId,
                    pregnancyDueDateStr = pregnancyDueDateStr
                ) as T
            }
        }
    }

    private val soundToggle = MutableLiveData(isSoundEnabled)
    val sound: LiveData<Boolean> = soundToggle

    fun toggleSound() {
        analytics.sendRegistrationFlowClickV3("sound_buton_in_onboarding_flow")
        // The !! holds because soundToggle is private and starts with a non-null Boolean, and this
        // line is the only place that writes to it.
        soundToggle.value = !soundToggle.value!!
    }

    /**
     * Recomputed whenever sound changes while observed, mapping true to the on icon and false to
     * the off icon.
     */
    val soundIcon: LiveData<Int> = sound.map { isSoundOn ->
        if (isSoundOn)
            DrawableIds.soundOnIcon
        else DrawableIds.soundOffIcon
    }

    private val titleData = MutableLiveData<String>()
    val title: LiveData<String> = titleData
    private val firstPointData = MutableLiveData<Array<String>>()
    val firstPoint: LiveData<Array<String>> = firstPointData
    private val secondPointData = MutableLiveData<Array<String>>()
    val secondPoint: LiveData<Array<String>> = secondPointData
    private val thirdPointData = MutableLiveData<Array<String>>()
    val thirdPoint: LiveData<Array<String>> = thirdPointData

    /**
     * This can be null, and a null value skips the pregnancy-specific lookup below.
     */
    private val pregnancyType = DietaryConcernForSuggestion.pregnancyType(pregnancyTypeId)
    /**
     * A due date string that does not fit the yyyy/MM/dd pattern gives null here, so
     * pregnancyPeriod is null too.
     */
    private val pregnancyDueDate: Calendar? =
        Calendar.getInstance().parseInto(
            pregnancyDueDateStr,
            "yyyy/MM/dd"
        )
    private val pregnancyPeriod: PregnancyPeriod? = pregnancyDueDate?.let {
        PregnancyPeriod.fromPregnancyDueDate(pregnancyDueDate)
    }

    // Falls back to the raw pregnancy type id when no pregnancy-specific concern applies
    private val dietaryConcernId = if (pregnancyPeriod != null && pregnancyType != null) {
        // The lookup can itself return null, in which case the fallback id is used as well.
        DietaryConcernForSuggestion.pregnancy(pregnancyType, pregnancyPeriod)?.id
    } else null
    /**
     * Property initializers run in declaration order, so every value this call depends on is
     * already computed before it runs and before init starts collecting.
     */
    private val nutritionPoints = registrationRepository.getNutritionPoints(
        id = dietaryConcernId ?: pregnancyTypeId,
    )

    init {
        // Collection runs in viewModelScope and stops when the view model is cleared.
        shareItem.nutritionFlow
            .onEach { nutritionPodResponse ->
                titleData.value = nutritionPodResponse.title
                // Only the first three points are shown
                nutritionPodResponse.points.forEachIndexed { index, nutritionPoint ->
                    when (index) {
                        // Points past index 2 are ignored. With fewer than three points, the
                        // unfilled LiveData keep whatever they held before, for example thirdPoint
                        // after a two-point response.
                        0 -> {
                            // Each array holds the point's head at index 0 and its body at index
                            // 1.
                            firstPointData.value = arrayOf(
                                nutritionPoint.head,
                                nutritionPoint.body
                            )
                        }
                        1 -> {
                            secondPointData.value = arrayOf(
                                nutritionPoint.head,
                                nutritionPoint.body
                            )
                        }
                        2 -> {
                            thirdPointData.value = arrayOf(
                                nutritionPoint.head,
                                nutritionPoint.body
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)


        // Null responses are dropped. This collector never writes the screen LiveData directly.
        nutritionPoints.onEach { nutritionPodResponse ->
            nutritionPodResponse?.let { nutritionModel ->
                shareItem.emitNutrition(nutritionModel)
            }
        }.launchIn(viewModelScope)
    }
}
