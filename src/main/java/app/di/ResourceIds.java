/*
 * Holds integer resource ids in public static int fields that other classes read by name; for
 * example, the Epoxy models' getDefaultLayout methods read $askLabel,
 * $action_searchListProductFragment_to_ProductDetailFragment and EPOXY_VIEW_RECIPE_VIDEO. The
 * upper part assigns integer literals, the lower part copies values from the app's generated
 * R.layout and R.string classes, and a few fields copy other fields of this class. The static
 * initializer sets every field once, in declaration order, but no field is final, so any code can
 * reassign one and every reader sees the new value on its next read. The class is abstract and has
 * no instance members.
 */
package app.di;

/**
 * Layout resource ids.
 */
public abstract class ResourceIds {

  /**
   * The value is a fixed number written here, not read from R, so it does not change when the
   * generated resource table changes.
   */
  public static int $action_continue_fragment_to_calorieCalculationPagerFragment = 2131558535;

  public static int $action_continue_fragment_to_campaignFragment = 2131558536;

  public static int $action_continue_fragment_to_deleteAccountFragment = 2131558537;

  public static int $action_continue_fragment_to_familyFragment = 2131558538;

  public static int $action_continue_fragment_to_previewProductsFragment = 2131558539;

  public static int $action_continue_fragment_to_settingFragment = 2131558540;

  public static int $action_continue_fragment_to_settingSingleFragment = 2131558541;

  /**
   * The action literals rise from 2131558535 to 2131558599 with gaps; 2131558541 is followed
   * directly by 2131558557, and nothing in this class maps the skipped numbers.
   */
  public static int $action_notificationFragment_to_notificationDetailFragment = 2131558557;

  public static int $action_pregnantFragment_to_campaignFragment = 2131558558;

  public static int $action_pregnantFragment_to_exerciseFragment = 2131558559;

  /**
   * This field and the next hold adjacent values, 2131558561 and 2131558562; the class holds no
   * pairing between them, so callers pick a field by name.
   */
  public static int $action_recipeDetailFragment_to_recipeFragment = 2131558561;

  public static int $action_recipeFragment_to_recipeDetailFragment = 2131558562;

  public static int $action_reliefFragment_to_enterWeightFragment = 2131558563;

  public static int $action_reliefFragment_to_reliefTabFragment = 2131558564;

  public static int $action_reliefFragment_to_reliefThemeDetailFragment = 2131558565;

  public static int $action_routeFragment_to_routeDetailFragment = 2131558567;

  public static int $action_routeFragment_to_searchAllFragment = 2131558569;

  public static int $action_searchAllFragment_to_allSourceFragment = 2131558571;

  public static int $action_searchAllFragment_to_searchFragment = 2131558572;

  public static int $action_searchFragment_to_conditionSymptomDetailFragment = 2131558573;

  public static int $action_searchFragment_to_conditionSymptomFragment = 2131558574;

  public static int $action_searchFragment_to_exerciseFragment = 2131558575;

  public static int $action_searchFragment_to_productDetailFragment = 2131558576;

  public static int $action_searchFragment_to_reliefThemeDetailFragment = 2131558577;

  public static int $action_searchFragment_to_routeDetailFragment = 2131558578;

  public static int $action_searchListFragment_to_searchFragment = 2131558579;

  public static int $action_searchListIngredientFragment_to_searchFragment = 2131558580;

  /**
   * ViewListConditionSymptomModel.getDefaultLayout returns this field's current value on every
   * call, so assigning a new value here changes the layout used by that model's later binds.
   */
  public static int $action_searchListProductFragment_to_ProductDetailFragment = 2131558581;

  public static int $action_searchSingleFragment_to_searchFragment = 2131558583;

  public static int $action_settingFragment_to_FeedbackFragment = 2131558585;

  public static int $action_settingFragment_to_aboutFragment = 2131558586;

  public static int $action_settingFragment_to_notificationFragment = 2131558587;

  public static int $action_settingFragment_to_profileFragment = 2131558588;

  public static int $action_settingFragment_to_recommentFragment = 2131558589;

  public static int $action_settingFragment_to_termOfServiceFragment = 2131558590;

  public static int $action_settingFragment_to_termsFragment = 2131558591;

  /**
   * Like every field here it can be reassigned at runtime; readers that cached the old value keep
   * it, while readers that read the field again get the new one.
   */
  public static int $action_signupFragment_to_loginFragment = 2131558592;

  public static int $action_signupFragment_to_subscribeSelectFragment = 2131558593;

  public static int $action_subscribeCompletedFragment_to_homeTabFragment = 2131558594;

  public static int $action_subscribeSelectFragment_to_homeFragment = 2131558595;

  public static int $action_subscribeSelectFragment_to_subscribeCompletedFragment = 2131558596;

  public static int $action_tabHomeFragment_to_pregnantFragment = 2131558597;

  public static int $action_tabHomeFragment_to_registerNoticeFragment = 2131558598;

  public static int $action_termOfServiceFragment_to_termsFragment = 2131558599;

  /**
   * The $age_ fields run from 50 to 90 in name order; their values rise with the suffix but skip
   * some integers, for example $age_50 is 2131558602 and $age_51 is 2131558604.
   */
  public static int $age_50 = 2131558602;

  public static int $age_51 = 2131558604;

  public static int $age_52 = 2131558605;

  public static int $age_53 = 2131558606;

  public static int $age_54 = 2131558608;

  public static int $age_55 = 2131558609;

  public static int $age_56 = 2131558610;

  public static int $age_57 = 2131558611;

  public static int $age_58 = 2131558612;

  /**
   * $age_59 and $age_60 are adjacent (2131558613, 2131558614), but the spacing is not constant
   * across the run.
   */
  public static int $age_59 = 2131558613;

  public static int $age_60 = 2131558614;

  public static int $age_61 = 2131558615;

  public static int $age_62 = 2131558616;

  public static int $age_63 = 2131558617;

  public static int $age_64 = 2131558618;

  public static int $age_65 = 2131558619;

  public static int $age_66 = 2131558620;

  public static int $age_67 = 2131558621;

  public static int $age_68 = 2131558622;

  public static int $age_69 = 2131558624;

  public static int $age_70 = 2131558625;

