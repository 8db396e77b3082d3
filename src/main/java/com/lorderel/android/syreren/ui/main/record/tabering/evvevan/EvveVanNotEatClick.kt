/*
 * Finishes the evvevan record as skipped. Inside the completion callback it runs the not-eat step,
 * and only after that step does it go to the record screen. The tap is logged to analytics.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.links.findNavControllerForFragment
import app.links.navigateTo
import app.di.ViewIds

class EvveVanNotEatClick(private val fragment: EvveVanFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewLifecycleOwner.lifecycleScope.launch onComplete@{
            // Passing isSkip = true is what sets this apart from the complete button, which passes
            // false.
            fragment.evveVanViewModel.onCompleteEvvevan(isSkip = true) onCompleted@{
                // Navigation is skipped once the launching scope is no longer active.
                if (!isActive) return@onCompleted
                // Navigation waits for this second callback, so it comes after both steps.
                fragment.evveVanViewModel.onClickNotEatButton {
                    fragment.findNavControllerForFragment(ViewIds.mainContainer)?.let { nav ->
                        nav.navigateTo("RecordFragment")
                    }
                }
            }
        }
        fragment.analytics.sendTaberingClick(viewId = "tabering_evvevan_not_eat_button")
    }
}
