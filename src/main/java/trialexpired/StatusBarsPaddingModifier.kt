package trialexpired

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

// Pads the content on top by the height of the status bar.
val StatusBarsPaddingModifier: Modifier = Modifier.composed {
    // composed reads LocalWindowInsets at each place the modifier is applied, not once globally.
    padding(
        rememberInsetsPaddingValues(
            insets = LocalWindowInsets.current.statusBars,
            applyTop = true
        )
    )
}
