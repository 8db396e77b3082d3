/*
 * Picks a time in a 24-hour TimePickerDialog and returns it through the Fragment Result API:
 * newInstance stores the request key and start time as arguments, and onTimeSet publishes the
 * chosen hour and minute under that key.
 */
package com.lorderel.android.syreren.ui.common

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/**
 * Fragment for reusable time picker. Internally uses TimePickerDialog.
 */
class TimePickerDialogFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    companion object {
        fun getLogTag() = logTag
        private val logTag: String = TimePickerDialogFragment::class.java.simpleName

        fun newInstance(
            requestKey: String,
            initialHour: Int,
            initialMinute: Int
        ) =
            TimePickerDialogFragment().apply {
                arguments = bundleOf(
                    "key_request" to requestKey,
                    "key_initial_hour" to initialHour,
                    "key_initial_minute" to initialMinute
                )
            }
    }

    /**
     * requireArguments throws if the fragment has no arguments, so it must be created through
     * newInstance; a missing key falls back to 0 or an empty string.
     */
    private val initialHour: Int
        get() = requireArguments().getInt("key_initial_hour", 0)

    private val initialMinute: Int
        get() = requireArguments().getInt("key_initial_minute", 0)

    private val requestKey: String
        get() = requireArguments().getString("key_request", "")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TimePickerDialog(
            activity,
            this,
            initialHour,
            initialMinute,
            true
        )
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Sent to the parent FragmentManager, so the caller must listen there with the same
        // request key; dismissing without setting a time sends nothing.
        setFragmentResult(
            requestKey,
            bundleOf(
                "key_result_hour" to hourOfDay,
                "key_result_minute" to minute
            )
        )
    }
}
