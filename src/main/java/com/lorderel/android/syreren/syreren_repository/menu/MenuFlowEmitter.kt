/*
 * Emits a single menu value into the calling collector, suspending on the data source's getMenu
 * and skipping that call entirely when menuId is null.
 */
package com.lorderel.android.syreren.syreren_repository.menu

import com.lorderel.android.syreren.syreren_network.menu.ApiMenuDataSource
import com.lorderel.android.syreren.syreren_network.menu.response.MenuResponse
import kotlinx.coroutines.flow.FlowCollector

// menuId が null だと menuData は null が返る
internal suspend fun FlowCollector<MenuResponse?>.emitMenu(
    menuId: Int?, menuDataSource: ApiMenuDataSource
) {
    emit(menuId?.let { menuDataSource.getMenu(menuId) })
}
