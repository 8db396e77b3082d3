package app.ui.picker

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.filter

/**
 * Vertical wheel of items, three rows high; the middle row is the selected value. A scroll that
 * comes to rest on a new row passes that row's item to onValueChange; a new value from the caller
 * scrolls the wheel to it.
 */
@Composable
fun <T> WheelPicker(
    modifier: Modifier = Modifier,
    formatter: (T) -> String,
    value: T,
    onValueChange: (T) -> Unit,
    color: Color,
    items: List<T>,
    textStyle: TextStyle,
) {
    val rowHeight = 40.dp
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = items.indexOf(value).coerceAtLeast(0))
    val currentValue by rememberUpdatedState(value)
    val currentOnValueChange by rememberUpdatedState(onValueChange)

    // The leading spacer row makes the first visible index the index of the middle row's item.
    LaunchedEffect(listState, items) {
        snapshotFlow { listState.isScrollInProgress }
            .filter { !it }
            .collect {
                val selected = items.getOrNull(listState.firstVisibleItemIndex) ?: return@collect
                if (selected != currentValue) currentOnValueChange(selected)
            }
    }

    LaunchedEffect(value, items) {
        val index = items.indexOf(value)
        if (index >= 0 && index != listState.firstVisibleItemIndex && !listState.isScrollInProgress) {
            listState.scrollToItem(index)
        }
    }

    LazyColumn(
        modifier = modifier.height(rowHeight * 3),
        state = listState,
        flingBehavior = rememberSnapFlingBehavior(listState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item { Spacer(modifier = Modifier.height(rowHeight)) }
        items(items.size) { index ->
            val item = items[index]
            Box(modifier = Modifier.height(rowHeight), contentAlignment = Alignment.Center) {
                Text(
                    modifier = Modifier.alpha(if (item == value) 1f else 0.4f),
                    text = formatter(item),
                    color = color,
                    style = textStyle,
                )
            }
        }
        item { Spacer(modifier = Modifier.height(rowHeight)) }
    }
}
