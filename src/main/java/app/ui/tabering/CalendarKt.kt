/*
 * Shows a swipeable calendar of Monday-to-Sunday weeks, where each day is a tappable cell with a
 * four-part ring marking which meal timings have records. Calendar maps pager pages to week
 * offsets from the current week and builds one CalendarWeek per page from uiState. It keeps the
 * pager and uiState.weekIndex in sync in both directions through onWeekChanged. Week sizes its
 * cells from the available width and lays out one DateCell per day. DateCell draws the ring
 * through the quarter-arc helpers, which all end in drawRingSegment and drawArcWithColors.
 */
package app.ui.tabering

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.meal.CalendarUiState
import app.meal.CalendarWeek
import app.meal.DateUiState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import kotlinx.coroutines.delay
import theme2.AppTypography
import theme2.SyrerenColors
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Page index P stands for week offset P - Int.MAX_VALUE / 2 from today's week, so the pager can go
 * back a very long way; no page lies after the current week.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Calendar(
    uiState: CalendarUiState,
    modifier: Modifier = Modifier,
    onClickDate: (LocalDate) -> Unit,
    onWeekChanged: (Int) -> Unit
) {
    val today = LocalDate.now()
    // Example: a weekIndex of -2 opens on page Int.MAX_VALUE / 2 - 2, two weeks before today's
    // week.
    val pagerState =
        rememberPagerState(initialPage = uiState.weekIndex + Int.MAX_VALUE / 2)
    // Lets the page-change effect below read the newest weekIndex without being restarted when
    // uiState changes.
    val stateWeekIndex = rememberUpdatedState(uiState.weekIndex)

    // Runs on every page change, including swipes, and reports the new offset only when the page
    // differs from the one matching uiState.weekIndex.
    LaunchedEffect(pagerState.currentPage) {
        if (Int.MAX_VALUE / 2 + stateWeekIndex.value == pagerState.currentPage) return@LaunchedEffect
        onWeekChanged(pagerState.currentPage - Int.MAX_VALUE / 2)
    }

    // When weekIndex changes, this waits 500 ms and then scrolls the pager unless it is already on
    // the matching page; a newer weekIndex cancels the waiting coroutine, so of several quick
    // changes only the last is scrolled to.
    LaunchedEffect(stateWeekIndex.value) {
        delay(500)
        if (Int.MAX_VALUE / 2 + stateWeekIndex.value == pagerState.currentPage) return@LaunchedEffect
        pagerState.animateScrollToPage(Int.MAX_VALUE / 2 + stateWeekIndex.value)
        // Reports the page the pager actually settled on after the animation.
        onWeekChanged(pagerState.currentPage - Int.MAX_VALUE / 2)
    }

    // With count Int.MAX_VALUE / 2 + 1, the last page index, Int.MAX_VALUE / 2, is offset 0, the
    // week containing today.
    HorizontalPager(
        count = Int.MAX_VALUE / 2 + 1,
        modifier = modifier,
        state = pagerState,
        itemSpacing = 0.dp) { page ->
        Week(uiState = CalendarWeek(DayOfWeek.values().map { dayOfWeek ->
            val dateOfWeek =
                today.plusWeeks((page - Int.MAX_VALUE / 2).toLong())
                    .with(dayOfWeek)


            // dateOfWeek is today shifted by the page's week offset, then moved with
            // LocalDate.with to that weekday inside the same Monday-based week; e.g. if today is a
            // Wednesday, on the page before the last the MONDAY entry is nine days before today.
            // Several entries for one date are allowed, and their timings are merged below.
            val shownDataList =
                uiState.recordedDatesAndTiming.filter { it.first == dateOfWeek }
            val isSelected = uiState.selectedDate.isEqual(dateOfWeek)
            val hasRecord = shownDataList.isNotEmpty()
            // A timing found in any matching entry sets its flag; duplicate timings have no
            // further effect.
            val timings = shownDataList.flatMap { it.second }
            DateUiState(
                date = dateOfWeek,
                isSelected = isSelected,
                hasRecord = hasRecord,
                hasBreakfastRecord = EvveVanTiming.Breakfast in timings,
                hasLunchRecord = EvveVanTiming.Lunch in timings,
                hasDinnerRecord = EvveVanTiming.Dinner in timings,
                hasSnackRecord = EvveVanTiming.Snack in timings,
            )
        }), onClickDate = onClickDate)
    }
}

/**
 * When date.isPastOrToday() is false, the cell uses another text color, is not clickable, and
 * shows neither the selection border nor bold text.
 */
