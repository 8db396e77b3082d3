@file:Suppress("DEPRECATION_ERROR")

package com.lorderel.android.syreren.ui.main

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import theme2.SyrerenColors
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.di.ResourceIdsExtra
import app.ui.common2.BadgeAlignment
import app.ui.common2.BadgedBox
import app.ui.common2.SyrerenFont
import res.AppStrings
import res.DimenIds
import res.DrawableIds
import theme2.AppTypography

// Badge content for a navigation item's SyrerenBadgedBox
val badgeContent: @Composable BoxScope.() -> Unit = {
    Badge(backgroundColor = SyrerenColors.swatchk)
}

@Composable
fun MainBottomNavigationView(
    selectedIndex: Int = 0,
    showMyPageBadge: Boolean = false,
    onSelectItem: (Int) -> Unit
) {
    // The bar is 16dp taller than one item. The standard items are anchored to the bottom and the
    // coloured strip follows button1, so the top 16dp stays transparent.
    val bottomNavigationHeight = dimensionResource(id = DimenIds.BOTTOM_NAVIGATION_ITEM_HEIGHT) + 16.dp

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .height(bottomNavigationHeight)
    ) {
        val (button1, button2, button3, button4, button5, divider, dropShadow) = createRefs()

        // SpreadInside pins the first and last items to the edges and spreads the three middle
        // ones evenly between them.
        createHorizontalChain(button1, button2, button3, button4, button5, chainStyle = ChainStyle.SpreadInside)

        // Each of the five items takes a fifth of the screen width.
        val maxWidth = (LocalConfiguration.current.screenWidthDp / 5).dp
        val syrerenColors = SyrerenColors

        // Its vertical extent is tied to button1, so the bar colour covers exactly the item-height
        // band and not the extra 16dp above it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(divider) {
                    top.linkTo(button1.top)
                    bottom.linkTo(button1.bottom)
                    width = Dimension.fillToConstraints
                }
                .background(syrerenColors.barBackground)
        )


        // This strip is one elevation tall and sits directly above the coloured band. The gradient
        // fades from transparent to 10% shadow, giving a soft upper edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(BottomNavigationDefaults.Elevation)
                .constrainAs(dropShadow) {
                    bottom.linkTo(divider.top)
                }
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            syrerenColors.shadow.copy(alpha = 0.1f)
                        )
                    )
                )
        )

        // Every item is maxWidth wide. For example, a 360dp screen gives 72dp, and because integer
        // division drops the remainder, a 362dp screen also gives 72dp.
        MainBottomNavigationViewItemHome(
            index = 0,
            selected = selectedIndex == 0,
            modifier = Modifier
                .width(maxWidth)
                .constrainAs(button1) {
                    start.linkTo(parent.start)
                    end.linkTo(button2.start)
                    bottom.linkTo(parent.bottom)
                },
            onClick = onSelectItem
        )

        MainBottomNavigationViewItemFavorite(
            selected = selectedIndex == 1,
            modifier = Modifier
                .width(maxWidth)
                .constrainAs(button2) {
                    start.linkTo(button1.end)
                    end.linkTo(button3.start)
                    bottom.linkTo(parent.bottom)
                },
            index = 1,
            onClick = onSelectItem
        )

        MainBottomNavigationViewItemBrateRen(
            index = 2,
            selected = selectedIndex == 2,
            modifier = Modifier
                .width(maxWidth)
                .constrainAs(button3) {
                    // centerTo(parent) centres this item in the full bar height instead of pinning
                    // it to the bottom, so it is not bottom-aligned like the others. It has no
                    // fixed height, so its content can reach into the transparent band above the
                    // coloured strip.
                    centerTo(parent)
                    end.linkTo(parent.end)
                },
            onClick = onSelectItem
        )

        MainBottomNavigationViewItemKiroku(
            index = 3,
            selected = selectedIndex == 3,
            modifier = Modifier
                .width(maxWidth)
                .constrainAs(button4) {
                    start.linkTo(button3.end)
                    end.linkTo(button5.start)
                    bottom.linkTo(parent.bottom)
                },
            onClick = onSelectItem
        )

        // This is the only item that forwards a badge flag, taken from showMyPageBadge.
        MainBottomNavigationViewItemMyPage(
            selected = selectedIndex == 4,
            badge = showMyPageBadge,
            modifier = Modifier
                .width(maxWidth)
                .constrainAs(button5) {
                    start.linkTo(button4.end)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            index = 4,
            onClick = onSelectItem
        )
    }
}

/**
 * Shared tab item. It switches the icon and colour on selected, and reports its index on click.
 */
