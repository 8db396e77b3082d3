package app.weight.chart

/**
 * 月別折れ線グラフ用データ
 */
data class MonthlyAverageBodyWeightGraphData(
    val month: Int,
    val morningValue: Float,
    val nightValue: Float,
    val average: Float?
)
