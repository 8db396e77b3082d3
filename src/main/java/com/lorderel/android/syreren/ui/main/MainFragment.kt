/*
 * Hosts the main screen: a bottom navigation bar whose tabs are child fragments that are added on
 * first use and then shown or hidden, plus Compose slots for banners, modals and footers, and
 * trial or membership dialogs driven by the view model. onCreateView sets up the binding and the
 * banner and header content. onViewCreated registers Back handling, starts the notification link
 * collectors and observers, and runs a first tab pass with the menu disabled. Each onResume shows
 * the loading bar and asks the view model for the current user. When me emits, onMeLoaded either
 * enables the menu and opens the pending tab, or routes an unregistered user to login,
 * pre-registration or the launch screen. Tab changes go through the bar's listeners into
 * showFragment, which reports the tab to analytics and the view model, and into
 * postNavigationEvent, which broadcasts it on EventBus.
 */
package com.lorderel.android.syreren.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.billing2.navigateToPlanSelectFragment
import app.flow.CoachMarkCoordinates
import com.lorderel.android.data.event.ChangeBottomNavigationEvent
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.billing.item.FromPageStackToMembershipPlan
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialCampaignEndSoonDialog
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialEndSoonDialog
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialOfferMembershipDialog
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialOfferMembershipViewModel
import com.lorderel.android.syreren.billing.ui.trial.FreeTrialStartDialog
import com.lorderel.android.syreren.home.new_home.NewHomeFragment
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.sharedpreference.NotificationSharedPreference
import com.lorderel.android.syreren.ui.main.menu.BrateRenFragment
import com.lorderel.android.syreren.ui.main.mylibrary.MyLibraryFragment
import com.lorderel.android.syreren.ui.main.profile.ProfileFragment
import com.lorderel.android.syreren.ui.main.record.RecordFragment
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import com.lorderel.android.util.ui.SnackbarHelper
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import app.datetime.ResourceHelper
import app.datetime.SearchEventHub
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.MainBinding
import app.databinding2.AbstractMainBinding
import app.formatting.ShiftModeDisabler
import app.links.navigateToPreRegistration
import app.formatting.ValueHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import app.links.navigateToIntroductoryPlanSelect
import app.links.navigateToLaunchScreen
import app.links.navigateToLoginMenu
import app.links.navigateToRecipeDetail
import app.links.navigateToWebView
import res.ViewIds as NavigationIds
import res.AppStrings as NavigationStrings
import org.greenrobot.eventbus.EventBus
import registration.storage.RegistrationPrefs
import res.ViewIds
import res.ColorIds
import kotlin.math.abs

