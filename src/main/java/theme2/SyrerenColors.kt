/*
 * Maps the app's named color roles onto raw colors from AppColors, grouped by shade under
 * comments. Many roles share one AppColors entry, so changing that entry moves every role mapped
 * to it, while pointing one role at another entry changes that role alone. AppTheme passes ten of
 * these roles (primary, swatchM, secondary, background, surface, error, onPrimary, onAccent,
 * textPrimary, onSurface) into Material's lightColors. swatchList is the one list value, taken
 * whole from AppColors.fadeGradient.
 */
package theme2

import androidx.compose.ui.graphics.Color

/**
 * The app's palette: each name is a role taken from the raw colors in [AppColors].
 * Callers read the roles either directly or through [colors].
 */
object SyrerenColors {
    /**
     * Returns this same object, so SyrerenColors.colors.primary and SyrerenColors.primary are one
     * value and nothing is copied.
     */
    val colors: SyrerenColors get() = this

    // Brand accent
    val accent = AppColors.cerulean
    val accentColor = AppColors.cerulean
    val accentText = AppColors.cerulean
    /**
     * primary and secondary are both AppColors.cerulean and AppTheme uses both, so Material's
     * primary and secondary colors come out identical.
     */
    val primary = AppColors.cerulean
    val primaryColor = AppColors.cerulean
    val secondary = AppColors.cerulean
    val buttonPrimary = AppColors.cerulean
    val buttonColor = AppColors.cerulean
    val buttonBackground = AppColors.cerulean
    val buttonBg = AppColors.cerulean
    val activeControl = AppColors.cerulean
    val actionEnabled = AppColors.cerulean
    val linkColor = AppColors.cerulean
    val highlightText = AppColors.cerulean
    val selectedColor = AppColors.cerulean
    val selectedIcon = AppColors.cerulean
    val selectedText = AppColors.cerulean
    val selectedTabText = AppColors.cerulean
    val tabIndicator = AppColors.cerulean
    val indicator = AppColors.cerulean
    val indicatorColor = AppColors.cerulean
    val progressIndicator = AppColors.cerulean
    val loadingIndicator = AppColors.cerulean
    val loadingIndicatorColor = AppColors.cerulean
    val cursor = AppColors.cerulean
    val checkTint = AppColors.cerulean
    val checkedContent = AppColors.cerulean
    val chipSelectedBackground = AppColors.cerulean
    val tagAccent = AppColors.cerulean
    val targetHighlight = AppColors.cerulean
    val retryAccent = AppColors.cerulean
    val textButton = AppColors.cerulean
    val textButtonColor = AppColors.cerulean
    val outlinedButtonTextColor = AppColors.cerulean
    val outlinedColor = AppColors.cerulean
    val confirmColor = AppColors.cerulean
    val positive = AppColors.cerulean
    val dialogButtonColor = AppColors.cerulean
    val dialogButtonText = AppColors.cerulean
    val dialogConfirmText = AppColors.cerulean
    val headerActionIcon = AppColors.cerulean
    val headerActionText = AppColors.cerulean
    val settingIconTint = AppColors.cerulean
    val addIconTint = AppColors.cerulean
    val chartPrimary = AppColors.cerulean
    val graphColumn = AppColors.cerulean
    val chartColumn = AppColors.cerulean
    val timelineColor = AppColors.cerulean
    val mainProviderColor = AppColors.cerulean
    /**
     * These swatch entries share the accent's value but are separate properties, so each can be
     * pointed at another color without affecting the others.
     */
    val swatchL = AppColors.cerulean
    val swatchJ = AppColors.cerulean
    val swatchw = AppColors.cerulean
    val swatchp = AppColors.cerulean
    val swatchs = AppColors.cerulean
    val swatchf = AppColors.cerulean

    // Darker accent, for pressed and emphasised states
    val swatchM = AppColors.darkCerulean
    /**
     * swatchM is AppTheme's primaryVariant; swatchm0 and chartSecondary share its
     * AppColors.darkCerulean.
     */
    val swatchm0 = AppColors.darkCerulean
    val chartSecondary = AppColors.darkCerulean

