/*
 * Draws a full-width column on the swatchf background: an image row, then a bold h4 title from
 * string resources, with 16dp spacers around both. When a result list is present,
 * ImageWithAnalyzedTargetFlame draws the image with each result's position and target number plus
 * the state's current ImageDetails. Otherwise showAnalyzedDishImage draws only the result image.
 * Both branches take the image URL from the success result.
 */
package app.analysis

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Header showing the analyzed image and the title text.
 */
private class ResultListContent(
    private val list: List<MultiAnalyzedResultWithTargetNumber>?,
    private val state: State<ImageDetails?>,
    private val result: AnalysisResult.Success
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, params: Int) {
        Column(
            Modifier
                .background(
                    color = SyrerenColors.colors.swatchf
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                Modifier.height(16.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement
                    .Center,
                verticalAlignment = Alignment
                    .Top
            ) {
                if (list != null) {
                    // Both lists are memoized per list instance and rebuilt only when list
                    // changes. They keep list order, so index i in each refers to the same result.
                    // For example, two results give two positions and two target number values,
                    // and the first entry of each comes from the first result.
                    val positions =
                        remember(key1 = list) {
                            list.map { multi ->
                                multi.position
                            }
                        }
                    val targetNumbers =
                        remember(key1 = list) {
                            list.map { multi ->
                                multi.targetNumber.value
                            }
                        }
                    // state.value is read during composition here, so a change to the image
                    // details recomposes this content.
                    ImageWithAnalyzedTargetFlame(
                        top = state.value,
                        locations = positions,
                        url = result.image,
                        targetNumbers = targetNumbers
                    )
                } else {
                    // This branch runs only when list is null; an empty list still takes the
                    // branch above, with no positions.
                    showAnalyzedDishImage(
                        url = result.image
                    )
                }
            }
            Spacer(
                Modifier.height(16.dp)
            )
            Text(
                text = stringResource(
                    AppStrings.ca
                ),
                style = AppTypography
                    .typography()
                    .h4,
                fontWeight = FontWeight.Bold
            )
            Spacer(
                Modifier.height(16.dp)
            )
        }
    }
}
