/*
 * Shows Material snackbars on a view, either by constructing SnackbarHelper or through its
 * companion functions. Constructing an instance only displays a snackbar, and the object keeps no
 * state. Plain messages use LENGTH_SHORT, while action snackbars use LENGTH_LONG so there is time
 * to tap the button. Only showSnackbar and showSnackbarWithAction catch exceptions. The
 * constructors and showResourceSnackbar let them reach the caller.
 */
package com.lorderel.android.util.ui

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import logging.Logger
import res.ColorIds

class SnackbarHelper {
    constructor(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The action text colour is fixed to ColorIds.colorMessage, resolved with the view's theme.
     */
    constructor(view: View, message: String, buttonText: String, action: (View) -> Unit) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction(buttonText, action)
                .setActionTextColor(
                        view.resources.getColor(
                                ColorIds.colorMessage,
                                view.context.theme))
                .show()
    }

    constructor(view: View, message: String, longDuration: Boolean) {
        Snackbar.make(view, message, if (longDuration) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        fun show(view: View, message: String) = showSnackbar(view, message)

        fun showSnackbar(view: View, message: String) {
            // Failures are dropped without logging, unlike showSnackbarWithAction.
            try {
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
            } catch (ignored: Exception) {
            }
        }

        fun showSnackbarWithAction(
            view: View,
            message: String,
            buttonText: String,
            @ColorRes actionColor: Int,
            action: (View) -> Unit,
        ): Snackbar? {
            // Returns the shown Snackbar so the caller can dismiss it. Returns null if make or
            // getColor threw, after logging the exception.
            return try {
                val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                        .setAction(buttonText, action)
                        .setActionTextColor(
                                view.resources.getColor(actionColor, view.context.theme))
                snackbar.show()
                snackbar
            } catch (e: Exception) {
                Logger.logException(e)
                null
            }
        }

        fun showResourceSnackbar(view: View, @StringRes messageId: Int, vararg formatArgs: Any?) {
            // formatArgs are spread into getString's varargs. A bad resource id throws, and
            // nothing here catches it.
            val message = view.context.getString(messageId, *formatArgs)
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        }
    }
}
