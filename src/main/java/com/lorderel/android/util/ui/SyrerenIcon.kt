/*
 * TextView that draws its text in the syreren-font.ttf asset typeface, loaded from assets by each
 * instance when it is constructed.
 */
package com.lorderel.android.util.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SyrerenIcon(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val fontPath = "fonts/syreren-font.ttf"
    private val typeface =
        Typeface.createFromAsset(resources.assets, "fonts/syreren-font.ttf")

    init {
        setTypeface(typeface)
    }
}
