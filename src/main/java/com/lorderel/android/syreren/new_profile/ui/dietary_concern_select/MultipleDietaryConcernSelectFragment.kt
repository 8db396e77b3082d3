/*
 * Shows a dietary concern picker with two lists: one rendered from the view model's controller
 * state and one showing the items picked so far. Taps on either list are sent to the view model,
 * and removing the last picked item needs confirmation in a delete dialog first. Submitting emits
 * the picked id and name pairs to the shared onboarding store, then either moves on to the diet
 * screen or pops back. The same store's flow is collected back here to re-add items once the
 * controller state exists. The `animator` field holds a guide popup that slides in and later fades
 * out.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.fragmentDataBinding
import com.daasuu.bl.BubbleLayout
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.R
import app.binding3.MultipleDietaryConcernSelectBinding as FragmentMypageMultipleDietaryConcernSelectBinding
import com.lorderel.android.syreren.ui.main.webview.WebViewFragmentArgs
import com.lorderel.android.util.dialog.MultipleDietaryConcernsDescriptionDialog
import com.lorderel.android.util.dialog.MultipleDietaryConcernsQuestionDialog
import com.lorderel.android.util.ui.SnackbarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import keyboard.ScreenShowKeyboardUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.links.navigateToWebView
import app.onboarding.state.OnboardingAnswersStore
import playback.PlaybackController
import res.AppStrings
import app.datetime.ResourceHelper
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernSelectModule as MultipleDietaryConcernSelectFragmentDirections

@SuppressLint("ParcelCreator")
@AndroidEntryPoint
class MultipleDietaryConcernSelectFragment() :
    Hilt_MultipleDietaryConcernSelectFragment(R.layout.fragment_mypage_multiple_dietary_concern_select),
    DietaryConcernSelectController.Listener,
    SelectedListController.SelectedItemListener,
    Parcelable,
    DeleteDietaryConcernDialog.Listener {

    private var animator: ObjectAnimator? = null

    /**
     * Ignores the parcel and builds an empty fragment through the no-argument constructor; CREATOR
     * uses it.
     */
    constructor(parcel: Parcel) : this()

    private val viewModel: MultipleDietaryConcernSelectViewModel by viewModels()
    private val binding: FragmentMypageMultipleDietaryConcernSelectBinding by fragmentDataBinding()

    @Inject lateinit var analytics: FirebaseAnalyticsHelper
    @Inject lateinit var shareItems: OnboardingAnswersStore
    @Inject lateinit var resourceUtil: ResourceHelper
    @Inject lateinit var dispatcher: PlaybackController

    /**
     * Each list row's alpha is a LiveData owned by the view model, so rows can fade without the
     * fragment tracking them.
     */
    override fun itemAlpha(item: DietaryConcernItem): LiveData<Float> =
        viewModel.observeAlpha(item)

    /**
     * The order of the checks decides the outcome. The last selected item goes to the delete
     * confirmation first. Already-selected items never reach the toggle. A selectable item with
     * tips opens the bottom sheet instead of being toggled. Only an item that fails all three
     * checks reaches updateItemSelection.
     */
    override fun onCheckedChange(item: DietaryConcernItem) {
        if (viewModel.isLastSelected(item)) {
            val dialog = DeleteDietaryConcernDialog(this)
            dialog.show(
                parentFragmentManager,
                DeleteDietaryConcernDialog.dialogTag
            )
            return
        }
        if (viewModel.isAlreadySelected(item)) {
            // The first tap on an already-selected item, while isLoaded is false, shows the
            // description dialog and sets loaded to true. Every later tap shows the notice
            // snackbar.
            if (viewModel.isLoaded()) {
                SnackbarHelper.showSnackbar(requireView(), resourceUtil.getString(AppStrings.dietaryConcernSelectNotice))
            } else {
                showMultipleDietaryConcernsDescriptionDialog()
                viewModel.setLoaded(true)
            }
            return
        }

        if (viewModel.canSelect(item) && item.tips.isNotEmpty()) {
            val f = childFragmentManager.findFragmentByTag("MultipleDietaryConcernSelectBottomSheetFragment")
            // A sheet already added under this tag blocks a second one, so quick double taps stack
            // only one sheet.
            if (f?.isAdded == true) return
            // The current item is stored in the view model before the sheet is shown.
            viewModel.setCurrentItem(item)
            MultipleDietaryConcernSelectBottomSheetFragment()
                .show(childFragmentManager, "MultipleDietaryConcernSelectBottomSheetFragment")
            return
        }
        viewModel.updateItemSelection(item)
    }

    override fun onClickSelectedItem(item: DietaryConcernItem) {
        // A chip other than the last selected one is removed at once. The last one needs the same
        // confirmation dialog that onCheckedChange uses.
        if (viewModel.isLastSelected(item).not()) {
            viewModel.removeItem(item)
        } else {
            val dialog = DeleteDietaryConcernDialog(this@MultipleDietaryConcernSelectFragment)
            dialog.show(
                parentFragmentManager,
                DeleteDietaryConcernDialog.dialogTag
            )
        }
    }

    /**
     * The delete dialog's two buttons end here, either undoing the pending deselect or carrying it
     * out in the view model.
     */
    override fun onClickCancel() {
        viewModel.cancelDeselect()
    }

    override fun onClickDeselect() {
        viewModel.deselect()
    }

    fun onClickRequestDietaryConcern(request: String) {

    }

    override fun onMultipleDietaryConcenrsQuestionIconClicked() {
        showMultipleDietaryConcernsQuestionDialog()
    }

    override fun onMultipleDietaryConcernsDetailClicked() {
        showMultipleDietaryConcernsDescriptionDialog()
    }

    /**
     * Returns a listener instead of navigating, so the web view opens only when the link is
     * clicked.
     */
    override fun onClickMultipleDietaryConcernSelectAnnotationLink(url: String) = View.OnClickListener {
        findNavController().navigateToWebView(
            WebViewFragmentArgs.Builder(url).build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData used by the layout binding follow the view's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        val controller =
            DietaryConcernSelectController(this@MultipleDietaryConcernSelectFragment, this, viewModel)
        binding.selectedList.adapter = controller.adapter
        binding.selectedList.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL,
            false)
        // Null controller states are skipped, so the controller only receives real data.
        viewModel.controllerState.observe(viewLifecycleOwner) { state ->
            state?.let { controller.setData(it) }
        }
        val selectedItemsController =
            SelectedListController(this@MultipleDietaryConcernSelectFragment)
        binding.optionList.adapter = selectedItemsController.adapter
        binding.optionList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        viewModel.selectedItemsLive.observe(viewLifecycleOwner) { items ->
            selectedItemsController.setData(
                items
            )
        }

        binding.submitButton.setOnClickListener {
            // A non-null empty message blocks submitting and is shown instead.
            val emptyMessage = viewModel.emptyMessage.value
            if (emptyMessage != null) {
                SnackbarHelper.showSnackbar(requireView(), emptyMessage)
                return@setOnClickListener
            }
            // The emit runs on the view model's scope, so its lifetime follows the view model
            // rather than the view. Navigation below does not wait for it. If the selected list is
            // null, nothing is emitted but navigation still happens.
            viewModel.viewModelScope.launch {
                shareItems.emitHealthProblems(viewModel.selectedItemsLive.value?.map { it.dietaryConcernId to it.displayName } ?: return@launch)
            }
            // With a diet concern among the picks, the user goes on to the diet screen. Otherwise
            // the user returns to the previous screen.
            if (viewModel.hasDietSelected()) {
                findNavController().navigate(MultipleDietaryConcernSelectFragmentDirections.actionMypageDietaryConcernSelectToDietaryConcernForDiet())
            } else findNavController().popBackStack()
        }

        binding.closeImage.setOnClickListener {
            analytics.sendClickNutritionalConsultationButtonOnDietaryConcernOfMyPage()
            NutritionalConsultationBottomSheetFragment()
                .show(parentFragmentManager, "NutritionalConsultationBottomSheetFragment")
        }

        // On API 30 and up, keyboard visibility is read from the IME window insets in
        // isShowKeyboard. Older versions use the listener's own flag.
        ScreenShowKeyboardUtil.addKeyboardToggleListener(requireActivity(), viewLifecycleOwner) { isShown ->
            if (Build.VERSION.SDK_INT >= 30) {
                isShowKeyboard()
            } else {
                viewModel.setLoading(isShown)
            }
        }

        // Starts collecting the shared store so earlier picks are re-applied to the list.
        setTheme()

        // A true summary state asks for the popup, but showPopup does nothing while animator is
        // set.
        viewModel.summaryState.observe(viewLifecycleOwner) {
            if (it == true) {
                showPopup()
            }
        }

        viewModel.hasNoSelection.observe(viewLifecycleOwner) {
            // Once the no-selection flag turns false while the popup is up, the popup animation is
            // dropped and the bottom bar hidden.
            if (it == false && animator != null) {
                clearAnimation()
                viewModel.bottomBarVisibility.value = View.GONE
            }
        }
        // Same handling as above for the single-selection warning turning false.
        viewModel.singleSelectionWarning.observe(viewLifecycleOwner) {
            if (it == false && animator != null) {
                clearAnimation()
                viewModel.bottomBarVisibility.value = View.GONE
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The screen name sent is the runtime class's simple name.
        analytics.sendScreenView(requireActivity(), this::class.java.simpleName)
    }

    /**
     * Drops the popup animation when the fragment stops, so its listeners cannot touch the view
     * model afterwards.
     */
    override fun onStop() {
        super.onStop()
        clearAnimation()
    }

    /**
     * Pausing does not fire onAnimationEnd, so the listeners are removed explicitly. Nulling the
     * field lets a later showPopup start a fresh animation.
     */
    private fun clearAnimation() {
        animator?.pause()
        animator?.removeAllListeners()
        animator = null
    }

    private fun setTheme() {
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            shareItems.healthProblems.collect(ShareItemsCollector())
        }
    }

    private fun isShowKeyboard() {
        // WindowInsets.isVisible with Type.ime() exists only from API 30, which is why this runs
        // only on that branch. When the keyboard is visible, sendPause(true) is sent to the
        // playback controller and loading is set to true. When it is hidden, loading is set to
        // false.
        if (view?.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true) {
            viewLifecycleOwner.lifecycleScope.launch {
                dispatcher.sendPause(true)
            }
            viewModel.setLoading(true)
        } else {
            viewModel.setLoading(false)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultipleDietaryConcernSelectFragment> {
            override fun createFromParcel(parcel: Parcel): MultipleDietaryConcernSelectFragment {
                return MultipleDietaryConcernSelectFragment(parcel)
            }

            override fun newArray(size: Int): Array<MultipleDietaryConcernSelectFragment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares no file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written, so a parcel round trip yields a fresh fragment through the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    private fun showMultipleDietaryConcernsDescriptionDialog() {
        val multipleDietaryConcernsDescriptionDialog = MultipleDietaryConcernsDescriptionDialog()
        multipleDietaryConcernsDescriptionDialog.show(
            parentFragmentManager,
            "MultipleDietaryConcernsDescriptionDialog"
        )
    }

    private fun showMultipleDietaryConcernsQuestionDialog() {
        val multipleDietaryConcernsQuestionDialog = MultipleDietaryConcernsQuestionDialog()
        multipleDietaryConcernsQuestionDialog.show(
            parentFragmentManager,
            "MultipleDietaryConcernsQuestionDialog"
        )
    }

    private fun showPopup() {
        // Only one popup runs at a time, because animator stays set until the hide animation ends,
        // is cancelled, or clearAnimation runs.
        if (animator == null) {
            val popup: BubbleLayout = binding.dietaryGuidePopup
            animator = setAnimationProperties(popup, true)
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // The bottom bar appears when the slide-in actually starts, after the 500 ms
                    // start delay.
                    viewModel.bottomBarVisibility.value = View.VISIBLE
                }

                override fun onAnimationEnd(p0: Animator) {
                    // The end of the show animation chains straight into the automatic hide.
                    hidePopupAnimation()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
            animator?.startDelay = 500
            animator?.start()
        }
    }

    // Fades the popup out, after a 5 second wait when closing automatically.
    private fun hidePopupAnimation(isAutoClose: Boolean = true) {
        // The hide animator is created first. The wait runs on Dispatchers.Default, and the start
        // is switched back to Main, since ObjectAnimator needs a Looper thread. The start is
        // posted to Main while this function is still running, so the listener below is attached
        // before the animation starts.
        val localBubbleLayout = setAnimationProperties(binding.dietaryGuidePopup, false)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            if (isAutoClose) {
                // Auto-close keeps the popup visible for 5000 ms. A manual close starts the fade
                // immediately.
                delay(5000)
            }
            launch(Dispatchers.Main) {
                localBubbleLayout.start()
            }
        }
        localBubbleLayout.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                // Ending or cancelling the fade hides the bottom bar and clears animator, so the
                // next true summary state can show the popup again.
                viewModel.bottomBarVisibility.value = View.GONE
                animator = null
            }

            override fun onAnimationCancel(p0: Animator) {
                viewModel.bottomBarVisibility.value = View.GONE
                animator = null
            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
    }

    /**
     * Builds a 300 ms animator on translationY and alpha together. Showing moves from 100 px below
     * to 0 and fades alpha from 0 to 1. Hiding runs from 0 to 100 px and from 1 to 0.
     */
    private fun setAnimationProperties(target: View, isShowAnimation: Boolean): ObjectAnimator {
        val y = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat("translationY",
                if (isShowAnimation) 100f else 0f,
                if (isShowAnimation) 0f else 100f),
            PropertyValuesHolder.ofFloat("alpha",
                if (isShowAnimation) 0f else 1f,
                if (isShowAnimation) 1f else 0f)
        )
        y.duration = 300
        return y
    }

    /**
     * Adapts the store's flow of id and name pairs to applyItems. Emissions are handled one at a
     * time, so a slow applyItems delays the next one.
     */
    private inner class ShareItemsCollector : FlowCollector<List<Pair<Int, String>>> {
        override suspend fun emit(value: List<Pair<Int, String>>) {
            applyItems(value)
        }

        // Waits for the controller state, then re-selects the shared items by id or, for keyword items, by name.
        private suspend fun applyItems(items: List<Pair<Int, String>>) {
            // Polls every 100 ms until the controller state is set. Until then the collector stays
            // suspended.
            while (viewModel.controllerState.value == null) {
                delay(100)
            }
            val groups = viewModel.controllerState.value!!.groups
            // Every pair is checked against every group, and each group can contribute one match
            // to addItem.
            items.forEach { item ->
                groups.forEach { group ->
                    if (item.second
                            .contains(resourceUtil.getString(R.string.dietary_concern_name_match_keyword)).not()
                    ) {
                        val matchItem =
                            group.children.firstOrNull { it.dietaryConcernId == item.first }
                        matchItem?.let { viewModel.addItem(it) }
                    } else {
                        // Compare only the part of the name before the full-width parenthesis
                        val matchItem = group.children.firstOrNull {
                            // Only the text before the first full-width parenthesis is compared.
                            // For example, "A（x）" and "A（y）" both reduce to "A" and match. A name
                            // without the parenthesis is compared whole.
                            it.name.split("（")[0] == item.second.split("（")[0]
                        }
                        matchItem?.let { viewModel.addItem(it) }
                    }
                }
            }
        }
    }
}

// The binding names the guide popup bubbleLayout.
private val FragmentMypageMultipleDietaryConcernSelectBinding.dietaryGuidePopup get() = bubbleLayout
