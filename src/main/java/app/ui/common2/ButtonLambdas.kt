/*
 * Holds ready-made composable content for button slots. The RowScope lambdas only emit text, or
 * text with an icon, inside a Row that the caller supplies. The lambdas with no receiver build a
 * whole PrimaryButton or GrayButton whose click does nothing.
 */
package app.ui.common2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.icons.ButtonIcon
import res.DimenIds
import theme2.SyrerenColors

object ButtonLambdas {

    /**
     * The vertical padding is read from a dimension resource during composition, while the
     * horizontal padding is fixed at zero.
     */
    val borderlessTextLambda: (@Composable RowScope.() -> Unit) = {
        Text(
            text = "テキストリンク",
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = dimensionResource(id = DimenIds.paddingMedium))
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    /**
     * align centres this inner Row vertically within the caller's row, while its own children keep
     * top alignment.
     */
    val borderlessRowContentLambda: (@Composable RowScope.() -> Unit) = {
        Row(
            modifier = Modifier.fillMaxWidth().align(alignment = Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = "テキストリンク", color = SyrerenColors.linkColor)
            // This uses the same linkColor as the text, so the glyph matches the label.
            SyrerenFont(textResId = ButtonIcon, color = SyrerenColors.linkColor)
        }
    }

    /**
     * This emits nothing, so the slot stays empty.
     */
    val firstEmptyRowLambda: @Composable (RowScope.() -> Unit) = { }

    val primaryButtonLambda: (@Composable () -> Unit) = {
        PrimaryButton(onClick = { }, text = "Primary Button")
    }

    val secondEmptyRowLambda: @Composable (RowScope.() -> Unit) = { }

    val grayButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text("Gray Button")
    }

    /**
     * grayButtonLambda is passed as GrayButton's content, so the button shows that plain label.
     */
    val grayButtonWithIconLambda: @Composable () -> Unit = {
        GrayButton(onClick = { }, content = grayButtonLambda)
    }

    val primaryOutlinedButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text("PrimaryOutlinedButton", color = SyrerenColors.linkColor)
    }
}
