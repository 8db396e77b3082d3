/*
 * Draws a circular 24-hour dial about eight tenths of the screen width wide and places tappable
 * items around it by angle. Tabering stacks everything in one Box. A Canvas paints the track, a
 * gradient arc from the state's ring arc, and the dial through drawDial, which calls drawTickMark
 * and drawHourLabel. On top come the sleep arc with bed and wake icons, one photo per entry of
 * tabesheetsOnRing, a center column with the step count and a sleep chip or add button, and an
 * optional sensei suggestion. Each ring item turns a radian value, with 0 at 12 o'clock, into a
 * point on a circle of half the inner ring size, then offsets itself by half its own size.
 */
package app.ui.tabering

import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.R
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors
import app.meal.SenseiSuggestionOnRing
import app.meal.BrireBexUiState
import app.meal.TaberingUiState
import app.ui.common2.BubbleWithAction
import app.ui.common2.bubbleShape
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Builds the whole ring from uiState. The three callbacks are only invoked from click handlers,
 * never during composition. Children of the outer Box stack in declaration order: the meal photos
 * cover the sleep icons, the center column covers those, and the sensei suggestion is drawn last,
 * so it gets taps first where items overlap.
 */
@Composable
fun Tabering(
    modifier: Modifier = Modifier,
    uiState: TaberingUiState,
    onClickMealImage: (Int) -> Unit,
    onClickSenseiSuggestion: (SenseiSuggestionOnRing) -> Unit,
    onClickAddBrireBexRecordButton: () -> Unit
) {
    val context = LocalContext.current
    val imageLoader = context.imageLoader
    var evvevanList by remember { mutableStateOf(emptyList<Bitmap?>()) }
    LaunchedEffect(uiState) {
        evvevanList = uiState.photoUrlsOnRing.map { url ->
            val request = ImageRequest.Builder(context)
                .data(url)
                .allowHardware(true)
                .crossfade(true)
                .transformations(CircleCropTransformation())
                .build()
            imageLoader.execute(request).drawable?.toBitmap()
        }
    }
    val textMeasurer = rememberTextMeasurer()
    // Measured once for the two-digit string "22" at 12 sp bold. drawHourLabel uses its width and
    // height to center every hour label, and drawDial reuses its style as the base that each label
    // color is merged into.
    val textLayoutResult by
        remember {
            mutableStateOf(
                textMeasurer.measure(
                    AnnotatedString("22"),
                    style = AppTypography.typography().body2.merge(
                        TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                )
            )
        }
    val ringPadding = 20.dp
    // Integer division happens before the multiply, so a 411 dp wide screen gives 41 * 8 = 328.
    // The value is a dp count typed as Int.
    val ringSize = LocalConfiguration.current.screenWidthDp / 10 * 8
    // With 20 dp padding on each side, the content area is ringSize minus 40 dp square, e.g. 288
    // dp. innerRingSizePx below is computed from the same value, so the Canvas and the overlay
    // items share one origin and one radius.
    Box(modifier.size((ringSize).dp).padding(ringPadding)) {
        val density = LocalDensity.current
        // height(ringSize.dp) asks for more than the padded area, so the incoming constraints
        // clamp it and the Canvas ends up square at the content size.
        Canvas(modifier = Modifier.fillMaxWidth().height(ringSize.dp)) {
            val ringWidth = density.run { 32.dp.toPx() }
            // The track is stroked on a circle of radius width / 2, so half of its 32 dp stroke
            // (16 dp) extends past the Canvas edge into the 20 dp padding.
            drawCircle(color = SyrerenColors.colors.ringTrack, size.width / 2f, style = Stroke(ringWidth))
            // At 26 dp the progress stroke is 6 dp narrower than the track, leaving 3 dp of track
            // visible on each side of the arc.
            val progressWidth = density.run { 26.dp.toPx() }
            // The arc starts at 12 o'clock instead of 3 o'clock
            rotate(-90f) {
                // The arc uses the full Canvas bounds, so its stroke is centered on the same
                // radius as the track. The sweep gradient is built inside the rotation, so its
                // start also sits at 12 o'clock. Its matching first and last colors avoid a
                // visible seam where it wraps.
                drawArc(brush = Brush.sweepGradient(colors = listOf(
                    Color(0xFF007EC6),
                    Color(0xFF00E7CB),
                    Color(0xFF007EC6)
                )),
                    startAngle = uiState.getRingArc().startAngle,
                    sweepAngle = uiState.getRingArc().sweepAngle,
                    useCenter = false,
                    style = Stroke(progressWidth)
                )
            }
            // Insetting by half the track width on every side puts the dial edge at the track's
            // inner border, so the dial fills the hole inside the ring.
            inset(ringWidth / 2, ringWidth / 2, ringWidth /2, ringWidth / 2) {
                drawDial(drawScope = this, textMeasurer = textMeasurer, textLayoutResult = textLayoutResult)
            }
        }
        // Radius basis for every item placed on the ring. It is the padded content size in pixels,
        // the same square the Canvas occupies, so items are centered on the track's center line.
        val innerRingSizePx = density.run { (ringSize.dp - ringPadding * 2).toPx() }
        // The sleep arc, bed and wake icons and their time bubbles appear only when there is sleep
        // data. Otherwise the center column shows the add button instead.
        if (uiState.brireBexUiState != null) {
            SleepArc(uiState.brireBexUiState, false, Modifier.fillMaxWidth().height(ringSize.dp))
            Box {
                val radius = innerRingSizePx / 2
                val iconSize = 24.dp
                val iconSizePx = density.run { iconSize.toPx() }
                // Angles are measured from 12 o'clock, so shift by a quarter turn
                val sleepAngle = uiState.brireBexUiState.bedTimeRadian - PI / 2
                // Converts polar to Box coordinates with the ring center at (radius, radius). A
                // bedTimeRadian of 0 gives angle -PI/2, with cos 0 and sin -1, so the point is
                // (radius, 0) at the top. PI gives (radius, 2 * radius) at the bottom. Screen y
                // grows downward, so angles advance clockwise.
                val sleepCenter = Offset(
                    (cos(sleepAngle) * radius).toFloat() + radius,
                    (sin(sleepAngle) * radius).toFloat() + radius
                )
                val halfIconSizePx = iconSizePx / 2
                // Subtracting half the icon size moves the icon's top-left corner so the icon's
                // center lands on the computed point.
                val sleepIconOffset = IntOffset(
                    (sleepCenter.x - halfIconSizePx).toInt(),
                    (sleepCenter.y - halfIconSizePx).toInt()
                )
                val wakeAngle = uiState.brireBexUiState.wakeUpTimeRadian - PI / 2
                val wakeCenter = Offset(
                    (cos(wakeAngle) * radius).toFloat() + radius,
                    radius + (sin(wakeAngle) * radius).toFloat()
                )
                val wakeIconOffset = IntOffset(
                    (wakeCenter.x - halfIconSizePx).toInt(),
                    (wakeCenter.y - halfIconSizePx).toInt()
                )
                // The bedtime label uses a different format string when bedtime falls on the
                // previous day. Both strings take the same formatBedTime() text.
                val sleepLabel = when (uiState.brireBexUiState.isBedtimeAtPreviousDay) {
                    true -> String.format(
                        stringResource(R.string.sleep_start_time_alternate),
                        uiState.brireBexUiState.formatBedTime()
                    )
                    false -> String.format(
                        stringResource(R.string.sleep_start_time),
                        uiState.brireBexUiState.formatBedTime()
                    )
                }
                val wakeLabel = String.format(
                    stringResource(R.string.wake_up_time),
                    uiState.brireBexUiState.formatWakeUpTime()
                )
                // Label width is estimated as 10 dp per character rather than measured. This
                // estimate drives both the centering offsets and the ConstraintLayout widths
                // below.
                val charWidth = 10.dp
                val charWidthPx = density.run { charWidth.toPx() }
                // Labels are centered horizontally below their icons
                val sleepLabelOffset = IntOffset(
                    (sleepIconOffset.x - sleepLabel.length * charWidthPx / 2 + halfIconSizePx).toInt(),
                    sleepIconOffset.y
                )
                // With a 12-character label the bubble is estimated at 120 dp wide. Its x
                // therefore starts 60 dp left of the icon's center (icon x + 12 dp - 60 dp).
                val wakeLabelOffset = IntOffset(
                    (wakeIconOffset.x - charWidthPx * wakeLabel.length / 2 + halfIconSizePx).toInt(),
                    wakeIconOffset.y
                )
                // Width matches the estimated label width. The icon is pinned to the top and the
                // bubble to the icon's bottom, so in layout the bubble sits 24 dp below the icon.
                // Both children then get the same y offset, which keeps that gap after they move
                // to the ring position.
                ConstraintLayout(modifier = Modifier.width(sleepLabel.length * charWidth)) {
                    val (label, icon) = createRefs()
                    // Both the icon and its bubble invoke onClickAddBrireBexRecordButton, the same
                    // callback used by the center chip and the add button.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(R.drawable.ic_sleep)
                            .placeholder(R.drawable.ic_sleep)
                            .error(R.drawable.ic_sleep)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .offset { sleepIconOffset }
                            .size(iconSize)
                            .clip(CircleShape)
                            .constrainAs(icon) { top.linkTo(parent.top) }
                            .clickable { onClickAddBrireBexRecordButton() }
                    )
                    BubbleWithAction(
                        shape = bubbleShape(10.dp),
                        modifier = Modifier
                            .offset { sleepLabelOffset }
                            .constrainAs(label) { top.linkTo(icon.bottom) },
                        onClick = { onClickAddBrireBexRecordButton() }
                    ) {
                        Text(text = sleepLabel)
                    }
                }
                // Same layout as the bedtime group, using the wake position, the wake label and
                // the DrawableIds wake-up icon.
                ConstraintLayout(modifier = Modifier.width(charWidth * wakeLabel.length)) {
                    val (label, icon) = createRefs()
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(DrawableIds.ic_wakeup)
                            .placeholder(DrawableIds.ic_wakeup)
                            .error(DrawableIds.ic_wakeup)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .offset { wakeIconOffset }
                            .size(iconSize)
                            .clip(CircleShape)
                            .constrainAs(icon) { top.linkTo(parent.top) }
                            .clickable { onClickAddBrireBexRecordButton() }
                    )
                    BubbleWithAction(
                        shape = bubbleShape(10.dp),
                        modifier = Modifier
                            .offset { wakeLabelOffset }
                            .constrainAs(label) { top.linkTo(icon.bottom) },
                        onClick = { onClickAddBrireBexRecordButton() }
                    ) {
                        Text(text = wakeLabel)
                    }
                }
            }
        }
        // One 48 dp circular photo per evvevan. A tap passes the evvevan id to
        // onClickMealImage.
        Box {
            // Each entry is placed by getAngleInRadians() with the same -PI/2 shift, so 0 lands at
            // 12 o'clock on the track center line. Entries with equal angles overlap, and the
            // later one is drawn on top.
            uiState.tabesheetsOnRing.forEachIndexed { _, evvevan ->
                val angle = evvevan.getAngleInRadians() - PI / 2
                val radius = innerRingSizePx / 2
                val center = Offset(
                    (cos(angle) * radius).toFloat() + radius,
                    radius + (sin(angle) * radius).toFloat()
                )
                val imageSize = 48.dp
                val imageSizePx = density.run { imageSize.toPx() }
                val halfImageSizePx = imageSizePx / 2
                val imageOffset = IntOffset(
                    (center.x - halfImageSizePx).toInt(),
                    (center.y - halfImageSizePx).toInt()
                )
                // Skipped entries always show ic_cap_v. Otherwise the first photo is looked up
                // with a geometry built with medium(true). If there is no photo or that lookup
                // yields null, ic_cap_u is shown; it is also the placeholder while loading and the
                // image on load error.
                val model: Any = if (evvevan.skipped) {
                    DrawableIds.ic_cap_v
                } else {
                    evvevan.getPhotoUrlsList().firstOrNull()?.get(KinuPhotoGeometry.Builder().medium(true).build())
                        ?: DrawableIds.ic_cap_u
                }
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(model)
                        .placeholder(DrawableIds.ic_cap_u)
                        .error(DrawableIds.ic_cap_u)
                        .transformations(CircleCropTransformation())
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .offset { imageOffset }
                        .size(imageSize)
                        .clip(CircleShape)
                        .border(2.dp, SyrerenColors.colors.imageBorder, CircleShape)
                        .clickable { onClickMealImage(evvevan.id) }
                )
            }
        }
        // Centered in the padded Box, on top of the Canvas dial.
        Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            StepCount(stepCount = uiState.stepCount, modifier = Modifier.heightIn(min = 30.dp))
            AndroidView(factory = { View(it) })
            // Exactly one of the add button and SleepTime is shown, chosen by whether sleep data
            // exists. Both call the same callback.
            if (uiState.brireBexUiState == null) {
                AddBrireBexOnTaberingButton(
                    modifier = Modifier.heightIn(min = 30.dp),
                    onClick = onClickAddBrireBexRecordButton
                )
            } else {
                SleepTime(
                    modifier = Modifier.widthIn(min = 80.dp),
                    uiState = uiState.brireBexUiState,
                    onClick = onClickAddBrireBexRecordButton
                )
            }
        }
        Box {
            // Nothing is composed here when there is no suggestion.
            uiState.senseiSuggestionOnRing?.let { senseiSuggestion ->
                val angle = senseiSuggestion.angleRadians - PI / 2
                val radius = innerRingSizePx / 2
                val center = Offset(
                    (cos(angle) * radius).toFloat() + radius,
                    radius + (sin(angle) * radius).toFloat()
                )
                val iconSize = 48.dp
                val iconSizePx = density.run { iconSize.toPx() }
                val halfIconSizePx = iconSizePx / 2
                val iconOffset = IntOffset(
                    (center.x - halfIconSizePx).toInt(),
                    (center.y - halfIconSizePx).toInt()
                )
                val iconRes = R.drawable.ic_sensei
                ConstraintLayout {
                    val (bubble, icon) = createRefs()
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(iconRes)
                            .placeholder(iconRes)
                            .error(iconRes)
                            .transformations(CircleCropTransformation())
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .offset { iconOffset }
                            .size(iconSize)
                            .clip(CircleShape)
                            .background(SyrerenColors.colors.dialBackground)
                            .clickable { onClickSenseiSuggestion(senseiSuggestion) }
                            .constrainAs(icon) { top.linkTo(parent.top) }
                    )
                    val bubbleWidth = 92.dp
                    val bubbleWidthPx = density.run { bubbleWidth.toPx() }
                    // Centers the bubble under the icon on the assumption that it measures exactly
                    // its 92 dp minimum width: x = icon x + 24 dp - 46 dp, i.e. 22 dp left of the
                    // icon. It shares the icon's y offset and is linked to the icon's bottom, so
                    // it appears just below the icon.
                    val bubbleOffset = IntOffset(
                        (iconOffset.x - bubbleWidthPx / 2 + iconSizePx / 2).toInt(),
                        iconOffset.y
                    )
                    BubbleWithAction(
                        onClick = { onClickSenseiSuggestion(senseiSuggestion) },
                        modifier = Modifier
                            .widthIn(min = bubbleWidth)
                            .offset { bubbleOffset }
                            .constrainAs(bubble) { top.linkTo(icon.bottom) },
                        leadingContent = { Text(text = stringResource(senseiSuggestion.timing.labelRes)) },
                        trailingContent = { Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null) }
                    )
                }
            }
        }
    }
}

