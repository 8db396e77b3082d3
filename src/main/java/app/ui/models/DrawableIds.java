/*
 * Collects drawable IDs in static, non-final fields. The first eleven are literal ints, and the
 * rest are read from the app's generated R class. Several names hold the same R drawable, so
 * screens that read different fields still get one shared icon.
 */
package app.ui.models;

public abstract class DrawableIds {

    /**
     * The values from drawableIconA to drawableIconK are fixed in source and are not read from R,
     * unlike every field from soundOnIcon onward.
     */
    public static int drawableIconA = 2131231345;

    public static int drawableIconB = 2131231346;

    public static int drawableIconC = 2131231434;

    public static int drawableIconD = 2131231435;

    public static int drawableIconE = 2131231436;

    public static int drawableIconF = 2131231437;

    public static int drawableIconG = 2131231438;

    public static int drawableIconH = 2131231439;

    public static int drawableIconI = 2131231440;

    public static int drawableIconJ = 2131231441;

    public static int drawableIconK = 2131231557;

    /**
     * soundOnIcon, unmutedIcon and soundOn all hold R.drawable.sound_on_icon. Each is assigned
     * separately and is not final, so reassigning one leaves the other two unchanged.
     */
    public static int soundOnIcon = com.lorderel.android.syreren.R.drawable.sound_on_icon;

    /**
     * soundOffIcon shares R.drawable.sound_off_icon with mutedIcon and soundOff further down.
     */
    public static int soundOffIcon = com.lorderel.android.syreren.R.drawable.sound_off_icon;

    public static int pregnantIcon = com.lorderel.android.syreren.R.drawable.pregnantIcon;
    public static int notPregnantIcon = com.lorderel.android.syreren.R.drawable.notPregnantIcon;
    // Registered onboarding carousel
    public static int onboardingPage1 = com.lorderel.android.syreren.R.drawable.onboardingPage1;
    public static int onboardingPage2 = com.lorderel.android.syreren.R.drawable.onboardingPage2;
    public static int registeredOnboardingImage3 = com.lorderel.android.syreren.R.drawable.registeredOnboardingImage3;
    public static int registeredOnboardingImage4 = com.lorderel.android.syreren.R.drawable.registeredOnboardingImage4;
    // onboarding: the sound button's icons while muted and unmuted
    public static int mutedIcon = com.lorderel.android.syreren.R.drawable.sound_off_icon;
    public static int unmutedIcon = com.lorderel.android.syreren.R.drawable.sound_on_icon;
    // sign-up: the registration menu's logo and its two icons
    public static int logo = com.lorderel.android.syreren.R.drawable.registration_logo;
    public static int leftIcon = com.lorderel.android.syreren.R.drawable.registration_left_icon;
    public static int rightIcon = com.lorderel.android.syreren.R.drawable.registration_right_icon;
    // onboarding: the nutrition standard's sound toggle
    public static int soundOn = com.lorderel.android.syreren.R.drawable.sound_on_icon;
    public static int soundOff = com.lorderel.android.syreren.R.drawable.sound_off_icon;
}
