/*
 * Loads the user's profile once, keeps the target daily energy and the manual protein, fat and
 * carbohydrate percentage settings, and lets each nutrient be edited either as a percent or as
 * grams. The init subscription fills latestEnergy and manualPfcSettings, and the per-nutrient
 * observers a view can attach turn a TargetPercentage into display strings. The action-done
 * lambdas parse the edited text, check it against the allowed range, and either replace
 * manualPfcSettings through next or show a snackbar. Closing sends the three percents to the
 * server only when they total 100. Every gram conversion needs latestEnergy, so nothing is shown
 * or accepted in grams until the profile load has finished.
 */
package com.lorderel.android.syreren.ui.main.profile.sollario

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.lorderel.android.data.enums.PFC
import com.lorderel.android.data.model.ManualPfcSettings
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.TargetPercentage
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import kotlinx.coroutines.launch
import res.AppStrings
import app.datetime.ResourceHelper
import retrofit2.HttpException
import java.io.IOException
import kotlin.math.abs

class SollaRioSettingViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val apiCommonRepository: ApiCommonRepository,
    private val resourceUtil: ResourceHelper,
    private val analytics: FirebaseAnalyticsHelper
) : ViewModel() {

    /**
     * Holds the getMe subscription so onCleared can drop it and a late response cannot write into
     * a cleared view model.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Max intake of the first body profile's energy standard; stays null until loading finishes,
     * or if there is no profile or no such standard.
     */
    private var latestEnergy: Float? = null
    private val meLiveData = MutableLiveData<Me>()
    /**
     * Each successful edit replaces the whole settings object through next instead of changing it
     * in place, so LiveData observers see every edit.
     */
    val manualPfcSettings = MutableLiveData<ManualPfcSettings>()

    /*
    タンパク質入力関連
     */
    private val proteinPercentLiveData = MutableLiveData<Float>()
    val proteinPercentEdit = MutableLiveData<String>()
    val proteinGramEdit = MutableLiveData<String>()
    /**
     * The three nutrients each get the same four members from the factories; each factory call
     * captures that nutrient's own LiveData, so the logic is written once.
     */
    val proteinObserver = createObserver(PFC.Protein, proteinPercentLiveData, proteinPercentEdit, proteinGramEdit)
    val proteinPercentActionDone = createPercentActionDone(PFC.Protein, proteinPercentEdit)
    val proteinGramActionDone = createGramActionDone(PFC.Protein, proteinGramEdit)

    /*
    脂質入力関連
     */
    private val fatPercentLiveData = MutableLiveData<Float>()
    val fatPercentEdit = MutableLiveData<String>()
    val fatGramEdit = MutableLiveData<String>()
    val fatObserver = createObserver(PFC.Fat, fatPercentLiveData, fatPercentEdit, fatGramEdit)
    val fatPercentActionDone = createPercentActionDone(PFC.Fat, fatPercentEdit)
    val fatGramActionDone = createGramActionDone(PFC.Fat, fatGramEdit)

    /*
    炭水化物入力関連
     */
    private val carbonPercentLiveData = MutableLiveData<Float>()
    val carbonPercentEdit = MutableLiveData<String>()
    val carbonGramEdit = MutableLiveData<String>()
    val carbonObserver = createObserver(PFC.Carbon, carbonPercentLiveData, carbonPercentEdit, carbonGramEdit)
    val carbonPercentActionDone = createPercentActionDone(PFC.Carbon, carbonPercentEdit)
    val carbonGramActionDone = createGramActionDone(PFC.Carbon, carbonGramEdit)

    init {
        // 目標摂取カロリーとPFC設定をユーザー情報から取得する
        disposables.add(
            apiSyreren.getMe()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the first body profile is used; any others are ignored.
                    val dravaZo = it.user.body_profiles.firstOrNull()
                    latestEnergy = dravaZo?.getDaiyNutritionStandard("energy")?.max_intake
                    meLiveData.value = it
                    // Assigned after latestEnergy so observers reacting to this value already have
                    // the energy that updatePercentAndGram needs.
                    manualPfcSettings.value = it.user.body_profiles.firstOrNull()?.manualPfcSettings
                }, { timber.log.Timber.d(it) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /*
    リアクティブな変更通知のための、Factory
     */
    private fun createObserver(
        pfc: PFC,
        percentLiveData: MutableLiveData<Float>,
        percentEditLiveData: MutableLiveData<String>,
        gramEditLiveData: MutableLiveData<String>
    ): Observer<TargetPercentage> = Observer {
        // Any emission arriving while latestEnergy is still null is dropped, not queued.
        updatePercentAndGram(pfc, percentLiveData, percentEditLiveData, gramEditLiveData, it)
    }

    /*
     目標グラムを確定した時の処理
     */
    private fun createGramActionDone(pfc: PFC, gramEditLiveData: MutableLiveData<String>): (View) -> Unit = {
        val edit = gramEditLiveData.value?.toFloatOrNull()
        val currentPfcSetting = manualPfcSettings.value
        updateTargetPercent(edit, latestEnergy, currentPfcSetting?.get(pfc), pfc, {
            // Inside the error lambda, `it` is still the clicked View, because that callback names
            // its own parameter message.
            manualPfcSettings.value = currentPfcSetting?.next(pfc, it)
        }, { message -> SnackbarHelper(it, message) })
    }

    /*
    新しい目標グラムが許容範囲内だった時、各PFCの目標パーセントを更新する
     */
    private fun updateTargetPercent(
        nextValue: Float?,
        energy: Float?,
        targetPercentage: TargetPercentage?,
        pfc: PFC,
        onSuccess: (Float) -> Unit,
        onError: (String) -> Unit
    ) {
        // A gram value is accepted only when energy and the current setting are known and the
        // value passes inGramRange for that energy.
        if (nextValue != null && targetPercentage != null && energy != null &&
            targetPercentage.inGramRange(nextValue, pfc, energy)
        ) {
            // Converts the accepted grams back to a percent of the energy, because settings are
            // stored as percents.
            onSuccess(pfc.toPercent(nextValue, energy))
        } else if (targetPercentage != null && energy != null) {
            // Blank or non-numeric text also reaches this branch and gets the range message; with
            // no settings or energy loaded, nothing happens.
            onError(buildGramRangeError(targetPercentage, pfc, energy))
        }
    }

    /**
     * The gram bounds in the message depend on energy, so they shift with the user's target
     * intake.
     */
    private fun buildGramRangeError(targetPercentage: TargetPercentage, pfc: PFC, energy: Float) =
        resourceUtil.getString(
            AppStrings.pfc_gram_range_error,
            targetPercentage.acceptableTargetGramRange(pfc, energy).min,
            targetPercentage.acceptableTargetGramRange(pfc, energy).max
        )

    /*
    それぞれのPFC設定を受け取った時の処理
     */
    private fun updatePercentAndGram(
        pfc: PFC,
        percentLiveData: MutableLiveData<Float>,
        percentEditLiveData: MutableLiveData<String>,
        gramEditLiveData: MutableLiveData<String>,
        targetPercentage: TargetPercentage
    ) {
        // Returns without touching any field when energy is unknown, leaving earlier text in
        // place.
        val energy = latestEnergy ?: return
        val intPercent = targetPercentage.toIntPercent()
        // Grams are rounded to whole numbers for display, e.g. a computed 62.4 is shown as "62".
        val gram = String.format("%.0f", pfc.toGram(targetPercentage.target_percentage, energy))
        // Keeps the unrounded percent apart from the display text in percentEditLiveData.
        percentLiveData.value = targetPercentage.target_percentage
        percentEditLiveData.value = intPercent
        gramEditLiveData.value = gram
    }

    /*
    目標パーセンテージを確定した時の処理
     */
    private fun createPercentActionDone(pfc: PFC, percentEditLiveData: MutableLiveData<String>) = { view: View ->
        val edit = percentEditLiveData.value?.toFloatOrNull()
        val current = manualPfcSettings.value
        if (edit != null && current?.get(pfc)?.inRange(edit) == true) {
            // Only a parsed value that inRange accepts replaces the settings.
            manualPfcSettings.value = current.next(pfc, edit)
        } else current?.let {
            // Blank or non-numeric input also shows the range error, as long as settings are
            // loaded.
            SnackbarHelper(view, buildPercentRangeError(it.get(pfc)))
        }
        Unit
    }

    private fun buildPercentRangeError(targetPercentage: TargetPercentage) =
        resourceUtil.getString(
            AppStrings.pfc_percent_range_error,
            targetPercentage.acceptable_target_percentage_range.min,
            targetPercentage.acceptable_target_percentage_range.max
        )

    /*
    完了ボタンを押下し、画面を閉じる時の処理
     */
    fun onCloseButtonClicked(view: View) {
        // A blank or non-numeric field ends the method silently and the screen stays open.
        val protein = proteinPercentEdit.value?.toFloatOrNull() ?: return
        val fat = fatPercentEdit.value?.toFloatOrNull() ?: return
        val carbon = carbonPercentEdit.value?.toFloatOrNull() ?: return
        // 合計１００になった時のみ、PFCバランス設定変更処理と画面を閉じる処理を行う
        if (abs(protein + fat + carbon - 100.0) < 1e-5) {
            // The sum is checked with a small tolerance: 30, 20 and 50 pass, but 30, 20 and 49.5
            // give 99.5 and nothing happens, with no message.
            viewModelScope.launch {
                try {
                    // Percents are truncated to Int before comparing with the defaults, so 30.7
                    // counts as 30.
                    val isDefault = (protein.toInt() == ManualPfcSettings.default().protein.target_percentage.toInt()
                            && fat.toInt() == ManualPfcSettings.default().fat.target_percentage.toInt()
                            && carbon.toInt() == ManualPfcSettings.default().carbon.target_percentage.toInt())
                    if (isDefault) {
                        // デフォルト値だった場合は削除処理
                        apiCommonRepository.deleteManualPfcStandardPercentages()
                    } else {
                        // Any non-default combination is sent as raw floats, not truncated values.
                        apiCommonRepository.postManualPfcStandardPercentages(
                            protein = protein,
                            fat = fat,
                            carbon = carbon
                        )
                    }
                } catch (ex: HttpException) {
                    // Only HTTP and IO failures are caught and reported as non-fatal; any other
                    // exception is not caught here.
                    timber.log.Timber.d(ex)
                    analytics.sendExceptionNonFatal(ex)
                } catch (ex: IOException) {
                    timber.log.Timber.d(ex)
                    analytics.sendExceptionNonFatal(ex)
                } finally {
                    // 成否にかかわらず画面を閉じる
                    view.post {
                        // Posting puts navigation on the view's message queue, and the finally
                        // block still runs if an uncaught exception leaves the try.
                        view.findNavController().navigateUp()
                    }
                }
            }
        }
    }

    /*
    デフォルトPFC設定に戻す
     */
    fun resetToDefault() {
        // Does nothing before the settings have loaded; assigning the default lets observers
        // refresh the displayed percents and grams.
        manualPfcSettings.value?.default()?.let {
            manualPfcSettings.value = it
        }
    }
}
