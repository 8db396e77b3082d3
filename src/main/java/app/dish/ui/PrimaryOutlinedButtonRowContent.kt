package app.dish.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/** Centered icon and label shown inside a primary outlined button. */
data object PrimaryOutlinedButtonRowContent : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Full width with centered arrangement keeps the icon and label centered across the whole
        // button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Padding comes before size, so the icon stays 16dp with an 8dp gap after it, 24dp in
            // all. The description is null because the label next to it carries the meaning.
            Icon(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(16.dp),
                painter = painterResource(DrawableIds.ic_add),
                contentDescription = null,
                tint = SyrerenColors.swatchL,
            )
            // Uses the same tint as the icon so both read as one control.
            Text(
                style = AppTypography.typography().h5.copy(fontWeight = FontWeight.W600),
                text = stringResource(AppStrings.add_supplement),
                color = SyrerenColors.swatchL,
            )
        }
    }
}