@Composable
private fun DateCell(
    date: DateUiState,
    onClick: (LocalDate) -> Unit,
    cellSize: Dp,
) {
    val density = LocalDensity.current
    // Example: a 46dp cell gives a 32dp ring in a 44dp-wide column, while a 30dp cell gives 30dp
    // for both.
    val dateSize = 32.dp.coerceAtMost(cellSize)
    val dateCircleSize = cellSize.coerceAtMost(12.dp + dateSize)

    // Converted to pixels once here because the Canvas below draws in pixels.
    val strokeWidth = with(density) { 6.dp.toPx() }
    // The clip comes before clickable so the click indication is drawn inside the circle, and the
    // border is applied before the 7dp padding so it follows the column's outer circle.
    Column(
        modifier = Modifier
            .width(dateCircleSize)
            .clip(CircleShape)
            .clickable(
                enabled = date.isPastOrToday()
            ) {
                onClick(date.date)
            }
            .then(
                if (date.isPastOrToday() && date.isSelected) {
                    Modifier.border(2.dp, SyrerenColors.colors.swatchd0, CircleShape)
                } else {
                    Modifier
                }
            )
            .padding(7.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val color =
            if (date.isPastOrToday()) {
                SyrerenColors.colors.swatchc
            } else {
                SyrerenColors.colors.swatchz
            }

        // The weekday label always uses the Japanese short form, whatever the device locale.
        Text(
            modifier = Modifier.padding(vertical = 2.dp),
            text = date.date.dayOfWeek.getDisplayName(
                TextStyle.SHORT,
                Locale.JAPANESE
            ),
            color = color,
            fontWeight = if (date.isPastOrToday() && date.isSelected) FontWeight.Bold else FontWeight.Normal,
            style = AppTypography.typography().h5,
        )
        Box(contentAlignment = Alignment.TopStart) {
            Canvas(
                modifier = Modifier.size(dateSize)
            ) {
                // The arcs use the full canvas width as their bounding square, so the ring stroke
                // is centered on the canvas edge.
                val arcSize = this.size.width
                val center = Offset(this.size.width / 2f, this.size.height / 2f)
                val radius = arcSize / 2f
                val topLeft = Offset(center.x - radius, center.y - radius)
                // ベースリングを描画する
                drawCircle(
                    color = SyrerenColors.colors.swatchd0,
                    radius = radius,
                    center = center,
                    style = Stroke(strokeWidth),
                )
                // Rotating by -90 degrees moves drawArc's 0 degrees from 3 o'clock to 12 o'clock,
                // so the quarters run clockwise from the top: breakfast 12 to 3, lunch 3 to 6,
                // dinner 6 to 9, snack 9 to 12; the sweep gradients rotate with them.
                withTransform({
                    rotate(-90f, center)
                }) {
                    if (date.hasBreakfastRecord) {
                        drawRightArc(
                            this,
                            strokeWidth,
                            arcSize,
                            topLeft,
                        )
                    }

                    if (date.hasLunchRecord) {
                        drawBottomArc(
                            this,
                            strokeWidth,
                            arcSize,
                            topLeft,
                        )
                    }

                    if (date.hasDinnerRecord) {
                        drawLeftArc(
                            this,
                            strokeWidth,
                            arcSize,
                            topLeft,
                        )
                    }

                    if (date.hasSnackRecord) {
                        drawTopArc(
                            this,
                            strokeWidth,
                            arcSize,
                            topLeft,
                        )
                    }

                }

            }

            // The Box overlays the day number on the center of the ring.
            Text(
                text = date.date.dayOfMonth.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = AppTypography.typography().h4.copy(
                    color = color,
                    fontSize = 16.sp,
                    fontWeight = if (date.isPastOrToday() && date.isSelected) FontWeight.Bold else FontWeight.Normal,
                )
            )
        }
    }
}

/**
 * Public entry point to the private DateCell, taking the same parameters.
 */
@Composable
fun DateCellItem(
    date: DateUiState,
    onClick: (LocalDate) -> Unit,
    cellSize: Dp,
) {
    DateCell(date, onClick, cellSize)
}

@Composable
fun Week(uiState: CalendarWeek, modifier: Modifier = Modifier, onClickDate: (LocalDate) -> Unit) {
    BoxWithConstraints(
        modifier = modifier
            .background(SyrerenColors.colors.swatchh)
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
    ) {
        // maxWidth is measured inside the 24dp horizontal padding, so a 375dp-wide screen gives
        // (375 - 48) / 7 ≈ 46.7dp per cell for a seven-day week.
        val cellSize: Dp =
            (this.maxWidth) / uiState.days.size
        // SpaceBetween spreads the leftover width whenever a DateCell column is narrower than
        // cellSize.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            for (day in uiState.days) {
                DateCellItem(date = day, onClick = onClickDate, cellSize)
            }
        }
    }
}

/**
 * Draws the quarter that DateCell's rotated frame places between 12 and 3 o'clock.
 */
