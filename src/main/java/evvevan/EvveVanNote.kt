/*
 * Renders a titled card holding a fixed-height outlined text field for a note, keeping its own
 * copy of the text and passing each edit and each focus change to the caller. The text parameter
 * only seeds the local state, and edits then flow out through onValueChange rather than back in
 * through text.
 */
package evvevan

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun EvveVanNote(
    modifier: Modifier = Modifier,
    text: String? = null,
    onValueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit
) {
    // Because remember has no key, text is read only on first composition and later changes to it
    // are ignored; a null text starts the field empty.
    val (currentText, onCurrentTextChange) = remember { mutableStateOf(text ?: "") }
    // Clipping before the background keeps the surface colour inside the 8 dp rounded corners.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(SyrerenColors.colors.surface)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(AppStrings.noteTitle),
                style = AppTypography.typography().h3,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The local state must be updated as well as the caller notified, because the field
            // shows only what value holds and would otherwise not display typed characters. The
            // focus callback gets hasFocus, which is true while the field or any child has focus.
            OutlinedTextField(
                value = currentText,
                onValueChange = {
                    onCurrentTextChange(it)
                    onValueChange(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .background(SyrerenColors.colors.surface)
                    .border(
                        1.dp,
                        SyrerenColors.colors.border,
                        RoundedCornerShape(4.dp)
                    )
                    .onFocusChanged { onFocusChanged.invoke(it.hasFocus) },
                textStyle = AppTypography.typography().body1,
                placeholder = EvveVanNoteTexts.placeholder,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = SyrerenColors.colors.accent,
                    focusedBorderColor = SyrerenColors.colors.accent
                )
            )
        }
    }
}
