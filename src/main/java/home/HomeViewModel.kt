/*
 * Loads featured articles from the repository once and exposes them as LiveData views. One
 * response LiveData holds the latest successful body, and articles, topArticles and the combined
 * featured list are all mapped from it, so they update together. loadFeaturedArticles collects the
 * repository flow on the injected scope until a successful response arrives, records each failure
 * in the network state along the way, and does nothing once Success is reached.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.home.response.FeaturedArticlesResponse
import com.lorderel.android.syreren.syreren_repository.common.NetworkState
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenHttpException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeViewModel(
    private val coroutineScope: CoroutineScope,
    private val geometries: List<KinuPhotoGeometryParameter>,
    private val homeRepository: ApiHomeRepository
) {

    val topArticles: LiveData<List<Article>?>
    val articles: LiveData<List<Article>?>
    private val featuredArticles: LiveData<List<Article>>

    private val mutableNetworkState: MutableStateFlow<NetworkState> =
        MutableStateFlow(NetworkState.Ready)
    /**
     * The flow is built once at construction, so every load collects the same flow for the same
     * geometries.
     */
    private val flow = homeRepository.getFeaturedArticles(geometries)
    /**
     * Starts as null, so the mapped lists read null, or empty for the featured list, until a body
     * arrives.
     */
    private val response = MutableLiveData<FeaturedArticlesResponse?>(null)

    init {
        this.articles = response.map { featuredArticles: FeaturedArticlesResponse? ->
            featuredArticles?.articles
        }
        this.topArticles =
            response.map { featuredArticles: FeaturedArticlesResponse? ->
                featuredArticles?.topArticles
            }
        // Up to three top articles, filled up with regular articles to six items
        this.featuredArticles = response.map { featuredArticles ->
            val topArticles: List<Article>? = featuredArticles?.topArticles
            val articles: List<Article> = featuredArticles?.articles ?: emptyList()

            if (topArticles == null || topArticles.isEmpty()) {
                articles.take(6)
            } else {
                // Takes at most three top articles and fills the rest from regular articles up to
                // six. With 5 top and 10 regular the list holds 3 + 3; with 2 top it holds 2 + 4;
                // with too few regular articles it ends up shorter than six.
                var limit = 3
                if (topArticles.size < limit) limit = topArticles.size

                val articlesList = topArticles.take(limit).toMutableList()
                articlesList.addAll(articles.take(6 - articlesList.size))

                articlesList
            }
        }
    }

    fun loadFeaturedArticles() {
        // Only a finished Success blocks a new load, so calls made while in Ready or Error start
        // another collection.
        if (mutableNetworkState.value is NetworkState.Success) {
            return
        }

        coroutineScope.launch {
            try {
                // Stops at the first successful response
                flow.first { networkResponse ->
                    if (networkResponse.isSuccessful) {
                        response.value = networkResponse.body()
                        mutableNetworkState.value = NetworkState.Success
                        true
                    } else {
                        // A failed response records the error and returns false, so collection
                        // goes on to the next emission.
                        mutableNetworkState.value = NetworkState.newError(networkResponse)
                        false
                    }
                }
            } catch (exception: Exception) {
                mutableNetworkState.value =
                    NetworkState.newError(exception as? SyrerenHttpException ?: exception)
            }
        }
    }

    /**
     * Lets callers supply the scope and geometries while the repository comes from the
     * implementation.
     */
    interface ViewModelFactory {
        fun create(coroutineScope: CoroutineScope, geometries: List<KinuPhotoGeometryParameter>): HomeViewModel
    }

    companion object
}
