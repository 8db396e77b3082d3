/*
 * Wraps a bound layout in a FrameLayout and hands out its chip group, hint text and clear-icon
 * click.
 */
package com.lorderel.android.syreren.ui.common.chipgroup

import android.widget.FrameLayout
import app.databinding2.AbstractEditTextChipBinding
import com.google.android.material.chip.ChipGroup

class SymptomConditionChipGroup protected constructor() :
    FrameLayout(/* context = */ null) {
    private lateinit var binding: AbstractEditTextChipBinding

    /**
     * binding is lateinit, so it must be assigned before any of these methods runs.
     */
    fun getChipGroup(): ChipGroup = binding.symptomConditionChipGroup

    fun setHint(hint: String) {
        binding.text = hint
    }

    fun setOnClickClearButtonListener(callback: () -> Unit) {
        // Adapts the Kotlin callback to a click listener that ignores the clicked view.
        binding.icon.setOnClickListener { callback.invoke() }
    }
}
