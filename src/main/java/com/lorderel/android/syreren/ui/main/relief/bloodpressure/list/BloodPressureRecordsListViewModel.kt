package com.lorderel.android.syreren.ui.main.relief.bloodpressure.list

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import com.lorderel.android.data.enums.Order
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.ui.common.RecordsListHeaderViewModel
import com.soywiz.klock.DateTimeTz
import kotlinx.coroutines.launch
import app.paging.BodyRecordsPagingSourceFactory
import res.AppStrings
import app.datetime.ResourceHelper
import app.datetime.formatDateJa
import app.datetime.isSameDate
import app.datetime.StringToDate

/**
 * Blood pressure records list view model.
 * Implements RecordsListHeaderViewModel for the shared list header.
 */
class BloodPressureRecordsListViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel(), RecordsListHeaderViewModel {
    
    private val pageSize = 10
    
    private val coroutineScope = viewModelScope
    
    // Data source factory
    private val dataSourceFactory = MutableLiveData(
        BodyRecordsPagingSourceFactory(
            10,
            coroutineScope,
            apiSyreren::getBodyRecordsBloodPressuresPagination,
            apiSyreren
        )
    )
    
    // Transform data source factory to the current data source
    private val dataSource = dataSourceFactory.switchMap { it.sourceLiveData }
    
    // Build paged list
    private val dataBuilder = dataSourceFactory.map { dataSource ->
        LivePagedListBuilder(dataSource, pageSize)
    }
    
    // Records for display
    val records = dataBuilder.switchMap { it.build() }
    
    // Total count from pagination data
    private val totalCount = dataSource.switchMap { it.totalCountLiveData }
    
    // Records count text
    private val totalCountText = totalCount.map { count ->
        resourceUtil.getString(AppStrings.totalCountFormat, count!!)
    }
    
    // Last recorded date
    private val recordedEndDate = dataSource.switchMap { it.lastRecordedAt }
    
    // Date of the oldest record, filled by getStartDate()
    private val recordedStartDate = MutableLiveData<String?>()
    
    // Fetch first record directly without Paging
    private fun getStartDate() = viewModelScope.launch {
        // Asked in Order.ASC so the first record returned is the oldest one, fetched directly
        // rather than taken from the paged list.
        val firstRecordResult = apiSyreren.getBodyRecordsBloodPressuresPagination(
            1,
            1,
            Order.ASC,
            true
        )
        
        // A null or failed result leaves recordedStartDate unchanged.
        firstRecordResult?.let { result ->
            if (result.isSuccessful) {
                val pagination = result.body()
                // With no records the let block exits early, leaving recordedStartDate null.
                val firstRecord = pagination?.bodyRecords?.firstOrNull() ?: return@let
                // A missing or unparseable recordedAt sets the start date to null.
                recordedStartDate.value = firstRecord.recordedAt?.let { date ->
                    date.StringToDate()?.formatDateJa()
                }
            }
        }
    }
    
    // Loading state from data source
    val isLoading = dataSource.switchMap { it.loadingLiveData }
    
    // Date label with dynamic text
    val dateLabelText: LiveData<String> = MutableLiveData<String>().apply {
        // Set once here and never updated afterwards.
        value = resourceUtil.getString(AppStrings.dateLabelFormat,
            resourceUtil.getString(AppStrings.dateLabelPlaceholder))
    }
    
    // Date header visibility (show when records exist)
    private val dateVisibility = totalCount.map { count ->
        if (count != null && count != 0) View.VISIBLE else View.INVISIBLE
    }
    
    // No data visibility (show when no records)
    private val noDataVisibility = totalCount.map { count ->
        val isVisible = count == null || count == 0
        // Null and zero both count as empty, matching dateVisibility, which stays INVISIBLE and
        // keeps its space while this view uses GONE.
        if (isVisible) View.VISIBLE else View.GONE
    }
    
    init {
        // Runs once per ViewModel, so the start date is not refreshed later.
        getStartDate()
    }

    override fun getCaption(): LiveData<String> = totalCountText

    override fun getTitle(): LiveData<String?> = recordedStartDate

    override fun getSubtitle(): LiveData<String> = recordedEndDate

    override fun getEmptyState(): LiveData<Int> = noDataVisibility

    override fun getActionLabel(): LiveData<Int> = dateVisibility
    
    /**
     * Check if a date has multiple records for button visibility
     */
    fun hasMultipleRecordsOn(date: DateTimeTz): Boolean {
        // Only pages already loaded are checked, and a null list gives false.
        val records = records.value
        val dateRecords = records?.filter { record ->
            record.recordedAt?.StringToDate()?.isSameDate(date) == true
        }
        // Two records on one calendar day give size 2, so true.
        return (dateRecords?.size ?: 0) > 1
    }
}
