/*
 * Base chart layer that holds offsets, decorations, markers and a legend, and draws them in a
 * fixed order. draw first prepares the shared insets, and then drawContent clips to the bounds
 * grown by those insets. Inside that clip it paints the background decorations and, only when the
 * model has entries, the subclass content. drawMarkers runs separately: it draws the overlay
 * decorations, then each marker whose x position finds entries in getValueMap.
 */
package chart.render

import android.graphics.RectF
import ko.g_2

abstract class AbstractChartRenderer<Model : ho.c_2> : ChartLayer<Model>, go.a_2 {
  /**
   * Used by both drawBackground and drawOverlays, so each decoration gets two passes.
   */
  private val decorations: ArrayList<mn.a_2> = arrayListOf()

  /**
   * Reused across draws; draw prepares it before drawContent reads its edges for the clip.
   */
  private val insets = qn.c_2()
  protected val markers: HashMap<Float, Any> = hashMapOf()
  private val bounds = RectF()
  /**
   * A live view of the markers values, so it reflects later setMarkers calls.
   */
  private val markerValues: Collection<Any> = markers.values
  private var startOffset: Float? = null
  private var endOffset: Float? = null
  private var topOffset: Float? = null
  private var bottomOffset: Float? = null
  private var legend: un.a_2? = null

  open fun getLegend(): un.a_2? = legend

  override fun getBounds(): RectF {
    return bounds
  }

  /**
   * Order matters here: the insets must be set up before drawContent uses them to size the clip.
   */
  override fun draw(context: on.a_2, model: Model) {
    insets.c()
    p(context, insets, context.m())
    drawContent(context, model)
  }

  protected abstract fun drawModelContent(context: on.a_2, model: Model)

  override fun setTopOffset(topOffset: Float?) {
    this.topOffset = topOffset
  }

  open fun getTopOffset(): Float? {
    return topOffset
  }

  override fun setBottomOffset(bottomOffset: Float?) {
    this.bottomOffset = bottomOffset
  }

  open fun getBottomOffset(): Float? {
    return bottomOffset
  }

  override fun setStartOffset(startOffset: Float?) {
    this.startOffset = startOffset
  }

  open fun getStartOffset(): Float? {
    return startOffset
  }

  override fun setEndOffset(endOffset: Float?) {
    this.endOffset = endOffset
  }

  open fun getEndOffset(): Float? {
    return endOffset
  }

  override fun getMarkerValues(): Collection<Any> {
    return markerValues
  }

  /**
   * Overlays are clipped only horizontally to the bounds and span the full canvas height. Markers
   * are drawn after the restore, so they are not clipped.
   */
  override fun drawMarkers(context: on.a_2, model: Model) {
    val canvas = context.canvas
    val left = getBounds().left
    val right = getBounds().right
    val top = 0f
    val bottom = context.canvas.height.toFloat()
    val i = canvas.save()
    canvas.clipRect(left, top, right, bottom)
    drawOverlays(context)
    canvas.restoreToCount(i)
    // Markers whose x finds no entries are skipped.
    for ((x, marker) in markers) {
      g_2.a(getValueMap(), x)?.let { markedEntries ->
        (marker as oo.a_2).a(context, getBounds(), markedEntries, context.f())
      }
    }
  }

  open fun setMarkers(markers: Map<Float, Any>) {
    ko.b_2.f(this.markers, markers)
  }

  open fun setDecorations(decorations: List<mn.a_2>) {
    ko.b_2.e(this.decorations, decorations)
  }

  open fun setLegend(legend: un.a_2?) {
    this.legend = legend
  }

  /**
   * The clip is the bounds grown by the insets. For example, bounds.left 10 with a left inset of 4
   * gives a clip left of 6.
   */
  protected open fun drawContent(context: on.a_2, model: Model) {
    val canvas = context.canvas
    val left = getBounds().left - insets.f(context.e())
    val top = getBounds().top - insets.i()
    val right = getBounds().right + insets.g(context.e())
    val bottom = getBounds().bottom + insets.d()
    val i = canvas.save()
    canvas.clipRect(left, top, right, bottom)

    drawBackground(context)

    // Background decorations still draw for an empty model; only the subclass content is skipped.
    if (model.entries.isNotEmpty()) {
      drawModelContent(context, model)
    }
    canvas.restoreToCount(i)
  }

  protected fun drawOverlays(context: on.a_2) {
    decorations.forEach { decoration ->
      decoration.b(context, getBounds())
    }
  }

  /**
   * Draws the decorations behind the content.
   */
  protected fun drawBackground(context: on.a_2) {
    decorations.forEach { decoration ->
      decoration.a(context, getBounds())
    }
  }
}
