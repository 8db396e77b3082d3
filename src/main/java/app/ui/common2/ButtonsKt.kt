/*
 * Compose button wrappers over Material's Button and OutlinedButton that fill in app colors,
 * shapes, padding and typography from the theme and from dimension and string resources.
 * GrayButton and PrimaryButton share one pattern: a non-empty text argument is drawn as a styled
 * Text, and otherwise the content slot is used. SubscriptionRestoreButton is built on
 * BorderlessSyrerenButton, which hands everything to SyrerenButton. SubscriptionTermsButton builds
 * one annotated string with tagged link ranges and sends taps inside those ranges to separate
 * callbacks.
 */
package app.ui.common2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import res.AppStrings as ActionStrings
import res.DimenIds as ItemDimens
import res.DimenIds
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Passes every argument straight to SyrerenButton, mapping color to containerColor. By default the
 * container is transparent and padding is horizontal only, taken from the standard padding
 * dimension.
 */
@Composable
fun BorderlessSyrerenButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    color: Color = Color.Transparent,
    onClick: () -> Unit,
    contentPadding: PaddingValues =
        PaddingValues(horizontal = dimensionResource(id = DimenIds.padding_standard)),
    content: @Composable RowScope.() -> Unit
) {
    SyrerenButton(
        onClick = onClick,
        containerColor = color,
        modifier = modifier,
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * The background is fixed to the gray theme color, so only the content color can be changed; it is
 * used both for the button colors and for the text label.
 */
@Composable
fun GrayButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    shape: Shape = RoundedCornerShape(dimensionResource(id = DimenIds.corner_radius)),
    onClick: () -> Unit,
    contentColor: Color = SyrerenColors.grayContent,
    text: String? = null,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    content: @Composable() RowScope.() -> Unit = {}
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = shape,
        colors = ButtonDefaults.textButtonColors(backgroundColor = SyrerenColors.grayBackground, contentColor = contentColor),
        elevation = elevation
    ) {
        // Both null and "" fall back to the content slot, whose default is an empty lambda, so a
        // GrayButton given neither text nor content shows an empty button.
        if (text.isNullOrEmpty()) content() else {
            Text(text = text, color = contentColor, style = AppTypography.typography().button)
        }
    }
}

/**
 * Unlike GrayButton, where full width comes from the default modifier, this button always appends
 * fillMaxWidth to whatever modifier the caller passes.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(dimensionResource(id = DimenIds.corner_radius)),
    onClick: () -> Unit,
    backgroundColor: Color = SyrerenColors.primaryBackground,
    contentColor: Color = SyrerenColors.primaryContent,
    text: String? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    content: @Composable() RowScope.() -> Unit = {},
) {
    Button(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor
        ),
        shape = shape,
        contentPadding = contentPadding,
        elevation = elevation
    ) {
        if (text.isNullOrEmpty()) content() else {
            Text(
                text = text,
                color = contentColor,
                style = AppTypography.typography().button,
            )
        }
    }
}

/**
 * The same contentColor sets the border stroke and the label color, so outline and text always
 * match; CircleShape gives the button fully rounded ends.
 */
