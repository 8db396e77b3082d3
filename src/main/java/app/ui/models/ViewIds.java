/*
 * Collects view IDs as static ints. It starts with a block of letter-named fields holding literal
 * values, where most letters have an Alt twin, followed by fields read from the app's generated R
 * class and grouped by screen. Some names share one R value, such as toolbar and viewIdToolbar, or
 * recyclerView, viewIdRecyclerView and viewIdEpoxyList, so a lookup through any of them finds the
 * same view. Most R-based fields are final, but the letter block and several onboarding groups are
 * not, so code can reassign them at run time and every later read sees the new value.
 */
package app.ui.models;

/**
 * The class is declared abstract and has only static members, so it is used through the class name
 * and cannot be instantiated directly.
 */
public abstract class ViewIds {

    /**
     * Each upper-case letter from A to R has a plain field and an Alt field with a different
     * literal value. Both are numbers fixed in source rather than read from R, and both are
     * non-final.
     */
    public static int viewIdUpperA = 2131362563;

    public static int viewIdUpperAAlt = 2131363306;

    public static int viewIdUpperB = 2131362565;

    public static int viewIdUpperBAlt = 2131363307;

    public static int viewIdUpperC = 2131362567;

    public static int viewIdUpperCAlt = 2131363308;

    public static int viewIdUpperD = 2131362599;

    public static int viewIdUpperDAlt = 2131363329;

    public static int viewIdUpperE = 2131362601;

    public static int viewIdUpperEAlt = 2131363374;

    public static int viewIdUpperF = 2131362646;

    public static int viewIdUpperFAlt = 2131363375;

    public static int viewIdUpperG = 2131362659;

    public static int viewIdUpperGAlt = 2131363386;

    public static int viewIdUpperH = 2131362687;

    public static int viewIdUpperHAlt = 2131363408;

    public static int viewIdUpperI = 2131362692;

    public static int viewIdUpperIAlt = 2131363432;

    public static int viewIdUpperJ = 2131362702;

    public static int viewIdUpperJAlt = 2131363434;

    public static int viewIdUpperK = 2131362703;

    public static int viewIdUpperKAlt = 2131363435;

    public static int viewIdUpperL = 2131362704;

    public static int viewIdUpperLAlt = 2131363440;

    public static int viewIdUpperM = 2131362758;

    public static int viewIdUpperMAlt = 2131363442;

    public static int viewIdUpperN = 2131362759;

    public static int viewIdUpperNAlt = 2131363496;

    public static int viewIdUpperO = 2131362766;

    public static int viewIdUpperOAlt = 2131363513;

    public static int viewIdUpperP = 2131362767;

    public static int viewIdUpperPAlt = 2131363596;

    public static int viewIdUpperQ = 2131362768;

    public static int viewIdUpperQAlt = 2131363603;

    public static int viewIdUpperR = 2131362789;

    public static int viewIdUpperRAlt = 2131363619;

    /**
     * From S through Z the upper-case letters have only a plain field. The plain-and-Alt pairing
     * above stops at R, eight letters short of the full alphabet.
     */
    public static int viewIdUpperS = 2131362790;

    public static int viewIdUpperT = 2131362834;

    public static int viewIdUpperU = 2131362835;

    public static int viewIdUpperV = 2131362836;

    public static int viewIdUpperW = 2131362841;

    public static int viewIdUpperX = 2131362867;

    public static int viewIdUpperY = 2131362876;

    public static int viewIdUpperZ = 2131362927;

    /**
     * The lower-case series is complete: each of the 26 letters has a plain field and an Alt
     * field, 52 literal values in all, and none of them is final.
     */
    public static int viewIdLowerA = 2131361857;

    public static int viewIdLowerAAlt = 2131362957;

    public static int viewIdLowerB = 2131361965;

    public static int viewIdLowerBAlt = 2131362958;

    public static int viewIdLowerC = 2131362009;

    public static int viewIdLowerCAlt = 2131362969;

    public static int viewIdLowerD = 2131362014;

    public static int viewIdLowerDAlt = 2131362996;

    public static int viewIdLowerE = 2131362059;

    public static int viewIdLowerEAlt = 2131362999;

    public static int viewIdLowerF = 2131362087;

    public static int viewIdLowerFAlt = 2131363002;

    public static int viewIdLowerG = 2131362101;

    public static int viewIdLowerGAlt = 2131363019;

    public static int viewIdLowerH = 2131362126;

    public static int viewIdLowerHAlt = 2131363051;

    public static int viewIdLowerI = 2131362127;

    public static int viewIdLowerIAlt = 2131363066;

    public static int viewIdLowerJ = 2131362137;

