/*
 * Renders a scrolling screen that asks for an email address for a gift: a bold title, a
 * description and one single-line outlined text field. The public composable reads only the
 * state's error and hands it, with the change callback, to the private field composable. The field
 * keeps its own copy of the typed text and forwards each edit to the caller, so the state never
 * feeds text back in. When an error is present, the field switches to error colors and shows the
 * error's message below it.
 */
package app.peldevio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.gift.InputEMailForGiftState
import app.gift.InputEmailError
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
private fun InputEMail(
    modifier: Modifier = Modifier,
    error: InputEmailError? = null,
    onEMailChange: (String) -> Unit
) {
    // Remembered so that the launched effect and the modifier share one requester instance across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    val focusManager: FocusManager = LocalFocusManager.current
    // The text lives only here, so it starts empty again if this composable leaves composition and
    // returns.
    var email by remember { mutableStateOf(value = "") }
    // Focus the field as soon as it is first shown.
    LaunchedEffect(key1 = Unit, block = { focusRequester.requestFocus() })
    val modifier2 = modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
    val email2 = email
    // The field's value comes from email, so writing it locally is what makes a keystroke appear;
    // the caller is notified afterwards with the same text.
    val onEMailChange2: (String) -> Unit = { email = it; onEMailChange(it) }
    val textStyle = AppTypography.typography().h3
    val isError = error != null
    // The error branch overrides the text, background (errorColor at 5% alpha), cursor and both
    // borders. The normal branch sets only the background, cursor and focused border and leaves
    // the rest at their defaults.
    val colors = if (isError) {
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = SyrerenColors.errorColor,
            backgroundColor = SyrerenColors.errorColor.copy(alpha = 0.05f),
            cursorColor = SyrerenColors.errorColor,
            focusedBorderColor = SyrerenColors.errorColor,
            unfocusedBorderColor = SyrerenColors.errorColor
        )
    } else {
        TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = SyrerenColors.fieldBackgroundColor,
            cursorColor = SyrerenColors.primaryColor,
            focusedBorderColor = SyrerenColors.primaryColor
        )
    }
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    // The Done key only clears focus; no value is submitted from here.
    val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    OutlinedTextField(
        value = email2,
        onValueChange = onEMailChange2,
        modifier = modifier2,
        textStyle = textStyle,
        placeholder = { Text(stringResource(AppStrings.emailPlaceholder)) },
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = colors
    )
    // The message text is resolved from the error's messageId string resource.
    if (error != null) {
        Text(
            stringResource(error.messageId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            color = SyrerenColors.errorColor
        )
    }
}

@Composable
fun InputEmailForGiftContent(
    modifier: Modifier = Modifier,
    state: InputEMailForGiftState,
    onEMailChange: (String) -> Unit
) {
    // Padding comes before verticalScroll, so the scroll viewport is inset on the start, top and
    // end, and there is no bottom padding.
    val modifier2 = modifier
        .fillMaxWidth()
        .padding(start = 40.dp, top = 40.dp, end = 40.dp)
        .verticalScroll(rememberScrollState())
    Column(
        modifier = modifier2,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(AppStrings.inputEmailForGiftTitle),
            style = AppTypography.typography().h2.merge(TextStyle(fontWeight = FontWeight.Bold))
        )
        Spacer(Modifier.height(35.dp))
        Text(stringResource(AppStrings.inputEmailForGiftDescription), style = AppTypography.typography().h4)
        Spacer(Modifier.height(20.dp))
        // No modifier is passed, so the field gets the default Modifier and fills the column's
        // width through its own fillMaxWidth.
        InputEMail(error = state.error, onEMailChange = onEMailChange)
    }
}
