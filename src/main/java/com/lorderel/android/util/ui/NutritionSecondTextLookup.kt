/*
 * Finds the second nutrition TextView in a NutritionSimpleView by id.
 */
package com.lorderel.android.util.ui

import android.widget.TextView
import app.datetime.ViewIds

internal fun NutritionSimpleView.nutritionSecondText(): TextView {
    return findViewById<TextView>(ViewIds.secondNutritionText)
}