  public static int $age_71 = 2131558626;

  public static int $age_72 = 2131558627;

  public static int $age_73 = 2131558630;

  public static int $age_74 = 2131558631;

  public static int $age_75 = 2131558632;

  public static int $age_76 = 2131558633;

  /**
   * From $age_76 (2131558633) to $age_77 (2131558654) the value jumps by 21, so the suffix cannot
   * be turned into an id by arithmetic; each id must be read from its own field.
   */
  public static int $age_77 = 2131558654;

  public static int $age_78 = 2131558661;

  public static int $age_79 = 2131558663;

  public static int $age_80 = 2131558665;

  public static int $age_81 = 2131558666;

  public static int $age_82 = 2131558667;

  public static int $age_83 = 2131558668;

  public static int $age_84 = 2131558671;

  public static int $age_85 = 2131558673;

  public static int $age_86 = 2131558674;

  public static int $age_87 = 2131558675;

  public static int $age_88 = 2131558676;

  public static int $age_89 = 2131558677;

  /**
   * $age_90 ends the run; no field exists for a suffix outside 50 to 90, so a lookup by such a
   * suffix has nothing to read.
   */
  public static int $age_90 = 2131558678;

  /**
   * From here the values no longer follow declaration order: 2131558509 is lower than every action
   * and age value above.
   */
  public static int $allergenContainsFragment = 2131558509;

  public static int $allergenFragment = 2131558513;

  public static int $allergyInformation = 2131558514;

  public static int $allergyInformationImage = 2131558515;

  public static int $anchor = 2131558516;

  public static int $apparatusRecipeFragment = 2131558517;

  public static int $apparatusRecipeFragmentBinding = 2131558518;

  public static int $arrowToolbarTop = 2131558519;

  public static int $ask = 2131558520;

  public static int $askBorder = 2131558521;

  public static int $askFragment = 2131558522;

  public static int $askFragmentBinding = 2131558523;

  /**
   * ReliefThemeRecipeHeaderModel.getDefaultLayout returns this value, read fresh at each call.
   */
  public static int $askLabel = 2131558524;

  /**
   * $askSub1 to $askSub7 take consecutive values 2131558525 to 2131558531; $askSubtitle then skips
   * to 2131558533.
   */
  public static int $askSub1 = 2131558525;

  public static int $askSub2 = 2131558526;

  public static int $askSub3 = 2131558527;

  public static int $askSub4 = 2131558528;

  public static int $askSub5 = 2131558529;

  public static int $askSub6 = 2131558530;

  public static int $askSub7 = 2131558531;

  public static int $askSubtitle = 2131558533;

  public static int $askTitle = 2131558534;

  /**
   * $background (2131558428) and $content (2131558433) are lower in value than the ask fields
   * declared before them.
   */
  public static int $background = 2131558428;

  public static int $content = 2131558433;

  public static int $fatSecretLogo = 2131558470;

  public static int $musicVisualizationRecyclerView = 2131558471;

  /**
   * These single fields follow no shared order; $extendSavedDataToken (2131558682) sits one below
   * $layout_7f0d011b (2131558683).
   */
  public static int $extendSavedDataToken = 2131558682;

  public static int $lottieListener = 2131558601;

  public static int $picture_id_video = 2131558741;

  public static int $textTheme = 2131558714;

  /**
   * Values from different groups interleave: $tipsImage (2131558736) falls between
   * $layout_7f0d014f (2131558735) and $layout_7f0d0151 (2131558737), and the compiler does not
   * reject duplicate values, so a new number must be checked against every group.
   */
  public static int $tipsImage = 2131558736;

  public static int $tvAllSource = 2131558724;

  /**
   * $tvINSLink (2131558837) lies between $layout_7f0d01b4 (2131558836) and $layout_7f0d01b6
   * (2131558838), another case of the groups sharing one number range.
   */
  public static int $tvINSLink = 2131558837;

  public static int $tvLineLink = 2131558835;

  public static int $tvServiceAct = 2131558841;

  /**
   * The $layout_ fields rise in value in declaration order, from 2131558683 up to 2131558903.
   */
  public static int $layout_7f0d011b = 2131558683;

  public static int $layout_7f0d011c = 2131558684;

  public static int $layout_7f0d011f = 2131558687;

  public static int $layout_7f0d0123 = 2131558691;

  public static int $layout_7f0d0124 = 2131558692;

  public static int $layout_7f0d0125 = 2131558693;

  public static int $layout_7f0d0129 = 2131558697;

  public static int $layout_7f0d012a = 2131558698;

  public static int $layout_7f0d012b = 2131558699;

  public static int $layout_7f0d0130 = 2131558704;

  public static int $layout_7f0d013e = 2131558718;

  public static int $layout_7f0d0141 = 2131558721;

  public static int $layout_7f0d0142 = 2131558722;

  public static int $layout_7f0d0143 = 2131558723;

  public static int $layout_7f0d0148 = 2131558728;

  public static int $layout_7f0d014a = 2131558730;

  public static int $layout_7f0d014b = 2131558731;

  public static int $layout_7f0d014c = 2131558732;

  public static int $layout_7f0d014d = 2131558733;

  public static int $layout_7f0d014e = 2131558734;

  public static int $layout_7f0d014f = 2131558735;

  public static int $layout_7f0d0151 = 2131558737;

  public static int $layout_7f0d0152 = 2131558738;

  public static int $layout_7f0d0157 = 2131558743;

  public static int $layout_7f0d0159 = 2131558745;

  public static int $layout_7f0d015b = 2131558747;

  public static int $layout_7f0d015c = 2131558748;

  public static int $layout_7f0d015d = 2131558749;

  public static int $layout_7f0d0164 = 2131558756;

  /**
   * This value jumps by 77 from the previous field, 2131558756, to 2131558833.
   */
  public static int $layout_7f0d01b1 = 2131558833;

  public static int $layout_7f0d01b2 = 2131558834;

  public static int $layout_7f0d01b4 = 2131558836;

  public static int $layout_7f0d01b6 = 2131558838;

  public static int $layout_7f0d01b7 = 2131558839;

  public static int $layout_7f0d01b8 = 2131558840;

  public static int $layout_7f0d01ba = 2131558842;

  public static int $layout_7f0d01bb = 2131558843;