    public static int viewIdLowerJAlt = 2131363071;

    public static int viewIdLowerK = 2131362145;

    public static int viewIdLowerKAlt = 2131363146;

    public static int viewIdLowerL = 2131362161;

    public static int viewIdLowerLAlt = 2131363147;

    public static int viewIdLowerM = 2131362163;

    public static int viewIdLowerMAlt = 2131363154;

    public static int viewIdLowerN = 2131362184;

    public static int viewIdLowerNAlt = 2131363156;

    public static int viewIdLowerO = 2131362199;

    public static int viewIdLowerOAlt = 2131363158;

    public static int viewIdLowerP = 2131362200;

    public static int viewIdLowerPAlt = 2131363159;

    public static int viewIdLowerQ = 2131362314;

    public static int viewIdLowerQAlt = 2131363161;

    public static int viewIdLowerR = 2131362341;

    public static int viewIdLowerRAlt = 2131363164;

    public static int viewIdLowerS = 2131362359;

    public static int viewIdLowerSAlt = 2131363165;

    public static int viewIdLowerT = 2131362362;

    public static int viewIdLowerTAlt = 2131363179;

    public static int viewIdLowerU = 2131362363;

    public static int viewIdLowerUAlt = 2131363230;

    public static int viewIdLowerV = 2131362448;

    public static int viewIdLowerVAlt = 2131363231;

    public static int viewIdLowerW = 2131362473;

    public static int viewIdLowerWAlt = 2131363269;

    public static int viewIdLowerX = 2131362522;

    public static int viewIdLowerXAlt = 2131363272;

    public static int viewIdLowerY = 2131362535;

    public static int viewIdLowerYAlt = 2131363280;

    public static int viewIdLowerZ = 2131362558;

    public static int viewIdLowerZAlt = 2131363287;

    /**
     * From here on, the values come from the app's generated R class instead of literals, so they
     * follow the IDs that the resource build assigns. These fields are final and cannot be
     * reassigned.
     */
    public static final int pdfLoadingProgress = com.lorderel.android.syreren.R.id.pdfLoadingProgress;

    public static final int pdfView = com.lorderel.android.syreren.R.id.pdfView;

    public static final int plusButton = com.lorderel.android.syreren.R.id.plusButton;

    public static final int nutritionistJoinedText = com.lorderel.android.syreren.R.id.nutritionistJoinedText;

    public static final int pdfPageIndicator = com.lorderel.android.syreren.R.id.pdfPageIndicator;

    /**
     * messagesRV, messageInputEditText and recordingView are separate R entries, so each resolves
     * on its own.
     */
    public static final int messagesRV = com.lorderel.android.syreren.R.id.messagesRV;

    public static final int messageInputEditText = com.lorderel.android.syreren.R.id.messageInputEditText;

    public static final int recordingView = com.lorderel.android.syreren.R.id.recordingView;

    public static final int scrollView = com.lorderel.android.syreren.R.id.scrollView;

