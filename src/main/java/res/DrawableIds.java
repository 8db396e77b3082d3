/*
 * Maps drawable resource names to int IDs in two groups: public static fields that are not final
 * and hold integer literals, and final fields copied from the app's R.drawable class at class
 * initialization. The literal group stays fixed unless code reassigns it, while each final field
 * always carries its R.drawable value. Many names differ only in word order, case or suffix and
 * still read different entries, so the exact field name decides which image a caller gets.
 */
package res;

/**
 * Resource ID constants for R.drawable.
 * <br/>R.drawable的资源ID常数。
 */
public abstract class DrawableIds {
    /**
     * The drawableCap literals come in triples per letter, a bare name plus ones ending in 0 and
     * 1, such as drawableCapA, drawableCapA0 and drawableCapA1; the three values are unrelated
     * literals.
     */
    public static int drawableCapA = 2131230899;

    public static int drawableCapA0 = 2131231169;

    public static int drawableCapA1 = 2131231395;

    public static int drawableCapB = 2131230900;

    public static int drawableCapB0 = 2131231173;

    public static int drawableCapB1 = 2131231396;

    public static int drawableCapC = 2131230901;

    public static int drawableCapC0 = 2131231174;

    public static int drawableCapC1 = 2131231398;

    public static int drawableCapD = 2131230902;

    public static int drawableCapD0 = 2131231175;

    public static int drawableCapD1 = 2131231400;

    public static int drawableCapE = 2131230903;

    public static int drawableCapE0 = 2131231178;

    public static int drawableCapE1 = 2131231406;

    public static int drawableCapF = 2131230904;

    public static int drawableCapF0 = 2131231197;

    public static int drawableCapF1 = 2131231417;

    public static int drawableCapG = 2131230905;

    public static int drawableCapG0 = 2131231205;

    public static int drawableCapG1 = 2131231418;

    /**
     * From drawableCapH onward the triples keep the same shape; no value in a triple is computed
     * from another.
     */
    public static int drawableCapH = 2131230914;

    public static int drawableCapH0 = 2131231206;

    public static int drawableCapH1 = 2131231419;

    public static int drawableCapI = 2131230925;

    public static int drawableCapI0 = 2131231207;

    public static int drawableCapI1 = 2131231420;

    public static int drawableCapJ = 2131230926;

    public static int drawableCapJ0 = 2131231209;

    public static int drawableCapJ1 = 2131231421;

    public static int drawableCapK = 2131230927;

    public static int drawableCapK0 = 2131231210;

    public static int drawableCapK1 = 2131231422;

    public static int drawableCapL = 2131230958;

    public static int drawableCapL0 = 2131231211;

    public static int drawableCapL1 = 2131231423;

    public static int drawableCapM = 2131230959;

    public static int drawableCapM0 = 2131231212;

    public static int drawableCapM1 = 2131231424;

    public static int drawableCapN = 2131230963;

    public static int drawableCapN0 = 2131231213;

    public static int drawableCapN1 = 2131231425;

    public static int drawableCapO = 2131230965;

    public static int drawableCapO0 = 2131231214;

    public static int drawableCapO1 = 2131231428;

    public static int drawableCapP = 2131230966;

    public static int drawableCapP0 = 2131231215;

    public static int drawableCapP1 = 2131231441;

    public static int drawableCapQ = 2131230968;

    public static int drawableCapQ0 = 2131231220;

    public static int drawableCapQ1 = 2131231451;

    public static int drawableCapR = 2131230970;

    public static int drawableCapR0 = 2131231221;

    public static int drawableCapR1 = 2131231460;

    public static int drawableCapS = 2131230992;

    public static int drawableCapS0 = 2131231222;

    public static int drawableCapS1 = 2131231462;

    public static int drawableCapT = 2131231012;

    public static int drawableCapT0 = 2131231226;

    public static int drawableCapT1 = 2131231474;

    public static int drawableCapU = 2131231015;

    /**
     * colorPlaceholder holds a literal in the slot where drawableCapU0 would fall; it lives in
     * this drawable class and nothing links it to ColorIds.
     */
    public static int colorPlaceholder = 2131231227;

    public static int drawableCapU1 = 2131231491;

    public static int drawableCapV = 2131231016;

    public static int drawableCapV0 = 2131231234;

    public static int drawableCapV1 = 2131231492;

    public static int drawableCapW = 2131231017;

    public static int drawableCapW0 = 2131231235;

    public static int drawableCapW1 = 2131231493;

    public static int drawableCapX = 2131231023;

    public static int drawableCapX0 = 2131231237;

    public static int drawableCapX1 = 2131231498;

    public static int drawableCapY = 2131231027;

    public static int drawableCapY0 = 2131231238;

    public static int drawableCapY1 = 2131231503;

    /**
     * drawableCapZ and its 0 and 1 partners end the capital run.
     */
    public static int drawableCapZ = 2131231029;

    public static int drawableCapZ0 = 2131231241;

    public static int drawableCapZ1 = 2131231505;

    /**
     * The drawable literals come in sets of four per letter, a bare name plus ones ending in 0, 1
     * and 2, such as drawableA through drawableA2.
     */
    public static int drawableA = 2131230838;

    public static int drawableA0 = 2131231031;

    public static int drawableA1 = 2131231242;

    public static int drawableA2 = 2131231506;

    public static int drawableB = 2131230839;

    public static int drawableB0 = 2131231035;

    public static int drawableB1 = 2131231243;

    public static int drawableB2 = 2131231507;

