/*
 * Builds the coupon-code entry screen as a centred column that scrolls vertically, holding a
 * title, a description, an input field and a note. From InputTextCodeState the screen reads only
 * isError. The typed text lives in the private field's own remembered state and goes out through
 * onInputCouponCodeChange on every edit. When isError is true, the field switches to error colours
 * and an error message appears beneath it.
 */
package app.coupon.ui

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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.coupon.InputTextCodeState
import res.AppStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun InputTextForCouponCodeContent(modifier: Modifier = Modifier, state: InputTextCodeState, onInputCouponCodeChange: (String) -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 40.dp, start = 40.dp, end = 40.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(AppStrings.couponCodeTitle),
            style = AppTypography.typography().h2.merge(TextStyle(fontWeight = FontWeight.Bold)),
        )
        Spacer(Modifier.height(35.dp))
        Text(text = stringResource(AppStrings.couponCodeDescription), style = AppTypography.typography().h4)
        Spacer(Modifier.height(20.dp))
        // Only the error flag is passed down, and the field keeps its own text, so the caller's
        // state cannot set or clear what the field shows.
        InputCouponCode(isError = state.isError, onInputCouponCodeChange = onInputCouponCodeChange)
        Spacer(Modifier.height(46.dp))
        Text(text = stringResource(AppStrings.couponCodeNote), style = AppTypography.typography().h4)
    }


}

@Composable
private fun InputCouponCode(modifier: Modifier = Modifier, isError: Boolean = false, onInputCouponCodeChange: (String) -> Unit){
    // The FocusRequester is remembered so the same instance stays attached to the field across
    // recompositions, and the effect below uses it.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // The text is held here rather than in InputTextCodeState, so it survives recomposition but
    // starts again as empty if this composable leaves the composition and later returns.
    var couponText by remember {
        mutableStateOf("")
    }

    // The Unit key makes this effect run once, when the field first enters the composition, so
    // focus is requested on open and not on every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Each edit updates the local text first and then passes the same string to the caller.
    // Pressing Done only clears focus and submits nothing.
    OutlinedTextField(
        value = couponText,
        onValueChange = {
            couponText = it
            onInputCouponCodeChange.invoke(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        enabled = true,
        readOnly = false,
        textStyle = AppTypography.typography().h3,
        placeholder = { Text(text = stringResource(AppStrings.couponCodePlaceholder)) },
        isError = isError,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        singleLine = true,
        colors =
            if (isError) {
                // In the error case, the text, both border states and the cursor all use the error
                // colour. The background is the same colour at 0.05 alpha, so the whole field
                // reads as invalid.
                TextFieldDefaults.outlinedTextFieldColors(
                    textColor = SyrerenColors.colors.error,
                    focusedBorderColor = SyrerenColors.colors.error,
                    unfocusedBorderColor = SyrerenColors.colors.error,
                    cursorColor = SyrerenColors.colors.error,
                    backgroundColor = SyrerenColors.colors.error.copy(0.05f),
                )
            } else {
                // The normal case overrides only the focused border, the cursor and the
                // background, so the text colour and the unfocused border keep the library
                // defaults.
                TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = SyrerenColors.colors.accent,
                    backgroundColor = SyrerenColors.colors.background,
                    cursorColor = SyrerenColors.colors.accent
                )
            }
    )

    // The message is emitted after the field, so it lands in the caller's Column directly below
    // the field and pushes the 46 dp spacer and the note further down.
    if (isError) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            text = stringResource(AppStrings.couponCodeError),
            color = SyrerenColors.colors.error
        )
    }
}
