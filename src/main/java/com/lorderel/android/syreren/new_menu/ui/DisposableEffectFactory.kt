package com.lorderel.android.syreren.new_menu.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Creates disposable effect that triggers provided callback when removed from composition. */
class DisposableEffectFactory(private val onDispose: () -> Unit) {
    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The callback runs when this effect leaves composition or its keys change.
        return scope.onDispose { onDispose() }
    }
}
