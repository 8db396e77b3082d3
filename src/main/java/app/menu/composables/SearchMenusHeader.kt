/*
 * Shows an inflated XML header inside Compose, full width with 16dp side padding, and routes
 * clicks on its search bar to onClickSearchBar.
 */
package app.menu.composables

import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.binding5.LayoutIds
import app.binding5.ViewIds

@Composable
fun SearchMenusHeader(modifier: Modifier = Modifier, onClickSearchBar: () -> Unit) {
    AndroidView(
        factory = { View.inflate(it, LayoutIds.searchMenusHeader, null) },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        update = { view: View ->
            view.findViewById<LinearLayout>(ViewIds.searchBar).setOnClickListener { onClickSearchBar() }
        })
}
