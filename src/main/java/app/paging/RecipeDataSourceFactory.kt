/*
 * Builds a RecipeDataSource through assisted injection. Dagger supplies the repository, the
 * existence checker and analytics, while the caller passes the search params, the
 * CompositeDisposable and the geometries through the nested Factory. Each create call makes a
 * fresh source that shares those inputs and posts it to sourceLiveData. Observers can then reach
 * the current source's loading, count and facet LiveData, which are replaced together whenever
 * Paging asks for a new source.
 */
package app.paging

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import menu.ai.AiRecommendedMenusExistenceChecker
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeWithAiRecommendedExistence

class RecipeDataSourceFactory @AssistedInject constructor(
    private val apiSyrerenRepository: ApiSyrerenRepository,
    private val getAiRecommendedMenusExistenceUsecase: AiRecommendedMenusExistenceChecker,
    private val analytics: FirebaseAnalyticsHelper,

    @Assisted private val recipesParams: RecipesParams,
    @Assisted private val disposable: CompositeDisposable,
    @Assisted private val geometries: List<KinuPhotoGeometryParameter>
) : DataSource.Factory<Int, RecipeWithAiRecommendedExistence>() {
    /**
     * Holds the most recently created source. Because postValue is used, the update reaches
     * observers asynchronously on the main thread.
     */
    val sourceLiveData: MutableLiveData<RecipeDataSource> = MutableLiveData<RecipeDataSource>()
    override fun create(): DataSource<Int, RecipeWithAiRecommendedExistence> {
        val source = RecipeDataSource(
            recipesParams, disposable, geometries, apiSyrerenRepository, getAiRecommendedMenusExistenceUsecase, analytics
        )
        // Posted before Paging starts loading, so observers can attach to the new source's
        // LiveData fields.
        sourceLiveData.postValue(source)
        return source
    }

    /**
     * Dagger generates this so callers supply only the three assisted values; the order of the
     * parameters matches the constructor's assisted arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            params: RecipesParams,
            disposable: CompositeDisposable,
            geometries: List<KinuPhotoGeometryParameter>
        ): RecipeDataSourceFactory
    }
}
