/*
 * Builds the first-launch screen as a BackdropScaffold: the back layer holds the title and feature
 * images, sign-up, login and for-doctor buttons, a terms line, a bottom bar and a nutritional
 * consultation image button, and the front layer renders the dietary concerns through
 * dietaryConcernTheme. LaunchScreenForFirstTimeScreen is the public entry and passes the caller's
 * callbacks down to the private composables. The only state kept here is the scaffold state and a
 * coroutine scope. The bottom bar is the one action that also changes that state, by concealing
 * the back layer before its callback runs.
 */
@file:Suppress("DEPRECATION_ERROR")

package composables.launch_screen.for_first_time

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common2.BorderlessSyrerenButton
import app.ui.common2.PrimaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import res.AppStrings
import com.lorderel.android.data.model.DietaryConcernGroup as DietaryConcern
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Callbacks reach the private composables unchanged, except onClickBottomBar, whose wrapper starts
 * the conceal animation and then calls the caller's callback at once, without waiting for the
 * animation to finish.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LaunchScreenForFirstTimeScreen(
    modifier: Modifier = Modifier,
    dietaryConcerns: List<DietaryConcern>,
    onClickStartRegistrationButton: () -> Unit,
    onClickLoginButton: () -> Unit,
    onClickForDoctorButton: () -> Unit,
    onClickTermsLink: () -> Unit,
    onClickPrivacyPolicyLink: () -> Unit,
    onClickBottomBar: () -> Unit,
    onClickNutritionalConsultationButton: () -> Unit,
) {
    // Starting Revealed shows the back layer with its buttons first, and the dietary concern front
    // layer only moves up once conceal is called.
    val scaffoldState: BackdropScaffoldState = rememberBackdropScaffoldState(BackdropValue.Revealed)
    // The scope is tied to this composition, so a conceal animation that is still running is
    // cancelled if the screen leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()

    // The background and scrim colors are transparent so the back layer's own images show through.
    // A headerHeight of 0 keeps no strip of the front layer visible while revealed, and
    // persistentAppBar false lets the back layer take the app bar's place while revealed.
    BackdropScaffold(
        appBar = AppIcons.appBar(),
        backLayerContent = {
            BackLayerContents(
                onClickStartRegistrationButton = onClickStartRegistrationButton,
                onClickLoginButton = onClickLoginButton,
                onClickForDoctorButton = onClickForDoctorButton,
                onClickTermsLink = onClickTermsLink,
                onClickPrivacyPolicyLink = onClickPrivacyPolicyLink,
                // Conceal the back layer, then pass the click on
                onClickBottomBar = {
                    scope.launch { scaffoldState.conceal() }
                    onClickBottomBar()
                },
                onClickNutritionalConsultationButton = onClickNutritionalConsultationButton,
            )
        },
        frontLayerContent = {
            dietaryConcernTheme(dietaryConcern = dietaryConcerns)
        },
        modifier = modifier
            .background(Color.Transparent)
            .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        headerHeight = 0.dp,
        persistentAppBar = false,
        backLayerBackgroundColor = Color.Transparent,
        frontLayerBackgroundColor = Color.Transparent,
        frontLayerContentColor = SyrerenColors.colors.swatchN,
        frontLayerScrimColor = Color.Transparent,
        snackbarHost = AppIcons.snackbarHost(),
    )
}


/**
 * Coil loads the title drawable at Size.ORIGINAL, so it is decoded at its own pixel size rather
 * than scaled to the view bounds. No placeholder is set, so nothing is drawn here until loading
 * ends.
 */
@Composable
private fun AppTitleContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        coil.compose.AsyncImage(
            model = coil.request.ImageRequest.Builder(LocalContext.current)
                .data(res.DrawableIds.appTitle)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentDescription = stringResource(id = AppStrings.launchImageDescription),
            modifier = Modifier.fillMaxWidth()
        )
    }

}


/**
 * Loads the same way as the title, but uses the same drawable as its placeholder so something
 * shows while the request runs. FillWidth scales the image to the full width and keeps its aspect
 * ratio.
 */
