package com.lorderel.android.data.model

import app.datetime.StringToDate
import app.datetime.datesBetween
import app.datetime.toLocalDate
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.soywiz.klock.DateTimeTz
import com.squareup.moshi.Json

data class BodyRecords(
    @Json(name = "body_records")
    val bodyRecords: List<ZenleNo>,
) {
    /**
     * Keeps the order of bodyRecords; records without a timing are left out of both lists.
     */
    fun filterMorning(): List<ZenleNo> = bodyRecords.filter { it.timing?.getTiming() == BodyRecordsTiming.MORNING }

    fun filterNight(): List<ZenleNo> = bodyRecords.filter { it.timing?.getTiming() == BodyRecordsTiming.NIGHT }

    /**
     * One morning and one night weight per day from [from] to [to] (yyyy-MM-dd, both included);
     * a day without a record gets an entry with a null id and value.
     */
    fun getFromToFullBodyWeights(
        from: String,
        to: String
    ): Pair<List<WeightRecord.MorningWeightRecord>, List<WeightRecord.NightWeightRecord>> {
        val days = from.StringToDate().toLocalDate().datesBetween(to.StringToDate().toLocalDate())
        val morning = filterMorning()
        val night = filterNight()
        return days.map { day ->
            val record = morning.firstOrNull { it.recordedOn == day.toString() }
            WeightRecord.MorningWeightRecord(record?.id, record?.bodyWeight?.value)
        } to days.map { day ->
            val record = night.firstOrNull { it.recordedOn == day.toString() }
            WeightRecord.NightWeightRecord(record?.id, record?.bodyWeight?.value)
        }
    }

    /**
     * One morning and one night blood pressure per day from [from] to [to], both included; a day
     * without a record gets an entry with a null id and value.
     */
    fun getFromToFullBloodPressureNew(
        from: DateTimeTz,
        to: DateTimeTz
    ): Pair<List<BloodPressureRecord.MorningBloodPressureRecord>, List<BloodPressureRecord.NightBloodPressureRecord>> {
        val days = from.toLocalDate().datesBetween(to.toLocalDate())
        val morning = filterMorning()
        val night = filterNight()
        return days.map { day ->
            val record = morning.firstOrNull { it.recordedOn == day.toString() }
            BloodPressureRecord.MorningBloodPressureRecord(record?.id, record?.bloodPressure?.toValue())
        } to days.map { day ->
            val record = night.firstOrNull { it.recordedOn == day.toString() }
            BloodPressureRecord.NightBloodPressureRecord(record?.id, record?.bloodPressure?.toValue())
        }
    }

    private fun BloodPressure.toValue() = BloodPressureValue(low.toFloat(), high.toFloat())
}
