/*
 * Sends the selected memo text to the view model as the draft memo.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * ユーザー選択イベント
 *
 */
internal class EvveVanUserMemoSelected(
		private val fragment: EvveVanFragment,
) : (String) -> Unit {
		override fun invoke(memo: String) {
				// Runs in the view lifecycle scope, so the update is cancelled if the view is
				// destroyed first.
				fragment.viewLifecycleOwner.lifecycleScope.launch {
						val viewModel = fragment.evveVanViewModel
						viewModel.updateDraftEvveVanMemo(memo)
				}
		}
}
