/*
 * Lets the user pick a rice amount from a wheel of fixed gram steps, then asks for confirmation
 * through ManualRiceGramAlertDialog before reporting it. The picker passes itself as that alert's
 * listener, so a confirmed amount flows from the alert to onRiceGramSelected and then to this
 * picker's own Listener. The wheel holds indices and shows labels, and getSelectedRiceGram maps an
 * index back to grams.
 */
package com.lorderel.android.syreren.ui.common.picker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import res.AppStrings

/** One that the system recreates (rotation, restore) has no listener and closes. */
class ManualRiceGramPicker(
    private val callback: Listener? = null
) : DialogFragment(), ManualRiceGramAlertDialog.Listener {
    companion object

    /**
     * Eight to thirty times ten gives 23 values, 80 through 300 in steps of 10; wheel index 3 maps
     * to 110 and shows as "110 g".
     */
    private val riceGramValues = (8..30).map { it * 10 }
    private val displayValues = riceGramValues.map { "$it g" }.toTypedArray()

    private lateinit var numberPicker: NumberPicker

    /**
     * A default that is off the 10-gram grid or outside 80–300, such as 155, gives -1 from
     * indexOf.
     */
    private fun getDefaultRiceGramIndex(): Int {
        val bundle = arguments ?: Bundle()
        val defaultRiceGram = ManualRiceGramPickerArgs.fromBundle(bundle).defaultRiceGram
        return riceGramValues.indexOf(defaultRiceGram)
    }

    private fun getSelectedRiceGram(): Int {
        return riceGramValues[numberPicker.value]
    }

    private fun onPositiveClick(di: DialogInterface, which: Int) {
        // The selection is read inside showAlertDialog, before this picker is dismissed.
        showAlertDialog()
        di.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (callback == null) dismissAllowingStateLoss()
        numberPicker = NumberPicker(context).apply {
            minValue = 0
            maxValue = riceGramValues.lastIndex
            value = getDefaultRiceGramIndex()
            displayedValues = displayValues
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        val r = AlertDialog
            .Builder(requireContext())
            .setMessage(AppStrings.manualRiceGramPickerText)
            .setView(numberPicker)
            .setPositiveButton(
                AppStrings.positiveButton
            ) { dialog, which -> onPositiveClick(dialog, which) }
            .setNegativeButton(
                AppStrings.negativeButton,
                null
            )
            .create()
        return r
    }

    private fun showAlertDialog() {
        // The alert is shown on the activity's fragment manager, so it is not tied to this picker,
        // which is dismissed right after.
        val callbackTosShowing = ManualRiceGramAlertDialog(this).apply {
            arguments = ManualRiceGramAlertDialogArgs.Builder(getSelectedRiceGram()).build().toBundle()
        }
        callbackTosShowing.show(
            requireActivity().supportFragmentManager,
            "ManualRiceGramAlertDialog"
        )
    }

    override fun onRiceGramSelected(amount: Int) {
        callback?.onRiceGramPicked(amount)
    }

    interface Listener {
        fun onRiceGramPicked(amount: Int)
    }
}
