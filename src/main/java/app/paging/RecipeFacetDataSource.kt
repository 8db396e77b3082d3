/*
 * Pages recipe results for a facet query, passing each page's recipes to Paging unchanged and on
 * the main thread. loadInitial fetches page 1, publishes the total count and hands over next key
 * 2. loadAfter fetches params.key and hands over key plus one. Loading state and total count are
 * exposed as LiveData, and every subscription goes into the caller's CompositeDisposable.
 */
package app.paging

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipes
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.params.RecipeFacetParams
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class RecipeFacetDataSource(
    private val recipeFacetParams: RecipeFacetParams,
    private val disposable: CompositeDisposable,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val syrerenRepository: ApiSyrerenRepository
           ) : PageKeyedDataSource<Int, Recipe>() {
    /**
     * Loading is set back to false only when a response reports the last page, or when the initial
     * request fails.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val totalCountLiveData = MutableLiveData<Int>()

    /**
     * There is no backward paging, because loadInitial sets the previous key to null.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Recipe>) = Unit

    /**
     * Errors here are only logged, and the LiveData fields are left unchanged.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Recipe>) {
        syrerenRepository.getRecipeFacets(
            recipeFacetParams, params.key, geometries
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { recipes: Recipes ->
                    if (recipes.pagination.is_last_page) loadingLiveData.postValue(false)

                    // The next key is the requested key plus one; for example, key 2 gives key 3.
                    callback.onResult(recipes.recipes, params.key.plus(1))
                },
                { error: Throwable? ->
                    timber.log.Timber.d(error)
                }
            ).addTo(disposable)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Recipe>) {
        // The loading flag is cleared when a response reports the last page or the request fails.
        loadingLiveData.postValue(true)

        syrerenRepository.getRecipeFacets(
            recipeFacetParams, 1, geometries
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { recipes: Recipes ->
                    if (recipes.pagination.is_last_page) loadingLiveData.postValue(false)
                    // The total count is taken from the first page only.
                    totalCountLiveData.postValue(recipes.pagination.total_count)

                    // Null disables loading earlier pages. Key 2 follows because the initial
                    // request always asks for page 1.
                    callback.onResult(recipes.recipes, null, 2)
                },
                { error: Throwable? ->
                    loadingLiveData.postValue(false)
                    timber.log.Timber.d(error)
                }
            ).addTo(disposable)
    }
}
