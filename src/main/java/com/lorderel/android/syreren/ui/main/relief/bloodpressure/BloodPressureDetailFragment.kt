/*
 * Builds the blood-pressure detail list by combining four view model sources into one controller
 * data value, which goes to an Epoxy controller. The controller calls back into this fragment to
 * wire the graph row, the average row, the record rows and the links. The period view writes the
 * chosen date range into the view model's week, month or year basis flow. A Compose overlay shows
 * the input dialog whenever the view model holds a selected record, and a successful save
 * refreshes the data. onViewCreated attaches the observers and then calls setupData, and
 * onDestroyView disposes the setup jobs.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BloodPressureBaseBinding
import app.databinding2.BloodPressureDetailBinding2
import app.databinding2.BloodPressureDetailBinding5
import app.databinding2.FragmentBloodPressureDetailBinding
import app.databinding2.PeriodBloodPressureBinding
import app.datetime.ResourceHelper
import app.datetime.ViewPoolCache
import app.datetime.StringToDate
import app.datetime.getISODate
import app.datetime.toRangeDate
import app.di.ResourceIds
import app.formatting.combineFour
import app.formatting.navigateToArticle
import app.links.navigateToWebView
import app.zenleno.ui.InputBloodPressureDialog
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.relief.ReliefArticlesViewModel
import com.lorderel.android.syreren.ui.main.relief.article.ArticleFragmentArgs
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import com.lorderel.android.util.periodview.PeriodView
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.AppStrings

/**
 * The blood-pressure detail: the period graph, the averages, each day's morning and night readings (a tap opens the
 * input dialog), theme recipes and articles; the footer opens the records list.
 */