    // Text and icons on the accent or on images
    val white = AppColors.white
    /**
     * onAccent feeds Material's onSecondary and onPrimary feeds onPrimary, so content on both
     * Material colors takes AppColors.white, the same entry the surface group uses.
     */
    val onAccent = AppColors.white
    val onPrimary = AppColors.white
    val contentOnAccent = AppColors.white
    val onButtonColor = AppColors.white
    val onButtonPrimary = AppColors.white
    val primaryButtonContent = AppColors.white
    val primaryContent = AppColors.white
    val buttonContent = AppColors.white
    val buttonText = AppColors.white
    val buttonTextColor = AppColors.white
    val buttonLabel = AppColors.white
    val onLabelColor = AppColors.white
    val chipSelectedContent = AppColors.white
    val onImageScrim = AppColors.white
    val swatchh = AppColors.white

    // Main text
    val textPrimary = AppColors.nearBlack
    /**
     * textPrimary becomes Material's onBackground, and onSurface further down becomes Material's
     * onSurface; both take AppColors.nearBlack.
     */
    val primaryText = AppColors.nearBlack
    val text = AppColors.nearBlack
    val textColor = AppColors.nearBlack
    val titleText = AppColors.nearBlack
    val titleColor = AppColors.nearBlack
    val headerText = AppColors.nearBlack
    val bodyText = AppColors.nearBlack
    val valueText = AppColors.nearBlack
    val nutritionText = AppColors.nearBlack
    val pickerText = AppColors.nearBlack
    val sectionTitle = AppColors.nearBlack
    val sectionText = AppColors.nearBlack
    val messageTextColor = AppColors.nearBlack
    val labelText = AppColors.nearBlack
    val label = AppColors.nearBlack
    val timingLabel = AppColors.nearBlack
    val dialLabelEmphasis = AppColors.nearBlack
    val onSurface = AppColors.nearBlack
    val appBarContent = AppColors.nearBlack
    val topAppBarContent = AppColors.nearBlack
    val topBarContent = AppColors.nearBlack
    val chipContent = AppColors.nearBlack
    val countTextColor = AppColors.nearBlack
    /**
     * swatchc and swatchD share AppColors.nearBlack with the main text roles.
     */
    val swatchc = AppColors.nearBlack
    val swatchD = AppColors.nearBlack

    // Secondary text and icons
    val secondaryText = AppColors.gray
    /**
     * Every role in this group takes AppColors.gray except iconPlaceholder, which takes
     * AppColors.coolGray like the light grey fills.
     */
    val textSecondary = AppColors.gray
    val subText = AppColors.gray
    val textSub = AppColors.gray
    val descriptionText = AppColors.gray
    val grayContent = AppColors.gray
    val hint = AppColors.gray
    val hintColor = AppColors.gray
    val placeholder = AppColors.gray
    val mutedForeground = AppColors.gray
    val axisLabel = AppColors.gray
    val graphAxisText = AppColors.gray
    val dialLabel = AppColors.gray
    val labelColor = AppColors.gray
    val iconTint = AppColors.gray
    val iconPlaceholder = AppColors.coolGray
    val arrowTint = AppColors.gray
    val closeIcon = AppColors.gray
    val closeIconColor = AppColors.gray
    val closeIconTint = AppColors.gray
    val commentIcon = AppColors.gray
    val statusIcon = AppColors.gray
    val unselectedText = AppColors.gray
    val unselectedTabText = AppColors.gray
    val uncheckedContent = AppColors.gray
    val uncheckedTint = AppColors.gray
    val inactive = AppColors.gray
    val inactiveControl = AppColors.gray
    val actionDisabled = AppColors.gray
    val disabled = AppColors.gray
    val dismissColor = AppColors.gray
    val dismissButtonColor = AppColors.gray
    val dismissButtonContent = AppColors.gray
    val dialogDismissText = AppColors.gray
    val cancel = AppColors.gray
    val neutral = AppColors.gray
    val swatchd = AppColors.gray
    val swatcho = AppColors.gray
    /**
     * otherProviderColor takes the secondary-text gray, while mainProviderColor takes the accent.
     */
    val otherProviderColor = AppColors.gray

