/*
 * Shows a body weight detail screen made of an Epoxy list, a period-switching graph and a Compose
 * dialog for entering a weight. onViewCreated binds the layout, creates the controller once,
 * attaches it to the RecyclerView, hosts the dialog, starts observing, and finally pushes a
 * starting period and date range into WeightDetailViewModel. Records, theme recipes, articles and
 * the average flag from three view models are merged into one WeightRecordControllerData and
 * passed to controller.setData. Clicks from the list come back through the Listener overrides,
 * which navigate, show dialogs, or set the latest record that opens the input dialog.
 */
package com.lorderel.android.syreren.ui.main.relief.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import app.di.LayoutIds
import app.di.ViewIds
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.lorderel.android.data.enums.UnitOfPeriod
import com.lorderel.android.data.model.Article
import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.relief.ReliefArticlesViewModel
import com.lorderel.android.syreren.ui.main.relief.article.ArticleFragmentArgs
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import com.lorderel.android.util.periodview.PeriodView
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.databinding2.WeightDetailBindingBase as FragmentWeightDetailBinding
import app.databinding2.PeriodViewBinding as ItemWeightGraphBinding
import app.databinding2.WeightDetailBinding as WeightMonthViewBinding
import app.databinding2.WeightViewBinding
import app.databinding2.ViewWeightYearBinding as WeightYearViewBinding
import res.AppStrings
import app.links.navigateToWebView
import app.formatting.combineFour
import app.formatting.navigateToArticle
import app.zenleno.ui.InputBodyWeightDialog
import com.soywiz.klock.days
import com.soywiz.klock.months
import app.datetime.ResourceHelper
import app.datetime.toRangeDate

