/*
 * Holds layout resource ids as public static int fields that the binding models and screens look
 * up by name. For example, the three allergen registration models read the layoutAllergen fields,
 * and DietaryConcernGroupHeaderModel reads layoutDietaryConcernGroupHeader. The first block stores
 * literal numbers; the rest copy R.layout fields, several of them under more than one name. No
 * field is final, so each is set once when the class initialises and can be reassigned later. The
 * class is abstract and cannot be instantiated.
 */
package app.ui.models;

/**
 * Layout resource ids used by the binding models.
 */
public abstract class LayoutIds {
    /**
     * Literal numbers rather than R references, so these stay fixed whatever ids a build assigns;
     * only the R-based fields further down follow the resource table.
     */
    public static int layoutRes01 = 2131558456;
    public static int layoutRes02 = 2131558457;
    public static int layoutRes03 = 2131558458;
    public static int layoutRes04 = 2131558459;
    public static int layoutRes05 = 2131558465;
    /**
     * Read by DietaryConcernGroupHeaderModel.getDefaultLayout on every call, so reassigning this
     * field changes what that model reports afterwards.
     */
    public static int layoutDietaryConcernGroupHeader = 2131558478;
    public static int layoutRes07 = 2131558479;
    public static int layoutRes08 = 2131558481;
    public static int layoutRes09 = 2131558487;
    public static int layoutRes10 = 2131558488;
    public static int layoutRes11 = 2131558496;
    public static int layoutRes12 = 2131558498;
    public static int layoutRes13 = 2131558499;
    public static int layoutRes14 = 2131558502;
    public static int layoutRes15 = 2131558504;
    public static int layoutRes16 = 2131558506;
    public static int layoutRes17 = 2131558510;
    /**
     * This and the next two are read by the AllergenIcon, AllergenLink and AllergenNotice
     * registration models' getDefaultLayout, in that order.
     */
    public static int layoutAllergenIconRegistration = 2131558550;
    public static int layoutAllergenLinkRegistration = 2131558552;
    public static int layoutAllergenNoticeRegistration = 2131558554;
    public static int layoutRes21 = 2131558556;
    public static int layoutRes22 = 2131558628;
    public static int layoutRes23 = 2131558629;
    public static int layoutRes24 = 2131558634;
    public static int layoutRes25 = 2131558635;
    public static int layoutRes26 = 2131558636;
    public static int layoutRes27 = 2131558637;
    public static int layoutRes28 = 2131558638;
    public static int layoutRes29 = 2131558664;
    public static int layoutRes30 = 2131558669;
    public static int layoutRes31 = 2131558680;
    public static int layoutRes32 = 2131558681;
    public static int layoutRes33 = 2131558685;
    public static int layoutRes34 = 2131558686;
    public static int layoutRes35 = 2131558690;
    public static int layoutRes36 = 2131558694;
    public static int layoutRes37 = 2131558695;
    public static int layoutRes38 = 2131558696;
    public static int layoutRes39 = 2131558703;
    public static int layoutRes40 = 2131558716;
    public static int layoutRes41 = 2131558717;
    public static int layoutRes42 = 2131558719;
    public static int layoutRes43 = 2131558720;
    public static int layoutRes44 = 2131558725;
    public static int layoutRes45 = 2131558726;
    public static int layoutRes46 = 2131558727;
    public static int layoutRes47 = 2131558729;
    public static int layoutRes48 = 2131558740;
    public static int layoutRes49 = 2131558744;
    public static int layoutRes50 = 2131558750;
    public static int layoutRes51 = 2131558858;
    public static int layoutRes52 = 2131558888;
    /**
     * From here values come from R.layout. Because these copies are not final, they are not
     * compile-time constants and cannot serve as switch case labels or annotation values.
     */
    public static int layoutFragmentLaunchScreen = com.lorderel.android.syreren.R.layout.fragment_launch_screen;
    public static int layoutEpoxyLaunchScreenPlanDescriptionPrice = com.lorderel.android.syreren.R.layout.epoxy_launch_screen_plan_description_price;
    public static int layoutEpoxyLaunchScreenPlanDescriptionBottomSpace = com.lorderel.android.syreren.R.layout.epoxy_launch_screen_plan_description_bottom_space;
    public static int layoutEpoxyDialogDietaryConcernItem = com.lorderel.android.syreren.R.layout.epoxy_dialog_dietary_concern_item;
    public static int layoutFragmentLoginMenu = com.lorderel.android.syreren.R.layout.fragment_login_menu;
    public static int layoutDialogBmi = com.lorderel.android.syreren.R.layout.dialog_bmi;
    public static int layoutDialogDetail = com.lorderel.android.syreren.R.layout.dialog_detail;
    public static int layoutDialogDietaryConcernPostedRequest = com.lorderel.android.syreren.R.layout.dialog_dietary_concern_posted_request;
    public static int layoutDialogDietaryConcerns = com.lorderel.android.syreren.R.layout.dialog_dietary_concerns;
    public static int layoutDialogMembershipPlanView = com.lorderel.android.syreren.R.layout.dialog_membership_plan_view;
    public static int layoutEpoxyForWhomCookIconRegist = com.lorderel.android.syreren.R.layout.epoxy_for_whom_cook_icon_regist;
    public static int layoutEpoxyMultipleDietaryConcernListFooter = com.lorderel.android.syreren.R.layout.epoxy_multiple_dietary_concern_list_footer;
    public static int layoutEpoxyMultipleDietaryConcernListGroupTitleRegistration = com.lorderel.android.syreren.R.layout.epoxy_multiple_dietary_concern_list_group_title_registration;
    public static int layoutEpoxyMultipleDietaryConcernListHeader = com.lorderel.android.syreren.R.layout.epoxy_multiple_dietary_concern_list_header;
    public static int layoutEpoxyMultipleDietaryConcernListItemRegistration = com.lorderel.android.syreren.R.layout.epoxy_multiple_dietary_concern_list_item_registration;
    public static int layoutEpoxyMultipleDietaryConcernSelectedListHeaderRegistration = com.lorderel.android.syreren.R.layout.epoxy_multiple_dietary_concern_selected_list_header_registration;
    public static int layoutEpoxyMultipleDietaryConcernSelectedListItemRegistration = com.lorderel.android.syreren.R.layout.epoxy_multiple_dietary_concern_selected_list_item_registration;
    public static int layoutEpoxyProfileIconSelectHeader = com.lorderel.android.syreren.R.layout.epoxy_profile_icon_select_header;
    public static int layoutAllergenTitleRegistration = com.lorderel.android.syreren.R.layout.epoxy_view_allergen_title_registration;
    /**
     * Same resource as the view_sample_recipe field below; the two are separate statics, so
     * reassigning one leaves the other unchanged.
     */
    public static int layoutEpoxyViewSampleRecipe = com.lorderel.android.syreren.R.layout.epoxy_view_sample_recipe;
    public static int layoutEpoxyViewSampleRecipesSpaceL = com.lorderel.android.syreren.R.layout.epoxy_view_sample_recipes_space_l;
    // onboarding: the sample recipes' carousel items, under the names their Epoxy models use
    public static int view_sample_recipe = com.lorderel.android.syreren.R.layout.epoxy_view_sample_recipe;
    /**
     * Holds the same R value as layoutEpoxyViewSampleRecipesSpaceL under the name the following
     * comment's models use.
     */
    public static int view_sample_recipes_space_l = com.lorderel.android.syreren.R.layout.epoxy_view_sample_recipes_space_l;
    public static int layoutEpoxyYourNutritionFooter = com.lorderel.android.syreren.R.layout.epoxy_your_nutrition_footer;
    public static int layoutEpoxyYourNutritionHeader = com.lorderel.android.syreren.R.layout.epoxy_your_nutrition_header;
    public static int layoutEpoxyYourNutritionIsManual = com.lorderel.android.syreren.R.layout.epoxy_your_nutrition_is_manual;
    public static int layoutEpoxyYourNutritionItem = com.lorderel.android.syreren.R.layout.epoxy_your_nutrition_item;
    public static int layoutEpoxyYourNutritionSelectDaily = com.lorderel.android.syreren.R.layout.epoxy_your_nutrition_select_daily;
    public static int layoutFragmentAvoidIngredients = com.lorderel.android.syreren.R.layout.fragment_avoid_ingredients;
    public static int layoutFragmentCookingSkill = com.lorderel.android.syreren.R.layout.fragment_cooking_skill;
    public static int layoutFragmentDietaryConcernForDiet = com.lorderel.android.syreren.R.layout.fragment_dietary_concern_for_diet;
    /**
     * Same resource as layoutFragmentDietaryConcernForDiet, kept under a second, shorter name.
     */
    public static int fragmentDietaryConcernForDiet = com.lorderel.android.syreren.R.layout.fragment_dietary_concern_for_diet;
    public static int layoutFragmentDietaryConcernForPregnancy = com.lorderel.android.syreren.R.layout.fragment_dietary_concern_for_pregnancy;
    public static int layoutFragmentForWhomCook = com.lorderel.android.syreren.R.layout.fragment_for_whom_cook;
    public static int layoutFragmentForWhomCookInfoDialog = com.lorderel.android.syreren.R.layout.fragment_for_whom_cook_info_dialog;
    public static int layoutFragmentIntroduction = com.lorderel.android.syreren.R.layout.fragment_introduction;
    public static int layoutFragmentLoginWithEmail = com.lorderel.android.syreren.R.layout.fragment_login_with_email;
    public static int layoutFragmentMultipleDietaryConcernSelect = com.lorderel.android.syreren.R.layout.fragment_multiple_dietary_concern_select;
    public static int layoutFragmentPointOfDietaryConcern = com.lorderel.android.syreren.R.layout.fragment_point_of_dietary_concern;
    public static int layoutFragmentPointOfMealIntroduction = com.lorderel.android.syreren.R.layout.fragment_point_of_meal_introduction;
    public static int layoutFragmentProfileIconSelect = com.lorderel.android.syreren.R.layout.fragment_profile_icon_select;
    public static int layoutFragmentProfileInput = com.lorderel.android.syreren.R.layout.fragment_profile_input;
    public static int layoutFragmentRegistrationFinish = com.lorderel.android.syreren.R.layout.fragment_registration_finish;
    public static int layoutFragmentRegistrationMenu = com.lorderel.android.syreren.R.layout.fragment_registration_menu;
    public static int layoutFragmentRegistrationWithEmail = com.lorderel.android.syreren.R.layout.fragment_registration_with_email;
    public static int layoutFragmentSampleRecipe = com.lorderel.android.syreren.R.layout.fragment_sample_recipe;
    public static int layoutFragmentServiceDescriptionMovie = com.lorderel.android.syreren.R.layout.fragment_service_description_movie;
    public static int layoutFragmentThanksFromNutritionist = com.lorderel.android.syreren.R.layout.fragment_thanks_from_nutritionist;
    public static int layoutFragmentYourNutritionStandard = com.lorderel.android.syreren.R.layout.fragment_your_nutrition_standard;
    public static int layoutViewDialogPlanItem = com.lorderel.android.syreren.R.layout.view_dialog_plan_item;
    /**
     * One of three fields for the same toolbar layout, alongside view_registration_toolbar and
     * viewRegistrationToolbar below; all three start equal.
     */
    public static int layoutViewRegistrationToolbar = com.lorderel.android.syreren.R.layout.view_registration_toolbar;
    public static int layoutEpoxyMultipleDietaryConcernListGroupTitle = com.lorderel.android.syreren.R.layout.epoxy_multiple_dietary_concern_list_group_title;
    public static int layoutEpoxyMultipleDietaryConcernListHeaderProfile = com.lorderel.android.syreren.R.layout.epoxy_multiple_dietary_concern_list_header_profile;
    // onboarding: the registration toolbar, under the name IntroductionBinding includes it by
    public static int view_registration_toolbar = com.lorderel.android.syreren.R.layout.view_registration_toolbar;
    /**
     * Third name for the toolbar layout; like the other aliases, it is copied at class
     * initialisation and not linked to the others afterwards.
     */
    public static int viewRegistrationToolbar = com.lorderel.android.syreren.R.layout.view_registration_toolbar;
    // sign-up: registration menu and sign-up by email
    public static int registrationMenu = com.lorderel.android.syreren.R.layout.fragment_registration_menu;
    /**
     * Same resource as layoutFragmentRegistrationWithEmail, just as registrationMenu above repeats
     * layoutFragmentRegistrationMenu.
     */
    public static int fragmentRegistrationWithEmail = com.lorderel.android.syreren.R.layout.fragment_registration_with_email;
    // sign-up: the legacy sign-up's finish screen
    public static int registration_finish = com.lorderel.android.syreren.R.layout.fragment_registration_finish;
    // sign-up: the registration menu's membership plan dialog
    public static int dialogMembershipPlanView = com.lorderel.android.syreren.R.layout.dialog_membership_plan_view;
    // MyPage: the manual nutrition standards' recommended intakes (NutritionItemModel, YourNutritionIsManualModel)
    public static int yourNutritionItem = com.lorderel.android.syreren.R.layout.epoxy_your_nutrition_item;
    /**
     * Repeats layoutEpoxyYourNutritionIsManual, just as yourNutritionItem above repeats
     * layoutEpoxyYourNutritionItem.
     */
    public static int yourNutritionIsManual = com.lorderel.android.syreren.R.layout.epoxy_your_nutrition_is_manual;
    // onboarding: the nutrition standard and its rows
    public static int yourNutritionsStandard = com.lorderel.android.syreren.R.layout.fragment_your_nutrition_standard;
    /**
     * Same resource as layoutEpoxyYourNutritionHeader.
     */
    public static int yourNutritionHeader = com.lorderel.android.syreren.R.layout.epoxy_your_nutrition_header;
    /**
     * Same resource as layoutEpoxyYourNutritionSelectDaily.
     */
    public static int yourNutritionSelectDaily = com.lorderel.android.syreren.R.layout.epoxy_your_nutrition_select_daily;
    /**
     * Same resource as layoutEpoxyYourNutritionFooter; changing one of the two at runtime leaves
     * the other untouched.
     */
    public static int yourNutritionFooter = com.lorderel.android.syreren.R.layout.epoxy_your_nutrition_footer;
}
