/*
 * Shows ChangeMenuButton, wired to onClickChangeOkazu, only when menuType is MINE; any other
 * value, null included, leaves a 24dp Spacer instead.
 */
package menu.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.composables2.ChangeMenuButton
import com.lorderel.android.data.enums.MenuType

@Composable
fun MenuChangeOkazuOrSpace(
    modifier: Modifier = Modifier,
    menuType: MenuType?,
    onClickChangeOkazu: () -> Unit,
) {
    when (menuType) {
        // Padding comes before fillMaxWidth, so the button fills the width left after 24dp on each
        // side: under a 360dp-wide constraint it gets 312dp.
        MenuType.MINE -> {
            ChangeMenuButton(
                modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                onClickChangeOkazu,
            )
        }

        else -> {
            Spacer(modifier = modifier.height(24.dp))
        }
    }
}
