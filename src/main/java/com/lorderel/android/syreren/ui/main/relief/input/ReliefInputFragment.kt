/*
 * Drives a form where text fields for weight and two blood-pressure values are entered for a
 * timing chosen by tabs, validated, and then posted to or deleted from ReliefInputViewModel. Each
 * timingPosition change reloads data, refreshes the timing label and the deletable flag, and
 * reveals the view after a short delay. The changed flag decides whether tab switches and date
 * picks go straight through or first pass through the save dialog. A Result on errorEvent ends a
 * post or delete with a dialog, a snackbar or an error toast.
 */
package com.lorderel.android.syreren.ui.main.relief.input

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.ResourceIds
import app.di.ResourceIdsExtra
import app.di.StringIds
import app.di.ViewIds
import com.google.android.material.tabs.TabLayout
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.common.picker.DatePickerDialogFragment
import com.lorderel.android.util.dialog.DataSaveDialog
import com.lorderel.android.util.dialog.showDataSave
import com.lorderel.android.util.exception.SyrerenNetworkException
import com.lorderel.android.util.ui.SnackbarHelper
import app.formatting.CustomTypefaceSpan
import app.formatting.DecimalInputWatcher
import app.formatting.checkNotEmpty
import app.formatting.checkParsedRange
import app.formatting.checkRangeOrder
import app.formatting.joinMessages
import app.links.navigateFromMenu
import app.formatting.showMessageDialog as showDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ReliefInputBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import res.AppStrings
import res.ColorIds
import app.datetime.ResourceHelper
import app.datetime.throttleClicks
import java.util.Calendar

