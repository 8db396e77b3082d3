/*
 * Builds the body section of a Compose screen: an outer card holding a header with a settings icon
 * and a two-by-two grid of metric cards. BodySectionCard splits ZenleNoUiState into per-card
 * states and passes each click callback straight to the card that uses it, so no card keeps any
 * state of its own. The weight and blood pressure cards follow the same order: a title row with a
 * plus button, then the latest value with a unit label, then a 42dp graph summary below. For that
 * value they prefer the night record, then the morning record, and show a placeholder string when
 * neither has a value. bloodPressureText turns the chosen pressure pair into the displayed text.
 */
package composables.bodysection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.meal.BloodPressureRecordUiState
import app.meal.ZenleNoUiState
import app.meal.BodyWeightRecordUiState
import app.chart.StyleIds
import app.composables.bloodpressure.BloodPressureGraphSummary
import app.ui.common2.PlusApricotButton
import app.ui.common2.SettingIcon
import bodyweight.BodyWeightGraphSummary
import com.lorderel.android.data.model.BloodPressureValue
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors
import imaging.ImageDecoderHelper

/**
 * Card for blood pressure; the whole card calls onClickCard, while the plus button in the title
 * row is its own click target calling onClickAddRecordButton. The caller's modifier comes first,
 * so weight or size set by the parent is applied before clickable and fillMaxWidth.
 */
@Composable
fun BloodPressureCard(
    uiState: BloodPressureRecordUiState,
    onClickCard: () -> Unit,
    onClickAddRecordButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val themeColors = SyrerenColors.colors
    val cardColor = themeColors.cardColor

    // Both modifiers are built once per composition and reused below, giving 10dp above the header
    // block and 10dp on each side of it.
    val mSpacer2 = Modifier.height(10.dp)
    val mPadding3 = Modifier.padding(horizontal = 10.dp)

    Card(
        modifier = modifier.clickable { onClickCard() }.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = cardColor,
        elevation = 4.dp,
    ) {
        Column {
            Spacer(mSpacer2)
            Column(
                modifier = mPadding3,
            ) {
                // SpaceBetween pushes the title to the start and the plus button to the far end of
                // the full-width row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    val titleId = AppStrings.bloodPressureTitle
                    Text(
                        text = stringResource(titleId),
                        style = AppTypography.typography().h5,
                        fontWeight = FontWeight.Bold,
                    )
                    PlusApricotButton(
                        onClick = onClickAddRecordButton,
                    )
                }

                Row(
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = bloodPressureText(
                            value = uiState.nightRecord?.value
                                ?: uiState.morningRecord?.value,
                        ),
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().h1,
                    )

                    val mSpacer1 = Modifier.width(2.dp)
                    Spacer(mSpacer1)

                    // The unit label is a string resource id; the 4dp bottom padding lifts it
                    // within the bottom-aligned row.
                    Text(
                        text = stringResource(ImageDecoderHelper.bloodPressureUnit),
                        style = AppTypography.typography().h5,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(bottom = 4.dp),
                    )
                }
            }
            // The graph sits 16dp below the value row with 10dp on the sides and bottom, and is
            // fixed at 42dp tall across the card's width.
            val mPadding1 = Modifier.padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 10.dp)
            BloodPressureGraphSummary(
                uiState = uiState.bloodPressureSummary,
                color = themeColors.cardColor,
                modifier = mPadding1.fillMaxWidth().height(42.dp),
            )
        }
    }
}

/**
 * Outer section card; the caller's modifier is applied only to the outer Card, and the content
 * adds its own 16dp padding and full width.
 */