@Composable
private fun AppPointsContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        coil.compose.AsyncImage(
            model = coil.request.ImageRequest.Builder(LocalContext.current)
                .data(res.DrawableIds.appPoints)
                .placeholder(res.DrawableIds.appPoints)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentDescription = stringResource(id = AppStrings.launchImageDescription),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }

}


/**
 * Lays out the whole back layer. It stacks a background image, the title, a bottom-anchored column
 * of actions and a nutritional consultation button in the top-end corner.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BackLayerContents(
    modifier: Modifier = Modifier,
    onClickStartRegistrationButton: () -> Unit,
    onClickLoginButton: () -> Unit,
    onClickForDoctorButton: () -> Unit,
    onClickTermsLink: () -> Unit,
    onClickPrivacyPolicyLink: () -> Unit,
    onClickBottomBar: () -> Unit,
    onClickNutritionalConsultationButton: () -> Unit,
) {
    // Box draws its children in order, so each later child is painted over the earlier ones.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(SyrerenColors.colors.swatchN)
            // Expose test tags as resource ids for UI tests
            .semantics {
                testTagsAsResourceId = true
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The image is decorative, so its null contentDescription keeps it out of accessibility.
        coil.compose.AsyncImage(
            model = coil.request.ImageRequest.Builder(LocalContext.current)
                .data(res.DrawableIds.backLayerBackground)
                .placeholder(res.DrawableIds.backLayerBackground)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )


        // Because the parent is a Box, the title is drawn over the top of the background image
        // rather than below it.
        AppTitleContent()

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // With fillMaxHeight and Arrangement.Bottom, this group sits against the bottom edge
            // of the screen, and the background image shows above it.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppPointsContent()
                SignupButton(onClick = onClickStartRegistrationButton)
                // The swatchN background stops the background image from showing behind the
                // secondary buttons, terms and bottom bar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(SyrerenColors.colors.swatchN),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    SecondaryButtons(
                        onClickLoginButton = onClickLoginButton,
                        onClickForDoctorButton = onClickForDoctorButton,
                    )
                    Terms(
                        onClickTermsLink = onClickTermsLink,
                        onClickPrivacyPolicyLink = onClickPrivacyPolicyLink,
                    )
                    BottomBar(onClick = onClickBottomBar)
                }
            }
        }

        // This is added last so it draws above the title and background. Its align(TopEnd) is only
        // valid because the call sits inside the Box scope.
        NutritionalConsultationButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onClickNutritionalConsultationButton
        )
    }
}


/**
 * The heightIn(min = 44.dp) keeps the button at least 44 dp tall even when its content is shorter.
 * The 16 dp padding sits inside the swatchN background.
 */
@Composable
private fun SignupButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {

    Column(
        modifier = modifier
            .background(SyrerenColors.colors.swatchN)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryButton(
            modifier = Modifier
                .heightIn(min = 44.dp)
                .testTag("start_registration_button_on_for_first_time"),
            onClick = onClick,
            content = AppIcons.signupButtonContent(),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 8.dp,
            )
        )
    }
}


@Composable
private fun SecondaryButtons(
    modifier: Modifier = Modifier,
    onClickLoginButton: () -> Unit,
    onClickForDoctorButton: () -> Unit,
) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons take weight 1f, so they split the row evenly. On a 360 dp wide row, minus
        // 24 dp padding on each side, each gets 156 dp.
        BorderlessSyrerenButton(
            content = AppIcons.loginButtonContent(),
            onClick = onClickLoginButton,
            modifier = Modifier
                .weight(1f)
                .testTag("login_button_on_for_first_time")
        )
        BorderlessSyrerenButton(
            content = AppIcons.forDoctorButtonContent(),
            onClick = onClickForDoctorButton,
            modifier = Modifier
                .weight(1f)
                .testTag("for_doctor_button_on_for_first_time")
        )
    }
}


/**
 * Builds one text line in which only the terms and privacy policy spans react to taps. Each span
 * is marked with a string annotation and found again from the tapped character offset.
 */
