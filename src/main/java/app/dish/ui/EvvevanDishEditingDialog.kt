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
import app.R
import theme2.SyrerenColors
import theme.kenkoTypography

private object EmptyAction : () -> Unit { override fun invoke() {} }

private object EmptyListHandler : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {}
}

private object EmptyPotionHandler : (Potion) -> Unit {
    override fun invoke(potion: Potion) {}
}

private object IndexBoxer : (Int) -> Int {
    override fun invoke(i: Int): Int = i
}

private class PresetPotionClick(
    private val onPotion: (Potion) -> Unit,
    private val presetPotion: PresetPotion
) : () -> Unit {
    override fun invoke() { onPotion(presetPotion.potion) }
}

private class PotionClick(private val onPotion: (Potion) -> Unit, private val potion: Potion) : () -> Unit {
    override fun invoke() { onPotion(potion) }
}

private class KeyboardDoneAction(
    private val text: MutableState<String>,
    private val focusManager: FocusManager,
    private val showDialog: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {
    /**
     * submitNumberInput decides the outcome: a valid value is stored and focus is cleared, while
     * an invalid one shows the dialog.
     */
    override fun invoke(scope: KeyboardActionScope) {
        submitNumberInput(
            input = text.value,
            onValid = InputValidatedFocusClear(focusManager, text),
            onInvalid = ShowDialogAction(showDialog)
        )
    }
}

private class InputValidatedFocusClear(
    private val focusManager: FocusManager,
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(validated: String) {
        text.value = validated
        focusManager.clearFocus()
    }
}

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
    override fun invoke(input: String) {
        // Commas, hyphens and spaces are removed before checking, so "1,5" becomes "15" and a
        // minus sign can never be entered.
        val filtered = input.replace(",", "").replace("-", "").replace(" ", "")
        var numOfDots = 0
        for (i in filtered.indices) {
            if (filtered[i] == '.') {
                numOfDots++
            }
        }

        // Any rejected input returns early, leaving both the text and the dialog flag as they
        // were.
        if (numOfDots > 1) return

        // When the current text already has a dot, keep at most one character after the dot in the
        // new input: "12.3" gives 4 - 2 = 2 and is kept, while "12.34" gives 3 and is dropped.
        if (text.value.contains(".") && filtered.length - filtered.indexOf(".") > 2) return

        // When the current text has no dot, input longer than two characters is dropped, so "12"
        // is kept and "123" leaves the text unchanged.
        if (!text.value.contains(".") && filtered.length > 2) return

        text.value = filtered
        // Only an accepted edit hides the dialog.
        showDialog.value = false
    }
}

private class DecimalInputSubmit(
    private val text: MutableState<String>,
    private val onValid: (String) -> Unit,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        submitNumberInput(
            input = text.value,
            onValid = ValidatedInputCallback(onValid, text),
            onInvalid = ShowPanelAction(showDialog)
        )
    }
}

private class ValidatedInputCallback(
    private val onValid: (String) -> Unit,
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(validated: String) {
        // The text is stored first, so onValid receives the stored value.
        text.value = validated
        onValid(text.value)
    }
}

private class ShowPanelAction(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { showDialog.value = true }
}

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
            style = kenkoTypography().h5.copy(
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

private class NutritionListUpdate(
    private val list: List<Nutrition>,
    private val onUpdate: (List<Nutrition>) -> Unit,
    private val nutrition: Nutrition
) : (Nutrition) -> Unit {
    override fun invoke(changedValue: Nutrition) {
        // Only the first entry with a matching name_label is replaced. If no entry matches, the
        // index is -1 and the assignment below throws.
        val index = list.indexOfFirst { it.name_label == nutrition.name_label }
        // The edit goes into a copy, so the list passed in is never changed.
        val mutable = list.toMutableList().apply { this[index] = changedValue }
        onUpdate(mutable)
    }
}

private class ClickForwarder(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() { onClick() }
}

private class StringCallbackAction(
    private val onSelect: (String) -> Unit,
    private val value: String
) : () -> Unit {
    override fun invoke() { onSelect(value) }
}
