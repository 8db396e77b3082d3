/*
 * Renders a bottom sheet for naming a bookmark box and picking its color, and reports the user's
 * choices back through callbacks. CreateOrEditBookmarkBoxBottomSheetView keeps the edited name and
 * the selected color in remembered state, seeded once from uiState. It derives length checks from
 * the name and feeds them to ErrorMessage and to the save button. InputNameTextField draws the
 * single-line field, ColorBoxRow draws one row of selectable color images, and Toolbar holds the
 * close button. The text itself reaches the caller only through onClickCompleteButton, and only
 * when save is pressed with a valid name.
 */
package bookmark

import coil.request.ImageRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorderel.android.data.model.BookmarkBoxColor
import com.lorderel.android.data.enums.BookmarkBoxTargetType
import res.AppStrings
import app.ui.common2.CloseIconButton
import app.ui.common2.PrimaryButton
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Draws one row of color choices, each taking an equal share of the width because of weight(1f).
 * Tapping a cell only calls onColorSelect; the row holds no state, so the check mark moves only
 * when the caller passes a new selectedColor.
 */
@Composable
private fun ColorBoxRow(boxColors: List<BookmarkBoxColor>, selectedColor: BookmarkBoxColor, onColorSelect: (BookmarkBoxColor) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        boxColors.forEach { boxColor ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            onClick = {
                                onColorSelect(boxColor)
                            }
                        )
                        .padding(4.dp),
                    contentAlignment = Alignment.TopStart
                ){
                    // The same drawable id serves as both the data and the placeholder, so the
                    // image is visible while Coil is still loading it.
                    AsyncImage(model = ImageRequest.Builder(LocalContext.current)
                        .data(boxColor.imageResourceId)
                        .placeholder(boxColor.imageResourceId)
                        .build(), contentDescription = null, contentScale = ContentScale.Fit)
                    // Equality with selectedColor decides which single cell gets the check mark,
                    // so the cells that are drawn hold at most one mark.
                    if (boxColor == selectedColor) {
                        // The modifier order matters here. The icon is sized to 24dp and pinned to
                        // the top-end corner, then pushed 12dp to the right so it overhangs the
                        // cell edge. The circular surface background comes after the offset, so it
                        // is drawn behind the icon at its shifted position.
                        Icon(
                            painter = painterResource(DrawableIds.selectedMark),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(24.dp)
                                .align(Alignment.TopEnd)
                                .offset(x = 12.dp)
                                .background(SyrerenColors.colors.surface, CircleShape),
                            tint = SyrerenColors.colors.accent
                        )
                    }
                }
        }
    }
}

/**
 * Holds the sheet's editing state and wires the name field, the color rows and the save button
 * together. uiState is read for its initial values only when the state is first remembered, while
 * isBoxNameDuplicated and boxTargetType are read on each recomposition.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CreateOrEditBookmarkBoxBottomSheetView(
    uiState: CreateOrEditBookmarkBoxUiState,
    onClickCompleteButton: (boxName: String, isBoxNameChanged: Boolean, selectedBoxColor: BookmarkBoxColor, boxTargetType: BookmarkBoxTargetType) -> Unit,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onBoxNameValueChanged: () -> Unit
) {

    // Wraps the content in MaterialTheme so that the material Text and Icon calls inside it get
    // theme defaults.
    MaterialTheme {
        Column(
            modifier = modifier
                .background(
                    SyrerenColors.colors.sheetBackground,
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
        ) {
            Toolbar(onDismissRequest = onDismissRequest)
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                Text(
                    stringResource(AppStrings.boxNameTitle),
                    modifier = Modifier.padding(start = 8.dp),
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h2
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                val keyboardController = LocalSoftwareKeyboardController.current
                // remember has no key here, so a later change to uiState.initialBoxName does not
                // reset the field once the sheet is composed.
                val textFieldValue = remember { mutableStateOf(
                    TextFieldValue(uiState.initialBoxName)
                ) }
                // Recomputed only when the text changes. For example, a 17-character name gives
                // true, and a 16-character name gives false.
                val _isNameTooLong by remember { derivedStateOf { textFieldValue.value.text.length > 16 } }
                // Valid means from 1 to 16 characters. An empty name is invalid but not too long,
                // so it shows no error message, yet the save button still stays disabled.
                val _isNameValid by remember { derivedStateOf { textFieldValue.value.text.isNotEmpty() && textFieldValue.value.text.length <= 16 } }
                val selectedBoxColor = remember { mutableStateOf(uiState.initialBoxColor) }

                // TextFieldValue(text) starts with the selection at offset 0, so this moves the
                // cursor once after the first composition. With the Unit key it never runs again,
                // so it does not override the user's later cursor moves.
                LaunchedEffect(Unit) {
                    // 初期テキストが且カーソル位置が最後になるようにする
                    textFieldValue.value = textFieldValue.value.copy(
                        selection = TextRange(textFieldValue.value.text.length)
                    )
                }

                Row(
                    modifier = Modifier.clip(RoundedCornerShape(4.dp)),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each edit replaces the whole TextFieldValue, keeping the selection the user
                    // made. It then calls onBoxNameValueChanged with no arguments, so the caller
                    // learns only that an edit happened.
                    InputNameTextField(
                        value = textFieldValue.value,
                        onValueChanged = { textField ->
                            textFieldValue.value = textField
                            onBoxNameValueChanged()
                        },
                        placeHolderText = stringResource(AppStrings.boxNamePlaceholder),
                        modifier = Modifier.weight(1f),
                        onDone = {
                            keyboardController?.hide()
                        },
                    )
                }

                // The duplicate flag comes live from uiState, while the length flag is computed
                // locally from the current text.
                ErrorMessage(
                    isNameDuplicated = uiState.isBoxNameDuplicated,
                    isNameTooLong = _isNameTooLong
                )

                Spacer(
                    modifier = Modifier.height(32.dp)
                )

                Text(
                    stringResource(AppStrings.colorSelectTitle),
                    modifier = Modifier.padding(start = 8.dp),
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h2
                )

                Spacer(
                    modifier = Modifier.height(8.dp)
                )

                // Splits the enum entries into rows of five. Only the first two chunks are shown,
                // so colors[1] requires more than five entries, and any entries after the tenth do
                // not appear.
                val colors = BookmarkBoxColor.entries.chunked(5)
                ColorBoxRow(boxColors = colors[0], selectedColor = selectedBoxColor.value, onColorSelect = { selectedBoxColor.value = it})

                Spacer(
                    modifier = Modifier.height(24.dp)
                )

                ColorBoxRow(boxColors = colors[1], selectedColor = selectedBoxColor.value, onColorSelect = { selectedBoxColor.value = it})

                Spacer(
                    modifier = Modifier.height(16.dp)
                )

                // This only changes the button's look. The click handler below repeats the same
                // validity check, so an invalid name cannot be submitted.
                val bgColor = if (_isNameValid) SyrerenColors.colors.accent else SyrerenColors.colors.disabled

                // isBoxNameChanged compares against the initial name. For example, renaming
                // "Books" to "Books" again sends false, while changing it to "Novels" sends true.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        if (!_isNameValid) return@PrimaryButton
                        onClickCompleteButton(
                            textFieldValue.value.text,
                            textFieldValue.value.text != uiState.initialBoxName,
                            selectedBoxColor.value,
                            uiState.boxTargetType
                        )
                    },
                    backgroundColor = bgColor,
                    text = stringResource(AppStrings.saveButton)
                )

                Spacer(
                    modifier = Modifier.height(60.dp)
                )
            }
        }
    }
}

/**
 * Shows at most one error. The duplicate-name message takes precedence over the too-long message,
 * and when neither flag is set nothing is drawn, not even the spacer.
 */
