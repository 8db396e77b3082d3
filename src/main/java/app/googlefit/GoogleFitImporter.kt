/*
 * Imports blood pressure, weight and step data from Google Fit into the app's record repository,
 * and writes weight and blood pressure back to Google Fit. Each import checks its permission, then
 * suspends on a callback-based GoogleFitRepository read that one of the nested callback classes
 * resumes or cancels. The blood pressure and weight callbacks reduce each bucket to the points
 * nearest the morning and night times stored in the shared preference. Each import then posts the
 * built list to ZenleNoRepository and stores a last-import time. The remaining methods derive the
 * integration state from install, enabled-flag and permission checks, where stored legacy approval
 * keys decide which permission check applies.
 */
package app.googlefit

import androidx.fragment.app.Fragment
import app.datetime.diffFromTime
import app.datetime.round
import app.datetime.formatMillis
import app.datetime.StringToDate
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields
import com.google.android.gms.fitness.result.DataReadResponse
import com.lorderel.android.data.enums.Datasource
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.RequestBloodPressure
import com.lorderel.android.data.model.RequestBodyRecords
import com.lorderel.android.data.model.RequestBodyRecordsBloodPressure
import com.lorderel.android.data.model.RequestBodyRecordsSteps
import com.lorderel.android.data.model.RequestBodyWeight
import com.lorderel.android.data.model.RequestStep
import com.lorderel.android.data.model.WeightValue
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitCallback
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import kotlinx.coroutines.flow.firstOrNull
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz

/**
 * Holds the shared preference publicly because the nested callbacks read the notification times
 * through the importer reference they are given.
 */
