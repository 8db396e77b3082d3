/*
 * Gives the paging library a new body-records source on each create call, built from a fixed user
 * id, scope and fetch function. It exposes the latest source through sourceLiveData, so callers
 * can observe that source's loading, total-count and date LiveData.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.model.BodyRecordsPagination
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import kotlin.reflect.KSuspendFunction4

class BodyRecordsPagingSourceFactory(
    private val userId: Int,
    private val scope: CoroutineScope,
    private val getBodyRecords: KSuspendFunction4<Int, Int, Order, Boolean, Response<BodyRecordsPagination>?>,
    private val apiSyreren: ApiSyrerenRepository
) : DataSource.Factory<Int, ZenleNo>() {
    /**
     * This holds no value until the first create call has posted a source.
     */
    val sourceLiveData = MutableLiveData<BodyRecordsPagingSource>()
    override fun create(): DataSource<Int, ZenleNo> {
        val pagingSource = BodyRecordsPagingSource(
            userId = userId,
            scope = scope,
            getBodyRecords = getBodyRecords
        )
        // Replaced on every create, so observers switch to the source built after invalidation. Posted: paging
        // calls create on its fetch thread.
        sourceLiveData.postValue(pagingSource)
        return pagingSource
    }

}