  /**
   * From $layout_7f0d01bb (2131558843) this field jumps to 2131558852; $tvServiceAct (2131558841)
   * is the only other field in that stretch.
   */
  public static int $layout_7f0d01c4 = 2131558852;

  public static int $layout_7f0d01c5 = 2131558853;

  public static int $layout_7f0d01c6 = 2131558854;

  public static int $layout_7f0d01c7 = 2131558855;

  public static int $layout_7f0d01c9 = 2131558857;

  public static int $layout_7f0d01cb = 2131558859;

  public static int $layout_7f0d01cc = 2131558860;

  public static int $layout_7f0d01cd = 2131558861;

  public static int $layout_7f0d01ce = 2131558862;

  public static int $layout_7f0d01cf = 2131558863;

  public static int $layout_7f0d01d1 = 2131558865;

  public static int $layout_7f0d01d3 = 2131558867;

  public static int $layout_7f0d01d9 = 2131558873;

  public static int $layout_7f0d01dc = 2131558876;

  public static int $layout_7f0d01de = 2131558878;

  public static int $layout_7f0d01e0 = 2131558880;

  public static int $layout_7f0d01e2 = 2131558882;

  public static int $layout_7f0d01e4 = 2131558884;

  public static int $layout_7f0d01e5 = 2131558885;

  public static int $layout_7f0d01e6 = 2131558886;

  public static int $layout_7f0d01e7 = 2131558887;

  public static int $layout_7f0d01eb = 2131558891;

  public static int $layout_7f0d01ed = 2131558893;

  public static int $layout_7f0d01ee = 2131558894;

  public static int $layout_7f0d01f0 = 2131558896;

  public static int $layout_7f0d01f4 = 2131558900;

  public static int $layout_7f0d01f5 = 2131558901;

  public static int $layout_7f0d01f6 = 2131558902;

  public static int $layout_7f0d01f7 = 2131558903;

  /**
   * layoutMain holds the largest value in the class, 2131559056, and is the last fixed number;
   * every field after it reads from R or from another field.
   */
  public static int layoutMain = 2131559056;

  /**
   * mainLayout and FRAGMENT_MAIN both read R.layout.fragment_main, so they start equal but are
   * separate fields, and reassigning one leaves the other unchanged.
   */
  public static int mainLayout = com.lorderel.android.syreren.R.layout.fragment_main;

  public static int sortSpinnerItem = com.lorderel.android.syreren.R.layout.sort_spinner_item;

  public static int sortSpinnerDropdownItem = com.lorderel.android.syreren.R.layout.sort_spinner_dropdown_item;

  /**
   * item_recipe_facets_list matches VIEW_RECIPE_FACETS, view_result_facet_filter matches
   * EPOXY_VIEW_RESULT_FACET_FILTER, and viewPagedFacetListFooter matches
   * EPOXY_VIEW_PAGED_FACET_LIST_FOOTER; each pair reads the same R field independently.
   */
  public static int item_recipe_facets_list = com.lorderel.android.syreren.R.layout.view_recipe_facets;

  public static int view_result_facet_filter = com.lorderel.android.syreren.R.layout.epoxy_view_result_facet_filter;

  public static int viewPagedFacetListFooter = com.lorderel.android.syreren.R.layout.epoxy_view_paged_facet_list_footer;

  /**
   * brateRenLayout reads R.layout.fragment_draft_menu, the same resource as FRAGMENT_DRAFT_MENU
   * further down.
   */
  public static int brateRenLayout = com.lorderel.android.syreren.R.layout.fragment_draft_menu;

  public static int nutritionNoticeDialog = com.lorderel.android.syreren.R.layout.dialog_nutrition_notice;

  /**
   * Most capitalised fields from here hold the R.layout entry whose name is the field name in
   * lower case.
   */
  public static int COACH_MARK_PITACOM_MENU_LAYOUT = com.lorderel.android.syreren.R.layout.coach_mark_pitacom_menu_layout;

  public static int EPOXY_ADVICE_BODY = com.lorderel.android.syreren.R.layout.epoxy_advice_body;

  public static int EPOXY_ADVICE_HEADER = com.lorderel.android.syreren.R.layout.epoxy_advice_header;

  /**
   * Values read from R are assigned at class initialisation, so they reflect the R class the app
   * was built with.
   */
  public static int EPOXY_NUTRITION_STANDARD_LIST = com.lorderel.android.syreren.R.layout.epoxy_nutrition_standard_list;

  public static int EPOXY_RECORD_LIST_BLOOD_PRESSURE = com.lorderel.android.syreren.R.layout.epoxy_record_list_blood_pressure;

  public static int EPOXY_RECORD_LIST_HEADER = com.lorderel.android.syreren.R.layout.epoxy_record_list_header;

  public static int EPOXY_RECORD_LIST_MONTH_HEADER = com.lorderel.android.syreren.R.layout.epoxy_record_list_month_header;

  public static int EPOXY_RECORD_LIST_WEIGHT = com.lorderel.android.syreren.R.layout.epoxy_record_list_weight;

  public static int EPOXY_RELIEF_ARTICLE = com.lorderel.android.syreren.R.layout.epoxy_relief_article;

  public static int EPOXY_RELIEF_ARTICLE_FOOTER_BUTTON = com.lorderel.android.syreren.R.layout.epoxy_relief_article_footer_button;

  public static int EPOXY_RELIEF_ARTICLE_HEADER = com.lorderel.android.syreren.R.layout.epoxy_relief_article_header;

  /**
   * relief_blood_pressure_theme_recipe_item copies this value once, when the class initialises.
   */
  public static int EPOXY_RELIEF_BLOOD_PRESSURE_THEME_RECIPE_ITEM = com.lorderel.android.syreren.R.layout.epoxy_relief_blood_pressure_theme_recipe_item;

  public static int EPOXY_RELIEF_DETAIL_LIST_HEADER = com.lorderel.android.syreren.R.layout.epoxy_relief_detail_list_header;

  public static int EPOXY_RELIEF_SEARCH_THEME_RECIPES = com.lorderel.android.syreren.R.layout.epoxy_relief_search_theme_recipes;

  public static int EPOXY_RELIEF_SHOW_ALL_RECORDS = com.lorderel.android.syreren.R.layout.epoxy_relief_show_all_records;