    public static int drawableC = 2131230840;

    public static int drawableC0 = 2131231118;

    public static int drawableC1 = 2131231246;

    public static int drawableC2 = 2131231508;

    public static int drawableD = 2131230841;

    public static int drawableD0 = 2131231119;

    public static int drawableD1 = 2131231254;

    public static int drawableD2 = 2131231509;

    public static int drawableE = 2131230842;

    public static int drawableE0 = 2131231120;

    public static int drawableE1 = 2131231255;

    public static int drawableE2 = 2131231519;

    public static int drawableF = 2131230850;

    public static int drawableF0 = 2131231121;

    public static int drawableF1 = 2131231277;

    public static int drawableF2 = 2131231522;

    public static int drawableG = 2131230874;

    public static int drawableG0 = 2131231123;

    public static int drawableG1 = 2131231279;

    public static int drawableG2 = 2131231523;

    public static int drawableH = 2131230875;

    public static int drawableH0 = 2131231124;

    public static int drawableH1 = 2131231282;

    public static int drawableH2 = 2131231527;

    public static int drawableI = 2131230876;

    public static int drawableI0 = 2131231125;

    public static int drawableI1 = 2131231283;

    public static int drawableI2 = 2131231530;

    public static int drawableJ = 2131230877;

    public static int drawableJ0 = 2131231126;

    public static int drawableJ1 = 2131231285;

    public static int drawableJ2 = 2131231531;

    public static int drawableK = 2131230879;

    public static int drawableK0 = 2131231128;

    public static int drawableK1 = 2131231286;

    public static int drawableK2 = 2131231533;

    public static int drawableL = 2131230883;

    public static int drawableL0 = 2131231136;

    public static int drawableL1 = 2131231287;

    public static int drawableL2 = 2131231536;

    public static int drawableM = 2131230884;

    public static int drawableM0 = 2131231142;

    public static int drawableM1 = 2131231288;

    public static int drawableM2 = 2131231537;

    public static int drawableN = 2131230885;

    public static int drawableN0 = 2131231143;

    public static int drawableN1 = 2131231289;

    public static int drawableN2 = 2131231541;

    public static int drawableO = 2131230886;

    public static int drawableO0 = 2131231144;

    public static int drawableO1 = 2131231291;

    public static int drawableO2 = 2131231542;

    public static int drawableP = 2131230887;

    public static int drawableP0 = 2131231146;

    public static int drawableP1 = 2131231303;

    public static int drawableP2 = 2131231543;

    public static int drawableQ = 2131230888;

    public static int drawableQ0 = 2131231148;

    public static int drawableQ1 = 2131231351;

    public static int drawableQ2 = 2131231550;

    public static int drawableR = 2131230889;

    public static int drawableR0 = 2131231149;

    public static int drawableR1 = 2131231372;

    public static int drawableR2 = 2131231551;

    public static int drawableS = 2131230890;

    public static int drawableS0 = 2131231150;

    public static int drawableS1 = 2131231374;

    public static int drawableS2 = 2131231552;

    public static int drawableT = 2131230891;

    public static int drawableT0 = 2131231159;

    public static int drawableT1 = 2131231375;

    public static int drawableT2 = 2131231553;

    public static int drawableU = 2131230892;

    public static int drawableU0 = 2131231160;

    public static int drawableU1 = 2131231376;

    public static int drawableU2 = 2131231554;

    public static int drawableV = 2131230893;

    public static int drawableV0 = 2131231161;

    public static int drawableV1 = 2131231378;

    public static int drawableV2 = 2131231558;

    public static int drawableW = 2131230894;

    public static int drawableW0 = 2131231162;

    public static int drawableW1 = 2131231379;

    public static int drawableW2 = 2131231559;

    /**
     * drawableX, drawableY and drawableZ have no field ending in 2, unlike the letters before
     * them.
     */
    public static int drawableX = 2131230896;

    public static int drawableX0 = 2131231163;

    public static int drawableX1 = 2131231380;

    public static int drawableY = 2131230897;

    public static int drawableY0 = 2131231167;

    public static int drawableY1 = 2131231391;

    public static int drawableZ = 2131230898;

    public static int drawableZ0 = 2131231168;

    public static int drawableZ1 = 2131231392;

    /**
     * From here on each final field reads the R.drawable entry of the same name.
     */
    public static final int add_box = com.lorderel.android.syreren.R.drawable.add_box;

    public static final int addBookmarkBoxIcon = com.lorderel.android.syreren.R.drawable.addBookmarkBoxIcon;

    public static final int addButtonIcon = com.lorderel.android.syreren.R.drawable.addButtonIcon;

    public static final int addIcon = com.lorderel.android.syreren.R.drawable.addIcon;

    public static final int aiButtonImage = com.lorderel.android.syreren.R.drawable.aiButtonImage;

    public static final int aiRecommendedMenuButtonIcon = com.lorderel.android.syreren.R.drawable.aiRecommendedMenuButtonIcon;

    public static final int aiRecommendedMenuImage = com.lorderel.android.syreren.R.drawable.aiRecommendedMenuImage;

    public static final int aiSettingsIcon = com.lorderel.android.syreren.R.drawable.aiSettingsIcon;

    /**
     * appealImage1 through appealImage6 are separate from firstAppealImage through
     * sixthAppealImage further down; the code binds each of the twelve fields to its own entry.
     */
    public static final int appealImage1 = com.lorderel.android.syreren.R.drawable.appealImage1;

    public static final int appealImage2 = com.lorderel.android.syreren.R.drawable.appealImage2;

