/*
 * Runs the recipe search screen: it seeds a SearchViewModel from the navigation arguments,
 * attaches a tabbed pager, and rebuilds RecipesParams whenever any of four view-model flows emits.
 * Keyboard visibility and the keyword chips' focus callback both switch the search button through
 * the view model, turning it off while input is active. The search button and the chips' submit
 * callback both open the result screen with the current params and pop this fragment off the back
 * stack. onCreateView must run before onActivityCreated, because setupTabs and observeState use
 * the binding and adapter created there.
 */
package com.lorderel.android.syreren.ui.main.search

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import com.google.android.material.tabs.TabLayoutMediator
import com.lorderel.android.syreren.R
import com.lorderel.android.syreren.database.entity.orDefault
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.old.params.orDefault
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.common.tablayout.applyTabColors
import com.lorderel.android.syreren.ui.common.tablayout.setupTabViews
import com.lorderel.android.syreren.ui.main.result.SearchResultFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.SearchBindingBase
import app.formatting.buildRecipesParams
import app.formatting.buildSearchSummary
import app.formatting.navigateToSearchResultFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import playback.PlaybackController
import app.datetime.ResourceHelper

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), SearchKeywordChipsFragment.Listener {

  @Inject
  lateinit var helper: PlaybackController

  @Inject
  lateinit var resourceUtil: ResourceHelper

  /**
   * Built in onCreateView with the fromTabering argument and read again by the tab title mediator
   * in setupTabs.
   */
  lateinit var searchTabAdapter: SearchTabAdapter

  @Inject
  lateinit var analytics: FirebaseAnalyticsHelper

  private val viewModel: SearchViewModel by viewModels()
  private val args: SearchFragmentArgs by navArgs()

  /**
   * Holds the last params built by makeQuery, so repeated identical emissions are skipped; it
   * starts null, so the first emission is always applied.
   */
  private var recipesParams: RecipesParams? = null

  private lateinit var binding: SearchBindingBase

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = SearchBindingBase.inflate(inflater, container, false)
    searchTabAdapter =
        SearchTabAdapter(this, args.fromTabering)

    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    KeyboardVisibilityEvent.setEventListener(
        requireActivity(),
        viewLifecycleOwner,
        object : KeyboardVisibilityEventListener {
          override fun onVisibilityChanged(enabled: Boolean) {
            // A visible keyboard turns the search button off, and hiding the keyboard turns it
            // back on.
            if (enabled) disableSearch() else enableSearch()
          }
        }
    )

    // Dish types and sort are dropped from the incoming params, so the screen starts without them
    // even when the caller passed some.
    viewModel.updateSearchParams(args.recipesParams.copy(dishTypes = emptyList(), sort = null))
    // The initial focus comes from the arguments, and the summary stays null until makeQuery
    // produces its first params.
    viewModel.keywordLive.value = args.focusComponent
    viewModel.selectedItemLive.value = null

    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel

    with(binding) {
      toolbar.setNavigationOnClickListener {
        findNavController().navigateUp()
      }

      searchButton.setOnClickListener { navigateToResult(args.fromTabering) }

      linkButton.setOnClickListener { view ->
        val uri = Uri.parse(resourceUtil.getString(R.string.search_to_restaurants_edit))
        Navigation.findNavController(view).navigate(uri)
      }
    }

    setupTabs()
    observeState()
    makeQuery()
  }

  override fun onResume() {
    super.onResume()

    analytics.sendScreenView(
        requireActivity(),
        SearchFragment::class.java.simpleName
    )

    // The refresh runs 300 ms later on the view's handler, and it is skipped when the view is
    // already gone.
    view?.postDelayed({ viewModel.refreshUser() }, 300)
  }

  override fun onStop() {
    super.onStop()
  }

  private fun observeState() {
    with(viewModel) {
      queryText.observe(viewLifecycleOwner) { text ->
        val isInputNotFilled = text.isNullOrBlank()

        // Move the focus to auto-complete while typing and back once the input is cleared.
        when (keywordLive.value) {
          // Typing "to" into an empty field moves focus from DISH_OR_FOOD to AUTO_COMPLETE, while
          // whitespace-only text counts as empty and leaves the focus alone.
          FocusComponent.DISH_OR_FOOD -> {
            if (!isInputNotFilled) {
              keywordLive.value = FocusComponent.AUTO_COMPLETE
            }
          }
          FocusComponent.AUTO_COMPLETE -> {
            if (isInputNotFilled) {
              keywordLive.value = FocusComponent.DISH_OR_FOOD
            }
          }
          else -> Unit
        }
      }

      // distinctUntilChanged keeps setAllergens from running again when an equal allergen list is
      // emitted.
      allergensLive.distinctUntilChanged().observe(viewLifecycleOwner) {
        Logger.log("allergens changed: $it")
        this.setAllergens(it)
      }
    }

    binding.includedLayout.setLifecycleOwner(viewLifecycleOwner)
  }

  private fun enableSearch() {
    viewModel.setSearchButtonEnabled(true)
  }

  private fun disableSearch() {
    viewModel.setSearchButtonEnabled(false)
  }

  private fun makeQuery() {
    viewModel.apply {
      // combine waits until all four flows have emitted once, then rebuilds on any later emission.
      // recipesParamsLive.value is read at that moment as the base params, and launchIn ties
      // collection to the view lifecycle, so it stops when the view is destroyed.
      combine(
          queryFlow,
          negativeKeywordFlow,
          searchDetailIsSelectedFlow,
          cookingTimeIsSelectedFlow,
      ) { query,
          negativeKeyword,
          searchDetailIsSelected,
          cookingTimeIsSelected ->

        buildRecipesParams(
            query,
            negativeKeyword,
            searchDetailIsSelected,
            cookingTimeIsSelected.orDefault(),
            recipesParamsLive.value,
        )
      }.onEach { params ->
        if (params != recipesParams) {
          // The view model and the summary text are updated only when the built params differ from
          // the last ones seen.
          updateSearchParams(params)
          selectedItemLive.value = buildSearchSummary(params, resourceUtil)
        }
        // The params are stored even when they are unchanged, so the next comparison is against
        // the latest value.
        recipesParams = params
      }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    binding.resetButton.setOnClickListener {
      viewModel.onClickReset()
    }
  }

  private fun navigateToResult(fromTabering: Boolean) {
    // A null params value in the view model is replaced through orDefault before it is passed on.
    val resultArgs = SearchResultFragmentArgs.Builder()
        .setRecipesParams(viewModel.recipesParamsLive.value.orDefault())
        .setEarlierDestinationId(args.earlierDestinationId)
        .setConditionRecipeType(args.recipeType)
        .setFromTabering(fromTabering)
        .setFromSearch(true)
        .build()
    // popUpTo with inclusive true removes this fragment from the back stack, so Back from the
    // results skips the search screen.
    findNavController().navigateToSearchResultFragment(
        resultArgs,
        NavOptions.Builder().setPopUpTo(R.id.searchFragment, true).build()
    )
  }

  private fun setupTabs() {
    binding.viewPager.adapter = searchTabAdapter

    // The adapter is set on the pager first, because the mediator needs it when attach is called.
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
      tab.text = searchTabAdapter.getTabTitle(position)
    }.attach()

    binding.tabLayout.let {
      it.setupTabViews(viewModel)
      it.applyTabColors(
          resourceUtil.getColor(R.color.tab_selected),
          resourceUtil.getColor(R.color.tab_unselected)
      )
    }
  }

  /**
   * Called by the keyword chips fragment, and it switches the search button the same way the
   * keyboard listener does.
   */
  override fun onFocusChanged(focused: Boolean) {
    if (focused) {
      disableSearch()
    } else {
      enableSearch()
    }
  }

  override fun onSearchSubmitted() {
    navigateToResult(args.fromTabering)
  }

  /**
   * These values are held in keywordLive, and the query observer switches only between
   * DISH_OR_FOOD and AUTO_COMPLETE.
   */
  enum class FocusComponent {
    DISH_OR_FOOD,
    SYMPTOM,
    AUTO_COMPLETE,
    FILTER,
  }

  companion object
}
