/*
 * Builds the scrolling list of blood pressure records for a paged list of ZenleNo items. Epoxy
 * calls buildItemModel for each loaded item, then passes the built models to addModels, which lays
 * out the final list. That list is a top header, the records with a month header before each new
 * month, and a loading footer. The header and footer take the view model, and every bound view
 * gets the given LifecycleOwner.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure.list

import android.view.View
import androidx.lifecycle.LifecycleOwner

import app.di.FooterBindingModel
import app.di.RecordListBloodPressureBindingModel
import app.di.RecordListHeaderBindingModel
import app.di.RecordListMonthHeaderModel
import app.di.ResourceIdsExtra

import app.datetime.ResourceHelper
import app.datetime.formatDateJaWeek
import app.datetime.formatMonthJa
import app.datetime.formatYearMonthJa
import app.datetime.isYearSameAs
import app.datetime.isMonthSameAs
import app.datetime.StringToDate
import app.datetime.startOfDay

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.ui.common.FooterViewModel

import com.soywiz.klock.DateTimeTz

class BloodPressureRecordsListController(
    val viewModel: BloodPressureRecordsListViewModel,
    val lifecycleOwner: LifecycleOwner,
    private val resourceUtil: ResourceHelper
) : PagedListEpoxyController<ZenleNo>() {

    private var lastDate: DateTimeTz? = null

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Built first, so its id from modelCountBuiltSoFar is the count before any model is added.
        RecordListHeaderBindingModel()
            .setBoundListener { _, dataBindingHolder, _ ->
                dataBindingHolder.dataBinding.lifecycleOwner = lifecycleOwner
            }
            .setViewModel(viewModel)
            .setIds(modelCountBuiltSoFar)
            .addTo(this)

        var lastYearMonth: DateTimeTz? = null
        // Both sorts are stable, so the later one by start of day decides the order, newest day
        // first. The earlier one keeps morning records ahead of others within a day. Every model
        // must be a RecordListBloodPressureBindingModel or the cast throws.
        for (model in models.map { it as RecordListBloodPressureBindingModel }
            .sortedByDescending { it.zenleNo.timing?.bodyRecordsTiming == BodyRecordsTiming.MORNING }
            .sortedByDescending { model -> model.zenleNo.recordedAt?.StringToDate()?.startOfDay() }) {
            // A record with no recordedAt returns from addModels, so that record, every later one
            // and the footer are not added.
            val day = model.zenleNo.recordedAt?.StringToDate() ?: return

            // A header is added whenever the year and month change
            if (lastYearMonth == null || !day.isMonthSameAs(lastYearMonth)) {
                // For records running back into the year before, the first header shows year and
                // month, later headers in the same year show only the month, and the first header
                // of the earlier year shows year and month again.
                val ym = when {
                    lastYearMonth == null -> day.formatYearMonthJa()
                    day.isYearSameAs(lastYearMonth) -> day.formatMonthJa()
                    else -> day.formatYearMonthJa()
                }
                // The id holds the year and month, so each month header gets its own stable id.
                RecordListMonthHeaderModel()
                    .setYm(ym)
                    .setIdText("item-header-${day.yearInt}-${day.month1}")
                    .addTo(this)
                // Only the month seen last is kept, so a month met again after a different one
                // gets another header.
                lastYearMonth = day
            }

            model.addTo(this)
        }

        // Its id is the count of models built by this point, which places it after all headers and
        // records.
        FooterBindingModel()
            .setViewModel(FooterViewModel(viewModel.isLoading))
            .ids(modelCountBuiltSoFar)
            .setOnBoundListener { _, dataBindingHolder, _ ->
                dataBindingHolder.dataBinding.lifecycleOwner = lifecycleOwner
            }
            .addTo(this)
    }

    /**
     * Epoxy calls this for each position of the paged list; addModels later re-sorts and groups
     * the results.
     */
    override fun buildItemModel(currentPosition: Int, item: ZenleNo?): EpoxyModel<*> {
        // Empty model for items that are not loaded yet
        if (item == null) return object : EpoxyModel<Any>() {
            // A default layout of 0 stands in for a row whose item is still loading.
            override fun getDefaultLayout() = 0
        }

        // recordedAt is asserted non-null, so a loaded item without it throws here.
        val date: DateTimeTz = item.recordedAt!!.StringToDate()
        // Only MORNING and NIGHT get a label; any other timing, or none, gets an empty string.
        val am_pm = when (item.timing?.bodyRecordsTiming) {
            BodyRecordsTiming.MORNING -> resourceUtil.getString(ResourceIdsExtra.morning)
            BodyRecordsTiming.NIGHT -> resourceUtil.getString(ResourceIdsExtra.night)
            else -> ""
        }

        // Without a bloodPressure these become the string "null"; isEmpty below tells the row that
        // the values are missing.
        val highValue = item.bloodPressure?.high.toString()
        val lowValue = item.bloodPressure?.low.toString()

        val isNull = item.bloodPressure == null
        // The view model decides whether this day holds more than one record.
        val isSameLastDate = viewModel.hasMultipleRecordsOn(date)
        lastDate = date
        return RecordListBloodPressureBindingModel()
            .setBoundListener { _, dataBindingHolder, _ ->
                dataBindingHolder.dataBinding.lifecycleOwner = lifecycleOwner
            }
            .zenleNo(item)
            .title(date?.formatDateJaWeek(true, true))
            .icon(lowValue)
            .ymd(highValue)
            .isMorning(false)
            .isEmpty(isNull)
            .unitVisibility(if (isSameLastDate && item.timing?.bodyRecordsTiming == BodyRecordsTiming.MORNING) View.GONE else View.VISIBLE)
            .value(if (!isSameLastDate || isSameLastDate && item.timing?.bodyRecordsTiming == BodyRecordsTiming.MORNING) View.VISIBLE else View.GONE)
            .recordValue(am_pm)
            .setIds(item.id)
    }
}