@Composable
private fun ErrorMessage(isNameDuplicated: Boolean, isNameTooLong: Boolean) {
    if (isNameDuplicated) {
        Spacer(
            modifier = Modifier.height(8.dp)
        )

        Text(
            stringResource(AppStrings.boxNameDuplicatedError),
            modifier = Modifier.padding(start = 8.dp),
            color = SyrerenColors.colors.error,
            style = AppTypography.typography().h6
        )
    } else if(isNameTooLong) {
        Spacer(
            modifier = Modifier.height(8.dp)
        )

        Text(
            stringResource(AppStrings.boxNameTooLongError),
            modifier = Modifier.padding(start = 8.dp),
            color = SyrerenColors.colors.error,
            style = AppTypography.typography().h6
        )
    }
}

/**
 * Stateless field: it shows the value it is given and hands every change to onValueChanged. If the
 * caller does not store the new value, the field keeps showing the old one.
 */
@Composable
fun InputNameTextField(
    value: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    placeHolderText: String,
    modifier: Modifier = Modifier,
    onDone: () -> Unit = {},
) {
    // Overrides the selection colors only for this field, drawing the handles in the cursor color
    // and the highlight at 40% alpha of that color.
    CompositionLocalProvider(LocalTextSelectionColors provides TextSelectionColors(
        handleColor = SyrerenColors.colors.cursor,
        backgroundColor = SyrerenColors.colors.cursor.copy(alpha = 0.4f)
    )) {
        // Because singleLine is true and the IME action is Done, the keyboard's Done key triggers
        // onDone instead of inserting a newline.
        BasicTextField(value = value, onValueChange = { onValueChanged(it) },
            modifier = modifier
                .fillMaxWidth()
                .height(42.dp)
                .background(SyrerenColors.colors.surface)
                .border(
                    1.dp, SyrerenColors.colors.border, RoundedCornerShape(4.dp)
                ),
            textStyle = AppTypography.typography().h4,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            singleLine = true,
            cursorBrush = SolidColor(SyrerenColors.colors.cursor),
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The weighted, padded Box stacks the placeholder and the editable text in the
                    // same top-start position, so the hint sits exactly where typing begins.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.TopStart
                    )
                    {
                        // The check uses the value passed in, so the placeholder disappears as
                        // soon as the caller stores a non-empty value.
                        if (value.text.isEmpty()) {
                            Text(
                                placeHolderText, color = SyrerenColors.colors.hint, style = AppTypography.typography().h4
                            )
                        }
                        innerTextField()
                    }
                }
            })
    }
}

/**
 * Top bar whose only child is the close button, aligned to the end. Tapping it forwards straight
 * to onDismissRequest, with no local handling.
 */
@Composable
private fun Toolbar(onDismissRequest: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 4.dp, end = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        CloseIconButton(
            color = SyrerenColors.colors.hint,
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = onDismissRequest
        )
    }
}
