package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.good_menu_list

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.binding5.DrawableIds
import app.binding5.StringIds
import app.ui.common2.BottomSheetHeader

/**
 * Header for the sheet. The close callback is passed to BottomSheetHeader unchanged.
 */
@Composable
fun GoodMenuListHeader(onClickCloseButton: () -> Unit) {
    BottomSheetHeader(
        title = { Text(text = stringResource(id = StringIds.goodMenuListTitle)) },
        iconResId = DrawableIds.goodMenuListIcon,
        onClickClose = onClickCloseButton
    )
}
