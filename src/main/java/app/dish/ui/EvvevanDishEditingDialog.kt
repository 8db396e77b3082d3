/*
 * Shows a full-screen editor that slides up from the bottom. It edits a dish's name, image,
 * nutrition values and potion count, and shows its note and source URL. The public entry point
 * shows the editor whenever `edit` is non-null. The private overload keeps a working copy in
 * `dish`, and each card reports a change upward as a new list or `copy`, which replaces
 * `dish.value`. A potion count comes from the preset or recent chips, or is typed into
 * `EditPotionDialog` and checked by `validatePotionInput`. Closing with unsaved changes asks for
 * confirmation through `DeleteAlertDialog`, and the complete button hands the working copy to the
 * caller.
 */
package app.dish.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.lorderel.android.data.enums.tabering.evvevan.PresetPotion
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.syreren.R
import theme2.SyrerenColors
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorderel.android.data.extensions.format
import com.lorderel.android.data.model.EvvevanDishToEdit
import res.AppStrings
import theme2.AppTypography
import app.ui.common2.BottomActionBarRes
import app.ui.common2.CloseIconButton
import ui.extensions.rememberIsImeVisibleState

/**
 * Function object that does nothing when invoked, usable wherever a `() -> Unit` is required.
 */
private object EmptyAction : () -> Unit { override fun invoke() {} }

/**
 * Accepts a list of any element type and ignores it.
 */
private object EmptyListHandler : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {}
}

/**
 * Accepts a `Potion` and ignores it.
 */
private object EmptyPotionHandler : (Potion) -> Unit {
    override fun invoke(potion: Potion) {}
}

/**
 * Identity mapping: returns the index it receives unchanged, so for example 4 maps to 4.
 */
private object IndexBoxer : (Int) -> Int {
    override fun invoke(i: Int): Int = i
}

/**
 * Click handler bound to one preset; invoking it passes that preset's `potion` to `onPotion`.
 */
private class PresetPotionClick(
    private val onPotion: (Potion) -> Unit,
    private val presetPotion: PresetPotion
) : () -> Unit {
    override fun invoke() { onPotion(presetPotion.potion) }
}

/**
 * Click handler bound to one concrete `Potion`, forwarding it unchanged to `onPotion` on each
 * invocation.
 */
private class PotionClick(private val onPotion: (Potion) -> Unit, private val potion: Potion) : () -> Unit {
    override fun invoke() { onPotion(potion) }
}

/**
 * IME "Done" handler for a potion text field that validates the current text rather than the
 * keystroke. On success the text is normalized and focus cleared; on failure `showDialog` is set
 * to true.
 */
private class KeyboardDoneAction(
    private val text: MutableState<String>,
    private val focusManager: FocusManager,
    private val showDialog: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {
    /**
     * The `KeyboardActionScope` is not used; the outcome depends only on `text.value` at the
     * moment Done is pressed.
     */
    override fun invoke(scope: KeyboardActionScope) {
        validatePotionInput(
            input = text.value,
            onValid = InputValidatedFocusClear(focusManager, text),
            onInvalid = ShowDialogAction(showDialog)
        )
    }
}

/**
 * Success branch of a validation: stores the normalized string back into the field's state before
 * dropping focus.
 */
private class InputValidatedFocusClear(
    private val focusManager: FocusManager,
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(validated: String) {
        // Writing first means the field shows the one-decimal form (for example "2" becoming the
        // formatted value) by the time focus leaves.
        text.value = validated
        focusManager.clearFocus()
    }
}

/**
 * Failure branch that only raises the flag; lowering it again is left to other code such as
 * `DecimalInputFilter`.
 */
private class ShowDialogAction(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { showDialog.value = true }
}

// Strips separators and rejects input with more than one decimal point or too many digits.
private class DecimalInputFilter(
    private val text: MutableState<String>,
    private val showDialog: MutableState<Boolean>
) : (String) -> Unit {
    /**
     * Each candidate value is checked against the current `text.value` and either replaces it
     * whole or is dropped, leaving the old text in place.
     */
    override fun invoke(input: String) {
        // Commas, minus signs and spaces are removed before counting, so "1,0" is treated as "10"
        // and "-3" as "3".
        val filtered = input.replace(",", "").replace("-", "").replace(" ", "")
        var numOfDots = 0
        for (i in filtered.indices) {
            if (filtered[i] == '.') {
                numOfDots++
            }
        }

        // A second '.' rejects the whole edit; the previous text stays.
        if (numOfDots > 1) return

        // Once the stored text already has a point, at most one digit may follow it. With stored
        // "1." and input "1.5", 3 − 1 = 2 is allowed; "1.55" gives 4 − 1 = 3 and is rejected.
        if (text.value.contains(".") && filtered.length - filtered.indexOf(".") > 2) return

        // Without a stored point the value is capped at two characters. "12" is accepted, "123" is
        // rejected, and "1." (length 2) passes so a decimal can begin.
        if (!text.value.contains(".") && filtered.length > 2) return

        text.value = filtered
        // An accepted edit also hides any error shown for the previous value.
        showDialog.value = false
    }
}

/**
 * Submit handler for a potion text field. It validates the current text and, if valid, normalizes
 * the field before notifying `onValid`.
 */
private class DecimalInputSubmit(
    private val text: MutableState<String>,
    private val onValid: (String) -> Unit,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The invalid branch raises the same flag the filter lowers on the next accepted edit.
        validatePotionInput(
            input = text.value,
            onValid = ValidatedInputCallback(onValid, text),
            onInvalid = ShowPanelAction(showDialog)
        )
    }
}

