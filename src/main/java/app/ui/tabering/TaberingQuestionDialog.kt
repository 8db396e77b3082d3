/*
 * Shows a modal dialog card holding a full-width image, a message and one button. The function
 * keeps no state: back presses, outside taps and the button all call onDismiss. The dialog only
 * disappears when the caller reacts by no longer composing it.
 */
package app.ui.tabering

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import res.AppStrings
import res.DrawableIds
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun TaberingQuestionDialog(
    onDismiss: () -> Unit
) {
    Dialog(onDismissRequest = {
        onDismiss.invoke()
    }) {
        // The background is painted with the 8dp shape, but the column is not clipped, so the
        // image clips its own top corners to match. spacedBy puts 16dp between image, text and
        // button, which is why only the button adds bottom padding.
        Column(
            modifier = Modifier.background(
                SyrerenColors.surface,
                RoundedCornerShape(8.dp)
            )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Image request built from the local drawable, with the painter as placeholder
            coil.compose.AsyncImage(
                model = coil.request.ImageRequest.Builder(LocalContext.current).data(DrawableIds.taberingQuestionImage)
                    .size(coil.size.Size.ORIGINAL).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                placeholder = painterResource(DrawableIds.taberingQuestionImage),
                contentScale = ContentScale.FillWidth
            )
            // The h5 style is kept but its weight is forced to normal. The 16dp side padding lines
            // the text up with the button.
            Text(
                stringResource(AppStrings.taberingQuestionMessage),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = AppTypography.typography().h5,
                fontWeight = FontWeight.Normal
            )
            // Padding precedes fillMaxWidth, so the button fills only the width left inside the
            // 16dp margins. heightIn keeps it at least 48dp tall.
            Button(
                onClick = {
                    onDismiss()
                },
                modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp).fillMaxWidth().heightIn(min = 48.dp),
                elevation = null,
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = SyrerenColors.accent
                )
            ) {
                // This reuses the floating button's label string, so both read the same.
                Text(stringResource(AppStrings.taberingFabLabel), color = Color.White)
            }
        }
    }
}
