/*
 * Holds one day's morning and night records and computes the date label, presence flags,
 * visibilities and "low-high" texts once, at construction, so later changes inside the records are
 * not reflected.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import android.view.View

import app.datetime.ResourceHelper
import app.datetime.formatDateJaWeek
import util.recordDate

import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.data.model.MutableTiming

import res.AppStrings

import com.soywiz.klock.DateTimeTz

/**
 * resourceUtil follows the defaulted records, so callers that omit morning or night must pass it
 * by name; an omitted record is an empty one dated from date.
 */
class ZenleNoAtDate(
	val date: DateTimeTz,
	val morning: ZenleNo = ZenleNo.empty(recordDate(date), MutableTiming.newMorning().toTiming()),
	val night: ZenleNo = ZenleNo.empty(recordDate(date), MutableTiming.newNight().toTiming()),
	private val resourceUtil: ResourceHelper
) {

	val morningRecord: ZenleNo get() = morning
	val nightRecord: ZenleNo get() = night

	val hasMorning: Boolean = morning.bloodPressure != null
	val hasNight: Boolean = night.bloodPressure != null

	private val morningVisibility: Int = if (hasMorning) View.VISIBLE else View.GONE
	private val nightVisibility: Int = if (hasNight) View.VISIBLE else View.GONE

	val dateText: String = date.formatDateJaWeek(true, true)

	private val morningText: String =
		if (hasMorning) {
			// With low 80 and high 120 this gives "80-120"; without a reading, the emptyValue
			// string is used instead.
			String.format("%d-%d", morning.bloodPressure?.low, morning.bloodPressure?.high)
		} else {
			resourceUtil.getString(AppStrings.emptyValue)
		}

	private val nightText: String =
		if (hasNight) {
			String.format("%d-%d", night.bloodPressure?.low, night.bloodPressure?.high)
		} else {
			resourceUtil.getString(AppStrings.emptyValue)
		}
}
