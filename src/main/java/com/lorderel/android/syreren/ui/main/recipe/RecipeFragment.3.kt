package com.lorderel.android.syreren.ui.main.recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.links.navigateToShoppingList
import n2.n_2
import res.AppStrings
import res.DimenIds
import theme2.AppTypography
import theme2.SyrerenColors
import widgets.ChangeServe
import widgets.ErrorDialog
import widgets.KenkoButton
import widgets.RoundedBoxText

@Composable
fun RecipeBotttomSheet(viewModel: RecipeViewModel, navController: n_2) {

    val recipeMenuState = viewModel.recipeMenuState().collectAsState()
    // The hint stays hidden until the flow emits, because collection starts from false.
    val hintVisible= viewModel.hintVisible().collectAsState(false)

    val sheetDialogStateFlow = viewModel.sheetDialogState
    // Dismissing the error dialog also hides the sheet.
    ErrorDialog(
        uiErrorStateFlow = sheetDialogStateFlow,
        onDismiss = { viewModel.setSheetVisible(false) }
    )

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(AppStrings.recipeTitle),
            fontWeight = FontWeight.Bold,
            style = AppTypography.h3
        )
        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.sectionSpacing)))

        val servings = viewModel.servings()
        // Servings are kept between 1 and 12
        ChangeServe(
            servings = servings ,
            decrement = {
                val newValue = viewModel.servings().value
                if (newValue!=1){
                    // Reads the current value at click time, so repeated taps step from the latest
                    // count, not the one captured at composition.
                    viewModel.servings().value= newValue-1
                }
            },
            increment = {
                val newValue = viewModel.servings().value
                if (newValue!=12){
                    viewModel.servings().value= newValue+1
                }
            }
        )

        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.sectionSpacing)))

        if(hintVisible.value) {
            Text(
                text = stringResource(AppStrings.recipeNotice),
                modifier = Modifier.padding(bottom = dimensionResource(DimenIds.smallSpacing)),
                color = SyrerenColors.noticeColor,
                style = AppTypography.h5
            )
        }
        // Navigation goes in as the dismiss callback, so the view model decides whether and when
        // it runs.
        KenkoButton(
            onClick = {
                viewModel.onShoppingListClick(
                    dismiss = {
                        navigateToShoppingList(navController,true)
                    }
                )
            },
            content = {
                Text(stringResource(AppStrings.addToListCta), color = Color.White)
            },
            color = SyrerenColors.buttonColor
        )

        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.sectionSpacing)))

        // This spacer has a background colour, so it draws a divider line one smallSpacing tall.
        Spacer(Modifier
            .fillMaxWidth()
            .background(SyrerenColors.dividerColor)
            .height(dimensionResource(id = DimenIds.smallSpacing)))

        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.smallSpacing)))

        RoundedBoxText(
            text = stringResource(AppStrings.menuLabel)
        )

        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.labelSpacing)))

        // A missing state or a missing "recipe" or "menu" key counts as 0. For example, three
        // recipes and no "menu" key give 3 and 0.
        val recipeCount = recipeMenuState.value?.get("recipe")?.size ?: 0
        val menuCount = recipeMenuState.value?.get("menu")?.size ?: 0

        val countText1 = stringResource(AppStrings.countSummary, recipeCount, menuCount)
        // The dimension's numeric value is reused as sp, so 14dp becomes 14sp and the text follows
        // the font scale.
        Text(
            text = countText1,
            color = SyrerenColors.countTextColor,
            fontSize = dimensionResource(id = DimenIds.countTextSize).value.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier
            .fillMaxWidth()
            .height(dimensionResource(DimenIds.bottomSpacing)))
    }
}
