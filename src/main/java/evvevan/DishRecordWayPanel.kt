/*
 * Builds a Compose panel that asks how to record a dish: the public panel composable stacks a
 * close button, a title, headings and three rows of tappable cards, each card wired to one
 * caller-supplied callback. Cards come from two shared builders: item draws an icon over a title
 * and serves the four recipe choices, while landscapeItem draws the icon beside a title and
 * optional subtitle and serves the telletia and other rows. Each row gives its cards
 * Modifier.weight(1f), so cards in a row split the width left after the 16dp gaps equally. No
 * state is kept here; every tap goes straight to the matching lambda.
 */
package evvevan

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.common2.AppIcons
import app.ui.common2.CloseIconButton
import res.AppStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * The Row stretches to full width and Arrangement.End pushes its single child to the right edge,
 * which puts the close button in the top-right corner of the panel.
 */
@Composable
private fun panelClose(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        CloseIconButton(
            color = SyrerenColors.colors.swatchd,
            padding = 8.dp,
            size = 20.dp,
            onClick = onClose
        )
    }
}

/** カロミール項目一行（写真記録、キーワード検索） */
@Composable
private fun telletiaRow(
    modifier: Modifier = Modifier,
    onClickPicture: () -> Unit,
    onClickKeyword: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights split the row after its 16dp gap; inside the panel's 16dp side padding on
        // a 360dp-wide screen the row is 328dp, so each card gets (328 − 16) / 2 = 156dp.
        telletiaPictureItem(modifier = Modifier.weight(1f), onClick = onClickPicture)
        telletiaKeywordItem(modifier = Modifier.weight(1f), onClick = onClickKeyword)
    }
}

/** カロミール項目（写真記録） */
@Composable
private fun telletiaPictureItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    landscapeItem(
        modifier = modifier.height(64.dp),
        icon = { AppIcons.telletiaPictureIcon() },
        titleRes = AppStrings.telletiaPictureTitle,
        subtitleRes = AppStrings.telletiaSubtitle,
        onClick = onClick
    )
}

/** カロミール項目（キーワード検索） */
@Composable
private fun telletiaKeywordItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // It shares its subtitle string with telletiaPictureItem, so the two cards differ only in icon
    // and title.
    landscapeItem(
        modifier = modifier.height(64.dp),
        icon = { AppIcons.telletiaKeywordIcon() },
        titleRes = AppStrings.telletiaKeywordTitle,
        subtitleRes = AppStrings.telletiaSubtitle,
        onClick = onClick
    )
}

/** レシピ項目 */
@Composable
private fun recipesRow(
    modifier: Modifier = Modifier,
    onClickHistory: () -> Unit,
    onClickFavorite: () -> Unit,
    onClickSearchRecipe: () -> Unit,
    onClickSearchFood: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Four equal weights share the width left after three 16dp gaps; for a 328dp row each card
        // gets (328 − 48) / 4 = 70dp.
        historyItem(modifier = Modifier.weight(1f), onClick = onClickHistory)
        favoriteItem(modifier = Modifier.weight(1f), onClick = onClickFavorite)
        searchRecipeItem(modifier = Modifier.weight(1f), onClick = onClickSearchRecipe)
        searchFoodItem(modifier = Modifier.weight(1f), onClick = onClickSearchFood)
    }
}

/** 項目（履歴） */
@Composable
private fun historyItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The four recipe cards differ only in icon, title and callback, so they all route through
    // item and share one size floor, shape, elevation and color.
    item(
        modifier = modifier,
        icon = { AppIcons.historyIcon() },
        titleRes = AppStrings.historyTitle,
        onClick = onClick
    )
}

/** 項目（お気に入り） */
@Composable
private fun favoriteItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    item(
        modifier = modifier,
        icon = { AppIcons.favoriteIcon() },
        titleRes = AppStrings.favoriteTitle,
        onClick = onClick
    )
}

/** 項目（料理検索） */
@Composable
private fun searchRecipeItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    item(
        modifier = modifier,
        icon = { AppIcons.searchRecipeIcon() },
        titleRes = AppStrings.searchRecipeTitle,
        onClick = onClick
    )
}

/** 項目（食材検索） */
@Composable
private fun searchFoodItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    item(
        modifier = modifier,
        icon = { AppIcons.searchFoodIcon() },
        titleRes = AppStrings.searchFoodTitle,
        onClick = onClick
    )
}

/**　その他項目 */
@Composable
private fun otherRow(
    modifier: Modifier = Modifier,
    onClickPicture: () -> Unit,
    onClickMemo: () -> Unit,
) {
    // Unlike telletiaRow, this row sets no fixed height on its cards, so they take landscapeItem's
    // 68dp minimum and grow if their content is taller.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        pictureItem(modifier = Modifier.weight(1f),
            onClick = onClickPicture)
        memoItem(modifier = Modifier.weight(1f),
            onClick = onClickMemo)
    }
}

