/*
 * Bridges page JavaScript to app navigation. A page calls `postMessage` with a message name, and
 * the nested enum maps that name to a case. The created and updated cases move the host view's
 * navigation to the draft menu on the UI thread.
 */
package com.lorderel.android.syreren.ui.main.webview

import android.view.View
import android.webkit.JavascriptInterface
import androidx.navigation.findNavController
import app.links.navigateToDraftMenuWithPopUp
/**
 * JSから呼ばれるJavaScriptInterface
 */
class SyrerenJSObject(
    private val hostView: View
) {

    /**
     * # 注意 #
     * [JavascriptInterface] アノテーションが無いと addJavascriptInterface 経由で呼び出されない。
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        when (Message.fromMessage(message)) {
            Message.MenuRecipeCreated,
            Message.MenuFoodCreated,
            Message.MenuUpdated -> {
                // JavaScript interface methods run off the main thread, so navigation is posted to
                // the host view's message queue.
                hostView.post { hostView.findNavController().navigateToDraftMenuWithPopUp() }
            }
            // Unimplemented
            Message.MenuRecipeDestroyed,
            Message.MenuFoodDestroyed,
            -> {
            }
        }
    }

    enum class Message(val messageName: String) {
        MenuRecipeCreated("menuRecipeCreated"),
        MenuRecipeDestroyed("menuRecipeDestroyed"),
        MenuFoodCreated("menuFoodCreated"),
        MenuFoodDestroyed("menuFoodDestroyed"),
        MenuUpdated("menuUpdated");

        companion object {
            fun fromMessage(message: String): Message {
                // The match is exact and case-sensitive. An unknown name makes `first` throw
                // NoSuchElementException, which propagates out of `postMessage`.
                return values().first { it.messageName == message }
            }
        }
    }
}
