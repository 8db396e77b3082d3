package app.di;

/**
 * Layout resource ids.
 */
public abstract class ResourceIds {

  /**
   * Every field is public, static and not final, so each read happens at run time, any code can
   * reassign a value, and later readers see the new one. No two fields share a value.
   */
  public static int $action_continue_fragment_to_calorieCalculationPagerFragment = 2131558535;

  public static int $action_continue_fragment_to_campaignFragment = 2131558536;

  public static int $action_continue_fragment_to_deleteAccountFragment = 2131558537;

  public static int $action_continue_fragment_to_familyFragment = 2131558538;

  public static int $action_continue_fragment_to_previewProductsFragment = 2131558539;

  public static int $action_continue_fragment_to_settingFragment = 2131558540;

  public static int $action_continue_fragment_to_settingSingleFragment = 2131558541;

  /**
   * Values jump from 2131558541 to 2131558557 here, so an id cannot be found by adding one to its
   * neighbour.
   */
  public static int $action_notificationFragment_to_notificationDetailFragment = 2131558557;

  public static int $action_pregnantFragment_to_campaignFragment = 2131558558;

  public static int $action_pregnantFragment_to_exerciseFragment = 2131558559;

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
   * ViewListConditionSymptomModel.m0() returns this field, so editing the value changes that
   * model's result too.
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

  public static int $action_signupFragment_to_loginFragment = 2131558592;

  public static int $action_signupFragment_to_subscribeSelectFragment = 2131558593;

  public static int $action_subscribeCompletedFragment_to_homeTabFragment = 2131558594;

  public static int $action_subscribeSelectFragment_to_homeFragment = 2131558595;

  public static int $action_subscribeSelectFragment_to_subscribeCompletedFragment = 2131558596;

  public static int $action_tabHomeFragment_to_pregnantFragment = 2131558597;

  public static int $action_tabHomeFragment_to_registerNoticeFragment = 2131558598;

  public static int $action_termOfServiceFragment_to_termsFragment = 2131558599;

  /**
   * The $age_ fields cover 50 to 90, one per number. Values rise with the number but not by one
   * each step: $age_76 is 2131558633 and $age_77 is 2131558654.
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

  /**
   * ViewRecipeVideoModel.m0() returns this field, so changing it changes that model's result.
   */
  public static int $age_69 = 2131558624;

  public static int $age_70 = 2131558625;

  public static int $age_71 = 2131558626;

  public static int $age_72 = 2131558627;

  public static int $age_73 = 2131558630;

  public static int $age_74 = 2131558631;

  public static int $age_75 = 2131558632;

  public static int $age_76 = 2131558633;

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

  public static int $age_90 = 2131558678;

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
   * ReliefThemeRecipeHeaderModel.m0() returns this field, so its value is that model's result
   * whatever the name says.
   */
  public static int $askLabel = 2131558524;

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
   * From here to $tvServiceAct the values are not in ascending order, unlike the groups above and
   * below.
   */
  public static int $background = 2131558428;

  public static int $content = 2131558433;

  public static int $fatSecretLogo = 2131558470;

  public static int $musicVisualizationRecyclerView = 2131558471;

  public static int $extendSavedDataToken = 2131558682;

  public static int $lottieListener = 2131558601;

  public static int $picture_id_video = 2131558741;

  public static int $textTheme = 2131558714;

  public static int $tipsImage = 2131558736;

  public static int $tvAllSource = 2131558724;

  public static int $tvINSLink = 2131558837;

  public static int $tvLineLink = 2131558835;

  public static int $tvServiceAct = 2131558841;

  /**
   * Values in this group rise from 2131558683 to 2131558903 but skip numbers, such as 2131558756
   * to 2131558833. Ids from the unordered block fill some of those gaps: $tvAllSource, 2131558724,
   * lies between 2131558723 and 2131558728. Check the whole class before reusing a number.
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

  public static int $layout_7f0d01b1 = 2131558833;

  public static int $layout_7f0d01b2 = 2131558834;

  public static int $layout_7f0d01b4 = 2131558836;

  public static int $layout_7f0d01b6 = 2131558838;

  public static int $layout_7f0d01b7 = 2131558839;

  public static int $layout_7f0d01b8 = 2131558840;

  public static int $layout_7f0d01ba = 2131558842;

  public static int $layout_7f0d01bb = 2131558843;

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

  public static int layoutMain = 2131559056;
}
