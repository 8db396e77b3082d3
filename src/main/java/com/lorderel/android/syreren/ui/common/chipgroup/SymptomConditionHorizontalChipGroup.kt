/*
 * Horizontal search filter bar: a LinearLayout that inflates its chip layout at construction and
 * exposes the chip group, a clickable area and the keyword hint.
 */
package com.lorderel.android.syreren.ui.common.chipgroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding2.SearchFilterChipsBinding
import app.datetime.ResourceHelper
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SymptomConditionHorizontalChipGroup : LinearLayout {
    /**
     * The only constructor takes a context and an attribute set, as layout inflation supplies.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @Inject
    lateinit var resourceUtil: ResourceHelper

    /**
     * Inflated with attachToRoot true during field initialization, so the child views exist as
     * soon as construction finishes.
     */
    private var binding: SearchFilterChipsBinding =
        SearchFilterChipsBinding.inflate(LayoutInflater.from(context), this, true)

    fun getChipGroup(): ChipGroup = binding.symptomConditionChipGroup

    fun getClickableView() = binding.clickableView

    fun setHint(hint: String) {
        binding.keyword = hint
    }
}
