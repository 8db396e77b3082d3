/*
 * Wraps a floating button layout that opens the draft menu and shows a count badge beside it. The
 * layout is inflated into this view at construction, and the button and badge are looked up by id
 * on first use. setLifecycleOwner binds the injected view model to the layout, while updateCount
 * sets the badge directly. The two nested listeners are attached to show and hide animators and
 * switch this view's visibility and elevations around each animation.
 */
package com.lorderel.android.syreren.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigation
import app.databinding2.MenuNoteFABBinding
import dagger.hilt.android.AndroidEntryPoint
import res.DimenIds
import app.di.ViewIds
import javax.inject.Inject
import app.links.navigateToDraftMenuWithPopUp
import app.datetime.ResourceHelper

@AndroidEntryPoint
class MenuNoteFABView constructor(context: Context, attrs: AttributeSet?) : Hilt_MenuNoteFABView(context, attrs) {
    @Inject lateinit var resourceUtil: ResourceHelper
    @Inject lateinit var viewModel: MenuNoteFABViewModel
    private val inflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so the
     * findViewById lookups below search this view.
     */
    private val binding: MenuNoteFABBinding = MenuNoteFABBinding.inflate(inflater, this, true)

    /**
     * The lookup runs on first access, after the binding above has already inflated the layout.
     */
    private val fabLazy = lazy { findViewById<LinearLayout>(ViewIds.fab) }
    private val fab: LinearLayout get() = fabLazy.value

    private val counterLazy = lazy { findViewById<TextView>(ViewIds.counter) }
    private val counter: TextView get() = counterLazy.value

    /**
     * Read once at construction and reapplied by ShowAnimatorListener when a show animation ends.
     */
    private val fabElevation = resourceUtil.getDimension(DimenIds.elevation)

    private val counterElevation = resourceUtil.getDimension(DimenIds.elevation)

    init {
        // The NavController is found from the clicked view, so this view must sit inside a
        // navigation host's hierarchy.
        fab.setOnClickListener { view: View ->
            Navigation.findNavController(view).navigateToDraftMenuWithPopUp()
        }
    }

    /**
     * Text is set even when the badge is hidden: 0 or any negative count gives GONE, and 3 shows
     * "3".
     */
    fun updateCount(count: Int) {
        counter.text = count.toString()
        when {
            count < 1 -> counter.visibility = View.GONE
            else -> counter.visibility = View.VISIBLE
        }
    }

    class ShowAnimatorListener constructor(
            private val container: MenuNoteFABView,
            private val noteView: MenuNoteFABView) : AnimatorListenerAdapter() {

        /**
         * The container is made visible before the first frame so the animation can be seen.
         */
        override fun onAnimationStart(animation: Animator) {
            container.visibility = View.VISIBLE
        }

        /**
         * Elevations are applied only once the animation has finished.
         */
        override fun onAnimationEnd(animation: Animator) {
            noteView.fab.elevation = noteView.fabElevation
            noteView.counter.elevation = noteView.counterElevation
        }
    }

    class HideAnimatorListener constructor(
            private val noteView: MenuNoteFABView,
            private val container: MenuNoteFABView) : AnimatorListenerAdapter() {

        /**
         * Elevations are cleared first, then the container is removed from layout.
         */
        override fun onAnimationEnd(animation: Animator) {
            noteView.fab.elevation = 0f
            noteView.counter.elevation = 0f
            container.visibility = View.GONE
        }
    }

    /**
     * The lifecycle owner lets the binding observe the view model's LiveData, so call this before
     * expecting any bound values to appear.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
    }
}
