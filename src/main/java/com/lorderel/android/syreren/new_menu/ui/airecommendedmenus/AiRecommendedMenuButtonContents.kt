package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorderel.android.syreren.R
import res.AppStrings

/**
 * Labels of the sheet's buttons: favorite, change okazu and next in the footer, then delete, save
 * and dismiss in the confirm dialog.
 */
@Composable
internal fun FavoriteButtonContent() {
    Text(text = stringResource(AppStrings.favorite))
}

@Composable
internal fun OkazuChangeButtonContent() {
    Text(text = stringResource(AppStrings.changeOkazuTitle))
}

@Composable
internal fun NextButtonContent() {
    Text(text = stringResource(R.string.nextMenuButton))
}

@Composable
internal fun DeleteButtonContent() {
    Text(text = stringResource(AppStrings.delete))
}

@Composable
internal fun SaveButtonContent() {
    Text(text = stringResource(AppStrings.saveButton))
}

@Composable
internal fun DismissButtonContent() {
    Text(text = stringResource(AppStrings.cancel))
}
