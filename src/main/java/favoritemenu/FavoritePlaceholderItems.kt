/*
 * Provides the loading placeholders for favourite lists. Both public composables draw the same
 * private grey card, so any change to its shape affects both menu lists and common-recipe lists.
 * The card copies a list row's layout: a 64dp square where the image would be, then two grey bars
 * where the text would be.
 */
package favoritemenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Grey row shown at the end of a favourite list while its next page loads, shaped like a
 * RecordableItem.
 */
@Composable
private fun FavoritePlaceholderRow() {
    Card(modifier = Modifier.fillMaxWidth(), elevation = 8.dp) {
        Row(
            modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Plain LightGray spacers stand in for the content. Nothing is animated.
            Spacer(Modifier.size(64.dp).background(Color.LightGray))
            Column(Modifier.padding(horizontal = 8.dp).weight(1f)) {
                Spacer(Modifier.fillMaxWidth().height(16.dp).background(Color.LightGray))
                Spacer(Modifier.height(4.dp))
                // The second bar spans half the width, below a full-width bar, so it reads like a
                // shorter second line of text.
                Spacer(Modifier.fillMaxWidth(0.5f).height(12.dp).background(Color.LightGray))
            }
        }
    }
}

/**
 * Both entry points return the same row, so callers cannot tell the two placeholders apart on
 * screen.
 */
@Composable
fun MenuPlaceholderItem() = FavoritePlaceholderRow()

@Composable
fun PlaceholderCommonRecipeItem() = FavoritePlaceholderRow()
