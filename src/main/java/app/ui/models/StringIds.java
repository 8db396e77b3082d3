/*
 * Holds string resource ids as public static int fields so the view models and screens can look up
 * messages by name. The first block stores literal numbers; the rest copy R.string fields, and
 * some resources appear under two names. None is final, so each is set once when the class
 * initialises, is not a compile-time constant, and can be reassigned later.
 */
package app.ui.models;

/**
 * String resource ids used by the binding models.
 */
public abstract class StringIds {
    /**
     * Literal numbers rather than R references; they stay fixed whatever ids a build assigns,
     * unlike the R-based fields from sessionExpired on.
     */
    public static int stringRes01 = 2132017315;
    public static int stringRes02 = 2132017318;
    public static int stringRes03 = 2132017571;
    public static int stringRes04 = 2132017622;
    public static int stringRes05 = 2132017623;
    public static int stringRes06 = 2132017624;
    public static int stringRes07 = 2132017684;
    public static int stringRes08 = 2132017876;
    public static int stringRes09 = 2132017877;
    public static int stringRes10 = 2132017884;
    public static int stringRes11 = 2132017885;
    public static int stringRes12 = 2132018130;
    public static int stringRes13 = 2132018143;
    public static int stringRes14 = 2132018144;
    public static int stringRes15 = 2132018145;
    public static int stringRes16 = 2132018151;
    public static int stringRes17 = 2132018705;
    public static int stringRes18 = 2132018833;
    public static int stringRes19 = 2132018836;
    public static int stringRes20 = 2132018837;
    public static int stringRes21 = 2132018862;
    public static int stringRes22 = 2132018879;
    public static int stringRes23 = 2132018880;
    public static int stringRes24 = 2132018888;
    public static int stringRes25 = 2132018890;
    public static int stringRes26 = 2132019022;
    public static int stringRes27 = 2132019025;
    public static int stringRes28 = 2132019277;
    public static int stringRes29 = 2132019407;
    /**
     * Copies of R.string values, taken once when the class initialises.
     */
    public static int sessionExpired = com.lorderel.android.syreren.R.string.session_expired;
    public static int authenticationCanceled = com.lorderel.android.syreren.R.string.authentication_canceled;
    public static int loginSuccess = com.lorderel.android.syreren.R.string.login_success;
    /**
     * Same resource as signupSucceeded below; the two fields are independent copies.
     */
    public static int registrationSuccess = com.lorderel.android.syreren.R.string.registration_success;
    public static int warning_nutrition_not_supported = com.lorderel.android.syreren.R.string.warning_nutrition_not_supported;
    public static int activity_not_found_error = com.lorderel.android.syreren.R.string.activity_not_found_error;
    /**
     * weightEmpty and weightOutOfRange refer to two separate messages.
     */
    public static int weightEmpty = com.lorderel.android.syreren.R.string.weightEmpty;
    public static int weightOutOfRange = com.lorderel.android.syreren.R.string.weightOutOfRange;
    // LoginWithEmailViewModel
    public static int emailRequiredMessage = com.lorderel.android.syreren.R.string.login_email_required;
    /**
     * Paired with emailRequiredMessage above.
     */
    public static int passwordRequiredMessage = com.lorderel.android.syreren.R.string.login_password_required;
    public static int loginFailedMessage = com.lorderel.android.syreren.R.string.login_error;
    // onboarding: name and icon
    public static int defaultNickName = com.lorderel.android.syreren.R.string.defaultNickName;
    public static int nickNameHint = com.lorderel.android.syreren.R.string.nickNameHint;
    // onboarding: the body step's BMI dialog
    public static int bmiValue = com.lorderel.android.syreren.R.string.bmi_value;
    public static int idealWeight = com.lorderel.android.syreren.R.string.ideal_weight;
    // onboarding: the nutritionist's thanks
    public static int thanksDescription = com.lorderel.android.syreren.R.string.thanks_description;
    // sign-up: registration menu, sign-up by email, legacy sign-up
    public static int googleLoginError = com.lorderel.android.syreren.R.string.google_login_error;
    public static int emailInvalid = com.lorderel.android.syreren.R.string.registration_email_invalid;
    public static int passwordInvalid = com.lorderel.android.syreren.R.string.registration_password_invalid;
    /**
     * Refers to a different resource from signupFailed below, so the two failure messages can
     * differ.
     */
    public static int registrationFailed = com.lorderel.android.syreren.R.string.registrationFailedMessage;
    /**
     * Holds the same resource id as registrationSuccess.
     */
    public static int signupSucceeded = com.lorderel.android.syreren.R.string.registration_success;
    public static int signupFailed = com.lorderel.android.syreren.R.string.registration_error;
    // sign-up: the registration menu's membership plan dialog
    public static int monthlyPriceFormat = com.lorderel.android.syreren.R.string.monthly_price_format;
    // onboarding: the nutrition standard's error
    public static int errorMessage = com.lorderel.android.syreren.R.string.your_nutrition_standard_error;
    // onboarding: the service description movie's load error
    public static int movieLoadError = com.lorderel.android.syreren.R.string.movieLoadError;
}
