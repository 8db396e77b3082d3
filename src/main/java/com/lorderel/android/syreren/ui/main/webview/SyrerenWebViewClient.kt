/*
 * Handles page completions and link taps for the app's WebView. When a page finishes, its title
 * (falling back to the URL, then "") goes to both the title lambda and the callback. Each
 * navigation request is reported first and then checked in this order: support-request paths, then
 * the close route, then own-domain recipe, search-menu and keyword-search URLs, each of which
 * opens a native screen through the NavController. Any other own-domain URL stays in the WebView,
 * and foreign URLs go to an ACTION_VIEW intent.
 */
package com.lorderel.android.syreren.ui.main.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.ui.main.recipe.RecipeFragmentArgs
import com.lorderel.android.syreren.ui.main.result.SearchResultFragmentArgs
import app.datetime.ViewIds
import app.formatting.navigateToRecipeFragment
import app.formatting.navigateToSearchResultFragment
import app.formatting.navigateToSupportRequests
import app.links.WebRoute
import app.links.findNavController
import links.openSearchMenu

/**
 * ページが落ちてきた時、各種処理をするためのclass。
 *
 * @param context WebViewのcontext
 * @param view NavControllerを取得するためのView
 * @param callback : 外部へ通知する時に使う。
 * @param getTitleCallback : ページタイトルを取得する時に使う。
 */
class SyrerenWebViewClient(
    private val context: Context,
    private val view: View,
    private val callback: Callback,
    private val getTitleCallback: ((String) -> Unit)
) : WebViewClient() {

    // 外部へ通知するためのcallback定義。
    interface Callback {
        /**
         * ページ読み込み完了
         *
         * @param url : 現在のページのURL
         * @param pageTitle : 現在のページのタイトル
         */
        fun onPageLoaded(url: String?, pageTitle: String)

        /**
         * URLの読み込みを処理する前に呼び出される。
         */
        fun onUrlLoading(uri: Uri?)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The fallback chain guarantees the lambda receives a non-null string.
        getTitleCallback(view?.title ?: url ?: "")
        callback.onPageLoaded(url, view?.title ?: url ?: "")
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        callback.onUrlLoading(request?.url)

        // 自ドメインかどうか
        val isOwnDomain = "(^|\\.)kitchen-app\\.example$".toRegex().containsMatchIn(request?.url?.host ?: "")

        // SupportRequests画面表示
        val isSupportRequest = request?.url?.path?.let {
            ".*support_requests.+$".toRegex().containsMatchIn(it)
        } ?: false

        // This check runs before the domain test, so a matching path on any host opens the native
        // screen. The path must have at least one character after "support_requests".
        if (isSupportRequest) {
            view.findNavController()?.navigateToSupportRequests(true)
            return true
        }

        val isClose = request?.url?.path == WebRoute.Close.path
        if (isClose) {
            view.findNavController()?.popBackStack()
            return true
        }

        // herein parameters defining page to be displayed is parsed

        // 各種IDがある場合は代入
        val recipeId = "recipes/(\\d+)$".toRegex().find(request?.url?.path ?: "")
            ?.groupValues?.lastOrNull()?.toIntOrNull()
        // As with the recipe ID, only a trailing numeric segment counts. For example,
        // /search_menus/42 yields 42, while /search_menus/42/edit yields null. Digits beyond Int
        // range also become null.
        val searchMenuId = "search_menus/(\\d+)$".toRegex().find(request?.url?.path ?: "")
            ?.groupValues?.lastOrNull()?.toIntOrNull()
        // Only the presence of q selects the branch below, even when it is empty; that branch
        // builds its arguments from a fresh RecipesParams.
        val keywordSearchResult = request?.url?.getQueryParameter("q")

        if (isOwnDomain && recipeId != null) {
            view.findNavController()?.navigateToRecipeFragment(
                RecipeFragmentArgs.Builder(recipeId).build()
            )
        } else if (isOwnDomain && searchMenuId != null) {
            view.findNavController()?.openSearchMenu(
                id = searchMenuId,
                showAlertOnFail = false,
                fromWebView = true
            )
        } else if (isOwnDomain && keywordSearchResult != null) {
            // Without a NavController, the URL loads in the WebView instead.
            val navController = view.findNavController() ?: return false
            navController.navigateToSearchResultFragment(
                SearchResultFragmentArgs.Builder()
                    .setRecipesParams(RecipesParams.newInstance())
                    .setEarlierDestinationId(
                        navController.currentDestination
                            ?.id ?: ViewIds.defaultDestination
                    )
                    .build()
            )
            return false
        } else if (isOwnDomain) {
            // 自ドメインはWebView内で読み込む
            return false
        } else {
            // 自ドメイン以外はIntentで開く
            val intent = Intent(Intent.ACTION_VIEW, request?.url)
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context requires a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(context, intent, null)
        }
        return true
    }
}
