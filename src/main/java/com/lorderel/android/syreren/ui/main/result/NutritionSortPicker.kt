/*
 * Lets the user pick a nutrition sort and an order inside a dialog fragment, then reports the
 * choice to the parent fragment through Callback. showSortPicker packs the navigation args,
 * onCreateDialog builds a NumberPicker over every NutritionSort plus two order buttons bound to
 * the layout's order variable, and the button handlers read both back. Choosing a sort resets the
 * order to that sort's default, and reset returns to the first sort with Order.NONE.
 */
package com.lorderel.android.syreren.ui.main.result

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import app.databinding2.AbstractOrderBinding
import com.lorderel.android.data.data.NutritionSort
import com.lorderel.android.data.data.orDefault
import com.lorderel.android.data.enums.Order
import com.lorderel.android.data.enums.orDefault
import res.AppStrings

class NutritionSortPicker : DialogFragment() {

    /**
     * Implemented by the parent fragment; every call site finds it by casting parentFragment, so a
     * parent that does not implement it gets no calls.
     */
    interface Callback {
        fun onSortSelected(nutritionSort: NutritionSort, order: Order)

        fun onSortPickerDismissed()
    }

    companion object {
        val tag: String = "javaClass"

        fun showSortPicker(
            manager: FragmentManager?,
            nutritionSort: NutritionSort?,
            order: Order?
        ) {
            manager?.let {
                val fragment = NutritionSortPicker()
                // A null sort or order falls back to its orDefault() value before being packed
                // into the bundle that navArgs reads back.
                val args = NutritionSortPickerArgs.Builder(nutritionSort.orDefault()).setOrder(
                    order.orDefault()
                ).build()
                fragment.arguments = args.toBundle()
                fragment.show(it, tag)
            }
        }
    }

    private val sorts = NutritionSort.values()

    /**
     * Picker positions 0 to sorts.size - 1 map straight to entries of sorts, in values() order.
     */
    private val indices = sorts.indices.toList()
    private val displayedValues = sorts.map { it.title }
        .toTypedArray()

    private val args: NutritionSortPickerArgs by navArgs()

    private lateinit var binding: AbstractOrderBinding
    private lateinit var numberPicker: NumberPicker

    /**
     * Back press or touching outside reports a dismissal, the same way the close button does.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (parentFragment as? Callback)?.onSortPickerDismissed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = AbstractOrderBinding.inflate(LayoutInflater.from(activity), null, false).apply {
            lifecycleOwner = this@NutritionSortPicker
            order = args.order
            firstButton.setOnClickListener(::onAscendingClicked)
            secondButton.setOnClickListener(::onDescendingClicked)
        }

        numberPicker = NumberPicker(context).apply {
            minValue = 0
            maxValue = (indices.size - 1)
            // The sort's index is taken as the picker position, and the handlers below read sorts
            // at that position, so index has to match the entry's place in values().
            value = args.nutritionSort.index
            displayedValues = this@NutritionSortPicker.displayedValues
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            setOnValueChangedListener(::onSortChanged)
        }
        binding.layout1.addView(numberPicker)
        val alertDialog =
            AlertDialog.Builder(requireContext()).setTitle(AppStrings.nutritionSortTitle).setView(binding.root)
                .setPositiveButton(AppStrings.ok, ::onPositiveClicked).setNeutralButton(AppStrings.reset, null)
                .setNegativeButton(AppStrings.close, ::onNegativeClicked).setCancelable(true).create()
        alertDialog.show()
        // The reset listener is attached after show() because the buttons exist only then;
        // replacing the builder's handler lets a reset click change the selection without closing
        // the dialog.
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(::onResetClicked)
        return alertDialog
    }

    private fun onAscendingClicked(view: View) {
        binding.order = Order.ASC
    }

    private fun onDescendingClicked(view: View) {
        binding.order = Order.DESC
    }

    /**
     * Moving the wheel overwrites any order the user picked with the new sort's default.
     */
    private fun onSortChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        binding.order = sorts[newVal].defaultOrder
    }

    private fun onPositiveClicked(dialog: DialogInterface, which: Int) {
        val sort = sorts[numberPicker.value]
        // binding.order can be null, in which case the chosen sort's default order is reported.
        val order = binding.order ?: sort.defaultOrder
        (parentFragment as? Callback)?.onSortSelected(sort, order)
    }

    private fun onNegativeClicked(dialog: DialogInterface, which: Int) {
        (parentFragment as? Callback)?.onSortPickerDismissed()
    }

    /**
     * Order is set after the picker value, so it ends as NONE even if a value-change handler runs.
     */
    private fun onResetClicked(view: View) {
        numberPicker.value = 0
        binding.order = Order.NONE
    }

}