    // Screen and sheet backgrounds
    val background = AppColors.whiteSmoke
    /**
     * background becomes Material's background in AppTheme; every role in this group reads
     * AppColors.whiteSmoke, including dismissButtonBackground and buttonGray.
     */
    val backgroundColor = AppColors.whiteSmoke
    val screenBackground = AppColors.whiteSmoke
    val subBackground = AppColors.whiteSmoke
    val secondaryBackground = AppColors.whiteSmoke
    val tertiaryBackground = AppColors.whiteSmoke
    val subtleBackground = AppColors.whiteSmoke
    val grayBackground = AppColors.whiteSmoke
    val sectionBackground = AppColors.whiteSmoke
    val panelBackground = AppColors.whiteSmoke
    val listItemBackground = AppColors.whiteSmoke
    val thumbnailListBackground = AppColors.whiteSmoke
    val dividerBackground = AppColors.whiteSmoke
    val spacerBackground = AppColors.whiteSmoke
    val imageBackground = AppColors.whiteSmoke
    val imagePlaceholderColor = AppColors.whiteSmoke
    val placeholderBackground = AppColors.whiteSmoke
    val avatarBackground = AppColors.whiteSmoke
    val captionBackground = AppColors.whiteSmoke
    val chipBackground = AppColors.whiteSmoke
    val tagBackground = AppColors.whiteSmoke
    val slotBackground = AppColors.whiteSmoke
    val fieldBackgroundColor = AppColors.whiteSmoke
    val dismissButtonBackground = AppColors.whiteSmoke
    val editIconBackground = AppColors.whiteSmoke
    val graphBackground = AppColors.whiteSmoke
    val circleBackground = AppColors.whiteSmoke
    val buttonGray = AppColors.whiteSmoke
    /**
     * swatchU, swatchN and swatchS share AppColors.whiteSmoke with the backgrounds above.
     */
    val swatchU = AppColors.whiteSmoke
    val swatchN = AppColors.whiteSmoke
    val swatchS = AppColors.whiteSmoke

    // Surfaces
    val surface = AppColors.white
    /**
     * surface becomes Material's surface; the roles here share AppColors.white with the onAccent
     * group and switchThumbOff, so changing that entry also changes content drawn on the accent.
     */
    val cardBackground = AppColors.white
    val cardColor = AppColors.white
    val sectionCardColor = AppColors.white
    val itemBackground = AppColors.white
    val dialogBackground = AppColors.white
    val sheetBackground = AppColors.white
    val bottomBarBackground = AppColors.white
    val barBackground = AppColors.white
    val appBarBackground = AppColors.white
    val topAppBarBackground = AppColors.white
    val topBarBackground = AppColors.white
    val headerBackground = AppColors.white
    val tabBackground = AppColors.white
    val dialBackground = AppColors.white
    val primaryBackground = AppColors.white
    val selectedBackground = AppColors.white
    val swatchg = AppColors.white
    val swatchx = AppColors.white

    // Warm background
    val onboardingBackground = AppColors.offWhite
    /**
     * appealBackground alone takes AppColors.eggshell; onboardingBackground and swatch take
     * AppColors.offWhite.
     */
    val appealBackground = AppColors.eggshell
    val swatch = AppColors.offWhite

    // Dividers and borders
    val divider = AppColors.platinum
    /**
     * ratingInactive, in its own group below, also takes AppColors.platinum, so these borders and
     * the unlit rating marks change together.
     */
    val dividerColor = AppColors.platinum
    val dividerLine = AppColors.platinum
    val separator = AppColors.platinum
    val separatorColor = AppColors.platinum
    val tabDivider = AppColors.platinum
    val border = AppColors.platinum
    val outline = AppColors.platinum
    val cardBorder = AppColors.platinum
    val chipBorder = AppColors.platinum
    val buttonBorder = AppColors.platinum
    val imageBorder = AppColors.platinum
    val avatarBorder = AppColors.platinum
    val circleBorder = AppColors.platinum
    val editIconBorder = AppColors.platinum
    val slotBorder = AppColors.platinum
    val unselectedBorderColor = AppColors.platinum
    val axisLine = AppColors.platinum
    val dialTick = AppColors.platinum
    val ringTrack = AppColors.platinum
    val thresholdLine = AppColors.platinum
    val bottomSheetHandleColor = AppColors.platinum
    val swatchz = AppColors.platinum
    val swatchy = AppColors.platinum

    // Light grey fills
    val swatche = AppColors.coolGray
    /**
     * iconPlaceholder in the secondary-text group also reads AppColors.coolGray.
     */
    val swatchd0 = AppColors.coolGray
    val swatchl0 = AppColors.coolGray

