/*
 * Builds a centred Compose column for adding to a shopping list: a title, a plus/minus quantity
 * control, an optional message, a post button, a separator bar, and a heading followed by recipe
 * and menu counts. It keeps no state of its own. The count, the message flags and the counts map
 * all come from the caller, and the three click lambdas go straight to the children. So the caller
 * must change count on plus or minus for the displayed number to move. Most sections are split by
 * fixed 32.dp spacers, while the last gaps and the count text size come from dimension resources.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.menu.composables2.PlusShoppingNum
import app.ui.common2.PrimaryButton
import app.ui.common2.RoundedBoxText
import res.AppStrings
import res.DimenIds
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun PlusShoppingListBottomSheet(
    count: Int,
    showMessage: Boolean,
    singular: Boolean,
    counts: Map<String, List<*>?>?,
    modifier: Modifier = Modifier,
    onClickPostShoppingList: () -> Unit,
    onClickMinus: () -> Unit,
    onClickPlus: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The caller's modifier sets the column's own size and padding; each spacer fills the
        // width, so only its height adds vertical space.
        Spacer(Modifier.fillMaxWidth().height(32.dp))

        Text(
            text = stringResource(AppStrings.plusShoppingListTitle),
            style = AppTypography.typography().h3,
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.fillMaxWidth().height(32.dp))

        // ＋／ー
        PlusShoppingNum(
            count = count,
            onClickMinus = onClickMinus,
            onClickPlus = onClickPlus
        )

        Spacer(Modifier.fillMaxWidth().height(32.dp))

        // The message shows only when showMessage is true; singular then picks the singular or
        // plural string and has no effect otherwise.
        if (showMessage) {
            Text(
                text = if (singular) {
                    stringResource(AppStrings.plusShoppingListSingularMessage)
                } else {
                    stringResource(AppStrings.plusShoppingListPluralMessage)
                },
                style = AppTypography.typography().h5,
                color = SyrerenColors.colors.messageTextColor,
                modifier = Modifier.padding(bottom = dimensionResource(DimenIds.messageBottomPadding))
            )
        }

        // 追加ボタン
        PrimaryButton(
            modifier = Modifier
                .heightIn(min = 43.dp)
                .padding(horizontal = 34.dp),
            onClick = onClickPostShoppingList,
            text = stringResource(AppStrings.postShoppingList)
        )

        // This gap sits below the button, so the 32.dp spacing stays even whether or not the
        // message above is shown.
        Spacer(Modifier.fillMaxWidth().height(32.dp))

        // 区切りバー
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(SyrerenColors.colors.separatorColor)
                .height(16.dp)
        )

        Spacer(Modifier.fillMaxWidth().height(32.dp))

        RoundedBoxText(text = stringResource(AppStrings.shoppingListHeading))

        // The counts text below uses the sizes of the "recipe" and "menu" lists; a null map, a
        // missing key or a null list each show 0, so {recipe=[a, b]} gives 2 and 0.
        Spacer(Modifier.fillMaxWidth().height(dimensionResource(DimenIds.headingBottomSpacing)))

        // レシピ数・献立数
        Text(
            text = stringResource(
                AppStrings.recipeAndMenuCount,
                counts?.get("recipe")?.size ?: 0,
                counts?.get("menu")?.size ?: 0
            ),
            color = SyrerenColors.colors.countTextColor,
            fontSize = dimensionResource(DimenIds.countTextSize).value.sp,
            fontWeight = FontWeight.Bold
        )

        // The closing gap uses a dimension resource rather than 32.dp and leaves room under the
        // counts.
        Spacer(Modifier.fillMaxWidth().height(dimensionResource(DimenIds.bottomSpacing)))
    }
}
