/*
 * Runs an onboarding screen where the user picks several dietary concerns from a searchable option
 * list, with a second list showing the current choices, and then moves on to a step chosen by what
 * was picked. The fragment binds a DietaryConcernViewModel and feeds it clicks from two Epoxy
 * controllers and several dialogs. It observes the view model's LiveData to redraw the lists, mute
 * playback and animate a popup bubble. Choices are written to RegistrationPrefs only when Next is
 * pressed. The popup's state lives in popupAnimator and hideJob, and clearAnimation resets both
 * together.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.links.ViewIds
import app.links.navigateToSupportRequests
import app.links.navigateToWebView
import app.ui.databinding.fragmentDataBinding
import app.ui.models.BindingVariables
import app.ui.models.LayoutIds
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.databinding.FragmentMultipleDietaryConcernSelectBinding
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import app.datetime.ResourceHelper
import com.lorderel.android.util.dialog.MultipleDietaryConcernsDescriptionDialog
import com.lorderel.android.util.dialog.MultipleDietaryConcernsQuestionDialog
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import playback.PlaybackCommand
import playback.PlaybackController
import registration.storage.RegistrationPrefs
import res.AppStrings

/**
 * The fragment is the listener for the option list, the chosen list, the delete dialog and the
 * posted-request dialog, and passes itself to each of them as `this`.
 */
