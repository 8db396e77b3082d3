/*
 * Extends the AppCompat spinner so that picking the nutrition sort always reaches the
 * item-selected listener. This holds even when that position is already selected and the framework
 * would not report it.
 */
package com.lorderel.android.syreren.ui.main.result

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import com.lorderel.android.data.enums.SearchSort

class SortSpinner : AppCompatSpinner {

    /**
     * The two-argument constructor, used when inflating from XML, applies the AppCompat default
     * spinner style.
     */
    constructor(context: Context, attrs: AttributeSet?) :
        this(context, attrs, androidx.appcompat.R.attr.spinnerStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle)

    override fun setSelection(position: Int) {
        super.setSelection(position)

        // Reselecting the nutrition sort still notifies the listener
        if (position == SearchSort.NUTRITION.position) {
            val l = onItemSelectedListener
            if (l != null) l.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }
}
