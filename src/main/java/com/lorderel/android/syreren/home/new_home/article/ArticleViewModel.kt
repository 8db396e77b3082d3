/*
 * Supplies the article section of the home screen: it exposes the Sensei and Shokujino Kihon
 * article streams fetched through ApiHomeRepository, builds KinuPhotoGeometry values from
 * dimension resources to size article photos, and sends taps to a web view. Both article
 * properties are created once, when the view model is constructed. Only the Shokujino Kihon one is
 * wrapped so it can be refreshed later. Every open method follows one path: build
 * WebViewFragmentArgs from a route or article URL, then navigate with the NavController found from
 * the tapped view.
 */
package com.lorderel.android.syreren.home.new_home.article

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import res.DimenIds
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.home.response.SenseiArticle
import com.lorderel.android.syreren.syreren_network.home.response.SyokujinokihonArticle
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import app.datetime.ResourceHelper
import flow.refresh
import flow.refreshable
import app.links.navigateToWebView
import app.links.SenseiRoute
import app.links.WebRoute

class ArticleViewModel(
    private val homeRepository: ApiHomeRepository,
    private val resourceUtil: ResourceHelper
) : ViewModel() {

    /**
     * Both sizes are read once at construction. Property initializers run in declaration order, so
     * these must stay above senseiArticles, which reads heightSize while it is being initialized.
     */
    private val squareSize = resourceUtil.getDimension(DimenIds.articlePhotoSquareSize)
    private val heightSize = resourceUtil.getDimension(DimenIds.articlePhotoHeight)

    private fun senseiArticleGeometryParameters() =
        SenseiArticle::class.geometryParameters {
            height(heightSize)
        }

    /**
     * Fetched once at construction with a height-only geometry. Unlike shokujinoKihonArticles it
     * is not made refreshable, so nothing here can reload it.
     */
    val senseiArticles =
        homeRepository.getSenseiArticles(
            senseiArticleGeometryParameters()
        )

    val shokujinoKihonArticles =
        homeRepository.getArticleShokujinoKihon().refreshable()

    /**
     * Unlike the other two builders, this one reads photoHeight from resources on each call
     * instead of using a cached field.
     */
    fun createResourceHeightGeometry(): KinuPhotoGeometry =
        KinuPhotoGeometry.Builder()
            .height(
                resourceUtil.getDimension(
                    DimenIds.photoHeight
                )
            )
            .build()

    fun createSquareGeometry(): KinuPhotoGeometry =
        KinuPhotoGeometry.Builder().square(squareSize).build()

    fun createHeightGeometry(): KinuPhotoGeometry =
        KinuPhotoGeometry.Builder().height(heightSize).build()

    /**
     * Every open method passes null as the second navigateToWebView argument. For the fixed pages,
     * the route's toString() is the string handed to the web view.
     */
    fun openArticlesPage(view: View) {
        val webViewFragmentArgs = WebViewFragmentArgs.Builder(
            WebRoute.ARTICLES.toString()
        ).build()
        Navigation.findNavController(view).navigateToWebView(
            webViewFragmentArgs, null
        )
    }

    fun openSenseiPage(view: View) {
        val webViewFragmentArgs = WebViewFragmentArgs.Builder(
            SenseiRoute.SENSEI.toString()
        ).build()
        Navigation.findNavController(view).navigateToWebView(
            webViewFragmentArgs, null
        )
    }

    fun openArticle(view: View, article: Article) {
        val webViewFragmentArgs = WebViewFragmentArgs.Builder(
            article.article_url
        ).build()
        Navigation.findNavController(view).navigateToWebView(
            webViewFragmentArgs, null
        )
    }

    fun openSenseiArticle(view: View, article: SenseiArticle) {
        val webViewFragmentArgs = WebViewFragmentArgs.Builder(
            article.article_url
        ).build()
        Navigation.findNavController(view).navigateToWebView(
            webViewFragmentArgs, null
        )
    }

    fun openShokujinoKihonArticle(view: View, article: SyokujinokihonArticle) {
        val webViewFragmentArgs = WebViewFragmentArgs.Builder(
            article.articleUrl
        ).build()
        Navigation.findNavController(view).navigateToWebView(
            webViewFragmentArgs, null
        )
    }


    fun refreshShokujinoKihonArticles() {
        shokujinoKihonArticles.refresh()
    }
}
