/*
 * Backs a nutrition-standards screen for the first body profile of the current user, deriving
 * every displayed value from the repository's `me` LiveData. The mapped and combined LiveData
 * chains turn that profile into visibility flags, hints, percentage labels, item lists and intake
 * ranges. Two of those maps also write into the editable energy and calorific-ratio inputs, so
 * observing them refills the inputs. The update methods read those inputs, compare them with the
 * stored profile and validate them against its ranges. A valid change is sent to the API, and its
 * returned user is passed back through `updateMe`; an invalid one reverts the input.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.links.UrlOpener
import app.links.WebRoute
import app.formatting.combineTwo
import logging.Logger
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.syreren.R
import app.datetime.ResourceHelper

/**
 * Needs the owning fragment at creation, so it is built through the assisted factory below rather
 * than a plain constructor.
 */
class ManualNutritionStandardsViewModel @AssistedInject constructor(
    @Assisted val fragment: Fragment,
    private val apiSyreren: ApiSyrerenRepository,
    private val userRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(fragment: Fragment): ManualNutritionStandardsViewModel
    }
    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            fragment: Fragment,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // `modelClass` is ignored, and the result is cast unchecked to `T`, so this factory
            // must only be asked for this view model type.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(fragment) as T
            }
        }
    }
    private val disposables = CompositeDisposable()
    private val meLiveData = userRepository.me
    /**
     * Null when `me`, its user or the body profile list is missing or empty; every derived
     * LiveData below treats that null as "no data".
     */
    private val dravaZoLiveData = meLiveData.map { it?.user?.body_profiles?.firstOrNull() }
    /**
     * Only the first dietary concern is consulted, and the value stays null, not false, when there
     * is none.
     */
    private val isDialysisLiveData = dravaZoLiveData.map { it?.dietaryConcerns?.firstOrNull()?.isDialysis }
    private val isCkdStage3aLiveData = dravaZoLiveData.map { it?.dietaryConcerns?.firstOrNull()?.isCKDStage3a }
    private val energyKey =  NutrientType.ENERGY.key

    // Hidden when the first dietary concern is dialysis or CKD stage 3a
    @get:JvmName("getContentVisibility")
    val energyNutritionStandardEditViewVisibility: LiveData<Int> = combineTwo(
        isDialysisLiveData,
        isCkdStage3aLiveData
    ) { isDialysis, isCkdStage3a ->
        if (isDialysis ==  true || isCkdStage3a == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
    /**
     * 熱量
     */
    @get:JvmName("getInputText")
    val energyMaxIntakeInput: MutableLiveData<String> = MutableLiveData("")
    /**
     * 食事ごとのカロリー比率
     */
    @get:JvmName("getSecondInputText")
    val calorificRatioInput: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts in editing mode, so `recommendedIntakeRanges` first shows the daily standards.
     */
    private val mutableIsEditing = MutableLiveData(true)
    @get:JvmName("getManualNutritionState")
    val isEditing: LiveData<Boolean> = mutableIsEditing

    @get:JvmName("getSummaryClickListener")
    val onEditClickListener = View.OnClickListener {
        mutableIsEditing.value = true
    }
    @get:JvmName("getLabelClickListener")
    val onCancelClickListener = View.OnClickListener {
        mutableIsEditing.value = false
    }

    val updateMe = { me: Me ->
        userRepository.updateUser(me)
    }

    /**
     * 熱量
     */
    private val energyStandardLiveData: LiveData<NutritionStandard?> = dravaZoLiveData.map { dravaZo ->
        val nutritionName = energyKey
        // Besides picking the daily energy standard, this fills the energy input, but only for a
        // manual standard. A non-manual one leaves whatever the input holds. The map body runs
        // only while something observes this LiveData or one derived from it.
        dravaZo?.run {
            val dailyNutritionStandard = this.getDaiyNutritionStandard(nutritionName) ?: return@map null
            if (dailyNutritionStandard.manual) {
                energyMaxIntakeInput.value = dailyNutritionStandard.maxIntakeFormatted
            }
            return@map dailyNutritionStandard
        }
    }
    @get:JvmName("getInputHint")
    val energyHintTextLiveData = energyStandardLiveData.map { it?.maxIntakeFormatted }
    @get:JvmName("getFirstText")
    val energyUnitLiveData = energyStandardLiveData.map { it?.nutrition_format?.unit }

    @get:JvmName("getValueText")
    val otherViewTitleLiveData: LiveData<String> = combineTwo(
        isDialysisLiveData,
        isCkdStage3aLiveData
    ) { isDialysis, isCkdStage3a ->
        if (isDialysis ==  true || isCkdStage3a == true) {
            resourceUtil.getString(R.string.manual_nutrition_standards_other_title_restricted)
        } else {
            resourceUtil.getString(R.string.manual_nutrition_standards_other_title)
        }
    }

    private val manualPfcSettingsLiveData = dravaZoLiveData.map {
        it?.manualPfcSettings
    }
    /**
     * タンパク質
     */
    @get:JvmName("getSecondText")
    val proteinTextLiveData = manualPfcSettingsLiveData.map {
        // A missing settings object or protein share yields null; the pattern prints no decimals
        // followed by a literal percent sign.
        val percentage = it?.adjustPercentage()?.protein ?: return@map null
        percentage.toIntPercent("%.0f%%")
    }

    /**
     * 炭水化物
     */
    @get:JvmName("getThirdText")
    val carbonTextLiveData = manualPfcSettingsLiveData.map {
        val percentage = it?.adjustPercentage()?.carbon ?: return@map null
        percentage.toIntPercent("%.0f%%")
    }

    /**
     * 脂質
     */
    @get:JvmName("getFourthText")
    val fatTextLiveData = manualPfcSettingsLiveData.map {
        val percentage = it?.adjustPercentage()?.fat ?: return@map null
        percentage.toIntPercent("%.0f%%")
    }


    /**
     * 手動でのカロリー、栄養の項目
     */
    private val manualNutritionStandardsLiveData = dravaZoLiveData.map { dravaZo ->
        dravaZo?.run {
            // True for dialysis or CKD stage 3a, despite the local name.
            val isDialysis = run {
                val dietaryConcern = dietaryConcerns?.firstOrNull()
                dietaryConcern?.isDialysis == true || dietaryConcern?.isCKDStage3a  == true
            }
            // Energy is only listed here for dialysis or CKD stage 3a
            val conditionalKeys = if (isDialysis) {
                dravaZo.manualNutritionStandards
            } else {
                // Outside those two cases, energy is edited through its own input, so it is
                // dropped from this list to avoid showing it twice.
                dravaZo.manualNutritionStandards?.filter { it.nutrition_name != energyKey }
            }
            conditionalKeys
        }
    }
    /**
     *  Items of manual nutrition standards
     */
    val nutritionStandardItems = combineTwo(manualNutritionStandardsLiveData, dravaZoLiveData) { standards, dravaZo ->
        if (standards != null && dravaZo != null) {
            ManualNutritionStandardItemViewModel.createItems(
                fragment,
                standards,
                dravaZo,
                apiSyreren,
                resourceUtil
            )
        } else {
            emptyList()
        }
    }

    /**
     * １食あたりのカロリー比率 標準
     */
    @get:JvmName("getSecondInputHint")
    val calorificRatioOfOneMealHintLiveData = dravaZoLiveData.map { dravaZo ->
        val value = ((dravaZo?.calorificRatioOfOneMeal ?: 0.0) * 100).toInt()

        // update calorificRatioInput; the default 35% leaves the input empty
        if (value != 35) {
            calorificRatioInput.value = "$value"
        } else {
            calorificRatioInput.value = ""
        }

        String.format("%d", value)
    }

    /**
     * Daily nutrition standards while editing, otherwise the regular nutrition standards
     */
    val recommendedIntakeRanges: LiveData<List<NutritionStandard>> = combineTwo(isEditing, dravaZoLiveData) { flag, dravaZo->
        val items = if (flag == true) dravaZo?.dailyNutritionStandards?.map {it.toNutritionStandard()} else dravaZo?.nutritionStandards
        items ?: emptyList()
    }
    /**
     * １食あたりのカロリー比率 validation
     */
    private fun calorificRatioValidation(value: Float): Pair<Boolean, String> {
        // Returns (false, "") when there is no profile or range, so the caller reverts without a
        // message. The value and bounds are fractions, while the message uses whole percents. For
        // example, a range 0.2 to 0.5 accepts 0.4 and reports 20 and 50.
        val tail = Pair<Boolean, String>(false, "")
        val dravaZo = dravaZoLiveData.value ?: return tail
        val range = dravaZo.calorificRatioOfOneMealRange ?: return tail
        val min = range.min
        val max = range.max
        val result = value.toDouble() in min..max
        val maxPercent = (max * 100).toInt()
        val minPercent = (min * 100).toInt()
        val translatedText = resourceUtil.getString(R.string.calorific_ratio_out_of_range, minPercent, maxPercent)
        return Pair(result, translatedText)
    }
    private fun currentEnergyText(): String {
        // Yields the same text the energy map writes into the input, so a revert restores what was
        // last shown for a manual standard and clears the input otherwise.
        val dravaZo = dravaZoLiveData.value ?: return ""
        val dailyNutrition = dravaZo.getDaiyNutritionStandard(energyKey) ?: return ""
        return when(dailyNutrition.manual) {
            true -> {
                dailyNutrition.maxIntakeFormatted
            }
            else -> {
                ""
            }
        }
    }
    /**
     * 熱量 validation
     */
    private fun energyValidation(value: Float): Pair<Boolean, String> {
        val tail = Pair<Boolean, String>(false, "")
        val dravaZo = dravaZoLiveData.value ?: return tail
        // Validation looks the energy entry up among the manual standards, not the daily ones used
        // for display. With no such entry, every value is rejected with an empty range text.
        val dailyNutrition = dravaZo.getManualNutritionStandard(energyKey) ?: return tail
        val nutritionFormat = dailyNutrition.nutrition_format
        val result = dailyNutrition.acceptable_max_intake_range.inRange(value)
        val min = dailyNutrition.acceptable_max_intake_range.min
        val max = dailyNutrition.acceptable_max_intake_range.max
        // Builds a "min〜max" range text, each bound formatted with its unit, to be inserted into
        // the out-of-range message.
        val translatedText = nutritionFormat.formatWithUnit(min) + "〜" + nutritionFormat.formatWithUnit(max)
        return Pair(result, translatedText)
    }
    fun loadNutritionStandards() {
        userRepository.fetch(true)
    }
    @JvmName("onIconClicked")
    fun openMealStandardWebPage() {
        UrlOpener.openLink(WebRoute.MealStandard)
    }
    fun updatePercentDinner(view: View) {
        // The input is a percent and is divided by 100, so "40" becomes 0.4. Blank or non-numeric
        // text falls back to 0.35.
        val f: Float = calorificRatioInput.value?.let { it.toFloatOrNull() }?.let { it / 100f }
            ?: 0.35f
        // Compared as whole percents, so "40" against a stored 0.4 counts as unchanged and nothing
        // is sent. Text such as "40.5" parses to null here, so it counts as a change.
        val calorificRatio: Int? = calorificRatioInput.value?.let { it.toIntOrNull() }
        val calorificRatioOfOneMeal = (dravaZoLiveData.value?.let { (it.calorificRatioOfOneMeal * 100).toInt() })

        // An empty input gives null, which never equals a stored percent, so clearing the field
        // sends the 0.35 default.
        if (calorificRatio != calorificRatioOfOneMeal) {
            val (validationResult, translatedText) = calorificRatioValidation(f)
            if (validationResult) {
                // update on API
                disposables.add(
                    apiSyreren
                        .postCalorificRatioOfOneMeal(f)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The returned user replaces the current one; on error the failure is
                            // logged and the input reverts to the stored value.
                            updateMe(it)
                        }, {
                            // A failed request leaves the profile untouched, so the input is reset
                            // to the stored ratio.
                            Logger.d(it)
                            revertCalorificRatioInput()
                        })
                )
            } else {
                // show alert
                SnackbarHelper(view, translatedText)
                revertCalorificRatioInput()
            }
        }
    }

    private fun revertCalorificRatioInput() {
        // Reads the profile straight from `me`, and uses 35 when there is none. It applies the
        // same rule as the hint map, where 35 leaves the input empty.
        val me = meLiveData.value
        val profile = me?.user?.body_profiles?.firstOrNull()
        val value = profile?.run { (this.calorificRatioOfOneMeal * 100).toInt() } ?: 35
        // update calorificRatioInput
        if (value != 35) {
            calorificRatioInput.value = "$value"
        } else {
            calorificRatioInput.value = ""
        }
    }
    fun updateEnergy(view: View) {
        // Non-numeric or empty text becomes null, which means delete the manual energy standard,
        // unless the current maximum is also null.
        val desiredEnergy: Float? = energyMaxIntakeInput.value?.let { it.toFloatOrNull() }
        val currentEnergy = energyStandardLiveData.value?.max_intake
        // Returns early when the input already matches the stored maximum, for example "1800"
        // against 1800, so no request is sent.
        if (desiredEnergy == currentEnergy) {
            return
        }
        when (desiredEnergy) {
            null -> {
                // delete
                // update on API
                disposables.add(
                    apiSyreren
                        .deleteManualNutritionStandards(energyKey, "all_modifiable")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            updateMe(it)
                        }, {
                            Logger.d(it)
                        })
                )
            }
            else -> {
                // Only a value inside the manual standard's acceptable range is posted; anything
                // else is reverted below.
                val (validationResult, translatedText) = energyValidation(desiredEnergy)
                if (validationResult) {
                    // update on API
                    disposables.add(
                        apiSyreren
                            .postManualNutritionStandards(energyKey, desiredEnergy, "all_modifiable")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                updateMe(it)
                            }, {
                                Logger.d(it)
                            })
                    )
                } else {
                    // show alert
                    SnackbarHelper(view, resourceUtil.getString(R.string.energy_out_of_range, translatedText))
                    // revert
                    energyMaxIntakeInput.value = currentEnergyText()
                }
            }
        }
    }
}
