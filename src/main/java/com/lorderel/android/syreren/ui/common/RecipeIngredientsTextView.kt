/*
 * Text view that lists recipe ingredient names as one string capped at three lines.
 */
package com.lorderel.android.syreren.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.databinding.TextViewBinding
import app.di.ResourceIds
import com.lorderel.android.data.model.Ingredient

class RecipeIngredientsTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private val layoutInflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding: TextViewBinding = DataBindingUtil.inflate(
        layoutInflater,
        ResourceIds.text_view,
        null,
        false
    )

    fun setData(ingredients: List<Ingredient>) {
        // Names are joined with the ideographic comma, so eggs and milk give "eggs、milk"; an empty
        // list yields empty text.
        val ingredientsName = ingredients.map { ingredient -> ingredient.name }.joinToString(
            "、"
        )
        text = ingredientsName
        // maxLines is reapplied on every call, so text beyond the third line is cut off.
        maxLines = 3
        invalidate()
    }
}