    public static final int appealImage3 = com.lorderel.android.syreren.R.drawable.appealImage3;

    public static final int appealImage4 = com.lorderel.android.syreren.R.drawable.appealImage4;

    public static final int appealImage5 = com.lorderel.android.syreren.R.drawable.appealImage5;

    public static final int appealImage6 = com.lorderel.android.syreren.R.drawable.appealImage6;

    public static final int appPoints = com.lorderel.android.syreren.R.drawable.appPoints;

    public static final int appTitle = com.lorderel.android.syreren.R.drawable.appTitle;

    /**
     * arrow, arrowRight, ic_arrow and rightArrow are four distinct R.drawable entries; arrowRight
     * and rightArrow differ only in word order.
     */
    public static final int arrow = com.lorderel.android.syreren.R.drawable.arrow;

    public static final int arrowRight = com.lorderel.android.syreren.R.drawable.arrowRight;

    public static final int articlesSectionIcon = com.lorderel.android.syreren.R.drawable.articlesSectionIcon;

    public static final int background_category_card = com.lorderel.android.syreren.R.drawable.background_category_card;

    public static final int background_category_card_selected = com.lorderel.android.syreren.R.drawable.background_category_card_selected;

    public static final int backIcon = com.lorderel.android.syreren.R.drawable.backIcon;

    public static final int backLayerBackground = com.lorderel.android.syreren.R.drawable.backLayerBackground;

    public static final int base_image = com.lorderel.android.syreren.R.drawable.base_image;

    public static final int bloodPressureIcon = com.lorderel.android.syreren.R.drawable.bloodPressureIcon;

    public static final int bloodPressureMorningIcon = com.lorderel.android.syreren.R.drawable.bloodPressureMorningIcon;

    public static final int bloodPressureNightIcon = com.lorderel.android.syreren.R.drawable.bloodPressureNightIcon;

    public static final int bodyWeightMorningIcon = com.lorderel.android.syreren.R.drawable.bodyWeightMorningIcon;

    public static final int bodyWeightNightIcon = com.lorderel.android.syreren.R.drawable.bodyWeightNightIcon;

    /**
     * bookmark_box_empty_menu, bookmark_box_empty_recipe, bookmarkBoxEmpty and
     * emptyBookmarkBoxImage are four separate entries.
     */
    public static final int bookmark_box_empty_menu = com.lorderel.android.syreren.R.drawable.bookmark_box_empty_menu;

    public static final int bookmark_box_empty_recipe = com.lorderel.android.syreren.R.drawable.bookmark_box_empty_recipe;

    /**
     * The bookmarkBox color fields, from bookmarkBoxBlue to bookmarkBoxYellow, are ten separate
     * fields; no array or map groups them, so selecting one by color needs code of its own.
     */
    public static final int bookmarkBoxBlue = com.lorderel.android.syreren.R.drawable.bookmarkBoxBlue;

    public static final int bookmarkBoxEmpty = com.lorderel.android.syreren.R.drawable.bookmarkBoxEmpty;

    public static final int bookmarkBoxGray = com.lorderel.android.syreren.R.drawable.bookmarkBoxGray;

    public static final int bookmarkBoxGreen = com.lorderel.android.syreren.R.drawable.bookmarkBoxGreen;

    public static final int bookmarkBoxLightBlue = com.lorderel.android.syreren.R.drawable.bookmarkBoxLightBlue;

    public static final int bookmarkBoxOrange = com.lorderel.android.syreren.R.drawable.bookmarkBoxOrange;

    public static final int bookmarkBoxPink = com.lorderel.android.syreren.R.drawable.bookmarkBoxPink;

    public static final int bookmarkBoxPurple = com.lorderel.android.syreren.R.drawable.bookmarkBoxPurple;

    public static final int bookmarkBoxRed = com.lorderel.android.syreren.R.drawable.bookmarkBoxRed;

    public static final int bookmarkBoxTurquoise = com.lorderel.android.syreren.R.drawable.bookmarkBoxTurquoise;

    public static final int bookmarkBoxYellow = com.lorderel.android.syreren.R.drawable.bookmarkBoxYellow;

    public static final int bookmarkButton = com.lorderel.android.syreren.R.drawable.bookmarkButton;

    public static final int bookmarkFilterIcon = com.lorderel.android.syreren.R.drawable.bookmarkFilterIcon;

    public static final int bottomSheetHeaderIcon = com.lorderel.android.syreren.R.drawable.bottomSheetHeaderIcon;

    public static final int breakfastIcon = com.lorderel.android.syreren.R.drawable.breakfastIcon;

    public static final int brireBexIcon = com.lorderel.android.syreren.R.drawable.brireBexIcon;

    /**
     * btn_login_dark and btn_login_light form a pair only by name, each reading its own entry.
     */
    public static final int btn_login_dark = com.lorderel.android.syreren.R.drawable.btn_login_dark;

    public static final int btn_login_light = com.lorderel.android.syreren.R.drawable.btn_login_light;

    public static final int bulletIcon = com.lorderel.android.syreren.R.drawable.bulletIcon;

    public static final int button_image = com.lorderel.android.syreren.R.drawable.button_image;

    public static final int buttonIcon = com.lorderel.android.syreren.R.drawable.buttonIcon;

    public static final int buttonTrailingIcon = com.lorderel.android.syreren.R.drawable.buttonTrailingIcon;

    public static final int caloriesIcon = com.lorderel.android.syreren.R.drawable.caloriesIcon;

