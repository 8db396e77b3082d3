/*
 * Shows the empty state of the shopping list as a scrollable column holding an image, the appeal
 * message and a primary button. The button's click is handed straight to the caller through
 * showShoppingListHistory. The composable keeps no state of its own beyond the scroll position,
 * and the button label comes from a shared lambda held in EmptyShoppingListSingletons.
 */
package app.shoppinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import coil.compose.AsyncImage
import res.DrawableIds as AppDrawables
import res.DimenIds
import theme2.AppColors
import theme2.SyrerenColors
import app.ui.common2.PrimaryButton

@Composable
fun EmptyShoppingList(
    showShoppingListHistory: () -> Unit
) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content and moves with it
    // rather than staying fixed at the screen edges.
    val defaultScrollModifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(
            horizontal = dimensionResource(id = DimenIds.paddingStandard),
            vertical = dimensionResource(id = DimenIds.screenPaddingVertical)
        )

    Column(
        modifier = defaultScrollModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Placeholder and error use the same drawable, so the image looks the same while loading
        // and when the request fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(AppDrawables.placeholderImage)
                .error(AppDrawables.placeholderImage)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentScale = ContentScale.FillWidth
        )
        // The message and the button below both take the theme's primary colour, so changing that
        // colour restyles both together.
        ShoppingListAppealMessage(
            modifier = Modifier.padding(top = dimensionResource(id = DimenIds.spacingSmall), bottom = dimensionResource(DimenIds.paddingMedium)),
            color = SyrerenColors.colors.primary
        )
        // The click is passed through unchanged, so the button has no action of its own.
        PrimaryButton(
            modifier = Modifier.padding(horizontal = dimensionResource(id = DimenIds.buttonPaddingHorizontal)),
            onClick = showShoppingListHistory,
            backgroundColor = SyrerenColors.colors.primary,
            contentPadding = PaddingValues(vertical = dimensionResource(id = DimenIds.buttonPaddingVertical)),
            content = EmptyShoppingListSingletons.primaryButtonContent,
        )
    }
}