  public static int EPOXY_RELIEF_THEME_RECIPE_HEADER = com.lorderel.android.syreren.R.layout.epoxy_relief_theme_recipe_header;

  public static int EPOXY_RELIEF_TOP_ARTICLE = com.lorderel.android.syreren.R.layout.epoxy_relief_top_article;

  /**
   * EPOXY_RELIEF_WEIGHT_AVERAGE and the other relief weight fields here are copied into the
   * short-named relief aliases near the end of the class.
   */
  public static int EPOXY_RELIEF_WEIGHT_AVERAGE = com.lorderel.android.syreren.R.layout.epoxy_relief_weight_average;

  public static int EPOXY_RELIEF_WEIGHT_PERIOD_VIEW = com.lorderel.android.syreren.R.layout.epoxy_relief_weight_period_view;

  public static int EPOXY_RELIEF_WEIGHT_RECORD_BOTTOM = com.lorderel.android.syreren.R.layout.epoxy_relief_weight_record_bottom;

  public static int EPOXY_RELIEF_WEIGHT_RECORD_TOP = com.lorderel.android.syreren.R.layout.epoxy_relief_weight_record_top;

  public static int EPOXY_RELIEF_WEIGHT_RECORD_YEAR = com.lorderel.android.syreren.R.layout.epoxy_relief_weight_record_year;

  public static int EPOXY_RELIEF_WEIGHT_THEME_RECIPE_ITEM = com.lorderel.android.syreren.R.layout.epoxy_relief_weight_theme_recipe_item;

  public static int EPOXY_SEARCH_FILTER_ALLERGEN_ITEM_HEADER = com.lorderel.android.syreren.R.layout.epoxy_search_filter_allergen_item_header;

  public static int EPOXY_SEARCH_FILTER_CHIP_GROUP = com.lorderel.android.syreren.R.layout.epoxy_search_filter_chip_group;

  public static int EPOXY_SEARCH_FILTER_COOKING_TIME_SEEK_BAR = com.lorderel.android.syreren.R.layout.epoxy_search_filter_cooking_time_seek_bar;

  public static int EPOXY_SEARCH_FILTER_DIVIDER = com.lorderel.android.syreren.R.layout.epoxy_search_filter_divider;

  public static int EPOXY_SEARCH_FILTER_EXCEPT_INPUT = com.lorderel.android.syreren.R.layout.epoxy_search_filter_except_input;

  public static int EPOXY_SEARCH_FILTER_ITEM_HEADER = com.lorderel.android.syreren.R.layout.epoxy_search_filter_item_header;

  public static int EPOXY_SEARCH_FILTER_PHYSICAL_CARD_LIST = com.lorderel.android.syreren.R.layout.epoxy_search_filter_physical_card_list;

  public static int EPOXY_SEARCH_FILTER_TIMING_ITEM = com.lorderel.android.syreren.R.layout.epoxy_search_filter_timing_item;

  public static int EPOXY_SEARCH_RESULT_VIEW_WHY_DISPLAY_THAT_RECIPE_HELP_ITEM = com.lorderel.android.syreren.R.layout.epoxy_search_result_view_why_display_that_recipe_help_item;

  public static int EPOXY_VIEW_BLOOD_PRESSURE_AVERAGE = com.lorderel.android.syreren.R.layout.epoxy_view_blood_pressure_average;

  public static int EPOXY_VIEW_BLOOD_PRESSURE_GRAPH = com.lorderel.android.syreren.R.layout.epoxy_view_blood_pressure_graph;

  public static int EPOXY_VIEW_DELETABLE_IMAGE_VIEW = com.lorderel.android.syreren.R.layout.epoxy_view_deletable_image_view;

  public static int EPOXY_VIEW_DRAFT_MENU_SUGGESTIONS_RECIPE_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_draft_menu_suggestions_recipe_item;

  public static int EPOXY_VIEW_FAVORITE_MENU_LIST_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_favorite_menu_list_item;

  public static int EPOXY_VIEW_FAVORITE_MENU_LIST_ITEM_HEADER = com.lorderel.android.syreren.R.layout.epoxy_view_favorite_menu_list_item_header;

  public static int EPOXY_VIEW_FAVORITE_MENU_SEARCH_BOX = com.lorderel.android.syreren.R.layout.epoxy_view_favorite_menu_search_box;

  public static int EPOXY_VIEW_FOOD_LIST_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_food_list_item;

  public static int EPOXY_VIEW_GRID_EASY_TAG = com.lorderel.android.syreren.R.layout.epoxy_view_grid_easy_tag;

  public static int EPOXY_VIEW_ITEM_TAG_HEADER = com.lorderel.android.syreren.R.layout.epoxy_view_item_tag_header;

  public static int EPOXY_VIEW_KONAFUUNI_CATEGORY_HEADER_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_konafuuni_category_header_item;

  public static int EPOXY_VIEW_KONAFUUNI_CATEGORY_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_konafuuni_category_item;

  public static int EPOXY_VIEW_KONAFUUNI_COPYRIGHT_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_konafuuni_copyright_item;

  public static int EPOXY_VIEW_KONAFUUNI_LEAD_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_konafuuni_lead_item;

  public static int EPOXY_VIEW_KONAFUUNI_RECIPE = com.lorderel.android.syreren.R.layout.epoxy_view_konafuuni_recipe;

  public static int EPOXY_VIEW_KONAFUUNI_SPACE_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_konafuuni_space_item;

  public static int EPOXY_VIEW_KONAFUUNI_STILL_IMAGE_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_konafuuni_still_image_item;

  public static int EPOXY_VIEW_LIST_BASIC_RECIPE_AUTHORS_LIST_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_list_basic_recipe_authors_list_item;

  public static int EPOXY_VIEW_LIST_BASIC_RECIPE_INDICE_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_list_basic_recipe_indice_item;

  public static int EPOXY_VIEW_LIST_BASIC_RECIPE_INDICE_RECIPES_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_list_basic_recipe_indice_recipes_item;

  public static int EPOXY_VIEW_LIST_CONDITION_SYMPTOM = com.lorderel.android.syreren.R.layout.epoxy_view_list_condition_symptom;

