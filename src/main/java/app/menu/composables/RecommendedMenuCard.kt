/*
 * Renders a recommended-menu card whose row of previous, "good" and next buttons reports each
 * press to the caller, and whose card and two of its buttons report their on-screen positions for
 * coach marks. GoodButton is a filled pill button. MenuNavigationButton is a flat, tinted pill
 * that NextMenuButton and PreviousMenuButton wrap with fixed labels. RecommendedMenuCard keeps two
 * local states: checked, which disables the buttons after a press, and visible, which the good
 * button clears to play an exit animation before its callback runs.
 */
package app.menu.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import app.binding5.StringIds
import app.datetime.DisplayUtils
import app.flow.CoachMarkCoordinates
import app.flow.toCoachMarkCoordinates
import app.menu.recommend.RecommendedMenu
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme2.AppTypography
import theme2.SyrerenColors
import app.ui.common2.ImageBunchWithOther

/**
 * Filled pill button with the primary color as background, onPrimary text and a label from a
 * string resource; the caller supplies only enabled state, modifier and click.
 */
@Composable
fun GoodButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SyrerenColors.colors.primary
        ),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 10.dp)
    ) {
        Text(
            text = stringResource(StringIds.goodButton),
            color = SyrerenColors.colors.onPrimary
        )
    }
}

@Composable
fun MenuNavigationButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    text: String,
    onClick: () -> Unit
) {
    // Both colors are read once so the button colors and the Text color below use the same values.
    val primary = SyrerenColors.colors.primary
    val disabled = SyrerenColors.colors.disabled
    // Zero elevation in both default and pressed states keeps the button flat; the backgrounds are
    // 10% alpha tints of the primary and disabled colors.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp
        ),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = primary.copy(alpha = 0.1f),
            contentColor = primary,
            disabledBackgroundColor = disabled.copy(alpha = 0.1f),
            disabledContentColor = disabled
        ),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp)
    ) {
        // The Text color is set explicitly, so it replaces the content color Button would supply;
        // it is picked from enabled to match the button's own state.
        val contentColor = if (enabled) primary else disabled
        Text(
            text = text,
            color = contentColor,
            style = AppTypography.typography().h5
        )
    }
}

@Composable
fun NextMenuButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    MenuNavigationButton(
        modifier = modifier,
        enabled = enabled,
        text = stringResource(StringIds.nextMenuButton),
        onClick = onClick,
    )
}

/**
 * enabled comes before modifier here, unlike NextMenuButton, so positional calls differ between
 * the two.
 */
@Composable
fun PreviousMenuButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    MenuNavigationButton(
        modifier = modifier,
        enabled = enabled,
        text = stringResource(StringIds.previousMenuButton),
        onClick = onClick
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecommendedMenuCard(
    recommendedMenu: RecommendedMenu,
    enabled: Boolean,
    onClickPreviousMenuButton: () -> Unit,
    onClickNextMenuButton: () -> Unit,
    onClickGoodButton: () -> Unit,
    onClickCard: () -> Unit,
    modifier: Modifier = Modifier,
    onGlobalPositionedCard: (CoachMarkCoordinates) -> Unit,
    onGlobalPositionedNextMenuButton: (CoachMarkCoordinates) -> Unit,
    onGlobalPositionedGoodButton: (CoachMarkCoordinates) -> Unit,
) {
    // remember has no keys, so both states survive recomposition, including a new recommendedMenu,
    // until the card leaves composition. Every button press flips checked from false to true, and
    // all three buttons are then disabled, so it cannot flip back.
    var visible by remember { mutableStateOf(true) }
    var checked by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()

    // ExitTransition.None is a neutral start for chaining. The card shrinks to 20% scale and
    // slides down 200dp, converted to pixels with the current density. Its fade starts only after
    // a 200 ms delay and runs for tween's default duration.
    AnimatedVisibility(
        visible = visible,
        exit = ExitTransition.None
            .plus(scaleOut(targetScale = 0.2f))
            .plus(slideOutVertically(targetOffsetY = { with(density) { 200.dp.roundToPx() } }))
            .plus(fadeOut(animationSpec = tween(delayMillis = 200), targetAlpha = 0f))
    ) {
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        // Screen size in pixels, converted from the configuration's dp values; each
        // toCoachMarkCoordinates call below receives it.
        val size = Size(
            DisplayUtils.dpToPx(configuration.screenWidthDp.dp, context),
            DisplayUtils.dpToPx(configuration.screenHeightDp.dp, context),
        )
        // Taps during the exit animation are ignored because visible is already false. The card
        // has no enabled flag, so the enabled parameter does not block onClickCard.
        Card(
            onClick = {
                if (visible) {
                    onClickCard()
                }
            },
            modifier = Modifier
                .then(modifier)
                .onGloballyPositioned {
                    // The card, next button and good button share one key and use indexes 0, 1 and
                    // 2. onGloballyPositioned runs again on every layout change, so the callbacks
                    // can receive repeated results.
                    val result = it.toCoachMarkCoordinates(key = "pitacom_menu", index = 0, size = size)
                    onGlobalPositionedCard(result)
                },
            shape = RoundedCornerShape(8.dp),
            elevation = 4.dp
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier
                    .padding(bottom = 10.dp)
            ) {
                ImageBunchWithOther(
                    menu = recommendedMenu.menu,
                    fontSize = 14.sp,
                    aspectRatio = 1.32f
                )
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 0.dp)
                        .fillMaxWidth(),
                    text = recommendedMenu.menu.titleAndCount(),
                    style = AppTypography.typography().h3,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // Nutrition rows are built from the menu's items list, not from the menu itself.
                RecommendedMenuNutrition(nutritionGraphDataList = recommendedMenu.items)
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 0.dp)
                        .fillMaxWidth(),
                ) {
                    // Only this button also depends on the caller's enabled flag; the good and
                    // next buttons ignore it and depend only on visible and checked.
                    PreviousMenuButton(
                        modifier = Modifier.weight(0.5f),
                        enabled = enabled && visible && !checked,
                        onClick = {
                            checked = !checked
                            onClickPreviousMenuButton()
                        }
                    )
                    // Row weights total 0.5 + 1 + 0.5 = 2, so the good button gets half of the
                    // width left after spacing, and each navigation button gets a quarter.
                    GoodButton(
                        modifier = Modifier
                            .weight(1f)
                            .onGloballyPositioned {
                                val result = it.toCoachMarkCoordinates(key = "pitacom_menu", index = 2, size = size)
                                onGlobalPositionedGoodButton(result)
                            },
                        enabled = visible && !checked,
                        onClick = {
                            coroutineScope.launch {
                                checked = !checked
                                visible = !visible
                                delay(400)
                                onClickGoodButton()
                            }
                        }
                    )
                    // checked is set before the callback runs, so all three buttons are disabled
                    // on the next recomposition, even if the caller does not replace the card.
                    NextMenuButton(
                        modifier = Modifier
                            .weight(0.5f)
                            .onGloballyPositioned {
                                val result = it.toCoachMarkCoordinates(key = "pitacom_menu", index = 1, size = size)
                                onGlobalPositionedNextMenuButton(result)
                            },
                        enabled = visible && !checked,
                        onClick = {
                            checked = !checked
                            onClickNextMenuButton()
                        }
                    )
                }
            }
        }
    }
}
