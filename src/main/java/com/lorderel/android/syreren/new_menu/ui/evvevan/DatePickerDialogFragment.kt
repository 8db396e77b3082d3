/*
 * Shows the platform date picker for a klock DateTimeTz and reports the chosen day back as the
 * start of that local day. The companion's show packs the initial date and optional bounds into
 * the fragment arguments and sets dateSetListener before showing. onCreateDialog reads those
 * arguments back to build the DatePickerDialog, so the bundle keys written in createArguments must
 * match those read in calendarFrom and onCreateDialog.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.datetime.startOfDay
import app.datetime.toLongSeconds
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import java.util.Calendar

class DatePickerDialogFragment : DialogFragment() {
    companion object {
        /**
         * Falls back to an empty string when the class has no simple name.
         */
        val TAG: String = DatePickerDialogFragment::class.simpleName.orEmpty()

        fun show(
            fragmentManager: FragmentManager,
            date: DateTimeTz,
            minDate: DateTimeTz?,
            maxDate: DateTimeTz?,
            onDateSelected: ((DateTimeTz) -> Unit)?
        ) {
            DatePickerDialogFragment()
                .apply {
                    arguments = createArguments(date, minDate, maxDate)
                    // Example: picking 5 March reports month 2, giving DateTime(year, 3, 5), read
                    // as local time and moved to the start of that day.
                    dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        // The picker reports a zero-based month.
                        val selectedDate = DateTime(year, month + 1, dayOfMonth).localUnadjusted.startOfDay()
                        onDateSelected?.invoke(selectedDate)
                    }
                }.show(fragmentManager, TAG)
        }

        private fun calendarFrom(bundle: Bundle?): Calendar {
            // Starts from the current calendar, so the time of day stays as now; with no bundle
            // the picker opens on today.
            return if (bundle != null) Calendar.getInstance().apply {
                set(bundle.getInt("YEAR"), bundle.getInt("MONTH"), bundle.getInt("DATE"))
            } else Calendar.getInstance()
        }

        fun createArguments(
            date: DateTimeTz,
            min: DateTimeTz?,
            max: DateTimeTz?
        ): Bundle {
            return Bundle().apply {
                putInt("YEAR", date.yearInt)
                // month0 is zero-based like Calendar.MONTH, so March is stored as 2 and used
                // unchanged by calendarFrom.
                putInt("MONTH", date.month0)
                putInt("DATE", date.dayOfMonth)
                // Bound keys are written only when a bound is given, and onCreateDialog checks
                // containsKey, so a missing bound leaves the picker's own limit.
                min?.let { putLong("MIN_DATE", it.toLongSeconds()) }
                max?.let { putLong("MAX_DATE", it.toLongSeconds()) }
            }
        }
    }

    /**
     * The default listener ignores the selection; show replaces it before the dialog appears.
     */
    var dateSetListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, _, _, _ -> }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = calendarFrom(arguments)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val minDate = arguments?.takeIf { it.containsKey("MIN_DATE") }?.getLong("MIN_DATE")
        val maxDate = arguments?.takeIf { it.containsKey("MAX_DATE") }?.getLong("MAX_DATE")

        return DatePickerDialog(
            requireContext(),
            dateSetListener,
            year,
            month,
            day,
        ).apply {
            minDate?.let { datePicker.minDate = it }
            maxDate?.let { datePicker.maxDate = it }
        }
    }
}
