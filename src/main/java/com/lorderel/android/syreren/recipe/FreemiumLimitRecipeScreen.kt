/*
 * Builds a Scaffold-based screen: the bottom bar shows a button wired to onClickMembershipButton,
 * and the body renders the given recipe and optional photo geometry inside the Scaffold's padding.
 */
package com.lorderel.android.syreren.recipe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import freemium.recipe.FreemiumLimitRecipeBottomBar
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import recipe.FreemiumLimitRecipeContents

@Composable
fun FreemiumLimitRecipeScreen(
    modifier: Modifier = Modifier,
    recipe: Recipe,
    geometry: KinuPhotoGeometry? = null,
    onClickMembershipButton: () -> Unit,
    onSubscribe: (() -> Unit)? = null
) {
    // Passing paddingValues keeps the body clear of the bottom bar, and onSubscribe reaches the
    // contents as backToHome and may be null.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            FreemiumLimitRecipeBottomBar(onClick = onClickMembershipButton)
        }
    ) { paddingValues: PaddingValues ->
        FreemiumLimitRecipeContents(
            contentPadding = paddingValues,
            recipe = recipe,
            geometry = geometry,
            backToHome = onSubscribe
        )
    }
}
