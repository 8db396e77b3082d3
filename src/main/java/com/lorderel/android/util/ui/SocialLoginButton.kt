/*
 * A button that resizes its compound drawables from two styled attributes, icon width and icon
 * spacing, once during construction. loadAttributes reads the attributes, and
 * adjustCompoundDrawables scales each drawable with its aspect ratio kept. It then offsets each
 * drawable's bounds by the spacing and sets them back on the button. Drawables set after
 * construction are not adjusted.
 */
package com.lorderel.android.util.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.datetime.ButtonStyleable

class SocialLoginButton(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs) {
        init {
            loadAttributes(attrs)
        }

        private fun loadAttributes(attrs: AttributeSet?) {
            val typedArray = context.theme.obtainStyledAttributes(attrs,
                    ButtonStyleable.styleable, 0, 0)

            // With no width attribute, -1f tells adjustCompoundDrawables to keep the intrinsic
            // size.
            val width = typedArray.getDimension(ButtonStyleable.iconWidth, -1f)
            val spacing = typedArray.getDimension(ButtonStyleable.iconSpacing, 0f)
            // Both values are already copied out, so the array can be recycled here.
            typedArray.recycle()

            adjustCompoundDrawables(width, spacing)
        }

        // Scales each compound drawable to the given width (-1 keeps the intrinsic size) and shifts it by the spacing
        private fun adjustCompoundDrawables(width: Float, spacing: Float) {
            compoundDrawables
                    .mapIndexed { index, drawable ->
                        drawable?.apply {
                            // The longer side becomes width. A 48x24 icon with width 24 gives
                            // 24x12, and a 24x48 icon gives 12x24.
                            val (drawWidth, drawHeight) = if (width == -1f) {
                                listOf(intrinsicWidth, intrinsicHeight)
                            } else if (intrinsicWidth > intrinsicHeight) {
                                listOf(width.toInt(), (intrinsicHeight.toFloat() / intrinsicWidth * width).toInt())
                            } else {
                                listOf((intrinsicWidth.toFloat() / intrinsicHeight * width).toInt(), width.toInt())
                            }

                            // Indices follow compoundDrawables order: left, top, right, bottom.
                            // Each drawable shifts toward the text. With spacing 8, a 24x12 left
                            // icon gets bounds 8,0,32,12.
                            when (index) {
                                0 -> setBounds(spacing.toInt(), 0, drawWidth + spacing.toInt(), drawHeight)
                                1 -> setBounds(0, spacing.toInt(), drawWidth, drawHeight + spacing.toInt())
                                2 -> setBounds(-spacing.toInt(), 0, drawWidth - spacing.toInt(), drawHeight)
                                3 -> setBounds(0, -spacing.toInt(), drawWidth, drawHeight - spacing.toInt())
                            }
                        }
                    }
                    .let {
                        // mapIndexed keeps null entries, so the list always has four items. apply
                        // returns the same drawable objects, now carrying the new bounds.
                        // setCompoundDrawables uses those bounds as set.
                        setCompoundDrawables(it[0], it[1], it[2], it[3])
                    }
        }

        companion object
    }
