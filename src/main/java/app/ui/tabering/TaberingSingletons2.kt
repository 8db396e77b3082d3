/*
 * Holds shared composable lambdas as vals on one object, so each is created once and every call
 * site passes the same instance. The icon lambda draws a tinted 24 dp icon. The others take
 * LazyItemScope as receiver, so they work as item content in a lazy list: blank gaps of 24 or 16
 * dp, or full-width bands filled with the spacer background colour.
 */
package app.ui.tabering

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.SyrerenColors

internal object TaberingSingletons2 {
    /**
     * The null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableIds.taberingIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SyrerenColors.colors.iconTint
        )
    }
    val spacer24Lambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
    val spacer16Lambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }
    /**
     * This lambda and background20Lambda have the same body, so both draw a 20 dp full-width band.
     */
    val background20BLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(20.dp).background(SyrerenColors.colors.spacerBackground))
    }
    val background20Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(20.dp).background(SyrerenColors.colors.spacerBackground))
    }
    /**
     * Same band as the 20 dp ones, but 80 dp tall.
     */
    val background80Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(80.dp).background(SyrerenColors.colors.spacerBackground))
    }
}
