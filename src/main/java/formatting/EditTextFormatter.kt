package formatting

import android.view.View
import android.widget.EditText
import app.formatting.setOnEditorDoneListener

/** Hands an edit text's IME "done" action to [onDone] with the edit text. */
object EditTextFormatter {
    fun bind(editText: EditText, onDone: (View) -> Unit) = editText.setOnEditorDoneListener(onDone)
}
