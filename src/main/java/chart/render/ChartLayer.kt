/*
 * Contract for a chart layer. Offsets are pushed in from outside, bindLayer and updateValue feed
 * it model data, and draw and drawMarkers render it. getValueMap and getMarkerValues expose what
 * the markers look up.
 */
package chart.render

interface ChartLayer<Model> : go.a_2, qn.a_2 {
  fun setTopOffset(topOffset: Float?)
  fun setBottomOffset(bottomOffset: Float?)
  fun setStartOffset(startOffset: Float?)
  fun setEndOffset(endOffset: Float?)
  fun getValueMap(): Map<Float, Any>
  fun getProvider(): DelegateProvider
  fun draw(context: on.a_2, model: Model)
  fun drawMarkers(context: on.a_2, model: Model)
  fun bindLayer(context: eo.e_2, horizontalDimensions: nn.c_2, model: Model)
  fun updateValue(values: un.c_2, model: Model, f: Float?)
  fun getMarkerValues(): Collection<Any>

  abstract class RenderDelegate {
    abstract suspend fun measure(context: jo.e_2, value: Float): Any?
    abstract fun render(context: Any?, model: Any?, measurements: jo.e_2, position: un.e_2)
  }

  interface DelegateProvider {
    fun createDelegate(): RenderDelegate
  }

}
