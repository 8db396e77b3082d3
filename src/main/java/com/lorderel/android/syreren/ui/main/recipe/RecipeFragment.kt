package com.lorderel.android.syreren.ui.main.recipe

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import res.AppStrings
import res.DimenIds
import theme2.AppTypography

// Button contents passed to SyrerenButton.
private val firstLambda: @Composable (RowScope.() -> Unit) = {
    Text(
        stringResource(AppStrings.buttonLabel),
        modifier = Modifier.padding(top = dimensionResource(DimenIds.buttonVerticalPadding), bottom = dimensionResource(DimenIds.buttonVerticalPadding)),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = AppTypography.current().h5
    )
}

/**
 * Same text, vertical padding, colour and style as firstLambda, so changing only one makes the two
 * buttons look different.
 */
private val secondLambda: @Composable (RowScope.() -> Unit) = {
    Text(
        stringResource(AppStrings.buttonLabel),
        modifier = Modifier.padding(top = dimensionResource(DimenIds.buttonVerticalPadding), bottom = dimensionResource(DimenIds.buttonVerticalPadding)),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = AppTypography.current().h5
    )
}