    public static final int calendar = com.lorderel.android.syreren.R.drawable.calendar;

    public static final int camera = com.lorderel.android.syreren.R.drawable.camera;

    /**
     * cancel, closeIcon and dismissIcon are separate entries; none is an alias of another.
     */
    public static final int cancel = com.lorderel.android.syreren.R.drawable.cancel;

    public static final int cardBackgroundDefault = com.lorderel.android.syreren.R.drawable.cardBackgroundDefault;

    public static final int cardBackgroundSelected = com.lorderel.android.syreren.R.drawable.cardBackgroundSelected;

    public static final int changeMenu = com.lorderel.android.syreren.R.drawable.changeMenu;

    public static final int check_variant_success_64 = com.lorderel.android.syreren.R.drawable.check_variant_success_64;

    /**
     * checkboxChecked, checkboxUnchecked, checked, checkIcon and checkMark are five distinct
     * entries, separate again from unchecked and timingChecked further down.
     */
    public static final int checkboxChecked = com.lorderel.android.syreren.R.drawable.checkboxChecked;

    public static final int checkboxUnchecked = com.lorderel.android.syreren.R.drawable.checkboxUnchecked;

    public static final int checked = com.lorderel.android.syreren.R.drawable.checked;

    public static final int checkedBackground = com.lorderel.android.syreren.R.drawable.checkedBackground;

    public static final int checkIcon = com.lorderel.android.syreren.R.drawable.checkIcon;

    public static final int checkMark = com.lorderel.android.syreren.R.drawable.checkMark;

    public static final int chipIcon = com.lorderel.android.syreren.R.drawable.chipIcon;

    public static final int chipIconAlt = com.lorderel.android.syreren.R.drawable.chipIconAlt;

    public static final int closeIcon = com.lorderel.android.syreren.R.drawable.closeIcon;

    public static final int collapsedBackground = com.lorderel.android.syreren.R.drawable.collapsedBackground;

    public static final int consultationTypeButtonIcon = com.lorderel.android.syreren.R.drawable.consultationTypeButtonIcon;

    public static final int coverPlaceholder = com.lorderel.android.syreren.R.drawable.coverPlaceholder;

    public static final int dailyRecipeIcon = com.lorderel.android.syreren.R.drawable.dailyRecipeIcon;

    public static final int dataIntegration = com.lorderel.android.syreren.R.drawable.dataIntegration;

    public static final int dateBadge = com.lorderel.android.syreren.R.drawable.dateBadge;

    public static final int defaultDishImage = com.lorderel.android.syreren.R.drawable.defaultDishImage;

    public static final int dialogImage = com.lorderel.android.syreren.R.drawable.dialogImage;

    public static final int dietaryCriteriaImage = com.lorderel.android.syreren.R.drawable.dietaryCriteriaImage;

    public static final int dinnerIcon = com.lorderel.android.syreren.R.drawable.dinnerIcon;

    public static final int disabled = com.lorderel.android.syreren.R.drawable.disabled;

    /**
     * dishRecordWayIcon1 through dishRecordWayIcon8 are numbered fields with no array over them,
     * so picking one by number needs a switch or a table built elsewhere.
     */
    public static final int dishRecordWayIcon1 = com.lorderel.android.syreren.R.drawable.dishRecordWayIcon1;

    public static final int dishRecordWayIcon2 = com.lorderel.android.syreren.R.drawable.dishRecordWayIcon2;

    public static final int dishRecordWayIcon3 = com.lorderel.android.syreren.R.drawable.dishRecordWayIcon3;

    public static final int dishRecordWayIcon4 = com.lorderel.android.syreren.R.drawable.dishRecordWayIcon4;

    public static final int dishRecordWayIcon5 = com.lorderel.android.syreren.R.drawable.dishRecordWayIcon5;

    public static final int dishRecordWayIcon6 = com.lorderel.android.syreren.R.drawable.dishRecordWayIcon6;

    public static final int dishRecordWayIcon7 = com.lorderel.android.syreren.R.drawable.dishRecordWayIcon7;

    public static final int dishRecordWayIcon8 = com.lorderel.android.syreren.R.drawable.dishRecordWayIcon8;

    public static final int dismissIcon = com.lorderel.android.syreren.R.drawable.dismissIcon;

    public static final int done = com.lorderel.android.syreren.R.drawable.done;

    /**
     * DRAFT_MENU_ICON is the only all-caps name here and reads the R.drawable entry of that exact
     * spelling.
     */
    public static final int DRAFT_MENU_ICON = com.lorderel.android.syreren.R.drawable.DRAFT_MENU_ICON;

    public static final int drawableContentsIll = com.lorderel.android.syreren.R.drawable.drawableContentsIll;

    public static final int drawableContentsSuperEasy = com.lorderel.android.syreren.R.drawable.drawableContentsSuperEasy;

    public static final int drawableHeadThemes = com.lorderel.android.syreren.R.drawable.drawableHeadThemes;

    public static final int drawableRanking = com.lorderel.android.syreren.R.drawable.drawableRanking;

    public static final int drawableUnspecified = com.lorderel.android.syreren.R.drawable.drawableUnspecified;

    public static final int eatenMealImage = com.lorderel.android.syreren.R.drawable.eatenMealImage;

    public static final int edit_box = com.lorderel.android.syreren.R.drawable.edit_box;

    public static final int editIcon = com.lorderel.android.syreren.R.drawable.editIcon;

