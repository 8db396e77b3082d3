/*
 * Renders a scrollable panel with a header, one outlined button per consultation type, a bold
 * label and a primary button. NutritionalConsultationBottomSheetView lays these out in order and
 * holds no state except its scroll position. Every click goes back to the caller through its three
 * callbacks. A null NutritionalConsultationUiState removes only the type buttons; the header,
 * label and primary button still render.
 */
package app.ui.dietaryconcern

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.lorderel.android.syreren.syreren_network.registration.response.NutritionalConsultationType

import app.ui.common2.BottomSheetHeader
import app.ui.common2.PrimaryButton

import res.AppStrings
import res.DimenIds
import res.DrawableIds

import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun NutritionalConsultationBottomSheetHeader(onClickCloseButton: () -> Unit) {
    // The header's title content and icon are fixed here, so callers can change only the close
    // action.
    BottomSheetHeader(
        title = NutritionalConsultationSingletons.bottomSheetHeaderLambda,
        iconResId = DrawableIds.bottomSheetHeaderIcon,
        onClickCloseButton = onClickCloseButton,
    )
}

@Composable
fun NutritionalConsultationBottomSheetView(
    onClickCloseButton: () -> Unit,
    onClickQuestionTypeButton: (Int) -> Unit,
    onClickNutritionalConsultationButton: () -> Unit,
    nutritionalConsultationUiState: NutritionalConsultationUiState?
) {
    // verticalScroll lets a long list of types scroll inside the panel. Only the top two corners
    // of the background are rounded.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(
                color = SyrerenColors.colors.backgroundColor,
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NutritionalConsultationBottomSheetHeader(onClickCloseButton)
        // The header sits outside this column and spans the full width. The content below is inset
        // by 24dp and centred horizontally.
        Column(
            Modifier.padding(
                horizontal = 24.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A null state or a null list skips the loop entirely. An empty list also runs no
            // iterations, so last() is never called on an empty sequence, where it would throw.
            nutritionalConsultationUiState?.nutritionalConsultationTypes?.withIndex()?.let {
                for ((i, nutritionalConsultationType) in it) {
                    // The callback receives the type's id, not its position in the list.
                    OutlinedNutritionalConsultationButton(
                        onClick = {
                            onClickQuestionTypeButton(
                                nutritionalConsultationType.id
                            )
                        },
                        text = nutritionalConsultationType.name
                    )

                    // No spacer after the last button
                    if (i != it.last().index) {
                        // Padding of 8dp on every side of an empty Spacer gives a 16dp gap. For
                        // example, three types have indices 0, 1 and 2, so gaps follow indices 0
                        // and 1 only.
                        Spacer(Modifier.padding(8.dp))
                    }
                }
            }

            // This works the same way, giving a 24dp gap between the last type button and the
            // label.
            Spacer(Modifier.padding(12.dp))

            Text(
                text = stringResource(AppStrings.nutritionalConsultationLabel),
                style = AppTypography.typography().h6,
                fontWeight = FontWeight.Bold,
                color = SyrerenColors.colors.textColor,
            )

            Spacer(Modifier.padding(4.dp))

            // No text is passed; the button's body comes entirely from primaryButtonLambda.
            PrimaryButton(
                onClick = onClickNutritionalConsultationButton,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                text = null,
                content = NutritionalConsultationSingletons.primaryButtonLambda
            )

            Spacer(Modifier.padding(24.dp))
        }
    }
}

/**
 * Draws an accent-bordered button with the type name on the left and a small icon on the right.
 */
@Composable
fun OutlinedNutritionalConsultationButton(onClick: () -> Unit, text: String) {
    OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape(dimensionResource(DimenIds.outlinedButtonCornerRadius)),
        border = BorderStroke(
            width = 1.dp,
            color = SyrerenColors.colors.accentColor,
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = SyrerenColors.colors.backgroundColor,
            contentColor = Color.Gray,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text all the width left after the spacer and icon, so the icon
            // stays at the right edge. The explicit colour overrides the gray contentColor set
            // above.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = AppTypography.typography().h5,
                fontWeight = FontWeight.Bold,
                color = SyrerenColors.colors.accentColor,
            )
            Spacer(Modifier.width(16.dp))
            // The null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                painter = painterResource(DrawableIds.consultationTypeButtonIcon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = SyrerenColors.colors.accentColor,
            )
        }
    }
}