/**
 * Wraps the caller's `onValid` so the field state is updated before the caller hears about it.
 */
private class ValidatedInputCallback(
    private val onValid: (String) -> Unit,
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(validated: String) {
        text.value = validated
        // Forwards `text.value` after the assignment, so the caller receives exactly the
        // normalized string now shown in the field.
        onValid(text.value)
    }
}

/**
 * Behaves the same as `ShowDialogAction`: invoking it only sets the flag to true.
 */
private class ShowPanelAction(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { showDialog.value = true }
}

/**
 * Label row for an expand/collapse control. The text and the icon angle are both read from state,
 * so the row recomposes when either changes.
 */
@Composable
private fun RowScope.ButtonLabelRowContent(expanded: MutableState<Boolean>, rotation: State<Float>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(if (expanded.value) R.string.edit_nutrition_expanded else R.string.edit_nutrition_collapsed),
            color = SyrerenColors.swatchL,
            style = AppTypography.typography().h5.copy(
                fontWeight = FontWeight.W600
            )
        )
        Icon(
            painter = painterResource(R.drawable.ic_expand_toggle),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp)
                .rotate(rotation.value),
            tint = SyrerenColors.swatchL
        )
    }
}

/**
 * Builds a new nutrition list with one entry swapped out. The entry is located by `name_label`
 * rather than by equality, so a changed value still finds its slot.
 */
private class NutritionListUpdate(
    private val list: List<Nutrition>,
    private val onUpdate: (List<Nutrition>) -> Unit,
    private val nutrition: Nutrition
) : (Nutrition) -> Unit {
    override fun invoke(changedValue: Nutrition) {
        // Finds the first entry whose `name_label` matches the nutrition this updater was created
        // for.
        val index = list.indexOfFirst { it.name_label == nutrition.name_label }
        // Works on a copy, so the list passed to the constructor is not modified; `onUpdate`
        // receives the new list.
        val mutable = list.toMutableList().apply { this[index] = changedValue }
        onUpdate(mutable)
    }
}

/**
 * Adapts a `() -> Unit` into a distinct function object that simply invokes it.
 */
private class ClickForwarder(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() { onClick() }
}

/**
 * Binds a fixed string to a `(String) -> Unit` callback so it can be passed where a no-argument
 * click handler is expected.
 */
private class StringCallbackAction(
    private val onSelect: (String) -> Unit,
    private val value: String
) : () -> Unit {
    override fun invoke() { onSelect(value) }
}

/**
 * Public entry point. The editor is shown only while `edit` is non-null, and the edit sheet slides
 * in and out across its full height.
 */
@Composable
fun EvvevanDishEditingDialog(
    modifier: Modifier = Modifier,
    edit: EvvevanDishToEdit? = null,
    onClickClose: () -> Unit,
    onClickComplete: (EvvevanDishToEdit) -> Unit,
    onManualPotionInput: (Potion) -> Unit,
    recentEditedPotionList: List<Potion>,
    onClickSourceUrl: (String) -> Unit,
) {
    AnimatedVisibility(
        visible = edit != null,
        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically(targetOffsetY = { it }) + fadeOut(targetAlpha = 0.3f)
    ) {
        // Text selection inside the editor uses the theme's selection colour for handles and the
        // same colour at 40% alpha for the highlight.
        val selectionColors = TextSelectionColors(handleColor = SyrerenColors.colors.selection, backgroundColor = SyrerenColors.colors.selection.copy(alpha = 0.4f))
        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            // The content lambda also recomposes while the exit animation runs, when `edit` may
            // already be null, so the non-null check is needed before calling the private
            // overload.
            if (edit != null) {
                EvvevanDishEditingDialog(onClickClose, onClickComplete, modifier, edit, onManualPotionInput, recentEditedPotionList, onClickSourceUrl)
            }
        }
    }
}

