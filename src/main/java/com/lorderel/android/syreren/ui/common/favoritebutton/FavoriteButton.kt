/*
 * Checkable image button that swaps icon and tint between checked and unchecked and can roll back
 * its latest change. A tap runs the caller's listener, toggles with a scale animation, disables
 * the button for one second, stores the button in the shared lastTapped and marks the injected
 * FavoriteButtonState as running. While attached, each button listens on the default EventBus for
 * ReverseEvent, and only the button in lastTapped reverts. Colors and the initial state come from
 * XML attributes.
 */
package com.lorderel.android.syreren.ui.common.favoritebutton

import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.widget.Checkable
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import app.datetime.ResourceHelper
import com.lorderel.android.syreren.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import recipesearch.ReverseEvent
import res.ColorIds
import res.DrawableIds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference

@AndroidEntryPoint
class FavoriteButton(context: Context, attrs: AttributeSet) : Hilt_FavoriteButton(context, attrs),
    Checkable {
    companion object {
        // The button whose tap started the running task; only it reacts to a reverse event.
        private var lastTapped: WeakReference<FavoriteButton>? = null
    }

    @Inject
    lateinit var state: FavoriteButtonState

    @ColorRes
    private var checkedColorRes: Int = ColorIds.favoriteChecked

    @ColorRes
    private var uncheckedColorRes: Int = ColorIds.favoriteUnchecked

    @Inject
    lateinit var resourceUtil: ResourceHelper

    private var checked = false
    /**
     * State before the latest setChecked or toggle, which revertState restores.
     */
    private var previousChecked = false

    init {
        // setAttributes reaches resourceUtil through setChecked, so injection must be finished
        // before this block runs.
        initialize(attrs)
    }

    fun initialize(attrs: AttributeSet) {

        setAttributes(attrs)

        // Installs the wrapping click handler with no extra listener, so taps toggle even if no
        // caller sets one.
        setOnClickListener(null)
    }

    override fun isChecked() = checked

    /**
     * Cancels a running scale animation first. previousChecked is left unchanged, so a second
     * revert sets the same state again.
     */
    fun revertState() {
        animate().cancel()
        this.checked = this.previousChecked
        updateView(animate = true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregistering on detach, so only attached buttons receive
        // events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reverseEvent(@Suppress("UNUSED_PARAMETER") event: ReverseEvent) {
        // Identity check: other buttons ignore the event. Clearing lastTapped makes a repeated
        // event do nothing.
        if (lastTapped?.get() !== this) return
        lastTapped = null
        revertState()
    }

    override fun setChecked(checked: Boolean) {
        // Unlike toggle this does not animate. At construction previousChecked starts false, so
        // setChecked(true) gives previous=false, checked=true.
        this.previousChecked = this.checked
        this.checked = checked
        updateView(animate = false)
    }

    /**
     * Every listener passed in is wrapped: the caller's listener runs before toggle, so it still
     * sees the pre-tap isChecked.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener { v ->
            if (null != l) {
                l.onClick(v)
            }
            // お気に入り状態を切り替える
            toggle()
            // Stored after the toggle, so a later ReverseEvent reverts exactly this tap.
            lastTapped = WeakReference(this@FavoriteButton)
            // 1秒間はボタンをクリック禁止にする
            isEnabled = false
            // Re-enables the button after 1000 ms through the view's message queue.
            postDelayed({ isEnabled = true }, 1000)
            state.setPendingTaskRunning(true)
        }
    }

    override fun toggle() {
        previousChecked = checked
        checked = !checked
        updateView(true)
    }

    private fun updateView(animate: Boolean) {
        updateIcon()
        updateColor()
        if (animate) {
            animateIn()
        }
    }

    private fun updateIcon() {
        setImageResource(
            when (checked) {
                true -> DrawableIds.icFavoriteChecked
                false -> DrawableIds.icFavoriteUnchecked
            }
        )
    }

    private fun updateColor() {
        when (checked) {
            // Uses the color chosen in setAttributes; with no checkedColor attribute that is
            // ColorIds.favoriteChecked.
            true -> setColorFilter(resourceUtil.getColor(checkedColorRes))
            false -> setColorFilter(resourceUtil.getColor(uncheckedColorRes))
        }
    }

    private fun setAttributes(attrs: AttributeSet) {
        val typeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FavoriteButton,
            0,
            0
        )

        // isChecked=trueの時の色
        checkedColorRes = typeArray.getResourceId(
            R.styleable.FavoriteButton_checkedColor,
            ColorIds.favoriteChecked
        )

        // isChecked=falseの時の色
        uncheckedColorRes = typeArray.getResourceId(
            R.styleable.FavoriteButton_uncheckedColor,
            ColorIds.favoriteUnchecked
        )

        // Checkedの初期値
        val default = typeArray.getBoolean(R.styleable.FavoriteButton_defaultChecked, false)
        // Goes through setChecked, so the initial icon and tint are applied without animation.
        isChecked = default

        typeArray.recycle()
    }

    private fun animateIn() {
        // Starts at half size and grows to full over 300 ms, with the overshoot briefly passing
        // 1.0. setListener(null) drops any listener left on the view's animator.
        scaleX = 0.5f
        scaleY = 0.5f
        animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(300)
            .setListener(null)
            .setInterpolator(OvershootInterpolator())
    }
}
