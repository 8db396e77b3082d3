/*
 * Backs a WebView screen that has a support-request bottom sheet. Callbacks from the WebView and
 * Chrome clients drive the progress bar, the own-domain flag and screen-view analytics. loadUrl
 * decides whether a URL is loaded as given or first exchanged for a login-token URL through the
 * repository, and the result is published in destinationUrl. The bottom sheet moves through
 * Collapsed, FormBody, FormEmail and FormComplete, and most visibility LiveData is derived from
 * that state. WebView state is kept here across view recreation, so saveWebViewState has to run
 * before restoreWebViewState has anything to restore.
 */
package com.lorderel.android.syreren.ui.main.webview

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParam
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParamType
import com.lorderel.android.util.ui.SnackbarHelper
import app.config2.AppConstants
import app.datetime.FormValidator
import app.datetime.ResourceHelper
import app.links.WebRoute
import syreren.support.SupportRequestSender
import kotlinx.coroutines.launch
import res.AppStrings
import res.DimenIds

class WebViewViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val postSupportRequestUseCase: SupportRequestSender,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper
): ViewModel(), SyrerenWebViewClient.Callback, SyrerenWebChromeClient.Callback {

    /**
     * Holds the login-token subscriptions started in loadUrl; onCleared clears it so a late
     * response cannot write destinationUrl after the ViewModel is gone.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Only loadUrl sets this, so before the first load isCurrentUrl matches only an empty string.
     */
    private var currentUrl: String = ""

    /**
     * This Bundle and the SparseArray below outlive the fragment's view; saveWebViewState fills
     * them and restoreWebViewState reads them, and both stay empty until the first save.
     */
    private val webViewState = Bundle()
    private val hierarchyState = SparseArray<Parcelable>()

    val progress = MutableLiveData(0)
    val progressVisibility = MutableLiveData(View.GONE)
    /**
     * The URL the view should actually load: either the requested URL or, after a token exchange,
     * a login-token URL.
     */
    val destinationUrl = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val isOwnDomain = MutableLiveData(false)
    val bottomSheetState = MutableLiveData<SupportRequestButtonSheetState>(SupportRequestButtonSheetState.Collapsed)
    /**
     * The header text follows the labelResId of the current sheet state.
     */
    val supportRequestBottomSheetHeader: LiveData<String> = bottomSheetState.map {
        resourceUtil.getString(it.labelResId)
    }
    /**
     * Adds the dimension resource as a bottom margin only while an own-domain page is showing;
     * every other page gets 0.
     */
    val supportRequestWebViewMarginBottom: LiveData<Float> = isOwnDomain.map { if (it) resourceUtil.getDimension(DimenIds.supportRequestWebViewMarginBottom) else 0f }
    /**
     * The body form is visible both while Collapsed and in FormBody, so the collapsed sheet
     * already shows the first field.
     */
    val supportRequestBottomSheetFormBodyVisibility: LiveData<Int> = bottomSheetState.map { state ->
        if (state == SupportRequestButtonSheetState.Collapsed || state == SupportRequestButtonSheetState.FormBody) View.VISIBLE else View.GONE
    }
    val supportRequestBottomSheetFormEmailVisibility: LiveData<Int> = bottomSheetState.map { state ->
        if (state == SupportRequestButtonSheetState.FormEmail) View.VISIBLE else View.GONE
    }
    val supportRequestBottomSheetFormCompleteVisibility: LiveData<Int> = bottomSheetState.map { state ->
        if (state == SupportRequestButtonSheetState.FormComplete) View.VISIBLE else View.GONE
    }
    /**
     * The close icon is hidden only in Collapsed, so every expanded step can be closed.
     */
    val closeSupportRequestIconVisibility: LiveData<Int> = bottomSheetState.map { state ->
        if (state == SupportRequestButtonSheetState.Collapsed) View.GONE else View.VISIBLE
    }

    // フォーム項目
    val supportRequestBody = MutableLiveData<String>("")
    /**
     * A null value counts as blank, as an empty or whitespace-only string does.
     */
    val supportRequestBodyBlank: LiveData<Boolean> = supportRequestBody.map { it.isNullOrBlank() }
    val supportRequestEmail = MutableLiveData<String>("")
    val supportRequestEmailBlank: LiveData<Boolean> = supportRequestEmail.map { it.isNullOrBlank() }

    /**
     * Set to true by onStart and back to false by onComplete of the send, which swaps the submit
     * button for a progress indicator while a request is in flight.
     */
    private val isSubmitting = MutableLiveData(false)
    val supportRequestSubmitButtonVisibility: LiveData<Int> = isSubmitting.map { if (it) View.GONE else View.VISIBLE }
    val supportRequestSubmitProgressVisibility: LiveData<Int> = isSubmitting.map { if (it) View.VISIBLE else View.GONE }

    // 最大文字数
    private val bodyMaxLength = 100000
    private val emailMaxLength = 300

    /**
     * These keys link each LiveData field to its validator errors and display labels, so the same
     * key must be used in validate, maxLength and errors lookups.
     */
    private val bodyKey = "body"
    private val emailKey = "from"
    private val formValidator = FormValidator(
        mapOf(
            bodyKey to supportRequestBody,
            emailKey to supportRequestEmail
        ),
        resourceUtil,
    ).apply {
        labels.putAll(
            mapOf(
                bodyKey to getResourceString(AppStrings.supportRequestBodyLabel),
                emailKey to getResourceString(AppStrings.supportRequestEmailLabel),
            )
        )
    }

    /**
     * Each step of the support-request flow carries its own header string; the click handlers
     * advance the state one step at a time.
     */
    enum class SupportRequestButtonSheetState(@StringRes val labelResId: Int) {
        Collapsed(AppStrings.supportRequestHeaderCollapsed),
        FormBody(AppStrings.supportRequestHeaderFormBody),
        FormEmail(AppStrings.supportRequestHeaderFormEmail),
        FormComplete(AppStrings.supportRequestHeaderFormComplete),
    }

    private fun clearSupportRequestFields() {
        supportRequestBody.value = ""
        supportRequestEmail.value = ""
    }

    private fun getResourceString(@StringRes labelResId: Int): String {
        return resourceUtil.getString(labelResId)
    }

    private fun isHttpUrl(url: String): Boolean {
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)
    }

    /**
     * Uses a whole-string regex match, so the input must be just host plus path: a scheme, query
     * or any extra text before or after makes it false.
     */
    private fun isOwnDomainUrl(url: String?): Boolean {
        return "webapp.example${WebRoute.Introductions.path}".toRegex().matches(url ?: "")
    }

    // A full URL is matched by its host and path, as onUrlLoading does.
    private fun isOwnDomainPage(url: String?): Boolean = Uri.parse(url ?: "").let { isOwnDomainUrl("${it.host}${it.path}") }

    /**
     * The pattern is anchored at the start, so any URL that begins with WEB_BASE_URL counts as an
     * app URL, whatever follows.
     */
    fun isAppUrl(url: String): Boolean {
        return "^${AppConstants.WEB_BASE_URL}(.*)".toRegex().matches(url)
    }

    fun isCurrentUrl(url: String): Boolean {
        return currentUrl == url
    }

    /**
     * Calls onFailure straight away if either field is null; blank values are rejected earlier by
     * the click handlers.
     */
    private fun postSupportRequest(onFailure: () -> Unit) {
        val authorEmail = supportRequestEmail.value ?: return onFailure()
        val content = supportRequestBody.value ?: return onFailure()
        // The sent content is this user-agent string, a blank line and then the body, e.g.
        // "UA\n\nHello" for the body "Hello".
        val userAgent = resourceUtil.getString(AppStrings.supportRequestUserAgent)
        // Runs in viewModelScope, so the send is cancelled if the ViewModel is cleared. On success
        // the fields are emptied and the sheet moves to FormComplete.
        viewModelScope.launch {
            postSupportRequestUseCase.postSupportRequest(
                authorEmail = authorEmail,
                content = "$userAgent\n\n$content",
                onStart = {
                    isSubmitting.value = true
                },
                onSuccess = {
                    analytics.sendScreenViewWithParams(
                        "usages_for_beginners_support_complete",
                        SyrerenAnalyticsParam("view_id", "usages_for_beginners_support_complete", SyrerenAnalyticsParamType.STRING)
                    )
                    clearSupportRequestFields()
                    bottomSheetState.value = SupportRequestButtonSheetState.FormComplete
                },
                onComplete = {
                    isSubmitting.value = false
                },
                onFailure = {
                    timber.log.Timber.d(it)
                    onFailure()
                },
            )
        }
    }

    private fun sendScreenView(url: String, title: String) {
        // Own-domain pages are tagged "usages_for_beginners" and every other page gets an empty
        // view_id.
        val view_id: String = if (isOwnDomainPage(url)) "usages_for_beginners" else ""
        analytics.sendScreenViewWithParams(
            "WebViewFragment",
            SyrerenAnalyticsParam("view_id", view_id, SyrerenAnalyticsParamType.STRING),
            SyrerenAnalyticsParam("page_url", url, SyrerenAnalyticsParamType.STRING),
            SyrerenAnalyticsParam("page_title", title, SyrerenAnalyticsParamType.STRING)
        )
    }

    /* SyrerenWebViewClient.Callback */
    override fun onUrlLoading(uri: Uri?) {
        // Only host and path are compared, so scheme, query and fragment do not matter; a null uri
        // produces the text "nullnull".
        val isOwnDomain = isOwnDomainUrl("${uri?.host}${uri?.path}")
        this.isOwnDomain.value = isOwnDomain
    }

    fun setTitle(title: String) {
        this.title.value = title
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending token requests so their callbacks no longer reach destinationUrl.
        disposables.clear()
    }

    override fun onPageLoaded(url: String?, pageTitle: String) {
        // Recomputes the flag from the finished URL, because onUrlLoading may have set it for a
        // URL that later redirected.
        isOwnDomain.value = isOwnDomainPage(url)
        progress.value = 0
        progressVisibility.value = View.GONE
        sendScreenView(url = url ?: "", title = pageTitle ?: "")
    }

    fun showFormBody() {
        bottomSheetState.value = SupportRequestButtonSheetState.FormBody
    }

    fun collapseBottomSheet() {
        bottomSheetState.value = SupportRequestButtonSheetState.Collapsed
    }

    /* onClickSupportRequestFormBody */
    fun onClickSupportRequestFormBody(v: View) {
        analytics.sendClickBeginnersSupportRequest(viewId = "usages_for_beginners_support_request_input_body")
        // The check against false also stops on null, which shows the empty-body message and keeps
        // the sheet in place.
        if (supportRequestBodyBlank.value != false) return SnackbarHelper.showSnackbar(v.rootView, getResourceString(AppStrings.supportRequestBodyEmpty))

        // errors[bodyKey] holds a format string whose placeholder is filled with the body label;
        // when no error exists the sheet moves on to the email step.
        formValidator.validate(bodyKey).maxLength(mapOf(bodyKey to bodyMaxLength))
        formValidator.errors[bodyKey]?.let { format -> SnackbarHelper.showSnackbar(v.rootView, String.format(format, getResourceString(AppStrings.supportRequestBodyLabel))) } ?: run {
            bottomSheetState.value = SupportRequestButtonSheetState.FormEmail
        }
    }

    /* onClickSupportRequestFormEmail */
    fun onClickSupportRequestFormEmail(v: View) {
        analytics.sendClickBeginnersSupportRequest(viewId = "usages_for_beginners_support_request_submit")
        if (supportRequestEmailBlank.value != false) return SnackbarHelper.showSnackbar(v.rootView, getResourceString(AppStrings.supportRequestEmailEmpty))

        // The email must pass the 300-character limit and then the format check; an error from
        // either one is shown and blocks sending.
        formValidator.validate(emailKey).maxLength(mapOf(emailKey to emailMaxLength)).emailFormat(emailKey)
        formValidator.errors[emailKey]?.let { format -> SnackbarHelper.showSnackbar(v.rootView, String.format(format, getResourceString(AppStrings.supportRequestEmailLabel))) } ?: run {
            // Sending starts only after validation passes; the failure callback keeps v so the
            // snackbar attaches to the same root view.
            postSupportRequest(onFailure = {
                SnackbarHelper.showSnackbar(v.rootView, getResourceString(AppStrings.supportRequestFailed))
            })
        }
    }

    fun restoreWebViewState(webView: WebView) {
        // The page state is restored before the view hierarchy state, the reverse of nothing,
        // since both come from the same saveWebViewState call.
        webView.restoreState(webViewState)
        webView.restoreHierarchyState(hierarchyState)
    }

    /* SyrerenWebChromeClient.Callback */
    override fun onProgress(newProgress: Int) {
        // onPageLoaded hides the bar, so the first progress update of the next page shows it
        // again.
        if (progressVisibility.value == View.GONE) progressVisibility.value = View.VISIBLE
        progress.value = newProgress
    }

    fun saveWebViewState(webView: WebView) {
        // Both containers are cleared before saving so keys from an earlier page cannot mix with
        // the new state.
        webViewState.clear()
        hierarchyState.clear()
        webView.saveState(webViewState)
        webView.saveHierarchyState(hierarchyState)
    }

    fun sendBeginnersSupportRequestClick(viewId: String) {
        analytics.sendClickBeginnersSupportRequest(viewId)
    }

    fun loadUrl(url: String, isFirst: Boolean) {
        currentUrl = url
        // A token exchange happens only for http or https URLs under WEB_BASE_URL, and never on
        // the first load; every other URL is published at once.
        if (isHttpUrl(url) && isAppUrl(url) && !isFirst) {
            val uri = Uri.parse(url)
            val urlWithoutQueryAndFragment = uri.buildUpon().authority(uri.host).build().toString()
            val disposable = apiSyreren.postLoginToken(urlWithoutQueryAndFragment).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    { response ->
                        destinationUrl.value = "${AppConstants.WEB_BASE_URL}/login_tokens/${response.login_token.token}"
                    },
                    { t ->
                        timber.log.Timber.d(t)
                        // If the token request fails, the view falls back to the requested URL, so
                        // the page still loads.
                        destinationUrl.value = url
                    }
                )
            disposables.add(disposable)
        } else {
            destinationUrl.value = url
        }
        // Set right away for the requested URL; onUrlLoading and onPageLoaded later overwrite it
        // for the URL actually loaded.
        isOwnDomain.value = isOwnDomainPage(url)
    }

}
