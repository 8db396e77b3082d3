/*
 * Loads the home screen's cooking and foodstuff article lists by the same steps, each through its
 * own repository Flow, NetworkState and LiveData. loadArticles starts both loads in the supplied
 * scope. Each load waits for the first successful response, posts its article list and marks its
 * state Success, after which further calls do nothing. Unsuccessful responses and exceptions leave
 * an error state, so a later call tries again.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.home.response.ArticleResponse
import com.lorderel.android.syreren.syreren_repository.common.NetworkState
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * ホーム画面の料理記事・食材記事を読み込み、LiveDataで公開する。
 */
class HomeArticlesViewModel(
    private val coroutineScope: CoroutineScope,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val homeRepository: ApiHomeRepository,
) {
    private val cookingArticlesState = MutableStateFlow<NetworkState>(NetworkState.Ready)
    /**
     * Obtained once at construction, so every retry collects this same Flow instance.
     */
    private val cookingArticlesFlow: Flow<Response<ArticleResponse>> = homeRepository.getHomeCookingArticles(geometries)
    private val cookingArticlesLiveData = MutableLiveData<List<Article>?>(null)
    val cookingArticles: LiveData<List<Article>?>
        get() = cookingArticlesLiveData
    /**
     * Recomputed on each list change to one element chosen at random. A null list gives null, and
     * random() throws on an empty list.
     */
    private val cookingArticle: LiveData<Article?> = cookingArticles.map { it?.random() }

    private val foodstuffArticlesState = MutableStateFlow<NetworkState>(NetworkState.Ready)
    private val foodstuffArticlesFlow: Flow<Response<ArticleResponse>> = homeRepository.getHomeFoodstuffArticles(geometries)
    private val foodstuffArticlesLiveData: MutableLiveData<List<Article>?> = MutableLiveData(null)
    val foodstuffArticles: LiveData<List<Article>?>
        get() = foodstuffArticlesLiveData
    private val foodstuffArticle: LiveData<Article?> = foodstuffArticles.map { it?.random() }

    fun loadArticles() {
        loadCookingArticles()
        loadFoodstuffArticles()
    }

    interface Factory {
        fun create(
            coroutineScope: CoroutineScope,
            geometries: List<KinuPhotoGeometryParameter>
        ): HomeArticlesViewModel
    }

    private fun loadCookingArticles() {

        // This check reads the state at call time, and the state only turns Success once a
        // response arrives inside the launched coroutine.
        if (cookingArticlesState.value is NetworkState.Success) return

        coroutineScope.launch {
            try {
                // 最初に成功したレスポンスまで待つ
                cookingArticlesFlow
                        .first { result ->
                            if (result.isSuccessful) {
                                val response: ArticleResponse? = result.body()
                                // The list goes out through postValue and reaches observers later
                                // on the main thread, while the state below changes at once.
                                cookingArticlesLiveData.postValue(response?.articles)
                                cookingArticlesState.value = NetworkState.Success
                                true
                            } else {
                                // Returning false keeps first() collecting, so an error response
                                // is recorded but a later emission can still succeed.
                                cookingArticlesState.value = NetworkState.newError(result)
                                false
                            }
                        }
            } catch (e: Exception) {
                // Also reached when the Flow completes with no successful response, because
                // first() then throws NoSuchElementException.
                cookingArticlesState.value =
                        NetworkState.newError((e as? SyrerenHttpException) ?: e)
            }
        }
    }

    private fun loadFoodstuffArticles() {
        // Same steps as loadCookingArticles, applied to the foodstuff Flow, state and LiveData.
        if (foodstuffArticlesState.value is NetworkState.Success) return

        coroutineScope.launch {
            try {
                // 最初に成功したレスポンスまで待つ
                foodstuffArticlesFlow
                        .first { result ->
                            if (result.isSuccessful) {
                                val response: ArticleResponse? = result.body()
                                foodstuffArticlesLiveData.postValue(response?.articles)
                                foodstuffArticlesState.value = NetworkState.Success
                                true
                            } else {
                                foodstuffArticlesState.value = NetworkState.newError(result)
                                false
                            }
                        }
            } catch (e: Exception) {
                foodstuffArticlesState.value =
                        NetworkState.newError((e as? SyrerenHttpException) ?: e)
            }
        }
    }
}
