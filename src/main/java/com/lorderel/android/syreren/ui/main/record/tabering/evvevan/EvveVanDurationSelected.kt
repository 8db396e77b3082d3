/*
 * Passes the chosen hour, minute and eating duration from the time picker straight to the view
 * model.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import evvevan.ui.EvveVanDuration

/**
 * 時刻選択イベント
 *
 */
internal class EvveVanDurationSelected(
		private val fragment: EvveVanFragment,
) : (Int, Int, EvveVanDuration) -> Unit {
		override fun invoke(hour: Int, minute: Int, spentEatingTime: EvveVanDuration) {
				fragment.evveVanViewModel.setEvvevanHavingAt(hour, minute, spentEatingTime)
		}
}
