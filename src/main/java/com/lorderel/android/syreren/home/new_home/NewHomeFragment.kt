/*
 * Runs the home screen: a tabbed pager, toolbar buttons that log analytics events and then
 * navigate, two Compose views for a nutritional-consultation floating button and its help dialog,
 * and two animated tooltips. Popup events collected while the view is started decide which tooltip
 * appears. Show and hide share the `animator` field, so a new tooltip is refused until the current
 * one has finished hiding. onViewCreated binds and wires everything, onResume logs screen views
 * and attaches the page listener that onPause removes, and onStop drops any animator still
 * running.
 */
package com.lorderel.android.syreren.home.new_home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.FirebaseMessaging
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.ScreenEvent
import app.formatting.setOnSingleClickListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.links.PageKey
import app.links.WebRoute
import app.links.navigateToNutritionalConsultations
import app.links.navigateToSearch
import app.links.navigateToSupportRequests
import app.links.navigateToWebView
import app.datetime.SearchEventHub
import app.binding5.LayoutIds
import ui.NewHomeFragmentBinding
import app.ui.common2.HelpDialogContentType
import app.ui.common2.NutritionalConsultationHelpDialog
import app.ui.common2.NutritionalConsultationFloatingButton

@AndroidEntryPoint
class NewHomeFragment : Hilt_NewHomeFragment(LayoutIds.fragment_new_home) {