@Composable
fun BodySectionCard(
    uiState: ZenleNoUiState,
    modifier: Modifier = Modifier,
    onClickBodyWeightCard: () -> Unit,
    onClickAddBodyWeightRecordButton: () -> Unit,
    onClickBloodPressureCard: () -> Unit,
    onClickAddBloodPressureRecordButton: () -> Unit,
    onClickBrireBexCard: () -> Unit,
    onClickAddBrireBexRecordButton: () -> Unit,
    onClickStepCard: () -> Unit,
    onClickBodySettingButton: () -> Unit,
) {
    val themeColors = SyrerenColors.colors

    val mPadding1 = Modifier.padding(16.dp)
    val mFillMaxWidth1 = Modifier.fillMaxWidth()
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        backgroundColor = themeColors.sectionCardColor,
        elevation = 0.dp,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = mPadding1.then(mFillMaxWidth1),
        ) {
            val mPadding2 = Modifier.padding(bottom = 16.dp)
            BodySectionHeader(onClick = onClickBodySettingButton, modifier = mPadding2)

            // 体重 血圧
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) on both cards in the row, with a fixed 16dp spacer between, gives
                // each card an equal half of the remaining width.
                BodyWeightCard(
                    uiState = uiState.bodyWeightRecordUiState,
                    onClickCard = onClickBodyWeightCard,
                    onClickAddRecordButton = onClickAddBodyWeightRecordButton,
                    modifier = Modifier.weight(1f),
                )

                val mSpacer1 = Modifier.width(16.dp)
                Spacer(mSpacer1)

                BloodPressureCard(
                    uiState = uiState.bloodPressureRecordUiState,
                    onClickCard = onClickBloodPressureCard,
                    onClickAddRecordButton = onClickAddBloodPressureRecordButton,
                    modifier = Modifier.weight(1f),
                )
            }

            // Keeps 16dp between the first and second rows of cards, matching the horizontal gap.
            val mSpacer2 = Modifier.height(16.dp)
            Spacer(mSpacer2)

            // 睡眠 歩数
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                BrireBexCard(
                    uiState = uiState.brireBexRecordUiState,
                    onClickCard = onClickBrireBexCard,
                    onClickAddRecordButton = onClickAddBrireBexRecordButton,
                    modifier = Modifier.weight(1f),
                )

                val mSpacer3 = Modifier.width(16.dp)
                Spacer(mSpacer3)

                // Unlike the other three cards, StepCard is given no add-record callback, only a
                // card click.
                StepCard(
                    uiState = uiState.stepRecordUiState,
                    onClickCard = onClickStepCard,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * Header row; onClick defaults to a no-op, so the settings icon stays shown even when a caller
 * passes nothing.
 */
@Composable
private fun BodySectionHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val mFillMaxWidth1 = Modifier.fillMaxWidth()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.then(mFillMaxWidth1),
    ) {
        Text(
            text = stringResource(AppStrings.bodySectionTitle),
            style = AppTypography.typography().h3,
            fontWeight = FontWeight.Bold,
        )

        val mSpacer1 = Modifier.width(4.dp)
        Spacer(mSpacer1)

        // The settings icon sits 4dp after the title rather than at the row's end, since this row
        // sets no arrangement.
        SettingIcon(
            onClick = onClick,
        )
    }
}

/**
 * Card for body weight, laid out like BloodPressureCard except it does not force full width itself
 * and relies on the caller's modifier for its size.
 */
@Composable
fun BodyWeightCard(
    uiState: BodyWeightRecordUiState,
    onClickCard: () -> Unit,
    onClickAddRecordButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val themeColors = SyrerenColors.colors
    val cardColor = themeColors.cardColor

    val mSpacer1 = Modifier.height(10.dp)
    val mPadding1 = Modifier.padding(horizontal = 10.dp)
    Card(
        modifier = modifier.clickable { onClickCard() },
        shape = RoundedCornerShape(4.dp),
        backgroundColor = cardColor,
        elevation = 4.dp,
    ) {
        Column {
            Spacer(mSpacer1)
            // 体重 ヘッダー部分
            Column(
                modifier = mPadding1,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(AppStrings.bodyWeightTitle),
                        style = AppTypography.typography().h5,
                        fontWeight = FontWeight.Bold,
                    )

                    PlusApricotButton(
                        onClick = onClickAddRecordButton,
                    )
                }

                // The resource id held in kg supplies the unit label shown after the value.
                val kg = StyleIds.styleIdFour
                val placeholderId = AppStrings.bodyWeightPlaceholder
                Row(
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Each fallback step checks the value as well as the record: a night record
                    // whose value is null still falls through to the morning value, then to the
                    // placeholder.
                    Text(
                        text = (uiState.nightRecord?.value?.toString()
                            ?: uiState.morningRecord?.value?.toString()
                            ?: stringResource(placeholderId)),
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().h1,
                    )

                    val mSpacer2 = Modifier.width(2.dp)
                    Spacer(mSpacer2)

                    Text(
                        text = stringResource(id = kg),
                        style = AppTypography.typography().h5,
                    )
                }
            }

            val mPadding3 = Modifier.padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 10.dp)
            // The graph reads the weekSummary part of the weight state and uses the same padding
            // and 42dp height as the blood pressure graph.
            BodyWeightGraphSummary(
                modifier = mPadding3.fillMaxWidth().height(42.dp),
                uiState = uiState.weekSummary,
            )
        }
    }
}

@Composable
private fun bloodPressureText(value: BloodPressureValue?): String {
    val placeholderId = AppStrings.bloodPressurePlaceholder
    if (value == null) {
        return stringResource(placeholderId)
    }
    // Both readings are converted to Int before formatting, so the text has no decimal part.
    val high = value.high.toInt()
    val separatorId = AppStrings.bloodPressureSeparator
    val separator = stringResource(separatorId)
    val low = value.low.toInt()

    // Joins high, the localized separator and low; for 135 and 85 the result is 135, the separator
    // text, then 85.
    return "$high" + separator + low
}
