/*
 * Renders a bottom sheet where the user picks one of the paged recipe bookmark boxes for the
 * recipe held in the UI state, or asks to add a new box. The main composable derives loading,
 * error and empty flags from the paging load state and item count, then shows one of four bodies
 * beneath a close toolbar: a loading view, a retry view, an empty view or the box list. Each list
 * row hands its box back up, and the selection callback fires only when the UI state holds a
 * target bookmark. The add-box row follows the paged items, and the empty view's button triggers
 * the same add callback.
 */
@file:Suppress("DEPRECATION_ERROR")

package bookmark

import coil.request.ImageRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.RecipeBookmark
import androidx.paging.compose.itemKey
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography
import app.paging.isLoading
import app.ui.common2.CloseIconButton
import app.ui.common2.ErrorAndRetryView
import app.ui.common2.PrimaryButton

@Composable
fun SelectBookmarkBoxBottomSheetView(
  recipeBookmarkBoxes: LazyPagingItems<BookmarkBox.RecipeBookmarkBox>,
  uiState: SelectBookmarkBoxBottomSheetUiState,
  onSelectBookmarkBox: (BookmarkBox, RecipeBookmark) -> Unit,
  modifier: Modifier = Modifier,
  onDismissRequest: () -> Unit,
  onClickAddBox: () -> Unit
) {
  MaterialTheme {
    // Loading takes over the sheet only while isLoading() reports true and there are zero items,
    // so a reload with boxes already present keeps the list on screen.
    val loadingState = recipeBookmarkBoxes.loadState.isLoading() && recipeBookmarkBoxes.itemCount < 1
    // Only the refresh load state is checked, so an error while fetching a later page leaves the
    // list visible instead of showing the retry view.
    val errorAndRetry = recipeBookmarkBoxes.loadState
      .refresh is LoadState.Error
    // With zero items and isLoading() false this is true even after a failed refresh, which is why
    // the error branch is tested before it.
    val isShowEmptyView =
      !recipeBookmarkBoxes.loadState.isLoading() && recipeBookmarkBoxes.itemCount < 1
    Column(
      modifier = modifier
        .background(
          color = SyrerenColors.colors.background,
          shape =
          RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        )
    ) {
      // The toolbar sits above every branch, so the sheet can be closed in the loading, error,
      // empty and content states alike.
      Toolbar(onDismissRequest)

      // Order matters: loading beats error, and error beats empty. For example, itemCount 0, not
      // loading and refresh is Error makes both errorAndRetry and isShowEmptyView true, but the
      // retry view is shown.
      if (loadingState) {
        /** loading */
        BookmarkLoading(
          modifier = modifier.fillMaxSize()
        )
      } else if (errorAndRetry) {
        /** error and retry */
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
          // Retry calls refresh() on the paging items; the flags above are recomputed from the new
          // load state on the next recomposition.
          ErrorAndRetryView(
            modifier = Modifier.align(Alignment.Center),
            onClickRetry = {
              recipeBookmarkBoxes.refresh()
            }
          )
        }
      } else if (isShowEmptyView) {
        /** empty view */
        Box(contentAlignment = Alignment.TopStart) {
          EmptyView(onClickAddBox)
        }
      } else {
        /** content */
        Column(
          modifier = Modifier.padding(horizontal = 16.dp)
        ) {
          Text(
            text = stringResource(res.AppStrings.selectBookmarkBoxMessage),
            modifier = Modifier.padding(start = 8.dp),
            fontWeight = FontWeight.Bold,
            style = theme2.AppTypography.typography().h2
          )
          Spacer(Modifier.height(8.dp))

          LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 16.dp)
          ) {
            // Rows are keyed by box id so they keep their identity when pages reload; an index
            // whose item is still null draws nothing.
            items(recipeBookmarkBoxes.itemCount, key = recipeBookmarkBoxes.itemKey { t -> t.id }) { index ->
              recipeBookmarkBoxes[index]?.let {
                BookmarkBoxRow(it) { selectedBox ->
                  val bookmark = uiState.targetRecipeBookmark
                  // If no target bookmark is set in the UI state, tapping a box does nothing and
                  // no callback fires.
                  if (null != bookmark)
                    onSelectBookmarkBox(selectedBox, bookmark)
                }
              }
            }
            // The add row is a single extra item after all paged boxes, so it appears at the end
            // of the list rather than pinned on screen.
            item {
              AddBookmarkBoxRow(onClickAddBox)
            }
          }
        }
      }
    }
  }
}

