/*
 * One chart point: a date as an x value, morning and night weights, and an optional average.
 */
package app.weight.chart

data class BodyWeightGraphData(
    val date: Float,
    val morningValue: Float,
    val nightValue: Float,
    val average: Float?,
)
