/*
 * Compound row of three TextViews, title, value and unit, inflated from a layout and styled
 * together. Init inflates the layout first and then reads the XML attributes, so the lazily
 * looked-up views exist when applyAttributes touches them. Color, text size and bold are always
 * applied to all three views at once.
 */
package com.lorderel.android.util.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.datetime.ButtonStyleable
import res.DimenIds
import app.datetime.LayoutIds
import app.ViewIds

@Suppress("TooManyFunctions")
class NutritionSimpleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Each view is looked up once, on first use; none may be read before init has inflated the
     * layout.
     */
    private val titleView = lazy { findViewById<TextView>(ViewIds.nutritionTitle) }
    private val unitView = lazy { findViewById<TextView>(ViewIds.nutritionUnit) }
    private val valueView = lazy { findViewById<TextView>(ViewIds.nutritionValue) }

    init {
        LayoutInflater.from(this.context).inflate(LayoutIds.nutritionSimple, this)
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                ButtonStyleable.NutritionSimpleAttrs,
                0,
                0,
            )
        val title =
            ButtonStyleable.nutritionTitle.let { typedArray.getString(it) }
        val value =
            ButtonStyleable.nutritionValue.let { typedArray.getString(it) }
        val unit =
            ButtonStyleable.nutritionUnit.let { typedArray.getString(it) }
        // The default is the title view's current text color from the layout, so leaving out the
        // attribute keeps that color, now copied to all three views.
        val color =
            ButtonStyleable.nutritionColor.let {
                typedArray.getColor(it, getTitle().textColors.defaultColor)
            }
        val bold =
            ButtonStyleable.nutritionBold.let {
                typedArray.getBoolean(it, false)
            }
        // The attribute arrives in pixels, falling back to the defaultTextSize dimension;
        // setTextSize applies it as raw pixels, so it is not scaled twice.
        val textSize =
            ButtonStyleable.nutritionTextSize
                .let {
                    typedArray.getDimensionPixelSize(
                        it,
                        context.resources.getDimensionPixelSize(DimenIds.defaultTextSize),
                    )
                }
                .toFloat()

        // Title and unit attributes are required: a missing one gives null from getString and the
        // non-null assertion throws, while value may be absent.
        setTitle(title!!)
        setValue(value)
        setUnit(unit!!)
        setColor(color)
        setTextSize(textSize)
        if (bold) {
            makeBold()
        }

        // Every read is done by now; the TypedArray must not be used after recycling.
        typedArray.recycle()
    }

    fun makeBold() {
        getTitle().typeface = Typeface.DEFAULT_BOLD
        getValue().typeface = Typeface.DEFAULT_BOLD
        getUnit().typeface = Typeface.DEFAULT_BOLD
    }

    fun getTitle(): TextView = titleView.value

    fun getUnit(): TextView = unitView.value

    fun getValue(): TextView = valueView.value

    fun setColor(@ColorInt color: Int) {
        getTitle().setTextColor(color)
        getValue().setTextColor(color)
        getUnit().setTextColor(color)
    }

    fun setTextSize(textSize: Float) {
        getTitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        getValue().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        getUnit().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setTitle(title: String?) {
        // Null sets empty text rather than keeping the previous value.
        getTitle().text = title ?: ""
    }

    fun setUnit(unit: String?) {
        getUnit().text = unit ?: ""
    }

    fun setValue(value: String?) {
        getValue().text = value ?: ""
    }
}