@Composable
fun DeleteAlertDialog(showDialog: Boolean, onClickOK: () -> Unit, onDismiss: () -> Unit) {
    if (showDialog) {
        MaterialTheme {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onClickOK) { Text(text = stringResource(AppStrings.delete_alert_ok)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(AppStrings.delete_alert_cancel)) } },
                text = { Text(text = stringResource(AppStrings.delete_alert_message)) },
                properties = DialogProperties(false, true)
            )
        }
    }
}

@Composable
private fun EachNutrition(modifier: Modifier = Modifier, nutrition: Nutrition, onNutritionChanged: (Nutrition) -> Unit = {}) {
    // Seeded once from `nutrition.formatedValue`; because `remember` has no key, a later change to
    // `nutrition` does not reset this text.
    var textFieldValue by remember { mutableStateOf(nutrition.formatedValue) }
    val focusManager = LocalFocusManager.current
    val isImeVisible by WindowInsets.rememberIsImeVisibleState()

    // Drop focus once the keyboard has been closed
    LaunchedEffect(isImeVisible) {
        if (!isImeVisible) {
            focusManager.clearFocus()
        }
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = nutrition.name_label, fontWeight = FontWeight.Bold, style = AppTypography.typography().body1.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium))
        Row(verticalAlignment = Alignment.Bottom) {
            // Uses the same separator stripping as `DecimalInputFilter`, but only allows at most
            // one point and six characters. "12.345" is accepted; "1234567" and "1.2.3" are
            // rejected.
            BasicTextField(value = textFieldValue, onValueChange = { newValue ->
                val filtered = newValue.replace(",", "").replace("-", "").replace(" ", "")

                val decimalPointCount = filtered.count { it == '.' }
                if (decimalPointCount <= 1 && filtered.length <= 6) {
                    textFieldValue = filtered
                }
            }, modifier = Modifier.size(120.dp, 32.dp).background(SyrerenColors.colors.surface).border(1.dp, SyrerenColors.colors.border, RoundedCornerShape(4.dp)).onFocusChanged { focusState ->
                    if (!focusState.isFocused) {
                        // Unparseable or empty text counts as 0, so clearing the field and leaving
                        // it stores a value of 0.
                        val floatValue = textFieldValue.toFloatOrNull() ?: 0f
                        val updatedNutrition = nutrition.copy(value = floatValue)
                        onNutritionChanged(updatedNutrition)
                        // The field is rewritten to the formatted value of the committed
                        // nutrition, for example "007" becoming whatever `formatedValue` gives for
                        // 7.
                        textFieldValue = updatedNutrition.formatedValue
                    }
                }, textStyle = AppTypography.typography().h4.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                }), singleLine = true, maxLines = 1, cursorBrush = SolidColor(SyrerenColors.colors.cursor), decorationBox = { innerTextField -> Box(contentAlignment = Alignment.CenterStart) { innerTextField() } })
            // Unit suffix taken from the nutrition's `format`.
            Text(text = nutrition.format.unit, modifier = Modifier.padding(start = 6.dp), fontWeight = FontWeight.Bold, style = AppTypography.typography().body1.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium))
        }
    }
}

