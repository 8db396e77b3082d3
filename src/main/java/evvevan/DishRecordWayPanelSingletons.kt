/*
 * Provides eight fixed composable icon slots. Each slot draws a 32dp AsyncImage whose placeholder
 * and error drawables are the same numbered icon, with a matching localized content description.
 * The lambdas are properties of one object, so each is built once and the same instance reaches
 * callers on every recomposition. Context and string lookups run only when a lambda is invoked
 * inside a composition.
 */
package evvevan

import coil.request.ImageRequest
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import res.DrawableIds as AppDrawables
import res.AppStrings
import coil.size.Scale

/**
 * Callers pick a lambda by its property. The number in each name matches the icon and description
 * number that lambda uses.
 */
internal object DishRecordWayPanelSingletons {
    /**
     * Draws icon 1. LocalContext.current and stringResource can only be read inside a composition,
     * so the request is built in the lambda body rather than stored on the object.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(AppDrawables.dishRecordWayIcon1)
                .error(AppDrawables.dishRecordWayIcon1)
                .scale(Scale.FIT)
                .build(),
            contentDescription = stringResource(AppStrings.dishRecordWayDescription1),
            modifier = Modifier.size(32.dp),
            contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
        )
    }
    /**
     * Same as lambda1, with icon and description 2.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(AppDrawables.dishRecordWayIcon2)
                .error(AppDrawables.dishRecordWayIcon2)
                .scale(Scale.FIT)
                .build(),
            contentDescription = stringResource(AppStrings.dishRecordWayDescription2),
            modifier = Modifier.size(32.dp),
            contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
        )
    }
    /**
     * Same as lambda1, with icon and description 3.
     */
    val lambda3: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(AppDrawables.dishRecordWayIcon3)
                .error(AppDrawables.dishRecordWayIcon3)
                .scale(Scale.FIT)
                .build(),
            contentDescription = stringResource(AppStrings.dishRecordWayDescription3),
            modifier = Modifier.size(32.dp),
            contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
        )
    }
    /**
     * Same as lambda1, with icon and description 4.
     */
    val lambda4: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(AppDrawables.dishRecordWayIcon4)
                .error(AppDrawables.dishRecordWayIcon4)
                .scale(Scale.FIT)
                .build(),
            contentDescription = stringResource(AppStrings.dishRecordWayDescription4),
            modifier = Modifier.size(32.dp),
            contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
        )
    }
    /**
     * Same as lambda1, with icon and description 5.
     */
    val lambda5: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(AppDrawables.dishRecordWayIcon5)
                .error(AppDrawables.dishRecordWayIcon5)
                .scale(Scale.FIT)
                .build(),
            contentDescription = stringResource(AppStrings.dishRecordWayDescription5),
            modifier = Modifier.size(32.dp),
            contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
        )
    }
    /**
     * Same as lambda1, with icon and description 6.
     */
    val lambda6: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(AppDrawables.dishRecordWayIcon6)
                .error(AppDrawables.dishRecordWayIcon6)
                .scale(Scale.FIT)
                .build(),
            contentDescription = stringResource(AppStrings.dishRecordWayDescription6),
            modifier = Modifier.size(32.dp),
            contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
        )
    }
    /**
     * Same as lambda1, with icon and description 7.
     */
    val lambda7: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(AppDrawables.dishRecordWayIcon7)
                .error(AppDrawables.dishRecordWayIcon7)
                .scale(Scale.FIT)
                .build(),
            contentDescription = stringResource(AppStrings.dishRecordWayDescription7),
            modifier = Modifier.size(32.dp),
            contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
        )
    }
    /**
     * Same as lambda1, with icon and description 8.
     */
    val lambda8: @Composable () -> Unit = @Composable {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(AppDrawables.dishRecordWayIcon8)
                .error(AppDrawables.dishRecordWayIcon8)
                .scale(Scale.FIT)
                .build(),
            contentDescription = stringResource(AppStrings.dishRecordWayDescription8),
            modifier = Modifier.size(32.dp),
            contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
        )
    }
}