@Composable
private fun BookmarkBoxRow(box: BookmarkBox, onClick: (BookmarkBox) -> Unit) {
  Column {
    // The interaction source is remembered so press state survives recomposition; the bounded
    // ripple keeps the effect inside the row.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
      modifier =
      Modifier.fillMaxWidth().clickable(interactionSource = interactionSource, indication = rememberRipple(
        bounded =
        true
      ), onClick = {
        onClick(box)
      }),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Spacer(Modifier.width(16.dp))
      // The box colour's image resource id is used as both data and placeholder, so the icon shows
      // at once while the request resolves.
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data(box.boxColor.imageResourceId)
          .placeholder(box.boxColor.imageResourceId)
          .build(), contentDescription = null,
        modifier = Modifier.size(24.dp),
        contentScale = ContentScale.Fit
      )
      Spacer(Modifier.width(8.dp))
      // This weighted inner row takes all width left between the fixed spacers, and the weighted
      // title fills it, so long titles wrap there.
      Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = box.title,
          modifier = Modifier.padding(vertical = 16.dp).weight(1f),
          style = theme2.AppTypography.typography().h4.copy(fontWeight = FontWeight.Bold)
        )
      }
      Spacer(Modifier.width(32.dp))
    }
    // The divider starts 16dp in, matching the row's leading spacer.
    Divider(
      modifier = Modifier.padding(start = 16.dp),
      color = SyrerenColors.colors.divider
    )
  }
}

@Composable
private fun AddBookmarkBoxRow(onClick: () -> Unit) {
  Column {
    val interactionSource = remember { MutableInteractionSource() }
    // Same layout as a box row, but with a tinted add icon and a fixed label, and the click passes
    // no box.
    Row(
      modifier =
      Modifier.fillMaxWidth().clickable(interactionSource = interactionSource, indication = rememberRipple(
        bounded =
        true
      ), onClick = {
        onClick()
      }),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Spacer(Modifier.width(16.dp))
      Icon(
        painter = painterResource(res.DrawableIds.addBookmarkBoxIcon),
        contentDescription = null,
        modifier = Modifier.size(24.dp).padding(2.dp),
        tint = SyrerenColors.colors.addIconTint
      )
      Spacer(Modifier.width(8.dp))
      Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = stringResource(res.AppStrings.addBookmarkBoxText),
          modifier = Modifier.padding(vertical = 16.dp).weight(1f),
          style = theme2.AppTypography.typography().h4.copy(fontWeight = FontWeight.Bold)
        )
      }
      Spacer(Modifier.width(32.dp))
    }
    Divider(
      modifier = Modifier.padding(start = 16.dp),
      color = SyrerenColors.colors.divider
    )
  }
}

@Composable
internal fun EmptyView(onClick: () -> Unit) {
  Column(modifier = Modifier.background(color = SyrerenColors.colors.background)) {
    Spacer(Modifier.height(16.dp))
    // The image's content description comes from the empty-box string, and FillWidth scales it to
    // the column's width.
    AsyncImage(
      ImageRequest.Builder(LocalContext.current)
        .data(
          DrawableIds.emptyBookmarkBoxImage
        )
        .placeholder(DrawableIds.emptyBookmarkBoxImage)
        .build(),
      stringResource(
        AppStrings.emptyBookmarkBoxText
      ),
      contentScale = ContentScale.FillWidth
    )
    // Pressing this button calls the same add-box callback the list's last row uses.
    PrimaryButton(
      modifier = Modifier.height(44.dp).padding(horizontal = 24.dp),
      content = BookmarkBoxBottomSheetSingletons.boxRowContent,
      onClick = onClick
    )
    Spacer(Modifier.height(60.dp))
  }
}

@Composable
private fun Toolbar(onClick: () -> Unit) {
  Box(
    modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 4.dp, end = 4.dp),
    contentAlignment = Alignment.TopStart
  ) {
    // The close button is aligned to the end of a full-width box, and it calls the dismiss
    // callback handed in from the main composable.
    CloseIconButton(
      color = SyrerenColors.colors.closeIconTint,
      modifier = Modifier.align(Alignment.CenterEnd),
      onClick = onClick
    )
  }
}
