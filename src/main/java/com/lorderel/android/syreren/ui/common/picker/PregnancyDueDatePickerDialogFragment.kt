/*
 * Shows a date picker for a due date and reports the chosen day, set to midnight, to a Listener.
 * The listener is found on attach, and the parent fragment is preferred over the hosting context.
 * The listener is also given the picker before the dialog appears, so it can adjust it.
 */
package com.lorderel.android.syreren.ui.common.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class PregnancyDueDatePickerDialogFragment : DialogFragment() {

    private lateinit var callback: Listener

    companion object {
        private const val TAG = "PregnancyDueDatePickerDialogFragment"
        private const val YEAR_KEY = "YEAR"
        private const val MONTH_KEY = "MONTH"
        private const val DATE_KEY = "DATE"
    }

    /**
     * Hours, minutes, seconds and milliseconds are zeroed, so two picks of the same day compare
     * equal.
     */
    private fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {

        val calendar = Calendar.getInstance()

        calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        callback.onDateSelected(calendar)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither the parent fragment nor the context implements Listener, the cast throws
        // here.
        callback = (parentFragment as? Listener) ?: (context as Listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Absent arguments give nulls that the !! below rejects, while a missing key in present
        // arguments reads as 0.
        val year = arguments?.getInt(YEAR_KEY)
        val month = arguments?.getInt(MONTH_KEY)
        val date = arguments?.getInt(DATE_KEY)

        val dialog =
            DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    onDateSet(view, year, monthOfYear, dayOfMonth)
                },
                year!!,
                month!!,
                date!!
            )

        callback.onDialogShown(dialog.datePicker)
        return dialog
    }

    interface Listener {
        fun onDateSelected(date: Calendar)
        fun onDialogShown(picker: DatePicker)
    }
}