  /**
   * The WITH_DATABINDING suffix is part of the R.layout name
   * epoxy_view_list_footer_with_databinding and is kept as it stands.
   */
  public static int EPOXY_VIEW_LIST_FOOTER_WITH_DATABINDING = com.lorderel.android.syreren.R.layout.epoxy_view_list_footer_with_databinding;

  public static int EPOXY_VIEW_LIST_HEALTH_TIPS = com.lorderel.android.syreren.R.layout.epoxy_view_list_health_tips;

  public static int EPOXY_VIEW_LIST_MANUAL_NUTRITION_STANDARDS = com.lorderel.android.syreren.R.layout.epoxy_view_list_manual_nutrition_standards;

  public static int EPOXY_VIEW_LIST_NOTIFICATION_MESSAGE = com.lorderel.android.syreren.R.layout.epoxy_view_list_notification_message;

  public static int EPOXY_VIEW_LIST_PLACEHOLDER_RECIPE_SUGGESTION = com.lorderel.android.syreren.R.layout.epoxy_view_list_placeholder_recipe_suggestion;

  public static int EPOXY_VIEW_LIST_PLACEHOLDER_RECIPE_SUGGESTION_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_list_placeholder_recipe_suggestion_item;

  public static int EPOXY_VIEW_LIST_PROFILE_MENU = com.lorderel.android.syreren.R.layout.epoxy_view_list_profile_menu;

  public static int EPOXY_VIEW_LIST_RECIPE_FACET_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_list_recipe_facet_item;

  public static int EPOXY_VIEW_LIST_RECIPE_INGREDIENTS_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_list_recipe_ingredients_item;

  public static int EPOXY_VIEW_LIST_RECIPE_MAIN_NUTRITIONS_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_list_recipe_main_nutritions_item;

  public static int EPOXY_VIEW_LIST_RECIPE_NUTRITION_BABY_FOOD_GRAPH_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_list_recipe_nutrition_baby_food_graph_item;

  public static int EPOXY_VIEW_LIST_RECIPE_NUTRITION_GRAPH_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_list_recipe_nutrition_graph_item;

  public static int EPOXY_VIEW_LIST_RECIPE_PRE_STEP = com.lorderel.android.syreren.R.layout.epoxy_view_list_recipe_pre_step;

  public static int EPOXY_VIEW_LIST_RECIPE_STEP = com.lorderel.android.syreren.R.layout.epoxy_view_list_recipe_step;

  public static int EPOXY_VIEW_LIST_REGISTRATION_FLOW_FINISH_HEALTH_TIPS = com.lorderel.android.syreren.R.layout.epoxy_view_list_registration_flow_finish_health_tips;

  public static int EPOXY_VIEW_LIST_REGISTRATION_FLOW_NUTRITION_STANDARD = com.lorderel.android.syreren.R.layout.epoxy_view_list_registration_flow_nutrition_standard;

  public static int EPOXY_VIEW_LIST_VERSION = com.lorderel.android.syreren.R.layout.epoxy_view_list_version;

  public static int EPOXY_VIEW_MENU_RECIPE = com.lorderel.android.syreren.R.layout.epoxy_view_menu_recipe;

  public static int EPOXY_VIEW_NUTRITION_CIRCLE_BADY_FOOD_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_nutrition_circle_bady_food_item;

  public static int EPOXY_VIEW_NUTRITION_CIRCLE_BUTTON = com.lorderel.android.syreren.R.layout.epoxy_view_nutrition_circle_button;

  public static int EPOXY_VIEW_NUTRITION_CIRCLE_RECYCLER_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_nutrition_circle_recycler_item;

  public static int EPOXY_VIEW_PAGED_FACET_LIST_FOOTER = com.lorderel.android.syreren.R.layout.epoxy_view_paged_facet_list_footer;

  public static int EPOXY_VIEW_PAGED_FOODS_LIST_FOOTER = com.lorderel.android.syreren.R.layout.epoxy_view_paged_foods_list_footer;

  /**
   * EPOXY_VIEW_PAGED_LIST_FOOTER, EPOXY_VIEW_PAGED_FOODS_LIST_FOOTER and
   * EPOXY_VIEW_PAGED_FACET_LIST_FOOTER read three different R.layout entries.
   */
  public static int EPOXY_VIEW_PAGED_LIST_FOOTER = com.lorderel.android.syreren.R.layout.epoxy_view_paged_list_footer;

  public static int EPOXY_VIEW_PROGRESSBAR = com.lorderel.android.syreren.R.layout.epoxy_view_progressbar;

  public static int EPOXY_VIEW_RECIPE_AI_RECOMMENDED_MENUS_THUMBNAIL_LIST = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_ai_recommended_menus_thumbnail_list;

  public static int EPOXY_VIEW_RECIPE_COVER = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_cover;

  public static int EPOXY_VIEW_RECIPE_COVER_NUTRITION_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_cover_nutrition_item;

  public static int EPOXY_VIEW_RECIPE_DEKIAGARI = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_dekiagari;

  public static int EPOXY_VIEW_RECIPE_INGREDIENTS = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_ingredients;

  public static int EPOXY_VIEW_RECIPE_LIST_ITEM = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_list_item;

  public static int EPOXY_VIEW_RECIPE_NEALY_RECIPE_TAGS = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_nealy_recipe_tags;

  public static int EPOXY_VIEW_RECIPE_OVERVIEW = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_overview;

  public static int EPOXY_VIEW_RECIPE_STEP_HEADER = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_step_header;

  public static int EPOXY_VIEW_RECIPE_STEPS = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_steps;

  public static int EPOXY_VIEW_RECIPE_TAG_HEADER = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_tag_header;

  /**
   * ViewRecipeVideoModel.getDefaultLayout returns this field's value at each call.
   */
  public static int EPOXY_VIEW_RECIPE_VIDEO = com.lorderel.android.syreren.R.layout.epoxy_view_recipe_video;

  public static int EPOXY_VIEW_RESULT_FACET_FILTER = com.lorderel.android.syreren.R.layout.epoxy_view_result_facet_filter;

  public static int EPOXY_VIEW_RESULT_FILTER = com.lorderel.android.syreren.R.layout.epoxy_view_result_filter;

