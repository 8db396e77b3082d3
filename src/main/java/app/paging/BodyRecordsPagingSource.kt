/*
 * Pages a user's body records newest-first for the Android paging library, fetching one numbered
 * page at a time through the supplied suspend function. Each load runs on the given scope and sets
 * loadingLiveData around the fetch. The first load also publishes the total record count and the
 * newest record's formatted date for observers. The first page gets no previous key, so paging
 * only moves forward.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.model.BodyRecordsPagination
import com.lorderel.android.data.model.ZenleNo
import app.datetime.formatDateJa
import app.datetime.StringToDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response
import kotlin.reflect.KSuspendFunction4

/**
 * getBodyRecords takes the page number first, then the user id, the sort order and a flag. A null
 * Response is treated as no data.
 */
class BodyRecordsPagingSource(
    private val userId: Int,
    private val scope: CoroutineScope,
    private val getBodyRecords: KSuspendFunction4<Int, Int, Order, Boolean, Response<BodyRecordsPagination>?>
) : PageKeyedDataSource<Int, ZenleNo>() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val totalCountLiveData = MutableLiveData<Int>()
    val lastRecordedAt = MutableLiveData<String>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ZenleNo>
    ) {
        scope.launch {
            // These LiveData are set through value rather than postValue, so the scope must run on
            // the main thread.
            loadingLiveData.value = true
            val result = getBodyRecords(1, userId, Order.DESC, true)
            result?.let { response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        totalCountLiveData.value = it.pagination.total_count
                        // Only updated when the newest record has a parsable date
                        it.bodyRecords.firstOrNull()?.recordedAt?.StringToDate()
                            ?.let { date ->
                                lastRecordedAt.value = date.formatDateJa()
                            }
                        // A next key of 2 makes the following loadAfter fetch page 2.
                        callback.onResult(it.bodyRecords, null, 2)
                    }
                }
            }
            // The flag is cleared even when the response is null, unsuccessful or has no body, but
            // not if getBodyRecords throws.
            loadingLiveData.value = false
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ZenleNo>
    ) {
        scope.launch {
            loadingLiveData.value = true
            val result =
                getBodyRecords(params.key, userId, Order.DESC, true)
            result?.let { response ->
                if (response.isSuccessful) {
                    response.body()?.bodyRecords?.let {
                        // The next key is one higher: page 2 leads to key 3.
                        callback.onResult(it, params.key + 1)
                    }
                }
            }
            loadingLiveData.value = false
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ZenleNo>
    ) {
    }
}
