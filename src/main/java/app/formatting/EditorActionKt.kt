/*
 * Runs a callback when the keyboard's Done action fires on an EditText.
 */
package app.formatting

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

fun EditText.setOnEditorDoneListener(listener: (view: TextView) -> Unit) {
  setOnEditorActionListener { view, actionId, _ ->
    if (actionId == EditorInfo.IME_ACTION_DONE) listener(view)
    // Returning false leaves the action unconsumed, so default IME handling still runs.
    false
  }
}