@Composable
private fun EditNutritionCard(modifier: Modifier = Modifier, title: String, list: List<Nutrition>, onTitleChanged: (String) -> Unit = {}, onNutritionChanged: (List<Nutrition>) -> Unit = {}, onCopy: Any?) {
    // Local state: it starts collapsed and is kept only while this card stays in composition.
    var expanded by remember { mutableStateOf(false) }
    Card(modifier = modifier.clip(RoundedCornerShape(12.dp)).fillMaxWidth(), backgroundColor = SyrerenColors.colors.surface) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // `onCopy` is used as the image data passed to Coil's request, with a crossfade.
                AsyncImage(model = ImageRequest.Builder(LocalContext.current).data(onCopy).crossfade(true).build(), contentDescription = stringResource(AppStrings.dish_image_description), modifier = modifier.size(80.dp).clip(RoundedCornerShape(2.dp)), contentScale = ContentScale.Fit)
                val focusManager = LocalFocusManager.current
                // The name field sends every keystroke to `onTitleChanged` and shows whatever
                // `title` the caller passes back.
                BasicTextField(value = title, onValueChange = onTitleChanged, modifier = Modifier.height(80.dp).padding(start = 8.dp).weight(1f).background(SyrerenColors.colors.surface).border(1.dp, SyrerenColors.colors.border, RoundedCornerShape(4.dp)), textStyle = AppTypography.typography().body1, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }), singleLine = false, cursorBrush = SolidColor(SyrerenColors.colors.cursor), decorationBox = { innerTextField -> Box(contentAlignment = Alignment.CenterStart) { innerTextField() } })
            }
            Spacer(modifier = Modifier.height(20.dp))
            Text(text = stringResource(AppStrings.nutrition_title), fontWeight = FontWeight.Bold, style = AppTypography.typography().h2)
            Spacer(modifier = Modifier.height(20.dp))
            // Two columns with three rows visible when collapsed, so the first six nutrition
            // values show until the card is expanded.
            NutritionGrid(expanded, 2, list, onNutritionChanged)
            Spacer(modifier = Modifier.height(8.dp))
            // The right-pointing arrow is turned 90° (downward) when collapsed and 270° (upward)
            // when expanded, animated between the two.
            val rotationAngle by animateFloatAsState(targetValue = if (expanded) 270f else 90f, label = "arrow_rotation_angle")
            TextButton(modifier = Modifier.padding(horizontal = 8.dp), onClick = { expanded = !expanded }, contentPadding = PaddingValues(vertical = 8.dp), content = {
                Text(text = stringResource(if (expanded) AppStrings.nutrition_show_less else AppStrings.nutrition_show_more), style = AppTypography.typography().h5)
                Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null, modifier = Modifier.rotate(rotationAngle))
            })
            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}

