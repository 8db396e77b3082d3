/*
 * A zero-argument callback that calls dismissDialogs on the view model it holds.
 */
package com.lorderel.android.syreren.billing.ui.introductory

private class ViewModelActionForwarder(private val model: IntroductoryPlanSelectViewModel) : Function0<Unit> {
    override fun invoke() {
        model.dismissDialogs()
    }
}
