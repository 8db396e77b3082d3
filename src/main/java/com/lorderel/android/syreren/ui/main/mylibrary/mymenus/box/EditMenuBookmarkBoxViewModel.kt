/*
 * Presents a paged list of menu bookmark boxes and lets the user delete or edit one. Each action
 * runs in viewModelScope, logs and reports any exception as non-fatal, then asks the repository to
 * refresh, and that signal makes pagingData rebuild its paging flow.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import logging.Logger

class EditMenuBookmarkBoxViewModel(
    private val menuBookmarkBoxRepository: MenuBookmarkBoxRepository,
    private val analytics: FirebaseAnalyticsHelper
) : ViewModel() {

    // Reloads the paged bookmark boxes each time a refresh is signalled.
    val pagingData = menuBookmarkBoxRepository.shouldRefreshMenuBookmarkBoxes.flatMapLatest {
        // flatMapLatest drops the previous paging flow when a new signal arrives; cachedIn shares
        // the loaded pages across collectors within viewModelScope.
        menuBookmarkBoxRepository.menuBookmarkBoxPagingData()
    }.cachedIn(viewModelScope)

    private fun refreshBookmarkBoxes() {
        menuBookmarkBoxRepository.refreshMenuBookmarkBoxes()
    }

    fun deleteBookmarkBox(deleteTargetBox: BookmarkBox) {
        viewModelScope.launch {
            try {
                menuBookmarkBoxRepository.deleteMenuBookmarkBox(deleteTargetBox.id)
            } catch (e: Exception) {
                // The error is not rethrown, so callers get no failure signal.
                Logger.log(e)
                analytics.sendExceptionNonFatal(e)
            }
            // Refresh runs whether or not the delete succeeded.
            refreshBookmarkBoxes()
        }
    }

    fun editBookmarkBox(
        originalBookmarkBox: BookmarkBox,
        name: String,
        color: BookmarkBoxColor
    ) {
        viewModelScope.launch {
            try {
                menuBookmarkBoxRepository.editMenuBookmarkBox(originalBookmarkBox.id, name, color)
            } catch (e: Exception) {
                Logger.log(e)
                analytics.sendExceptionNonFatal(e)
            }
            // As in deleteBookmarkBox, refresh follows both success and failure.
            refreshBookmarkBoxes()
        }
    }
}
