/*
 * Shows a 24-hour time picker that starts from HOUR and MINUTE in the arguments, or from the
 * current local time. The chosen time goes to timeSetListener, whose default forwards to a handler
 * that does nothing, so callers replace it to receive the result.
 */
package com.lorderel.android.syreren.ui.common.picker

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.soywiz.klock.DateTimeTz
import app.datetime.withTime

class TimePickerDialogFragment : DialogFragment() {

    companion object {

        /**
         * If withTime yields null, the current local time is used instead; missing keys read as 0,
         * which gives 00:00.
         */
        private fun readTime(arguments: Bundle?): DateTimeTz {
            val time =
                if (arguments != null) {
                    val hour = arguments.getInt("HOUR")
                    val minute = arguments.getInt("MINUTE")

                    DateTimeTz.nowLocal().withTime(hour, minute)
                        ?: DateTimeTz.nowLocal()
                } else {
                    DateTimeTz.nowLocal()
                }
            return time
        }
    }

    var timeSetListener = TimePickerDialog.OnTimeSetListener { view: TimePicker, hour: Int, minute: Int ->
        onTimeSet(view, hour, minute)
    }

    private fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
        // do nothing
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val time = readTime(arguments)
        val hour: Int = time.hours
        val minute: Int = time.minutes

        // The final true selects the 24-hour view.
        val dialog = TimePickerDialog(requireContext(), timeSetListener, hour, minute, true)

        return dialog
    }
}