    /**
     * The empty images, emptyBookmarkBoxImage, emptyBoxImage, emptyListImage, emptyMenuImage,
     * emptyMyMenuIcon and emptyQueryIcon, each read their own entry.
     */
    public static final int emptyBookmarkBoxImage = com.lorderel.android.syreren.R.drawable.emptyBookmarkBoxImage;

    public static final int emptyBoxImage = com.lorderel.android.syreren.R.drawable.emptyBoxImage;

    public static final int emptyListImage = com.lorderel.android.syreren.R.drawable.emptyListImage;

    public static final int emptyMenuImage = com.lorderel.android.syreren.R.drawable.emptyMenuImage;

    public static final int emptyMyMenuIcon = com.lorderel.android.syreren.R.drawable.emptyMyMenuIcon;

    public static final int emptyQueryIcon = com.lorderel.android.syreren.R.drawable.emptyQueryIcon;

    /**
     * enabled pairs in name with disabled above; each reads a separate entry.
     */
    public static final int enabled = com.lorderel.android.syreren.R.drawable.enabled;

    public static final int encourageImage = com.lorderel.android.syreren.R.drawable.encourageImage;

    public static final int expandedBackground = com.lorderel.android.syreren.R.drawable.expandedBackground;

    public static final int facebook_login_black = com.lorderel.android.syreren.R.drawable.facebook_login_black;

    /**
     * favoriteActiveBackground and favoriteInactiveBackground are separate from icFavoriteChecked
     * and icFavoriteUnchecked further down.
     */
    public static final int favoriteActiveBackground = com.lorderel.android.syreren.R.drawable.favoriteActiveBackground;

    public static final int favoriteInactiveBackground = com.lorderel.android.syreren.R.drawable.favoriteInactiveBackground;

    public static final int fifthAppealImage = com.lorderel.android.syreren.R.drawable.fifthAppealImage;

    public static final int firstAppealImage = com.lorderel.android.syreren.R.drawable.firstAppealImage;

    public static final int fourthAppealImage = com.lorderel.android.syreren.R.drawable.fourthAppealImage;

    public static final int free_trial_end_soon_icon = com.lorderel.android.syreren.R.drawable.free_trial_end_soon_icon;

    public static final int freemium_limit_dialog_image = com.lorderel.android.syreren.R.drawable.freemium_limit_dialog_image;

    public static final int freemiumMessageBottomImage = com.lorderel.android.syreren.R.drawable.freemiumMessageBottomImage;

    public static final int freemiumMessageTopImage = com.lorderel.android.syreren.R.drawable.freemiumMessageTopImage;

    public static final int freemiumSuspendedNotificationImage = com.lorderel.android.syreren.R.drawable.freemiumSuspendedNotificationImage;

    public static final int freeTrialImage = com.lorderel.android.syreren.R.drawable.freeTrialImage;

    /**
     * goodMenuListImage is separate from goodMenuListIcon at the end of the class.
     */
    public static final int goodMenuListImage = com.lorderel.android.syreren.R.drawable.goodMenuListImage;

    public static final int group_scale = com.lorderel.android.syreren.R.drawable.group_scale;

    /**
     * headerImage is separate from headerIcon at the end of the class, and from
     * introductoryHeaderImage.
     */
    public static final int headerImage = com.lorderel.android.syreren.R.drawable.headerImage;

    public static final int hintSelected = com.lorderel.android.syreren.R.drawable.hintSelected;

    public static final int hintUnselected = com.lorderel.android.syreren.R.drawable.hintUnselected;

    public static final int ic_add = com.lorderel.android.syreren.R.drawable.ic_add;

    public static final int ic_arrow = com.lorderel.android.syreren.R.drawable.ic_arrow;

    public static final int ic_bedtime = com.lorderel.android.syreren.R.drawable.ic_bedtime;

    /**
     * ic_cap_f1 through ic_cap_v read R.drawable, and despite sharing letters with the drawableCap
     * literals above, the code does not link them to those fields.
     */
    public static final int ic_cap_f1 = com.lorderel.android.syreren.R.drawable.ic_cap_f1;

    public static final int ic_cap_o = com.lorderel.android.syreren.R.drawable.ic_cap_o;

    public static final int ic_cap_p = com.lorderel.android.syreren.R.drawable.ic_cap_p;

    public static final int ic_cap_s = com.lorderel.android.syreren.R.drawable.ic_cap_s;

    public static final int ic_cap_u = com.lorderel.android.syreren.R.drawable.ic_cap_u;

    public static final int ic_cap_v = com.lorderel.android.syreren.R.drawable.ic_cap_v;

    public static final int ic_cooking_time = com.lorderel.android.syreren.R.drawable.ic_cooking_time;

    public static final int ic_morning = com.lorderel.android.syreren.R.drawable.ic_morning;

    public static final int ic_night = com.lorderel.android.syreren.R.drawable.ic_night;

    public static final int ic_notification = com.lorderel.android.syreren.R.drawable.ic_notification;

    public static final int ic_notification_large = com.lorderel.android.syreren.R.drawable.ic_notification_large;

    public static final int ic_okaeri = com.lorderel.android.syreren.R.drawable.ic_okaeri;

    public static final int ic_telletia_keyword_image = com.lorderel.android.syreren.R.drawable.ic_telletia_keyword_image;

    public static final int ic_wakeup = com.lorderel.android.syreren.R.drawable.ic_wakeup;

    public static final int ic_warning = com.lorderel.android.syreren.R.drawable.ic_warning;

    public static final int icFavoriteChecked = com.lorderel.android.syreren.R.drawable.icFavoriteChecked;

