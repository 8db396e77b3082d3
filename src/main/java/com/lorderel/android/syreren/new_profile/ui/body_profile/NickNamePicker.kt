package com.lorderel.android.syreren.new_profile.ui.body_profile

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.lorderel.android.data.enums.NickNames
import res.AppStrings
import ui.epoxy.models.StringRes

/**
 * Reads the current nickname from the listener when the fragment is constructed, not when the
 * dialog opens. One that the system recreates (rotation, restore) has no listener and closes.
 */
class NickNamePicker(
    private val listener: Listener? = null,
) : DialogFragment() {
    private lateinit var numberPicker: NumberPicker

    private val nickNames = NickNames.values()
    private val nickNameValues = nickNames.map { it.value }.toTypedArray()

    // Falls back to the first entry when the current nickname is not in the list.
    private val initialIndex = nickNames.indexOf(listener?.currentNickName()).takeIf { it >= 0 } ?: 0

    interface Listener {
        fun currentNickName(): NickNames?

        fun onNickNameSelected(nickName: NickNames)

        fun onCancelled()
    }

    /**
     * Picker values run from 0 to the last index, so the value indexes nickNames directly.
     */
    private val selectedNickName get() = nickNames[numberPicker.value]

    private val onPositiveClickListener =
        DialogInterface.OnClickListener { _, _ ->
            listener?.onNickNameSelected(selectedNickName)
        }

    private val onNegativeClickListener =
        DialogInterface.OnClickListener { _, _ ->
            listener?.onCancelled()
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (listener == null) dismissAllowingStateLoss()
        numberPicker =
            NumberPicker(context).apply {
                minValue = 0
                maxValue = nickNames.lastIndex
                value = initialIndex
                // Parallel to nickNames, so its length matches the picker's range.
                displayedValues = nickNameValues
                // Keeps the picker's text field from taking focus, so entries can only be
                // scrolled, not typed.
                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            }

        return AlertDialog.Builder(requireContext())
            .setMessage(AppStrings.nickNamePickerMessage)
            .setView(numberPicker)
            .setPositiveButton(AppStrings.dialogPositiveButton, onPositiveClickListener)
            .setNegativeButton(AppStrings.dialogNegativeButton, onNegativeClickListener)
            .create()
    }
}
