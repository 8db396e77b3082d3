/*
 * Builds a new article paging source whenever the paging library asks for one. The user, scope,
 * tag and geometry values are fixed when this factory is created. Dagger injects the repository,
 * and the nested assisted factory lets callers supply the other four values at runtime.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

class ArticlesPagingSourceFactory @AssistedInject constructor(
    private val apiSyrerenRepository: ApiSyrerenRepository,
    @Assisted private val userId: Int,
    @Assisted private val scope: CoroutineScope,
    @Assisted private val tagIds: List<Int>,
    @Assisted private val geometries: List<KinuPhotoGeometryParameter>
) : DataSource.Factory<Int, Article>() {
    private val sourceLiveData = MutableLiveData<ArticlesPagingSource>()

    /**
     * This is called again after each invalidation, and every call returns a separate source that
     * shares the same scope and filters.
     */
    override fun create(): DataSource<Int, Article> {
        val pagingSource = ArticlesPagingSource(
            userId = userId,
            scope = scope,
            tagIds = tagIds,
            geometries = geometries,
            apiSyrerenRepository = apiSyrerenRepository
        )
        // Holds the most recently built source (posted: paging calls create on its fetch thread).
        sourceLiveData.postValue(pagingSource)
        return pagingSource
    }

    @AssistedFactory
    interface ArticlesPagingSourceCreator {
        fun create(
            userId: Int,
            coroutineScope: CoroutineScope,
            tagIds: List<Int>,
            geometries: List<KinuPhotoGeometryParameter>
        ): ArticlesPagingSourceFactory
    }
}