@AndroidEntryPoint
class WeightDetailFragment : Hilt_WeightDetailFragment(LayoutIds.fragment_weight_detail),
        WeightRecordController.Listener {

    @Inject
    lateinit var viewModelFactory: ReliefArticlesViewModel.Factory

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    private val viewModel by viewModels<WeightDetailViewModel>()

    private val themeRecipesViewModel by viewModels<WeightDetailThemeRecipesViewModel>()

    /**
     * Built through the injected factory, so it must not be read before Hilt has injected
     * viewModelFactory; provideFactory also receives a fixed array of ids.
     */
    private val articlesViewModel: ReliefArticlesViewModel by viewModels {
        ReliefArticlesViewModel.provideFactory(
                viewModelFactory,
                arrayOf(41)
        )
    }

    private lateinit var binding: FragmentWeightDetailBinding

    /**
     * Kept on the fragment instance rather than the view, so it survives view recreation; see the
     * isInitialized check in onViewCreated.
     */
    private lateinit var controller: WeightRecordController

    private fun observeData() {
        // The four sources are mapped into one data object. distinctUntilChanged drops an emission
        // equal to the previous one, so the controller only rebuilds when the data really differs,
        // which depends on equals of WeightRecordControllerData. Observing with viewLifecycleOwner
        // stops delivery once the view is destroyed.
        combineFour(
                viewModel.zenleNoList,
                themeRecipesViewModel.recipes,
                articlesViewModel.articles,
                viewModel.isShowAverage
        ) { records, themeRecipes, articles, showAverage ->
            WeightRecordControllerData.create(
                    records,
                    themeRecipes,
                    articles,
                    showAverage,
                    resourceUtil
            )
        }.distinctUntilChanged().observe(viewLifecycleOwner) {
            controller.setData(it)
        }

        viewModel.configList.observe(viewLifecycleOwner, ::onRecordsChanged)
    }

    private fun onRecordsChanged(list: List<*>?) {
    }

    /**
     * Brings a graph's PeriodView in line with the view model: end date, selected tab, the three
     * page views and the navigation listener. Tab mapping is MONTH to 1, YEAR to 2, and anything
     * else, including null, to 0.
     */
    private fun initDataSet(periodView: PeriodView) {
        periodView.setTo(viewModel.periodRange.value.third)
        val tabPos = when (viewModel.periodLiveData.value) {
            UnitOfPeriod.MONTH -> 1
            UnitOfPeriod.YEAR -> 2
            else -> 0
        }
        periodView.setTabPosition(tabPos)
        // Inflated against the fragment root only for layout params and not attached. The cast
        // needs the fragment root to be a ViewGroup, otherwise it throws ClassCastException.
        val wcb = WeightViewBinding.inflate(LayoutInflater.from(context), view as ViewGroup, false)
        val gcb = WeightMonthViewBinding.inflate(LayoutInflater.from(context), view as ViewGroup, false)
        val mcb = WeightYearViewBinding.inflate(LayoutInflater.from(context), view as ViewGroup, false)
        // Each page binding gets the view model and the view lifecycle owner so its LiveData
        // expressions refresh.
        wcb.viewModel = viewModel
        wcb.lifecycleOwner = viewLifecycleOwner
        gcb.viewModel = viewModel
        gcb.lifecycleOwner = viewLifecycleOwner
        mcb.viewModel = viewModel
        mcb.lifecycleOwner = viewLifecycleOwner
        // The list order is the tab order, so tab position 1 shows gcb and position 2 shows mcb.
        periodView.setItems(listOf(wcb.root, gcb.root, mcb.root))

        // setup listener
        periodView.listener = object : PeriodView.Listener {
            // Next and previous both keep the period and only forward the new from/to strings,
            // parsed by toRangeDate, to updateRange.
            override fun onNext(period: PeriodView.Period, fromTo: Pair<String, String>) {
                viewModel.updateRange(fromTo.first.toRangeDate(), fromTo.second.toRangeDate())
            }

            override fun onPrevious(period: PeriodView.Period, fromTo: Pair<String, String>) {
                viewModel.updateRange(fromTo.first.toRangeDate(), fromTo.second.toRangeDate())
            }

            // A tab change asks the PeriodView for the range of the new period and sends period
            // and range together, so they cannot be applied out of step.
            override fun onPeriodChanged(key: PeriodView.Period) {
                val fromTo = periodView.formatRange(key)
                val from = fromTo.first
                val to = fromTo.second
                viewModel.updatePeriod(
                        period = key,
                        from = from.toRangeDate(),
                        to = to.toRangeDate()
                )
            }
        }
    }

    /**
     * The getter builds a new listener on every read.
     */
    override val showAllRecordsClickListener: View.OnClickListener
        get() = View.OnClickListener {
            val directions = WeightDetailFragmentDirections.actionWeightDetail()
            val navController = findNavController()
            // Navigate only while this fragment is the current destination.
            if (navController.currentDestination?.id == ViewIds.weightDetailFragment) {
                navController.navigate(directions)
            }
        }

    override val searchRecipeClickListener: View.OnClickListener
        get() = View.OnClickListener {
            themeRecipesViewModel.openSearchResults(it)
        }

    /**
     * Opens the article's URL in the in-app web view.
     */
    override fun getArticleClickListener(article: Article) = View.OnClickListener {
        val args = WebViewFragmentArgs.Builder(article.article_url).build()
        findNavController().navigateToWebView(args)
    }

    override fun getThemeRecipeClickListener(recipeId: Int) = View.OnClickListener {
        themeRecipesViewModel.openRecipe(it, recipeId)
    }

    /**
     * Navigation args take an IntArray, so the boxed Array<Int> is converted first.
     */
    override fun getArticlesMoreClickListener(tagIds: Array<Int>) = View.OnClickListener {
        val args = ArticleFragmentArgs.Builder(tagIds.toIntArray()).build()
        findNavController().navigateToArticle(args)
    }

    override fun getAverageClickListener() = View.OnClickListener {
        val dialog = WeightAverageMessageDialog()
        dialog.show(requireFragmentManager(), dialog.tag)
    }

    /**
     * A non-null latest record makes latestRecordFlow non-null, which opens the input dialog in
     * composeView.
     */
    override fun onRecordClicked(zenleNo: ZenleNo) {
        viewModel.setLatestRecord(zenleNo)
    }

    /**
     * Only holders bound to ItemWeightGraphBinding are set up; any other holder is ignored. Each
     * call runs initDataSet again and inflates a fresh set of pages.
     */
    override fun onGraphClicked(view: DataBindingEpoxyModel.DataBindingHolder) {
        val binding = view.dataBinding
        if (binding is ItemWeightGraphBinding) {
            initDataSet(binding.periodView)
        }
    }

    override fun onGraphLongClicked(view: DataBindingEpoxyModel.DataBindingHolder) {

    }

    /**
     * Attaches the view lifecycle owner so LiveData in the average item binding updates.
     */
    override fun onAverageClicked(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onResume() {
        super.onResume()
        analytics.sendScreenView(requireActivity(), WeightDetailFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was already inflated from the layout id passed to the superclass constructor,
        // so it is only bound here.
        binding = FragmentWeightDetailBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        // After the fragment view is recreated, the existing controller is reused and only its
        // adapter is attached again.
        if (!::controller.isInitialized) {
            controller = WeightRecordController(
                    callback = this,
                    viewModel = viewModel,
                    themeRecipeViewModel = themeRecipesViewModel,
                    articlesViewModel = articlesViewModel,
                    resourceUtil = resourceUtil
            )
        }

        with(binding.epoxyRecyclerView) {
            adapter = controller.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.composeView.apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed,
            // rather than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val data = viewModel.latestRecordFlow.collectAsState()

                // derivedStateOf makes this value change only when the record switches between
                // null and non-null, not on every new record.
                val shouldShowInputDialog by remember {
                    derivedStateOf { data.value != null }
                }

                MaterialTheme {
                    if (shouldShowInputDialog) {
                        // The key is the State object, which stays the same across recompositions.
                        // The pair is therefore computed when the dialog enters composition and
                        // again each time it is shown after being hidden.
                        val latestBodyWeightPair = remember(data) {
                            viewModel.latestBodyWeightIntegerAndDecimalPair(data.value)
                        }
                        // Every exit clears the latest record and closes the dialog: dismiss, a
                        // successful save (after refreshBodyWeight) and a failed save (after a
                        // snackbar).
                        InputBodyWeightDialog(
                                onDismiss = {
                                    viewModel.setLatestRecord(null)
                                },
                                onComplete = {
                                    analytics.sendTaberingClick("tabering_input_body_weight_dialog_complete_button")
                                    viewModel.saveBodyWeight(
                                            data.value,
                                            it,
                                            onComplete = {
                                                viewModel.refreshBodyWeight()
                                                viewModel.setLatestRecord(null)
                                            },
                                            onError = {
                                                SnackbarHelper.show(
                                                        view, getString(
                                                        AppStrings.k_error_plean_try_again_later
                                                ))
                                                viewModel.setLatestRecord(null)
                                            }
                                    )
                                },
                                initialWhole = data.value?.bodyWeight?.bodyWeightIntegerPart
                                        ?: latestBodyWeightPair?.first,
                                initialTenths = data.value?.bodyWeight?.bodyWeightDecimalPart
                                        ?: latestBodyWeightPair?.second
                        )
                    }
                }
            }
        }

        // Must run after the controller exists, because its observer calls controller.setData.
        observeData()

        // Maps the stored period to a PeriodView period. MONTH and YEAR carry over; anything else,
        // including null, becomes WEEK.
        val periodValue = viewModel.periodLiveData.value
        val p = when (periodValue) {
            UnitOfPeriod.MONTH -> PeriodView.Period.MONTH
            UnitOfPeriod.YEAR -> PeriodView.Period.YEAR
            else -> PeriodView.Period.WEEK
        }
        // The end date is the third element of periodRange, and the start is counted back from it.
        // WEEK goes back 6 days, so an end on the 20th gives a start on the 14th, seven days
        // inclusive. MONTH goes back 30 days. YEAR goes back 12 months and forward one day, so an
        // end on the 10th starts on the 11th of the same month a year earlier.
        val rangeFrom = viewModel.periodRange.value.third
        val rangeDebug = when (periodValue) {
            UnitOfPeriod.MONTH -> {
                rangeFrom.minus(30.days)
            }
            UnitOfPeriod.YEAR -> {
                rangeFrom.minus(12.months).plus(1.days)
            }
            else -> {
                rangeFrom.minus(6.days)
            }
        }
        viewModel.updatePeriod(
                period = p,
                from = rangeDebug,
                to = rangeFrom
        )
    }
}
