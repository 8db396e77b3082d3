/*
 * Holds a day's records, the intake standards and the selected grouping tab, and serves bar and
 * plain graph entries from whichever graph that tab selects.
 */
package app.meal

import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.data.model.Evvevan

data class NutritionUiState(
    /** グラフを作成する日の記録たち */
    val tabesheets: List<Evvevan>,
    /** 栄養素の摂取目安量 */
    val nutritionStandard: List<NutritionStandard>,
    /** ユーザが選択しているグラフを切り替えるタブ（時間帯別、提供元別） */
    val graphType: RecordGroupingMode,
) {
    /**
     * Both graphs are built when the state is constructed, even though the getters read only the
     * one matching graphType.
     */
    private val timingGraph = TimingNutritionGraph(tabesheets, nutritionStandard)
    private val providerGraph = NutritionSummary(tabesheets, nutritionStandard)

    /**　摂取目安量と比較するグラフの表示結果。*/
    val graphEntries: List<NutritionGraphUiState.BarGraph>
        get() = selectedGraph().meals

    /**　摂取目安量のない栄養素のグラフの表示結果。*/
    val graphGroups: List<NutritionGraphUiState.Default>
        get() = selectedGraph().snacks

    private fun selectedGraph(): DayPlan = when (graphType) {
        RecordGroupingMode.BY_TIMING -> timingGraph
        RecordGroupingMode.BY_PROVIDER -> providerGraph
    }
}
