/*
 * Serves weighted foods to the paging library as numbered pages, fetched from the repository on
 * the io scheduler. The first load requests page 1 and hands back 2 as the next key. Each later
 * load requests the key it was given and hands back that key plus one. The loading state and the
 * total count are exposed through LiveData. Every subscription joins the shared
 * CompositeDisposable, so disposing it stops any pending requests.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.WeightedFood
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.params.WeightedFoodParams
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class WeightedFoodPagingSource(
    private val weightedFoodParams: WeightedFoodParams,
    private val disposable: CompositeDisposable,
    private val syrerenRepository: ApiSyrerenRepository,
    private val geometries: List<KinuPhotoGeometryParameter>,
) : PageKeyedDataSource<Int, WeightedFood>() {
    /**
     * Set true when the first page is requested, and set back to false only when a response
     * reports the last page. postValue is needed because results arrive on an io thread.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val totalCount: MutableLiveData<Int> = MutableLiveData()

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, WeightedFood>) {
        syrerenRepository.getWeightedFoods(weightedFoodParams, params.key, geometries = geometries)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.pagination.is_last_page) {
                        loading.postValue(false)
                    }
                    // For key 2 this has fetched page 2 and hands 3 to the next loadAfter.
                    callback.onResult(it.weighted_foods, params.key + 1)
                }, LoadAfterErrorLogger
                )
                .addTo(disposable)
    }

    /**
     * The initial result passes null as the previous key, so pages are only appended after page 1
     * and this does nothing.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, WeightedFood>) = Unit

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, WeightedFood>) {
        loading.postValue(true)
        syrerenRepository.getWeightedFoods(weightedFoodParams, 1, geometries = geometries)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.pagination.is_last_page) {
                        loading.postValue(false)
                    }
                    totalCount.postValue(it.pagination.total_count)
                    callback.onResult(it.weighted_foods, null, 2)
                }, LoadInitialErrorLogger
                )
                .addTo(disposable)
    }

    /**
     * Failures are written to the Timber debug log and nothing else.
     */
    object LoadInitialErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            Timber.d(e)
        }
    }

    object LoadAfterErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            Timber.d(e)
        }
    }
}
