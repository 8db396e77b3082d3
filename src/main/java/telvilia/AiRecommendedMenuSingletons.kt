/*
 * Holds the shared label content for the button that asks for menu suggestions based on the
 * current recipe. The label is a RowScope lambda, so a Row-based button can pass it straight in as
 * its content.
 */
package telvilia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Stateless holder, so the label lambda is created once and reused across recompositions and
 * callers.
 */
internal object AiRecommendedMenuSingletons {

    /**
     * Centers the text and a 16dp icon vertically, 8dp apart, both in the swatchU color so they
     * match; the icon has no content description because the text already names the action.
     */
    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically),
            text = "このレシピから献立提案",
            color = SyrerenColors.colors.swatchU,
            style = AppTypography.typography().button
        )

        Spacer(modifier = Modifier.width(8.dp))

        Icon(
            modifier = Modifier
                .size(16.dp)
                .align(alignment = Alignment.CenterVertically),
            painter = painterResource(id = DrawableIds.aiRecommendedMenuButtonIcon),
            contentDescription = null,
            tint = SyrerenColors.colors.swatchU
        )
    }

}
