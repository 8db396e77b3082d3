/*
 * Provides two header pieces for the good-menu sheet. One is a column-scoped lambda that stacks a
 * bold title over a description. The other is a composable that passes the title, an icon and a
 * close callback to the shared BottomSheetHeader. Neither piece calls the other.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.binding5.StringIds
import theme2.AppTypography
import res.DrawableIds
import app.ui.common2.BottomSheetHeader

/**
 * Declared as a lambda value rather than a function so it can be passed into a ColumnScope content
 * slot, and it can only run inside such a scope.
 */
internal val headerContent: (@Composable ColumnScope.() -> Unit) = {
    Text(
        text = stringResource(id = StringIds.goodMenuListTitle),
        modifier = Modifier.padding(bottom = 4.dp),
        fontWeight = FontWeight.Bold,
        style = AppTypography.typography().h3
    )
    Text(
        text = stringResource(id = StringIds.goodMenuListDescription),
        style = AppTypography.typography().h5
    )
}

@Composable
fun GoodMenuListHeader(onClickCloseButton: () -> Unit) {
    // Shows only the title string, without the description used in headerContent.
    BottomSheetHeader(
        title = { Text(text = stringResource(id = StringIds.goodMenuListTitle)) },
        iconResId = DrawableIds.goodMenuListIcon,
        onClickCloseButton = onClickCloseButton
    )
}
