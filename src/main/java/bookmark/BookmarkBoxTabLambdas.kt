/*
 * Reusable composable lambdas for the bookmark box tab: a 32 dp list spacer, two icon-plus-label
 * chip contents and a preview that feeds BookmarkBoxTab six sample recipe boxes through a paging
 * flow. Each one is a val on an object, so its lambda is created once when the object initialises
 * and the same instance is returned on every access.
 */
package bookmark

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import kotlinx.coroutines.flow.flowOf
import app.menu.ItemKind
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

object BookmarkBoxTabLambdas {
    /**
     * The LazyItemScope receiver lets this be passed straight in as a lazy list item's content; it
     * only adds 32 dp of vertical space.
     */
    val spacerLambda: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(32.dp))
    }

    /**
     * The icon has a null content description, so accessibility relies on the bold label that
     * follows it in the row.
     */
    val chipIconLambda: @Composable (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(DrawableIds.chipIcon),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = SyrerenColors.colors.iconTint,
        )
        Text(
            text = stringResource(AppStrings.chipLabel),
            modifier = Modifier.padding(8.dp),
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h5,
        )
    }

    /**
     * The layout matches chipIconLambda and only the drawable and string resource differ, so any
     * style change must be made in both.
     */
    val chipIconAltLambda: @Composable (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(DrawableIds.chipIconAlt),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = SyrerenColors.colors.iconTint,
        )
        Text(
            text = stringResource(AppStrings.chipLabelAlt),
            modifier = Modifier.padding(8.dp),
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h5,
        )
    }

    /**
     * The range 0..5 is inclusive, giving six boxes with ids 0 to 5, each with count 5 and a color
     * name picked at random from BookmarkBoxColor. PagingData.from wraps that fixed list, and the
     * three empty lambdas fill BookmarkBoxTab's remaining parameters with no-ops.
     */
    val previewLambda: @Composable (() -> Unit) = {
        BookmarkBoxTab(
            ItemKind.RECIPE,
            flowOf(PagingData.from((0..5).map { it ->
                BookmarkBox.RecipeBookmarkBox(
                    it,
                    "レシピボックス$it",
                    5,
                    BookmarkBoxColor.values().random().nameString
                )
            }.toList())).collectAsLazyPagingItems(),
            {},
            {},
            {}
        )
    }
}
