/*
 * Shows a help dialog only while the visible flag is set. It draws an icon and bold centered text
 * chosen by a HelpDialogContentType, followed by a close button. Dismissing the dialog and
 * pressing the button both call the same onDismissRequest, and this code never changes visible
 * itself. The caller owns that flag and must clear it in the callback to close the dialog.
 */
package app.ui.common2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import res.AppStrings
import res.DimenIds
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun NutritionalConsultationHelpDialog(onDismissRequest: () -> Unit, visible: Boolean, contentsType: HelpDialogContentType) {
    // When visible is false nothing is composed, so hiding the dialog depends entirely on the
    // caller's state.
    if (visible) {
        // The dialog's own dismiss request, such as a back press or an outside tap, goes to the
        // same callback as the close button.
        Dialog(
            onDismissRequest = onDismissRequest,
            content = {
                Column(
                    modifier= Modifier
                        .fillMaxWidth()
                        .background(
                            SyrerenColors.colors.swatchh,
                            shape = RoundedCornerShape(dimensionResource(DimenIds.dialogCornerRadius)
                            )
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    NutritionalConsultationHelpDialogContents(contentsType)

                    // Padding on a Spacer adds to both sides, so 12.dp gives a 24dp gap above the
                    // button.
                    Spacer(modifier= Modifier.padding(12.dp))

                    GrayButton(
                        modifier= Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        text= stringResource(AppStrings.helpDialogCloseButton),
                        onClick= onDismissRequest
                    )

                    // Like the spacer above, this adds a 24dp gap below the button.
                    Spacer(modifier= Modifier.padding(12.dp))
                }
            }
        )
    }

}

@Composable
private fun NutritionalConsultationHelpDialogContents(contentsType: HelpDialogContentType) {
    Column(
        modifier= Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Because contentDescription is null, accessibility services skip the icon and only the
        // text below carries the message.
        Image(
            // Image (icon) of help dialog menu
            painter= painterResource(id = contentsType.imageRes),
            contentDescription= null
        )

        // With 8.dp padding on each side, this leaves a 16dp gap between the icon and the text.
        Spacer(modifier= Modifier.padding(8.dp))

        // Text of help dialog menu
        Text(
            text = stringResource(contentsType.textRes),
            fontWeight= FontWeight.Bold,
            textAlign= TextAlign.Center
        )
    }
}