/**
 * Paints the dial face and a 24-hour scale into drawScope, whose size must already be inset to the
 * dial. The background fills the whole given size. Ticks and labels are drawn inside a further 12
 * px inset, with the origin translated to the center, so drawTickMark and drawHourLabel work in
 * center-relative coordinates.
 */
private fun drawDial(drawScope: DrawScope, textMeasurer: TextMeasurer, textLayoutResult: TextLayoutResult) {
    val clockRadius = drawScope.size.width / 2f
    drawScope.drawCircle(color = SyrerenColors.colors.dialBackground, clockRadius)
    val lineOffset = 12f
    val innerCircleOffset = 12f
    val textOffset = 32
    // Within the inset, drawScope.size reports the reduced size, so the radius below is 12 px
    // smaller than clockRadius. The inset and the translate are undone when their blocks return.
    drawScope.inset(lineOffset, lineOffset, innerCircleOffset, innerCircleOffset) {
        val centerWidth = drawScope.size.width / 2f
        val centerHeight = drawScope.size.height / 2f
        drawScope.translate(centerWidth, centerHeight) {
            val innerCircleRadius = drawScope.size.width / 2f
            val secondaryInnerCircleRadius = innerCircleRadius * .98f
            // Labels sit on a circle 4% inside the tick radius and a further 32 px inward, which
            // keeps them clear of the tick marks.
            val innerCircleTextRadius = innerCircleRadius * .96f - textOffset
            val fullRotation = 360f
            // 96 ticks at 3.75 degrees each gives four per hour over 24 hours. Index i is
            // therefore i / 4 hours; e.g. i = 8 is 2 hours at 30 degrees.
            val dialDotsCount = 96
            for (i in 0 until dialDotsCount) {
                val pos = fullRotation / dialDotsCount * i
                // Tick angles are not shifted by -PI/2 as the labels are. A quarter turn is 24
                // ticks, a multiple of 4, so hour ticks still fall on hour positions.
                val angle = Math.toRadians(pos.toDouble())
                // Every fourth tick marks a full hour and is drawn longer and thicker
                val tickPhase = i % 4
                // Hour ticks run from the edge to 96% of the radius and minor ticks only to 98%,
                // so hour ticks are twice as long.
                val tickEnd = if (tickPhase == 0) innerCircleRadius * .96f else secondaryInnerCircleRadius
                val strokeWidth = if (tickPhase == 0) 2f else 1f
                drawTickMark(drawScope, innerCircleRadius, tickEnd, angle, strokeWidth)
                val angle0 = Math.toRadians(pos.toDouble()) - Math.PI / 2
                // Indices 0, 24, 48 and 72 are the 0, 6, 12 and 18 hour labels, drawn in the
                // emphasis color. The color only matters when a label is actually drawn.
                val labelColor = if (i % 24 == 0) SyrerenColors.colors.dialLabelEmphasis else SyrerenColors.colors.dialLabel
                // A label every 8 ticks gives the even hours 0 to 22, twelve labels in all. Label
                // 0 sits at the top because angle0 is shifted by a quarter turn.
                if (i % 8 == 0) {
                    drawHourLabel(drawScope, (i / 4).toString(), textLayoutResult.layoutInput.style.merge(TextStyle(color = labelColor)), textLayoutResult,
                        textMeasurer, angle0, innerCircleTextRadius)
                }
            }
        }
    }
}

