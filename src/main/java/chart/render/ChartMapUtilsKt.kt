/*
 * Groups marker entries by x position, creating an empty list the first time a position appears.
 */
package chart.render

public fun HashMap<Float, MutableList<oo.a_2.a_3>>.getValueMap(
  position: Float,
  value: Float,
  entry: ho.a_2,
  entryCount: Int,
  seriesIndex: Int,
) {
  val label = get(position) ?: ArrayList<oo.a_2.a_3>(0).also { put(position, it) }
  label.add(oo.a_2.a_3(po.b_2.a(position, value), entry, entryCount, seriesIndex))
}