/** 項目（食べ物の写真） */
@Composable
private fun pictureItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // No subtitleRes is passed, so landscapeItem skips its subtitle branch and shows the title as
    // the only text line.
    landscapeItem(
        modifier = modifier,
        icon = { AppIcons.pictureIcon() },
        titleRes = AppStrings.pictureTitle,
        onClick = onClick
    )
}

/** 項目（メモ） */
@Composable
private fun memoItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    landscapeItem(
        modifier = modifier,
        icon = { AppIcons.memoIcon() },
        titleRes = AppStrings.memoTitle,
        onClick = onClick
    )
}

/** 縦長共通項目 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun item(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    @StringRes titleRes: Int,
    onClick: () -> Unit
) {
    // The Card receives onClick itself, so a tap anywhere on the rounded surface fires the
    // callback, not only a tap on the icon; widthIn and heightIn set 76dp floors on both sides.
    Card(
        onClick = onClick,
        modifier = modifier
            .widthIn(min = 76.dp)
            .heightIn(min = 76.dp)
            .background(SyrerenColors.colors.swatchh),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        // The Column has no size modifier, so it wraps the icon and title, which are stacked and
        // centered horizontally.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // アイコン
            icon()
            // タイトル
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                modifier = Modifier,
                text = stringResource(titleRes),
                color = SyrerenColors.colors.swatchL,
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h5
            )
        }
    }
}

/** 横長共通項目 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun landscapeItem(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int? = null,
    onClick: () -> Unit,
) {
    // The Card setup matches item, except that the height floor is 68dp rather than 76dp.
    Card(
        onClick = onClick,
        modifier = modifier
            .widthIn(min = 76.dp)
            .heightIn(min = 68.dp)
            .background(SyrerenColors.colors.swatchh),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        // The two 20dp spacers at the start and end keep the icon and text away from the card's
        // side edges, and SpaceBetween spreads any extra width between the spacers, icon and text
        // column.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // アイコン
            Spacer(modifier = Modifier.width(20.dp))
            icon()
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // タイトル
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = stringResource(titleRes),
                    color = SyrerenColors.colors.swatchL,
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h5
                )
                // サブタイトル
                subtitleRes?.let {
                    // When subtitleRes is null, both this spacer and the caption are skipped, so
                    // the 2dp gap never trails the title alone.
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = stringResource(it),
                        color = SyrerenColors.colors.swatchL,
                        style = AppTypography.typography().caption
                    )
                }
            }
            Spacer(modifier = Modifier.width(20.dp))
        }
    }
}

/**
 * 「どうやって記録しますか？」パネル
*/
@Composable
fun panel(
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onClickHistory: () -> Unit,
    onClickFavorite: () -> Unit,
    onClickSearchRecipe: () -> Unit,
    onClickSearchFood: () -> Unit,
    onClickTelletiaPicture: () -> Unit,
    onClickTelletiaKeyword: () -> Unit,
    onClickPicture: () -> Unit,
    onClickMemo: () -> Unit,
) {
    // The padding comes after the background in the modifier chain, so the swatchh color also
    // fills the 16/8/16/16dp border, and every row is laid out 32dp narrower than the panel.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SyrerenColors.colors.swatchh)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // panelClose fills its own full-width Row, so the title below it starts on a new line
        // under the close button.
        panelClose(onClose = onClickClose)
        Text(
            text = stringResource(AppStrings.panelTitle),
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h2
        )
        // レシピ
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(AppStrings.panelSubtitle),
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().h4
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The callbacks pass through unchanged, so each recipe card calls exactly the lambda that
        // panel received for that action.
        recipesRow(
            onClickHistory = onClickHistory,
            onClickFavorite = onClickFavorite,
            onClickSearchRecipe = onClickSearchRecipe,
            onClickSearchFood = onClickSearchFood,
        )
        // カロリーカメラ
        Spacer(modifier = Modifier.height(24.dp))
        // This heading labels the telletia row directly below it. The last section, otherRow, has
        // no heading of its own.
        Text(
            text = stringResource(AppStrings.otherTitle),
            fontWeight = FontWeight.Normal,
            style = AppTypography.typography().h4
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The panel's telletia callbacks are renamed to the row's onClickPicture and
        // onClickKeyword here; they are separate from the panel's own onClickPicture, which goes
        // to otherRow.
        telletiaRow(
            onClickPicture = onClickTelletiaPicture,
            onClickKeyword = onClickTelletiaKeyword
        )
        // その他
        Spacer(modifier = Modifier.height(16.dp))
        // The 16dp gap here is smaller than the 24dp gap above the telletia heading, because no
        // heading text comes between.
        otherRow(
            onClickPicture = onClickPicture,
            onClickMemo = onClickMemo,
        )
    }
}
