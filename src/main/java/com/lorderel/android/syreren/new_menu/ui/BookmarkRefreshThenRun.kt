/*
 * Refreshes both bookmark menu sources in turn, then runs the wrapped function after them.
 */
package com.lorderel.android.syreren.new_menu.ui

class BookmarkRefreshThenRun(private val model: MenuViewModel, private val function: () -> Unit) : () -> Unit {
  override fun invoke() {
    model.menuBookmarksRepository.refreshBookmarkMenus()
    model.menuBookmarkBoxRepository.refreshBookmarkBoxMenus()
    function.invoke()
  }
}