class GoogleFitImporter(
    val googleFitRepository: GoogleFitRepository,
    val sharedPreference: SyrerenSharedPreference,
    private val zenleNoRepository: ZenleNoRepository,
) {

    // region GoogleFitCallback

    class BloodPressureCallback(
        private val continuation: CancellableContinuation<List<RequestBloodPressure>>,
        private val importer: GoogleFitImporter
    ) : GoogleFitCallback {

        /**
         * Emits at most two readings per bucket, one for the morning time and one for the night
         * time, and resumes the awaiting coroutine once with the whole list, which may be empty.
         */
        override fun fetchBloodPressure(response: DataReadResponse) {
            Logger.debug("[GoogleFit] fetchBloodPressure > response: ${response.buckets}")
            val requestBloodPressures: MutableList<RequestBloodPressure> = mutableListOf()

            // The stored times are split on ":" and parsed, so index 0 is the hour and index 1 the
            // minute that findEarliestPoint and diffFromTime receive.
            val morningTime = importer.sharedPreference.notifyMorning ?: "10:00"
            val nightTime = importer.sharedPreference.notifyNight ?: "20:00"
            val morningHour = morningTime.split(":").map { it.toInt() }
            val nightHour = nightTime.split(":").map { it.toInt() }

            // A null bucket list yields an empty result instead of failing, and buckets with no
            // blood pressure data set or points are skipped.
            for (bucket in response.buckets ?: emptyList()) {
                val dataSet = bucket.getDataSet(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                dataSet ?: continue
                val dataPoints = dataSet.dataPoints
                dataPoints ?: continue

                val earlyMorningDataPoint = importer.findEarliestPoint(dataPoints, morningHour)
                val earlyNightDataPoint = importer.findEarliestPoint(dataPoints, nightHour)
                // With a single point in the bucket, findEarliestPoint returns that point for both
                // times, so this is always true then. It can also be true when one point is
                // nearest to both times.
                val isDataPointDuplicated = earlyMorningDataPoint == earlyNightDataPoint

                // The single point is recorded only once, so a bucket never yields two entries for
                // the same reading.
                if (isDataPointDuplicated && earlyMorningDataPoint != null) {
                    val timestamp = earlyMorningDataPoint.getTimestamp(TimeUnit.MILLISECONDS).formatMillis()

                    // One point is nearest to both times: label it by the closer one
                    val divergenceMorning = timestamp.StringToDate().diffFromTime(morningHour[0], morningHour[1])
                    val divergenceNight = timestamp.StringToDate().diffFromTime(nightHour[0], nightHour[1])
                    // The comparison is strict, so a point equally far from both times is labelled
                    // "night".
                    val timingLabel = if (divergenceMorning < divergenceNight) {
                        "morning"
                    } else {
                        "night"
                    }

                    // Values are read as floats and truncated by toInt, so 120.7 becomes 120. A
                    // point missing either value is dropped.
                    val high = earlyMorningDataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC)?.asFloat()?.toInt()
                    val low = earlyMorningDataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC)?.asFloat()?.toInt()
                    if (high != null && low != null) {
                        requestBloodPressures.add(RequestBloodPressure(timestamp, timingLabel, high, low))
                    }
                } else {
                    if (earlyMorningDataPoint != null) {
                        val timestamp = earlyMorningDataPoint.getTimestamp(TimeUnit.MILLISECONDS).formatMillis()
                        val timingLabel = "morning"
                        val high = earlyMorningDataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC)?.asFloat()?.toInt()
                        val low = earlyMorningDataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC)?.asFloat()?.toInt()
                        if (high != null && low != null) {
                            requestBloodPressures.add(RequestBloodPressure(timestamp, timingLabel, high, low))
                        }
                    }
                    if (earlyNightDataPoint != null) {
                        val timestamp = earlyNightDataPoint.getTimestamp(TimeUnit.MILLISECONDS).formatMillis()
                        val timingLabel = "night"
                        val high = earlyNightDataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC)?.asFloat()?.toInt()
                        val low = earlyNightDataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC)?.asFloat()?.toInt()
                        if (high != null && low != null) {
                            requestBloodPressures.add(RequestBloodPressure(timestamp, timingLabel, high, low))
                        }
                    }
                }
            }

            // This is the only place the continuation resumes with data. The empty lambda is the
            // cancellation handler, so nothing extra runs if the coroutine was already cancelled.
            continuation.resume(requestBloodPressures) {}
        }

        /**
         * A weight or step response arriving at this callback cancels the awaiting coroutine, and
         * importBloodPressure then ends with a CancellationException instead of posting.
         */
        override fun fetchWeight(response: DataReadResponse) {
            continuation.cancel()
        }

        override fun fetchStepCount(response: DataReadResponse) {
            continuation.cancel()
        }

    }

    class WeightCallback(
        private val continuation: CancellableContinuation<List<RequestBodyWeight>>,
        private val importer: GoogleFitImporter
    ) : GoogleFitCallback {

        /**
         * Follows the same per-bucket morning and night selection and labelling as the blood
         * pressure callback, but yields one weight value per chosen point.
         */
        override fun fetchWeight(response: DataReadResponse) {
            Logger.debug("[GoogleFit] fetchWeight > response: ${response.buckets}")
            val requestBodyWeight: MutableList<RequestBodyWeight> = mutableListOf()

            val morningTime = importer.sharedPreference.notifyMorning
            val nightTime = importer.sharedPreference.notifyNight
            // A missing time falls back to 10:00 for morning and 20:00 for night, the same values
            // the blood pressure callback uses.
            val morningHour = morningTime?.split(":")?.map { it.toInt() } ?: listOf(10, 0) // default time:: morning 10:00, night 20:00
            val nightHour = nightTime?.split(":")?.map { it.toInt() } ?: listOf(20, 0)

            for (bucket in response.buckets) {
                val dataSet = bucket.getDataSet(DataType.TYPE_WEIGHT)
                dataSet ?: continue
                val dataPoints = dataSet.dataPoints
                dataPoints ?: continue

                val earlyMorningDataPoint = importer.findEarliestPoint(dataPoints, morningHour)
                val earlyNightDataPoint = importer.findEarliestPoint(dataPoints, nightHour)
                val isDataPointDuplicated = earlyMorningDataPoint == earlyNightDataPoint

                if (isDataPointDuplicated && earlyMorningDataPoint != null) {
                    val timestamp = earlyMorningDataPoint.getTimestamp(TimeUnit.MILLISECONDS).formatMillis()

                    val divergenceMorning = timestamp.StringToDate().diffFromTime(morningHour[0], morningHour[1])
                    val divergenceNight = timestamp.StringToDate().diffFromTime(nightHour[0], nightHour[1])
                    val timingLabel = if (divergenceMorning < divergenceNight) {
                        "morning"
                    } else {
                        "night"
                    }
                    // The weight is passed on as the raw float from the data point, with no
                    // rounding here.
                    val weight = earlyMorningDataPoint.getValue(Field.FIELD_WEIGHT)
                    if (weight != null) {
                        requestBodyWeight.add(RequestBodyWeight(timestamp, timingLabel, weight.asFloat()))
                    }
                } else {
                    if (earlyMorningDataPoint != null) {
                        val timestamp = earlyMorningDataPoint.getTimestamp(TimeUnit.MILLISECONDS).formatMillis()
                        val timingLabel = "morning"
                        val weight = earlyMorningDataPoint.getValue(Field.FIELD_WEIGHT)
                        if (weight != null) {
                            requestBodyWeight.add(RequestBodyWeight(timestamp, timingLabel, weight.asFloat()))
                        }
                    }
                    if (earlyNightDataPoint != null) {
                        val timestamp = earlyNightDataPoint.getTimestamp(TimeUnit.MILLISECONDS).formatMillis()
                        val timingLabel = "night"
                        val weight = earlyNightDataPoint.getValue(Field.FIELD_WEIGHT)
                        if (weight != null) {
                            requestBodyWeight.add(RequestBodyWeight(timestamp, timingLabel, weight.asFloat()))
                        }
                    }
                }
            }
            continuation.resume(requestBodyWeight) {}
        }

        override fun fetchBloodPressure(response: DataReadResponse) {
            continuation.cancel()
        }

        override fun fetchStepCount(response: DataReadResponse) {
            continuation.cancel()
        }
    }

    class StepCountCallback(
        private val continuation: CancellableContinuation<List<RequestStep>>
    ) : GoogleFitCallback {

        /**
         * Produces exactly one entry per bucket, dated by the bucket start, so the list is empty
         * only when the response has no buckets.
         */
        override fun fetchStepCount(response: DataReadResponse) {
            Logger.debug("[GoogleFit] fetchStepCount > response: ${response.buckets}")
            val requestSteps: MutableList<RequestStep> = mutableListOf()

            for (bucket in response.buckets) {
                val timestamp = bucket.getStartTime(TimeUnit.MILLISECONDS)
                val datetime = timestamp.formatMillis()
                val dataSet = bucket.getDataSet(DataType.AGGREGATE_STEP_COUNT_DELTA)
                val dataPoints = dataSet?.dataPoints

                // Only the first data point of the aggregate data set is read. A bucket without a
                // data set or points is recorded with 0 steps rather than skipped.
                val stepCount = dataPoints?.firstOrNull()?.getValue(Field.FIELD_STEPS)

                requestSteps.add(RequestStep(datetime, stepCount?.asInt() ?: 0))
            }

            continuation.resume(requestSteps) {}
        }

        /**
         * A response of another type cancels the step import's coroutine, as in the other
         * callbacks.
         */
        override fun fetchBloodPressure(response: DataReadResponse) {
            continuation.cancel()
        }

        override fun fetchWeight(response: DataReadResponse) {
            continuation.cancel()
        }
    }

    // endregion GoogleFitCallback

    // region suspend function
    private suspend fun awaitBloodPressureImport() = suspendCancellableCoroutine<List<RequestBloodPressure>> { continuation ->
        googleFitRepository.importBloodPressure(BloodPressureCallback(continuation, this))
    }

    /**
     * Suspends until the repository calls back on the WeightCallback. The importer is passed so
     * the callback can read the notification times and use findEarliestPoint.
     */
    private suspend fun awaitWeightImport() = suspendCancellableCoroutine<List<RequestBodyWeight>> { continuation ->
        googleFitRepository.importWeight(WeightCallback(continuation, this))
    }

    /**
     * StepCountCallback needs no importer reference because step buckets are not matched to
     * notification times.
     */
    private suspend fun awaitStepCountImport() = suspendCancellableCoroutine<List<RequestStep>> { continuation ->
        googleFitRepository.importStepCount(StepCountCallback(continuation))
    }

    // Returns the data point whose time of day is closest to the given hour and minute
    private fun findEarliestPoint(dataPoints: MutableList<com.google.android.gms.fitness.data.DataPoint>, time: List<Int>): com.google.android.gms.fitness.data.DataPoint? {
        val pointIterator = dataPoints.iterator()
        // An empty list gives null, which the callers treat as no reading for that time.
        if (!pointIterator.hasNext()) return null

        var pivotPoint = pointIterator.next()
        // A single point is returned without computing its divergence.
        if (!pointIterator.hasNext()) return pivotPoint

        var timestamp = pivotPoint.getTimestamp(TimeUnit.MILLISECONDS).formatMillis()
        var pivotDivergence = timestamp.StringToDate().diffFromTime(time[0], time[1])

        while (pointIterator.hasNext()) {
            val point = pointIterator.next()

            timestamp = point.getTimestamp(TimeUnit.MILLISECONDS).formatMillis()
            val divergence = timestamp.StringToDate().diffFromTime(time[0], time[1])

            // The comparison is strict, so a tie keeps the point met first. For example,
            // divergences 30, 10, 10 select the second point.
            if (pivotDivergence > divergence) {
                pivotPoint = point
                pivotDivergence = divergence
            }
        }
        return pivotPoint
    }

    // endregion suspend functions

    // region Writer

    fun writeWeight(dateTime: DateTimeTz, weight: Float) {
        // The third argument is null here, whereas exportWeight passes the record's stored weight
        // in that position.
        googleFitRepository.writeWeight(dateTime, WeightValue(weight).value, null)
    }

    fun writeBloodPressure(dateTime: DateTimeTz, high: Int, low: Int) {
        googleFitRepository.writeBloodPressure(dateTime, high, low)
    }

    fun writeBloodPressureRecord(record: ZenleNo?, high: Int, low: Int) {
        // Returns without writing when the record or its recordedAt is null, or when the date
        // string yields no value.
        val dateTime: DateTimeTz = record?.recordedAt?.StringToDate() ?: return

        // Both stored values must exist. Note the argument order: the new high and low, then the
        // record's low and high.
        val recordLow = record.bloodPressure?.low ?: return
        val recordHigh = record.bloodPressure?.high ?: return
        googleFitRepository.writeBloodPressure(dateTime, high, low, recordLow, recordHigh)
    }

    /** Writes the weight to Google Fit only for records whose source is Syreren. */
    fun exportWeight(zenleNo: ZenleNo, weight: Float) {
        val recordedBodyWeight = zenleNo.bodyWeight
        // Only records whose stored weight source name matches SYREREN are written, and nothing is
        // written when the record has no weight.
        if (recordedBodyWeight?.zenleNoDatasource?.name == Datasource.SYREREN.rawName) {
            // Nothing is written when recordedAt is missing or yields no date.
            zenleNo.recordedAt?.StringToDate()?.let {
                // The stored weight passes through round(1, HALF_UP) and is null when the record
                // has no value.
                googleFitRepository.writeWeight(it, WeightValue(weight).value, zenleNo.bodyWeight?.value?.round(1, RoundingMode.HALF_UP))
            }
        }
    }
    // endregion Writer

    // region Permission & Integration

    fun hasAllPermissions() = googleFitRepository.hasAllPermissions()

    /**
     * The checks run in order: not installed wins over disabled, and disabled wins over any
     * permission state.
     */
    fun getIntegrationState(): PermissionState {
        if (!googleFitRepository.isGoogleFitInstalled()) {
            return PermissionState.NotInstalled
        }

        if (!sharedPreference.getIsIntegrationToGoogleFitEnabled()) {
            return PermissionState.Disabled
        }

        // This is true only when some but not all permissions are granted, so both full and no
        // permission give Enabled(false).
        val hasPartialPermission = !googleFitRepository.hasAllPermissions() && !googleFitRepository.hasNoPermissions()
        return PermissionState.Enabled((hasPartialPermission))
    }

    fun enableIntegration() {
        sharedPreference.saveIsIntegrationToGoogleFitEnabled(true)
    }

    /**
     * Clears the legacy approval keys along with the flag, so later permission checks take the
     * non-legacy branch. The Google Fit connection is then dropped.
     */
    fun disableIntegration() {
        sharedPreference.saveIsIntegrationToGoogleFitEnabled(false)
        sharedPreference.deleteLegacyWeightApprovedKey()
        sharedPreference.deleteLegacyBloodPressureApprovedKey()
        googleFitRepository.disconnectGoogleFit()
    }

    fun hasStepCountPermission(): Boolean {
        Logger.debug("[GoogleFit] hasPermissionReadGoogleFitStepCount > hasPermission: ${googleFitRepository.hasStepCountPermissions()}")
        return googleFitRepository.hasStepCountPermissions()
    }

    fun hasBodyWeightPermission(): Boolean {
        Logger.debug("[GoogleFit] hasPermissionReadGoogleFitBodyWeight > existLegacyKey: ${sharedPreference.hasLegacyWeightApprovedKey()}, hasLegacyPermission: ${googleFitRepository.hasLegacyBodyWeightPermissions()}, hasPermission: ${googleFitRepository.hasBodyWeightPermissions()}")
        // A stored legacy key means the legacy permission check alone decides. Without the key,
        // only the current check counts.
        return if (sharedPreference.hasLegacyWeightApprovedKey()) {
            val hasLegacyPermission = googleFitRepository.hasLegacyBodyWeightPermissions()
            hasLegacyPermission
        } else {
            googleFitRepository.hasBodyWeightPermissions()
        }
    }

    fun hasBloodPressurePermission(): Boolean {
        Logger.debug("[GoogleFit] hasPermissionReadGoogleFitBloodPressure > existLegacyKey: ${sharedPreference.hasLegacyBloodPressureApprovedKey()}, hasLegacyPermission: ${googleFitRepository.hasLegacyBloodPressurePermissions()}, hasPermission: ${googleFitRepository.hasBloodPressurePermissions()}")
        return if (sharedPreference.hasLegacyBloodPressureApprovedKey()) {
            val hasLegacyPermission = googleFitRepository.hasLegacyBloodPressurePermissions()
            hasLegacyPermission
        } else {
            googleFitRepository.hasBloodPressurePermissions()
        }
    }

    fun requestPermission(fragment: Fragment) {
        googleFitRepository.requestPermission(fragment)
    }

    // endregion Permission & Integration

    // region Importer

    suspend fun importStepCount() {
        // The permission is queried here for the log and again for the guard on the next line.
        Logger.debug("[GoogleFit] importStepCount > hasPermissionReadGoogleFitStepCount: ${hasStepCountPermission()}")
        if (!hasStepCountPermission()) return

        val requestSteps = awaitStepCountImport()
        // Skipping an empty list means no request is sent and the last-import time stays
        // unchanged.
        if (requestSteps.isEmpty()) return
        postSteps(requestSteps)
    }

    suspend fun importBodyWeight() {
        Logger.debug("[GoogleFit] importBodyWeight > hasPermissionReadGoogleFitBodyWeight: ${hasBodyWeightPermission()}")
        // Returns quietly without a permission, so callers cannot tell a skipped import from an
        // empty one.
        if (!hasBodyWeightPermission()) return

        val requestBodyWeight = awaitWeightImport()
        if (requestBodyWeight.isEmpty()) return

        postWeights(requestBodyWeight)
    }

    suspend fun importBloodPressure() {
        Logger.debug("[GoogleFit] importBloodPressure > hasPermissionReadGoogleFitBloodPressure: ${hasBloodPressurePermission()}")
        if (!hasBloodPressurePermission()) return

        // Suspends until BloodPressureCallback resumes. A cancellation from a mismatched callback
        // method propagates out of this function.
        val requestBloodPressure = awaitBloodPressureImport()
        if (requestBloodPressure.isEmpty()) return

        postBloodPressures(requestBloodPressure)
    }

    // endregion Importer

    // region ZenleNoRepository

    private suspend fun postBloodPressures(list: List<RequestBloodPressure>) {
        // Errors in the flow are logged and end it without throwing. firstOrNull with a predicate
        // that always returns true takes only the first emitted result.
        zenleNoRepository.postBloodPressureImport(RequestBodyRecordsBloodPressure(Datasource.GOOGLEFIT.rawName, list))
            .catch { Logger.error(it) }
            .firstOrNull { result ->
                if (result.isSuccessful) sharedPreference.saveLastImportBloodPressure(DateTime.now().unixMillisLong)
                true
            }
    }

    private suspend fun postSteps(list: List<RequestStep>) {
        val requestBody = RequestBodyRecordsSteps(
            datasource = Datasource.GOOGLEFIT.rawName,
            steps = list,
        )

        zenleNoRepository.putStepsImport(requestBody)
            .catch { Logger.error(it) }
            .firstOrNull {
                // Unlike the blood pressure path, the time is saved for any emitted result,
                // without checking success.
                sharedPreference.saveLastImportStep(DateTime.now().unixMillisLong)
                true
            }
    }

    private suspend fun postWeights(list: List<RequestBodyWeight>) {
        if (list.isEmpty()) return
        val requestBody = RequestBodyRecords(
            datasource = Datasource.GOOGLEFIT.rawName,
            bodyRecords = list,
        )

        // This call returns a result directly rather than a flow. A null or unsuccessful result
        // leaves the last-import time unchanged.
        val result = zenleNoRepository.postBodyWeightImport(requestBody)
        if (result?.isSuccessful == true)
            sharedPreference.saveLastImportWeight(DateTime.now().unixMillisLong)
    }

    // endregion ZenleNoRepository
}
