/*
 * Each emitted Unit makes the current user repository fetch again, passing true.
 */
package com.lorderel.android.syreren.new_menu.ui

import kotlinx.coroutines.flow.FlowCollector

class UserRefreshCollector(private val model: MenuViewModel) : FlowCollector<kotlin.Unit> {
  override suspend fun emit(value: kotlin.Unit) {
    model.currentUserRepository.fetch(true)
  }
}
