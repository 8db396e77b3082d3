/*
 * Lays out one nutrition figure as a centred column: an optional status label on top, then a
 * circular graph, then a title. The compact flag chooses how the circle is drawn. When it is
 * false, the wrapped NutritionCircleGraphView draws it. When it is true, a plain Compose circle
 * shows the progress text and unit. Data moves one way only, from NutritionGraphData into the
 * views, and nothing here keeps state between recompositions.
 */
package app.menu.composables2

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.datetime.StringIds
import app.menu2.NutritionGraphData
import app.menu2.NutritionGraphData.GraphType
import app.ui.common2.CircleBox
import app.ui.common2.roundedBox
import com.lorderel.android.syreren.new_menu.view.NutritionCircleGraphView
import theme2.AppTypography
import theme2.SyrerenColors
import theme2.appFontFamily

@Composable
fun NutritionCircleGraph(
    modifier: Modifier = Modifier,
    data: NutritionGraphData,
    compact: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The status label is drawn only for Menu graphs; every other graph type starts straight
        // with the circle.
        if (data.graphState.graphType == GraphType.Menu) {
            roundedBox(
                modifier = Modifier.padding(bottom = 4.dp),
                backgroundColor = SyrerenColors.colors.swatchz,
                borderColor = SyrerenColors.colors.swatchh
            ) {

                Row(
                    Modifier.padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        data.rangeStatus.label,
                        color = Color(data.graphState.color),
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp
                    )
                    // This compares against Android's View.VISIBLE constant, so INVISIBLE and GONE
                    // both drop the suffix entirely and leave no gap.
                    if (data.statusVisibility == View.VISIBLE) {
                        Text(
                            stringResource(StringIds.rangeStatusSuffix),
                            color = Color(data.graphState.color),
                            fontFamily = appFontFamily(),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
        // Both branches are 85dp wide, so switching compact changes how the circle is drawn but
        // not the space it takes.
        if (!compact) {
            AndroidView(
                factory = { ctx ->
                    NutritionCircleGraphView(ctx).apply {
                        // setData runs here when AndroidView creates the view, and again in update
                        // whenever recomposing brings new data.
                        setData(data)
                    }
                },
                update = { view -> view.setData(data) },
                modifier = Modifier.size(85.dp)
            )
        } else {
            // Passing the same swatch for color and innerColor gives a solid disc behind the text.
            CircleBox(
                size = 85.dp,
                color = SyrerenColors.colors.swatchy,
                innerColor = SyrerenColors.colors.swatchy
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = data.progressText,
                        style = AppTypography.typography().h4.merge(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold))
                    )

                    Text(
                        text = data.unit,
                        style = AppTypography.typography().h6.merge(TextStyle(fontWeight = FontWeight.Normal))
                    )
                }
            }
        }

        // A null title becomes an empty string, so the Text still sits under the circle with its
        // top padding.
        Text(
            data.title ?: "",
            modifier = Modifier.padding(top = 4.dp),
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().h6
        )
    }
}