/**
 * Implements the trial and offer dialog callbacks so that those dialogs, which are constructed
 * with this fragment, can call onAccept, onOfferAccepted and onOfferDismissed back here.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(),
    FreeTrialEndSoonDialog.TrialEndCallback,
    FreeTrialOfferMembershipDialog.Callback,
    FreeTrialCampaignEndSoonDialog.TrialEndCallback {

    /**
     * Assigned in onCreateView, before any listener or observer that reads it is registered.
     */
    private lateinit var binding: MainBinding

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var registrationSpf: RegistrationPrefs

    @Inject
    lateinit var notificationSpf: NotificationSharedPreference

    /**
     * Source of the query and history flows collected in sendIntent; this fragment writes null
     * back to each one once an event has been handled.
     */
    @Inject
    lateinit var notificationItem: SearchEventHub

    /**
     * Added to the dispatcher with the view lifecycle owner in onViewCreated, so it intercepts
     * Back only while this fragment's view exists; it is enabled from construction.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // On the root screen Back closes the activity; otherwise it pops the screen shown
            // inside the current tab.
            if (childFragmentManager.backStackEntryCount == 0) {
                activity?.finish()
            } else {
                childFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Maps the selected bar item to a class name for analytics. Only the home, library and record
     * tabs have one, so with profile or the BrateRen tab selected, onResume logs only this
     * fragment's own name.
     */
    private fun getCurrentScreenName(): String? {
        return when (binding.bottomNavigationView.selectedItemId) {
            ViewIds.homeTab -> NewHomeFragment::class.java.simpleName
            ViewIds.myLibraryTab -> MyLibraryFragment::class.java.simpleName
            ViewIds.recordTab -> RecordFragment::class.java.simpleName
            else -> null
        }
    }

    /**
     * Reached only for unregistered users. A forced logout goes to the login menu; if the context
     * is already gone, that branch is skipped and the registration check below runs instead.
     */
    private fun navigateIfForceLogout() {
        Logger.debug("navigateIfForceLogout: isForceLogout ${viewModel.isForceLogout()}")
        val context = context
        if (viewModel.isForceLogout() && context != null) {
            findNavController().navigateToLoginMenu(context)
        } else {
            navigateAfterLoginCheck()
        }
    }

    private fun navigateAfterLoginCheck() {
        if (!viewModel.isRegisteredUser()) {
            findNavController().navigateToPreRegistration()
        } else {
            // Popping up to and including mainFragment takes this screen off the back stack, so
            // Back from the launch screen cannot return here.
            val options = navOptions {
                popUpTo(NavigationIds.mainFragment) { inclusive = true }
            }
            findNavController().navigateToLaunchScreen(options)
        }
    }

    /**
     * Only the PRE_INTRODUCTORY state acts. After navigating to the introductory plan select, it
     * removes every observer of me on the view lifecycle, so onMeLoaded stops running for later
     * emissions while the call that got here still finishes.
     */
    private fun handleMembershipStatus(me: Me) {
        val status = com.lorderel.android.syreren.billing.item.MembershipStatus.fromName(
            me.membershipStatus?.state,
        )

        if (status == com.lorderel.android.syreren.billing.item.MembershipStatus.PRE_INTRODUCTORY) {
            findNavController().navigateToIntroductoryPlanSelect()
            viewModel.me.removeObservers(viewLifecycleOwner)
        }
    }

    // Menu item id -> (fragment tag, fragment) for the bottom navigation tabs
    private val bottomNavigationViewFragments: Map<Int, Pair<String, Fragment>> by lazy {
        // Built once per MainFragment instance, so each tab keeps the same fragment object across
        // selections; showFragment adds it the first time it is needed.
        mapOf(
            ViewIds.homeTab to (NewHomeFragment.TAG to NewHomeFragment()),
            ViewIds.myLibraryTab to (MyLibraryFragment.TAG to MyLibraryFragment()),
            ViewIds.recordTab to ("RecordFragment" to RecordFragment()),
            ViewIds.profileTab to ("ProfileFragment" to ProfileFragment()),
            ViewIds.brateRenTab to (BrateRenFragment.TAG to BrateRenFragment()),
        )
    }
    /**
     * Tags in the map's order; showFragment hides only child fragments whose tag is in this list
     * and leaves any other child in place.
     */
    private val bottomNavigationFragmentTags: List<String> by lazy {
        bottomNavigationViewFragments
            .map { it.value.first }
    }
    /**
     * Holds the opening tab tag from the arguments, using an empty Bundle when there are none.
     * onViewCreated reads it without consuming it; onMeLoaded takes it on the first registered
     * emission.
     */
    private val openTabHolder by lazy {
        ValueHolder(MainFragmentArgs.fromBundle(arguments ?: Bundle()).openTabTAG)
    }
    internal val viewModel: MainViewModel by viewModels()

    /**
     * Parsed from the same arguments as openTabHolder but never consumed, so
     * showOfferMembershipDialog sees the original opening tab on every emission.
     */
    private val getArgs by navArgs<MainFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this@MainFragment.binding = MainBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            // Using the view lifecycle owner makes the binding's LiveData observation end when the
            // view is destroyed, which can happen while the fragment itself lives on.
            this.lifecycleOwner = this@MainFragment.viewLifecycleOwner
            this.setViewModel(this@MainFragment.viewModel)
        }

        // Banner and header Compose content is installed before the view is returned; footer and
        // overlay content is set later through the internal setup methods.
        setUpMainNavigationView()
        setUpAppModalPresentation()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Shown on every resume and hidden only in onMeLoaded, so it stays visible until
        // onMeLoaded next runs.
        binding.loadingBar.visibility = View.VISIBLE

        viewModel.fetchCurrentUser()
        analytics.sendScreenView(requireActivity(), MainFragment::class.java.simpleName)
        // Logs the visible tab as a second screen view; for example, with the record tab selected
        // both MainFragment and RecordFragment are sent.
        val currentTag = getCurrentScreenName()
        if (currentTag != null) {
            analytics.sendScreenView(requireActivity(), currentTag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )

        // Starts the notification link collectors, tied to the view lifecycle, before the
        // observers below are set up.
        sendIntent()

        val message = getArgs.message
        // A null or empty message shows no snackbar.
        if (message?.isNotEmpty() == true) {
            SnackbarHelper.showSnackbar(view, message)
        }

        viewModel.onAppAnnouncementRequested()
        viewModel.me.observe(viewLifecycleOwner) {
            onMeLoaded(it)
        }

        // The menu starts hidden and disabled for the first tab pass below; onMeLoaded enables it
        // only for a registered user.
        setMenuEnabled(false)

        // The argument tag takes priority; without one, the view model's default tag is used.
        val tag = openTabHolder.value as String?
        initTabs(tag ?: viewModel.defaultTag)

        observeViewModelData()
    }

    private fun observeViewModelData() {
        viewModel.trialEndSoon.observe(viewLifecycleOwner) {
            showTrialEndSoonDialog(it)
        }

        viewModel.eventTrialStart.observe(viewLifecycleOwner) {
            showTrialStartDialog(it)
        }

        viewModel.offerMembershipStatus.observe(viewLifecycleOwner) {
            showOfferMembershipDialog(it)
        }

        viewModel.endSoonEarlyCampaign.observe(viewLifecycleOwner) {
            showCampaignEndSoonDialog(it)
        }

        // An observer with an empty body still keeps this LiveData active while the view lifecycle
        // is started.
        viewModel.userId.observe(viewLifecycleOwner) { }

        // repeatOnLifecycle cancels the block when the view drops below STARTED and restarts it on
        // the next start; coach marks and notifications run in separate coroutines so neither
        // waits on the other.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeCoachMarks()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeNotifications()
            }
        }
    }

    private fun showOfferMembershipDialog(showDialog: Boolean) {
        // Runs only when the navigation argument asked for the library tab; any other opening tab,
        // or none, never shows the offer dialog.
        if (getArgs.openTabTAG != MyLibraryFragment.TAG) return
        if (showDialog) {
            // The state flag is raised before the dialog is shown; onOfferDismissed sets it back
            // to false.
            viewModel.offerMembershipState.value = true
            FreeTrialOfferMembershipDialog(
                this,
                FreeTrialOfferMembershipViewModel.FeatureType.MYMEMU,
            ).show(
                parentFragmentManager,
                FreeTrialOfferMembershipDialog.TAG,
            )
        }
    }

    private fun showCampaignEndSoonDialog(showDialog: Boolean) {
        // If me has not loaded yet, this emission shows nothing, because the dialog is built from
        // the loaded user.
        val me = viewModel.me.value ?: return
        if (showDialog) {
            viewModel.trialEndSoonFlag.value = true
            FreeTrialCampaignEndSoonDialog(
                me,
                this,
            ).show(
                parentFragmentManager,
                FreeTrialCampaignEndSoonDialog.TAG,
            )
        }
    }

    private fun showTrialEndSoonDialog(showDialog: Boolean) {
        val me = viewModel.me.value ?: return
        if (showDialog) {
            // This dialog and the campaign end-soon dialog both raise the same trialEndSoonFlag.
            viewModel.trialEndSoonFlag.value = true
            FreeTrialEndSoonDialog(
                me,
                this,
            ).show(
                parentFragmentManager,
                FreeTrialEndSoonDialog.tag,
            )
        }
    }

    private fun showTrialStartDialog(showDialog: Boolean) {
        if (showDialog) {
            // trialStartFlag is raised before showing; dismissal is reported through
            // ObserveDismissListener rather than through a callback interface on this fragment.
            viewModel.trialStartFlag.value = true
            FreeTrialStartDialog.Builder(this)
                .setDismissListener(ObserveDismissListener(this)).build().show(
                    parentFragmentManager,
                    FreeTrialStartDialog.getTag(),
                )
        }
    }

    private fun onMeLoaded(me: Me?) {
        // A null user counts as unregistered and goes to handleUnregistered.
        if (me?.isRegistered() == true) {
            // Registration preferences are cleared and the notification preference is marked as
            // registered on every registered emission, not only the first.
            registrationSpf.clearAll(requireContext())
            notificationSpf.setNonRegisterd(requireContext(), false)

            // Check membership status and navigate to intro plan if needed
            handleMembershipStatus(me)

            setMenuEnabled(true)
            // The same opening tag is applied again here, once the menu is enabled for a registered
            // user (the tab picked while it was disabled did not open), and used up: later
            // emissions keep the shown tab.
            (openTabHolder.takeValue() as String?).let {
                // On later emissions takeValue yields null, so these calls only fall back to home
                // and index 0 when no child fragment exists yet.
                updateBottomNavigation(it)
                updateScreenTag(it)
            }
            viewModel.onMeUpdated(me)
            viewModel.updateShouldShowNyuuganRenewalDialog(me)

            me.user.accountSetting?.registrationChannelMethod?.let {
                viewModel.onRegistrationChannelSelected(it)
            }
        } else {
            handleUnregistered()
        }
        // Runs on both branches and ends the loading state started in onResume.
        binding.loadingBar.visibility = View.GONE
    }

    private fun sendIntent() {
        notificationItem.queryEvents.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED,
        )
            .onEach { id ->
                if (id != null) {
                    // Runs only while the view is at least STARTED; null is emitted back after
                    // navigating so the same id is not handled again.
                    findNavController().navigateToRecipeDetail(requireContext(), id.toInt())
                    notificationItem.emitQuery(null)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        notificationItem.historyEvents.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED,
        )
            .onEach { link ->
                if (link != null) {
                    // Any link beginning with http, including https, opens in the web view; the
                    // plan select string is compared exactly; everything else is treated as a deep
                    // link.
                    if (link.startsWith("http")) {
                        findNavController().navigateToWebView(
                            WebViewFragmentArgs.Builder(link).build(),
                        )
                    } else if (link == resourceUtil.getString(NavigationStrings.planSelectLink)) {
                        findNavController().navigateToPlanSelectFragment(
                            FromPageStackToMembershipPlan.Push,
                        )
                    } else {
                        // navigate(Uri) throws IllegalArgumentException when no destination in the
                        // graph matches the link; the exception is logged and the link is still
                        // cleared below.
                        val uri = Uri.parse(link)
                        try {
                            findNavController().navigate(uri)
                        } catch (e: IllegalArgumentException) {
                            Logger.error(e)
                        }
                    }
                    // Cleared once the link has been handled, so it is not opened again.
                    notificationItem.emitHistory(null)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setMenuEnabled(enabled: Boolean) {
        val bottomNavigationView = this.binding.bottomNavigationView
        val menu = bottomNavigationView.menu

        // Each item is both disabled and hidden, so a disabled bar shows no items at all rather
        // than greyed ones.
        for (i in 0..<menu.size()) {
            val menuItem = menu.getItem(i)
            menuItem.isEnabled = enabled
            menuItem.isVisible = enabled
        }
    }

    private fun setUpAppModalPresentation() {
        binding.headerCompose.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which
            // follows the fragment view rather than the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                MaterialTheme {
                    AppModalContent(this@MainFragment)
                }
            }
        }
    }

    /**
     * This method and setUpSuspendedNotificationDialog both fill footerCompose; setContent
     * replaces the earlier content, so whichever runs last decides what the footer shows.
     */
    internal fun setUpFreemiumLimitNotification() {
        binding.footerCompose.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                MaterialTheme {
                    FreemiumLimitNotificationContent(this@MainFragment)
                }
            }
        }
    }

    private fun setUpMainNavigationView() {
        binding.bannerCompose.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                MaterialTheme {
                    MainNavigationContent(this@MainFragment)
                }
            }
        }
    }

    internal fun setUpSuspendedNotificationDialog() {
        binding.footerCompose.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                MaterialTheme {
                    SetUpSuspendedNotificationDialogContent(this@MainFragment)()
                }
            }
        }
    }

    private fun setUpNavigationListeners() {
        binding.bottomNavigationView.apply {
            setOnNavigationItemReselectedListener { menuItem: MenuItem ->
                onNavigationReselected(
                    menuItem,
                )
            }
            setOnNavigationItemSelectedListener { menuItem: MenuItem ->
                onNavigationSelected(
                    menuItem,
                )
            }
        }
    }

    /**
     * Reselection opens the tab only when the fragment container has no child views, which is the
     * state before any tab fragment has been added; reselecting a tab that is already on screen
     * does nothing.
     */
    private fun onNavigationReselected(menuItem: MenuItem) {
        val container: ViewGroup? = view?.findViewById(ViewIds.fragmentContainer)
        if (container != null) {
            if (container.childCount == 0) {
                // A disabled item maps to null, so showFragment then hides every tab without
                // showing one.
                val menuId = if (menuItem.isEnabled) menuItem.itemId else null
                showFragment(menuId)
                postNavigationEvent(menuId)
            }
        }
    }

    private fun onNavigationSelected(menuItem: MenuItem): Boolean {
        val menuId = if (menuItem.isEnabled) menuItem.itemId else null
        showFragment(menuId)
        postNavigationEvent(menuId)
        // Returning true keeps the item marked as selected even when it was disabled and nothing
        // was shown.
        return true
    }

    private fun initTabs(openFragment: String?) {
        // Listeners are attached before the first selection so that the selection made by
        // updateBottomNavigation has handlers in place.
        initBottomNavigationHelper()
        setUpNavigationListeners()
        updateBottomNavigation(openFragment)
        updateScreenTag(openFragment)
    }

    internal fun setupNyuuganRenewalDialog() {
        // Calling this again replaces the overlay content rather than adding a second dialog.
        binding.overlayCompose.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                MaterialTheme {
                    SetupNyuuganRenewalDialogContent(this@MainFragment)()
                }
            }
        }
    }

    internal fun startSpotLight(list: List<CoachMarkCoordinates>) {
        // Index of the target currently shown; each target's onStarted sets it, and the touch
        // listener reads it to choose between next and finish.
        var currentTarget = 0
        // A separate overlay binding that shadows the fragment's binding field; its root is the
        // overlay for every target and the surface whose touches advance the spotlight.
        val binding = AbstractMainBinding.inflate(
            LayoutInflater.from(context),
            null,
            false,
        ).apply {
            setViewModel(this@MainFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        val targets = mutableListOf<Target>()

        // Anchors use absolute offsets, and each shape is 5% larger than its target with corner
        // radius 25; for example, a target 40 high and 100 wide gets a 42 by 105 shape.
        list.forEach { coordinates ->
            val spotTarget = Target.Builder()
                .setAnchor(
                    abs(
                        coordinates.centerOffset.x,
                    ),
                    abs(
                        coordinates.centerOffset.y,
                    ),
                )
                .setShape(
                    RoundedRectangle(
                        coordinates.size.height * 1.05f,
                        coordinates.size.width * 1.05f,
                        25f,
                    ),
                )
                .setOverlay(binding.root)
                .setOnTargetListener(
                    object : OnTargetListener {
                        override fun onStarted() {
                            currentTarget = list.indexOf(coordinates)
                        }

                        override fun onEnded() {}
                    },
                )
                .build()
            targets.add(spotTarget)
        }
        // An empty list returns before the spotlight is built, so startCoachMark is never called
        // for it.
        if (targets.isEmpty()) return
        try {
            val spotlight = Spotlight.Builder(requireActivity())
                .setTargets(targets)
                .setBackgroundColorRes(
                    ColorIds.spotlightBackground,
                )
                .setDuration(500L)
                .setAnimation(DecelerateInterpolator(2f))
                .setOnSpotlightListener(
                    object : OnSpotlightListener {
                        override fun onStarted() {
                            viewModel.startCoachMark()
                        }

                        override fun onEnded() {
                            viewModel.clearCoachMark()
                        }
                    },
                )
                .build()
            with(binding.root) {
                // With three targets, touches while index 0 or 1 is shown call next, and a touch
                // while index 2 is shown calls finish.
                setOnTouchListener { _, _ ->
                    if (currentTarget < targets.size - 1) {
                        spotlight.next()
                    } else {
                        spotlight.finish()
                    }
                    true
                }
            }
            spotlight.start()
        } catch (e: IllegalAccessException) {
            Logger.error(e)
        }
    }

    private fun showFragment(menuId: Int?): Boolean {
        val fragmentManager = childFragmentManager
        // Pops one entry pushed inside the current tab first; tab switches are committed without
        // addToBackStack, so they add no entries of their own.
        fragmentManager.popBackStackImmediate()

        val transaction = fragmentManager.beginTransaction()

        // Every tab fragment is queued for hiding, including the one about to be shown; the later
        // show in the same transaction leaves that one visible.
        fragmentManager.fragments.forEach {
            if (bottomNavigationFragmentTags.contains(it.tag)) {
                transaction.hide(it)
            }
        }

        if (menuId != null) {
            // An id with no entry here returns false before commit, so the
            // queued hides are never applied.
            val (tag, fragment) = bottomNavigationViewFragments[menuId] ?: return false

            // A fragment already in the manager under this tag, such as one restored after
            // recreation, is shown instead of adding the map's instance.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                transaction.add(ViewIds.fragmentContainer, fragment, tag)
            } else {
                val f = fragmentManager.findFragmentByTag(tag)!!
                transaction.show(f)
            }
            // Analytics and the view model receive the canonical tag, for example RecordFragment
            // even when the opening tag was RecordFragmentAndOpenTimelineTag.
            analytics.sendScreenView(requireActivity(), tag)
            viewModel.onTabSelected(tag)
        }

        transaction.commit()
        // With menuId null, the committed transaction only hides tabs, so the container keeps
        // hidden fragments and shows none.
        return true
    }

    internal fun selectTab(tabIndex: Int) {
        // This index order (home, library, BrateRen, record, profile) belongs to this method
        // alone; any index outside 0 to 4 selects home.
        val selectedTag = when (tabIndex) {
            0 -> NewHomeFragment.TAG
            1 -> MyLibraryFragment.TAG
            2 -> BrateRenFragment.TAG
            3 -> "RecordFragment"
            4 -> "ProfileFragment"
            else -> NewHomeFragment.TAG // Default
        }
        updateBottomNavigation(selectedTag)
    }

    /**
     * Several tags share a tab: MyMenusFragment and ShoppingListHistoriesTag open the library tab,
     * RecordFragmentAndOpenTimelineTag opens record, and any other non-null tag opens home. A null
     * tag selects home only when no child fragment exists, so a tab already in place is not
     * overridden.
     */
    private fun updateBottomNavigation(openFragment: String?) {
        if (openFragment != null) {
            val menu = binding.bottomNavigationView
            when {
                openFragment == NewHomeFragment.TAG -> {
                    menu.selectedItemId = ViewIds.homeTab
                }

                openFragment == MyLibraryFragment.TAG -> {
                    menu.selectedItemId = ViewIds.myLibraryTab
                }

                openFragment == "MyMenusFragment" -> {
                    menu.selectedItemId = ViewIds.myLibraryTab
                }

                openFragment == "ProfileFragment" -> {
                    menu.selectedItemId = ViewIds.profileTab
                }

                openFragment == "ShoppingListHistoriesTag" -> {
                    menu.selectedItemId = ViewIds.myLibraryTab
                }

                openFragment == "RecordFragment" -> {
                    menu.selectedItemId = ViewIds.recordTab
                }

                openFragment == "RecordFragmentAndOpenTimelineTag" -> {
                    menu.selectedItemId = ViewIds.recordTab
                }

                openFragment == BrateRenFragment.TAG -> {
                    menu.selectedItemId = ViewIds.brateRenTab
                }

                else -> menu.selectedItemId = ViewIds.homeTab // Default
            }
        } else {
            if (childFragmentManager.fragments.isEmpty()) {
                binding.bottomNavigationView.selectedItemId = ViewIds.homeTab
            }
        }
    }

    /**
     * The raw tag goes to the view model, aliases included; null resets the screen index to 0 only
     * before any child fragment exists.
     */
    private fun updateScreenTag(tag: String?) {
        if (tag != null) {
            viewModel.onTabSelected(tag)
        } else {
            if (childFragmentManager.fragments.isEmpty()) {
                viewModel.updateScreenIndex(0)
            }
        }
    }

    override fun onOfferAccepted() {
        // Plan select receives a different origin for each entry point: OFFER from the offer
        // dialog, Remind from the end-soon accept, and Push from a notification link.
        findNavController().navigateToPlanSelectFragment(FromPageStackToMembershipPlan.OFFER)
        analytics.sendSubscriptionFlow(
            "click",
            "select_plan_button_on_offer_popup",
        )
    }

    override fun onAccept() {
        findNavController().navigateToPlanSelectFragment(FromPageStackToMembershipPlan.Remind)
        analytics.sendSubscriptionFlow(
            "click",
            "select_plan_button_on_trial_soon_expired_popup",
        )
    }

    override fun onOfferDismissed() {
        // Clears the flag raised in showOfferMembershipDialog.
        viewModel.offerMembershipState.value = false
    }

    /**
     * Marks the user as non-registered and hides the menu before routing, so no tab stays usable
     * while navigation runs.
     */
    private fun handleUnregistered() {
        viewModel.deleteNutritionStandard()
        notificationSpf.setNonRegisterd(requireContext(), true)
        setMenuEnabled(false)
        navigateIfForceLogout()
    }

    private fun initBottomNavigationHelper() {
        ShiftModeDisabler()
            .apply {
                disableShiftMode(binding.bottomNavigationView)
            }
    }

    /**
     * Every call posts an event. The BrateRen tab and null both map to a null item, so selecting a
     * disabled item posts ChangeBottomNavigationEvent(null).
     */
    private fun postNavigationEvent(menuId: Int?) {
        val item = when (menuId) {
            ViewIds.homeTab -> ChangeBottomNavigationEvent.Item.HOME
            ViewIds.myLibraryTab -> ChangeBottomNavigationEvent.Item.MY_LIBRARY
            ViewIds.recordTab -> ChangeBottomNavigationEvent.Item.RECORD
            ViewIds.profileTab -> ChangeBottomNavigationEvent.Item.PROFILE
            else -> null
        }
        EventBus.getDefault().post(ChangeBottomNavigationEvent(item))
    }

    companion object {
        private val DEFAULT_SELECTED_ITEM_ID = ViewIds.homeTab
    }
}
