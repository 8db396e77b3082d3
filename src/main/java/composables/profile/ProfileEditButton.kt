/*
 * Draws a full-width, pill-shaped outlined button with a small edit icon and a localized label.
 * The caller supplies only the click handler and, optionally, a modifier.
 */
package composables.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun ProfileEditButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    MaterialTheme {
        // The border and the content color use the same swatch, so the outline, icon and text
        // match. The caller's modifier is kept, with full width added after it.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            shape = CircleShape,
            border = BorderStroke(1.dp, SyrerenColors.swatchL),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = SyrerenColors.background,
                contentColor = SyrerenColors.swatchL
            )
        ) {
            // The icon has no content description because the text beside it already names the
            // action.
            Icon(
                Icons.Rounded.Edit,
                modifier = Modifier.size(16.dp),
                contentDescription = null,
            )
            // This puts an 8 dp gap between the 16 dp icon and the label.
            Spacer(modifier = Modifier.width(8.dp))
            // The 8 dp of vertical padding on the label, not the icon, sets how tall the button's
            // content is.
            Text(
                text = stringResource(AppStrings.editProfile),
                modifier = Modifier.padding(0.dp, 8.dp),
                style = MaterialTheme.typography.button,
            )
        }
    }
}
