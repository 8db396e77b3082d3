/*
 * Holds the editable manual daily maximum for one nutrient and decides, when a value is submitted,
 * whether to ignore it, post it, reject it or delete it. The entered text is read from
 * maxIntakeLiveData. Each repository call runs on the io scheduler, delivers on the main thread,
 * and is kept in one CompositeDisposable that onCleared disposes. For a dialysis energy row whose
 * protein standard is manual, a confirmation dialog can first ask to change or delete energy and
 * protein together.
 */
package com.lorderel.android.syreren.ui.main.profile.manualnutrition

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorderel.android.data.enums.ManualNutritionStandardsDisplayMode
import com.lorderel.android.data.model.AcceptableTargetRange
import com.lorderel.android.data.model.DravaZo
import com.lorderel.android.data.model.IntakeRange
import com.lorderel.android.data.model.ManualNutritionStandard
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.body.RequestManualNutritionStandard
import com.lorderel.android.syreren.syreren_repository.old.body.RequestManualNutritionStandards
import com.lorderel.android.util.ui.SnackbarHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import com.lorderel.android.data.enums.NutrientType
import res.AppStrings
import app.datetime.ResourceHelper

class ManualNutritionStandardItemViewModel(
    private val fragment: Fragment,
    manualNutritionStandard: ManualNutritionStandard,
    dravaZo: DravaZo,
    private val apiSyreren: ApiSyrerenRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel() {
    /**
     * The dialog listeners and text are overwritten every time a dialog is shown, so each dialog
     * only uses the latest callbacks.
     */
    private val proteinChangeInfo = ProteinChangeInformationViewModel()
    private val disposables = CompositeDisposable()
    private val nutritionName = manualNutritionStandard.nutrition_name
    val nutritionLabel = manualNutritionStandard.nutrition_name_label
    val unitLabel = manualNutritionStandard.unitWithNumericalCondition
    /**
     * When dravaZo has no standard for this nutrient, maxIntakeFormatted is empty and manual is
     * false.
     */
    private val standard: NutritionStandard? = dravaZo.getDaiyNutritionStandard(nutritionName)
    val maxIntakeFormatted = standard?.maxIntakeFormatted ?: ""
    private val manual = standard?.manual ?: false
    /**
     * submitValue parses this as the entered value. It starts with the stored maximum only for
     * manual standards and is empty otherwise.
     */
    val maxIntakeLiveData = MutableLiveData<String>()
    private val message: String
    private val intakeRange: IntakeRange
    private val proteinStandard = dravaZo.getDaiyNutritionStandard(NutrientType.PROTEIN.key)
    /**
     * This is true only when the first dietary concern is dialysis, this row is energy, and the
     * protein standard is manual. Later concerns are not checked.
     */
    private val requiresEnergyProteinUpdate = (dravaZo.dietaryConcerns.firstOrNull()?.isDialysis
            ?: false)
            && (nutritionName == NutrientType.ENERGY.key)
            && (proteinStandard?.manual ?: false)
    private val energyStandard = dravaZo.getDaiyNutritionStandard(NutrientType.ENERGY.key)
    private val proteinRange =
        dravaZo.manualPfcSettings.protein.acceptable_target_percentage_range
    private val sameNutritionName = nutritionName == NutrientType.PROTEIN.key
    /**
     * This is set only on the protein row: the text of the protein range for the energy maximum,
     * using 0 when no energy standard exists.
     */
    private val energyMaxText =
        if (sameNutritionName) proteinRangeFor(energyStandard?.max_intake ?: 0f).toString() else
            null
    /**
     * The controller uses this as the Epoxy model id, so the id changes whenever the name, the
     * formatted maximum or the protein range text changes.
     */
    val summary =
        nutritionName + ", $maxIntakeFormatted, $energyMaxText"

    init {
        if (manual) {
            maxIntakeLiveData.value = maxIntakeFormatted
        }
        Logger.debug("HOGEHOGE " + summary)
        // The out-of-range text is built once here and shown by showMessage.
        message =
            resourceUtil.getString(
                AppStrings.outOfRangeMessage,
                nutritionLabel,
                manualNutritionStandard.formattedAcceptableMaxIntakeRange
            )
        intakeRange = manualNutritionStandard.acceptable_max_intake_range
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending requests, so their success callbacks no longer run.
        disposables.dispose()
    }

    /**
     * Energy and protein are removed in one request.
     */
    private fun deleteEnergyProtein(onSuccess: (Any?) -> Unit): Disposable {
        return apiSyreren.deleteManualNutritionStandards(
            arrayOf(
                NutrientType.ENERGY.key,
                NutrientType.PROTEIN.key
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { Logger.error(it) }).addTo(disposables)
    }

    private fun deleteManualNutritionStandard(onSuccess: (Any?) -> Unit): Disposable =
        apiSyreren.deleteManualNutritionStandards(nutritionName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { Logger.error(it) }).addTo(disposables)

    /**
     * For a non-manual standard, an empty or unparsable entry counts as unchanged, because there
     * is no stored value to delete. Otherwise the value is unchanged when the standard formats it
     * to the stored text.
     */
    private fun isUnchanged(newValue: Float?) =
        if (manual) {
            maxIntakeFormatted == standard?.format(newValue)
        } else {
            if (newValue != null) {
                maxIntakeFormatted == standard?.format(newValue)
            } else true
        }

    // Protein range for the given energy, derived from the percentage range of the PFC settings
    private fun proteinRangeFor(newEnergy: Float): AcceptableTargetRange {
        // With a percentage range of 13 to 20 and energy 2000, min is 13*2000/400 = 65 and max is
        // 20*2000/400 = 100.
        val min = proteinRange.min * newEnergy / 400
        val max = proteinRange.max * newEnergy / 400
        return AcceptableTargetRange(max, min)
    }

    private fun resetMaxIntake() {
        // Puts back the stored value, or empty text when nothing manual is stored, after a cancel
        // or a rejected value.
        maxIntakeLiveData.value = if (manual) maxIntakeFormatted else ""
    }

    /**
     * Cancel restores the field. Confirm deletes both energy and protein.
     */
    private fun showDeleteEnergyProteinDialog(onSuccess: (Any?) -> Unit) {
        proteinChangeInfo.negativeListener = {
            resetMaxIntake()
        }
        proteinChangeInfo.positiveListener = {
            deleteEnergyProtein(onSuccess)
        }
        proteinChangeInfo.input = resourceUtil.getString(AppStrings.deleteEnergyProteinMessage)
        ProteinChangeInformationDialogFragment()
            .show(fragment.requireFragmentManager(), "ProteinChangeInformationDialogFragment")
    }

    private fun showMessage(v: View) {
        // The out-of-range entry is dropped right away, so the field goes back to the stored
        // value.
        SnackbarHelper(v, message)
        resetMaxIntake()
    }

    private fun showUpdateEnergyProteinDialog(
        newEnergy: Float,
        newProtein: Float,
        onSuccess: (Any?) -> Unit
    ) {
        proteinChangeInfo.negativeListener = {
            resetMaxIntake()
        }
        proteinChangeInfo.positiveListener = {
            updateEnergyProtein(newEnergy, newProtein, onSuccess)
        }
        // The dialog text includes the proposed protein value.
        proteinChangeInfo.input = resourceUtil.getString(AppStrings.updateEnergyProteinMessage, newProtein)
        ProteinChangeInformationDialogFragment()
            .show(fragment.requireFragmentManager(), "ProteinChangeInformationDialogFragment")
    }

    /**
     * This returns a proportionally scaled protein only when the current protein maximum falls
     * outside the range for the new energy. For example, with protein 60, energy 1500 and new
     * energy 2000, the result is 60*2000/1500 = 80 if 60 is outside that range.
     */
    private fun calculateProteinForEnergy(newEnergy: Float): Float? {
        return if (requiresEnergyProteinUpdate && proteinStandard != null && energyStandard != null &&
            !proteinRangeFor(newEnergy).inRange(proteinStandard.max_intake)
        ) {
            proteinStandard.max_intake * newEnergy / energyStandard.max_intake
        } else null
    }

    private fun updateEnergyProtein(
        newEnergy: Float,
        newProtein: Float,
        onSuccess: (Any?) -> Unit
    ): Disposable {
        // Both values go in one request with display mode ALL.
        return apiSyreren.postManualNutritionStandards(
            RequestManualNutritionStandards(
                arrayOf(
                    RequestManualNutritionStandard(NutrientType.ENERGY.key, newEnergy),
                    RequestManualNutritionStandard(NutrientType.PROTEIN.key, newProtein)
                ), ManualNutritionStandardsDisplayMode.ALL.value
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { Logger.error(it) }).addTo(disposables)
    }

    private fun updateManualNutritionStandard(
        newValue: Float,
        onSuccess: (Any?) -> Unit
    ): Disposable {
       return apiSyreren.postManualNutritionStandards(nutritionName, newValue, ManualNutritionStandardsDisplayMode.ALL.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { Logger.error(it) }).addTo(disposables)
    }

    /**
     * The cases are tested in order. A null value comes from empty or unparsable text.
     */
    fun submitValue(v: View, onSuccess: (Any?) -> Unit) {
        val newValue = maxIntakeLiveData.value?.toFloatOrNull()
        when {
            isUnchanged(newValue) -> {
                return
            }
            (newValue != null) && intakeRange.inRange(newValue) -> {
                if (requiresEnergyProteinUpdate) {
                    val newProtein = calculateProteinForEnergy(newValue)
                    if (newProtein != null) {
                        showUpdateEnergyProteinDialog(newValue, newProtein, onSuccess)
                    } else updateManualNutritionStandard(
                        newValue,
                        onSuccess
                    )
                } else updateManualNutritionStandard(
                    newValue,
                    onSuccess
                )
            }
            (newValue != null) && !intakeRange.inRange(newValue) -> {
                showMessage(v)
            }
            else -> {
                // This is reached only for a null value on a manual standard, since isUnchanged
                // already returns for the non-manual case.
                if (requiresEnergyProteinUpdate) {
                    if (proteinStandard?.manual == true) {
                        showDeleteEnergyProteinDialog(onSuccess)
                    } else deleteManualNutritionStandard(onSuccess)
                } else deleteManualNutritionStandard(onSuccess)
            }
        }
    }

    companion object {
        fun createItems(
            fragment: Fragment,
            manualNutritionStandards: List<ManualNutritionStandard>,
            dravaZo: DravaZo,
            apiSyreren: ApiSyrerenRepository,
            resourceUtil: ResourceHelper
        ): List<ManualNutritionStandardItemViewModel> {
            // The output keeps the input order, and every item shares the same fragment, dravaZo
            // and repository.
            return manualNutritionStandards
                .mapTo(ArrayList(manualNutritionStandards.size)) {
                    ManualNutritionStandardItemViewModel(
                        fragment,
                        it,
                        dravaZo,
                        apiSyreren,
                        resourceUtil
                    )
                }
        }
    }
}
