/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.lorderel.android.syreren.ui.main.recipe

private object GetRecipeNoOp : Function0<Unit> {
    override fun invoke() {}
}
