/*
 * Runs a search filter screen that shows three chip groups (physical, allergen, nutrition), two
 * horizontal snapping card carousels and a negative-keyword text field, all fed by a
 * fragment-scoped view model. onViewCreated binds the layout, starts every view-model observer,
 * wires the carousels and maps each button to a view-model reset. Chip groups are filled once,
 * while the carousel LiveData keep replacing card data. When the selected count reaches one and
 * hasSelection is false, a confirmation dialog opens, and its callbacks set hasSelection. After a
 * nutrition refresh, the outer scroll offset is saved and put back on the next scroll event, which
 * is only heard between onResume and onStop.
 */
package com.lorderel.android.syreren.ui.main.search

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.formatting.showSearchDetailChips
import com.lorderel.android.syreren.database.entity.SearchDetail
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.FragmentSearchFilterPhysicalBinding
import syreren.ui.GridSpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.di.ResourceIds
import res.AppStrings
import res.DimenIds
import reactivecircus.flowbinding.android.widget.textChanges
import app.datetime.ResourceHelper

/**
 * Hilt injects the two fields below when the fragment attaches, so they can be used from
 * onViewCreated onward.
 */
@AndroidEntryPoint
class SearchFilterPhysicalFragment : Hilt_SearchFilterPhysicalFragment(ResourceIds.FRAGMENT_SEARCH_FILTER_PHYSICAL),
        AskToAcceptImmunityDialog.Listener {
    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper
    @Inject
    lateinit var resourceUtil: ResourceHelper

    private val viewModel: SearchFilterPhysicalViewModel by viewModels()
    private lateinit var binding: FragmentSearchFilterPhysicalBinding
    /**
     * Outer scroll offset captured just before nutrition cards are replaced; it is only used while
     * pendingScrollRestore is true.
     */
    private var savedScrollY: Int = 0
    /**
     * One-shot flag that arms restoreScrollPosition; it is set only when a non-empty nutrition
     * list arrives.
     */
    private var pendingScrollRestore = false
    private lateinit var nutritionCardController: SearchSymptomConditionController
    private lateinit var physicalCardController: SearchSymptomConditionController

    override fun onResume() {
        super.onResume()
        // The focus request is posted on the view, and view? makes it a no-op if the view is
        // already gone when it runs.
        view?.postDelayed({ requestViewFocus() }, 100)
        analytics.sendScreenView(requireActivity(), javaClass.simpleName)
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onStop() {
        super.onStop()
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before observeViewModel, because the observers write into
        // its views.
        binding = FragmentSearchFilterPhysicalBinding.bind(view)
        observeViewModel()

        // Both controllers must exist before the setup calls, which read their adapters.
        physicalCardController = SearchSymptomConditionController()
        nutritionCardController = SearchSymptomConditionController()
        setupPhysicalRecycler()
        setupNutritionRecycler()

        binding.icon.setOnClickListener { onInfoClick(it) }
        binding.button.setOnClickListener { onPhysicalFilterClick(it) }
        binding.thirdButton.setOnClickListener { onAllergenFilterClick(it) }
        binding.secondButton.setOnClickListener { onNutritionFilterClick(it) }
        binding.secondIcon.setOnClickListener { clearSearchText(it) }

        binding.viewModel = viewModel
        // Lets data-binding expressions that read LiveData from the view model update with the
        // view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupNutritionRecycler() {
        binding.listView.run {
            adapter = nutritionCardController.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // LinearSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
            // OnFlingListener, so any existing one is cleared first.
            onFlingListener = null
            LinearSnapHelper().attachToRecyclerView(this)
            // The check stops a second spacing decoration from being stacked if this setup runs
            // again on the same RecyclerView.
            if (itemDecorationCount < 1) {
                val spacingC = resourceUtil.getDimensionPixelSize(DimenIds.cardHorizontalSpacing)
                addItemDecoration(GridSpacingItemDecoration.create(0, spacingC, 0, spacingC, 1))
            }
        }
    }

    private fun setupPhysicalRecycler() {
        binding.secondList.run {
            adapter = physicalCardController.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            onFlingListener = null
            // Same snapping and single-decoration rules as the nutrition carousel, applied to the
            // physical list.
            LinearSnapHelper().attachToRecyclerView(this)
            if (itemDecorationCount < 1) {
                val spacingC = resourceUtil.getDimensionPixelSize(DimenIds.cardHorizontalSpacing)
                addItemDecoration(GridSpacingItemDecoration.create(0, spacingC, 0, spacingC, 1))
            }
        }
    }


    private fun observeViewModel(): Unit = viewModel.run {

        // Chips are rendered from the first emitted value only.
        viewLifecycleOwner.lifecycleScope.launch {
            // Returning true from the predicate ends collection at the first element, so a null
            // first value leaves this chip group empty for the life of the view.
            physicalDetailsFlow.first { list ->
                list?.let {
                    binding.physicalChipGroup.showSearchDetailChips(it, viewLifecycleOwner)
                }
                true
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            allergenDetailsFlow.first { list ->
                list?.let {
                    binding.allergenChipGroup.showSearchDetailChips(it, viewLifecycleOwner)
                }
                true
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            nutritionDetailsFlow.first { list ->
                list?.let {
                    binding.chipGroup.showSearchDetailChips(it, viewLifecycleOwner)
                }
                true
            }
        }

        // The dialog opens only when the count is exactly 1 and hasSelection holds false; a null
        // hasSelection means no prompt. For example, counts 0 → 1 with hasSelection false show the
        // dialog, but 1 → 2 does not.
        selectedCountFlow
                .onEach {
                    if (it == 1 && viewModel.hasSelection.value == false)
                        AskToAcceptImmunityDialog(this@SearchFilterPhysicalFragment).show(parentFragmentManager, AskToAcceptImmunityDialog.TAG)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

        physicalSelectedLiveData.observe(viewLifecycleOwner, Observer {
            applyPhysicalData(it)
        }
        )

        nutritionSelectedLiveData.observe(viewLifecycleOwner, Observer {
            applyNutritionData(it)
        }
        )

        // Every edit in the field is pushed to the view model as a plain string.
        binding.negativeKeywordsEditText.textChanges()
                .onEach { updateNegativeKeyword(it.toString()) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

        // Writes the stored query back into the field only when it differs and the field is
        // unfocused. The equality check keeps the textChanges echo from looping, and the focus
        // check avoids overwriting text while the user types.
        negativeKeywordFlow
                .onEach {
                    it?.query?.let { text ->
                        if (binding.negativeKeywordsEditText.text.toString() != text && !binding.negativeKeywordsEditText.isFocused) binding.negativeKeywordsEditText.setText(text)
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showImmunityDialog() {
        ImmunityDialog().show(parentFragmentManager, ImmunityDialog.TAG)
    }

    private fun applyPhysicalData(data: List<SearchDetail>) {
        physicalCardController.setData(data)
        // Scrolling is attempted only for a non-empty list, using the index kept in the view
        // model.
        data.takeIf { it.isNotEmpty() }?.let { scrollPhysicalTo(viewModel.physicalSelectedIndex) }
    }

    private fun applyNutritionData(data: List<SearchDetail>) {
        // The offset is saved on every call, even for an empty list, but restoring is only armed
        // in the non-empty branch.
        savedScrollY = binding.scrollView.scrollY
        nutritionCardController.setData(data)
        data.takeIf { it.isNotEmpty() }?.let {
            scrollNutritionTo(viewModel.nutritionSelectedIndex)
            pendingScrollRestore = true
        }
    }

    private fun scrollNutritionTo(position: Int) {
        binding.listView.adapter?.let { adapter ->
            if (position == adapter.itemCount) {
                binding.listView.scrollToPosition(position)
            }
        }
    }

    private fun scrollPhysicalTo(position: Int) {
        binding.secondList.adapter?.let { adapter ->
            if (position == adapter.itemCount) {
                binding.secondList.scrollToPosition(position)
            }
        }
    }

    private fun requestViewFocus() {
        view?.requestFocus()
    }

    private fun onInfoClick(view: View) {
        showImmunityDialog()
    }

    private fun clearSearchText(view: View) {
        binding.negativeKeywordsEditText.setText("")
    }

    private fun onPhysicalFilterClick(view: View) {
        viewModel.resetSelectedByType(SearchDetailType.PHYSICAL)
    }


    private fun onAllergenFilterClick(view: View) {
        viewModel.resetSelectedByType(SearchDetailType.ALLERGEN)
        // Clearing the field also sends an empty keyword to the view model through the textChanges
        // observer.
        binding.negativeKeywordsEditText.setText("")
    }

    private fun onNutritionFilterClick(view: View) {
        viewModel.resetSelectedByType(SearchDetailType.NUTRITION)
    }

    /**
     * Held in a field so that the same listener instance can be removed in onStop.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { restoreScrollPosition() }

    // Puts the scroll view back to the offset saved before the nutrition list was refreshed.
    private fun restoreScrollPosition() {
        // Clearing the flag makes the restore happen once; otherwise every later user scroll would
        // snap back to the saved offset.
        if (pendingScrollRestore) {
            binding.scrollView.scrollTo(0, savedScrollY)
            pendingScrollRestore = false
        }
    }

    override fun onDismissed() {
        // Declining clears the allergen selection and marks hasSelection false, so the next time
        // the count becomes 1 the dialog can open again.
        viewModel.hasSelection.postValue(false)
        viewModel.resetSelectedByType(SearchDetailType.ALLERGEN)
        SnackbarHelper.showResourceSnackbar(requireView(), AppStrings.immunityNotAcceptedMessage)
    }

    override fun onConfirmed() {
        // With hasSelection true, later counts of 1 no longer open the confirmation dialog.
        viewModel.hasSelection.postValue(true)
    }


    companion object {
        /**
         * Builds the fragment with no arguments bundle; all its data comes from the view model.
         */
        fun newInstance(): SearchFilterPhysicalFragment {
            return SearchFilterPhysicalFragment()
        }
    }
}