/**
 * Draws one radial line from outerRadius to innerRadius at the given angle, relative to the
 * scope's current origin (the dial center when called from drawDial). strokeWidth is taken as dp
 * and converted with the scope's density, so 2f means 2 dp.
 */
private fun drawTickMark(
    drawScope: DrawScope,
    outerRadius: Float,
    innerRadius: Float,
    angleInRadian: Double,
    strokeWidth: Float
) {
    val start = Offset((outerRadius * cos(angleInRadian)).toFloat(), (outerRadius * sin(angleInRadian)).toFloat())
    val end = Offset((innerRadius * cos(angleInRadian)).toFloat(), (innerRadius * sin(angleInRadian)).toFloat())
    drawScope.drawLine(
        color = SyrerenColors.colors.dialTick,
        start = start,
        end = end,
        strokeWidth = drawScope.run { strokeWidth.dp.toPx() },
        cap = StrokeCap.Round,
    )
}

/**
 * Centers number on the point at textboxRadius and angleInRadian, using the pre-measured "22"
 * layout instead of measuring each label. Two-digit labels subtract half its width, and one-digit
 * labels subtract a quarter, roughly half of one digit. Half the layout height centers the text
 * vertically. drawText then lays out the string with textMeasurer and textStyle.
 */
private fun drawHourLabel(
    drawScope: DrawScope,
    number: String,
    textStyle: TextStyle,
    textLayoutResult: TextLayoutResult,
    textMeasurer: TextMeasurer,
    angleInRadian: Double,
    textboxRadius: Float
) {
    val offset = Offset(
        when (number.length) {
            // If "22" measures 14 px wide, "8" is shifted left 3.5 px and "16" is shifted left 7
            // px.
            1 -> textLayoutResult.size.width / 4.0f
            else -> textLayoutResult.size.width / 2.0f
        },
        textLayoutResult.size.height / 2.0f
    )

    drawScope.drawText(textMeasurer, text = number, topLeft = Offset(
        (textboxRadius * cos(angleInRadian)).toFloat() - offset.x,
        (textboxRadius * sin(angleInRadian)).toFloat() - offset.y
    ),
        style = textStyle
    )
}

