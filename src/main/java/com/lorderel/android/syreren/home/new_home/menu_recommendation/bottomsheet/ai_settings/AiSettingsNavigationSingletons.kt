/*
 * Supplies two shared composable label lambdas for button content in a row scope. The apply label
 * uses the onAccent color and the reset label uses the accent color, and both use the h5 style.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.binding5.StringIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Label contents for the buttons of the AI settings navigation section.
 */
object AiSettingsNavigationSingletons
{
    // Kept as a val on an object, so every caller receives the same lambda instance.
    val primaryLabelLambda: @Composable RowScope.() -> Unit =  @Composable {
        Text(
            text = stringResource(id = StringIds.AI_SETTINGS_APPLY_LABEL),
            color = SyrerenColors.colors.onAccent,
            style = AppTypography.typography().h5
        )
    }

    val secondaryLabelLambda: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(id = StringIds.AI_SETTINGS_RESET_LABEL),
            color = SyrerenColors.colors.accent,
            style = AppTypography.typography().h5
        )
    }
}
