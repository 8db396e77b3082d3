/*
 * Builds a menu food's detail screen in Jetpack Compose. MenuFoodScreen stacks a scrollable
 * content area above a bottom bar. MenuFoodContents computes graph data from the food and the user
 * and lays out the cover, heading and graphs. Graph clicks go out through onClickShowAllNutrition,
 * and bottom bar selections go out through onSelectItem.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.composables.food.FoodCover as menuFoodCover
import app.menu.ui.MenuCircleGraphs
import app.menu.ui.renderBottomBar
import app.menu.ui.FoodItem
import app.menu2.NutritionGraphData
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.syreren.R
import theme2.AppTypography

/**
 * Scrollable contents of a menu food's detail screen: the food cover, a
 * bold heading and, when there is graph data for the food and user, the
 * circle graphs.
 */
@Composable
private fun MenuFoodContents(
    modifier: Modifier = Modifier,
    food: MenuFood,
    me: Me,
    geometry: KinuPhotoGeometry? = null,
    onClickShowAllNutrition: (MenuFood) -> Unit,
) {
    // Keyed on food and me, so NutritionGraphData.fromMenuFood runs again only when either one
    // changes; otherwise the result is kept across recompositions. The result can be null, which
    // the graph step below handles.
    val response by remember(food, me) {
        derivedStateOf {
            NutritionGraphData.fromMenuFood(food, me)
        }
    }
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Cover, heading and graphs sit in one lazy item, so they scroll together as one block.
        item {
            Column {
                menuFoodCover(
                    menuFood = food,
                    geometry = geometry,
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.menu_food_nutrition),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = AppTypography.typography().h2,
                    fontWeight = FontWeight.Bold,
                )
                // Graphs are shown only when there is data to draw
                response?.takeIf { it.isNotEmpty() }
                    ?.let {
                        MenuCircleGraphs(
                            data = it,
                            food = food,
                            onFoodClick = onClickShowAllNutrition,
                        )
                    }
            }
        }
    }
}

/**
 * Public entry point for the screen. Callers supply the food and user data and handle the two
 * callbacks.
 */
@Composable
fun MenuFoodScreen(
    modifier: Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    menuFood: MenuFood,
    me: Me,
    geometry: KinuPhotoGeometry? = null,
    onClickShowAllNutrition: (MenuFood) -> Unit,
    onSelectItem: (Int, FoodItem) -> Unit,
) {
    // The padding goes on the outer Column, so the contents and the bottom bar are both inset by
    // it.
    Column(modifier = modifier.padding(paddingValues = padding)) {
        // Weight 1f gives the list only the height left over after the bottom bar is measured.
        // This keeps the bar on screen instead of letting the list push it out.
        MenuFoodContents(
            modifier = Modifier.weight(weight = 1.0f),
            food = menuFood,
            me = me,
            geometry = geometry,
            onClickShowAllNutrition = onClickShowAllNutrition,
        )
        renderBottomBar(onSelectItem)
    }
}
