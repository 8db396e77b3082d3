/*
 * Carries all state for the keyword menu screen: the typed and submitted keywords, processing and
 * error flags, a navigation flag, the search filter chip, and menus checked in the search and
 * history tabs.
 */
package telletia.keyword

import com.lorderel.android.data.model.TelletiaMenu
import com.lorderel.android.data.model.UserTelletiaMenu

data class TelletiaKeywordScreenUiState(
  val keyword: String,
  val doneKeyword: String,
  val isProcessing: Boolean,
  val showErrorDialog: Boolean,
  val backToEvveVanFragment: Boolean,
  val searchTabSelectedFilterChip: TelletiaKeywordFilterChipType?,
  val checkedSearchMenuList: List<TelletiaMenu>,
  val checkedHistoryMenuList: List<UserTelletiaMenu>,
) {
  companion object {
    /**
     * Starts with empty keywords, all flags false, no filter chip selected, and nothing checked.
     */
    fun defaultState(): TelletiaKeywordScreenUiState = TelletiaKeywordScreenUiState(
      keyword = "",
      doneKeyword = "",
      isProcessing = false,
      showErrorDialog = false,
      backToEvveVanFragment = false,
      searchTabSelectedFilterChip = null,
      checkedSearchMenuList = emptyList(),
      checkedHistoryMenuList = emptyList(),
    )
  }
}
