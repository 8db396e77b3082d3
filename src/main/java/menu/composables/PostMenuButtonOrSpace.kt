/*
 * Ends a menu screen with either plain vertical space or a full-width post button, depending on
 * the menu type.
 */
package menu.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.enums.MenuType
import menu.ui.atom.PostMenuButton

@Composable
fun postMenuButtonOrSpace(menuType: MenuType?, onClick: () -> Unit) {
    // Only the MINE type gets the 24dp spacer; every other type, and a null type too, shows the
    // padded button wired to onClick.
    if (menuType == MenuType.MINE) {
        Spacer(Modifier.height(24.dp))
    } else {
        PostMenuButton(
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
                .fillMaxWidth(), onClick
        )
    }
}
