/*
 * Builds the weight-record list screen with Epoxy from a paged list of records. buildItemModel
 * turns each loaded record into a row with its date, weight text, timing icon and visibility
 * flags, and gives a not-yet-loaded position an empty model. addModels then sorts those rows, puts
 * a month header before each new year-month and wraps them between a header and a loading footer.
 * Every data-binding model gets the supplied lifecycle owner when bound.
 */
package com.lorderel.android.syreren.ui.main.relief.weight.list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner

import app.datetime.ResourceHelper
import app.datetime.formatDateJaWeek
import app.datetime.formatMonthJa
import app.datetime.formatYearMonthJa
import app.datetime.isYearSameAs
import app.datetime.isMonthSameAs
import app.datetime.StringToDate
import app.datetime.startOfDay

import app.di.FooterBindingModel
import app.di.RecordListHeaderBindingModel
import app.di.RecordListMonthHeaderModel
import app.di.RecordListWeightBindingModel
import app.di.ResourceIdsExtra

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.ui.common.FooterViewModel

import res.AppStrings

import com.soywiz.klock.DateTimeTz

@StabilityInferred(parameters = 0)
class WeightRecordsListController constructor(
    val viewModel: WeightRecordsListViewModel,
    val lifecycleOwner: LifecycleOwner,
    private val resourceUtil: ResourceHelper,
) : PagedListEpoxyController<ZenleNo>() {

    /**
     * Set to the date of the most recently built row in buildItemModel.
     */
    private var lastDate: DateTimeTz? = null

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Added first, so modelCountBuiltSoFar is still 0 and serves as this header's id.
        RecordListHeaderBindingModel()
            .setBoundListener { model, dataBindingHolder, position ->
                dataBindingHolder.dataBinding.lifecycleOwner = lifecycleOwner
            }
            .setViewModel(viewModel)
            .setIds(modelCountBuiltSoFar)
            .addTo(this)

        // Each paged model is cast to reach the record behind it.
        models
            .map { it as RecordListWeightBindingModel }
            .sortedByDescending { it.getRecord().timing?.bodyRecordsTiming == BodyRecordsTiming.MORNING }
            .sortedByDescending {
                // The sort is stable, so rows from one day keep the morning-first order from the
                // previous sort. Undated records get a null key, and nulls sort last in descending
                // order, so the early return below only drops trailing rows.
                it.getRecord().recordedAt?.let { recordedAt -> recordedAt.StringToDate() }?.startOfDay()
            }
            .fold(null as? DateTimeTz?) { acc: DateTimeTz?, model: RecordListWeightBindingModel ->
                // A record without a readable date ends the list, footer included
                val date = model.getRecord().recordedAt?.let { it.StringToDate() } ?: return
                // The accumulator holds the date of the last month header emitted.
                var newAcc = acc
                // A month header is added whenever the year-month changes
                if (acc == null || !date.isMonthSameAs(acc)) {
                    newAcc = date
                    // The year is shown only on the first header or when the year changes. After
                    // one month's header, an earlier month of the same year gets only its month,
                    // but a month in another year gets both year and month.
                    val ym = if (acc != null && date.isYearSameAs(acc)) {
                        date.formatMonthJa()
                    } else {
                        date.formatYearMonthJa()
                    }
                    RecordListMonthHeaderModel()
                        .setYm(ym)
                        .setIdText("item-header-${date.year}-${date.month1}")
                        .addTo(this)
                }
                model.addTo(this)
                newAcc
            }

        // Its id is the number of models added before it, so it follows the header and rows.
        FooterBindingModel()
            .setViewModel(FooterViewModel(viewModel.isLoading))
            .ids(modelCountBuiltSoFar)
            .setOnBoundListener { model, dataBindingHolder, position ->
                dataBindingHolder.dataBinding.lifecycleOwner = lifecycleOwner
            }
            .addTo(this)
    }

    /**
     * Called per paged position; a null record is one the paged list has not loaded yet.
     */
    override fun buildItemModel(currentPosition: Int, zenleNo: ZenleNo?): EpoxyModel<*> {
        if (zenleNo != null) {
            var recordDate = zenleNo.recordedAt
            // A loaded record must have recordedAt, or the !! throws.
            val dateTime = recordDate!!.StringToDate()
            val bodyWeight = zenleNo.bodyWeight
            val timing = zenleNo.timing
            val bodyRecordsTiming = timing?.bodyRecordsTiming
            val isEval = bodyWeight == null
            val record = if (bodyWeight == null) {
                resourceUtil.getString(AppStrings.noWeightValue)
            } else {
                // One decimal in the default locale, so 58.26 becomes "58.3".
                String.format("%.1f", bodyWeight.value)
            }

            val icon = when (bodyRecordsTiming) {
                BodyRecordsTiming.MORNING -> {
                    resourceUtil.getString(ResourceIdsExtra.timingMorning)
                }
                BodyRecordsTiming.NIGHT -> {
                    resourceUtil.getString(ResourceIdsExtra.timingNight)
                }
                else -> {
                    ""
                }
            }

            // 8 and 0 are View.GONE and View.VISIBLE; the unit is hidden when no weight exists.
            val unitVisibility = if (isEval) 8 else 0
            var dividerVisibility = 0
            val isSameDay = viewModel.hasMultipleRecordsOn(dateTime)

            if (isSameDay && bodyRecordsTiming == BodyRecordsTiming.MORNING) {
                dividerVisibility = 8
            }
            // For a day with morning and night records, the morning row shows the date and hides
            // the divider, and the night row hides the date and shows the divider. A lone record
            // shows both.
            val dateVisibility = if (!isSameDay || (isSameDay && bodyRecordsTiming == BodyRecordsTiming.MORNING)) 0 else 8

            lastDate = dateTime
            return RecordListWeightBindingModel()
                .setOnBindListener { model, dataBindingHolder, position ->
                    dataBindingHolder.dataBinding.lifecycleOwner = lifecycleOwner
                }
                .setRecord(zenleNo)

                .setDate(dateTime?.formatDateJaWeek(true, true))
                .setRecordValue(record)
                .setUnitVisibility(unitVisibility)
                .setIsEmpty(isEval)
                .setDividerVisibility(dividerVisibility)
                .setDateVisibility(dateVisibility)
                .setIcon(icon)
                .setIds(zenleNo.id)
        }

        // Placeholder for a record that has not been loaded yet
        return object : EpoxyModel<Any>() {
            /**
             * Layout 0 gives the placeholder no view of its own.
             */
            override fun getDefaultLayout(): Int = 0
        }
    }

}
