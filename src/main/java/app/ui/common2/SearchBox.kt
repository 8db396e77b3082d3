/*
 * Renders a single-line, rounded search field whose text is held by the caller: it shows keyword
 * and reports each edit through onKeywordChanged, so the text only changes once the caller passes
 * the new value back. A search icon and a placeholder are drawn around the inner text field, and
 * the keyboard's Done action calls onDone.
 */
package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun SearchBox(
    keyword: String,
    onKeywordChanged: (String) -> Unit,
    placeHolderText: String,
    modifier: Modifier = Modifier,
    onDone: () -> Unit = {},
) {
    val colors = SyrerenColors.colors
    // Overrides the selection handle and highlight colours only inside this field; the highlight
    // is the accent colour at 40 percent alpha.
    CompositionLocalProvider(
        LocalTextSelectionColors provides
            TextSelectionColors(
                handleColor = colors.accentColor,
                backgroundColor = colors.accentColor.copy(alpha = 0.4f)
            )
    ) {
        // The caller's modifier comes first, then the fixed width and 36 dp height; clip comes
        // before background, so the fill stays inside the 10 dp rounded corners instead of
        // painting square ones.
        BasicTextField(
            value = keyword,
            onValueChange = {
                onKeywordChanged(it)
            },
            modifier = modifier
                .fillMaxWidth()
                .height(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(colors.fieldBackgroundColor),
            decorationBox = { innerTextField ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // contentDescription is null, so accessibility services treat the icon as
                    // decoration.
                    Icon(
                        painter = painterResource(id = DrawableIds.searchIcon),
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        tint = colors.hintColor,
                    )

                    // weight(1f) gives the text area all the width left after the icon.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The placeholder follows the keyword parameter, so it shows again as soon
                        // as the caller passes an empty string.
                        if (keyword.isEmpty()) {
                            Text(
                                text = placeHolderText,
                                color = colors.hintColor,
                                style = AppTypography.typography().h4,
                            )
                        }
                        // Called after the placeholder, so the editable text and cursor draw on
                        // top of it.
                        innerTextField()
                    }
                }
            },
            textStyle = AppTypography.typography().h4,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            singleLine = true,
            cursorBrush = SolidColor(colors.accentColor)
        )
    }
}
