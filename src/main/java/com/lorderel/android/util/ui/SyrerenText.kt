/*
 * Row of left icon, label and right icon from an inflated data-binding layout, set up from XML
 * attributes. Size and color go to all three views, the icon text goes to one side only, and the
 * label can be bolded or given extra paint flags.
 */
package com.lorderel.android.util.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.datetime.ButtonStyleable
import res.DimenIds
import app.datetime.LayoutIds
import app.binding.IconRowBinding

class SyrerenText(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    /**
     * Declared before binding because property initializers run in order and binding's inflate
     * needs this inflater.
     */
    private val inflater =
        this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val binding: IconRowBinding = DataBindingUtil.inflate(inflater, LayoutIds.layoutId15, this, true)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, ButtonStyleable.SyrerenTextAttrs, 0, 0)
        val iconText = typedArray.getString(ButtonStyleable.syrerenLeftText)
        // Defaults to 1, which puts the icon text on the left; see the when below.
        val iconSide = typedArray.getInt(ButtonStyleable.syrerenIconSide, 1)
        val text = typedArray.getString(ButtonStyleable.syrerenRightText)
        val textColor = typedArray.getColor(ButtonStyleable.syrerenTextColor, Color.BLACK)
        val textSize =
            typedArray.getDimensionPixelSize(
                ButtonStyleable.syrerenTextSize,
                context.resources.getDimensionPixelSize(DimenIds.defaultTextSize)
            )
                .toFloat()
        val fontStyle = typedArray.getString(ButtonStyleable.syrerenFontStyle)

        typedArray.recycle()
        with(binding.label) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(textColor)
            // Only the exact string bold changes the typeface; any other value leaves it.
            if (fontStyle == "bold") {
                typeface = Typeface.DEFAULT_BOLD
            }
            setText(text)
        }
        with(binding.rightIcon) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(textColor)
        }
        with(binding.leftIcon) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setTextColor(textColor)
        }

        // Values other than 0 and 1 leave both icons with their layout text.
        when (iconSide) {
            0 -> {
                binding.rightIcon.text = iconText
            }
            1 -> {
                binding.leftIcon.text = iconText
            }
        }
    }

    fun setBackgroundTint(color: Int) {
        // One empty state set matches every state, so the tint is the same color in all states.
        ViewCompat.setBackgroundTintList(this, ColorStateList(arrayOf(intArrayOf()), intArrayOf(color)))
    }

    fun setPaintFlag(flag: Int) {
        binding.label.apply {
            // Flags are OR-ed in, so earlier ones stay; this never clears a flag.
            paintFlags = paintFlags or flag
        }
    }
}
