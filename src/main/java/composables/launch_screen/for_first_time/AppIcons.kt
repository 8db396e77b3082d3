package composables.launch_screen.for_first_time

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorderel.android.syreren.R
import theme2.AppTypography

/**
 * The first-time launch screen's slots: an empty app bar, the default snackbar host and the
 * labels of its sign-up, login and for-doctor buttons.
 */
internal object AppIcons {
    fun appBar(): @Composable () -> Unit = {}

    fun snackbarHost(): @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) }

    fun signupButtonContent(): @Composable RowScope.() -> Unit = { label(R.string.launch_screen_start_registration) }

    fun loginButtonContent(): @Composable RowScope.() -> Unit = { label(R.string.launch_screen_login) }

    fun forDoctorButtonContent(): @Composable RowScope.() -> Unit = { label(R.string.launch_screen_for_doctor) }

    @Composable
    private fun label(id: Int) = Text(text = stringResource(id), style = AppTypography.typography().button)
}
