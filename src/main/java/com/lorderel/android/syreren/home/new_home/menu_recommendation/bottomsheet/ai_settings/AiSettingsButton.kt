/*
 * Draws a pill-shaped AI settings button with a fixed height, a bold title that takes the
 * remaining width, and an optional small icon at the end.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * The 38.dp height is chained after the caller's modifier, so a height the caller has already set
 * is applied first and takes precedence.
 */
@Composable
fun AiSettingsButton(
    modifier: Modifier = Modifier,
    title: String,
    showIcon: Boolean = false,
    onClick: () -> Unit
) {
    // Only the background and content colors are overridden, so the disabled colors keep their
    // ButtonDefaults values.
    val defaultColor = ButtonDefaults.buttonColors(
        backgroundColor = SyrerenColors.buttonBackground,
        contentColor = SyrerenColors.buttonContent
    )
    // A null elevation removes the default resting and pressed shadows, so the button stays flat.
    Button(
        modifier = modifier.height(38.dp),
        shape = CircleShape,
        onClick = onClick,
        colors = defaultColor,
        elevation = null
    ) {
        // weight(1f) gives the title all the row width the icon does not use, which pushes the
        // icon against the end edge.
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h5,
            modifier = Modifier
                .weight(weight = 1f)
                .align(Alignment.CenterVertically)
        )
        // The icon is decorative: contentDescription is null, so only the title text describes the
        // button.
        if (showIcon) {
            Icon(
                painter = painterResource(DrawableIds.aiSettingsIcon),
                tint = SyrerenColors.iconTint,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