  public static int EPOXY_VIEW_RESULT_FOOD_HEADER = com.lorderel.android.syreren.R.layout.epoxy_view_result_food_header;

  public static int EPOXY_VIEW_THEMES_HEADER = com.lorderel.android.syreren.R.layout.epoxy_view_themes_header;

  public static int EPOXY_VIEW_TODAY_RECIPE_DIETARY_CONCERN_TAG_SUGGESTION_HEADER = com.lorderel.android.syreren.R.layout.epoxy_view_today_recipe_dietary_concern_tag_suggestion_header;

  public static int EPOXY_VIEW_TODAY_RECIPE_QUICK_SUGGESTION_HEADER = com.lorderel.android.syreren.R.layout.epoxy_view_today_recipe_quick_suggestion_header;

  public static int EPOXY_VIEW_TODAY_RECIPE_SUGGESTION_HEADER = com.lorderel.android.syreren.R.layout.epoxy_view_today_recipe_suggestion_header;

  public static int FEELING_CALENDAR_COLUMN = com.lorderel.android.syreren.R.layout.feeling_calendar_column;

  public static int FRAGMENT_ACCOUNT = com.lorderel.android.syreren.R.layout.fragment_account;

  public static int FRAGMENT_ARTICLE = com.lorderel.android.syreren.R.layout.fragment_article;

  public static int FRAGMENT_BASIC_RECIPE = com.lorderel.android.syreren.R.layout.fragment_basic_recipe;

  public static int FRAGMENT_BASIC_RECIPE_INDICE_RECIPES = com.lorderel.android.syreren.R.layout.fragment_basic_recipe_indice_recipes;

  /**
   * FRAGMENT_BLOOD_PRESSURE_DETAIL must stay declared above bloodPressureDetail, which copies it;
   * Java rejects a static initializer that reads a later static field by its simple name.
   */
  public static int FRAGMENT_BLOOD_PRESSURE_DETAIL = com.lorderel.android.syreren.R.layout.fragment_blood_pressure_detail;

  public static int FRAGMENT_BLOOD_PRESSURE_RECORDS_LIST = com.lorderel.android.syreren.R.layout.fragment_blood_pressure_records_list;

  public static int FRAGMENT_DIALOG_NUTRITION_SORT_PICKER = com.lorderel.android.syreren.R.layout.fragment_dialog_nutrition_sort_picker;

  public static int FRAGMENT_DIALOG_PFC_BALANCE = com.lorderel.android.syreren.R.layout.fragment_dialog_pfc_balance;

  public static int FRAGMENT_DIALOG_RECIPE_AUTHOR_PROFILE = com.lorderel.android.syreren.R.layout.fragment_dialog_recipe_author_profile;

  public static int FRAGMENT_DRAFT_MENU = com.lorderel.android.syreren.R.layout.fragment_draft_menu;

  public static int FRAGMENT_DRAFT_MENU_ALL_NUTRITION = com.lorderel.android.syreren.R.layout.fragment_draft_menu_all_nutrition;

  /**
   * FRAGMENT_FEELING reads R.layout.feeling_detail, not a fragment_ entry, so the R name cannot
   * always be derived from the field name.
   */
  public static int FRAGMENT_FEELING = com.lorderel.android.syreren.R.layout.feeling_detail;

  public static int FRAGMENT_HOME = com.lorderel.android.syreren.R.layout.fragment_home;

  public static int FRAGMENT_KONA_FUUNI = com.lorderel.android.syreren.R.layout.fragment_kona_fuuni;

  public static int FRAGMENT_KONAFUUNI_FULL_SCREEN = com.lorderel.android.syreren.R.layout.fragment_konafuuni_full_screen;

  public static int FRAGMENT_KONAFUUNIS_BY_CATEGORY = com.lorderel.android.syreren.R.layout.fragment_konafuunis_by_category;

  public static int FRAGMENT_MAIN = com.lorderel.android.syreren.R.layout.fragment_main;

  public static int FRAGMENT_MANUAL_NUTRITION_STANDARDS = com.lorderel.android.syreren.R.layout.fragment_manual_nutrition_standards;

  public static int FRAGMENT_MEMBERSHIP = com.lorderel.android.syreren.R.layout.fragment_membership;

  public static int FRAGMENT_MY_LIBRARY = com.lorderel.android.syreren.R.layout.fragment_my_library;

  public static int FRAGMENT_PFC_BALANCE_SETTING = com.lorderel.android.syreren.R.layout.fragment_pfc_balance_setting;

  public static int FRAGMENT_PROFILE = com.lorderel.android.syreren.R.layout.fragment_profile;

  /**
   * FRAGMENT_RECIPE and the FRAGMENT_RECIPE_ fields after it are separate layouts, each read from
   * its own R entry.
   */
  public static int FRAGMENT_RECIPE = com.lorderel.android.syreren.R.layout.fragment_recipe;

  public static int FRAGMENT_RECIPE_ALL_NUTRITIONS = com.lorderel.android.syreren.R.layout.fragment_recipe_all_nutritions;

  public static int FRAGMENT_RECIPE_FACET = com.lorderel.android.syreren.R.layout.fragment_recipe_facet;

  public static int FRAGMENT_RECORD = com.lorderel.android.syreren.R.layout.fragment_record;

  /**
   * FRAGMENT_RELIEF_INPUT and fragment_relief_input at the end of the class read the same R field.
   */
  public static int FRAGMENT_RELIEF_INPUT = com.lorderel.android.syreren.R.layout.fragment_relief_input;

  public static int FRAGMENT_SEARCH = com.lorderel.android.syreren.R.layout.fragment_search;

  public static int FRAGMENT_SEARCH_FILTER_HOWTO = com.lorderel.android.syreren.R.layout.fragment_search_filter_howto;

  public static int FRAGMENT_SEARCH_FILTER_MOOD = com.lorderel.android.syreren.R.layout.fragment_search_filter_mood;

  public static int FRAGMENT_SEARCH_FILTER_PHYSICAL = com.lorderel.android.syreren.R.layout.fragment_search_filter_physical;

  public static int FRAGMENT_SEARCH_FILTER_TIMING = com.lorderel.android.syreren.R.layout.fragment_search_filter_timing;