@Composable
fun MainBottomNavigationViewItem(
    modifier: Modifier = Modifier,
    index: Int,
    selected: Boolean = true,
    selectedIcon: Int,
    unselectedIcon: Int,
    label: String,
    iconSize: TextUnit = 24.sp,
    selectedColor: Color = SyrerenColors.accent,
    unselectedColor: Color = SyrerenColors.inactive,
    showBadge: Boolean = false,
    onClick: (Int) -> Unit
) {
    // Remembered so the same interaction source survives recomposition and keeps feeding the
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleThemedColor = SyrerenColors.shadow
    // false makes the ripple unbounded, so it is not clipped to the item's bounds.
    val indication = rememberRipple(false, color = rippleThemedColor)

    // The height is fixed from the shared dimen. The 16dp top spacer, icon, 4dp gap, label and
    // 16dp bottom spacer are laid out inside that height.
    Column(
        modifier
            .height(dimensionResource(id = DimenIds.BOTTOM_NAVIGATION_ITEM_HEIGHT))
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = indication,
                enabled = true,
                role = Role.Tab,
                onClick = { onClick.invoke(index) }
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Both branches draw the same icon. The badged branch only adds the dome at the icon's
        // bottom end.
        if (showBadge) {
            BadgedBox(
                badge = {
                    Canvas(
                        modifier = Modifier.size(12.dp)
                    ) {
                        // Filled path from bottom-left to bottom-right, with both control points
                        // on the top corners. This gives a dome inside the 12dp box with a flat
                        // bottom edge.
                        drawPath(
                            Path().apply {
                                moveTo(0f, size.height)
                                cubicTo(
                                    0f, 0f,
                                    size.width, 0f,
                                    size.width, size.height
                                )
                            },
                            Color.Magenta
                        )
                    }
                },
                alignment = BadgeAlignment.BottomEnd,
                content = {
                    SyrerenFont(
                        textResId = if (selected) selectedIcon else unselectedIcon,
                        fontSize = iconSize,
                        color = if (selected) selectedColor else unselectedColor
                    )
                }
            )
        } else {
            SyrerenFont(
                textResId = if (selected) selectedIcon else unselectedIcon,
                fontSize = iconSize,
                color = if (selected) selectedColor else unselectedColor
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = label,
            color = if (selected) selectedColor else unselectedColor,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().caption
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun MainBottomNavigationViewItemKiroku(
    modifier: Modifier = Modifier,
    index: Int,
    selected: Boolean = true,
    onClick: (Int) -> Unit
) {
    MainBottomNavigationViewItem(
        modifier = modifier,
        index = index,
        selected = selected,
        selectedIcon = ResourceIdsExtra.KIROKU_SELECTED_ICON,
        unselectedIcon = ResourceIdsExtra.KIROKU_UNSELECTED_ICON,
        label = stringResource(id = AppStrings.KIROKU_LABEL),
        onClick = onClick
    )
}

@Composable
fun MainBottomNavigationViewItemHome(
    modifier: Modifier = Modifier,
    index: Int,
    selected: Boolean = true,
    onClick: (Int) -> Unit
) {
    MainBottomNavigationViewItem(
        modifier = modifier,
        index = index,
        selected = selected,
        selectedIcon = ResourceIdsExtra.HOME_SELECTED_ICON,
        unselectedIcon = ResourceIdsExtra.HOME_UNSELECTED_ICON,
        label = stringResource(id = AppStrings.HOME_LABEL),
        onClick = onClick
    )
}

@Composable
fun MainBottomNavigationViewItemBrateRen(
    index: Int,
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    onClick: (Int) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val syrerenColors = SyrerenColors
    val rippleThemedColor = syrerenColors.shadow
    val indication = rememberRipple(false, color = rippleThemedColor)

    // Unlike MainBottomNavigationViewItem, this Column sets no height, so its size comes from the
    // 56dp image, the 8dp gap, the label and the 16dp spacer.
    Column(
        modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = indication,
                enabled = true,
                role = Role.Tab,
                onClick = { onClick.invoke(index) }
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // A 56dp image with an 8dp circular shadow, clipped to the circle.
        Image(
            painter = painterResource(id = DrawableIds.DRAFT_MENU_ICON),
            contentDescription = stringResource(id = AppStrings.DRAFT_MENU_LABEL),
            modifier = Modifier
                .size(56.dp)
                .shadow(8.dp, CircleShape, true)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The label always uses the inactive colour, whatever the value of selected.
        Text(
            text = stringResource(id = AppStrings.DRAFT_MENU_LABEL),
            color = syrerenColors.inactive,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().caption
        )
        Spacer(modifier = Modifier.height(16.dp))
    }

}

@Composable
fun MainBottomNavigationViewItemFavorite(
    modifier: Modifier = Modifier,
    index: Int,
    selected: Boolean = true,
    onClick: (Int) -> Unit
) {
    MainBottomNavigationViewItem(
        modifier = modifier, index = index, selected = selected,
        selectedIcon = ResourceIdsExtra.FAVORITE_SELECTED_ICON,
        unselectedIcon = ResourceIdsExtra.FAVORITE_UNSELECTED_ICON,
        label = stringResource(id = AppStrings.FAVORITE_LABEL),
        onClick = onClick
    )
}

@Composable
fun MainBottomNavigationViewItemMyPage(
    modifier: Modifier = Modifier,
    index: Int,
    selected: Boolean = true,
    badge: Boolean = false,
    onClick: (Int) -> Unit
) {
    MainBottomNavigationViewItem(
        modifier = modifier, index = index, selected = selected,
        selectedIcon = ResourceIdsExtra.MY_PAGE_SELECTED_ICON,
        unselectedIcon = ResourceIdsExtra.MY_PAGE_UNSELECTED_ICON,
        label = stringResource(id = AppStrings.MY_PAGE_LABEL),
        onClick = onClick,
        showBadge = badge
    )
}

@Preview
@Composable
fun PreviewMainBottomNavigationView() {
    MainBottomNavigationView(
        onSelectItem = {}
    )
}

@Preview
@Composable
fun PreviewMainBottomNavigationViewWithBadge() {
    MainBottomNavigationView(
        showMyPageBadge = true,
        onSelectItem = {}
    )
}
