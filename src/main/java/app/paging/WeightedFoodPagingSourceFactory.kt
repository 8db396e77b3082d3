/*
 * Builds a fresh WeightedFoodPagingSource each time the paging library asks for one, and every
 * source shares the same params, geometries and CompositeDisposable. Each new source is published
 * through sourceLiveData, so observers can follow the current source's loading and totalCount
 * after a refresh replaces it.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.WeightedFood
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.params.WeightedFoodParams
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WeightedFoodPagingSourceFactory(
    private val apiSyrerenRepository: ApiSyrerenRepository,
    private val weightedFoodParams: WeightedFoodParams,
    private val disposable: CompositeDisposable,
    private val geometries: List<KinuPhotoGeometryParameter>,
) : DataSource.Factory<Int, WeightedFood>() {

    val sourceLiveData: MutableLiveData<WeightedFoodPagingSource> = MutableLiveData()

    override fun create(): DataSource<Int, WeightedFood> {
        val source = WeightedFoodPagingSource(
            weightedFoodParams = weightedFoodParams,
            disposable = disposable,
            syrerenRepository = apiSyrerenRepository,
            geometries = geometries,
        )
        // postValue lets create() run off the main thread, and observers see the new source only
        // once the main thread handles the post.
        sourceLiveData.postValue(source)
        return source
    }

    /**
     * Takes only the per-screen arguments, leaving the repository for the implementation to
     * supply.
     */
    interface Factory {
        fun create(
            weightedFoodParams: WeightedFoodParams,
            disposables: CompositeDisposable,
            geometries: List<KinuPhotoGeometryParameter>,
        ): WeightedFoodPagingSourceFactory
    }
}
