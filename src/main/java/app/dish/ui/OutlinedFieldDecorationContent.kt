package app.dish.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** Multi-line outlined decoration box with 8dp content padding. */
data object OutlinedFieldDecorationContent : @Composable (innerTextField: @Composable () -> Unit) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // The value is always empty, so the label stays in its resting position unless the field
        // is focused. Remember keeps one interaction source across recompositions, so focus and
        // press state survive.
        TextFieldDefaults.OutlinedTextFieldDecorationBox(
            value = "",
            innerTextField = innerTextField,
            singleLine = false,
            enabled = true,
            isError = false,
            interactionSource = remember { MutableInteractionSource() },
            visualTransformation = VisualTransformation.None,
            label = appIcons.outlinedLabel(),
            contentPadding = PaddingValues(8.dp),
            border = appIcons.outlinedBorder(),
        )
    }
}
