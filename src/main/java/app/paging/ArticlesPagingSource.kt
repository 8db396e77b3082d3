/*
 * Feeds article lists to the Android paging library one numbered page at a time, starting at page
 * 1 and moving only forward. Each load launches a coroutine on the given scope and collects the
 * repository's flow for one page, filtered by user, tags and geometries. The articles then go to
 * the paging callback with the next page key. Errors raised in the flow are logged and swallowed.
 */
package app.paging

import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ArticlesPagingSource(
    private val userId: Int,
    private val scope: CoroutineScope,
    private val tagIds: List<Int>,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val apiSyrerenRepository: ApiSyrerenRepository
) : PageKeyedDataSource<Int, Article>() {
    private val _totalCountLiveData = MutableLiveData<Int>()
    private val totalCountLiveData: LiveData<Int> = _totalCountLiveData

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Article>
    ) {
        scope.launch {
            // The first page is always requested as page 1, and the tag list is copied into a new
            // array on every call.
            apiSyrerenRepository.getArticlesAsFlow(userId, 1, tagIds.toTypedArray(), geometries)
                .catch { e -> timber.log.Timber.d(e) }
                .collect {
                    // If the response is unsuccessful or its body is null, the callback is never
                    // invoked, so no initial page is delivered.
                    if (it.isSuccessful) {
                        it.body()?.let { articlesResponse ->
                            _totalCountLiveData.value = articlesResponse.pagination.total_count
                            // There is no previous key (null), and the next key is 2, so the
                            // library's first loadAfter asks for page 2.
                            callback.onResult(articlesResponse.articles, null, 2)
                        }
                    }
                }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Article>
    ) {
        scope.launch {
            // params.key is the page to fetch, and the next key is one higher: key 3 fetches page
            // 3 and passes 4 on.
            apiSyrerenRepository.getArticlesAsFlow(userId, params.key, tagIds.toTypedArray(), geometries)
                .catch { e -> timber.log.Timber.d(e) }
                .collect {
                    if (it.isSuccessful) {
                        it.body()?.let { article ->
                            callback.onResult(article.articles, params.key + 1)
                        }
                    }
                }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Article>
    ) {
        // none
    }
}
