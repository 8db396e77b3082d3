/*
 * Carries the inputs for creating or editing a bookmark box: the prefilled name and color, the
 * completion callback, the target type and a duplicate-name flag.
 */
package bookmark

import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.data.enums.BookmarkBoxTargetType

data class CreateOrEditBookmarkBoxUiState(
  val initialBoxName: String = "",
  val initialBoxColor: BookmarkBoxColor = BookmarkBoxColor.RED,
  val onCompleteInputNameAndSelectColor: (name: String, selectedColor: BookmarkBoxColor) -> Unit,
  val boxTargetType: BookmarkBoxTargetType,
  val isBoxNameDuplicated: Boolean = false,
)
