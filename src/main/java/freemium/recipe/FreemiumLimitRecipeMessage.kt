package freemium.recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import res.AppStrings
import res.DrawableIds
import theme2.AppColors

@Composable
fun FreemiumLimitRecipeMessage(
    modifier: Modifier = Modifier,
    color: Color = AppColors.overridableColors.swatch_N,
) {
    // The background fills the whole column, including the margins beside the narrower bottom
    // image.
    Column(
        modifier = modifier
            .background(color),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val build = a4.i_2.a_2(LocalContext.current)
            .f(DrawableIds.freemiumMessageTopImage).k(DrawableIds.freemiumMessageTopImage)
            .u(b4.i_2.d)
            .c()
        // FillWidth scales the image to the column width while keeping its aspect ratio, so its
        // height follows the drawable's proportions.
        q3.i_2.a(
            model = build,
            contentDescription = stringResource(AppStrings.freemiumMessageTopImageDescription),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth(1f)
        )

        val logoRequest = a4.i_2.a_2(LocalContext.current)
            .f(DrawableIds.freemiumMessageBottomImage).k(DrawableIds.freemiumMessageBottomImage)
            .u(b4.i_2.d)
            .c()
        // At 0.8f the bottom image takes 80% of the width and is centered, e.g. 288dp in a 360dp
        // column.
        q3.i_2.a(
            model = logoRequest,
            contentDescription = stringResource(AppStrings.freemiumMessageBottomImageDescription),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth(0.8f)
        )
    }
}