@AndroidEntryPoint
class MultipleDietaryConcernSelectFragment : Hilt_MultipleDietaryConcernSelectFragment(
    LayoutIds.layoutFragmentMultipleDietaryConcernSelect
), DietaryConcernSelectController.DietaryConcernListener,
    SelectedListController.Listener,
    DeleteDietaryConcernDialog.DeleteDietaryConcernListener,
    DietaryConcernPostedRequestDialogFragment.Listener {

    @Inject
    lateinit var spf: RegistrationPrefs

    @Inject
    lateinit var analytics: FirebaseAnalyticsHelper

    @Inject
    lateinit var resourceUtil: ResourceHelper

    @Inject
    lateinit var dispatcher: PlaybackController

    @Inject
    lateinit var viewModelFactory: DietaryConcernViewModel.AssistedFactory

    /**
     * dispatcher.isMuted is read once, when the view model is first created, to seed its mute
     * state; later changes come back through muteState.
     */
    private val viewModel: DietaryConcernViewModel by viewModels {
        DietaryConcernViewModel.provideFactory(viewModelFactory, dispatcher.isMuted)
    }

    private val binding: FragmentMultipleDietaryConcernSelectBinding by fragmentDataBinding()

    /**
     * Stays non-null from the moment a slide-up is created until the slide-down ends or is
     * cleared; showPopup treats it as a busy flag.
     */
    private var popupAnimator: ObjectAnimator? = null

    /**
     * The coroutine that waits before starting the slide-down; it is cancelled in clearAnimation
     * so a cleared popup does not slide down again later.
     */
    private var hideJob: Job? = null

    /**
     * Set in onViewCreated and released in onDestroyView, so the keyboard listener lives exactly
     * as long as the view.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * Every Epoxy row gets the view model as a data-binding variable, so row layouts can read its
     * state directly.
     */
    override fun onBindHolder(view: DataBindingEpoxyModel.DataBindingHolder) {
        view.dataBinding.setVariable(
            BindingVariables.viewModel,
            viewModel
        )
    }

    /**
     * Each row observes its own selected state from the view model, so one toggle need not rebuild
     * the whole list.
     */
    override fun observeItemState(item: DietaryConcernItem): LiveData<Boolean> =
        viewModel.getItemState(item)

    override fun onClickMultipleDietaryConcernSelectAnnotationLink(url: String?) =
        View.OnClickListener { v -> openAnnotationLink(url, v) }

    override fun onMultipleDietaryConcenrsQuestionIconClicked() =
        showMultipleDietaryConcernsQuestionDialog()

    override fun onMultipleDietaryConcernsDetailClicked() =
        showMultipleDietaryConcernsDescriptionDialog()

    override fun onClickRequestDietaryConcern(request: String) {
        // A null value counts as disabled, just as false does, and the user gets the unavailable
        // snackbar.
        if (viewModel.isRequestEnabled.value != true) {
            SnackbarHelper.showSnackbar(requireView(), resourceUtil.getString(AppStrings.requestDietaryConcernUnavailable))
        } else {
            analytics.sendRegistrationFlowClickV3(REQUEST_DIETARY_CONCERN_BUTTON_ON_ONBOARDING_FLOW)
            viewModel.submitRequest(
                request,
                {
                    // On success the pregnancy flag is cleared and the health-maintenance concern
                    // is stored before the posted dialog opens; that dialog's onConfirm then
                    // navigates onward.
                    spf.clearPregnancy(requireContext())
                    spf.setHealthMaintenanceConcern(requireContext())

                    DietaryConcernPostedRequestDialogFragment(this)
                        .show(parentFragmentManager, DietaryConcernPostedRequestDialogFragment.TAG)
                },
                {
                    // The failure callback builds a SnackbarHelper with the failure text and true
                    // as its third argument.
                    SnackbarHelper(
                        requireView(),
                        resourceUtil.getString(AppStrings.requestDietaryConcernFailed),
                        true
                    )
                }
            )
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered afresh if the view is recreated.
     */
    private fun observeViewModel() {
        viewModel.muteState.observe(viewLifecycleOwner) {
            updateMuteState(it)
        }

        viewModel.popupTrigger.observe(viewLifecycleOwner) {
            onPopupTriggered(it)
        }
        viewModel.popupHide.observe(viewLifecycleOwner) {
            onPopupHideRequested(it)
        }
        viewModel.popupDismiss.observe(viewLifecycleOwner) {
            onPopupDismissRequested(it)
        }
    }

    private fun updateMuteState(muted: Boolean) {
        val command = if (muted) PlaybackCommand.MUTE else PlaybackCommand.UNMUTE
        // The command is sent from the view's lifecycle scope, so a send still pending is
        // cancelled along with the view.
        viewLifecycleOwner.lifecycleScope.launch { dispatcher.sendCommand(command) }
    }

    private fun onPopupTriggered(trigger: Boolean?) {
        // Only true starts the popup; false and null are ignored.
        if (trigger == true) {
            showPopup()
        }
    }

    private fun onPopupHideRequested(show: Boolean?) {
        // Clears only when the value is false and an animation is pending or running; in every
        // other case it does nothing.
        if (show == false && popupAnimator != null) {
            clearAnimation()
        }
    }

    private fun onPopupDismissRequested(show: Boolean?) {
        if (show == false && popupAnimator != null) {
            clearAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MultipleDietaryConcernSelectFragment.viewModel)
        }
        // Loading runs before the observers are attached, which works because LiveData delivers
        // its latest value to each new active observer.
        viewModel.load()
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { navigateBack(it) }
        binding.toolbarBinding.headerImage.setOnClickListener { onSupportClicked(it) }
        setupList()
        observeViewModel()
        binding.continueButton.setOnClickListener { onNextClicked(it) }
        binding.imageView.setOnClickListener { showNutritionalConsultation(it) }

        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            requireActivity(),
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // From API 30 the library's isOpen flag is ignored and the IME inset is read
                    // directly; below that the flag is passed straight through.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        isShowKeyboard()
                    } else {
                        if (isOpen) {
                            viewModel.setKeyboardVisible(true)
                        } else {
                            viewModel.setKeyboardVisible(false)
                        }
                    }
                }
            }
        )
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun isShowKeyboard() {
        // A missing view or missing insets give null, which falls to the hidden branch.
        val imeVisible = view?.rootWindowInsets?.isVisible(WindowInsets.Type.ime())
        if (imeVisible == true) {
            // Only this API 30+ path pauses playback when the keyboard opens; the older path just
            // updates the view model.
            viewLifecycleOwner.lifecycleScope.launch { dispatcher.sendPause(true) }
            viewModel.setKeyboardVisible(true)
        } else {
            viewModel.setKeyboardVisible(false)
        }
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    private fun onSupportClicked(view: View) {
        analytics.sendClickRegistrationSupportRequest()
        findNavController().navigateToSupportRequests(false)
    }

    private fun onNextClicked(view: View) {
        // A pending error message blocks moving on: it is shown in a snackbar and the method
        // returns before any prefs are written.
        viewModel.errorMessage.value?.let {
            SnackbarHelper.showSnackbar(requireView(), it)
            return
        }

        spf.clearPregnancy(requireContext())
        // The `!!` requires selectedItems to hold a value by the time Next is pressed.
        spf.saveDietaryConcerns(requireContext(), viewModel.selectedItems.value!!)
        // The order of checks matters. Diet plus pregnancy gives ForDiet(true), diet alone gives
        // ForDiet(false), pregnancy alone gives ForPregnancy, and neither gives nutritional
        // consultation.
        val nextDirection = when {
            viewModel.isDietSelected() && viewModel.isPregnancySelected() -> {
                MultipleDietaryConcernSelectDirections.actionToDietaryConcernForDiet(true)
            }

            viewModel.isDietSelected() -> {
                MultipleDietaryConcernSelectDirections.actionToDietaryConcernForDiet(false)
            }

            viewModel.isPregnancySelected() -> {
                MultipleDietaryConcernSelectDirections.actionToDietaryConcernForPregnancy()
            }

            else -> {
                // When neither is selected, this class's simple name is stored as the disp class,
                // but only if prefs already hold both dietary concerns and a diet weight.
                if (spf.hasDietaryConcerns(requireContext()) &&
                    spf.hasDietWeight(requireContext())
                ) {
                    spf.setDispClass(
                        requireContext(),
                        MultipleDietaryConcernSelectFragment::class.java.simpleName
                    )
                }
                MultipleDietaryConcernSelectDirections.actionToNutritionalConsultation()
            }
        }

        // The analytics event is sent only when selectedConcern has a value; navigation still
        // happens without it.
        viewModel.selectedConcern.value?.let {
            analytics.sendRegistrationFlowSelectContentV2(
                PRIMARY_CONCERN_IN_ONBOARDING_FLOW,
                it.dietaryConcernId
            )
        }

        // Navigate only while this screen is still the current destination
        val navController = findNavController()
        // Two quick taps could both reach this point. After the first navigation the current
        // destination has changed, and the second navigate call would try this screen's action
        // from the wrong destination.
        if (navController.currentDestination?.id == ViewIds.multipleDietaryConcernSelectFragment) {
            navController.navigate(nextDirection)
        }
    }

    private fun showNutritionalConsultation(view: View) {
        analytics.sendRegistrationFlowClickV4(
            NUTRITIONAL_CONSULTATION_BUTTON_ON_DIETARY_CONCERN_IN_ONBOARDING_FLOW
        )
        // The sheet is shown on the parent fragment manager under a fixed tag.
        NutritionalConsultationBottomSheetFragment()
            .show(parentFragmentManager, "NutritionalConsultationBottomSheetFragment")
    }

    private fun setupList() {
        val optionsController = DietaryConcernSelectController(this, this, viewModel)

        binding.optionList.apply {
            adapter = optionsController.adapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        viewModel.itemsState.observe(viewLifecycleOwner) {
            // A null list is skipped, so the controller keeps showing its last data.
            it ?: return@observe
            optionsController.setData(it)
        }

        val choiceController = SelectedListController(this)
        binding.choiceList.apply {
            adapter = choiceController.adapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        viewModel.selectedItems.observe(viewLifecycleOwner) {
            choiceController.setData(it)
        }
    }

    override fun onClickCancel() {
        viewModel.dismissSelection()
    }

    override fun onClickDeselect() {
        viewModel.deselectAll()
    }

    override fun onCancel() {
        // Clearing the search text and scrolling to the top shows the whole option list from its
        // first item again.
        viewModel.searchText.value = ""
        binding.optionList.scrollToPosition(0)
    }

    override fun onConfirm() {
        val direction = MultipleDietaryConcernSelectDirections.actionToDietaryConcernPosted()
        // Navigate only while this screen is still the current destination
        val navController = findNavController()
        if (navController.currentDestination?.id == ViewIds.multipleDietaryConcernSelectFragment) {
            navController.navigate(direction)
        }
    }

    override fun onItemClick(item: DietaryConcernItem) {
        // If deleting is required, the delete dialog takes over and resolves through onClickCancel
        // or onClickDeselect; otherwise the item is removed at once.
        if (viewModel.isDeleteRequired(item)) {
            DeleteDietaryConcernDialog(this).show(
                parentFragmentManager,
                DeleteDietaryConcernDialog.TAG
            )
        } else {
            viewModel.removeItem(item)
        }
    }

    override fun onItemToggled(item: DietaryConcernItem) {
        // The same delete check as in onItemClick runs first, so a toggle can never bypass the
        // delete dialog.
        if (viewModel.isDeleteRequired(item)) {
            DeleteDietaryConcernDialog(this).show(
                parentFragmentManager,
                DeleteDietaryConcernDialog.TAG
            )
            return
        }
        // The none item is never selected here. When selection is locked it shows a snackbar;
        // otherwise it opens the description dialog and records that the dialog was shown.
        if (viewModel.isNoneItem(item)) {
            if (viewModel.isSelectionLocked()) {
                SnackbarHelper.showSnackbar(requireView(), resourceUtil.getString(AppStrings.dietaryConcernNotSelectable))
            } else {
                showMultipleDietaryConcernsDescriptionDialog()
                viewModel.setDescriptionShown(true)
            }
            return
        }
        // An item with sub-concerns and non-empty tips opens a bottom sheet instead of being
        // selected. The sub-item is set before the sheet is shown.
        if (viewModel.hasSubConcerns(item) && item.tips.isNotEmpty()) {
            val f =
                childFragmentManager.findFragmentByTag(
                    "MultipleDietaryConcernSelectBottomSheetFragment"
                )
            // The tag lookup in childFragmentManager stops a second sheet from stacking on one
            // already added, for example after a double tap.
            if (f != null && f.isAdded) return
            viewModel.setSelectedSubItem(item)
            MultipleDietaryConcernSelectBottomSheetFragment().show(
                childFragmentManager,
                "MultipleDietaryConcernSelectBottomSheetFragment"
            )
            return
        }
        // Every other item goes straight to the view model's selection.
        viewModel.selectItem(item)
    }

    private fun showMultipleDietaryConcernsDescriptionDialog() {
        MultipleDietaryConcernsDescriptionDialog()
            .show(parentFragmentManager, "MultipleDietaryConcernsDescriptionDialog")
    }

    private fun showMultipleDietaryConcernsQuestionDialog() {
        MultipleDietaryConcernsQuestionDialog()
            .show(parentFragmentManager, "MultipleDietaryConcernsQuestionDialog")
    }

    private fun openAnnotationLink(url: String?, view: View) {
        // The url is handed to the web view arguments as is, even when null.
        val args = WebViewFragmentArgs.Builder(url).build()
        findNavController().navigateToWebView(args)
    }

    override fun onResume() {
        super.onResume()
        // Sending from onResume logs landing and screen-view events every time the screen returns
        // to the foreground, not only when it is first created.
        analytics.sendNewRegistrationFlowLandingV3(DIETARY_CONCERN)
        analytics.sendScreenView(requireActivity(), javaClass.simpleName)
    }

    private fun showPopup() {
        // While popupAnimator is set (during slide-up, the wait or slide-down), further triggers
        // start nothing.
        if (popupAnimator == null) {
            val popup = binding.bubbleLayout
            val slideUp = setAnimationProperties(popup, true)
            popupAnimator = slideUp
            slideUp.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Visibility turns VISIBLE when the animation actually starts, which is after
                    // the 500 ms start delay.
                    viewModel.popupVisibility.value = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The end of the slide-up at once schedules the slide-down, with the on-screen
                    // wait.
                    hidePopupAnimation(true)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            slideUp.startDelay = 500L
            slideUp.start()
        }
    }

    /**
     * popupAnimator is replaced with the slide-down before the wait begins, so clearAnimation
     * cancels the right animator. With delay true, one full cycle takes 500 + 300 + 5000 + 300 =
     * 6100 ms.
     */
    private fun hidePopupAnimation(delay: Boolean) {
        val popup = binding.bubbleLayout
        val slideDown = setAnimationProperties(popup, false)
        popupAnimator = slideDown
        // The wait runs on Dispatchers.Default and the start hops to Main, because animators must
        // start on a Looper thread.
        hideJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // Keep the popup on screen for a while before hiding it
            if (delay) {
                kotlinx.coroutines.delay(5000)
            }
            // Dispatchers.Main posts this block instead of running it inline. This function is
            // itself running on the main thread, so the listener below is always attached before
            // start runs, even when there is no wait.
            launch(Dispatchers.Main) {
                slideDown.start()
            }
        }
        slideDown.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                // Both end and cancel reset the visibility to GONE and clear the busy flag, so a
                // later trigger can show the popup again.
                viewModel.popupVisibility.value = View.GONE
                popupAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                viewModel.popupVisibility.value = View.GONE
                popupAnimator = null
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }

    private fun setAnimationProperties(
        target: View,
        isShow: Boolean
    ): ObjectAnimator {
        // Only alpha uses start and end. Showing moves translationY from 100 to 0 and alpha from 0
        // to 1 over 300 ms; hiding runs the reverse.
        val start = if (isShow) 0f else 1f
        val end = if (isShow) 1f else 0f

        val translateYAnimator = PropertyValuesHolder.ofFloat(
            "translationY",
            if (isShow) 100f else 0f,
            if (isShow) 0f else 100f
        )

        val alphaAnimator = PropertyValuesHolder.ofFloat("alpha", start, end)

        return ObjectAnimator.ofPropertyValuesHolder(
            target,
            translateYAnimator,
            alphaAnimator
        ).apply {
            duration = 300
        }
    }

    private fun clearAnimation() {
        // The job is cancelled first so a pending slide-down cannot start. Listeners are removed
        // before cancel so the cancel callback does not run, and visibility is then set directly.
        hideJob?.cancel()
        hideJob = null
        popupAnimator?.removeAllListeners()
        popupAnimator?.cancel()
        popupAnimator = null
        viewModel.popupVisibility.value = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Clearing on stop means a popup halfway through its cycle does not resume later; the next
        // trigger starts a fresh one.
        clearAnimation()
    }

    override fun onDestroyView() {
        // The listener is unregistered before super.onDestroyView, while the view and activity are
        // still attached.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    companion object {
        /**
         * These are the analytics event strings passed to the FirebaseAnalyticsHelper calls above.
         */
        private const val DIETARY_CONCERN = "dietary_concern"
        private const val PRIMARY_CONCERN_IN_ONBOARDING_FLOW = "primary_concern_in_onboarding_flow"
        private const val REQUEST_DIETARY_CONCERN_BUTTON_ON_ONBOARDING_FLOW =
            "dietary_concern_request_button_in_onboarding_flow"
        private const val NUTRITIONAL_CONSULTATION_BUTTON_ON_DIETARY_CONCERN_IN_ONBOARDING_FLOW =
            "nutritional_consultation_button_on_dietary_concern_in_onboarding_flow"
    }
}