    companion object {
        val TAG = "HomeFragment"

        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }
    }

    /**
     * Assigned in onViewCreated, so any use before that throws; onPause and onResume depend on it
     * already being bound.
     */
    private lateinit var binding: NewHomeFragmentBinding

    private val viewModel: NewHomeViewModel by viewModels()

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var notificationShareItem: SearchEventHub

    /**
     * Non-null from the moment a tooltip is shown until its hide animation ends or is cancelled,
     * or until onStop; while it is set, showTooltip does nothing.
     */
    private var animator: ObjectAnimator? = null

    private fun setupButtons() {
        binding.divider.setOnClickListener {
            analytics.sendClickSearchButton("search_icon_on_toolbar")
            val navController = findNavController()
            // The click is logged even when the fragment has no context, but navigation happens
            // only when a context is present.
            context?.let {
                navController.navigateToSearch(it)
            }
        }

        binding.secondIcon.setOnClickListener {
            findNavController().navigateToSupportRequests()
        }

        binding.firstIcon.setOnClickListener {
            analytics.sendClickBeginnersMark("usages_for_beginners_mark")

            findNavController().navigateToWebView(
                WebViewFragmentArgs.Builder(WebRoute.Introductions.toString()).build()
            )
        }

        binding.button.setOnClickListener {
            analytics.sendClickNutritionalConsultationButtonOnHome()
            findNavController().navigateToNutritionalConsultations(PageKey.HomePage)
        }

        // The composition is disposed with the view tree's lifecycle, not the fragment's, so it
        // does not outlive a destroyed view.
        binding.firstComposeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Recomposes whenever showHelpDialog emits; the floating button's visibility
                // follows that state.
                val isDisplayHelpDialog by viewModel
                    .showHelpDialog
                    .collectAsState()
                NutritionalConsultationFloatingButton(
                    onClickNutritionalConsultationFloatingButton = {
                        analytics.sendClickNutritionalConsultationFloatingButtonOnHome()
                        findNavController().navigateToNutritionalConsultations(PageKey.HomePage)
                    },
                    onClickDismissButton = {
                        with(viewModel) {
                            // Dismisses the button's help and then asks for the consultation help
                            // dialog, whose visibility secondComposeView reads from
                            // showConsultationDialog.
                            dismissHelpDialog()
                            showNutritionalConsultationHelpDialog()
                        }
                    },
                    visible = isDisplayHelpDialog
                )
            }
        }
        binding.secondComposeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val isDisplayHelpDialog by viewModel
                    .showConsultationDialog
                    .collectAsState()
                NutritionalConsultationHelpDialog(
                    onDismissRequest = { viewModel.dismissConsultationDialog() },
                    visible = isDisplayHelpDialog,
                    contentsType = HelpDialogContentType.Home
                )
            }
        }
    }

    /**
     * Added in onResume and removed in onPause, so tab selections are reported only while resumed
     * and the listener is never attached twice.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            /* no-op */
        }

        override fun onPageSelected(position: Int) {
            // Reads currentItem rather than the position argument, which holds the same index once
            // a page is selected.
            val selectedIndex = binding.viewPager.currentItem
            viewModel.onTabSelected(selectedIndex)
        }

        override fun onPageScrollStateChanged(state: Int) {
            /* no-op */
        }
    }

    /**
     * Pages are built with childFragmentManager so they live as children of this fragment, and the
     * tabs take their titles from the pager's adapter.
     */
    private fun setupPager() {
        binding.viewPager.adapter = HomePagerAdapter(childFragmentManager)

        binding.tabs.setupWithViewPager(binding.viewPager)

        // Jumps without animation only when needed; for example, initialPageIndex 2 while the
        // pager shows 0 leads to setCurrentItem(2, false).
        if (binding.viewPager.currentItem != viewModel.initialPageIndex) {
            binding.viewPager.setCurrentItem(viewModel.initialPageIndex, false)
        }
    }

    /**
     * When the show animation ends, it chains an automatic hide that starts 5 seconds later.
     */
    private fun showBeginnersMarkTooltip() {
        showTooltip(
            view = binding.bl,
            onAnimationStart = { viewModel.showIntroBeginnerMarkPopup() },
            onAnimationEnd = {
                hideBeginnersMarkTooltip(dismissAutomatically = true)
            },
        )
    }

    /**
     * Shows nothing if another tooltip animation is already tracked. With startDelay 500 and a
     * duration of 300, the tooltip is fully visible about 800 ms after the call.
     */
    private fun showTooltip(
        view: View,
        onAnimationStart: () -> Unit,
        onAnimationEnd: () -> Unit,
    ) {
        if (animator == null) {
            animator = setAnimationProperties(view, true)
            animator?.apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        onAnimationEnd()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        onAnimationStart()
                    }

                    override fun onAnimationCancel(animation: Animator) { /* no-op */ }
                    override fun onAnimationRepeat(animation: Animator) { /* no-op */ }
                })
                startDelay = 500
                start()
            }
        }
    }

    /**
     * Pausing and removing listeners keeps the end callbacks from firing after stop; nulling the
     * field lets the next show run.
     */
    private fun clearAnimation() {
        animator?.let {
            it.pause()
            it.removeAllListeners()
        }
        animator = null
    }

    /**
     * Events are collected only while the view is at least STARTED. The first element of each
     * emitted list chooses the action: Dismissed shows the beginners-mark tooltip, Closed shows
     * the shopping-list tooltip, and anything else is ignored.
     */
    private fun observeDismissEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.homePopupEventHandler.getEvents().collect {
                    when (it.firstOrNull()) {
                        is ScreenEvent.Dismissed -> {
                            showBeginnersMarkTooltip()
                        }

                        is ScreenEvent.Closed -> {
                            showShoppingListRenewalTooltip()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Show moves translationY from 100 to 0 and alpha from 0 to 1; hide runs the reverse. Both
     * take 300 ms.
     */
    private fun setAnimationProperties(view: View, isShow: Boolean): ObjectAnimator {
        val from = if (isShow) 0f else 1f
        val to = if (isShow) 1f else 0f
        return ObjectAnimator
            .ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(
                    "translationY",
                    if (isShow) 100f else 0f,
                    if (isShow) 0f else 100f
                ),
                PropertyValuesHolder.ofFloat("alpha", from, to)
            )
            .apply {
                duration = 300
            }
    }

    /**
     * Collects the hub's token while the view lifecycle is active and registers each non-null
     * value with the view model. It then asks the messaging SDK for the current token and stores
     * it in the hub, which the collector above forwards. A failed task is ignored.
     */
    private fun observePushToken() {
        notificationShareItem.tokenState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { token ->
                if (token != null) viewModel.registerPushToken(token)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            task.result?.let { notificationShareItem.setToken(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.createSearchDetail()
    }

    override fun onPause() {
        super.onPause()
        // Closes tooltips that are still visible so the view model does not keep them showing
        // across a pause.
        if (viewModel.introBeginnerPopupVisibility.value == View.VISIBLE) {
            viewModel.dismissIntroBeginnerMarkPopup()
        }
        if (viewModel.shoppingListRenewalTooltipVisibility.value == View.VISIBLE) {
            viewModel.dismissShoppingListRenewalTooltip()
        }
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, together with the currently selected tab index.
        analytics.sendScreenView(requireActivity(), NewHomeFragment::class.java.simpleName)
        analytics.sendScreenViewNewHomeFragment(binding.viewPager.currentItem)
        viewModel.sendTabDisplayEvent(binding.viewPager.currentItem)
        viewModel.observeShoppingListDraft()
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun onStop() {
        super.onStop()
        clearAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before the binding exists; this is safe because it never touches the binding.
        observePushToken()

        binding = NewHomeFragmentBinding.bind(view).apply {
            // Lets the data-bound layout observe the view model's state within the view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NewHomeFragment.viewModel
        }
        viewModel.resetSearchState()
        setupPager()
        setupButtons()
        setupTooltipClickListeners()
        observeDismissEvents()
    }

    private fun showShoppingListRenewalTooltip() {
        showTooltip(
            view = binding.shoppingListTooltip,
            onAnimationStart = { viewModel.showShoppingListRenewalTooltip() },
            onAnimationEnd = {
                hideShoppingListRenewalTooltip(dismissAutomatically = true)
            },
        )
    }

    /**
     * Returns early when no show animation is tracked. Otherwise it builds the reverse animator
     * and starts it on the main thread, immediately or after 5 seconds for an automatic hide.
     * Because the launch is dispatched, the listener added below is in place before start() runs.
     */
    private fun hideTooltip(
        view: View,
        onAnimationEnd: () -> Unit,
        onAnimationCancel: () -> Unit,
        dismissAutomatically: Boolean,
    ) {
        if (animator == null) return

        val newAnimator = setAnimationProperties(view, false)

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (dismissAutomatically) {
                val delayTime = 5000L
                delay(delayTime)
            }
            newAnimator.start()
        }

        newAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Clearing the field here, and again on cancel, is what allows the next tooltip to
                // show.
                animator = null
                onAnimationEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
                animator = null
                onAnimationCancel()
            }
        })
    }

    /**
     * Both end and cancel dismiss the tooltip in the view model, so its state is cleared whichever
     * way the animation stops.
     */
    private fun hideShoppingListRenewalTooltip(dismissAutomatically: Boolean) {
        hideTooltip(
            view = binding.shoppingListTooltip,
            onAnimationEnd = { viewModel.dismissShoppingListRenewalTooltip() },
            onAnimationCancel = { viewModel.dismissShoppingListRenewalTooltip() },
            dismissAutomatically = dismissAutomatically
        )
    }

    /**
     * Same pattern as the shopping-list tooltip: the view model is told to dismiss on end and on
     * cancel alike.
     */
    private fun hideBeginnersMarkTooltip(dismissAutomatically: Boolean) {
        hideTooltip(
            view = binding.bl,
            onAnimationEnd = { viewModel.dismissIntroBeginnerMarkPopup() },
            onAnimationCancel = { viewModel.dismissIntroBeginnerMarkPopup() },
            dismissAutomatically = dismissAutomatically
        )
    }

    /**
     * Tapping a tooltip hides it at once instead of waiting out the 5-second automatic hide.
     */
    private fun setupTooltipClickListeners() {
        binding.bl.setOnSingleClickListener {
            hideBeginnersMarkTooltip(dismissAutomatically = false)
        }

        binding.shoppingListTooltip.setOnSingleClickListener {
            hideShoppingListRenewalTooltip(dismissAutomatically = false)
        }
    }
}