  public static int FRAGMENT_SEARCH_KEYWORD_CHIPS = com.lorderel.android.syreren.R.layout.fragment_search_keyword_chips;

  public static int list_search_edit_text_chip_item = com.lorderel.android.syreren.R.layout.list_search_edit_text_chip_item;

  /**
   * noForceNeededDescription reads from R.string, not R.layout, so it holds a string id among the
   * layout ids.
   */
  public static int noForceNeededDescription = com.lorderel.android.syreren.R.string.no_force_needed_description;

  /**
   * Despite the name, recipeLimitDescription reads R.layout.recipe_limit_description, a layout id.
   */
  public static int recipeLimitDescription = com.lorderel.android.syreren.R.layout.recipe_limit_description;

  public static int FRAGMENT_SEARCH_RESULT = com.lorderel.android.syreren.R.layout.fragment_search_result;

  public static int FRAGMENT_SEARCH_RESULT_FOOD_LIST = com.lorderel.android.syreren.R.layout.fragment_search_result_food_list;

  public static int FRAGMENT_SEARCH_RESULT_LIST = com.lorderel.android.syreren.R.layout.fragment_search_result_list;

  /**
   * FRAGMENT_SETTING is a layout id read from R, not one of the settingFragment action fields
   * above.
   */
  public static int FRAGMENT_SETTING = com.lorderel.android.syreren.R.layout.fragment_setting;

  public static int FRAGMENT_SUPPORT_REQUESTS = com.lorderel.android.syreren.R.layout.fragment_support_requests;

  public static int FRAGMENT_TUTORIAL = com.lorderel.android.syreren.R.layout.fragment_tutorial;

  public static int FRAGMENT_WEB_VIEW = com.lorderel.android.syreren.R.layout.fragment_web_view;

  public static int FRAGMENT_WEIGHT_DETAIL = com.lorderel.android.syreren.R.layout.fragment_weight_detail;

  public static int FRAGMENT_WEIGHT_RECORDS_LIST = com.lorderel.android.syreren.R.layout.fragment_weight_records_list;
  /**
   * weightRecordsListLayout and FRAGMENT_WEIGHT_RECORDS_LIST read the same R field, so they are
   * equal after initialisation.
   */
  public static int weightRecordsListLayout = com.lorderel.android.syreren.R.layout.fragment_weight_records_list;
  // the blood-pressure detail's rows (BloodPressure*BindingModel, BloodPressureThemeRecipeItemModel)
  public static int view_blood_pressure_average = EPOXY_VIEW_BLOOD_PRESSURE_AVERAGE;
  /**
   * Each alias here copies its source's value once, at class initialisation; a later assignment to
   * EPOXY_VIEW_BLOOD_PRESSURE_GRAPH leaves viewBloodPressureGraph unchanged.
   */
  public static int viewBloodPressureGraph = EPOXY_VIEW_BLOOD_PRESSURE_GRAPH;
  public static int relief_blood_pressure_theme_recipe_item = EPOXY_RELIEF_BLOOD_PRESSURE_THEME_RECIPE_ITEM;
  public static int bloodPressureDetail = FRAGMENT_BLOOD_PRESSURE_DETAIL;
  /**
   * bloodPressureLayout reads R.layout.view_blood_pressure_week directly, the same id that
   * VIEW_BLOOD_PRESSURE_WEEK holds below, without depending on that field.
   */
  public static int bloodPressureLayout = com.lorderel.android.syreren.R.layout.view_blood_pressure_week;
  /**
   * Both dialog ids are read straight from R and have no capitalised twin in this class.
   */
  public static int dialogWeightAverageMessage = com.lorderel.android.syreren.R.layout.dialog_weight_average_message;
  public static int bloodPressureMessageDialog = com.lorderel.android.syreren.R.layout.dialog_blood_pressure_message;

  public static int IMMUNITY_DIALOG_VIEW = com.lorderel.android.syreren.R.layout.immunity_dialog_view;

  public static int RECIPE_TAG_CHIP = com.lorderel.android.syreren.R.layout.recipe_tag_chip;

  public static int SEARCH_FILTER_CHIP = com.lorderel.android.syreren.R.layout.search_filter_chip;

  public static int SEARCH_FILTER_TAB_ITEM_FEELING = com.lorderel.android.syreren.R.layout.search_filter_tab_item_feeling;

  public static int SEARCH_FILTER_TAB_ITEM_HOWTO = com.lorderel.android.syreren.R.layout.search_filter_tab_item_howto;

  public static int SEARCH_FILTER_TAB_ITEM_KEYWORD = com.lorderel.android.syreren.R.layout.search_filter_tab_item_keyword;

  public static int SEARCH_FILTER_TAB_ITEM_PHYSICAL = com.lorderel.android.syreren.R.layout.search_filter_tab_item_physical;

  public static int SEARCH_FILTER_TAB_ITEM_TIMING = com.lorderel.android.syreren.R.layout.search_filter_tab_item_timing;

  /**
   * VIEW_BLOOD_PRESSURE_MONTH, _WEEK and _YEAR hold three different layouts.
   */
  public static int VIEW_BLOOD_PRESSURE_MONTH = com.lorderel.android.syreren.R.layout.view_blood_pressure_month;

  public static int VIEW_BLOOD_PRESSURE_WEEK = com.lorderel.android.syreren.R.layout.view_blood_pressure_week;

  public static int VIEW_BLOOD_PRESSURE_YEAR = com.lorderel.android.syreren.R.layout.view_blood_pressure_year;

  public static int VIEW_COOKING_METHODS_ITEM = com.lorderel.android.syreren.R.layout.view_cooking_methods_item;

  public static int VIEW_EDIT_SEARCH_TEXT = com.lorderel.android.syreren.R.layout.view_edit_search_text;

  public static int VIEW_FEELING_MONTH = com.lorderel.android.syreren.R.layout.view_feeling_month;

  public static int VIEW_FEELING_WEEK = com.lorderel.android.syreren.R.layout.view_feeling_week;