    public static final int icFavoriteUnchecked = com.lorderel.android.syreren.R.drawable.icFavoriteUnchecked;

    public static final int icNavigation = com.lorderel.android.syreren.R.drawable.icNavigation;

    /**
     * icon is a bare name that reads the R.drawable entry of that exact name.
     */
    public static final int icon = com.lorderel.android.syreren.R.drawable.icon;

    public static final int icon_input_select = com.lorderel.android.syreren.R.drawable.icon_input_select;

    public static final int icon_input_unselect = com.lorderel.android.syreren.R.drawable.icon_input_unselect;

    public static final int icon_notification_free_announcement = com.lorderel.android.syreren.R.drawable.icon_notification_free_announcement;

    public static final int icon_notification_mute = com.lorderel.android.syreren.R.drawable.icon_notification_mute;

    public static final int iconAddMenu = com.lorderel.android.syreren.R.drawable.iconAddMenu;

    public static final int iconRemoveMenu = com.lorderel.android.syreren.R.drawable.iconRemoveMenu;

    /**
     * iconSelected and selectedIcon are two distinct entries that differ only in word order;
     * unselectedIcon pairs with the second.
     */
    public static final int iconSelected = com.lorderel.android.syreren.R.drawable.iconSelected;

    /**
     * iconSortOrder, sortIcon and sortOrderIcon further down are three separate entries.
     */
    public static final int iconSortOrder = com.lorderel.android.syreren.R.drawable.iconSortOrder;

    public static final int icPencil = com.lorderel.android.syreren.R.drawable.icPencil;

    public static final int icPencilRound = com.lorderel.android.syreren.R.drawable.icPencilRound;

    /**
     * image_no_photo and noImage are separate entries, as are imagePlaceholder, photoPlaceholder,
     * placeholder, placeholderImage and coverPlaceholder.
     */
    public static final int image_no_photo = com.lorderel.android.syreren.R.drawable.image_no_photo;

    /**
     * imagePlaceholder has the same name as a field in ColorIds, but this one reads R.drawable,
     * not R.color, so the two hold IDs of different resource types.
     */
    public static final int imagePlaceholder = com.lorderel.android.syreren.R.drawable.imagePlaceholder;

    public static final int img_onboarding_height_result_man = com.lorderel.android.syreren.R.drawable.img_onboarding_height_result_man;

    public static final int ingredientIcon = com.lorderel.android.syreren.R.drawable.ingredientIcon;

    public static final int integrationStatus = com.lorderel.android.syreren.R.drawable.integrationStatus;

    public static final int introductoryBullet = com.lorderel.android.syreren.R.drawable.introductoryBullet;

    public static final int introductoryHeaderImage = com.lorderel.android.syreren.R.drawable.introductoryHeaderImage;

    public static final int itemSectionIcon = com.lorderel.android.syreren.R.drawable.itemSectionIcon;

    public static final int keywordSearchImage = com.lorderel.android.syreren.R.drawable.keywordSearchImage;

    public static final int labelSelected = com.lorderel.android.syreren.R.drawable.labelSelected;

    public static final int labelUnselected = com.lorderel.android.syreren.R.drawable.labelUnselected;

    public static final int launchScreenPrice = com.lorderel.android.syreren.R.drawable.launchScreenPrice;

    public static final int leadingIcon = com.lorderel.android.syreren.R.drawable.leadingIcon;

    public static final int line_login_black = com.lorderel.android.syreren.R.drawable.line_login_black;

    public static final int lunchIcon = com.lorderel.android.syreren.R.drawable.lunchIcon;

    /**
     * menuLoading and menuLoadingAnimation read separate entries.
     */
    public static final int menuLoading = com.lorderel.android.syreren.R.drawable.menuLoading;

    public static final int menuLoadingAnimation = com.lorderel.android.syreren.R.drawable.menuLoadingAnimation;

    public static final int menuNotFound = com.lorderel.android.syreren.R.drawable.menuNotFound;

    public static final int moon_ea7600 = com.lorderel.android.syreren.R.drawable.moon_ea7600;

    public static final int morningIcon = com.lorderel.android.syreren.R.drawable.morningIcon;

    public static final int newFeatureBookmarkBox = com.lorderel.android.syreren.R.drawable.newFeatureBookmarkBox;

    public static final int nightIcon = com.lorderel.android.syreren.R.drawable.nightIcon;

    public static final int noImage = com.lorderel.android.syreren.R.drawable.noImage;

    public static final int noResultIllustration = com.lorderel.android.syreren.R.drawable.noResultIllustration;

    public static final int notEatenMealImage = com.lorderel.android.syreren.R.drawable.notEatenMealImage;

    public static final int notificationSectionIcon = com.lorderel.android.syreren.R.drawable.notificationSectionIcon;

    public static final int nutritionalConsultationBackground = com.lorderel.android.syreren.R.drawable.nutritionalConsultationBackground;

    public static final int nutritionalConsultationButton = com.lorderel.android.syreren.R.drawable.nutritionalConsultationButton;

    public static final int nutritionalConsultationText = com.lorderel.android.syreren.R.drawable.nutritionalConsultationText;

    public static final int nutritionIcon = com.lorderel.android.syreren.R.drawable.nutritionIcon;

    public static final int nutritionStandardIcon = com.lorderel.android.syreren.R.drawable.nutritionStandardIcon;

    public static final int optionSelectedBackground = com.lorderel.android.syreren.R.drawable.optionSelectedBackground;