@AndroidEntryPoint
class BloodPressureDetailFragment : Hilt_BloodPressureDetailFragment(ResourceIds.bloodPressureDetail),
        BloodPressureDetailController.BloodPressureDetailBindListener {

    /**
     * Used only in onResume to log the screen view.
     */
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    /**
     * Passed both to createOrNull when the controller data is built and to the controller.
     */
    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var spf: SyrerenSharedPreference

    /**
     * Read only by the articlesViewModel factory lambda, which first runs when onViewCreated
     * builds the controller, after injection.
     */
    @Inject
    lateinit var viewModelFactory: ReliefArticlesViewModel.Factory

    /**
     * Supplies the RecyclerView's recycled view pool, looked up by this fragment.
     */
    @Inject
    lateinit var viewPool: ViewPoolCache

    /**
     * Created with the fragment's default factory and scoped to this fragment, so it outlives view
     * recreation.
     */
    private val viewModel by viewModels<BloodPressureDetailViewModel>()

    private val themeRecipesViewModel by viewModels<BloodPressureThemeRecipesViewModel>()

    /**
     * Needs a custom factory because provideFactory takes the injected factory and an id array.
     */
    private val articlesViewModel: ReliefArticlesViewModel by viewModels {
        ReliefArticlesViewModel.provideFactory(viewModelFactory, arrayOf(41))
    }

    /**
     * Bound again to each new view in onViewCreated.
     */
    private lateinit var binding: FragmentBloodPressureDetailBinding

    /**
     * Built once per fragment instance and kept across view recreation, so the adapter is simply
     * reattached to the new RecyclerView.
     */
    private lateinit var controller: BloodPressureDetailController

    /**
     * The last combined value, kept so a timing change can push the same data again. It is null
     * before the first result and whenever createOrNull returns null.
     */
    private var controllerData: BloodPressureDetailControllerData? = null

    private fun observeData() {
        // Combined LiveData is observed with viewLifecycleOwner, so updates stop when the view is
        // destroyed. distinctUntilChanged drops a result that is equal to the previous one, so the
        // controller is not rebuilt for it.
        combineFour(
                viewModel.isShowAverage,
                viewModel.zenleNoAtWeeks,
                themeRecipesViewModel.recipes,
                articlesViewModel.articles
        ) { showAverage, weeks, themeRecipes, articles ->
            BloodPressureDetailControllerData.createOrNull(showAverage, weeks, themeRecipes, articles, resourceUtil)
        }.distinctUntilChanged().observe(viewLifecycleOwner) {
            // Stored before setData, so the timings observer always pushes the newest value.
            controllerData = it
            controller.setData(it)
        }
        // The record rows follow the timings the user keeps blood pressure at, read while the models are built.
        viewModel.configTimings().observe(viewLifecycleOwner) {
            // Pushes the stored value unchanged, which may still be null. The controller then
            // rebuilds its models with the new timings.
            controller.setData(controllerData)
        }
    }

    /**
     * The graph row's period view: its pages are the week, month and year graphs, and its tabs and arrows choose the
     * period and range the view model loads.
     */
    private fun initPeriodView(periodView: PeriodView) {
        val inflater = LayoutInflater.from(context)
        // The pages take the root view as parent for their layout params but are not attached to
        // it. This requires the fragment's view to exist and to be a ViewGroup, or the cast
        // throws.
        val week = DataBindingUtil.inflate<BloodPressureBaseBinding>(inflater, ResourceIds.VIEW_BLOOD_PRESSURE_WEEK, view as ViewGroup, false)
        val month = DataBindingUtil.inflate<BloodPressureDetailBinding2>(inflater, ResourceIds.VIEW_BLOOD_PRESSURE_MONTH, view as ViewGroup, false)
        val year = DataBindingUtil.inflate<BloodPressureDetailBinding5>(inflater, ResourceIds.VIEW_BLOOD_PRESSURE_YEAR, view as ViewGroup, false)
        // All three pages bind to the same view model, so each graph reads the range flows that
        // updateRange writes.
        week.setViewModel(viewModel)
        month.setViewModel(viewModel)
        year.setViewModel(viewModel)
        // The bindings need a lifecycle owner to follow LiveData.
        listOf(week, month, year).forEach { it.lifecycleOwner = viewLifecycleOwner }
        periodView.setItems(listOf(week.root, month.root, year.root))
        // Starts the view at the end date of the current week range, which is the second element
        // of the pair updateRange stores.
        periodView.setTo(viewModel.weekBasisFlow.value.second.StringToDate())
        // Falls back to tab 0 when no period has been selected yet.
        periodView.setTabPosition(viewModel.selectedPeriod.value ?: 0)
        // Replaces any earlier listener, since each graph row bind runs initPeriodView again.
        periodView.listener = object : PeriodView.Listener {
            override fun onNext(period: PeriodView.Period, selectedRange: Pair<String, String>) = updateRange(period, selectedRange)

            override fun onPrevious(period: PeriodView.Period, selectedRange: Pair<String, String>) = updateRange(period, selectedRange)

            override fun onPeriodChanged(period: PeriodView.Period) {
                // A tab change stores only the period's day count and leaves every stored range as
                // it is.
                viewModel.selectedPeriod.value = period.days
            }
        }
    }

    private fun updateRange(period: PeriodView.Period, range: Pair<String, String>) {
        // Both ends are parsed with toRangeDate and written as ISO dates into one pair.
        val fromTo = range.first.toRangeDate().getISODate() to range.second.toRangeDate().getISODate()
        // Only the flow for the given period changes, and the other two keep their ranges.
        when (period) {
            PeriodView.Period.WEEK -> viewModel.weekBasisFlow.value = fromTo
            PeriodView.Period.MONTH -> viewModel.monthBasisFlow.value = fromTo
            PeriodView.Period.YEAR -> viewModel.yearBasisFlow.value = fromTo
        }
    }

    override fun onGraphClick(holder: DataBindingEpoxyModel.DataBindingHolder) {
        val graph = holder.dataBinding
        // Only a PeriodBloodPressureBinding gets a period view. Any other holder is ignored.
        if (graph is PeriodBloodPressureBinding) {
            graph.lifecycleOwner = viewLifecycleOwner
            initPeriodView(graph.periodView)
        }
    }

    override fun onAverageClick(holder: DataBindingEpoxyModel.DataBindingHolder) {
        holder.dataBinding.lifecycleOwner = viewLifecycleOwner
        // Each tap creates and shows a new message dialog on the parent fragment manager.
        holder.dataBinding.root.setOnClickListener {
            val dialog = BloodPressureMessageDialog()
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

    /** A selected record is what makes the Compose input dialog appear. */
    override fun onRecordClick(zenleNo: ZenleNo) {
        viewModel.updateSelectedRecord(zenleNo)
    }

    /**
     * Returns a listener, so navigation to the article's URL in the web view happens only on
     * click.
     */
    override fun articleClick(article: Article) = View.OnClickListener {
        val args = WebViewFragmentArgs.Builder(article.article_url).build()
        findNavController().navigateToWebView(args)
    }

    override fun searchRecipesClick(tagIds: Array<Int>) = View.OnClickListener {
        // The args builder takes an IntArray, so the boxed Array<Int> is converted first.
        val args = ArticleFragmentArgs.Builder(tagIds.toIntArray()).build()
        findNavController().navigateToArticle(args)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, with the class's simple name as the screen name.
        analytics.sendScreenView(requireActivity(), BloodPressureDetailFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBloodPressureDetailBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // true only on the first view creation, and later views reuse the same controller.
        if (!::controller.isInitialized) {
            controller = BloodPressureDetailController(
                    viewModel,
                    themeRecipesViewModel,
                    articlesViewModel,
                    this,
                    resourceUtil
            )
        }

        with(binding.recyclerView) {
            setRecycledViewPool(viewPool.getViewPool(this@BloodPressureDetailFragment))
            adapter = controller.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.composeView.apply {
            // Disposes the composition with the view's lifecycle, so a recreated view gets a fresh
            // one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val selected = viewModel.selectedRecord.collectAsState()
                // derivedStateOf makes this flag change only when the selection goes between null
                // and non-null.
                val shouldShowInputDialog by remember {
                    derivedStateOf { selected.value != null }
                }
                MaterialTheme {
                    if (shouldShowInputDialog) {
                        val record = selected.value
                        // The wheels start at the record's reading, or else at the nearest earlier one of the week.
                        val previous = remember(record) { viewModel.latestBloodPressureBeforeTarget(record) }
                        // Dismiss and both save outcomes clear the selection, which closes the
                        // dialog. On success the setup jobs are disposed before refresh runs.
                        // Complete is enabled only when the selected record already has a
                        // bloodPressure value.
                        InputBloodPressureDialog(
                                onDismiss = { viewModel.updateSelectedRecord(null) },
                                onComplete = { high: Int, low: Int ->
                                    viewModel.saveBloodPressure(
                                            record,
                                            high,
                                            low,
                                            onComplete = {
                                                viewModel.disposeSetupJobs()
                                                viewModel.refresh()
                                                viewModel.updateSelectedRecord(null)
                                            },
                                            onError = {
                                                SnackbarHelper.show(view, getString(AppStrings.k_error_plean_try_again_later))
                                                viewModel.updateSelectedRecord(null)
                                            }
                                    )
                                },
                                systolic = previous?.high,
                                diastolic = previous?.low,
                                completeEnabled = record?.bloodPressure != null
                        )
                    }
                }
            }
        }

        // The observers are attached before setupData starts loading.
        observeData()
        viewModel.setupData()
    }

    override fun onDestroyView() {
        // Runs before super, so setup jobs from this view stop here. The next onViewCreated calls
        // setupData again.
        viewModel.disposeSetupJobs()
        super.onDestroyView()
    }
}
