/*
 * ViewModelProvider factory that builds the menu view model through the assisted factory for a
 * fixed menuId. It ignores modelClass and casts the result to T unchecked.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class MenuViewModelFactory(
    private val assistedFactory: MenuViewModel.Factory,
    private val menuId: Int,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        assistedFactory.create(menuId) as T
}
