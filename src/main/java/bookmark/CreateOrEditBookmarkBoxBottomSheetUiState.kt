package bookmark

import com.lorderel.android.data.model.BookmarkBoxColor
import model.BoxTargetType

/**
 * Name and color are starting values. The final pair reaches the caller through
 * onCompleteInputNameAndSelectColor.
 */
data class CreateOrEditBookmarkBoxBottomSheetUiState(
  val initialBoxName: String = "",
  val initialBoxColor: BookmarkBoxColor = BookmarkBoxColor.RED,
  val onCompleteInputNameAndSelectColor: (name: String, selectedColor: BookmarkBoxColor) -> Unit,
  val boxTargetType: BoxTargetType,
  val isBoxNameDuplicated: Boolean = false,
)
