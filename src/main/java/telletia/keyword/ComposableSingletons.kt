/*
 * Holds Compose lambdas as single instances in an object, so every caller shares the same lambda
 * instead of building a new one on each composition.
 */
package telletia.keyword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import res.DrawableIds as AppDrawables
import app.ui.common2.LoadingView

object ComposableSingletons {
    /**
     * Shows the keyword search drawable; the null content description marks it as decorative for
     * accessibility services.
     */
    val keywordImageLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = AppDrawables.keywordSearchImage),
            contentDescription = null
        )
    }

    // Lazy list item that fills the available width with a LoadingView.
    val rowLambda: @Composable LazyItemScope.() -> Unit = {
        LoadingView(modifier = Modifier.fillMaxWidth())
    }
}
