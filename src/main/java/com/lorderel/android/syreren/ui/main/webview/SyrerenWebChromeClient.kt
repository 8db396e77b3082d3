/*
 * Replaces the page's JavaScript alert, confirm and prompt popups with native AlertDialogs and
 * forwards load progress to the caller's Callback. Each dialog handler answers its JsResult from a
 * button or the cancel listener and returns true. That return value makes WebView wait for this
 * answer instead of showing its own dialog. Every way of closing a dialog, including back press or
 * touching outside, settles the result.
 */
package com.lorderel.android.syreren.ui.main.webview

import android.text.InputType
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import res.AppStrings

/**
 * WeViewの進捗を通知するためのcallback定義含むクライアント。
 */
class SyrerenWebChromeClient(
    private val activity: FragmentActivity,
    private val callback: Callback
) : WebChromeClient() {

    interface Callback {
        /**
         * @param progress : プログレスバーの進捗(0-100の数値で返ってくる)
         */
        fun onProgress(progress: Int)
    }

    /**
     * Alertと呼ばれるポップアップを出すメソッド。
     */
    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(AppStrings.ok) { _, _ ->
                result.cancel()
            }
            .setOnCancelListener {
                // Without this, closing the dialog with back or an outside touch would leave the
                // page's alert() call waiting for a result.
                result.cancel()
            }
            .create()
            .show()
        return true
    }

    /**
     * Confirmと呼ばれるポップアップを出すメソッド。
     */
    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(AppStrings.ok) { _, _ ->
                result.confirm()
            }
            .setNegativeButton(AppStrings.cancel) { _, _ ->
                result.cancel()
            }
            .setOnCancelListener {
                // Closing the dialog counts as cancel, so the page's confirm() gets false.
                result.cancel()
            }
            .create()
            .show()
        return true
    }

    /**
     * Promptと呼ばれるポップアップを出すメソッド。
     */
    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // テキストボックスを紛れ込ませる
        val alertEdit = EditText(activity)
        // Accepts plain text only. On OK the typed string becomes prompt()'s return value; Cancel
        // or closing the dialog makes it return null.
        alertEdit.inputType = InputType.TYPE_CLASS_TEXT
        AlertDialog.Builder(activity)
            .setView(alertEdit)
            .setMessage(message)
            .setPositiveButton(AppStrings.ok) { _, _ ->
                result?.confirm(alertEdit.text.toString())
            }
            .setNegativeButton(AppStrings.cancel) { _, _ ->
                result?.cancel()
            }
            .setOnCancelListener {
                result?.cancel()
            }
            .create()
            .show()
        return true
    }

    /**
     * ページの進捗状況をcallbackを使って通知するためのメソッド
     * @param view : ページに読み込まれたwebview
     * @param progress : プログレスバーの進捗(0-100の数値で返ってくる)
     */
    override fun onProgressChanged(view: WebView?, progress: Int) {
        // Calls super first, then passes the 0–100 value unchanged to the callback; for example, a
        // finished load reports 100.
        super.onProgressChanged(view, progress)

        // callbackを使って進捗値を通知する。
        callback.onProgress(progress)
    }
}
