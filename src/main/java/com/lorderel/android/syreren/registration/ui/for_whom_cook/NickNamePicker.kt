/*
 * Shows a dialog with a scrolling picker over every NickNames entry and reports the chosen index
 * back to a host fragment through the Fragment Result API. The Builder stores the default index in
 * the dialog's arguments and registers the host's listeners on the host's childFragmentManager, so
 * the dialog must be shown with that manager for its results to arrive. onCreateDialog reads the
 * arguments and builds the picker, and each button posts a result under its own key before
 * dismissing.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.lorderel.android.data.enums.NickNames
import com.lorderel.android.syreren.R
import com.lorderel.android.syreren.R as CommonR

class NickNamePicker : DialogFragment() {

    private lateinit var numberPicker: NumberPicker

    private var defaultIndex = 0

    private val nickNames = NickNames.values()
    private val displayedValues = nickNames.map { it.value }.toTypedArray()
    /**
     * A negative stored index falls back to the first entry, so -1 starts the picker at 0.
     */
    private val initialIndex get() = if (defaultIndex >= 0) defaultIndex else 0

    /**
     * Reads the picker's position, which is an index into nickNames rather than the display text.
     */
    private val selectedValue get() = numberPicker.value

    class Builder(private val fragment: Fragment) {

        private val bundle = Bundle()

        fun build(): NickNamePicker {
            return NickNamePicker().apply { arguments = bundle }
        }

        /**
         * Registers against the host's view lifecycle, so it must be called while the host has a
         * view; the listener receives the index passed under "selectedValue".
         */
        fun setPositiveListener(listener: (Int) -> Unit): Builder {
            fragment.childFragmentManager.setFragmentResultListener(
                requestPositiveButtonKey,
                fragment.viewLifecycleOwner
            ) { _, result ->
                listener(result.getInt("selectedValue"))
            }
            return this
        }

        fun setNegativeListener(listener: () -> Unit): Builder {
            fragment.childFragmentManager.setFragmentResultListener(
                requestNegativeButtonKey,
                fragment.viewLifecycleOwner
            ) { _, _ ->
                listener()
            }
            return this
        }

        fun setDefaultIndex(index: Int): Builder {
            bundle.putInt(DefaultNickNamesIndex, index)
            return this
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The default index has to be known before the picker's initial value is set.
        arguments?.let {
            defaultIndex = it.getInt(DefaultNickNamesIndex, 0)
        }

        numberPicker = NumberPicker(context).apply {
            minValue = 0
            maxValue = nickNames.lastIndex
            value = initialIndex
            displayedValues = this@NickNamePicker.displayedValues
            // Stops the picker's inner text field from taking focus, so values are chosen by
            // scrolling rather than typed.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }

        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.nick_name_picker_message)
            .setView(numberPicker)
            .setPositiveButton(CommonR.string.dialog_positive_button) { _, _ ->
                setFragmentResult(requestPositiveButtonKey, bundleOf("selectedValue" to selectedValue))
                dismiss()
            }
            .setNegativeButton(CommonR.string.dialog_negative_button) { _, _ ->
                setFragmentResult(requestNegativeButtonKey, bundleOf())
                dismiss()
            }
            .create()
    }

    private companion object {

        const val requestPositiveButtonKey = "RequestPositiveButtonKey"
        const val requestNegativeButtonKey = "RequestNegativeButtonKey"
        const val DefaultNickNamesIndex = "DefaultNickNamesIndex"
    }
}
