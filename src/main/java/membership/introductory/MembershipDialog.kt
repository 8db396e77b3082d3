/*
 * Shows a modal dialog that offers login, a support request, or dismissal. ForMembershipUserDialog
 * stacks a title, a subtitle and three full-width pill buttons in a rounded surface column, and
 * passes each button click to the matching caller callback. The dialog never hides itself. A back
 * press or outside tap goes to onDismiss, and so does the dismiss button, so the caller must stop
 * composing the dialog to close it. The login and support-request clicks do not call onDismiss, so
 * the caller decides whether those also close the dialog.
 */
package membership.introductory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun ForMembershipUserDialog(
    onClickLogin: () -> Unit,
    onClickSupportRequest: () -> Unit,
    onDismiss: () -> Unit
) {
    // MaterialTheme is called with no arguments, so any colors, typography or shapes not set
    // explicitly below come from Material's library defaults rather than from an enclosing theme.
    MaterialTheme() {
        Dialog(
            onDismissRequest = {
                onDismiss()
            },
        ) {
            // The background comes before the padding, so the rounded surface also covers the 24dp
            // vertical padding. The horizontal padding is zero here because each child sets its
            // own: 24dp for the text and 16dp for the buttons, which makes the buttons wider than
            // the text block.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = SyrerenColors.colors.surface,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(horizontal = 0.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Title(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp)
                )

                // The vertical rhythm is 8dp between title and subtitle, 16dp before the first
                // button and 12dp between buttons.
                Spacer(modifier = Modifier.height(height = 8.dp))

                Subtitle(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp),
                )

                Spacer(modifier = Modifier.height(height = 16.dp))

                GoToLoginButton(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                ) {
                    onClickLogin()
                }

                Spacer(modifier = Modifier.height(height = 12.dp))

                GoToSupportRequestButton(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                ) {
                    onClickSupportRequest()
                }

                Spacer(modifier = Modifier.height(height = 12.dp))

                DismissButton(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                ) {
                    onDismiss()
                }
            }
        }
    }
}

@Composable
private fun Title(
    modifier: Modifier = Modifier
) {
    // The bold fontWeight overrides whatever weight the h3 style carries.
    Text(
        text = stringResource(id = AppStrings.membershipDialogTitle),
        modifier = modifier,
        style = AppTypography.typography().h3,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun Subtitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = AppStrings.membershipDialogSubtitle),
        modifier = modifier,
        style = AppTypography.typography().subtitle2,
    )
}

@Composable
private fun GoToLoginButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The label uses the surface color so it reads against the button background. The horizontal
    // content padding reuses Material's default start padding for left-to-right layout on both
    // sides, whatever the actual layout direction. The vertical padding is fixed at 12dp, which
    // replaces the default.
    Button(
        onClick = {
            onClick()
        },
        modifier = modifier.fillMaxWidth(),
        elevation = null,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SyrerenColors.colors.buttonBackground,
            contentColor = SyrerenColors.colors.surface,
        ),
        contentPadding = PaddingValues(
            horizontal = ButtonDefaults.ContentPadding.calculateLeftPadding(LayoutDirection.Ltr),
            vertical = 12.dp
        )
    ) {
        Text(text = stringResource(id = AppStrings.goToLogin))
    }
}

@Composable
private fun GoToSupportRequestButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // This is styled exactly like GoToLoginButton; only the label and the callback differ.
    Button(
        onClick = {
            onClick()
        },
        modifier = modifier.fillMaxWidth(),
        elevation = null,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SyrerenColors.colors.buttonBackground,
            contentColor = SyrerenColors.colors.surface,
        ),
        contentPadding = PaddingValues(
            horizontal = ButtonDefaults.ContentPadding.calculateLeftPadding(LayoutDirection.Ltr),
            vertical = 12.dp
        )
    ) {
        Text(text = stringResource(id = AppStrings.goToSupportRequest))
    }
}

@Composable
private fun DismissButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Only the colors and the label set this apart from the other two buttons, so the dismiss
    // action looks secondary.
    Button(
        onClick = {
            onClick()
        },
        modifier = modifier.fillMaxWidth(),
        elevation = null,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SyrerenColors.colors.dismissButtonBackground,
            contentColor = SyrerenColors.colors.dismissButtonContent,
        ),
        contentPadding = PaddingValues(
            horizontal = ButtonDefaults.ContentPadding.calculateLeftPadding(LayoutDirection.Ltr),
            vertical = 12.dp
        )
    ) {
        Text(text = stringResource(id = AppStrings.dismiss))
    }
}
