/*
 * Holds composable lambdas that are created once, at object initialisation, so SectionCard call
 * sites can pass the same instances each time.
 */
package app.composables.setting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

// Shared lambdas used by SectionCard
object SectionCardSingletons {
    val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}
    /**
     * These two empty lambdas are separate objects that do the same thing.
     */
    val emptyColumnContentAlt: @Composable ColumnScope.() -> Unit = {}
    private val _iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.sectionCardIcon),
            contentDescription = null,
            tint = SyrerenColors.secondary
        )
    }
    /**
     * Every read returns the one private instance, never a new lambda.
     */
    val iconLambda: @Composable () -> Unit get() = _iconLambda
}