fun drawRightArc(
    scope: DrawScope,
    strokeWidth: Float,
    arcSize: Float,
    topLeft: Offset,
) {
    // 0度から90度スタート
    scope.drawRightSweep(strokeWidth, arcSize, topLeft)
}

/**
 * In DateCell's rotated frame this quarter lies between 6 and 9 o'clock.
 */
fun drawLeftArc(
    scope: DrawScope,
    strokeWidth: Float,
    arcSize: Float,
    topLeft: Offset,
) {
    // 180度から270度スタート
    scope.drawLeftSweep(strokeWidth, arcSize, topLeft)
}

/**
 * In DateCell's rotated frame this quarter lies between 3 and 6 o'clock.
 */
fun drawBottomArc(
    scope: DrawScope,
    strokeWidth: Float,
    arcSize: Float,
    topLeft: Offset,
) {
    // 90度から180度スタート

    scope.drawBottomSweep(strokeWidth, arcSize, topLeft)
}

/**
 * In DateCell's rotated frame this quarter lies between 9 and 12 o'clock.
 */
fun drawTopArc(
    scope: DrawScope,
    strokeWidth: Float,
    arcSize: Float,
    topLeft: Offset,
) {
    // 270度から0度スタート

    scope.drawTopSweep(strokeWidth, arcSize, topLeft)
}

/**
 * With more than one color, the brush is a sweep gradient around the drawing area's center; the
 * default list starts and ends on the same color, so the gradient has no visible seam where it
 * wraps. With exactly one color, the brush is solid, and an empty list throws from first().
 */
private fun drawArcWithColors(
    scope: DrawScope,
    strokeWidth: Float,
    startAngle: Float,
    sweepAngle: Float,
    colors: List<Color> = listOf(
        Color(0xFF007EC6),
        Color(0xFF00E7CB),
        Color(0xFF007EC6)
    ),
    arcSize: Float,
    topLeft: Offset,
) {
    val brush = if (colors.size > 1) {
        Brush.sweepGradient(colors = colors)
    } else {
        SolidColor(colors.first())
    }

    scope.drawArc(
        brush = brush,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = topLeft,
        size = Size(arcSize, arcSize),
        style = Stroke(strokeWidth)
    )
}

private fun DrawScope.drawRightSweep(
    strokeWidth: Float,
    arcSize: Float,
    topLeft: Offset,
) {
    drawRingSegment(
        strokeWidth = strokeWidth,
        gradientStartAngle = 0f,
        arcSize = arcSize,
        topLeft = topLeft
    )
}

private fun DrawScope.drawLeftSweep(
    strokeWidth: Float,
    arcSize: Float,
    topLeft: Offset,
) {
    drawRingSegment(
        strokeWidth = strokeWidth,
        gradientStartAngle = 180f,
        arcSize = arcSize,
        topLeft = topLeft
    )
}

private fun DrawScope.drawBottomSweep(
    strokeWidth: Float,
    arcSize: Float,
    topLeft: Offset,
) {
    drawRingSegment(
        strokeWidth = strokeWidth,
        gradientStartAngle = 90f,
        arcSize = arcSize,
        topLeft = topLeft
    )
}

private fun DrawScope.drawTopSweep(
    strokeWidth: Float,
    arcSize: Float,
    topLeft: Offset,
) {
    drawRingSegment(
        strokeWidth = strokeWidth,
        gradientStartAngle = 270f,
        arcSize = arcSize,
        topLeft = topLeft
    )
}

/**
 * Draws the 90-degree gradient arc, then two 4-degree arcs in swatchh, the Week background,
 * centered on each end; these cut gaps between neighbouring quarters. They must come after the
 * main arc to paint over it. For a start angle of 90, the gaps cover 88 to 92 and 178 to 182
 * degrees.
 */
private fun DrawScope.drawRingSegment(
    strokeWidth: Float,
    gradientStartAngle: Float,
    arcSize: Float,
    topLeft: Offset,
) {
    drawArcWithColors(
        scope = this,
        strokeWidth = strokeWidth,
        startAngle = gradientStartAngle,
        sweepAngle = 90f,
        arcSize = arcSize,
        topLeft = topLeft
    )
    drawArcWithColors(
        scope = this,
        strokeWidth = strokeWidth,
        startAngle = gradientStartAngle - 2f,
        sweepAngle = 4f,
        colors = listOf(SyrerenColors.colors.swatchh),
        arcSize = arcSize,
        topLeft = topLeft
    )
    drawArcWithColors(
        scope = this,
        strokeWidth = strokeWidth,
        startAngle = gradientStartAngle + 90f - 2f,
        sweepAngle = 4f,
        colors = listOf(SyrerenColors.colors.swatchh),
        arcSize = arcSize,
        topLeft = topLeft
    )
}