/**
 * Pill-shaped button (50 percent corners) with no elevation, shown in the center column when there
 * is no sleep data. A tap calls onClick directly.
 */
@Composable
private fun AddBrireBexOnTaberingButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = null,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = SyrerenColors.colors.chipBackground,
            contentColor = SyrerenColors.colors.textPrimary
        ),
        contentPadding = PaddingValues(8.dp, 4.dp, 4.dp, 4.dp)
    ) {
        Text(text = stringResource(id = R.string.add_sleep_cycle_record))
    }
}

/**
 * Tappable pill showing the sleep statement above a duration; the clickable Surface overload needs
 * the ExperimentalMaterialApi opt-in. Hours and minutes are each shown only when greater than
 * zero, so 7 h 0 min shows only the hour part and a zero duration leaves the row empty. Numbers
 * use h3 and units use caption; alignByBaseline lines up their baselines despite the size
 * difference.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SleepTime(modifier:  Modifier, uiState: BrireBexUiState, onClick: () -> Unit) {
    Surface(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(50),
        color = SyrerenColors.colors.chipBackground
    ) {
        Column(modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            Text(
                text = stringResource(id = R.string.sleep_statement),
                color = SyrerenColors.colors.textPrimary,
                style = AppTypography.typography().caption.merge(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold))
            )
            Row(verticalAlignment = Alignment.Top) {
                if (uiState.getHours() > 0) {
                    Text(
                        text = String.format("%d", uiState.getHours()), modifier = Modifier.alignByBaseline(),
                        color = SyrerenColors.colors.textPrimary,
                        style = AppTypography.typography().h3.merge(TextStyle(fontWeight = FontWeight.Bold))
                    )
                    Text(
                        text = stringResource(id = R.string.sleep_time_hour), modifier = Modifier.alignByBaseline(),
                        color = SyrerenColors.colors.textPrimary,
                        style = AppTypography.typography().caption.merge(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold))
                    )
                }
                if (uiState.getMinutes() > 0) {
                    Text(
                        text = String.format("%d", uiState.getMinutes()), modifier = Modifier.alignByBaseline(),
                        color = SyrerenColors.colors.textPrimary,
                        style = AppTypography.typography().h3.merge(TextStyle(fontWeight = FontWeight.Bold))
                    )
                    Text(
                        text = stringResource(id = R.string.min), modifier = Modifier.alignByBaseline(),
                        color = SyrerenColors.colors.textPrimary,
                        style = AppTypography.typography().caption.merge(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold))
                    )
                }
            }
        }
    }
}

/**
 * Shows a walk icon and the step count with grouping separators from the default locale, e.g.
 * 12345 as 12,345 in English. A null count shows the step_count_none string instead. The icon is
 * requested at its original size and scaled into 16 dp.
 */
@Composable
private fun StepCount(stepCount: Int?, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.walk)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentDescription = null,
            placeholder = painterResource(R.drawable.walk),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.size(16.dp)
        )
        Text(text = stepCount?.let { String.format("%,d", stepCount) } ?: stringResource(id = R.string.step_count_none),
                modifier = Modifier.padding(start = 4.dp),
                color = SyrerenColors.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().body2
        )
    }
}
