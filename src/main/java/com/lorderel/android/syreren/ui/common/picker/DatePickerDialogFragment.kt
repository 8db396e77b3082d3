/*
 * Shows a platform date picker whose starting day and optional bounds come from a Bundle built by
 * createArguments. onCreateDialog rebuilds a Calendar from that Bundle, falling back to now, and
 * applies only the bounds whose keys are present. The chosen date goes to dateSetListener, whose
 * default forwards to a handler that does nothing, so callers replace the listener to receive the
 * result.
 */
package com.lorderel.android.syreren.ui.common.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerDialogFragment : DialogFragment() {

    companion object {

        private val TAG = DatePickerDialogFragment::class.simpleName ?: ""

        /**
         * Stores the day as three ints, with MONTH zero-based as Calendar keeps it. Each bound is
         * stored as epoch milliseconds only when given, so a null bound leaves no key behind.
         */
        fun createArguments(
            calendar: Calendar,
            minDate: Calendar?,
            maxDate: Calendar?
        ): Bundle {
            val bundle = Bundle()

            bundle.putInt("YEAR", calendar.get(Calendar.YEAR))
            bundle.putInt("MONTH", calendar.get(Calendar.MONTH))
            bundle.putInt("DATE", calendar.get(Calendar.DATE))

            if (minDate != null) {
                bundle.putLong("MIN_DATE", minDate.timeInMillis)
            }
            if (maxDate != null) {
                bundle.putLong("MAX_DATE", maxDate.timeInMillis)
            }

            return bundle
        }

        /**
         * Without arguments this is the current moment. With arguments only year, month and day
         * are set, so the time of day stays at the current time, and any missing key reads as 0.
         */
        private fun createCalendar(arguments: Bundle?): Calendar {
            val calendar =
                if (arguments != null) {
                    val calendar = Calendar.getInstance()
                    val year = arguments.getInt("YEAR")
                    val month = arguments.getInt("MONTH")
                    val date = arguments.getInt("DATE")

                    calendar.set(year, month, date)
                    calendar
                } else {
                    Calendar.getInstance()
                }
            return calendar
        }
    }

    var dateSetListener = DatePickerDialog.OnDateSetListener {
            view: DatePicker, year: Int, month: Int, date: Int ->
        onDateSet(view, year, month, date)
    }

    private fun onDateSet(view: DatePicker, year: Int, month: Int, date: Int) {
        // do nothing
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = createCalendar(arguments)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val date = calendar.get(Calendar.DATE)

        // Only apply the limits that were actually put into the arguments
        val maxDate = arguments?.takeIf { it.containsKey("MIN_DATE") }?.getLong("MIN_DATE")
        val minDate = arguments?.takeIf { it.containsKey("MAX_DATE") }?.getLong("MAX_DATE")

        val dialog = DatePickerDialog(requireContext(), dateSetListener, year, month, date)
        if (maxDate != null) dialog.datePicker.setMinDate(maxDate)
        if (minDate != null) dialog.datePicker.setMaxDate(minDate)

        return dialog
    }
}
