/*
 * Shows a modal dialog where the user picks one option from a list of string pairs and then saves.
 * The caller owns the selection. The dialog only reads selectedOption, reports taps through
 * onCheckedChange and calls onClickSave from the button, so the caller must pass the new choice
 * back in before the checkmark moves. Rows are matched on each pair's first string and labelled
 * with its second. The save button stays disabled until a selection exists, and any blank string
 * among the options makes every row unselectable.
 */
package dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import selectable.SelectableState
import app.ui.common2.CheckBoxToggleButton
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * 入眼申請ダイアログ
 */
@Composable
fun NyuuganRenewalDialog(
    options: List<Pair<String, String>>,
    selectedOption: Pair<String, String>? = null,
    onDismissRequest: () -> Unit,
    onCheckedChange: (Pair<String, String>) -> Unit,
    onClickSave: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        // Four keyed items appear in fixed order: header, options, description, then the save
        // button. The background is applied before the padding, so the 16dp bottom padding falls
        // inside the rounded coloured area.
        LazyColumn(
            Modifier
                .background(
                    color = SyrerenColors.dialogBackground,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(
                    bottom = 16.dp,
                )
        ) {
            item(key = "header") {
                RenewalImageItem()
            }

            // All options render inside this one item, so the option rows are not lazy and a long
            // list is laid out in full.
            item(key = "options") {
                CheckBoxGroup(
                    options = options,
                    selectedOption = selectedOption,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 24.dp,
                        ),
                    onCheckedChange = onCheckedChange,
                )
            }

            item(key = "description") {
                RenewalBodyItem()
            }

            item(key = "button") {
                // Enabling depends only on selectedOption being non-null, not on whether it
                // appears in options. A selection missing from the list still enables saving.
                SaveButton(
                    enabled = selectedOption != null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 24.dp,
                        )
                        .padding(
                            top = 16.dp,
                        ),
                    onClick = onClickSave,
                )
            }
        }
    }
}

/**
 * 選択コンポーネント
 */
@Composable
private fun CheckBoxGroup(
    options: List<Pair<String, String>>,
    selectedOption: Pair<String, String>?,
    modifier: Modifier = Modifier,
    onCheckedChange: (Pair<String, String>) -> Unit,
) {
    Column(
        modifier = modifier
            .background(
                color = SyrerenColors.panelBackground,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // This is computed once over all options. A single pair whose first or second string is
        // empty or whitespace disables every row. For example, options [("a","A"), ("b"," ")]
        // leave both rows unselectable.
        val isIncludeBlank = options.any {
            it.first.isBlank() || it.second.isBlank()
        }
        options.forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the label the remaining width, which keeps the checkbox at the
                // row's end.
                Text(
                    text = option.second,
                    style = AppTypography.typography().h4,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                )

                // The checks run in order: any blank option, then no selection, then a match on
                // first strings. With selectedOption ("b","X") and option ("b","B") the row is
                // checked, because the second strings are ignored. Duplicate first strings would
                // check several rows.
                val checkBoxState =
                    if (isIncludeBlank) {
                        SelectableState.UNSELECTABLE_UNCHECKED
                    } else if (selectedOption == null) {
                        SelectableState.SELECTABLE_UNCHECKED
                    } else if (selectedOption.first == option.first) {
                        SelectableState.SELECTABLE_CHECKED
                    } else {
                        SelectableState.SELECTABLE_UNCHECKED
                    }

                CheckBoxToggleButton(
                    state = checkBoxState,
                    onCheckedChange = {
                        if (checkBoxState.isEnabled) {
                            // This callback fires only when this row's computed state reports
                            // selectable. Rows in an unselectable state ignore the toggle.
                            onCheckedChange(option)
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun SaveButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // heightIn sets a minimum height of 48dp. The content colour reuses the panel background
    // colour on top of the primary background.
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 48.dp),
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SyrerenColors.primary,
            contentColor = SyrerenColors.panelBackground,
        ),
        content = {
            RenewalButtonLabel()
        },
    )
}
