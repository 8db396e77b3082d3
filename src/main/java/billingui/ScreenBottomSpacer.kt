package billingui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.navigationBarsHeight

/** The room under a scrolling screen's last item: as high as the navigation bar. */
@Composable
fun ScreenBottomSpacer() {
    Spacer(modifier = Modifier.navigationBarsHeight())
}
