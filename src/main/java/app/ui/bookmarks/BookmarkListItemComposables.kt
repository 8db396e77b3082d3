/*
 * Holds three fixed composables for a bookmarked recipe list item: an empty one, a bookmark circle
 * button, and a row pairing that button with another. All of their click handlers do nothing.
 */
package app.ui.bookmarks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import bookmark.BookmarkCircleButton
import bookmark.recipe.allrecipe.AiRecommendedMenusExistPitaconButton

/**
 * ブックマークしたレシピのリスト項目で使うコンポーザブルのラムダ。
 */
object BookmarkListItemComposables {
  val lambda1: @Composable () -> Unit = {}

  val lambda2: @Composable () -> Unit = {
    BookmarkCircleButton(onClick = {})
  }

  /**
   * The two buttons are spaced 8dp apart and aligned to the row's top.
   */
  val lambda3: @Composable () -> Unit = {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
      AiRecommendedMenusExistPitaconButton(onClick = {})
      BookmarkCircleButton(onClick = {})
    }
  }
}