@Composable
private fun EditPotionCard(potion: Potion, list: List<Potion>, modifier: Modifier = Modifier, onPotionSelected: (Potion) -> Unit = {}, onClick: () -> Unit = {}) {
    Card(modifier = modifier.clip(RoundedCornerShape(12.dp)).fillMaxWidth(), backgroundColor = SyrerenColors.colors.surface) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(AppStrings.potion_title), fontWeight = FontWeight.Bold, style = AppTypography.typography().h2)
            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                // Iterates all `PresetPotion` entries in declaration order; tapping a chip passes
                // its `potion` to `onPotionSelected`.
                PresetPotion.values().forEach { preset -> val isSelected = (potion == preset.potion); PotionUnitChip(selected = isSelected, potionCountString = preset.potion.displayValue, onClick = {
                        onPotionSelected(preset.potion)
                    }) }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The "recent" header and chips appear only when the caller supplies at least one
            // recent potion.
            if (list.isNotEmpty()) {
                Text(text = stringResource(AppStrings.recent_potion_title), fontWeight = FontWeight.Normal, style = AppTypography.typography().h5)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    list.forEach { custom ->
                        val isSelected = (potion == custom)

                        PotionUnitChip(selected = isSelected, potionCountString = custom.displayValue, onClick = {
                                onPotionSelected(custom)
                            })
                    }

                }

                Spacer(modifier = Modifier.height(8.dp))

            }
            // Opens manual entry; the card only forwards the tap, and the caller decides what to
            // show.
            TextButton(modifier = Modifier.padding(horizontal = 8.dp), onClick = onClick, contentPadding = PaddingValues(vertical = 8.dp), content = {
                Text(text = stringResource(AppStrings.edit_potion_button), style = AppTypography.typography().h5)
            })
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun EditPotionDialog(showDialog: Boolean, selectedPotion: Potion, onDismiss: () -> Unit, onClickEditCompleteButton: (String) -> Unit) {
    if (showDialog) {
        // Remembered inside `if (showDialog)`, so the state is dropped when the dialog closes and
        // reseeded from `selectedPotion` on the next open.
        var textFieldValue by remember { mutableStateOf(selectedPotion.displayValue) }
        var showAlert by remember { mutableStateOf(false) }
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)) {
            Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(SyrerenColors.colors.surface).padding(horizontal = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(text = stringResource(AppStrings.edit_potion_dialog_title), style = AppTypography.typography().h5.copy(fontWeight = FontWeight.Normal), color = SyrerenColors.colors.subText)
                Spacer(modifier = Modifier.height(16.dp))
                Row(verticalAlignment = Alignment.Bottom) {
                    val focusManager = LocalFocusManager.current
                    // Typing accepts any text unfiltered and hides the error; checking happens
                    // only on Done or on the complete button.
                    BasicTextField(value = textFieldValue, onValueChange = {
                            textFieldValue = it
                            showAlert = false
                        }, modifier = Modifier.size(160.dp, 40.dp).background(SyrerenColors.colors.surface).border(1.dp, SyrerenColors.colors.border, RoundedCornerShape(4.dp)), textStyle = AppTypography.typography().h2.copy(fontWeight = FontWeight.Medium, textAlign = TextAlign.Center), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = {
                            validatePotionInput(textFieldValue, onValid = {
                                textFieldValue = it
                                focusManager.clearFocus()
                            }, onInvalid = { showAlert = true })
                        }), singleLine = true, maxLines = 1, cursorBrush = SolidColor(SyrerenColors.colors.cursor), decorationBox = { innerTextField -> Box(contentAlignment = Alignment.CenterStart) { innerTextField() } })
                    Text(text = stringResource(AppStrings.potion_unit), modifier = Modifier.padding(start = 8.dp), style = AppTypography.typography().h5.copy(fontWeight = FontWeight.Medium), color = SyrerenColors.colors.subText)
                }
                // The error line plus an 8 dp spacer replace the plain 24 dp spacer.
                if (showAlert) {
                    Text(text = stringResource(AppStrings.potion_input_error), style = AppTypography.typography().h6, color = SyrerenColors.colors.error)
                    Spacer(modifier = Modifier.height(8.dp))
                } else {
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // The complete button validates again, so a value typed without pressing Done is
                // still checked before it is passed on.
                TextButton(onClick = {
                        validatePotionInput(textFieldValue, onValid = { onClickEditCompleteButton(it) }, onInvalid = { showAlert = true })
                    }, modifier = Modifier.padding(horizontal = 8.dp).align(Alignment.End), colors = ButtonDefaults.textButtonColors(
                    contentColor = SyrerenColors.colors.buttonText), content = { Text(text = stringResource(AppStrings.edit_potion_complete)) })
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Composable
fun NutritionGrid(showAll: Boolean, columns: Int, items: List<Nutrition>, onNutritionChanged: (List<Nutrition>) -> Unit = {}) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        // The lambda's `columns` is the chunk of items for one row and shadows the integer
        // parameter; the last chunk may hold fewer cells.
        items.chunked(columns).forEachIndexed { index, columns ->
            // Only the first three rows stay visible until the grid is expanded
            val visible = index < 3 || showAll
            AnimatedVisibility(visible = visible, enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(), exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut()) {
                Row(modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    columns.forEach { nutrition ->
                        EachNutrition(modifier = Modifier.weight(1f), nutrition = nutrition, onNutritionChanged = { updatedNutrition ->
                            val newList = items.map { if (it == nutrition) updatedNutrition else it }
                            onNutritionChanged(newList)
                        })
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PotionUnitChip(selected: Boolean, potionCountString: String, onClick: () -> Unit) = FilterChip(selected = selected, onClick = onClick, colors = ChipDefaults.filterChipColors(backgroundColor = if (selected) SyrerenColors.colors.accent else SyrerenColors.colors.background), content = { Text(text = String.format(stringResource(AppStrings.potion_count_format), potionCountString), color = if (selected) SyrerenColors.colors.surface else SyrerenColors.colors.text, maxLines = 1, style = AppTypography.typography().h6) })

@Composable
private fun EvvevanDishEditingDialog(onClickClose: () -> Unit, onClickComplete: (EvvevanDishToEdit) -> Unit, modifier: Modifier = Modifier, edit: EvvevanDishToEdit, onManualPotionInput: (Potion) -> Unit, recentEditedPotionList: List<Potion>, onClickSourceUrl: (String) -> Unit) {
    // Seeded once from `edit`; each card callback replaces it with a `copy`, so comparing with
    // `edit` tells whether anything changed.
    val dish = remember { mutableStateOf(edit) }
    var showDialog by remember { mutableStateOf(false) }
    var showAlert by remember { mutableStateOf(false) }
    // Back is always intercepted. With no changes it closes directly; otherwise it opens the
    // confirmation dialog.
    BackHandler(true) {
        if (edit == dish.value) {
            onClickClose()
        } else {
            showAlert = true
        }
    }
    val listState = rememberLazyListState()
    Box(modifier = modifier.systemBarsPadding().fillMaxSize().pointerInput(Unit) {}) {
        Scaffold(modifier = Modifier.clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)), topBar = {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // The close button follows the same changed/unchanged rule as the back
                    // handler.
                    CloseIconButton(modifier = Modifier.align(Alignment.End), color = SyrerenColors.colors.closeIcon, size = 18.dp, onClick = {
                            if (edit == dish.value) {
                                onClickClose()
                            } else {
                                showAlert = true
                            }
                        }); Text(text = stringResource(AppStrings.dish_editing_title), fontWeight = FontWeight.Bold, style = AppTypography.typography().h2)
                }
            }, bottomBar = { BottomActionBarRes(textRes = AppStrings.complete_button, onClick = { onClickComplete(dish.value) }) }, backgroundColor = SyrerenColors.colors.background) { innerPadding ->
                LazyColumn(modifier = Modifier.fillMaxSize().background(SyrerenColors.colors.background).padding(innerPadding), state = listState, contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 40.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    item {
                        EditNutritionCard(title = dish.value.dishName, list = dish.value.nutritions, onTitleChanged = {
                                dish.value = dish.value.copy(dishName = it)
                            }, onNutritionChanged = { updatedList: List<Nutrition> ->
                                dish.value = dish.value.copy(nutritions = updatedList)
                            }, onCopy = dish.value.dishImageData)
                    }; item {
                        EditPotionCard(potion = dish.value.potion, list = recentEditedPotionList, onPotionSelected = {
                                dish.value = dish.value.copy(potion = it)
                            }, onClick = { showDialog = true })
                    }; item {
                        // The description is shown as the note, and tapping the source URL passes
                        // it to `onClickSourceUrl`.
                        NoteCard(title = dish.value.description, text = dish.value.sourceUrlWhenUsingExternalImage, onCopy = { onClickSourceUrl(it) })
                    }
                }
            }
    }
    // The manual-entry result is turned into a `Potion`, stored in the working copy, reported
    // through `onManualPotionInput`, and then the dialog is hidden.
    EditPotionDialog(showDialog = showDialog, selectedPotion = dish.value.potion, onDismiss = { showDialog = false }, onClickEditCompleteButton = {
            val newPotion = Potion.createFromDisplayValue(it)
            dish.value = dish.value.copy(potion = newPotion)
            onManualPotionInput(newPotion)
            showDialog = false
        })
    // Confirming closes the editor without calling `onClickComplete`, so the working copy is
    // discarded.
    DeleteAlertDialog(showDialog = showAlert, onClickOK = { onClickClose() }, onDismiss = { showAlert = false })
}

@Composable
private fun NoteCard(modifier: Modifier = Modifier, title: String?, text: String, onCopy: (note: String) -> Unit) {
    Card(modifier = modifier.clip(RoundedCornerShape(12.dp)).fillMaxWidth(), elevation = 0.dp) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            if (!title.isNullOrBlank()) {
                Text(text = stringResource(AppStrings.note_title), fontSize = 16.sp, style = AppTypography.typography().h5)
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = title, style = AppTypography.typography().body1)
            }
            if (text.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = stringResource(AppStrings.source_url_title), fontSize = 16.sp, style = AppTypography.typography().h5)
                Spacer(modifier = Modifier.height(8.dp))
                // The whole URL text is the tap target and passes the displayed string unchanged
                // to `onCopy`.
                Text(text = text, modifier = Modifier.clickable { onCopy(text) }, color = SyrerenColors.colors.accent, fontWeight = FontWeight.Bold, style = AppTypography.typography().h5.copy(fontWeight = FontWeight.Normal))
            }
        }
    }
}

// Accepts potion counts from 0.1 to 10 and hands them on formatted to one decimal place
private fun validatePotionInput(input: String, onValid: (String) -> Unit, onInvalid: () -> Unit) {
    // Empty or non-numeric text makes `toFloat` throw `NumberFormatException`, which is routed to
    // `onInvalid`.
    try {
        val parsed = input.toFloat()
        val value = parsed.toDouble()
        // The bounds are inclusive. "0.1" parses to a float slightly above 0.1 as a double and
        // passes, "10" passes, "10.01" and "0.05" fail, and "NaN" fails both comparisons.
        if (0.1 <= value && value <= 10.0) {
            onValid(parsed.format(1))
        } else {
            onInvalid()
        }
    } catch (e: NumberFormatException) {
        onInvalid()
    }
}
