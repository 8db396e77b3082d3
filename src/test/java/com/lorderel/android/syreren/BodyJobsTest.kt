package com.lorderel.android.syreren

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.datetime.formatDateJaWeek
import app.di.RecordListBloodPressureBindingModel
import app.di.ReliefShowAllRecordsBindingModel
import app.di.ReliefWeightRecordTopBindingModel
import app.di.ViewIds
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.lorderel.android.feelingview.FeelingWeekView
import com.lorderel.android.graph_shared.DrawRectLineChart
import com.lorderel.android.syreren.localserver.LocalServer
import com.lorderel.android.syreren.shadows.ShadowFirebaseApp
import com.lorderel.android.syreren.ui.main.record.RecordFragment
import com.lorderel.android.syreren.ui.main.record.tabering.TaberingFragment
import com.lorderel.android.util.periodview.PeriodView
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/**
 * Body records: the Record tab's body card and the screens it opens, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [ShadowFirebaseApp::class], instrumentedPackages = ["com.google.firebase"])
class BodyJobsTest : JobsTestBase() {

    // The Record tab's body card opens the blood-pressure screen, which lists the week's readings from the
    // local server; a reading entered for a day through its input dialog is saved and shows in the list.
    @Test
    fun bloodPressureCardOpensItsScreenAndAnEnteredReadingShows() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.recordTab
        val tabering = { (shownTab(main) as? RecordFragment)?.childFragmentManager?.fragments?.filterIsInstance<TaberingFragment>()?.firstOrNull() }
        assertTrue(idleUntil { tabering()?.view != null })
        // The body card is the list's last item: scroll to it, then tap the blood-pressure card by its title, on the
        // week of 2024-04-02.
        assertTrue(idleUntil { scrollToEnd(tabering()!!.requireView()) && openOn(tabering()!!, "Blood pressure") })
        assertTrue(idleUntil { destination(activity) == R.id.bloodPressureFragment })
        val screen = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()?.view }
        // 2024-04-01's morning reading of the data set (also the week's morning average)
        assertTrue(idleUntil { texts(screen()).any { it == "118/76" } })
        scrollToEnd(screen()!!)
        // 2024-04-02 has none: its morning slot opens the input dialog, which saves the wheels' starting values.
        assertTrue(idleUntil { clickSlotOf(screen()!!, "2024 4 2 ") })
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && clickComposeLabel(ShadowDialog.getLatestDialog().window!!.decorView, "完了") })
        assertTrue("${texts(screen())}", idleUntil(30_000) { rowTexts(screen(), "2024 4 2 ").firstOrNull() == "115/75" })
        // ... and is stored on the server as that day's morning reading.
        val saved = LocalServer.store.bodyRecords(LocalServer.store.userForAccessToken(LocalServer.TEST_USER_TOKEN)!!)
        @Suppress("UNCHECKED_CAST")
        assertTrue(saved.any { r -> r["recorded_on"] == "2024-04-02" && r["timing"] == "morning" && (r["blood_pressure"] as? Map<String, Any?>)?.let { (it["high"] as Number).toInt() == 115 && (it["low"] as Number).toInt() == 75 } == true })
    }

    // With a Sunday (2024-04-07) picked on the Record tab, the blood-pressure screen lists the week that the
    // Sunday ends (Monday 2024-04-01's 118/76 of the data set), not the following one.
    @Test
    fun bloodPressureScreenOnASundayListsThatSundaysWeek() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.recordTab
        val tabering = { (shownTab(main) as? RecordFragment)?.childFragmentManager?.fragments?.filterIsInstance<TaberingFragment>()?.firstOrNull() }
        assertTrue(idleUntil { tabering()?.view != null })
        assertTrue(idleUntil { scrollToEnd(tabering()!!.requireView()) && openOn(tabering()!!, "Blood pressure", LocalDate.of(2024, 4, 7)) })
        assertTrue(idleUntil { destination(activity) == R.id.bloodPressureFragment })
        val screen = { shownScreen(activity)?.view }
        // The list runs from the Sunday down to its Monday, the last row.
        assertTrue("${texts(screen())}", idleUntil { screen()?.let { scrollToEnd(it) } == true && rowTexts(screen(), "2024 4 1 ").firstOrNull() == "118/76" })
    }

    // The body card's weight card opens the body-weight screen with the week's weights and their average from
    // the local server; a weight entered for a day's night through the input dialog shows in the list, is stored on
    // the server and the average follows it.
    @Test
    fun bodyWeightCardOpensItsScreenAndAnEnteredWeightShowsAndMovesTheAverage() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.recordTab
        val tabering = { (shownTab(main) as? RecordFragment)?.childFragmentManager?.fragments?.filterIsInstance<TaberingFragment>()?.firstOrNull() }
        assertTrue(idleUntil { tabering()?.view != null })
        assertTrue(idleUntil { scrollToEnd(tabering()!!.requireView()) && openOn(tabering()!!, "Body weight") })
        assertTrue(idleUntil { destination(activity) == R.id.bodyWeightFragment })
        val screen = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()?.view }
        // The data set's 52.4 and 52.1 of that week average to 52.3.
        assertTrue("${texts(screen())}", idleUntil { texts(screen()).contains("52.3") })
        scrollToEnd(screen()!!)
        assertTrue(idleUntil { texts(screen()).contains("52.4") })
        // 2024-04-02's night has none: the dialog opens at 50.0 and saves it.
        assertTrue(idleUntil { clickSlotOf(screen()!!, "2024 4 2 ", 1) })
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && clickComposeLabel(ShadowDialog.getLatestDialog().window!!.decorView, "完了") })
        assertTrue("${texts(screen())}", idleUntil(30_000) { rowTexts(screen(), "2024 4 2 ").getOrNull(2) == "50.0" })
        val saved = LocalServer.store.bodyRecords(LocalServer.store.userForAccessToken(LocalServer.TEST_USER_TOKEN)!!)
        @Suppress("UNCHECKED_CAST")
        assertTrue(saved.any { it["timing"] == "night" && ((it["body_weight"] as? Map<String, Any?>)?.get("value") as? Number)?.toDouble() == 50.0 })
        // (52.4 + 52.1 + 50.0) / 3
        scrollToStart(screen()!!)
        assertTrue("${texts(screen())}", idleUntil { texts(screen()).contains("51.5") })
    }

    /**
     * Picks [date]'s week on the Record tab and taps its body card's [title] in the same turn of the main looper: the
     * week view's calendar pager, still scrolling to that week, reports the pages it passes as week changes.
     */
    private fun openOn(tabering: TaberingFragment, title: String, date: LocalDate = LocalDate.of(2024, 4, 2)): Boolean {
        tabering.taberingViewModel.setCurrentDate(date)
        return clickComposeLabel(tabering.requireView(), title)
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** The texts that the Compose screens under [view] show. */
    private fun texts(view: View?): List<String> = composeNodes(view).mapNotNull { text(it) }

    /** The texts of the list row whose date text contains [date], after the date. */
    private fun rowTexts(view: View?, date: String): List<String> =
        texts(view).dropWhile { !it.contains(date) }.drop(1).takeWhile { !it.startsWith("Recorded on") }

    /** Taps the morning (0) or night (1) slot of the list row whose date text contains [date]. */
    private fun clickSlotOf(view: View, date: String, slot: Int = 0): Boolean {
        // The row draws no node of its own: its slots are the clickable nodes that follow the date's text.
        val all = composeNodes(view)
        val at = all.indexOfFirst { text(it)?.contains(date) == true }.takeIf { it >= 0 } ?: return false
        val slots = all.drop(at + 1).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        return slots.getOrNull(slot)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
    }

    private fun scrollToStart(view: View) {
        composeNodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, -100_000f) }
    }

    /** Scrolls the lazy list under [view] to its last item. */
    private fun scrollToEnd(view: View): Boolean {
        val list = composeNodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: return false
        list.config[SemanticsActions.ScrollBy].action?.invoke(0f, 100_000f)
        return true
    }

    // The weight records list pages the user's weights from the local server, newest first under
    // their month's heading, with the number of records in its header (nothing in the build opens the list: the
    // legacy weight detail that links to it does not compile, so the test opens its destination).
    @Test
    fun weightRecordsListShowsTheServersWeights() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.weightRecordsListFragment)
        val shown = { shownTexts(shownScreen(activity)?.view) }
        assertTrue("${shown()}", idleUntil { destination(activity) == R.id.weightRecordsListFragment && shown().containsAll(listOf("52.4", "52.1")) })
        // the server's two weights, the newer (2024-04-02's) first
        assertTrue("${shown()}", shown().indexOf("52.1") < shown().indexOf("52.4"))
        // the header counts the user's weights on the server (the other tests of this class may have added one)
        val weights = LocalServer.store.bodyRecords(LocalServer.store.userForAccessToken(LocalServer.TEST_USER_TOKEN)!!).count { it["body_weight"] != null }
        assertTrue("${shown()}", shown().contains(activity.getString(R.string.total_count_format, weights)))
    }

    // The blood-pressure detail lists the week's readings from the local server, each day's morning and night,
    // and its week graph draws them; a reading tapped opens the input dialog, which starts at it and saves it back to
    // the server; the footer opens the records list, which pages the readings newest first with their number in its
    // header (nothing in the tree opens the legacy detail, so the test opens its destination on the Record tab's week
    // of 2024-04-03).
    @Test
    fun bloodPressureDetailEditsAReadingAndOpensTheRecordsList() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.recordTab
        val tabering = { (shownTab(main) as? RecordFragment)?.childFragmentManager?.fragments?.filterIsInstance<TaberingFragment>()?.firstOrNull() }
        assertTrue(idleUntil { tabering()?.view != null })
        tabering()!!.taberingViewModel.setCurrentDate(LocalDate.of(2024, 4, 3))
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.bloodPressureDetailFragment)
        val list = { shownScreen(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val shown = { shownTexts(list()) }
        assertTrue(idleUntil { destination(activity) == R.id.bloodPressureDetailFragment && list() != null })
        val toRecords = {
            val first = (list()!!.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { it is RecordListBloodPressureBindingModel }
            (list()!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(maxOf(first, 0), 0)
        }
        // the data set's 2024-04-03 night 126/82 and 2024-04-01 morning 118/76, the newer first
        assertTrue("${shown()}", idleUntil { toRecords(); shown().containsAll(listOf("126", "82", "118", "76")) })
        assertTrue("${shown()}", shown().indexOf("126") < shown().indexOf("118"))
        // the graph row's week page draws a bar for each of the week's two readings
        val weekChart = { (list()!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0); firstOf<DrawRectLineChart>(list()!!) }
        assertTrue(idleUntil { weekChart()?.data?.dataSets?.size == 2 })
        // the night reading tapped: the dialog starts at 126/82 and completing it saves it again on the server
        val user = LocalServer.store.userForAccessToken(LocalServer.TEST_USER_TOKEN)!!
        @Suppress("UNCHECKED_CAST")
        val night = { LocalServer.store.bodyRecords(user).first { it["recorded_on"] == "2024-04-03" && it["timing"] == "night" }["blood_pressure"] as Map<String, Any?> }
        val updatedBefore = night()["updated_at"]
        assertTrue(idleUntil { toRecords(); list()?.let { allUnder(it).firstOrNull { v -> v is android.widget.TextView && v.text == "126" } }?.performClick() == true })
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && clickComposeLabel(ShadowDialog.getLatestDialog().window!!.decorView, "完了") })
        assertTrue(idleUntil(30_000) { night()["updated_at"] != updatedBefore })
        assertEquals(listOf(126, 82), listOf((night()["high"] as Number).toInt(), (night()["low"] as Number).toInt()))
        // the footer opens the records list
        val footer = { list()?.let { allUnder(it).firstOrNull { v -> v is android.widget.TextView && v.text == activity.getString(R.string.relief_show_all_records) } } }
        val toFooter = {
            val at = (list()!!.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { it is ReliefShowAllRecordsBindingModel }
            (list()!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(maxOf(at, 0), 0)
        }
        assertTrue(idleUntil { toFooter(); footer()?.performClick() == true })
        val listed = { shownTexts(shownScreen(activity)?.view) }
        assertTrue("${listed()}", idleUntil { destination(activity) == R.id.bloodPressureRecordsListFragment && listed().containsAll(listOf("126", "82", "118", "76")) })
        assertTrue("${listed()}", listed().indexOf("126") < listed().indexOf("118"))
        val readings = LocalServer.store.bodyRecords(user).count { it["blood_pressure"] != null }
        assertTrue("${listed()}", listed().contains(activity.getString(R.string.total_count_format, readings)))
    }

    // The body-records tutorial pages through its three pages; "skip" shows until the last
    // page, whose button closes the tutorial (nothing in the build opens it, so the test opens its destination).
    @Test
    fun tutorialPagesThroughToItsClosingButton() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        val nav = Navigation.findNavController(activity, ViewIds.mainContainer)
        val start = nav.currentDestination!!.id
        nav.navigate(R.id.tutorialFragment)
        val screen = { shownScreen(activity)?.view }
        assertTrue("${shownTexts(screen())}", idleUntil { destination(activity) == R.id.tutorialFragment && shownTexts(screen()).containsAll(listOf("Record", "Skip")) })
        assertTrue(!shownTexts(screen()).contains("Start"))
        screen()!!.findViewById<ViewPager2>(R.id.pager).currentItem = 2
        assertTrue("${shownTexts(screen())}", idleUntil { shownTexts(screen()).containsAll(listOf("Keep going", "Start")) && !shownTexts(screen()).contains("Skip") })
        screen()!!.findViewById<View>(R.id.button).performClick()
        assertTrue(idleUntil { destination(activity) == start })
    }

    // The article list for a tag shows the local server's articles of that tag only, and an
    // article opens its page in the web view (the legacy detail screens that link to the list do not compile, so the
    // test opens its destination with the tag the weight detail asks for).
    @Test
    fun articleListShowsTheTagsArticlesAndOpensOne() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.articleFragment, bundleOf("tag_ids" to intArrayOf(95)))
        val shown = { shownTexts(shownScreen(activity)?.view) }
        val basics = listOf("How to read nutrition labels", "Cutting salt without losing taste", "Protein at breakfast")
        assertTrue("${shown()}", idleUntil { destination(activity) == R.id.articleFragment && shown().containsAll(basics) })
        assertTrue("${shown()}", "Seasonal vegetables in April" !in shown())
        val row = generateSequence<View>(viewWithText(shownScreen(activity)!!.requireView(), "Protein at breakfast")) { it.parent as? View }
            .first { it.hasOnClickListeners() }
        row.performClick()
        assertTrue(idleUntil { destination(activity) == R.id.webViewFragment })
    }

    // The feeling chart: its week page shows a face for each day of the week that has a feeling (the view
    // model's sample week), and the month tab, then the earlier arrow, move the shown range back by a month (nothing
    // in the tree opens the chart, so the test opens its destination).
    @Test
    fun feelingChartShowsTheWeeksFeelingsAndMovesThroughMonths() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.feelingDetailFragment)
        val period = { shownScreen(activity)?.view?.findViewById<PeriodView>(R.id.period_view) }
        val week = { period()?.let { firstOf<FeelingWeekView>(it) } }
        assertTrue(idleUntil { destination(activity) == R.id.feelingDetailFragment && week()?.isShown == true })
        // the sample week's 0, -, 20, 10, 30, -, 40
        assertEquals(listOf(true, false, true, true, true, false, true), week()!!.feelingViews.map { it.visibility == View.VISIBLE })
        val today = DateTimeTz.nowLocal()
        val shown = { shownTexts(period()) }
        assertTrue("${shown()}", shown().containsAll(listOf((today - 6.days).formatDateJaWeek(), today.formatDateJaWeek(true))))
        period()!!.findViewById<TabLayout>(R.id.datetime_viewId18).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue("${shown()}", idleUntil { shown().contains((today - 30.days).formatDateJaWeek()) })
        // the earlier arrow: the 31 days before
        period()!!.findViewById<View>(R.id.datetime_viewId23).performClick()
        assertTrue("${shown()}", idleUntil { shown().containsAll(listOf((today - 61.days).formatDateJaWeek(), (today - 31.days).formatDateJaWeek(true))) })
    }

    // The weight detail: the detail lists the week's weights from the local server under their days, and a
    // weight entered for an empty slot through the input dialog shows on its day and is stored on the server (nothing
    // in the tree opens the legacy detail, so the test opens its destination on the Record tab's week of 2024-04-02).
    @Test
    fun weightDetailListsTheWeeksWeightsAndAnEnteredWeightShows() {
        val (activity, main) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.recordTab
        val tabering = { (shownTab(main) as? RecordFragment)?.childFragmentManager?.fragments?.filterIsInstance<TaberingFragment>()?.firstOrNull() }
        assertTrue(idleUntil { tabering()?.view != null })
        tabering()!!.taberingViewModel.setCurrentDate(LocalDate.of(2024, 4, 2))
        Navigation.findNavController(activity, ViewIds.mainContainer).navigate(R.id.weightDetailFragment)
        val list = { shownScreen(activity)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        val shown = { shownTexts(list()) }
        assertTrue(idleUntil { destination(activity) == R.id.weightDetailFragment && list() != null })
        // scrolled to the first day's row: 2024-04-02's 52.1 and 2024-04-01's morning 52.4 of the data set, the newer first
        val pastGraph = {
            val first = (list()!!.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { it is ReliefWeightRecordTopBindingModel }
            (list()!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(maxOf(first, 0), 0)
        }
        assertTrue("${shown()}", idleUntil { pastGraph(); shown().containsAll(listOf("52.4", "52.1")) })
        assertTrue("${shown()}", shown().indexOf("52.1") < shown().indexOf("52.4"))
        // the first empty slot (2024-04-02's night, unless another test filled it): tapping it opens the input dialog,
        // whose wheels start at the nearest earlier weight; completing it stores the weight on the server and the
        // slot shows it
        val weights = { LocalServer.store.bodyRecords(LocalServer.store.userForAccessToken(LocalServer.TEST_USER_TOKEN)!!).count { it["body_weight"] != null } }
        val shownWeights = { shown().count { it.matches(Regex("\\d+\\.\\d")) } }
        // counted once the list is laid out past the graph, whose average is a weight too
        pastGraph()
        shadowOf(Looper.getMainLooper()).idle()
        val (storedBefore, shownBefore) = weights() to shownWeights()
        val emptySlot = { pastGraph(); list()?.let { allUnder(it).filter { v -> v.hasOnClickListeners() && v is android.widget.TextView && v.text.isBlank() }.firstOrNull() } }
        assertTrue(idleUntil { emptySlot()?.performClick() == true })
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && clickComposeLabel(ShadowDialog.getLatestDialog().window!!.decorView, "完了") })
        assertTrue(idleUntil(30_000) { weights() == storedBefore + 1 })
        assertTrue("${shown()}", idleUntil { pastGraph(); shownWeights() == shownBefore + 1 })
    }

    /** The first view of type [T] under [view]. */
    private inline fun <reified T : View> firstOf(view: View): T? = allUnder(view).filterIsInstance<T>().firstOrNull()

    private fun allUnder(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { allUnder(g.getChildAt(it)) } } ?: emptySequence())

    // The morning's diary card shows the fields that the user's body-record settings ask for then; a record
    // tap with nothing entered is refused, the values entered are saved on the server as today's morning card and the
    // app says so, and the card opened again shows them (nothing in the build opens the input, so the test opens its
    // destination).
    @Test
    fun diaryCardSavedShowsOnItsDay() {
        val (activity, _) = signedInOnHome(LocalServer.TEST_USER_TOKEN)
        val nav = Navigation.findNavController(activity, ViewIds.mainContainer)
        val start = nav.currentDestination!!.id
        nav.navigate(R.id.reliefInputFragment, bundleOf("timing" to 0))
        val edit = { id: Int -> shownScreen(activity)?.view?.findViewById<EditText>(id) }
        val record = { shownScreen(activity)!!.requireView().findViewById<View>(R.id.button).performClick() }
        assertTrue(idleAdvancing { destination(activity) == R.id.reliefInputFragment && edit(R.id.weightEdit)?.isShown == true && edit(R.id.bloodPressureHighEdit)?.isShown == true })
        record()
        assertTrue(idleAdvancing { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.EMPTY_INPUT) })
        edit(R.id.weightEdit)!!.setText("51.2")
        edit(R.id.bloodPressureHighEdit)!!.setText("121")
        edit(R.id.bloodPressureLowEdit)!!.setText("79")
        // the record button takes taps again a second after the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        record()
        val user = LocalServer.store.userForAccessToken(LocalServer.TEST_USER_TOKEN)!!
        @Suppress("UNCHECKED_CAST")
        fun value(r: Map<String, Any?>, kind: String, key: String) = ((r[kind] as? Map<String, Any?>)?.get(key) as? Number)?.toDouble()
        assertTrue(idleAdvancing { LocalServer.store.bodyRecords(user).any { r -> r["recorded_on"] == LocalDate.now().toString() && r["timing"] == "morning" &&
            value(r, "body_weight", "value") == 51.2 && value(r, "blood_pressure", "high") == 121.0 && value(r, "blood_pressure", "low") == 79.0 } })
        // the app tells what was recorded (its closing animation does not run here: the test goes back itself)
        val message = { activity.findViewById<View>(R.id.layout).takeIf { it.isShown }?.findViewById<android.widget.TextView>(R.id.text_view)?.text?.toString() }
        assertTrue("${message()}", idleAdvancing { message() == activity.getString(R.string.relief_dialog_both, "朝") })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleAdvancing { destination(activity) == start })
        nav.navigate(R.id.reliefInputFragment, bundleOf("timing" to 0))
        assertTrue(idleAdvancing { destination(activity) == R.id.reliefInputFragment &&
            listOf(R.id.weightEdit, R.id.bloodPressureHighEdit, R.id.bloodPressureLowEdit).map { edit(it)?.text?.toString() } == listOf("51.2", "121", "79") })
    }

    /** idleUntil with the main looper's clock moving on (the screen's delays and the record button's debounce). */
}