@AndroidEntryPoint
class ReliefInputFragment :
    Hilt_ReliefInputFragment(
        ResourceIds.fragment_relief_input
    ) {
    /**
     * Set in onViewCreated; every helper that touches the views assumes that has already happened.
     */
    private lateinit var binding: ReliefInputBinding
    private val navArgs: ReliefInputFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ReliefInputViewModel.Factory

    /**
     * Built lazily on first access, so viewModelFactory must already be injected; navArgs.timing
     * seeds the starting timing position.
     */
    private val viewModel: ReliefInputViewModel by viewModels {
        ReliefInputViewModel.create(viewModelFactory, navArgs.timing)
    }

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    /**
     * Besides refreshing the tab label, marks the record deletable only if some config entry has
     * the current timing; with no position the fallback -1 matches only an entry whose timing is
     * -1.
     */
    private fun updateSaveEnabled() {
        val config = viewModel.config.value
        val position = viewModel.timingPosition.value ?: -1

        binding.tabHint.text = buildTimingLabel()

        viewModel.deletable.setValue(config?.firstOrNull { it.timing == position } != null)
    }

    /**
     * Splits the hint around its highlight text and colours just that part, e.g. "Tap HERE now"
     * with "HERE" gives words ["Tap ", " now"], len 4 and a span over 4..8.
     */
    private fun buildColoredHint(): SpannableStringBuilder {
        val ssb: SpannableStringBuilder = SpannableStringBuilder()
        val text: String = getString(AppStrings.relief_input_hint)
        val highlight: String = getString(AppStrings.relief_input_hint_highlight)
        val words: Array<String> = text.split(highlight).toTypedArray()
        ssb.append(words[0])
        val len: Int = ssb.length
        ssb.append(highlight)
        ssb.append(words[1])
        ssb.setSpan(ForegroundColorSpan(resourceUtil.getColor(ColorIds.highlight)), len, len + highlight.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return ssb
    }

    /**
     * Falls back to navArgs.timing while timingPosition has no value, so the label can be built
     * before the first tab selection.
     */
    private fun buildTimingLabel(): SpannableStringBuilder {
        val syreren = Typeface.createFromAsset(resources.assets, "fonts/syreren-font.ttf")
        val ssb = SpannableStringBuilder()
        val position = viewModel.timingPosition.value ?: navArgs.timing
        val timingName = BodyRecordsTiming.fromPosition(position).displayName
        // The same timingName fills both format arguments.
        val title = resourceUtil.getString(AppStrings.relief_input_timing_title, timingName, timingName)
        val kgName = getString(ResourceIdsExtra.timing_title_glyph)
        // "{G}" marks where the glyph drawn with the bundled font goes
        val words = title.split("{G}")
        ssb.append(words[0])
        val len = ssb.length
        ssb.append(kgName)
        ssb.append(words[1])
        // Given the title "A {G} B", len is 2 and the glyph string alone is drawn with the bundled
        // font.
        ssb.setSpan(CustomTypefaceSpan(syreren), len, len + kgName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return ssb
    }

    /**
     * Same highlight technique as buildColoredHint, applied to the notice text shown in errorView.
     */
    private fun buildColoredDeleteText(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val text = getString(AppStrings.relief_input_notice)
        val highlight = getString(AppStrings.relief_input_notice_highlight)
        val words = text.split(highlight).toTypedArray()
        ssb.append(words[0])
        val len = ssb.length
        ssb.append(highlight)
        ssb.append(words[1])
        ssb.setSpan(ForegroundColorSpan(resourceUtil.getColor(ColorIds.highlight)), len, len + highlight.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return ssb
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Called at the end of onViewCreated, after the observers are registered.
     */
    private fun bindViews() {
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ReliefInputFragment.viewModel

            // The !! requires timingPosition to hold a value by now. This select runs before
            // onResume adds tabSelectedListener, so it does not post a position.
            tabLayout.getTabAt(this@ReliefInputFragment.viewModel.timingPosition.value!!)?.select()

            footerRow.setOnClickListener {
                // A null changed value fails this test, so the save dialog is shown just as with
                // unsaved changes.
                if (this@ReliefInputFragment.viewModel.changed.value == false) {
                    showDatePicker()
                } else {
                    // The dialog's neutral choice opens the date picker; the first flag is true
                    // only for timing position 0.
                    showDataSave(this@ReliefInputFragment, this@ReliefInputFragment.viewModel.timingPosition.value == 0,
                        object : DataSaveDialog.DataSaveListener {
                            override fun onSave() {
                            }

                            override fun onNeutral() {
                                showDatePicker()
                            }
                        })
                }
            }
            // throttleClicks yields a Flow that is collected in the view lifecycle scope, so
            // collection stops when the view is destroyed.
            buttonRecord.throttleClicks {
                hideKeyboard()
                val inputW = this@ReliefInputFragment.viewModel.weightText.value
                // The low and high values are parsed with toIntOrNull, so blank or non-numeric
                // text becomes null and is caught by checkNotEmpty. Weight stays as text for
                // checkParsedRange.
                val inputH = this@ReliefInputFragment.viewModel.bloodPressureLowText.value?.toIntOrNull()
                val inputBP = this@ReliefInputFragment.viewModel.bloodPressureHighText.value?.toIntOrNull()
                val validationError = joinMessages(
                    checkNotEmpty(arrayOf(inputW, inputH, inputBP), resourceUtil),
                    checkParsedRange(inputW, resourceUtil),
                    checkRangeOrder(inputH, inputBP, resourceUtil),
                )
                // A null joined message means every check passed; otherwise the combined messages
                // are shown in one toast.
                if (validationError == null) {
                    this@ReliefInputFragment.viewModel.postData()
                } else {
                    Toast.makeText(context, validationError, Toast.LENGTH_SHORT).show()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            buttonDelete.throttleClicks {
                hideKeyboard()
                // Deletion runs only from the dialog's neutral choice.
                val isInput = this@ReliefInputFragment.viewModel.timingPosition.value == 0
                showDataSave(this@ReliefInputFragment, isInput,
                    object : DataSaveDialog.DataSaveListener {
                        override fun onSave() {
                        }

                        override fun onNeutral() {
                            this@ReliefInputFragment.viewModel.deleteData()
                        }
                    })
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            //Navigation
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            // Setup
            errorView.text = buildColoredDeleteText()
            tabHint.text = buildTimingLabel()
            inputC.addTextChangedListener(DecimalInputWatcher())
            subtitleView.text = buildColoredHint()
            // Touching the row hides the keyboard, and returning true marks the touch as consumed.
            inputRow.setOnTouchListener { _, _ ->
                hideKeyboard()
                true
            }
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            inflateMenu(StringIds.menu_relief_input)
            // Returns true only for action_menu_item, so other menu items remain unhandled.
            setOnMenuItemClickListener { it ->
                when (it?.getItemId()) {
                    ViewIds.action_menu_item -> {
                        navigateFromMenu(findNavController())
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun showDatePicker() {
        val dialog = DatePickerDialogFragment().apply {
            // Starts from the view model's targetCalendar, which must be non-null, and passes the
            // current time as the last argument.
            arguments = DatePickerDialogFragment.createArguments(
                viewModel.targetCalendar!!,
                null, Calendar.getInstance()
            )
            // The picked date goes straight to the view model's listener.
            dateSetListener = viewModel.onDateSetListener
        }
        dialog.show(parentFragmentManager, null)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so tab selections only update timingPosition while the fragment is
        // resumed.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), ReliefInputFragment::class.java.simpleName)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede setupToolbar and the observers, which all use binding.
        binding = ReliefInputBinding.bind(view)
        setupToolbar()
        // Stays invisible until the first timingPosition emission shows it.
        view.visibility = View.INVISIBLE

        // Bindings
        viewModel.timingPosition.observe(viewLifecycleOwner) {
            // Each emission reloads data for the new timing and starts its own 200 ms delay before
            // the view becomes visible.
            viewModel.setShowItem()
            viewModel.getData()
            updateSaveEnabled()
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                view.visibility = View.VISIBLE
            }
        }
        // A config update can change which items are shown and whether the current timing is
        // deletable.
        viewModel.config.observe(viewLifecycleOwner) {
            viewModel.setShowItem()
            updateSaveEnabled()
        }
        // errorEvent carries a Result<Boolean>: success with true shows a dialog, success with
        // false shows a snackbar, and failure shows a toast.
        viewModel.errorEvent.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                // Position 1 selects one label, and any other position, including the -1 fallback,
                // selects the other.
                val timing = viewModel.timingPosition.value ?: -1
                val timingText = if (timing == 1) "夜" else "朝"
                if (it) {
                    val weight = viewModel.weightText.value
                    val bloodPressure = viewModel.bloodPressureLowText.value
                    // Only the low blood-pressure text is checked, e.g. weight set with the low
                    // value null picks relief_dialog_weight, and both null give an empty message.
                    val text = when {
                        (weight != null && bloodPressure != null) ->
                            getString(AppStrings.relief_dialog_both, timingText)
                        (weight != null) -> getString(AppStrings.relief_dialog_weight, timingText)
                        bloodPressure != null -> getString(AppStrings.relief_dialog_blood_pressure, timingText)
                        else -> ""
                    }
                    try {
                        showDialog(text) {
                            findNavController().popBackStack()
                        }
                    } catch (_: Throwable) {
                    }
                } else {
                    // The snackbar is attached to this fragment's view before the back stack is
                    // popped.
                    val message = getString(AppStrings.relief_snackbar_saved, timingText)
                    SnackbarHelper.showSnackbar(view, message)
                    findNavController().popBackStack()
                }
            }
            result.onFailure {
                // Every failure is reported before the user sees a toast.
                analytics.sendExceptionNonFatal(it)
                // Only SyrerenNetworkException gets its own text. IllegalStateException and all
                // others share the general error.
                val errorText = when (it) {
                    is SyrerenNetworkException -> getString(AppStrings.error_network)
                    is IllegalStateException -> getString(AppStrings.error_general)
                    else -> getString(AppStrings.error_general)
                }
                Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.changed.observe(viewLifecycleOwner) {
            // While changes are unsaved, each tab view gets a touch listener that consumes every
            // event, so a tab changes only through the dialog's neutral choice. Its select then
            // reaches tabSelectedListener and updates timingPosition.
            if (it) {
                // With unsaved changes, a tab is only switched after the user confirms
                for (position in 0..binding.tabLayout.childCount) {
                    (binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(position).setOnTouchListener { v, e ->
                        if (e.action == MotionEvent.ACTION_UP) {
                            showDataSave(this@ReliefInputFragment, viewModel.timingPosition.value == 0,
                                object : DataSaveDialog.DataSaveListener {
                                    override fun onSave() {
                                    }

                                    override fun onNeutral() {
                                        binding.tabLayout.getTabAt(position)?.select()
                                    }
                                })
                        }
                        true
                    }
                }
            } else {
                // Without unsaved changes, tabs switch directly again
                val strip = binding.tabLayout.getChildAt(0) as LinearLayout
                // Clearing the listeners hands touches back to the TabLayout's own handling.
                for (position in 0 until strip.childCount) {
                    strip.getChildAt(position)?.setOnTouchListener(null)
                }
            }
        }

        // Runs after the observers are registered, at the end of view setup.
        bindViews()
    }

    /**
     * Created with the fragment and reused across every onResume and onPause pair, so removal
     * finds the same instance that was added.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            hideKeyboard()
            // A null tab falls back to position 0; postValue delivers the change to observers on
            // the main thread later.
            viewModel.timingPosition.postValue(tab?.position ?: 0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
