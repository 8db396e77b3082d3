/*
 * Holds integer ids for views, destinations and navigation actions: the first block as hard-coded
 * literals, the rest copied from the generated R.id table under the names given there. Every field
 * is public, static and not final, so any code can overwrite one and every later reader sees the
 * new value. Some fields share a value, so code that compares ids cannot tell those names apart.
 */
package app.links;

/**
 * Abstract with no constructor of its own, so it serves only as a holder of static fields and
 * cannot be created with new.
 */
public abstract class ViewIds {
    /**
     * The literal fields from here to viewIdLowerZ0 are not compile-time constants because they
     * are not final, so they cannot be used as switch case labels and each read loads the field's
     * current value.
     */
    public static int viewIdA = 2131361911;
    /**
     * Upper-case letters A to K each come with a 0-suffixed partner listed next to them; the two
     * hold different values, so one cannot stand in for the other.
     */
    public static int viewIdA0 = 2131363091;
    public static int viewIdB = 2131361916;
    public static int viewIdB0 = 2131363148;
    public static int viewIdC = 2131361918;
    public static int viewIdC0 = 2131363149;
    public static int viewIdD = 2131361920;
    public static int viewIdD0 = 2131363160;
    public static int viewIdE = 2131361929;
    public static int viewIdE0 = 2131363297;
    public static int viewIdF = 2131361930;
    public static int viewIdF0 = 2131363300;
    public static int viewIdG = 2131361931;
    public static int viewIdG0 = 2131363360;
    public static int viewIdH = 2131361932;
    public static int viewIdH0 = 2131363388;
    public static int viewIdI = 2131361933;
    public static int viewIdI0 = 2131363411;
    public static int viewIdJ = 2131361937;
    public static int viewIdJ0 = 2131363491;
    public static int viewIdK = 2131361938;
    public static int viewIdK0 = 2131363595;
    public static int viewIdL = 2131361939;
    /**
     * From viewIdL to viewIdZ the upper-case fields have no 0-suffixed partner.
     */
    public static int viewIdM = 2131361940;
    public static int viewIdN = 2131361941;
    public static int viewIdO = 2131361942;
    public static int viewIdP = 2131361943;
    public static int viewIdQ = 2131361950;
    public static int viewIdR = 2131361951;
    public static int viewIdS = 2131361952;
    public static int viewIdT = 2131361959;
    public static int viewIdU = 2131361960;
    public static int viewIdV = 2131361961;
    public static int viewIdW = 2131361962;
    public static int viewIdX = 2131362046;
    public static int viewIdY = 2131362048;
    public static int viewIdZ = 2131362074;
    /**
     * Every lower-case letter, a to z, has both a plain and a 0-suffixed field, unlike the
     * upper-case series.
     */
    public static int viewIdLowerA = 2131361813;
    public static int viewIdLowerA0 = 2131362078;
    public static int viewIdLowerB = 2131361861;
    public static int viewIdLowerB0 = 2131362299;
    public static int viewIdLowerC = 2131361869;
    public static int viewIdLowerC0 = 2131362328;
    public static int viewIdLowerD = 2131361870;
    public static int viewIdLowerD0 = 2131362490;
    public static int viewIdLowerE = 2131361871;
    public static int viewIdLowerE0 = 2131362492;
    public static int viewIdLowerF = 2131361872;
    public static int viewIdLowerF0 = 2131362497;
    public static int viewIdLowerG = 2131361873;
    public static int viewIdLowerG0 = 2131362502;
    public static int viewIdLowerH = 2131361874;
    public static int viewIdLowerH0 = 2131362503;
    public static int viewIdLowerI = 2131361875;
    public static int viewIdLowerI0 = 2131362534;
    public static int viewIdLowerJ = 2131361876;
    public static int viewIdLowerJ0 = 2131362549;
    public static int viewIdLowerK = 2131361877;
    public static int viewIdLowerK0 = 2131362590;
    public static int viewIdLowerL = 2131361888;
    public static int viewIdLowerL0 = 2131362591;
    public static int viewIdLowerM = 2131361889;
    public static int viewIdLowerM0 = 2131362593;
    public static int viewIdLowerN = 2131361891;
    public static int viewIdLowerN0 = 2131362598;
    public static int viewIdLowerO = 2131361893;
    public static int viewIdLowerO0 = 2131362600;
    public static int viewIdLowerP = 2131361897;
    public static int viewIdLowerP0 = 2131362624;
    public static int viewIdLowerQ = 2131361900;
    public static int viewIdLowerQ0 = 2131362655;
    public static int viewIdLowerR = 2131361901;
    public static int viewIdLowerR0 = 2131362656;
    public static int viewIdLowerS = 2131361902;
    public static int viewIdLowerS0 = 2131362657;
    public static int viewIdLowerT = 2131361903;
    public static int viewIdLowerT0 = 2131362698;
    public static int viewIdLowerU = 2131361904;
    public static int viewIdLowerU0 = 2131362713;
    public static int viewIdLowerV = 2131361905;
    public static int viewIdLowerV0 = 2131362832;
    public static int viewIdLowerW = 2131361906;
    public static int viewIdLowerW0 = 2131362875;
    public static int viewIdLowerX = 2131361907;
    public static int viewIdLowerX0 = 2131363005;
    public static int viewIdLowerY = 2131361908;
    public static int viewIdLowerY0 = 2131363017;
    public static int viewIdLowerZ = 2131361909;
    public static int viewIdLowerZ0 = 2131363072;
    /**
     * launchScreenFragment is a literal, while launchScreenAction further down reads R.id; nothing
     * links the two, so a change to the resources moves only the R.id-based field.
     */
    public static int launchScreenFragment = 2131363733;
    /**
     * mainFragment and afterLoginDestination hold the same literal, so a check against either
     * matches both. popUpDestinationId below reads R.id.mainFragment instead, and only that field
     * follows the generated table.
     */
    public static int mainFragment = 2131363734;
    public static int afterLoginDestination = 2131363734;
    /**
     * Still a literal, unlike the later action ids that are read from R.id.
     */
    public static int actionLaunchScreenFragmentToLoginMenuFragment = 2131363736;
    /**
     * From here on each field takes an R.id constant, so its value follows the generated table
     * rather than a number written in this file.
     */
    public static int launchScreenAction = com.lorderel.android.syreren.R.id.action_global_launchScreenFragment;
    public static int stepFragment = com.lorderel.android.syreren.R.id.stepFragment;
    /**
     * brateRenFragment reads R.id.draft_menu_fragment, and the two action ids after it are R.id
     * actions whose names start from that same draft menu fragment.
     */
    public static int brateRenFragment = com.lorderel.android.syreren.R.id.draft_menu_fragment;
    public static int action_draft_menu_fragment_to_manual_rice_gram_picker = com.lorderel.android.syreren.R.id.action_draft_menu_fragment_to_manual_rice_gram_picker;
    public static int action_draft_menu_fragment_to_draft_menu_all_nutrition_fragment = com.lorderel.android.syreren.R.id.action_draft_menu_fragment_to_draft_menu_all_nutrition_fragment;
    /**
     * The field name and the constant differ: the value is R.id.basicRecipeIndiceRecipesFragment.
     */
    public static int basicRecipeIndicesFragment = com.lorderel.android.syreren.R.id.basicRecipeIndiceRecipesFragment;
    public static int bodyWeightFragment = com.lorderel.android.syreren.R.id.bodyWeightFragment;
    public static int action_global_nutritionalConsultationBottomSheetFragment = com.lorderel.android.syreren.R.id.action_global_nutritionalConsultationBottomSheetFragment;
    /**
     * These actions start from three different sources: the fragment, the nav graph and the select
     * fragment. An action id is looked up from the current destination, so the field used must
     * match the screen that navigates.
     */
    public static int action_multipleDietaryConcernFragment_to_dietaryConcernForPregnancyFragment = com.lorderel.android.syreren.R.id.action_multipleDietaryConcernFragment_to_dietaryConcernForPregnancyFragment;
    public static int action_multipleDietaryConcernFragment_to_nutritionalConsultationBottomSheetFragment = com.lorderel.android.syreren.R.id.action_multipleDietaryConcernFragment_to_nutritionalConsultationBottomSheetFragment;
    public static int action_multipleDietaryConcernFragment_to_registrationDialogsNavGraph = com.lorderel.android.syreren.R.id.action_multipleDietaryConcernFragment_to_registrationDialogsNavGraph;
    public static int action_multipleDietaryConcernNavGraph_to_dietaryConcernForPregnancyFragment = com.lorderel.android.syreren.R.id.action_multipleDietaryConcernNavGraph_to_dietaryConcernForPregnancyFragment;
    public static int action_multipleDietaryConcernNavGraph_to_dietaryConcernNavGraph = com.lorderel.android.syreren.R.id.action_multipleDietaryConcernNavGraph_to_dietaryConcernNavGraph;
    public static int action_multipleDietaryConcernSelectFragment_to_dietaryConcernForDietFragment = com.lorderel.android.syreren.R.id.action_multipleDietaryConcernSelectFragment_to_dietaryConcernForDietFragment;
    /**
     * The select fragment's own id, the start of the action just above.
     */
    public static int multipleDietaryConcernSelectFragment = com.lorderel.android.syreren.R.id.multipleDietaryConcernSelectFragment;
    /**
     * firstActionId and secondActionId copy the R.id constants of the same names, so their meaning
     * is set in the resources.
     */
    public static int firstActionId = com.lorderel.android.syreren.R.id.firstActionId;
    public static int secondActionId = com.lorderel.android.syreren.R.id.secondActionId;
    // onboarding: the sample recipes' next button (to the concern's points)
    public static int action_sample_recipe_to_next = com.lorderel.android.syreren.R.id.action_sample_recipe_to_next;
    /**
     * The field name ends in Fragment, but the value is an action,
     * R.id.action_to_edit_bookmark_box_recipes.
     */
    public static int actionToEditBookmarkBoxRecipesFragment = com.lorderel.android.syreren.R.id.action_to_edit_bookmark_box_recipes;
    // Login/sign-up by email: popped (inclusive) when the signed-in user goes on to the main screen
    public static int popUpDestination = com.lorderel.android.syreren.R.id.main_navigation;
    // Coupon code screens: the plan selection they were opened from is popped (inclusive) on the way on
    public static int popUpToDestination = com.lorderel.android.syreren.R.id.introductoryPlanSelectFragment;
    /**
     * Same constant as popUpToDestination, so the plan selection screen and the coupon screens'
     * pop target are one id.
     */
    public static int fragmentIntroductoryPlanSelect = com.lorderel.android.syreren.R.id.introductoryPlanSelectFragment;
    // Registered onboarding: its finish button pops up to and including the start screen and opens it anew
    public static int popUpDestinationId = com.lorderel.android.syreren.R.id.mainFragment;
    // onboarding: the introduction's next step
    public static int introductionAction = com.lorderel.android.syreren.R.id.action_introductionFragment_to_forWhomCookFragment;
    // onboarding: the name-and-icon screen's steps
    public static int forWhomCookToProfileIconSelect = com.lorderel.android.syreren.R.id.action_forWhomCookFragment_to_profileIconSelectFragment;
    /**
     * The second way on from the name-and-icon screen; its R.id name ends at the select fragment
     * whose id multipleDietaryConcernSelectFragment holds.
     */
    public static int forWhomCookToNext = com.lorderel.android.syreren.R.id.action_forWhomCookFragment_to_multipleDietaryConcernSelectFragment;
    // onboarding: the body, skill and allergen screens' next steps
    public static int action_profile_input_to_next = com.lorderel.android.syreren.R.id.action_profileInputFragment_to_cookingSkillFragment;
    /**
     * The profile input screen's other action, whose R.id name ends at a BMI dialog rather than at
     * the next step.
     */
    public static int action_profile_input_to_bmi_dialog = com.lorderel.android.syreren.R.id.action_profileInputFragment_to_bmiDialog;
    /**
     * Read together with the field above, the R.id names give the order: profile input, cooking
     * skill, avoid ingredients, then the nutritionist's thanks.
     */
    public static int cookingSkillToNext = com.lorderel.android.syreren.R.id.action_cookingSkillFragment_to_avoidIngredientsFragment;
    public static int avoidIngredientsToNext = com.lorderel.android.syreren.R.id.action_avoidIngredientsFragment_to_thanksFromNutritionistFragment;
    // onboarding: the nutritionist's thanks opens the nutrition standard
    public static int thanksFromNutritionistToStandard = com.lorderel.android.syreren.R.id.action_thanksFromNutritionistFragment_to_yourNutritionStandardFragment;
    // sign-up: the registration menu's email button; a signed-up user's way on to the main screen pops the
    // sign-up screens (inclusive); the menu's plan links
    public static int emailRegistration = com.lorderel.android.syreren.R.id.action_registrationMenuFragment_to_registrationWithEmailFragment;
    /**
     * Same R.id.main_navigation as popUpDestination, so both pop targets name one graph and change
     * together.
     */
    public static int registrationNavGraph = com.lorderel.android.syreren.R.id.main_navigation;
    /**
     * Starts from the registration menu like emailRegistration; its R.id name ends at a membership
     * plan view dialog.
     */
    public static int membershipPlanAction = com.lorderel.android.syreren.R.id.action_registrationMenuFragment_to_membershipPlanViewDialogFragment;
    // MyPage: the manual nutrition standards' button to the PFC balance setting
    public static int actionManualNutritionStandards = com.lorderel.android.syreren.R.id.action_dietaryCriteriaFragment_to_sollaRioSettingFragment;

