/*
 * Shows a tabbed week/month/year period picker and keeps, for each period, the end date of the
 * range it currently shows. Each range is derived from its stored end date (7 days, 31 days or 12
 * months, inclusive). fromText, toText and canNext are LiveData that the bound layout can observe.
 * The two frame clicks move the active period's end date later, clamped at today, or earlier, then
 * refresh the texts and report the formatted range to the Listener. Tab selections arrive through
 * a debounced flow launched in the lifecycle scope, which updates position and the texts before
 * calling onPeriodChanged.
 */
package com.lorderel.android.util.periodview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.PeriodPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.datetime.findLifecycleOwner
import app.datetime.LayoutIds
import app.datetime.ViewIds
import app.datetime.formatDateJaWeek as formatDateOptions
import app.datetime.formatDateJaWeek as formatDateText
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import com.soywiz.klock.months
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import tabevents.tabSelections

class PeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Coroutine and lifecycle
    private val lifecycleOwner: LifecycleOwner? = context.findLifecycleOwner()

    // State
    private val today: DateTimeTz = DateTimeTz.nowLocal()
    /**
     * Holds the end date of the week range; month and year keep their own, so switching tabs
     * brings back each period's last step. Because today is read first, these start at or after
     * today, and canNext begins false.
     */
    private val weekDate = MutableLiveData(DateTimeTz.nowLocal())
    private val monthDate = MutableLiveData(DateTimeTz.nowLocal())
    private val yearDate = MutableLiveData(DateTimeTz.nowLocal())
    /**
     * As a property initializer this runs before init, so the findViewById calls there find the
     * pager and the tabs. The lifecycleOwner lets LiveData bound in the layout update it.
     */
    private val binding = PeriodPagerBinding.inflate(LayoutInflater.from(context), this, true).apply {
        lifecycleOwner = this@PeriodView.lifecycleOwner
    }
    /**
     * True only while today is later than the active period's end date, meaning that end can still
     * move later.
     */
    val canNext = MutableLiveData(false)
    val fromText = MutableLiveData<String>()
    val toText = MutableLiveData<String>()
    /**
     * Tab index of the active period: 0 is week, 1 is month and 2 is year, matching Period.days.
     */
    var position: Int = 0

    // Listener
    var listener: Listener? = null

    init {
        val viewPager = findViewById<ViewPager2>(ViewIds.viewPager)
        val tabLayout = findViewById<TabLayout>(ViewIds.tabLayout)
        val adapter = PeriodAdapter(null)

        // Called for each tab the mediator creates, giving it a custom week, month or year view.
        val tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
            configureTab(context, this, tab, pos)
        }

        // Hands this view to the binding so layout expressions can read its fields.
        binding.periodView = this
        viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through tab selection via the mediator.
        viewPager.isUserInputEnabled = false

        // Attaching first creates the tabs, so initRange can read the selected position.
        tabMediator.attach()
        setupClickListeners()
        initRange()
        observeTabSelection()
    }

    private fun initRange() {
        val tabLayout: TabLayout? = findViewById(ViewIds.tabLayout)
        position = tabLayout?.selectedTabPosition ?: 0
        // selectedTabPosition is -1 when no tab is selected, which falls back to the week period.
        if (position < 0) position = 0

        updateCanNext()

        when (position) {
            0 -> {
                // Week example: an end on day 20 gives a range from day 14 to day 20, seven days
                // inclusive.
                val from = weekDate.value!!.minus(6.days)
                fromText.value = from.formatDateText()
                toText.value = weekDate.value!!.formatDateOptions(true)
            }

            1 -> {
                // 30 days back plus the end day makes a 31-day range, which matches the 31-day
                // step in the click handlers, so consecutive ranges meet with no gap or overlap.
                val from = monthDate.value!!.minus(30.days)
                fromText.value = from.formatDateText()
                toText.value = monthDate.value!!.formatDateOptions(true)
            }

            2 -> {
                // Year example: an end on day 15 of a month gives a start on day 16 of that month
                // a year earlier, so the range spans exactly 12 months.
                val from = yearDate.value!!.minus(12.months).plus(1.days)
                fromText.value = from.formatDateText()
                toText.value = yearDate.value!!.formatDateText()
            }
        }
    }

    private fun updateCanNext() {
        val current = when (position) {
            0 -> weekDate.value!!
            1 -> monthDate.value!!
            2 -> yearDate.value!!
            else -> weekDate.value!!
        }
        // An unknown position compares against weekDate.
        canNext.value = today.compareTo(current) > 0
    }

    private fun updateTexts() {
        // Positions outside 0..2 fall back to the week range.
        val period = Period.fromDays(position) ?: Period.WEEK
        val (start, end) = getRange(period)
        toText.value = end.formatDateOptions(true)
        fromText.value = start.formatDateText()
    }

    /**
     * Moves the active period's end date later by one range length. A step that would reach or
     * pass today is clamped to today and disables further steps.
     */
    private fun onPreviousClick(view: View) {
        // A null canNext does not return here; only false blocks the step.
        if (canNext.value == false) return

        when (position) {
            0 -> {
                // Example: an end on day 1 steps to day 8. If day 8 is not before today, the end
                // becomes today instead.
                val previous = weekDate.value!!.plus(7.days)
                if (previous.compareTo(today) < 0) {
                    weekDate.value = previous
                    canNext.value = true
                } else {
                    weekDate.value = today
                    canNext.value = false
                }
            }

            1 -> {
                val previous = monthDate.value!!.plus(31.days)
                if (previous.compareTo(today) < 0) {
                    monthDate.value = previous
                    canNext.value = true
                } else {
                    monthDate.value = today
                    canNext.value = false
                }
            }

            2 -> {
                val previous = yearDate.value!!.plus(12.months)
                if (previous.compareTo(today) < 0) {
                    yearDate.value = previous
                    canNext.value = true
                } else {
                    yearDate.value = today
                    canNext.value = false
                }
            }
        }
        // The texts are refreshed before the listener runs, so it sees the updated LiveData
        // values.
        updateTexts()
        val period = Period.fromDays(position) ?: Period.WEEK
        listener?.onPrevious(period, this.formatRange(period))
    }

    /**
     * Moves the active period's end date earlier by one range length with no lower bound, and
     * re-enables forward steps.
     */
    private fun onNextClick(view: View) {
        canNext.value = true

        when (position) {
            0 -> weekDate.value = weekDate.value!!.minus(7.days)
            1 -> monthDate.value = monthDate.value!!.minus(31.days)
            2 -> yearDate.value = yearDate.value!!.minus(12.months)
        }
        updateTexts()
        val period = Period.fromDays(position) ?: Period.WEEK
        listener?.onNext(period, this.formatRange(period))
    }

    /**
     * If no LifecycleOwner was found from the context, the !! below throws during construction.
     */
    private fun observeTabSelection() {
        val tabLayout = findViewById<TabLayout>(ViewIds.tabLayout)
        // Selections made within 500 ms of each other collapse to the last one, so only the final
        // tab updates state and notifies the listener.
        tabLayout.tabSelections()
            .debounce(500L)
            .map { tab ->
                position = tab.position
                updateCanNext()

                when (position) {
                    0 -> {
                        val from = weekDate.value!!.minus(6.days)
                        fromText.value = from.formatDateText()
                        toText.value = weekDate.value!!.formatDateOptions(true)
                    }

                    1 -> {
                        val from = monthDate.value!!.minus(30.days)
                        fromText.value = from.formatDateText()
                        toText.value = monthDate.value!!.formatDateOptions(true)
                    }

                    2 -> {
                        val from = yearDate.value!!.minus(12.months).plus(1.days)
                        fromText.value = from.formatDateText()
                        toText.value = yearDate.value!!.formatDateText()
                    }
                }
                // Unlike the click handlers, this reports only the period, not its range.
                listener?.onPeriodChanged(Period.fromDays(position) ?: Period.WEEK)
                // map is used only for its side effects; launchIn collects the flow so they run.
                Unit
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleOwner!!.lifecycleScope)
    }

    fun setupClickListeners() {
        binding.firstFrame.setOnClickListener {
            onPreviousClick(it)
        }
        binding.secondFrame.setOnClickListener {
            onNextClick(it)
        }
    }

    /**
     * End dates of all three periods, ordered year, month, week, whatever the active tab.
     */
    val toAll: List<Pair<Period, DateTimeTz>>
        get() = listOf(
            Period.YEAR to yearDate.value!!,
            Period.MONTH to monthDate.value!!,
            Period.WEEK to weekDate.value!!
        )

    /**
     * Uses the same start and end arithmetic as getRange and formats both dates with returnFormat.
     * The click handlers pass only the period, so the Listener receives yyyy-MM-dd strings.
     */
    fun formatRange(
        period: Period,
        returnFormat: String = "yyyy-MM-dd"
    ): Pair<String, String> = when (period) {
        Period.WEEK -> (weekDate.value!!.minus(6.days).format(returnFormat) to weekDate.value!!.format(
            returnFormat
        ))

        Period.MONTH -> (monthDate.value!!.minus(30.days)
            .format(returnFormat) to monthDate.value!!.format(returnFormat))

        Period.YEAR -> (yearDate.value!!.minus(12.months).plus(1.days)
            .format(returnFormat) to yearDate.value!!.format(returnFormat))
    }

    // Each range ends at the stored date of its period.
    fun getRange(period: Period): Pair<DateTimeTz, DateTimeTz> = when (period) {
        Period.WEEK -> (weekDate.value!!.minus(6.days) to weekDate.value!!)
        Period.MONTH -> (monthDate.value!!.minus(30.days) to monthDate.value!!)
        Period.YEAR -> (yearDate.value!!.minus(12.months).plus(1.days) to yearDate.value!!)
    }

    /**
     * Requires exactly three pages, one per tab; any other count throws IllegalArgumentException.
     */
    fun setItems(views: List<View>) {
        if (views.size != 3) {
            throw IllegalArgumentException()
        }
        val viewPager = findViewById<ViewPager2>(ViewIds.viewPager)
        // The cast relies on the adapter set in init still being in place.
        val view = viewPager.adapter as PeriodAdapter
        view.setItems(views)
        view.notifyDataSetChanged()
    }

    fun setTabPosition(position: Int) {
        val tab = findViewById<TabLayout>(ViewIds.tabLayout)
        // The selection is posted to run later on the UI thread. getTabAt gives null for a
        // position outside the tab count.
        tab.post {
            selectTab(tab, position)
        }
    }

    /**
     * Resets all three periods to end on the given date and refreshes canNext and the texts for
     * the active tab. The Listener is not called.
     */
    fun setTo(to: DateTimeTz) {
        yearDate.value = to
        monthDate.value = to
        weekDate.value = to
        updateCanNext()
        updateTexts()
    }

    // Public interface
    interface Listener {
        /**
         * Called after each firstFrame click that passes the canNext check, with the active period
         * and its start and end strings.
         */
        fun onPrevious(period: Period, selectedRange: Pair<String, String>)
        fun onPeriodChanged(period: Period)
        fun onNext(period: Period, selectedRange: Pair<String, String>)
    }

    /**
     * Each constant's days value equals its tab position. fromDays returns the constant with a
     * matching value, or null for any other number.
     */
    enum class Period(val days: Int) {
        WEEK(0),
        MONTH(1),
        YEAR(2);

        companion object {
            fun fromDays(days: Int): Period? {
                return values().firstOrNull { it.days == days }
            }
        }
    }

    // Static configuration
    companion object {
        private fun selectTab(to: TabLayout, position: Int) {
            to.selectTab(to.getTabAt(position))
        }

        private fun configureTab(
            context: Context, view: PeriodView, tab: TabLayout.Tab, pos: Int
        ) {
            // Positions other than 0..2 keep the tab's default view.
            when (pos) {
                0 -> tab.customView = LayoutInflater.from(context).inflate(
                    LayoutIds.tabWeek, view, false
                )

                1 -> tab.customView = LayoutInflater.from(context).inflate(
                    LayoutIds.tabMonth, view, false
                )

                2 -> tab.customView = LayoutInflater.from(context).inflate(
                    LayoutIds.tabYear, view, false
                )
            }
        }
    }
}
