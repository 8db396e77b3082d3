/*
 * Connects the app to Google Fit's history and config APIs for step counts, body weight and blood
 * pressure. The import methods refresh the cached signed-in account, build a day-bucketed
 * DataReadRequest over a window taken from a stored import date, and pass each successful response
 * to a GoogleFitCallback. The write methods either insert a point directly, or first read the day
 * around the record and look for a point with the same timestamp and old values, then update it or
 * insert a new one. Every history call is an asynchronous Task whose listeners only log, except
 * reads, which hand the response on. Permission checks test the last signed-in account against
 * per-type FitnessOptions, while requestPermission and disconnectGoogleFit use the combined set.
 */
package com.lorderel.android.syreren.syreren_repository.old

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields
import com.google.android.gms.fitness.request.DataDeleteRequest
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.gms.fitness.result.DataReadResponse
import logging.Logger
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import app.datetime.isPackageInstalled
import app.datetime.rangeZonePairjA
import app.datetime.toTimeRangePairJa
import java.util.concurrent.TimeUnit

/**
 * context is used to create every Fit and sign-in client, and spf supplies the last import dates
 * and the legacy approval flags.
 */
class GoogleFitRepository(
    private val context: Context,
    private val spf: SyrerenSharedPreference,
) {
    /**
     * Cached account shared by the fetch, write and delete paths, each of which returns silently
     * when it is null. The import methods overwrite it on every call, while disconnectGoogleFit
     * and requestPermission refresh it only when it is null.
     */
    private var googleAccount: GoogleSignInAccount? = lastSignedInAccount

    /**
     * Built lazily on first use, so no DataSource is created until a step read needs it.
     */
    private val stepCountDataSource: DataSource by lazy {
        buildStepCountDataSource()
    }

    private val weightDataSource: DataSource by lazy {
        buildWeightDataSource()
    }

    /**
     * A raw source owned by this app's package, used both for the data points and for the DataSet
     * that holds them, so written readings are attributed to this app.
     */
    private val bloodPressureDataSource: DataSource by lazy {
        buildBloodPressureDataSource()
    }

    // access 0 = read, 1 = write
    private val weightOptions: FitnessOptions =
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_WEIGHT, 0)
            .addDataType(DataType.TYPE_WEIGHT, 1)
            .build()

    /**
     * Read and write scopes for blood pressure, used only by the permission checks.
     */
    private val bloodPressureOptions: FitnessOptions =
        FitnessOptions.builder()
            .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, 0)
            .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, 1)
            .build()

    /**
     * Step scopes are read-only, because this class never writes step data.
     */
    private val stepCountOptions: FitnessOptions =
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0)
            .addDataType(
                DataType.AGGREGATE_STEP_COUNT_DELTA,
                0
            )
            .build()

    /**
     * Union of the weight, blood pressure and step scopes. requestPermission asks for all of it at
     * once, and disconnectGoogleFit revokes it.
     */
    private val fitnessOptions: FitnessOptions = buildFitnessOption()

    /**
     * Starts at 0. todaySteps exposes this same mutable object, so holders of todaySteps can post
     * values to it too.
     */
    private val todaySteps_: MutableLiveData<Int> =
        MutableLiveData<Int>(0)
    val todaySteps: MutableLiveData<Int>
        get() = todaySteps_

    /**
     * Queries GoogleSignIn on every access, so it reflects the current sign-in state rather than a
     * snapshot taken at construction.
     */
    private val lastSignedInAccount: GoogleSignInAccount?
        get() = GoogleSignIn.getLastSignedInAccount(
            context
        )

    /**
     * Reads raw blood pressure points between start and endInclusive in milliseconds, grouped into
     * one bucket per day.
     */
    private fun buildBloodPressureDataReqdRequest(timeSpan: LongRange): DataReadRequest {
        return DataReadRequest.Builder()
            .read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
                timeSpan.start,
                timeSpan.endInclusive,
                TimeUnit.MILLISECONDS
            )
            .build()
    }

    private fun buildBloodPressureDataSource(): DataSource {
        return DataSource.Builder()
            .setDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE)
            .setType(DataSource.TYPE_RAW)
            .setAppPackageName(context)
            .build()
    }

    /**
     * Builds a one-point DataSet for the update path. bloodPressureHigh goes to the systolic field
     * and bloodPressureLow to the diastolic field, both as floats. insertBloodPressure writes the
     * same four fields in a different way, so the two must be changed together.
     */
    private fun buildBloodPressureDataset(
        recordedAt: DateTime,
        bloodPressureLow: Int,
        bloodPressureHigh: Int
    ): DataSet {
        val dataPoint = DataPoint.builder(bloodPressureDataSource)
            .setTimestamp(
                recordedAt.unixMillisLong,
                TimeUnit.MILLISECONDS
            )
            .setField(
                HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC,
                bloodPressureHigh.toFloat()
            )
            .setField(
                HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC,
                bloodPressureLow.toFloat()
            )
            .setField(
                HealthFields.FIELD_BODY_POSITION,
                2
            )
            .setField(
                HealthFields.FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION,
                3
            )
            .build()
        return DataSet.builder(bloodPressureDataSource)
            .add(dataPoint)
            .build()
    }

    /**
     * Aggregates step deltas from the derived step source into one daily total per bucket, rather
     * than returning the raw points.
     */
    private fun buildDataReadRequest(timeSpan: LongRange): DataReadRequest {
        return DataReadRequest.Builder()
            .aggregate(
                stepCountDataSource,
                DataType.AGGREGATE_STEP_COUNT_DELTA
            )
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
                timeSpan.start,
                timeSpan.endInclusive,
                TimeUnit.MILLISECONDS
            )
            .build()
    }

    private fun buildFitnessOption(): FitnessOptions {
        return FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0)
            .addDataType(
                DataType.AGGREGATE_STEP_COUNT_DELTA,
                0
            )
            .addDataType(DataType.TYPE_WEIGHT, 0)
            .addDataType(DataType.TYPE_WEIGHT, 1)
            .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, 0)
            .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, 1)
            .build()
    }

    /**
     * Points at the "estimated_steps" stream derived by the Google Play services package, not at
     * data written by this app.
     */
    private fun buildStepCountDataSource(): DataSource {
        return DataSource.Builder()
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .setAppPackageName("com.google.android.gms")
            .build()
    }

    private fun buildWeightDataSource(): DataSource {
        return DataSource.Builder()
            .setDataType(DataType.TYPE_WEIGHT)
            .setType(DataSource.TYPE_RAW)
            .setAppPackageName(context)
            .build()
    }

    /**
     * Update-path counterpart of insertWeight: a single point at recordedAt holding the weight in
     * FIELD_WEIGHT.
     */
    private fun buildWeightDataset(recordedAt: DateTime, weight: Float): DataSet {
        val dataPoint = DataPoint.builder(weightDataSource)
            .setTimestamp(
                recordedAt.unixMillisLong,
                TimeUnit.MILLISECONDS
            )
            .setField(
                Field.FIELD_WEIGHT,
                weight
            )
            .build()
        return DataSet.builder(weightDataSource)
            .add(dataPoint)
            .build()
    }

    /**
     * Reads raw weight points over timeSpan, one bucket per day; writeWeight depends on this
     * bucketing when it inspects the first bucket.
     */
    private fun buildWighetDataReadRequest(timeSpan: LongRange): DataReadRequest {
        return DataReadRequest.Builder()
            .read(DataType.TYPE_WEIGHT)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
                timeSpan.start,
                timeSpan.endInclusive,
                TimeUnit.MILLISECONDS
            )
            .build()
    }

    /**
     * Fire-and-forget: success or failure is only logged, and the caller never learns the outcome.
     */
    private fun deleteData(
        account: GoogleSignInAccount,
        request: DataDeleteRequest
    ) {
        val task =
            Fitness.getHistoryClient(context, account).deleteData(request)

        task.addOnSuccessListener {
            Logger.info("success")
        }.addOnFailureListener { e ->
            Logger.error("failed $e")
        }.addOnCompleteListener {
            Logger.info("completed")
        }
    }

    /**
     * Returns without calling back when there is no account, when now equals the stored import
     * date, or when the stored date lies after now (compareTo below 0). The callback runs only if
     * the read succeeds.
     */
    private fun fetchBloodPressure(callback: GoogleFitCallback) {
        val account = googleAccount ?: return
        val finishedAt = DateTime.now()
        val lastFetchedAt = spf.lastImportDateBloodPressure
        if (finishedAt == lastFetchedAt) {
            return
        }
        if (finishedAt.compareTo(lastFetchedAt) >= 0) {
            readData(
                account,
                buildBloodPressureDataReqdRequest(lastFetchedAt.rangeZonePairjA(finishedAt))
            ) {
                callback.fetchBloodPressure(it)
            }
        }
    }

    private fun fetchStepCount(callback: GoogleFitCallback) {
        val account = googleAccount ?: return
        val finishedAt = DateTime.now()
        val lastFetchedAt = spf.lastImportDateStep
        // With no stored step import date, the window reaches back
        // NUMBER_OF_DAYS_TO_SYNC_GOOGLE_FIT_DATA from now. Otherwise its start is derived from the
        // last import date and from now less 1.days.
        val range =
            if (lastFetchedAt == null) {
                (
                    (
                        (
                            (
                                finishedAt -
                                NUMBER_OF_DAYS_TO_SYNC_GOOGLE_FIT_DATA
                            ).startOfDay
                        ).localUnadjusted
                    ).utc
                ).rangeZonePairjA(finishedAt)
            } else {
                (
                    (
                        minOf(
                            lastFetchedAt,
                            (
                                (
                                    finishedAt -
                                    1.days
                                ).startOfDay
                            )
                        ).localUnadjusted
                    ).utc
                ).rangeZonePairjA(finishedAt)
            }
        // A failed read is only logged, so callback.fetchStepCount is never invoked in that case.
        readData(account, buildDataReadRequest(range)) {
            callback.fetchStepCount(it)
        }
    }

    /**
     * Same guards as fetchBloodPressure: no account, an import date equal to now, or an import
     * date in the future each end the call with no callback.
     */
    private fun fetchWeight(callback: GoogleFitCallback) {
        val account = googleAccount ?: return
        val finishedAt = DateTime.now()
        val lastFetchedAt = spf.lastImportDateWeight
        if (finishedAt == lastFetchedAt) {
            return
        }
        if (finishedAt.compareTo(lastFetchedAt) >= 0) {
            readData(
                account,
                buildWighetDataReadRequest(lastFetchedAt.rangeZonePairjA(finishedAt))
            ) {
                callback.fetchWeight(it)
            }
        }
    }

    /**
     * Fills a point created from the blood pressure DataSet by setting each field through
     * getValue, then adds it and inserts it. No check is made for an existing point at the same
     * time, so a repeated call stores a duplicate reading.
     */
    private fun insertBloodPressure(
        account: GoogleSignInAccount,
        recordedAt: DateTime,
        bloodPressureLow: Int,
        bloodPressureHigh: Int
    ) {
        val dataSet = DataSet.create(bloodPressureDataSource)
        val dataPoint = dataSet.createDataPoint()
            .setTimestamp(
                recordedAt.unixMillisLong,
                TimeUnit.MILLISECONDS
            )
        dataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC)
            .setFloat(bloodPressureHigh.toFloat())
        dataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC)
            .setFloat(bloodPressureLow.toFloat())
        dataPoint.getValue(HealthFields.FIELD_BODY_POSITION)
            .setInt(2)
        dataPoint.getValue(HealthFields.FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION)
            .setInt(3)
        dataSet.add(dataPoint)
        insertData(account, dataSet)
    }

    /**
     * Asynchronous insert whose result is only logged; callers return before the data is stored.
     */
    private fun insertData(account: GoogleSignInAccount, dataSet: DataSet) {
        val task =
            Fitness.getHistoryClient(context, account).insertData(dataSet)

        task.addOnSuccessListener {
            Logger.info("success")
        }.addOnFailureListener { e ->
            Logger.error("failed $e")
        }.addOnCompleteListener {
            Logger.info("completed")
        }
    }

    /**
     * setFloatValues fills the weight type's single field, which is FIELD_WEIGHT.
     */
    private fun insertWeight(account: GoogleSignInAccount, recordedAt: DateTime, weight: Float) {
        val dataSet = DataSet.create(weightDataSource)
        val dataPoint = dataSet.createDataPoint()
            .setTimestamp(
                recordedAt.unixMillisLong,
                TimeUnit.MILLISECONDS
            )
            .setFloatValues(weight)
        dataSet.add(dataPoint)
        insertData(account, dataSet)
    }

    /**
     * function runs only in the success listener. On failure the error is logged and nothing
     * reaches the caller, so any callback chained through here may never fire.
     */
    private fun readData(
        account: GoogleSignInAccount,
        request: DataReadRequest,
        function: (DataReadResponse) -> Unit
    ) {
        val task =
            Fitness.getHistoryClient(context, account).readData(request)

        task.addOnSuccessListener { dataReadResponse ->
            Logger.info("succeed")
            function(dataReadResponse)
        }.addOnFailureListener { e ->
            Logger.error("failed $e")
        }.addOnCompleteListener {
            Logger.info("completed")
        }
    }

    /**
     * The Fit update request replaces the data in the given interval with dataSet, so recordedAt
     * must fall inside range.first to range.last for the update to be accepted.
     */
    private fun updateBloodPressure(
        account: GoogleSignInAccount,
        recordedAt: DateTime,
        bloodPressureLow: Int,
        bloodPressureHigh: Int
    ) {
        val dataSet =
            buildBloodPressureDataset(
                recordedAt,
                bloodPressureLow,
                bloodPressureHigh
            )
        val range = recordedAt.toTimeRangePairJa()
        val request = DataUpdateRequest.Builder()
            .setDataSet(dataSet)
            .setTimeInterval(
                range.first,
                range.last,
                TimeUnit.MILLISECONDS
            )
            .build()
        updateData(account, request)
    }

    /**
     * Like insertData, the outcome is only logged.
     */
    private fun updateData(
        account: GoogleSignInAccount,
        request: DataUpdateRequest
    ) {
        val task =
            Fitness.getHistoryClient(context, account).updateData(request)

        task.addOnSuccessListener {
            Logger.info("success")
        }.addOnFailureListener { e ->
            Logger.error("failed $e")
        }.addOnCompleteListener {
            Logger.info("completed")
        }
    }

    /**
     * Uses the same interval helper as the blood pressure update, so the same rule about the
     * timestamp lying inside the interval applies.
     */
    private fun updateWeight(account: GoogleSignInAccount, recordedAt: DateTime, weight: Float) {
        val dataSet = buildWeightDataset(recordedAt, weight)
        val range = recordedAt.toTimeRangePairJa()
        val request = DataUpdateRequest.Builder()
            .setDataSet(dataSet)
            .setTimeInterval(
                range.first,
                range.last,
                TimeUnit.MILLISECONDS
            )
            .build()
        updateData(account, request)
    }

    /**
     * Deletes every weight point of the data type within the interval derived from the UTC time,
     * not just one matching value.
     */
    fun deleteWeight(recordedAt: DateTimeTz) {
        val account = googleAccount ?: return
        val range = recordedAt.utc.toTimeRangePairJa()
        val request = DataDeleteRequest.Builder()
            .setTimeInterval(
                range.first,
                range.last,
                TimeUnit.MILLISECONDS
            )
            .addDataType(DataType.TYPE_WEIGHT)
            .build()
        deleteData(account, request)
    }

    /**
     * The cached account is refreshed only when it is null. If it is still null afterwards,
     * nothing is disabled or revoked. The result of disableFit is not observed; only revokeAccess
     * logs an outcome.
     */
    fun disconnectGoogleFit() {
        val account = googleAccount
        if (account == null) {
            googleAccount = lastSignedInAccount
        }
        googleAccount?.let {
            Fitness.getConfigClient(context, it)
                .disableFit()

            val options = GoogleSignInOptions.Builder()
                .addExtension(fitnessOptions)
                .build()
            GoogleSignIn.getClient(context, options)
                .revokeAccess()
                .addOnSuccessListener {
                    Logger.info("google fit disconnect success!")
                }.addOnFailureListener {
                    Logger.error("google fit disconnect failed!")
                }
        }
    }

    /**
     * Each check reads the last signed-in account afresh rather than googleAccount, so these
     * results can differ from what the write paths will use.
     */
    fun hasAllPermissions(): Boolean {
        return hasBodyWeightPermissions() && hasBloodPressurePermissions() && hasStepCountPermissions()
    }

    fun hasAnyPermissions(): Boolean {
        return hasBodyWeightPermissions() || hasBloodPressurePermissions() || hasStepCountPermissions()
    }

    fun hasBloodPressurePermissions(): Boolean {
        return GoogleSignIn.hasPermissions(
            GoogleSignIn.getLastSignedInAccount(context),
            bloodPressureOptions
        )
    }

    fun hasBodyWeightPermissions(): Boolean {
        return GoogleSignIn.hasPermissions(
            GoogleSignIn.getLastSignedInAccount(context),
            weightOptions
        )
    }

    /**
     * The elvis operator binds tighter than &&, so this means Fit permission && (flag ?: false);
     * an unset flag counts as not approved.
     */
    fun hasLegacyBloodPressurePermissions(): Boolean {
        return GoogleSignIn.hasPermissions(
            GoogleSignIn.getLastSignedInAccount(context),
            bloodPressureOptions
        ) && spf.isLegacyBloodPressureApproved ?: false
    }

    fun hasLegacyBodyWeightPermissions(): Boolean {
        return GoogleSignIn.hasPermissions(
            GoogleSignIn.getLastSignedInAccount(context),
            weightOptions
        ) && spf.isLegacyWeightApproved ?: false
    }

    /**
     * Equivalent to !hasAnyPermissions().
     */
    fun hasNoPermissions(): Boolean {
        return !hasBodyWeightPermissions() && !hasBloodPressurePermissions() && !hasStepCountPermissions()
    }

    fun hasStepCountPermissions(): Boolean {
        return GoogleSignIn.hasPermissions(
            GoogleSignIn.getLastSignedInAccount(context),
            stepCountOptions
        )
    }

    /**
     * Refreshing the account first picks up a sign-in that happened after this repository was
     * created.
     */
    fun importBloodPressure(callback: GoogleFitCallback) {
        googleAccount = lastSignedInAccount
        fetchBloodPressure(callback)
    }

    fun importStepCount(callback: GoogleFitCallback) {
        googleAccount = lastSignedInAccount
        fetchStepCount(callback)
    }

    fun importWeight(callback: GoogleFitCallback) {
        googleAccount = lastSignedInAccount
        fetchWeight(callback)
    }

    /**
     * Checks for the Fit app package itself, which is separate from whether Fit permissions have
     * been granted.
     */
    fun isGoogleFitInstalled(): Boolean {
        val packageManager = context.packageManager
        return packageManager.isPackageInstalled(
            GOOGLE_FIT_APP_PACKAGE_NAME
        )
    }

    /**
     * Requests the combined fitnessOptions with code 3. The result is delivered to the fragment's
     * activity-result handling with that request code.
     */
    fun requestPermission(fragment: Fragment) {
        val account = googleAccount
        if (account == null) {
            googleAccount = lastSignedInAccount
        }

        GoogleSignIn.requestPermissions(
            fragment,
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
            googleAccount,
            fitnessOptions
        )
    }

    /**
     * Insert-only variant: it neither reads nor checks for an existing reading first.
     */
    fun writeBloodPressure(
        recordedAt: DateTimeTz,
        bloodPressureLow: Int,
        bloodPressureHigh: Int
    ) {
        val account = googleAccount ?: return

        insertBloodPressure(
            account,
            recordedAt.utc,
            bloodPressureLow,
            bloodPressureHigh
        )
    }

    /**
     * Reads the interval around the UTC time and searches only the first bucket. A point matches
     * when its millisecond timestamp is equal and both stored floats, truncated by toInt, equal
     * the old values; for example, a stored systolic of 120.7 becomes 120 and matches
     * oldBloodPressureHigh 120. A match leads to an update and no match leads to an insert, both
     * happening inside the read callback.
     */
    fun writeBloodPressure(
        recordedAt: DateTimeTz,
        bloodPressureLow: Int,
        bloodPressureHigh: Int,
        oldBloodPressureLow: Int,
        oldBloodPressureHigh: Int
    ) {
        val account = googleAccount ?: return

        val utcMillis = recordedAt.utc
        readData(
            account,
            buildBloodPressureDataReqdRequest(utcMillis.toTimeRangePairJa())
        ) {
            val bucketList = it.buckets
            val bucket = bucketList.firstOrNull()
            val targetDatapoint = bucket?.getDataSet(HealthDataTypes.TYPE_BLOOD_PRESSURE)?.dataPoints?.find {
                it.getTimestamp(TimeUnit.MILLISECONDS) == utcMillis.unixMillisLong
                        && it.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC)?.asFloat()?.toInt() == oldBloodPressureHigh
                        && it.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC)?.asFloat()
                    ?.toInt() == oldBloodPressureLow
            }
            if (targetDatapoint == null) {
                insertBloodPressure(
                    account,
                    utcMillis,
                    bloodPressureLow,
                    bloodPressureHigh
                )
            } else {
                updateBloodPressure(
                    account,
                    utcMillis,
                    bloodPressureLow,
                    bloodPressureHigh
                )
            }
        }
    }

    /**
     * With oldWeight null, the weight is inserted without a read. Otherwise the matching below
     * uses exact float equality, so a stored 70.5f matches oldWeight 70.5f but 70.50001f does not;
     * in that case a new point is inserted instead of the old one being updated.
     */
    fun writeWeight(recordedAt: DateTimeTz, newWeight: Float, oldWeight: Float? = null) {
        val account = googleAccount ?: return

        val utcMillis = recordedAt.utc
        if (oldWeight == null) {
            insertWeight(
                account,
                utcMillis,
                newWeight
            )
        } else {
            readData(
                account,
                buildWighetDataReadRequest(utcMillis.toTimeRangePairJa())
            ) {
                val bucketList = it.buckets
                val bucket = bucketList.firstOrNull()
                val targetDatapoint = bucket?.getDataSet(DataType.TYPE_WEIGHT)?.dataPoints?.find {
                    it.getTimestamp(TimeUnit.MILLISECONDS) == utcMillis.unixMillisLong
                            && it.getValue(Field.FIELD_WEIGHT)?.asFloat() == oldWeight
                }
                // No match, or an empty result with no bucket, falls back to an insert, so a
                // failed match leaves the old point in place next to the new one.
                if (targetDatapoint == null) {
                    insertWeight(
                        account,
                        utcMillis,
                        newWeight
                    )
                } else {
                    updateWeight(
                        account,
                        utcMillis,
                        newWeight
                    )
                }
            }
        }
    }

    companion object {
        const val GOOGLE_FIT_APP_PACKAGE_NAME =
            "com.google.android.apps.fitness"

        const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE_WEIGHT = 1
        const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE_BLOOD_PRESSURE = 2
        /**
         * The only request code this class passes to requestPermissions, so the caller's result
         * handling must check for this value.
         */
        const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 3

        /**
         * Length of the first step import window, used by fetchStepCount only when no step import
         * date has been stored.
         */
        val NUMBER_OF_DAYS_TO_SYNC_GOOGLE_FIT_DATA =
            365.days
    }
}
