/*
 * Reusable Compose building blocks for the app's screens: a back button, a servings stepper, a
 * bottom bar with a top divider, an outlined text label, and a top app bar with an optional text
 * action. Each function holds no state of its own. Values come in as parameters or a read-only
 * State, and user taps go back out through callback lambdas. Colors, typography and dimensions
 * come from SyrerenColors, AppTypography and the dimension resources, so these composables share
 * those styles but no runtime state, and nothing depends on call order.
 */
package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.SharedDimenIds
import app.datetime.StringIds
import res.DimenIds
import theme2.AppTypography
import theme2.SyrerenColors
import theme2.appFontFamily

/**
 * Wraps BackIcon in an IconButton so the icon gets the button's click handling. The nullable color
 * is passed through to BackIcon unchanged.
 */
@Composable
fun BackIconButton(
    color: Color? = null,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        BackIcon(color)
    }
}

/**
 * Reading state.value inside composition makes this row recompose whenever the count changes. The
 * caller owns the count and changes it in the two callbacks.
 */
@Composable
fun ChangeServe(state: State<Int>, onClickMinus: () -> Unit, onClickPlus: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The minus/plus controls are dimmed at the limits 1 and 12.
        Text(
            text = stringResource(id = StringIds.minusSign),
            modifier = Modifier.clickable { onClickMinus() },
            color = if (state.value != 1) SyrerenColors.activeControl else SyrerenColors.inactiveControl,
            fontSize = 32.sp,
            fontFamily = appFontFamily(),
            textAlign = TextAlign.Center,
            style = AppTypography.typography().h1
        )
        // The count is shown with no bounds check, so any Int the caller stores appears as is.
        Text(
            text = state.value.toString(),
            modifier = Modifier.padding(start = dimensionResource(id = DimenIds.servingsSpacing)),
            color = SyrerenColors.primaryText,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "人分",
            modifier = Modifier.padding(
                top = dimensionResource(
                    id = DimenIds.textPadding
                ),
                end = dimensionResource(id = DimenIds.servingsSpacing)
            ),
            color = SyrerenColors.primaryText,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        // Only the color reacts to the limits. Both clickable modifiers stay active at 1 and 12,
        // so keeping the count in range is up to onClickMinus and onClickPlus. For example, a tap
        // on plus at 12 still calls onClickPlus.
        Text(
            text = stringResource(id = StringIds.plusIconLabel),
            modifier = Modifier.clickable { onClickPlus() },
            color = if (state.value != 12) SyrerenColors.activeControl else SyrerenColors.inactiveControl,
            fontSize = 32.sp,
            fontFamily = appFontFamily(),
            textAlign = TextAlign.Center,
            style = AppTypography.typography().h1
        )
    }
}

/**
 * The default modifier supplies full width, a shadow and the bar background together. A caller
 * passing any modifier replaces all three, so a custom modifier must add them again if they are
 * wanted.
 */
@Composable
fun FloatingBottomBar(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .shadow(elevation = dimensionResource(id = DimenIds.barElevation))
        .background(color = SyrerenColors.barBackground),
    content: @Composable ColumnScope.() -> Unit
) {
    // The divider comes before content() in the column, so it always sits on the top edge, above
    // whatever the caller adds. It uses the outline color at half alpha.
    Column(
        modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start, content = {
            Divider(
                color = SyrerenColors.outline.copy(alpha = 0.5f),
                thickness = 1.dp
            )

            content()
        })
}

/**
 * One color drives both the border and the text, so overriding color recolors both together.
 */
@Composable
fun RoundedBoxText(
    shape: RoundedCornerShape = RoundedCornerShape(4.dp),
    color: Color = SyrerenColors.outline,
    text: String
) {
    // The border is drawn with the same shape that is passed in. Horizontal padding comes from
    // DimenIds and vertical padding from SharedDimenIds.
    Box(
        modifier = Modifier.border(1.dp, color, shape), content = {
            Text(
                text = text,
                modifier = Modifier.padding(
                    start = dimensionResource(id = DimenIds.textPadding),
                    end = dimensionResource(id = DimenIds.textPadding),
                    top = dimensionResource(id = SharedDimenIds.textVerticalPadding),
                    bottom = dimensionResource(id = SharedDimenIds.textVerticalPadding)
                ),
                color = color,
                fontSize = 13.sp
            )
        })
}

/**
 * Every parameter has a default. With no arguments, this gives an empty-titled bar whose back
 * button does nothing and which has no action button.
 */
@Composable
fun TextActionAppBar(
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    title: String = "",
    actionText: String = "",
    modifier: Modifier = Modifier,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // The title is limited to one line and ellipsized, so a long title cannot push the navigation
    // icon or the action out of the bar.
    TopAppBar(
        title = {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.typography().h2
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onNavigationClick,
                content = { BackIcon() }
            )
        },
        actions = {
            if (actionText.isNotEmpty()) {
                // The action button is created only when actionText is not empty. Passing the
                // default "" leaves the actions slot empty.
                val textColors: ButtonColors =
                    ButtonDefaults.textButtonColors(contentColor = SyrerenColors.primaryText)
                // This local modifier shadows the function's modifier parameter inside the actions
                // lambda. The parameter still applies to the TopAppBar itself, and this padding
                // applies only to the action button.
                val modifier = Modifier.padding(end = dimensionResource(id = DimenIds.actionEndPadding))
                TextButton(
                    onClick = onActionClick,
                    modifier = modifier,
                    colors = textColors
                ) {
                    Text(
                        text = actionText,
                        fontWeight = FontWeight.Normal,
                        style = AppTypography.typography().button
                    )
                }
            }
        },
        backgroundColor = SyrerenColors.barBackground,
        elevation = elevation
    )
}
