/*
 * Pages recipe search results for the Paging library and tags each recipe with whether
 * AI-recommended menus exist for it. loadInitial asks the repository for page 1, publishes the
 * total count and search facets, then looks up AI-menu existence for that page's recipe ids on an
 * IO coroutine and hands the combined list to Paging. loadAfter does the same for the requested
 * page key. Every Rx subscription, and a disposable that cancels the coroutine, goes into the
 * shared CompositeDisposable, so clearing it stops both the request and the lookup.
 */
package app.paging

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.RecipeSearchFacet
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeWithAiRecommendedExistence
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipes
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import menu.ai.AiRecommendedMenusExistenceChecker

class RecipeDataSource(
    private val recipesParams: RecipesParams,
    private val disposable: CompositeDisposable,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val syrerenRepository: ApiSyrerenRepository,
    private val getAiRecommendedMenusExistenceUsecase: AiRecommendedMenusExistenceChecker,
    private val analytics: FirebaseAnalyticsHelper
) : PageKeyedDataSource<Int, RecipeWithAiRecommendedExistence>() {
    /**
     * Set to true only in loadInitial. It is set back to false by doFinally after each request
     * ends, and also on the last page or on an error.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val totalCountLiveData = MutableLiveData<Int>()
    val facetsLiveData = MutableLiveData<List<RecipeSearchFacet>>()

    /**
     * Pages only move forward: loadInitial passes a null previous key, so there is nothing before
     * page 1 to load.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, RecipeWithAiRecommendedExistence>) = Unit

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, RecipeWithAiRecommendedExistence>) {
        syrerenRepository.getRecipes(
            recipesParams, params.key, geometries
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingLiveData.postValue(false) }
            .subscribe(
                { recipes: Recipes ->
                    if (recipes.pagination.is_last_page) loadingLiveData.postValue(false)

                    // The callback is invoked from this IO coroutine once the suspending existence
                    // lookup returns, not from the main-thread Rx callback.
                    val job = CoroutineScope(Dispatchers.IO).launch {
                        val recipeWithExistence = attachAiExistence(recipes.recipes)
                        // The next key is this page plus one; for example, a request for key 3
                        // yields key 4.
                        callback.onResult(recipeWithExistence, params.key.plus(1))
                    }
                    // Wrapping the cancel in a Disposable ties the coroutine to the same
                    // CompositeDisposable as the request, so clearing it also cancels an
                    // unfinished lookup.
                    Disposable.fromAction { job.cancel() }.addTo(disposable)
                },
                { error: Throwable? ->
                    loadingLiveData.postValue(false)
                    // A failed page reports a total count of 0 to observers.
                    totalCountLiveData.postValue(0)
                    timber.log.Timber.d(error)
                }
            ).addTo(disposable)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, RecipeWithAiRecommendedExistence>
    ) {
        // Raised before the request. Only this method turns the flag on.
        loadingLiveData.postValue(true)

        syrerenRepository.getRecipes(
            recipesParams, 1, geometries
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingLiveData.postValue(false) }
            .subscribe(
                { recipes: Recipes ->
                    if (recipes.pagination.is_last_page) loadingLiveData.postValue(false)
                    // Total count and facets come only from the first page's response, so later
                    // pages never change them.
                    totalCountLiveData.postValue(recipes.pagination.total_count)
                    facetsLiveData.postValue(recipes.recipe_search_facets)

                    val job = CoroutineScope(Dispatchers.IO).launch {
                        val recipeWithExistence = attachAiExistence(recipes.recipes)
                        // A null previous key disables loadBefore. Next key 2 follows because this
                        // call always fetches page 1.
                        callback.onResult(
                            recipeWithExistence, null, 2
                        )
                    }
                    Disposable.fromAction { job.cancel() }.addTo(disposable)
                },
                { error: Throwable? ->
                    loadingLiveData.postValue(false)
                    totalCountLiveData.postValue(0)
                    timber.log.Timber.d(error)
                }
            ).addTo(disposable)
    }

    // A failed existence lookup is logged and reported; the recipes are then marked as having no AI menus.
    private suspend fun attachAiExistence(recipes: List<Recipe>): List<RecipeWithAiRecommendedExistence> {
        // Sends every id on the page in one call. firstOrNull takes the first emission, or null if
        // the flow ends without emitting.
        val result = getAiRecommendedMenusExistenceUsecase.checkRecommendedMenusExistence(
            recipes.map { it.id }
        )
            .catch {
                // Because catch swallows the error, the flow completes empty and result becomes
                // null.
                timber.log.Timber.d(it)
                analytics.sendExceptionNonFatal(it)
            }
            .firstOrNull()

        // Each recipe keeps its order. The flag is false when there is no result at all, or when
        // findExistByRecipeId returns null for that id.
        return recipes.map { recipe ->
            RecipeWithAiRecommendedExistence(
                recipe, result?.findExistByRecipeId(recipe.id) ?: false
            )
        }
    }
}
