/*
 * Drives a paged list of body weight records and the header shown above it. A single paging source
 * factory, held in LiveData, feeds both the paged list through a LivePagedListBuilder and the
 * current data source. The data source's total count, last recorded date and loading flag are
 * switch-mapped out for the header. The total count decides whether the date label or the empty
 * state is visible. A separate ascending request, started at construction, fills the title.
 */
package com.lorderel.android.syreren.ui.main.relief.weight.list

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.soywiz.klock.DateTimeTz
import app.datetime.ResourceHelper
import app.datetime.formatDateJa
import app.datetime.isSameDate
import app.datetime.StringToDate
import app.paging.BodyRecordsPagingSourceFactory
import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.ui.common.RecordsListHeaderViewModel
import kotlinx.coroutines.launch
import res.AppStrings

class WeightRecordsListViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val resourceUtil: ResourceHelper,
) : ViewModel(), RecordsListHeaderViewModel {

    private val pageSize = 10
    private val coroutineScope = viewModelScope

    private val dataSourceFactory =
        MutableLiveData(
            BodyRecordsPagingSourceFactory(
                pageSize,
                coroutineScope,
                apiSyreren::getBodyRecordsBodyWeightsPagination,
                apiSyreren
            )
        )

    /**
     * Follows whatever source the factory's sourceLiveData currently holds, so every header value
     * derived from it tracks that source.
     */
    private val dataSource = dataSourceFactory.switchMap { it.sourceLiveData }

    /**
     * The !! throws if the factory LiveData is ever set to null.
     */
    private val dataBuilder =
        dataSourceFactory.map { LivePagedListBuilder(it!!, pageSize) }

    val records: LiveData<PagedList<ZenleNo>> = dataBuilder.switchMap {
        it.build()
    }

    val dateLabel = MutableLiveData<String>().apply {
        value = resourceUtil.getString(
            AppStrings.date_label_format,
            resourceUtil.getString(AppStrings.span_weight_screen)
        )
    }

    private val totalCount = dataSource.switchMap {
        it.totalCountLiveData
    }

    private val totalCountText = totalCount.map {
        // Unlike the visibility maps below, a null count here throws instead of being treated as
        // zero.
        resourceUtil.getString(AppStrings.total_count_format, it!!)
    }

    private val recordedEndDate = dataSource.switchMap { it.lastRecordedAt }

    private val startDate = MutableLiveData<String?>()

    val isLoading = dataSource.switchMap {
        it.loadingLiveData
    }

    /**
     * A null or zero count hides the label with INVISIBLE, which keeps its layout space; any
     * positive count, e.g. 3, makes it VISIBLE.
     */
    private val dateVisibility = totalCount.map {
        if (it == 0 || it == null) View.INVISIBLE else View.VISIBLE
    }

    /**
     * This is the inverse of dateVisibility, but uses GONE, so the empty state takes no space once
     * records exist.
     */
    private val noDataVisibility = totalCount.map {
        if (it == 0 || it == null) View.VISIBLE else View.GONE
    }

    init {
        getStartDate()
    }

    override fun getCaption(): LiveData<String> {
        return totalCountText
    }

    /**
     * Returns the mutable startDate itself, so callers can also write the title.
     */
    override fun getTitle(): MutableLiveData<String?> {
        return startDate
    }

    override fun getSubtitle(): LiveData<String> {
        return recordedEndDate
    }

    override fun getEmptyState(): LiveData<Int> {
        return noDataVisibility
    }

    override fun getActionLabel(): LiveData<Int> {
        return dateVisibility
    }

    // Loads the oldest weight record and publishes its formatted date as the start date.
    private fun getStartDate() = viewModelScope.launch {
        val response = apiSyreren.getBodyRecordsBodyWeightsPagination(1, 1, Order.ASC, true)
        // A null or failed response, or an empty record list, leaves the title unset.
        if (response != null && response.isSuccessful) {
            response.body()?.bodyRecords?.firstOrNull()?.let { record ->
                startDate.postValue(
                    record.recordedAt?.let { it.StringToDate()?.formatDateJa() }
                )
            }
        }
    }

    fun hasMultipleRecordsOn(date: DateTimeTz): Boolean {
        // Only items in the current PagedList value are checked, and records whose timestamp fails
        // to parse never match.
        val records = records.value?.filter {
            it.recordedAt?.let { ts -> ts.StringToDate()?.isSameDate(date) } == true
        }

        // Two records on the same date give true, while one record or no list value gives false.
        return records != null && records.size > 1
    }
}
