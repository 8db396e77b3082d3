/*
 * EditText that forwards each selection change to an optional listener after the base class has
 * handled it.
 */
package com.lorderel.android.syreren.ui.common.edittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(/* context = */ context, /* attrs = */ attrs) {

    var selectionChangeListener: OnSelectionChangedListener? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // The listener is nullable, so selection changes before one is set are not forwarded.
        selectionChangeListener?.onSelectionChanged(selStart, selEnd)
    }

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selStart: Int, selEnd: Int)
    }
}