@Composable
private fun Terms(
    modifier: Modifier = Modifier,
    onClickTermsLink: () -> Unit,
    onClickPrivacyPolicyLink: () -> Unit,
) {
    // Each tag is used both as the annotation tag and as its value, and the click handler looks up
    // only the tag.
    val stringTag1 = "terms"
    val stringTag2 = "privacyPolicy"
    val style = SpanStyle(
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline,
    )


    val termsLeadingText = stringResource(id = AppStrings.termsLeadingText)
    val termsLinkText = stringResource(id = AppStrings.termsLinkText)
    val termsConnectorText = stringResource(id = AppStrings.termsConnectorText)
    val privacyPolicyLinkText = stringResource(id = AppStrings.privacyPolicyLinkText)
    val termsTrailingText = stringResource(id = AppStrings.termsTrailingText)

    val annotatedText = buildAnnotatedString {
        append(termsLeadingText)

        // Everything appended between this push and the next pop is covered by the terms
        // annotation. The leading text before it stays outside.
        pushStringAnnotation(
            tag = stringTag1,
            annotation = stringTag1
        )
        withStyle(style) {
            append(termsLinkText)
        }
        // Without this pop, the connector and every later span would also belong to the terms
        // annotation.
        pop()


        append(termsConnectorText)

        pushStringAnnotation(
            tag = stringTag2,
            annotation = stringTag2
        )

        withStyle(style) {
            append(privacyPolicyLinkText)
        }
        // Closing this annotation keeps the trailing text out of the privacy policy range.
        pop()

        append(termsTrailingText)
    }

    // ClickableText passes the offset of the tapped character. For example, with a leading text of
    // 10 characters and a terms link of 5, a tap at offset 12 falls inside the terms annotation.
    ClickableText(
        text = annotatedText,
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .testTag("terms_button_on_for_first_time"),
        style = AppTypography.typography().caption.merge(
            TextStyle(
                color = SyrerenColors.colors.swatchd,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        ),
        onClick = { offset ->
            annotatedText.getStringAnnotations(
                tag = stringTag1,
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                // The two annotated ranges are separated by the connector text, so a tap matches
                // at most one of them. A tap on the plain text matches neither and does nothing.
                onClickTermsLink()
            }

            annotatedText.getStringAnnotations(
                tag = stringTag2,
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                onClickPrivacyPolicyLink()
            }

        }
    )
}


/**
 * A full-width bar with rounded top corners that runs onClick on tap, with a ripple in swatche.
 * The InteractionSource is remembered so it survives recomposition.
 */
@Composable
private fun BottomBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(8.dp)
            .background(
                SyrerenColors.colors.swatchN,
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    color = SyrerenColors.colors.swatche,
                ),
                enabled = true,
                onClick = onClick
            )
            .testTag("description_price_and_features_on_for_first_time"),
        contentAlignment = Alignment.TopStart
    ) {
        // Putting navigationBarsPadding inside the Row, after the 16 dp padding, adds the system
        // bar inset below the text, while the Box background still reaches under it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .navigationBarsPadding(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The h5 style is merged with FontWeight.Normal, so only the weight is overridden and
            // h5's other settings are kept.
            Text(
                text = stringResource(id = AppStrings.descriptionPriceAndFeatures),
                style = AppTypography.typography().h5.merge(
                    TextStyle(fontWeight = FontWeight.Normal)
                )
            )
        }
    }
}


/**
 * Places an image button at a top offset that scales with the screen height, so it keeps the same
 * relative position on taller or shorter screens.
 */
@Composable
private fun NutritionalConsultationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Top padding taken as 6.5% of the screen height in dp
    val constraints = with(LocalDensity.current) {
        // With screenHeightDp 800 this gives 800 dp, and 800 × 0.065 = 52.0.
        LocalConfiguration.current.screenHeightDp.dp.value
    } * 0.065

    // The top padding pushes the image down from the top of the Box by the computed amount, and
    // the caller's alignment moves it to the end edge.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(top = constraints.toFloat().dp)
            .testTag("nutritional_consultation_button_on_for_first_time"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is what takes the tap and calls onClick. The Column around it only places it.
        Image(
            painter = painterResource(id = res.DrawableIds.nutritionalConsultationButton),
            contentDescription = stringResource(id = AppStrings.nutritionalConsultationDescription),
            modifier = modifier
                .clickable(onClick = onClick)
        )
    }
}
