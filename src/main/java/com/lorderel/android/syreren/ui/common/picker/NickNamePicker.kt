/*
 * A base dialog for choosing one nickname from a wheel that lists every NickNames entry by its
 * value text. Subclasses or callers must set positiveListener and negativeListener before the
 * dialog is created, because both are handed to the builder at that point.
 */
package com.lorderel.android.syreren.ui.common.picker

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.lorderel.android.data.enums.NickNames
import res.AppStrings

abstract class NickNamePicker() : DialogFragment() {
    /**
     * This field is private and never reassigned here, so the wheel always opens on the first
     * entry.
     */
    private var selectedIndex: Int = 0
    private lateinit var numberPicker: NumberPicker
    /**
     * A wheel index equals the enum ordinal, because both arrays follow the order of values().
     */
    private val nickNames = NickNames.values()

    private val displayNames = nickNames.map { it.value }.toTypedArray()
    var positiveListener: DialogInterface.OnClickListener? = null
    var negativeListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        numberPicker = NumberPicker(context).apply {
            minValue = 0
            maxValue = nickNames.lastIndex
            value = selectedIndex
            displayedValues = displayNames
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        val r = AlertDialog
            .Builder(requireContext())
            .setMessage(AppStrings.nickNamePickerMessage)
            .setView(numberPicker)
            .setPositiveButton(AppStrings.positiveButton, positiveListener)
            .setNegativeButton(AppStrings.negativeButton, negativeListener)
            .create()

        return r
    }
}