    // Errors and warnings
    val error = AppColors.red
    /**
     * error becomes Material's error; cautionBackground below takes AppColors.paleRose instead, so
     * error content and its background are set separately.
     */
    val errorColor = AppColors.red
    val errorForeground = AppColors.red
    val removeIconColor = AppColors.red
    val removeIconTint = AppColors.red
    val deleteTextColor = AppColors.red
    val cautionText = AppColors.red
    val overCircle = AppColors.red
    val swatchk = AppColors.red

    // Error background
    val cautionBackground = AppColors.paleRose

    // Notices
    val warning = AppColors.orange
    /**
     * AppColors.orange here is also lunchColor and swatchW, so notices and the lunch timing share
     * one shade.
     */
    val noticeColor = AppColors.orange
    val snackColor = AppColors.orange
    val swatchR = AppColors.orange

    // Ratings
    val ratingActive = AppColors.sunflower
    /**
     * ratingInactive takes AppColors.platinum, the divider color, rather than a shade of its own.
     */
    val ratingInactive = AppColors.platinum

    // Switch thumb when off
    val switchThumbOff = AppColors.white

    // Good result
    val goodCircle = AppColors.green
    /**
     * swatchF and swatchZ repeat goodCircle's AppColors.green; overCircle in the error group and
     * underCircle below use red and lightTeal.
     */
    val swatchF = AppColors.green
    val swatchZ = AppColors.green

    // Below target
    val underCircle = AppColors.lightTeal
    /**
     * swatchn and swatchn0 repeat underCircle's AppColors.lightTeal, so all three move together.
     */
    val swatchn = AppColors.lightTeal
    val swatchn0 = AppColors.lightTeal

    // Selection and ripple
    val selection = AppColors.paleBlue
    /**
     * The selection and ripple roles share AppColors.paleBlue, a shade no other group uses.
     */
    val ripple = AppColors.paleBlue
    val rippleColor = AppColors.paleBlue

    // Scrims and shadows
    val imageScrim = Color(0x80000000)
    /**
     * Compose reads the long as ARGB: alpha 0x80, which is 128 of 255 or about 50% opacity, over
     * black; all four roles in this group share it.
     */
    val scrim = Color(0x80000000)
    val overlay = Color(0x80000000)
    val shadow = Color(0x80000000)

    // Transparent
    val transparent = Color.Transparent

    // Meal timings
    val breakfastColor = AppColors.amber
    /**
     * swatchV, swatchW and swatchX repeat the breakfast, lunch and dinner colors in that order;
     * swatchY adds AppColors.seaGreen, the shade genreIndex uses.
     */
    val lunchColor = AppColors.orange
    val dinnerColor = AppColors.navy
    val swatchV = AppColors.amber
    val swatchW = AppColors.orange
    val swatchX = AppColors.navy
    val swatchY = AppColors.seaGreen

    // Food groups
    val meat_color = AppColors.coral
    /**
     * fish_and_seaweed_color shares AppColors.cerulean with the brand accent, and other_color and
     * others_color both take AppColors.gray.
     */
    val fish_and_seaweed_color = AppColors.cerulean
    val eggs_and_milk_color = AppColors.sunflower
    val beans_and_konjaku_color = AppColors.caramel
    val vegetable_and_fruit_color = AppColors.limeGreen
    val other_color = AppColors.gray
    val others_color = AppColors.gray

    // Indices
    val nutritionIndex = AppColors.tealBlue
    /**
     * cookingMethodIndex shares AppColors.caramel with beans_and_konjaku_color, and genreIndex
     * shares AppColors.seaGreen with swatchY.
     */
    val cookingMethodIndex = AppColors.caramel
    val genreIndex = AppColors.seaGreen

    // Button gradient
    val buttonGradientStart = AppColors.turquoise
    /**
     * buttonGradientEnd shares AppColors.tealBlue with nutritionIndex; swatchb and swatcha repeat
     * the gradient's start and end.
     */
    val buttonGradientEnd = AppColors.tealBlue
    val swatchb = AppColors.turquoise
    val swatcha = AppColors.tealBlue
    // Top-to-bottom gradient behind cover images
    val swatchList: List<Color> = AppColors.fadeGradient
}