    // MyPage: the body profile's actions (DravaZoOptions)
    public static int option_u = com.lorderel.android.syreren.R.id.action_dravaZoFragment_to_activitySelectMyPageDialog;
    /**
     * Each option field reads a different action from the same body profile fragment, so none can
     * replace another.
     */
    public static int option_v = com.lorderel.android.syreren.R.id.action_dravaZoFragment_to_avoidIngredientsMyPageFragment;
    public static int option_w = com.lorderel.android.syreren.R.id.action_dravaZoFragment_to_dietaryConcernForDietFragment;
    public static int option_x = com.lorderel.android.syreren.R.id.action_dravaZoFragment_to_multipleDietaryConcernSelectFragment;
    public static int option_y = com.lorderel.android.syreren.R.id.action_dravaZoFragment_to_profileCookingSkillFragment;
    public static int option_z = com.lorderel.android.syreren.R.id.action_dravaZoFragment_to_profileIconMyPageSelectFragment;
    // MyPage: the concern selection's next step when a diet concern is chosen (DietaryConcernSelectModule)
    public static int dietaryConcernSelectAction = com.lorderel.android.syreren.R.id.action_profileMultipleDietaryConcernSelectFragment_to_profileDietaryConcernForDietFragment;
    // Onboarding: the meal-introduction point's action to the concern's points (PointOfMealIntroductionActions)
    public static int actionPointOfMealIntroductionFragmentToPointOfDietaryConcernFragment = com.lorderel.android.syreren.R.id.action_pointOfMealIntroductionFragment_to_pointOfDietaryConcernFragment;
}