@Composable
fun PrimaryOutlinedButton(
    modifier: Modifier = Modifier,
    contentColor: Color = SyrerenColors.outlinedColor,
    backgroundColor: Color = MaterialTheme.colors.surface,
    enabled: Boolean = true,
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(vertical = 11.dp),
    content: @Composable() RowScope.() -> Unit
) {
    // The border thickness comes from a dimension resource, so it follows per-configuration
    // resource values and not a fixed dp.
    val buttonBorder = BorderStroke(dimensionResource(id = DimenIds.border_width), contentColor)

    OutlinedButton(
        modifier = modifier.fillMaxWidth(),
        shape = CircleShape,
        border = buttonBorder,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
        ),
        onClick = onClick,
        enabled = enabled,
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * Draws the restore label from a string resource as light, underlined, centered text on a
 * transparent borderless button.
 */
@Composable
fun SubscriptionRestoreButton(
    modifier: Modifier = Modifier
        .padding(vertical = dimensionResource(id = DimenIds.padding_medium))
        .fillMaxWidth(),
    color: Color = Color.Transparent,
    textColor: Color = SyrerenColors.linkColor,
    style: TextStyle = AppTypography.typography().button.copy(
        fontWeight = FontWeight.Light,
        textDecoration = TextDecoration.Underline
    ),
    textAlign: TextAlign = TextAlign.Center,
    onClick: () -> Unit,
) {
    // No contentPadding is passed, so BorderlessSyrerenButton's horizontal standard padding
    // applies around the label.
    BorderlessSyrerenButton(
        color = color,
        onClick = onClick,
    ) {
        // The caller's modifier is applied to this Text, not to the button, which keeps
        // BorderlessSyrerenButton's full-width default.
        Text(
            text = stringResource(id = ActionStrings.subscription_restore),
            modifier = modifier,
            color = textColor,
            textAlign = textAlign,
            style = style
        )
    }
}

/**
 * Joins four strings (terms link, separator, legal link, suffix) into one text, and marks only the
 * two link ranges with tags that the tap handler looks up.
 */
@Composable
fun SubscriptionTermsButton(
    modifier: Modifier = Modifier.padding(vertical = dimensionResource(id = DimenIds.padding_medium)),
    color: Color = SyrerenColors.linkColor,
    onClickTerms: () -> Unit,
    onClickLegal: () -> Unit
) {
    val annotatedString = buildAnnotatedString {
        val linkStyle = SpanStyle(
            color = color,
            fontSize = dimensionResource(id = ItemDimens.text_size).value.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
        withStyle(style = linkStyle) {
            append(stringResource(id = ActionStrings.subscription_terms))
        }
        // Nothing comes before the terms text, so the range from 0 to the current length covers
        // exactly that text; for example, a 5-character terms string is tagged over offsets 0 to
        // 5.
        addStringAnnotation(
            tag = "terms",
            annotation = "terms",
            start = 0,
            end = length
        )
        val regularStyle = SpanStyle(color = color, fontSize = dimensionResource(id = ItemDimens.text_size).value.sp)
        withStyle(style = regularStyle) { append(stringResource(id = ActionStrings.subscription_terms_separator)) }
        // The legal link annotation starts after the separator text
        val countTo = length
        // The suffix reuses the separator's style, so text outside the links looks the same on
        // both sides of the legal link.
        val normalText = regularStyle
        val linkStyle1 = SpanStyle(
            color = color,
            fontSize = dimensionResource(id = ItemDimens.text_size).value.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
        withStyle(style = linkStyle1) { append(stringResource(id = ActionStrings.subscription_legal)) }
        // The range runs from countTo to the current length, so it covers only the legal text;
        // with a 5-character terms string and a 5-character separator, a 7-character legal string
        // is tagged over offsets 10 to 17. The suffix appended after it has no tag, so taps on it
        // do nothing.
        addStringAnnotation(
            tag = "legal",
            annotation = "legal",
            start = countTo,
            end = length
        )
        withStyle(style = normalText) { append(stringResource(id = ActionStrings.subscription_terms_suffix)) }
    }

    // Center alignment lays out the lines inside the text itself; the Column's Start alignment
    // only places the text block.
    val mergedStyle = AppTypography.typography().caption.merge(
        TextStyle(
            textAlign = TextAlign.Center,
        )
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
       // Each tap offset is checked against both tags with a zero-width range at that offset. The
       // two tagged ranges do not overlap, so at most one callback runs for each tap, and taps on
       // the separator or suffix run neither.
       ClickableText(
            text = annotatedString,
            style = mergedStyle,
            onClick = { offset ->
                val selectedText = annotatedString.getStringAnnotations(
                    tag = "terms", start = offset, end = offset
                ).firstOrNull()

                selectedText?.let {
                    onClickTerms()
                }

                val legalStyle = annotatedString.getStringAnnotations(
                    tag = "legal", start = offset, end = offset
                ).firstOrNull()

                legalStyle?.let {
                    onClickLegal()
                }
            }
        )
    }

}