    public static final int optionUnselectedBackground = com.lorderel.android.syreren.R.drawable.optionUnselectedBackground;

    public static final int photoPlaceholder = com.lorderel.android.syreren.R.drawable.photoPlaceholder;

    public static final int pitaconButton = com.lorderel.android.syreren.R.drawable.pitaconButton;

    public static final int placeholder = com.lorderel.android.syreren.R.drawable.placeholder;

    public static final int placeholderImage = com.lorderel.android.syreren.R.drawable.placeholderImage;

    public static final int planDescriptionImage = com.lorderel.android.syreren.R.drawable.planDescriptionImage;

    public static final int plusApricot = com.lorderel.android.syreren.R.drawable.plusApricot;

    public static final int plusIcon = com.lorderel.android.syreren.R.drawable.plusIcon;

    public static final int prAdItemTrailingIcon = com.lorderel.android.syreren.R.drawable.prAdItemTrailingIcon;

    public static final int prAdsSectionIcon = com.lorderel.android.syreren.R.drawable.prAdsSectionIcon;

    public static final int priceAppealIcon = com.lorderel.android.syreren.R.drawable.priceAppealIcon;

    public static final int primaryButtonIcon = com.lorderel.android.syreren.R.drawable.primaryButtonIcon;

    public static final int questionIcon = com.lorderel.android.syreren.R.drawable.questionIcon;

    /**
     * rankIcon1 through rankIcon5 and rankingMedal1 through rankingMedal5 are ten separate fields
     * with no array over them.
     */
    public static final int rankIcon1 = com.lorderel.android.syreren.R.drawable.rankIcon1;

    public static final int rankIcon2 = com.lorderel.android.syreren.R.drawable.rankIcon2;

    public static final int rankIcon3 = com.lorderel.android.syreren.R.drawable.rankIcon3;

    public static final int rankIcon4 = com.lorderel.android.syreren.R.drawable.rankIcon4;

    public static final int rankIcon5 = com.lorderel.android.syreren.R.drawable.rankIcon5;

    public static final int rankingMedal1 = com.lorderel.android.syreren.R.drawable.rankingMedal1;

    public static final int rankingMedal2 = com.lorderel.android.syreren.R.drawable.rankingMedal2;

    public static final int rankingMedal3 = com.lorderel.android.syreren.R.drawable.rankingMedal3;

    public static final int rankingMedal4 = com.lorderel.android.syreren.R.drawable.rankingMedal4;

    public static final int rankingMedal5 = com.lorderel.android.syreren.R.drawable.rankingMedal5;

    public static final int recentlySeenTitleIcon = com.lorderel.android.syreren.R.drawable.recentlySeenTitleIcon;

    public static final int recipeAddIcon = com.lorderel.android.syreren.R.drawable.recipeAddIcon;

    public static final int recipePhotoIcon = com.lorderel.android.syreren.R.drawable.recipePhotoIcon;

    public static final int recordAppBarIcon = com.lorderel.android.syreren.R.drawable.recordAppBarIcon;

    public static final int recordSnackIcon = com.lorderel.android.syreren.R.drawable.recordSnackIcon;

    public static final int rectangleButtonIcon = com.lorderel.android.syreren.R.drawable.rectangleButtonIcon;

    public static final int refundCouponIcon = com.lorderel.android.syreren.R.drawable.refundCouponIcon;

    public static final int removeIcon = com.lorderel.android.syreren.R.drawable.removeIcon;

    public static final int renewalImage = com.lorderel.android.syreren.R.drawable.renewalImage;

    /**
     * retry and retryIcon read two distinct entries.
     */
    public static final int retry = com.lorderel.android.syreren.R.drawable.retry;

    public static final int retryIcon = com.lorderel.android.syreren.R.drawable.retryIcon;

    public static final int rightArrow = com.lorderel.android.syreren.R.drawable.rightArrow;

    public static final int rising_sun_and_ocean_000000 = com.lorderel.android.syreren.R.drawable.rising_sun_and_ocean_000000;

    public static final int rowChevron = com.lorderel.android.syreren.R.drawable.rowChevron;

    public static final int searchIcon = com.lorderel.android.syreren.R.drawable.searchIcon;

    public static final int secondAppealImage = com.lorderel.android.syreren.R.drawable.secondAppealImage;

    public static final int sectionCardIcon = com.lorderel.android.syreren.R.drawable.sectionCardIcon;

    /**
     * selectedBackground and unselectedBackground pair in name, as do checkedBackground and
     * uncheckedBackground; each reads its own entry.
     */
    public static final int selectedBackground = com.lorderel.android.syreren.R.drawable.selectedBackground;

    public static final int selectedCheck = com.lorderel.android.syreren.R.drawable.selectedCheck;

    public static final int selectedIcon = com.lorderel.android.syreren.R.drawable.selectedIcon;

    public static final int selectedMark = com.lorderel.android.syreren.R.drawable.selectedMark;

    public static final int serviceMovieThumbnail = com.lorderel.android.syreren.R.drawable.serviceMovieThumbnail;

    public static final int settingIcon = com.lorderel.android.syreren.R.drawable.settingIcon;

    public static final int shape_frame_button = com.lorderel.android.syreren.R.drawable.shape_frame_button;

    public static final int shape_selected_2 = com.lorderel.android.syreren.R.drawable.shape_selected_2;

    public static final int shareIcon = com.lorderel.android.syreren.R.drawable.shareIcon;

    public static final int showAllNutritionIcon = com.lorderel.android.syreren.R.drawable.showAllNutritionIcon;