  public static int VIEW_FEELING_YEAR = com.lorderel.android.syreren.R.layout.view_feeling_year;
  // the feeling chart's month and week pages (ViewFeelingMonthBinding, FeelingDetailFragmentBinding)
  public static int feelingDetailLayout = VIEW_FEELING_MONTH;
  /**
   * feelingDetailFragment holds the week layout from VIEW_FEELING_WEEK.
   */
  public static int feelingDetailFragment = VIEW_FEELING_WEEK;
  // the weight detail's graph pages and rows (WeightDetailBinding, WeightViewBinding and the relief Epoxy models)
  public static int weightDetail = com.lorderel.android.syreren.R.layout.view_weight_month;
  /**
   * weightViewLayout reads R.layout.view_weight_week directly, so it equals VIEW_WEIGHT_WEEK
   * without depending on that field, just as weightDetail matches VIEW_WEIGHT_MONTH.
   */
  public static int weightViewLayout = com.lorderel.android.syreren.R.layout.view_weight_week;
  /**
   * The relief aliases from here copy EPOXY_RELIEF_ fields declared earlier; each is a snapshot
   * taken at class initialisation.
   */
  public static int reliefWeightPeriodLayout = EPOXY_RELIEF_WEIGHT_PERIOD_VIEW;
  public static int relief_weight_average = EPOXY_RELIEF_WEIGHT_AVERAGE;
  public static int reliefWeightRecordBottom = EPOXY_RELIEF_WEIGHT_RECORD_BOTTOM;
  public static int reliefWeightThemeRecipeItem = EPOXY_RELIEF_WEIGHT_THEME_RECIPE_ITEM;
  public static int reliefShowAllRecords = EPOXY_RELIEF_SHOW_ALL_RECORDS;
  public static int reliefSearchThemeRecipes = EPOXY_RELIEF_SEARCH_THEME_RECIPES;
  public static int reliefArticleFooterButton = EPOXY_RELIEF_ARTICLE_FOOTER_BUTTON;

  /**
   * VIEW_GRID_RECIPES, VIEW_GRID_RECIPES_COLUMN3 and VIEW_GRID_RECIPES_COLUMN4 read three
   * different R.layout entries.
   */
  public static int VIEW_GRID_RECIPES = com.lorderel.android.syreren.R.layout.view_grid_recipes;

  public static int VIEW_GRID_RECIPES_COLUMN3 = com.lorderel.android.syreren.R.layout.view_grid_recipes_column3;

  public static int VIEW_GRID_RECIPES_COLUMN4 = com.lorderel.android.syreren.R.layout.view_grid_recipes_column4;

  public static int VIEW_KONAFUUNI_EXPANDED_ITEM = com.lorderel.android.syreren.R.layout.view_konafuuni_expanded_item;

  public static int VIEW_MEAL_TIMING = com.lorderel.android.syreren.R.layout.view_meal_timing;

  /**
   * VIEW_MENU_NOTE_FAB is read from R like the VIEW_ fields around it.
   */
  public static int VIEW_MENU_NOTE_FAB = com.lorderel.android.syreren.R.layout.view_menu_note_fab;

  public static int VIEW_NUTRITION_CIRCLE_GRAPH = com.lorderel.android.syreren.R.layout.view_nutrition_circle_graph;

  public static int VIEW_NUTRITION_STANDARD = com.lorderel.android.syreren.R.layout.view_nutrition_standard;

  public static int VIEW_PROFILE_AVATAR = com.lorderel.android.syreren.R.layout.view_profile_avatar;

  public static int VIEW_PROFILE_ICON = com.lorderel.android.syreren.R.layout.view_profile_icon;

  public static int VIEW_RECIPE_FACETS = com.lorderel.android.syreren.R.layout.view_recipe_facets;

  public static int VIEW_RECIPE_INGREDIENTS_TEXT = com.lorderel.android.syreren.R.layout.view_recipe_ingredients_text;

  public static int VIEW_SHOPPING_LIST_VIEW = com.lorderel.android.syreren.R.layout.view_shopping_list_view;

  public static int VIEW_SYMPTOM_CONDITION_CHIP_GROUP = com.lorderel.android.syreren.R.layout.view_symptom_condition_chip_group;

  public static int VIEW_SYMPTOM_CONDITION_HORIZONTAL_CHIP_GROUP = com.lorderel.android.syreren.R.layout.view_symptom_condition_horizontal_chip_group;

  /**
   * VIEW_WEIGHT_MONTH holds the same resource as weightDetail above; the two are separate fields.
   */
  public static int VIEW_WEIGHT_MONTH = com.lorderel.android.syreren.R.layout.view_weight_month;

  public static int VIEW_WEIGHT_RECENT = com.lorderel.android.syreren.R.layout.view_weight_recent;

  public static int VIEW_WEIGHT_WEEK = com.lorderel.android.syreren.R.layout.view_weight_week;

  public static int VIEW_WEIGHT_YEAR = com.lorderel.android.syreren.R.layout.view_weight_year;

  /**
   * text_view is a layout id.
   */
  public static int text_view = com.lorderel.android.syreren.R.layout.text_view;
  /**
   * str_proposal_install_google_fit holds a string id from R.string.
   */
  public static int str_proposal_install_google_fit = com.lorderel.android.syreren.R.string.proposal_install_google_fit;
  // The PFC balance setting screen (SollaRioSettingBinding inflates it under this name).
  public static int sollaRioSetting = com.lorderel.android.syreren.R.layout.fragment_pfc_balance_setting;
  // MyPage: the manual nutrition standards' item row (ManualNutritionStandardsModel)
  public static int manualNutritionStandardsLayout = com.lorderel.android.syreren.R.layout.epoxy_view_list_manual_nutrition_standards;
  // body records: the tutorial carousel (TutorialFragment, CarouselBaseBinding)
  public static int carouselLayout = com.lorderel.android.syreren.R.layout.carousel_base;
  // body records: the article list (ArticleFragment, ArticleBindingBase, ReliefArticleBindingModel)
  public static int article = com.lorderel.android.syreren.R.layout.fragment_article;
  /**
   * reliefArticle reads R.layout.epoxy_relief_article directly rather than copying
   * EPOXY_RELIEF_ARTICLE, so the two stay equal only while neither is reassigned.
   */
  public static int reliefArticle = com.lorderel.android.syreren.R.layout.epoxy_relief_article;
  // body records: the diary card input (ReliefInputFragment)
  public static int fragment_relief_input = com.lorderel.android.syreren.R.layout.fragment_relief_input;
}
