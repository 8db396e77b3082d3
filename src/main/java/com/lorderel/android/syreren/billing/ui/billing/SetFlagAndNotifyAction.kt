package com.lorderel.android.syreren.billing.ui.billing

class SetFlagAndNotifyAction(
    private val model: PlanSelectViewModel
) : () -> Unit {
    override fun invoke() {
        // The flag is set first, so it already holds true when flagEvent.setValue is called.
        model.flag = true
        model.flagEvent.setValue(true)
    }
}
