/*
 * Counts nutrition entries by range status and passes the three totals, along with the question
 * callback, to NutritionCircleGraphHeader.
 */
package menu.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.ui.NutritionCircleGraphHeader
import app.menu2.NutritionGraphData

@Composable
fun MenuNutritionCircleGraphHeader(
    modifier: Modifier = Modifier,
    nutritionGraphData: List<NutritionGraphData>,
    onClickQuestion: () -> Unit,
) {
    // Each count filters the full list, and an entry whose status is none of these three falls in
    // no count. For example, the statuses [InRecommend, OverMax, InRecommend] give good=2, over=1,
    // under=0.
    NutritionCircleGraphHeader(
        modifier = modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
        good = nutritionGraphData.filter { it.rangeStatus == NutritionGraphData.NutritionStatus.InRecommend }.size,
        over = nutritionGraphData.filter { it.rangeStatus == NutritionGraphData.NutritionStatus.OverMax }.size,
        under = nutritionGraphData.filter { it.rangeStatus == NutritionGraphData.NutritionStatus.UnderMin }.size,
        onClickQuestion = onClickQuestion
    )
}
