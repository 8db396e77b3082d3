package app.garlatia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.common2.SearchBox
import com.lorderel.android.syreren.R

/**
 * Keyword input of the AI settings sheet: keeps the typed text itself and reports each change and
 * the keyboard's done action to the caller.
 */
@Composable
fun KeywordField(
    modifier: Modifier = Modifier,
    onChangedKeyword: (String) -> Unit,
    onClickDoneButton: () -> Unit = {},
) {
    var keyword by rememberSaveable { mutableStateOf("") }
    SearchBox(
        keyword = keyword,
        onKeywordChanged = {
            keyword = it
            onChangedKeyword(it)
        },
        placeHolderText = stringResource(R.string.keywordFieldPlaceholder),
        modifier = modifier,
        onDone = onClickDoneButton,
    )
}
