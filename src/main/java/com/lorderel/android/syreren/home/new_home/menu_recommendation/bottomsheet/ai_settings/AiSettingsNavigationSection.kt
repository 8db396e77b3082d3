/*
 * Stacks two full-width, pill-shaped buttons 8dp apart to end the AI settings step. The first
 * confirms with "Use these settings" and calls onClickDoneButton. The second, "Back", calls
 * onClickBackButton. The section holds no state, and the caller decides what confirming or going
 * back does.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme2.SyrerenColors

@Composable
fun AiSettingsNavigationSection(
    modifier: Modifier = Modifier,
    onClickDoneButton: () -> Unit,
    onClickBackButton: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Setting elevation to null removes the default button shadow, so the button sits flat on
        // the sheet.
        Button(
            modifier = Modifier.fillMaxWidth(),
            elevation = null,
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = SyrerenColors.colors.buttonPrimary
            ),
            onClick = onClickDoneButton
        ) {
            Text(text = "Use these settings")
        }
        // This button uses the same padding and shape as the primary button, so both rows have
        // equal height. Its transparent background and accent text make it read as a secondary
        // action.
        Button(
            modifier = Modifier.fillMaxWidth(),
            elevation = null,
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = SyrerenColors.colors.accent
            ),
            onClick = onClickBackButton
        ) {
            Text(text = "Back")
        }
    }
}
