/*
 * Draws a triangle whose corners are placed from the current manual protein, fat and carbon
 * settings, with a colored dot on each corner, and lets the user drag one corner to change that
 * nutrient's value. On touch-down the view picks a corner near the finger. Each move turns the
 * finger position back into a value for that nutrient, builds new settings from it and passes them
 * to setData. setData stores the settings, publishes adjusted values through the three LiveData
 * fields and asks for a redraw. Until setData has received non-null settings, nothing is drawn and
 * touches are consumed without effect.
 */
package com.lorderel.android.syreren.ui.main.profile.sollario

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import com.lorderel.android.data.model.ManualPfcSettings
import com.lorderel.android.data.model.TargetPercentage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import res.ColorIds
import app.datetime.ResourceHelper

@AndroidEntryPoint
class SollaRioCustomView(context: Context, attrs: AttributeSet?) : Hilt_SollaRioCustomView(context, attrs) {

    @Inject
    lateinit var resourceUtil: ResourceHelper

    /**
     * Assigned only in setData; onDraw and onTouchEvent check isInitialized before reading it.
     */
    private lateinit var manualPfcSettings: ManualPfcSettings
    /**
     * Records which corner the current gesture is dragging; it is chosen on ACTION_DOWN and
     * cleared on ACTION_UP.
     */
    private var touchStatus = TouchStatus.None
    /**
     * Fed by postValue in setData, so observers get values on the main thread later, and only the
     * latest value if several are posted quickly.
     */
    val protein = MutableLiveData<TargetPercentage>()
    val fat = MutableLiveData<TargetPercentage>()
    val carbon = MutableLiveData<TargetPercentage>()
    private var touchPoint = PfcGraphView.Point.origin
    private var anchorPoint = PfcGraphView.Point.origin
    /**
     * Hit distance around each corner, in the same pixel units as the event coordinates; it is
     * twice the 30f radius of the drawn dots.
     */
    private val touchRadius = 60f
    /**
     * Recomputed from manualPfcSettings on every access, so after setData the corners, the
     * triangle and the hit tests all follow the new values without extra bookkeeping.
     */
    private val currentProtein get() = proteinPoint(manualPfcSettings.protein)
    private val currentFat get() = fatPoint(manualPfcSettings.fat)
    private val currentCarbon get() = carbonPoint(manualPfcSettings.carbon)
    private val pfcTriangle get() = PfcGraphView.Triangle(currentProtein, currentFat, currentCarbon)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!::manualPfcSettings.isInitialized) return
        // The black outline is drawn first and the filled dots after it, so each dot covers its
        // corner of the outline.
        paint.color = Color.BLACK
        paint.strokeWidth = 10f
        paint.style = Paint.Style.STROKE
        pfcTriangle.draw(canvas, paint)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = resourceUtil.getColor(ColorIds.proteinColor)
        currentProtein.drawCircle(canvas, radius = 30f, paint)
        paint.color = resourceUtil.getColor(ColorIds.fatColor)
        currentFat.drawCircle(canvas, radius = 30f, paint)
        paint.color = resourceUtil.getColor(ColorIds.carbonColor)
        currentCarbon.drawCircle(canvas, radius = 30f, paint)
        // Restores STROKE on paint, which is not local to this method, so later drawing does not
        // inherit the fill style.
        paint.style = Paint.Style.STROKE
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!::manualPfcSettings.isInitialized) return true
        // Runs on every event and stops the parent, such as a scroll container, from taking a drag
        // on the graph for its own gesture.
        parent.requestDisallowInterceptTouchEvent(true)
        event ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchPoint = event.toPoint()
                // Pick the first vertex lying within touchRadius of the touch point
                touchStatus = when {
                    // The checks run in protein, fat, carbon order, so a touch 40 px from the
                    // protein corner and 20 px from the fat corner picks protein even though fat
                    // is closer.
                    touchPoint.distanceTo(currentProtein) < touchRadius -> TouchStatus.PTouched
                    touchPoint.distanceTo(currentFat) < touchRadius -> TouchStatus.FTouched
                    touchPoint.distanceTo(currentCarbon) < touchRadius -> TouchStatus.CTouched
                    else -> TouchStatus.None
                }
            }
            // Moves are ignored when no corner was picked. Each handled move goes through setData,
            // so the dragged corner is stored, published and redrawn at once.
            MotionEvent.ACTION_MOVE -> when (touchStatus) {
                TouchStatus.PTouched -> {
                    val newPoint = event.toPoint()
                    // The finger position becomes a protein value, goes through round of the
                    // protein's acceptable_target_percentage_range, and nextProtein builds the
                    // settings that replace the current ones. The fat and carbon branches use the
                    // same steps.
                    val value = manualPfcSettings.protein.acceptable_target_percentage_range.round(newPoint.proteinValueOf(manualPfcSettings.protein))
                    val newManualPfcSettings = manualPfcSettings.nextProtein(value)
                    setData(newManualPfcSettings)
                }
                TouchStatus.FTouched -> {
                    val newPoint = event.toPoint()
                    val value = manualPfcSettings.fat.acceptable_target_percentage_range.round(newPoint.fatValueOf(manualPfcSettings.fat))
                    val newManualPfcSettings = manualPfcSettings.nextFat(value)
                    setData(newManualPfcSettings)
                }
                TouchStatus.CTouched -> {
                    val newPoint = event.toPoint()
                    val value = manualPfcSettings.carbon.acceptable_target_percentage_range.round(newPoint.carbonValueOf(manualPfcSettings.carbon))
                    val newManualPfcSettings = manualPfcSettings.nextCarbon(value)
                    setData(newManualPfcSettings)
                }
                else -> {}
            }
            // Ends the drag, so later moves do nothing until a new ACTION_DOWN picks a corner.
            MotionEvent.ACTION_UP -> {
                touchStatus = TouchStatus.None
                anchorPoint = PfcGraphView.Point.origin
                touchPoint = PfcGraphView.Point.origin
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * A null argument leaves the previous settings in place. The drawing and hit tests use the
     * settings as given, while observers get the values from adjustPercentage.
     */
    fun setData(newSettings: ManualPfcSettings?) {
        newSettings ?: return
        manualPfcSettings = newSettings
        val adjustedNewSettings = newSettings.adjustPercentage()
        protein.postValue(adjustedNewSettings.protein)
        fat.postValue(adjustedNewSettings.fat)
        carbon.postValue(adjustedNewSettings.carbon)
        invalidate()
    }

    /**
     * None means the gesture started away from every corner.
     */
    enum class TouchStatus {
        PTouched,
        FTouched,
        CTouched,
        None
    }
}
