/*
 * Creates a RecipeFacetDataSource from fixed params, disposable, geometries and repository, and
 * posts each new source to sourceLiveData so observers track the current one.
 */
package app.paging

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.params.RecipeFacetParams
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RecipeFacetDataSourceFactory(
    private val recipeFacetParams: RecipeFacetParams,
    private val disposable: CompositeDisposable,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val apiSyrerenRepository: ApiSyrerenRepository
) : DataSource.Factory<Int, Recipe>() {
    /**
     * Updated with postValue, so observers see the new source asynchronously on the main thread.
     */
    val sourceLiveData: MutableLiveData<RecipeFacetDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, Recipe> {
        // Every source shares one CompositeDisposable, so clearing it stops the requests of all
        // sources created here.
        val source = RecipeFacetDataSource(recipeFacetParams, disposable, geometries, apiSyrerenRepository)
        sourceLiveData.postValue(source)
        return source
    }
}
