package app.ui.common2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp

private val gap = 4.dp
private val cornerOffsetLarge = -6.dp
private val cornerOffset = -4.dp

/**
 * Layout that displays a [badge] composable on top of another [content] composable.
 *
 * @param modifier the modifier to be applied to the layout
 * @param badge the composable to be displayed
 * @param alignment the alignment of the badge relative to the content
 * @param content the composable with which the badge will be displayed
 */
@Composable
fun BadgedBox(
    modifier: Modifier = Modifier,
    badge: @Composable BoxScope.() -> Unit,
    alignment: BadgeAlignment = BadgeAlignment.TopEnd,
    content: @Composable BoxScope.() -> Unit
) {
    // Keyed on alignment so the vertical placement is rebuilt when it changes.
    val measurePolicy =
        remember(alignment) {
            MeasurePolicy { measurables, constraints ->
                val badgeMeasurable = measurables.first { it.layoutId == "badge" }
                // A zero minHeight keeps the badge from being stretched to the anchor's minimum
                // height.
                val badgePlaceable =
                    badgeMeasurable.measure(
                        constraints.copy(minHeight = 0) // loose measurement
                    )

                // first() throws unless a child carries this layoutId, which the Layout below
                // always sets.
                val anchorMeasurable = measurables.first { it.layoutId == "anchor" }
                val placeable = anchorMeasurable.measure(constraints)
                val firstBaseline = placeable[FirstBaseline]
                val lastBaseline = placeable[LastBaseline]
                // The layout takes only the anchor's size, so the overflowing badge adds no space.
                // The baselines are forwarded so rows align on the content's text.
                layout(
                    placeable.width,
                    placeable.height,
                    mapOf(FirstBaseline to firstBaseline, LastBaseline to lastBaseline)
                ) {
                    // A badge wider than twice the gap uses the larger corner offset.
                    val offset =
                        if (badgePlaceable.width > gap.roundToPx() * 2) {
                            cornerOffsetLarge
                        } else {
                            cornerOffset
                        }
                    val paddingPx = offset.roundToPx()
                    placeable.placeRelative(0, 0)
                    // The negative offset pulls the badge start back over the content's end edge.
                    // For example, a 40px-wide anchor with a -4px offset places the badge at x =
                    // 36.
                    val badgeX = placeable.width + paddingPx
                    badgePlaceable.placeRelative(
                        badgeX,
                        (if (alignment == BadgeAlignment.BottomEnd) placeable.height else 0) -
                                badgePlaceable.height / 2
                    )
                }
            }
        }

    Layout(
        content = {
            Box(modifier = Modifier.layoutId("anchor"), contentAlignment = Alignment.Center) {
                content()
            }
            Box(modifier = Modifier.layoutId("badge"), contentAlignment = Alignment.TopStart) {
                badge()
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
