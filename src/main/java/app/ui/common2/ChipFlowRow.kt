package app.ui.common2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow

/**
 * Lays chips out in rows, wrapping to a new row when one is full.
 */
@Composable
fun ChipFlowRow(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = horizontalSpacing,
        crossAxisSpacing = verticalSpacing,
        content = content
    )
}
