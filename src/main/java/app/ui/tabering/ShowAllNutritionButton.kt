package app.ui.tabering

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Text button that opens the full nutrition list: label then icon, from
 * ShowAllNutritionButtonSingletons.
 */
@Composable
fun ShowAllNutritionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        content = ShowAllNutritionButtonSingletons.lambda,
    )
}
