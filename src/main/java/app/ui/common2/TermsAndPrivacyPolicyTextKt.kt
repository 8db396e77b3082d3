/*
 * Builds one centred paragraph in which the terms text and the privacy policy text are bold,
 * underlined and tagged with string annotations, then maps each tap offset back to its tag to call
 * the matching callback. Annotation ranges are recorded from the current length while the string
 * is being appended, so the pieces must be appended in this order.
 */
package app.ui.common2

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Terms / Privacy Policyテキスト
 * @param onClickTermsLink Termsリンク押下イベント
 * @param onClickPrivacyPolicyLink Privacy Policyリンク押下イベント
 * @param modifier モディファイア
 */
@Composable
fun TermsAndPrivacyPolicyText(
    modifier: Modifier = Modifier,
    onClickTermsLink: () -> Unit,
    onClickPrivacyPolicyLink: () -> Unit,
) {
    val annotatedString =
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                )
            ) {
                append(stringResource(AppStrings.common_text_terms))
            }
            // The terms range starts at 0 because the terms text is the first thing appended, and
            // length here marks its end, before the suffix is added.
            addStringAnnotation(
                tag = "terms",
                annotation = "terms",
                start = 0,
                end = length,
            )

            append(stringResource(AppStrings.common_text_terms_and_privacy_policy_suffix))

            // Captures the offset where the policy text will begin, after the terms text and the
            // suffix, so its annotation covers only that span.
            val start = this.length
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                )
            ) {
                append(stringResource(AppStrings.common_text_private_and_policy))
            }
            addStringAnnotation(
                tag = "privacyPolicy",
                annotation = "privacyPolicy",
                start = start,
                end = this.length,
            )

            append(stringResource(AppStrings.common_text_terms_and_privacy_policy_postfix))
        }

    val style = AppTypography.typography().h4.merge(
        TextStyle(color = SyrerenColors.colors.swatchd, textAlign = TextAlign.Center)
    )

    // A tap looks up each tag at the tapped character offset and calls the callback for whichever
    // range holds it. Taps on the suffix or postfix text match neither tag and call nothing.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "terms", start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    onClickTermsLink()
                }
            annotatedString.getStringAnnotations(
                tag = "privacyPolicy",
                start = offset,
                end = offset,
            )
                .firstOrNull()
                ?.let {
                    onClickPrivacyPolicyLink()
                }
        },
    )
}
