package app.dish.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation

/** Single-line outlined decoration box without content padding. */
data object FilledFieldDecorationContent : @Composable (innerTextField: @Composable () -> Unit) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Like the multi-line variant, but single-line with zero padding, so the inner text field
        // sits right against the border. The empty value keeps the label resting until focus.
        TextFieldDefaults.OutlinedTextFieldDecorationBox(
            value = "",
            innerTextField = innerTextField,
            singleLine = true,
            enabled = true,
            isError = false,
            interactionSource = remember { MutableInteractionSource() },
            visualTransformation = VisualTransformation.None,
            label = appIcons.filledLabel(),
            contentPadding = PaddingValues(),
            border = appIcons.filledBorder(),
        )
    }
}
