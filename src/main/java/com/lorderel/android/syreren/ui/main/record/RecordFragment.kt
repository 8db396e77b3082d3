/*
 * Runs the record screen: it binds the layout to RecordViewModel and fills its compose view with
 * an app bar whose callbacks step the selected date or open a date picker. After binding,
 * onViewCreated reads the parent fragment's navigation arguments and, if they ask for the
 * timeline, puts TaberingViewModel into calendar-loading state once. The openTabHandled flag lives
 * on the fragment instance, so it outlasts view recreation while that instance is kept.
 */
package com.lorderel.android.syreren.ui.main.record

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.lorderel.android.syreren.new_menu.ui.evvevan.DatePickerDialogFragment
import com.lorderel.android.syreren.ui.main.MainFragmentArgs
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingViewModel
import app.formatting.ValueHolder
import app.links.navigateTo
import app.legend.RecordScreenAppBar
import app.databinding2.RecordBaseBinding
import com.soywiz.klock.DateTimeTz
import app.di.ResourceIds

class RecordFragment : Hilt_RecordFragment(ResourceIds.FRAGMENT_RECORD) {

    private lateinit var binding: RecordBaseBinding

    private val recordViewModel: RecordViewModel by viewModels()
    private val taberingViewModel: TaberingViewModel by viewModels()

    // Ensures the timeline-open request from the parent is handled only once
    private var openTabHandled = false

    // Tab tag passed to the parent MainFragment, read from its arguments
    private val parentOpenTabTag: ValueHolder by lazy {
        // Falls back to an empty Bundle when there is no parent fragment or it has no arguments.
        val args = MainFragmentArgs.fromBundle(parentFragment?.arguments ?: Bundle())
        ValueHolder(args.openTabTAG)
    }

    private fun setUpBinding(view: View) {
        binding = RecordBaseBinding.bind(view)
        // Ties binding observers to the view's lifecycle, so updates stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(recordViewModel)
        binding.composeView.apply {
            // Composition is disposed with the view tree's lifecycle rather than on detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // The app bar recomposes on each appBarUiState emission, and the calendar icon
                // presets the picker to the currently selected date.
                RecordScreenAppBar(
                    uiState = recordViewModel.appBarUiState.collectAsState().value,
                    onClickProfileIcon = {
                        findNavController().navigateTo(key = "ProfileFragment")
                    },
                    onClickPreviousMonth = recordViewModel::selectPreviousDate,
                    onClickNextMonth = recordViewModel::selectNextDate,
                    onClickCalendarIcon = {
                        showDatePicker(recordViewModel.getSelectedDate())
                    },
                )
            }
        }
    }


    private fun showDatePicker(date: DateTimeTz): Unit {
        // No lower bound and an upper bound of now (local time), so future dates can't be picked.
        DatePickerDialogFragment.show(
            fragmentManager = parentFragmentManager,
            date = date,
            minDate = null,
            maxDate = DateTimeTz.nowLocal(),
        ) {
            recordViewModel.setSelectedDate(it)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBinding(view)

        // Runs after binding, so the flag stops the loading request from repeating when the view
        // is recreated.
        if (parentOpenTabTag.value == "RecordFragmentAndOpenTimelineTag" && !openTabHandled) {
            openTabHandled = true
            taberingViewModel.setCalendarLoading(true)
        }
    }

    companion object

}
