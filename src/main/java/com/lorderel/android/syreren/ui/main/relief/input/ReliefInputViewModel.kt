/*
 * Backs a screen for entering one day's body weight and blood pressure for a single timing,
 * loading the existing record card for the chosen date, saving it and mirroring the weight to
 * Google Fit. Changing the date reloads the card through formattedTargetDate, which calls getData.
 * That fills the text fields, recordId and dataLoaded. postData then uses dataLoaded to choose
 * between creating and patching a card, and deleteData removes the loaded card. Every outcome of a
 * save, a delete or a validation failure is reported through errorEvent as a Result.
 */
package com.lorderel.android.syreren.ui.main.relief.input

import android.accounts.NetworkErrorException
import android.app.DatePickerDialog
import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.datetime.formatDateJaWeek
import app.datetime.fromCalendar
import app.datetime.StringToDate
import app.datetime.round
import app.formatting.combineTwo
import com.lorderel.android.data.enums.ZenleNoConfig
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.enums.Datasource
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.BodyRecordsConfigs
import com.lorderel.android.data.model.CardRequest
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.RoundingMode
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.Logger
import com.soywiz.klock.DateTime

class ReliefInputViewModel @AssistedInject internal constructor(
    @Assisted private val timing: Int,
    private val repository: ApiSyrerenRepository,
    private val googleFitRepository: GoogleFitRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(timing: Int): ReliefInputViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory so ViewModelProvider can build this class with the timing
         * value supplied at runtime.
         */
        fun create(
            assistedFactory: Factory,
            timing: Int
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(timing) as T
                }
            }
        }
    }

    /**
     * Assigned only inside the coroutine launched from init, so it has no value until that
     * assignment runs.
     */
    lateinit var config : LiveData<BodyRecordsConfigs?>
    private val _weightVisible = MutableLiveData(true)
    val weightVisibleData: LiveData<Boolean> = _weightVisible
    private val _bloodPressureVisible = MutableLiveData(true)
    val bloodPressureVisibleData: LiveData<Boolean> = _bloodPressureVisible
    /**
     * Seeded from the injected timing. getData skips loading while this is null, and postData and
     * setShowItem fall back to position 0.
     */
    val timingPosition = MutableLiveData(timing)
    private val _targetCalendar = MutableLiveData(Calendar.getInstance())
    val targetCalendar: Calendar?
        get() = _targetCalendar.value
    val zenleNo = MutableLiveData<ZenleNo?>()
    val weightText = MutableLiveData<String?>()
    val bloodPressureLowText = MutableLiveData<String?>()
    val bloodPressureHighText = MutableLiveData<String?>()
    /**
     * Carries success(true) after a save, success(false) after a delete, and a failure for network
     * or state errors.
     */
    val errorEvent = MutableLiveData<Result<Boolean>>()
    /**
     * True only when the loaded card has an id. postData reads it to choose POST or PATCH.
     */
    val dataLoaded = MutableLiveData(false)
    val recordId = MutableLiveData<Int?>()
    private val datasource = MutableLiveData<String?>()
    val deletable = MutableLiveData(true)
    // Declared after the fields that getData clears: map works out the first value at once.
    // Reloads the card for the new date and exposes the date as display text
    val formattedTargetDate = _targetCalendar.map {
        getData()
        DateTime.fromCalendar(_targetCalendar.value!!, true)
            .local.formatDateJaWeek()
    }

    init {
        viewModelScope.launch {
            // The config LiveData is assigned before the remote config is fetched and saved.
            config = repository.getReliefDiaryConfig().asLiveData()
            repository.fetchAndSaveReliefDiaryConfig()
        }
    }

    fun deleteData() {
        viewModelScope.launch {
            // Without a loaded record id there is nothing to delete, so the coroutine ends
            // silently.
            val id = recordId.value ?: return@launch
            val response = repository.deleteBodyRecordsCards(id)

            if (response == null || !response.isSuccessful) {
                Logger.logError(response?.errorBody()?.toString())
                errorEvent.value = Result.failure(NetworkErrorException())
                return@launch
            }

            // The blood-pressure refresh uses today's date, not the target date.
            val time = Calendar.getInstance()
            val date: String = DateFormat.format("yyyy-MM-dd", time).toString()
            repository.fetchBloodPressure(date = date)

            val step: ZenleNo? = zenleNo.value
            val recordedAt = step?.recordedAt
            // The Google Fit weight entry is removed only when the record carried a recorded time.
            if (recordedAt != null) {
                googleFitRepository.deleteWeight(recordedAt.StringToDate())
            }

            // false lets observers tell a completed delete from a completed save, which reports
            // true.
            errorEvent.value = Result.success(false)
        }
    }

    fun getData() {
        // skip None
        if (timingPosition.value == null) {
            return
        }

        // Cleared synchronously before the request, so the UI does not keep showing the previous
        // date's values while the new card loads.
        zenleNo.value = null
        weightText.value = null
        bloodPressureLowText.value = null
        bloodPressureHighText.value = null
        recordId.value = null

        viewModelScope.launch {
            val date = DateFormat.format("yyyy-MM-dd", _targetCalendar.value).toString()
            // The date is sent as a yyyy-MM-dd string, together with the raw name of the timing at
            // the current position.
            repository.getBodyRecordsCards(
                date,
                BodyRecordsTiming.fromPosition(timingPosition.value!!) .rawName
            ).catch {
                // On an exception firstOrNull receives no element, so the fields are left as
                // clearFields sets them.
                Logger.logException(it)
                clearFields()
            }.firstOrNull { response ->
                if (response.isSuccessful) {
                    val step = response.body()

                    zenleNo.value = step?.zenleNo
                    // Rounded to one decimal with HALF_UP, so a stored 65.25 is shown as "65.3".
                    weightText.value = step?.zenleNo?.bodyWeight?.value?.round(1, RoundingMode.HALF_UP)?.toString()
                    bloodPressureLowText.value = step?.zenleNo?.bloodPressure?.low?.toString()
                    bloodPressureHighText.value = step?.zenleNo?.bloodPressure?.high?.toString()
                    dataLoaded.value = step?.zenleNo?.id != null
                    recordId.value = step?.zenleNo?.id
                    datasource.value = step?.zenleNo?.bodyWeight?.zenleNoDatasource?.name
                } else {
                    // An unsuccessful response is treated like an empty day, so the next postData
                    // creates a new card.
                    clearFields()
                }
                true
            }
        }
    }

    fun postData() {
        val targetDate = targetCalendar
        if (targetDate == null) {
            errorEvent.value = Result.failure(IllegalStateException("targetCalendar must not be null."))
            return
        }

        // Any dataLoaded value other than false, including null, takes the update branch below.
        if (dataLoaded.value == false) {
            viewModelScope.launch {
                val request = CardRequest.new(
                    targetDate,
                    BodyRecordsTiming.fromPosition(timingPosition.value ?: 0),
                    weightText.value,
                    CardRequest.makeBloodPressure(bloodPressureLowText.value?.toIntOrNull(), bloodPressureHighText.value?.toIntOrNull()),
                    Datasource.SYREREN
                )
                val response = repository.postBodyRecordsCards(request)

                if (response == null || !response.isSuccessful) {
                    errorEvent.value = Result.failure(NetworkErrorException())
                } else {

                    // A new card's weight is written to Google Fit at the target date, converted
                    // to UTC.
                    writeWeightOn(targetDate)

                    val time = Calendar.getInstance()
                    val date: String = DateFormat.format("yyyy-MM-dd", time).toString()
                    repository.fetchBloodPressure(date = date)
                    errorEvent.value = Result.success(true)
                }
            }
        } else {
            val id = recordId.value
            // A loaded card with no id cannot be patched, so the failure is reported before any
            // request.
            if (id == null) {
                errorEvent.value = Result.failure(IllegalStateException("id must not be null."))
                return
            }
            viewModelScope.launch {
                val request = CardRequest.new(
                    targetDate,
                    BodyRecordsTiming.fromPosition(timingPosition.value ?: 0),
                    weightText.value,
                    CardRequest.makeBloodPressure(bloodPressureLowText.value?.toIntOrNull(), bloodPressureHighText.value?.toIntOrNull()),
                    Datasource.SYREREN
                )
                val response = repository.patchBodyRecordsCards(id, request)

                if (response == null || !response.isSuccessful) {
                    errorEvent.value = Result.failure(NetworkErrorException())
                } else {
                    // The update keeps the original recorded time for Google Fit when the loaded
                    // card has one.
                    writeSyrerenWeight(zenleNo.value?.recordedAt, targetDate)

                    val time = Calendar.getInstance()
                    val date: String = DateFormat.format("yyyy-MM-dd", time).toString()
                    repository.fetchBloodPressure(date = date)
                    errorEvent.value = Result.success(true)
                }
            }
        }
     }

    /**
     * True when the typed weight, parsed as a number, differs from the loaded weight rounded the
     * same way as the display. "65.30" against a loaded 65.3 gives false, while non-numeric text
     * against a loaded weight gives true.
     */
    val changed = combineTwo(zenleNo, weightText) { record: ZenleNo?, newValue: String? ->
        if (record?.bodyWeight?.value?.round(1, RoundingMode.HALF_UP) != newValue?.toFloatOrNull()) {
            return@combineTwo true
        }

        return@combineTwo false
    }

    /**
     * DatePicker months are zero-based like Calendar's, so they are stored unchanged. The
     * time-of-day fields keep the current time.
     */
    val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = month
        cal[Calendar.DAY_OF_MONTH] = dayOfMonth
        // A new value here drives formattedTargetDate's mapping, which reloads the card.
        _targetCalendar.value = cal
    }

    /**
     * Both sections are hidden until the config lookups finish. Each then becomes visible only if
     * a config entry exists for this timing.
     */
    fun setShowItem() {
        val timing = timingPosition.value ?: 0

        _weightVisible.value = false
        _bloodPressureVisible.value = false

        viewModelScope.launch {
            // firstOrNull returns null for an empty flow or a null first element, and either case
            // hides the section.
            val weightFlag =
                repository.getReliefDiaryConfigTiming(
                    timing = timing,
                    config = ZenleNoConfig.Weight.rawName
                )
                    .firstOrNull() != null
            val bloodPressureFlag =
                repository.getReliefDiaryConfigTiming(
                    timing = timing,
                    config = ZenleNoConfig.BloodPressure.rawName
                )
                    .firstOrNull() != null

            _weightVisible.value = weightFlag
            _bloodPressureVisible.value = bloodPressureFlag
        }
    }

    /**
     * Leaves the blood pressure text and datasource as they were. getData has already cleared the
     * blood pressure text before its request.
     */
    private fun clearFields() {
        zenleNo.value = null
        dataLoaded.value = false
        weightText.value = null
        recordId.value = null
    }

    private fun writeSyrerenWeight(recordedAt: String?, target: Calendar) {
        // Falls back to the target date when the recorded time is missing or unparsable
        val at = recordedAt?.StringToDate()
            ?: DateTime.fromCalendar(target)
                .utc

        // On update, Google Fit is written only when the loaded weight's datasource matches SYREREN.
        if (datasource.value == Datasource.SYREREN.rawName) {
            weightText.value?.toFloatOrNull()?.let { googleFitRepository.writeWeight(at, it) }
        }
    }

    /**
     * Nothing is written when the weight text is null or not a valid number.
     */
    private fun writeWeightOn(targetDate: Calendar) {
        weightText.value?.toFloatOrNull()?.let {
            googleFitRepository.writeWeight(
                DateTime.fromCalendar(targetDate)
                    .utc, it
            )
        }
    }
}
