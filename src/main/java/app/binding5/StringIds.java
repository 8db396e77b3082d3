/*
 * Holds string resource ids as public static int fields, so code can refer to a string by a field
 * of this class. The first groups are plain int literals fixed in this source. The later group
 * copies each value from the app's generated R.string class when this class is initialised. No
 * field is final, so any code can reassign one, and every later read sees the new value.
 */
package app.binding5;

/**
 * Abstract and made only of static fields, so it cannot be instantiated directly and is only read
 * through its statics.
 */
public abstract class StringIds {
    /**
     * Literal ids with fixed values, not read from R. The letter suffixes are names only, and
     * consecutive letters do not always hold consecutive values (K to L skips ahead).
     */
    public static int stringIdA = 2132017960;
    public static int stringIdB = 2132017961;
    public static int stringIdC = 2132017962;
    public static int stringIdD = 2132017963;
    public static int stringIdE = 2132017964;
    public static int stringIdF = 2132017965;
    public static int stringIdG = 2132017966;
    public static int stringIdH = 2132017967;
    public static int stringIdI = 2132017968;
    public static int stringIdJ = 2132017969;
    public static int stringIdK = 2132017970;
    public static int stringIdL = 2132017974;
    public static int stringIdM = 2132017975;
    public static int stringIdN = 2132017976;
    public static int stringIdO = 2132017977;
    public static int stringIdP = 2132017978;
    public static int stringIdQ = 2132017979;
    public static int stringIdR = 2132017980;
    public static int stringIdS = 2132017981;
    public static int stringIdT = 2132017982;
    public static int stringIdU = 2132017983;
    public static int stringIdV = 2132017984;
    public static int stringIdW = 2132017985;
    public static int stringIdX = 2132017986;
    public static int stringIdY = 2132017987;
    public static int stringIdZ = 2132017988;
    /**
     * Each stringIdSmall letter sits next to a field with the same letter and a trailing 0. The
     * two are separate fields with unrelated values, so pick the suffix carefully when using one.
     */
    public static int stringIdSmallA = 2132017221;
    public static int stringIdSmallA0 = 2132017990;
    public static int stringIdSmallB = 2132017222;
    public static int stringIdSmallB0 = 2132017991;
    public static int stringIdSmallC = 2132017223;
    public static int stringIdSmallC0 = 2132017992;
    public static int stringIdSmallD = 2132017224;
    public static int stringIdSmallD0 = 2132017993;
    public static int stringIdSmallE = 2132017235;
    public static int stringIdSmallE0 = 2132017994;
    public static int stringIdSmallF = 2132017236;
    public static int stringIdSmallF0 = 2132017995;
    public static int stringIdSmallG = 2132017237;
    public static int stringIdSmallG0 = 2132017996;
    public static int stringIdSmallH = 2132017238;
    public static int stringIdSmallH0 = 2132017997;
    public static int stringIdSmallI = 2132017267;
    public static int stringIdSmallI0 = 2132017998;
    public static int stringIdSmallJ = 2132017268;
    public static int stringIdSmallJ0 = 2132017999;
    public static int stringIdSmallK = 2132017415;
    public static int stringIdSmallK0 = 2132018000;
    public static int stringIdSmallL = 2132017416;
    public static int stringIdSmallL0 = 2132018001;
    public static int stringIdSmallM = 2132017519;
    public static int stringIdSmallM0 = 2132018002;
    public static int stringIdSmallN = 2132017520;
    public static int stringIdSmallN0 = 2132018317;
    public static int stringIdSmallO = 2132017521;
    public static int stringIdSmallO0 = 2132018318;
    public static int stringIdSmallP = 2132017522;
    public static int stringIdSmallP0 = 2132018319;
    public static int stringIdSmallQ = 2132017523;
    public static int stringIdSmallQ0 = 2132018321;
    public static int stringIdSmallR = 2132017524;
    public static int stringIdSmallR0 = 2132018322;
    public static int stringIdSmallS = 2132017525;
    public static int stringIdSmallS0 = 2132018323;
    public static int stringIdSmallT = 2132017527;
    public static int stringIdSmallT0 = 2132018324;
    public static int stringIdSmallU = 2132017529;
    public static int stringIdSmallU0 = 2132018643;
    public static int stringIdSmallV = 2132017547;
    public static int stringIdSmallV0 = 2132018733;
    /**
     * From stringIdSmallW on, the letters no longer have a 0-suffixed partner.
     */
    public static int stringIdSmallW = 2132017609;
    public static int stringIdSmallX = 2132017957;
    public static int stringIdSmallY = 2132017958;
    public static int stringIdSmallZ = 2132017959;
    /**
     * From here on, each value is copied from R.string at class initialisation, so it follows
     * whatever id the resource build assigns.
     */
    public static int articlesSectionTitle = com.lorderel.android.syreren.R.string.articlesSectionTitle;
    public static int articlesReadMore = com.lorderel.android.syreren.R.string.articlesReadMore;
    public static int dailyRecipeTitle = com.lorderel.android.syreren.R.string.dailyRecipeTitle;
    public static int dailyRecipeCaption = com.lorderel.android.syreren.R.string.dailyRecipeCaption;
    public static int dietaryConcernThemesTitle = com.lorderel.android.syreren.R.string.dietaryConcernThemesTitle;
    public static int prAdsSectionTitle = com.lorderel.android.syreren.R.string.prAdsSectionTitle;
    public static int recipeIndicesTitle = com.lorderel.android.syreren.R.string.recipeIndicesTitle;
    /**
     * Title and description ids come in pairs that share a name prefix, one pair per index: genre,
     * cooking method and nutrition.
     */
    public static int genreIndexTitle = com.lorderel.android.syreren.R.string.genreIndexTitle;
    public static int genreIndexDescription = com.lorderel.android.syreren.R.string.genreIndexDescription;
    public static int cookingMethodIndexTitle = com.lorderel.android.syreren.R.string.cookingMethodIndexTitle;
    public static int cookingMethodIndexDescription = com.lorderel.android.syreren.R.string.cookingMethodIndexDescription;
    public static int nutritionIndexTitle = com.lorderel.android.syreren.R.string.nutritionIndexTitle;
    public static int nutritionIndexDescription = com.lorderel.android.syreren.R.string.nutritionIndexDescription;
    /**
     * Unlike its neighbours, this field keeps the stringId prefix and has the same name as the
     * R.string entry it reads.
     */
    public static int stringIdRecentlyPublished = com.lorderel.android.syreren.R.string.stringIdRecentlyPublished;
    /**
     * Each of these sections has a Title and a Subtitle field. The fromEditor, askedExpert and
     * shokujinoKihon pairs spell it Subtitle, while the cookingBasics fields below spell it
     * SubTitle, so check the exact casing when looking one up.
     */
    public static int fromEditorTitle = com.lorderel.android.syreren.R.string.fromEditorTitle;
    public static int fromEditorSubtitle = com.lorderel.android.syreren.R.string.fromEditorSubtitle;
    public static int askedExpertTitle = com.lorderel.android.syreren.R.string.askedExpertTitle;
    public static int askedExpertSubtitle = com.lorderel.android.syreren.R.string.askedExpertSubtitle;
    public static int shokujinoKihonTitle = com.lorderel.android.syreren.R.string.shokujinoKihonTitle;
    public static int shokujinoKihonSubtitle = com.lorderel.android.syreren.R.string.shokujinoKihonSubtitle;
    /**
     * The cookingBasics ids follow the Title/SubTitle naming for each part: home, recipe, cooking
     * and ingredients. Video has a title only.
     */
    public static int cookingBasicsHomeTitle = com.lorderel.android.syreren.R.string.cookingBasicsHomeTitle;
    public static int cookingBasicsHomeSubTitle = com.lorderel.android.syreren.R.string.cookingBasicsHomeSubTitle;
    public static int cookingBasicsVideoTitle = com.lorderel.android.syreren.R.string.cookingBasicsVideoTitle;
    public static int cookingBasicsRecipeTitle = com.lorderel.android.syreren.R.string.cookingBasicsRecipeTitle;
    public static int cookingBasicsRecipeSubTitle = com.lorderel.android.syreren.R.string.cookingBasicsRecipeSubTitle;
    public static int cookingBasicsCookingTitle = com.lorderel.android.syreren.R.string.cookingBasicsCookingTitle;
    public static int cookingBasicsCookingSubTitle = com.lorderel.android.syreren.R.string.cookingBasicsCookingSubTitle;
    public static int cookingBasicsIngredientsTitle = com.lorderel.android.syreren.R.string.cookingBasicsIngredientsTitle;
    public static int cookingBasicsIngredientsSubTitle = com.lorderel.android.syreren.R.string.cookingBasicsIngredientsSubTitle;
    public static int buttonLabel = com.lorderel.android.syreren.R.string.buttonLabel;
    public static int ingredientsHeaderTitle = com.lorderel.android.syreren.R.string.ingredientsHeaderTitle;
    public static int ingredientsHeaderDescription = com.lorderel.android.syreren.R.string.ingredientsHeaderDescription;
    /**
     * Message ids for empty results; each name matches its R.string entry exactly.
     */
    public static int ingredientCategoriesEmptyMessage = com.lorderel.android.syreren.R.string.ingredientCategoriesEmptyMessage;
    public static int noRecipesMessage = com.lorderel.android.syreren.R.string.noRecipesMessage;
    public static int foodGroupOverview = com.lorderel.android.syreren.R.string.foodGroupOverview;
    /**
     * The field name is upper case but reads R.string.fourth_option_prefix, so search by the
     * lower-case resource name when tracing its use.
     */
    public static int FOURTH_OPTION_PREFIX = com.lorderel.android.syreren.R.string.fourth_option_prefix;
    /**
     * The goodMenu ids are spread over this block and the settings block below
     * (goodMenuListCaption, goodMenuListDescription, goodMenuButtonLabel), so a search by prefix
     * finds all of them.
     */
    public static int goodButton = com.lorderel.android.syreren.R.string.goodButton;
    public static int nextMenuButton = com.lorderel.android.syreren.R.string.nextMenuButton;
    public static int previousMenuButton = com.lorderel.android.syreren.R.string.previousMenuButton;
    public static int menuCountOverlay = com.lorderel.android.syreren.R.string.menuCountOverlay;
    public static int goodMenuListEmptyText = com.lorderel.android.syreren.R.string.goodMenuListEmptyText;
    public static int goodMenuListTitle = com.lorderel.android.syreren.R.string.goodMenuListTitle;
    /**
     * Two message ids and two button label ids, each with an Alternate variant of the same kind.
     */
    public static int notFoundMessage = com.lorderel.android.syreren.R.string.notFoundMessage;
    public static int notFoundAlternateMessage = com.lorderel.android.syreren.R.string.notFoundAlternateMessage;
    public static int notFoundButtonLabel = com.lorderel.android.syreren.R.string.notFoundButtonLabel;
    public static int notFoundAlternateButtonLabel = com.lorderel.android.syreren.R.string.notFoundAlternateButtonLabel;
    /**
     * Section title ids written in snake_case. Each matches its R.string name exactly.
     */
    public static int point_section_title = com.lorderel.android.syreren.R.string.point_section_title;
    public static int nutrition_section_title = com.lorderel.android.syreren.R.string.nutrition_section_title;
    public static int step_section_title = com.lorderel.android.syreren.R.string.step_section_title;
    public static int how_to_store_section_title = com.lorderel.android.syreren.R.string.how_to_store_section_title;
    /**
     * The allSettings and healthProblems title ids read R.string entries of the same name.
     */
    public static int allSettingsFeelingsTitle = com.lorderel.android.syreren.R.string.allSettingsFeelingsTitle;
    public static int allSettingsHealthProblemTitle = com.lorderel.android.syreren.R.string.allSettingsHealthProblemTitle;
    public static int allSettingsTitle = com.lorderel.android.syreren.R.string.allSettingsTitle;
    public static int healthProblemsSettingsTitle = com.lorderel.android.syreren.R.string.healthProblemsSettingsTitle;
    public static int goodMenuListCaption = com.lorderel.android.syreren.R.string.goodMenuListCaption;
    public static int goodMenuListDescription = com.lorderel.android.syreren.R.string.goodMenuListDescription;
    /**
     * selviRelTitle and selviRelNote bracket the title ids for mainFood, genre, warm and
     * nutrition; all of them read R.string entries of the same name.
     */
    public static int selviRelTitle = com.lorderel.android.syreren.R.string.selviRelTitle;
    public static int mainFoodTitle = com.lorderel.android.syreren.R.string.mainFoodTitle;
    public static int genreTitle = com.lorderel.android.syreren.R.string.genreTitle;
    public static int warmTitle = com.lorderel.android.syreren.R.string.warmTitle;
    public static int nutritionTitle = com.lorderel.android.syreren.R.string.nutritionTitle;
    public static int selviRelNote = com.lorderel.android.syreren.R.string.selviRelNote;
    /**
     * Reset and clear label ids are separate resources, so changing one does not change the other.
     */
    public static int resetSettingsLabel = com.lorderel.android.syreren.R.string.resetSettingsLabel;
    public static int clearSettingsLabel = com.lorderel.android.syreren.R.string.clearSettingsLabel;
    public static int currentSettingsTitle = com.lorderel.android.syreren.R.string.currentSettingsTitle;
    public static int goodMenuButtonLabel = com.lorderel.android.syreren.R.string.goodMenuButtonLabel;
    public static int recommendedMenuButton = com.lorderel.android.syreren.R.string.recommendedMenuButton;
    /**
     * Upper-case field names that read lower-case R.string entries (ai_settings_apply_label,
     * ai_settings_reset_label). Unlike resetSettingsLabel above, these are distinct resources.
     */
    public static int AI_SETTINGS_APPLY_LABEL = com.lorderel.android.syreren.R.string.ai_settings_apply_label;
    public static int AI_SETTINGS_RESET_LABEL = com.lorderel.android.syreren.R.string.ai_settings_reset_label;
}