    public static final int sick_banner = com.lorderel.android.syreren.R.drawable.sick_banner;

    public static final int sixthAppealImage = com.lorderel.android.syreren.R.drawable.sixthAppealImage;

    public static final int snackIcon = com.lorderel.android.syreren.R.drawable.snackIcon;

    public static final int sortIcon = com.lorderel.android.syreren.R.drawable.sortIcon;

    public static final int sortOrderIcon = com.lorderel.android.syreren.R.drawable.sortOrderIcon;

    /**
     * soundOff and soundOn read separate entries; the code gives no rule for choosing between
     * them.
     */
    public static final int soundOff = com.lorderel.android.syreren.R.drawable.soundOff;

    public static final int soundOn = com.lorderel.android.syreren.R.drawable.soundOn;

    public static final int stepHeaderIcon = com.lorderel.android.syreren.R.drawable.stepHeaderIcon;

    public static final int subtitleSelected = com.lorderel.android.syreren.R.drawable.subtitleSelected;

    public static final int subtitleUnselected = com.lorderel.android.syreren.R.drawable.subtitleUnselected;

    public static final int suggestionCommentIcon = com.lorderel.android.syreren.R.drawable.suggestionCommentIcon;

    public static final int supervisionLogo = com.lorderel.android.syreren.R.drawable.supervisionLogo;

    public static final int supportRequestImage = com.lorderel.android.syreren.R.drawable.supportRequestImage;

    public static final int taberingFabIcon = com.lorderel.android.syreren.R.drawable.taberingFabIcon;

    public static final int taberingIcon = com.lorderel.android.syreren.R.drawable.taberingIcon;

    public static final int taberingQuestionImage = com.lorderel.android.syreren.R.drawable.taberingQuestionImage;

    public static final int tabSelectedBackground = com.lorderel.android.syreren.R.drawable.tabSelectedBackground;

    public static final int tabUnselectedBackground = com.lorderel.android.syreren.R.drawable.tabUnselectedBackground;

    public static final int textButtonIcon = com.lorderel.android.syreren.R.drawable.textButtonIcon;

    public static final int thirdAppealImage = com.lorderel.android.syreren.R.drawable.thirdAppealImage;

    /**
     * timelinePanelIcon6 through timelinePanelIcon9 are four numbered fields with no array over
     * them.
     */
    public static final int timelinePanelIcon6 = com.lorderel.android.syreren.R.drawable.timelinePanelIcon6;

    public static final int timelinePanelIcon7 = com.lorderel.android.syreren.R.drawable.timelinePanelIcon7;

    public static final int timelinePanelIcon8 = com.lorderel.android.syreren.R.drawable.timelinePanelIcon8;

    public static final int timelinePanelIcon9 = com.lorderel.android.syreren.R.drawable.timelinePanelIcon9;

    /**
     * The timing fields each read their own entry, and timingChecked and timingUnchecked are
     * separate from checked and unchecked.
     */
    public static final int timingBreakfast = com.lorderel.android.syreren.R.drawable.timingBreakfast;

    public static final int timingChecked = com.lorderel.android.syreren.R.drawable.timingChecked;

    public static final int timingDinner = com.lorderel.android.syreren.R.drawable.timingDinner;

    public static final int timingLunch = com.lorderel.android.syreren.R.drawable.timingLunch;

    public static final int timingMorningIcon = com.lorderel.android.syreren.R.drawable.timingMorningIcon;

    public static final int timingNightIcon = com.lorderel.android.syreren.R.drawable.timingNightIcon;

    public static final int timingSnack = com.lorderel.android.syreren.R.drawable.timingSnack;

    public static final int timingUnchecked = com.lorderel.android.syreren.R.drawable.timingUnchecked;

    public static final int tipIcon = com.lorderel.android.syreren.R.drawable.tipIcon;

    public static final int titleSelected = com.lorderel.android.syreren.R.drawable.titleSelected;

    public static final int titleUnselected = com.lorderel.android.syreren.R.drawable.titleUnselected;

    public static final int trailingIcon = com.lorderel.android.syreren.R.drawable.trailingIcon;

    public static final int trashIcon = com.lorderel.android.syreren.R.drawable.trashIcon;

    /**
     * trendDown and trendUp are separate entries; nothing here picks one from a value.
     */
    public static final int trendDown = com.lorderel.android.syreren.R.drawable.trendDown;

    public static final int trendUp = com.lorderel.android.syreren.R.drawable.trendUp;

    public static final int unchecked = com.lorderel.android.syreren.R.drawable.unchecked;

    public static final int uncheckedBackground = com.lorderel.android.syreren.R.drawable.uncheckedBackground;

    public static final int unrecordedIcon = com.lorderel.android.syreren.R.drawable.unrecordedIcon;

    public static final int unselectedBackground = com.lorderel.android.syreren.R.drawable.unselectedBackground;

    public static final int unselectedIcon = com.lorderel.android.syreren.R.drawable.unselectedIcon;

    public static final int zenleNoLargeIcon = com.lorderel.android.syreren.R.drawable.zenleNoLargeIcon;

    /**
     * descriptionImage, headerIcon and goodMenuListIcon close the class and each reads its own
     * R.drawable entry.
     */
    public static final int descriptionImage = com.lorderel.android.syreren.R.drawable.descriptionImage;
    public static final int headerIcon = com.lorderel.android.syreren.R.drawable.headerIcon;
    public static final int goodMenuListIcon = com.lorderel.android.syreren.R.drawable.goodMenuListIcon;
}