    /**
     * This shares R.id.toolbar with the non-final viewIdToolbar further down. Both find the same
     * view unless viewIdToolbar is reassigned.
     */
    public static final int toolbar = com.lorderel.android.syreren.R.id.toolbar;
    public static final int loginTitle = com.lorderel.android.syreren.R.id.loginTitle;
    public static final int socialLoginButtons = com.lorderel.android.syreren.R.id.socialLoginButtons;
    public static final int separator = com.lorderel.android.syreren.R.id.separator;
    /**
     * Each of the five numbered social login buttons, firstSocialLoginButton through
     * fifthSocialLoginButton, has its own R entry, so each can be found and handled independently.
     */
    public static final int firstSocialLoginButton = com.lorderel.android.syreren.R.id.firstSocialLoginButton;
    public static final int secondSocialLoginButton = com.lorderel.android.syreren.R.id.secondSocialLoginButton;
    public static final int thirdSocialLoginButton = com.lorderel.android.syreren.R.id.thirdSocialLoginButton;
    public static final int fourthSocialLoginButton = com.lorderel.android.syreren.R.id.fourthSocialLoginButton;
    public static final int fifthSocialLoginButton = com.lorderel.android.syreren.R.id.fifthSocialLoginButton;
    public static final int loginButton = com.lorderel.android.syreren.R.id.loginButton;
    public static final int bottomDivider = com.lorderel.android.syreren.R.id.bottomDivider;
    public static final int noticeText = com.lorderel.android.syreren.R.id.noticeText;
    public static final int footerText = com.lorderel.android.syreren.R.id.footerText;
    public static final int captionText = com.lorderel.android.syreren.R.id.captionText;
    public static final int questionIcon = com.lorderel.android.syreren.R.id.questionIcon;
    public static final int detailLink = com.lorderel.android.syreren.R.id.detailLink;
    public static final int requestButton = com.lorderel.android.syreren.R.id.requestButton;
    public static final int requestEditText = com.lorderel.android.syreren.R.id.requestEditText;
    /**
     * label and title are their own R entries. labelText and titleText further down are distinct
     * entries, not aliases of these.
     */
    public static final int label = com.lorderel.android.syreren.R.id.label;
    public static final int title = com.lorderel.android.syreren.R.id.title;
    public static final int contentLayout = com.lorderel.android.syreren.R.id.contentLayout;
    public static final int secondaryList = com.lorderel.android.syreren.R.id.secondaryList;
    public static final int hintImage = com.lorderel.android.syreren.R.id.hintImage;
    public static final int footerDivider = com.lorderel.android.syreren.R.id.footerDivider;
    public static final int titleText = com.lorderel.android.syreren.R.id.titleText;
    public static final int bodyText = com.lorderel.android.syreren.R.id.bodyText;
    public static final int primaryButton = com.lorderel.android.syreren.R.id.primaryButton;
    public static final int secondaryButton = com.lorderel.android.syreren.R.id.secondaryButton;
    /**
     * icon and button are likewise separate from menuIcon, menuButton and the other prefixed IDs
     * below.
     */
    public static final int icon = com.lorderel.android.syreren.R.id.icon;
    public static final int button = com.lorderel.android.syreren.R.id.button;
    // FragmentLoginWithEmailBindingImpl (fragment_login_with_email)
    public static final int messageText = com.lorderel.android.syreren.R.id.messageText;
    /**
     * topDivider is distinct from bottomDivider above and from footerDivider, menuDivider and
     * divider elsewhere in this class.
     */
    public static final int topDivider = com.lorderel.android.syreren.R.id.topDivider;
    public static final int separatorText = com.lorderel.android.syreren.R.id.separatorText;
    public static final int linkLayout = com.lorderel.android.syreren.R.id.linkLayout;
    // onboarding: the introduction screen's views
    public static int introductionPlayerView = com.lorderel.android.syreren.R.id.introductionPlayerView;
    public static int introductionContent = com.lorderel.android.syreren.R.id.introductionContent;
    public static int introductionText = com.lorderel.android.syreren.R.id.introductionText;
    public static int introductionButton = com.lorderel.android.syreren.R.id.introductionButton;
    // onboarding: the name-and-icon screen's and the icon picker's views
    public static int nextText = com.lorderel.android.syreren.R.id.nextText;
    public static int subtitleText = com.lorderel.android.syreren.R.id.subtitleText;
    public static int bottomView = com.lorderel.android.syreren.R.id.bottomView;
    public static int separatorView = com.lorderel.android.syreren.R.id.separatorView;
    public static int photoEdit = com.lorderel.android.syreren.R.id.photoEdit;
    public static int buttonsLayout = com.lorderel.android.syreren.R.id.buttonsLayout;
    public static int topView = com.lorderel.android.syreren.R.id.topView;
    /**
     * viewIdAppBar, viewIdToolbar, viewIdRecyclerView and viewIdNextButton add a viewId prefix to
     * the R names appBar, toolbar, recyclerView and nextButton.
     */
    public static int viewIdAppBar = com.lorderel.android.syreren.R.id.appBar;
    /**
     * This holds the same R.id.toolbar value as the final toolbar field above, so either name
     * locates the one toolbar view.
     */
    public static int viewIdToolbar = com.lorderel.android.syreren.R.id.toolbar;
    /**
     * This is one of three fields on R.id.recyclerView, along with viewIdEpoxyList and
     * recyclerView below. Only this one is non-final.
     */
    public static int viewIdRecyclerView = com.lorderel.android.syreren.R.id.recyclerView;
    public static int viewIdNextButton = com.lorderel.android.syreren.R.id.nextButton;
    // onboarding: the concern list's header row
    public static int subtitle = com.lorderel.android.syreren.R.id.subtitle;
    public static int value = com.lorderel.android.syreren.R.id.value;
    public static int chevron = com.lorderel.android.syreren.R.id.chevron;
    public static int container = com.lorderel.android.syreren.R.id.container;
    // onboarding: the allergen step's list
    public static final int viewIdEpoxyList = com.lorderel.android.syreren.R.id.recyclerView;
    // onboarding: the nutritionist's thanks (its video and button)
    public static final int summaryVideo = com.lorderel.android.syreren.R.id.summaryVideo;
    public static final int summaryButton = com.lorderel.android.syreren.R.id.summaryButton;
    // onboarding: the nutrition standard's list and next button
    public static final int recyclerView = com.lorderel.android.syreren.R.id.recyclerView;
    public static final int labelText = com.lorderel.android.syreren.R.id.labelText;
    /**
     * iconPlayerView is R.id.playerView under another name. It holds the same value as playerView
     * at the end of this class.
     */
    public static final int iconPlayerView = com.lorderel.android.syreren.R.id.playerView;
    public static final int confirmButton = com.lorderel.android.syreren.R.id.confirmButton;
    // sign-up: registration menu and sign-up by email
    public static final int menuLayout = com.lorderel.android.syreren.R.id.menuLayout;
    public static final int menuTitleText = com.lorderel.android.syreren.R.id.menuTitleText;
    public static final int menuButtonsLayout = com.lorderel.android.syreren.R.id.menuButtonsLayout;
    public static final int menuIconText = com.lorderel.android.syreren.R.id.menuIconText;
    public static final int menuDescriptionText = com.lorderel.android.syreren.R.id.menuDescriptionText;
    public static final int menuButton = com.lorderel.android.syreren.R.id.menuButton;
    public static final int menuDivider = com.lorderel.android.syreren.R.id.menuDivider;
    public static final int menuFirstButton = com.lorderel.android.syreren.R.id.menuFirstButton;
    public static final int menuSecondButton = com.lorderel.android.syreren.R.id.menuSecondButton;
    public static final int menuSpace = com.lorderel.android.syreren.R.id.menuSpace;
    public static final int menuNoteText = com.lorderel.android.syreren.R.id.menuNoteText;
    public static final int menuFooterText = com.lorderel.android.syreren.R.id.menuFooterText;
    public static final int menuCaptionText = com.lorderel.android.syreren.R.id.menuCaptionText;
    public static final int menuSeparator = com.lorderel.android.syreren.R.id.menuSeparator;
    /**
     * firstView and secondView, and firstText through fourthText, each have one R entry, so they
     * can be found separately even though their names only give an order.
     */
    public static final int firstView = com.lorderel.android.syreren.R.id.firstView;
    public static final int secondView = com.lorderel.android.syreren.R.id.secondView;
    public static final int linearLayout = com.lorderel.android.syreren.R.id.linearLayout;
    public static final int menuIcon = com.lorderel.android.syreren.R.id.menuIcon;
    public static final int firstText = com.lorderel.android.syreren.R.id.firstText;
    public static final int secondText = com.lorderel.android.syreren.R.id.secondText;
    public static final int thirdText = com.lorderel.android.syreren.R.id.thirdText;
    public static final int fourthText = com.lorderel.android.syreren.R.id.fourthText;
    public static final int lineButton = com.lorderel.android.syreren.R.id.lineButton;
    // sign-up: the registration menu's membership plan dialog
    public static final int closeImage = com.lorderel.android.syreren.R.id.closeImage;
    public static final int titleLayout = com.lorderel.android.syreren.R.id.titleLayout;
    public static final int headerImage = com.lorderel.android.syreren.R.id.headerImage;
    public static final int sampleImage = com.lorderel.android.syreren.R.id.sampleImage;
    public static final int previewImage = com.lorderel.android.syreren.R.id.previewImage;
    public static final int noteText = com.lorderel.android.syreren.R.id.noteText;
    public static final int planImage = com.lorderel.android.syreren.R.id.planImage;
    public static final int benefitText = com.lorderel.android.syreren.R.id.benefitText;
    public static final int cautionText = com.lorderel.android.syreren.R.id.cautionText;
    // onboarding: the sample recipes screen (fragment_sample_recipe)
    public static final int sampleRecipeList = com.lorderel.android.syreren.R.id.sampleRecipeList;
    public static final int sampleRecipeButton = com.lorderel.android.syreren.R.id.sampleRecipeButton;
    // onboarding: the diet pace (fragment_dietary_concern_for_diet)
    public static final int descriptionText = com.lorderel.android.syreren.R.id.descriptionText;
    public static final int bottomLayout = com.lorderel.android.syreren.R.id.bottomLayout;
    public static final int divider = com.lorderel.android.syreren.R.id.divider;
    // onboarding: the pregnancy step (fragment_dietary_concern_for_pregnancy) and the meal-introduction point
    public static final int buttonBar = com.lorderel.android.syreren.R.id.buttonBar;
    public static final int footer = com.lorderel.android.syreren.R.id.footer;
    /**
     * This holds the same value as iconPlayerView, since both read R.id.playerView, so either
     * finds the same player view.
     */
    public static final int playerView = com.lorderel.android.syreren.R.id.playerView;
    public static final int actionButton = com.lorderel.android.syreren.R.id.actionButton;
}
