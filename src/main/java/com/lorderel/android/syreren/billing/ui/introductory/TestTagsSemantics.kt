/*
 * Semantics block that sets testTagsAsResourceId to true, so UI automation tools see Compose test
 * tags as resource IDs.
 */
package com.lorderel.android.syreren.billing.ui.introductory

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
private class TestTagsSemantics private constructor() : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }

    companion object {
        /**
         * The class holds no state, so this one instance is shared.
         */
        val instance: TestTagsSemantics = TestTagsSemantics()
    }
}
