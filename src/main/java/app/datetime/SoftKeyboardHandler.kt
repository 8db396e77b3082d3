/*
 * Hides the soft keyboard of one EditText when it loses focus or on Enter key-up, unless the
 * tracked focusedView holds focus. The constructor registers the focus listener. setKeyListener
 * wraps a caller's key callback so it runs before the Enter check.
 */
package app.datetime

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class SoftKeyboardHandler(
    private val editText: EditText,
) {
    private var focusedView: EditText? = null

    init {
        setupFocusListener()
    }

    private val hasFocus: Boolean
        get() {
            val view = focusedView
            return view?.hasFocus() ?: false
        }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // Hides only when the EditText lost focus and the tracked view lacks focus too.
        if (!hasFocus && !this.hasFocus) {
            hideKeyboard()
        }
    }

    private fun onKey(
        lister: (v: View?, keyCode: Int, event: KeyEvent) -> Unit,
        v: View,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // The caller's listener runs first on every key event. Returning false leaves the event
        // unconsumed, so the EditText still handles it.
        lister(v, keyCode, event)
        if (isEnterKey(keyCode, event) && !hasFocus) {
            hideKeyboard()
        }
        return false
    }

    fun isEnterKey(keyCode: Int, event: KeyEvent): Boolean {
        // Matching only ACTION_UP makes one Enter press act once, not on both down and up.
        return (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
    }

    fun hideKeyboard() {
        val inputMethodManager =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED visible.
        inputMethodManager.hideSoftInputFromWindow(
            editText.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS,
        )
    }

    fun setupFocusListener() {
        // Replaces any focus listener already set on this EditText, since a view holds only one.
        editText.setOnFocusChangeListener { view, hasFocus ->
            onFocusChanged(
                view,
                hasFocus,
            )
        }
    }

    fun setKeyListener(lister: (v: View?, keyCode: Int, event: KeyEvent) -> Unit) {
        editText.setOnKeyListener { v, keyCode, event ->
            onKey(
                lister,
                v,
                keyCode,
                event,
            )
        }
    }
}
