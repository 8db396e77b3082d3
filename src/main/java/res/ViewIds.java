/*
 * Maps view and navigation resource names to int IDs in two groups: public static fields that are
 * not final and hold integer literals, and final fields copied from the app's R.id class at class
 * initialization. Most final fields read the R.id entry of the same name, but a few read an entry
 * with a different name, so the R.id name, not the field name, decides the ID. Several names
 * differ only in case or spelling and still read separate entries.
 */
package res;

/**
 * Resource ID constants for R.id.
 * <br/>R.id的资源ID常数。
 */
public abstract class ViewIds {
  /**
   * idA through idF are literals that are not final, so any code can reassign them, and they do
   * not follow R.id.
   */
  public static int idA = 2131362127;

  public static int idB = 2131362760;

  public static int idC = 2131362763;

  public static int idD = 2131362764;

  public static int idE = 2131363062;

  public static int idF = 2131363571;

  /**
   * From here on each final field reads an R.id entry, usually the one with the same name.
   */
  public static final int action_button = com.lorderel.android.syreren.R.id.action_button;

  /**
   * These two long names read R.id entries of the same spelling, which differ from each other in
   * case style.
   */
  public static final int action_planSelectFragment_to_membershipOkaeriFragment = com.lorderel.android.syreren.R.id.action_planSelectFragment_to_membershipOkaeriFragment;

  public static final int actionTrialExpiredToMembershipOkaeri = com.lorderel.android.syreren.R.id.actionTrialExpiredToMembershipOkaeri;

  /**
   * APP_BAR, appbar and appBarLayout are three distinct R.id entries, so the exact field name
   * picks the view.
   */
  public static final int APP_BAR = com.lorderel.android.syreren.R.id.APP_BAR;

  public static final int appbar = com.lorderel.android.syreren.R.id.appbar;

  public static final int appBarLayout = com.lorderel.android.syreren.R.id.appBarLayout;

  /**
   * BODY_TEXT, FOOTER_TEXT, TITLE_TEXT and TRIAL_TEXT are capitalised fields, each reading the
   * R.id entry of that spelling.
   */
  public static final int BODY_TEXT = com.lorderel.android.syreren.R.id.BODY_TEXT;

  public static final int brateRenTab = com.lorderel.android.syreren.R.id.brateRenTab;

  public static final int captionText = com.lorderel.android.syreren.R.id.captionText;

  public static final int close_button = com.lorderel.android.syreren.R.id.close_button;

  public static final int composeView = com.lorderel.android.syreren.R.id.composeView;

  public static final int DEFAULT_ID = com.lorderel.android.syreren.R.id.DEFAULT_ID;

  public static final int DIVIDER = com.lorderel.android.syreren.R.id.DIVIDER;

  public static final int fallbackDestination = com.lorderel.android.syreren.R.id.fallbackDestination;

  public static final int firstTextView = com.lorderel.android.syreren.R.id.firstTextView;

  public static final int FOOTER_TEXT = com.lorderel.android.syreren.R.id.FOOTER_TEXT;

  public static final int fragmentContainer = com.lorderel.android.syreren.R.id.fragmentContainer;

  public static final int headerLayout = com.lorderel.android.syreren.R.id.headerLayout;

  public static final int headerSwitch = com.lorderel.android.syreren.R.id.headerSwitch;

  public static final int homeTab = com.lorderel.android.syreren.R.id.homeTab;

  public static final int introductoryPlanSelect = com.lorderel.android.syreren.R.id.introductoryPlanSelect;

  public static final int labelText = com.lorderel.android.syreren.R.id.labelText;

  public static final int legalText = com.lorderel.android.syreren.R.id.legalText;

  public static final int loadingLayout = com.lorderel.android.syreren.R.id.loadingLayout;

  public static final int mainFragment = com.lorderel.android.syreren.R.id.mainFragment;

  /**
   * message and message_text read separate entries, as do title and TITLE_TEXT further down.
   */
  public static final int message = com.lorderel.android.syreren.R.id.message;

  public static final int message_text = com.lorderel.android.syreren.R.id.message_text;

  public static final int motionLayout = com.lorderel.android.syreren.R.id.motionLayout;

  /**
   * muteButton, mutedIcon and unmutedIcon each read their own entry.
   */
  public static final int muteButton = com.lorderel.android.syreren.R.id.muteButton;

  public static final int mutedIcon = com.lorderel.android.syreren.R.id.mutedIcon;

  public static final int myLibraryTab = com.lorderel.android.syreren.R.id.myLibraryTab;

  public static final int photo_image = com.lorderel.android.syreren.R.id.photo_image;

  public static final int photoFrame = com.lorderel.android.syreren.R.id.photoFrame;

  public static final int planSelectFragment = com.lorderel.android.syreren.R.id.planSelectFragment;

  /**
   * playerView reads R.id.fullscreenPlayerView, so code searching for an R.id named playerView
   * will not find the ID used here.
   */
  public static final int playerView = com.lorderel.android.syreren.R.id.fullscreenPlayerView;

  /**
   * popUpToDestination and searchResultPopUpTo read separate entries.
   */
  public static final int popUpToDestination = com.lorderel.android.syreren.R.id.popUpToDestination;

  /**
   * PRIMARY_BUTTON, primary_button and primaryButton are three distinct R.id entries, so they may
   * name different views.
   */
  public static final int PRIMARY_BUTTON = com.lorderel.android.syreren.R.id.PRIMARY_BUTTON;

  public static final int primary_button = com.lorderel.android.syreren.R.id.primary_button;

  public static final int primaryButton = com.lorderel.android.syreren.R.id.primaryButton;

  public static final int profileIcon = com.lorderel.android.syreren.R.id.profileIcon;

  public static final int profileTab = com.lorderel.android.syreren.R.id.profileTab;

  public static final int recordTab = com.lorderel.android.syreren.R.id.recordTab;

  public static final int recyclerView = com.lorderel.android.syreren.R.id.recyclerView;

  public static final int search = com.lorderel.android.syreren.R.id.search;

  public static final int searchResultPopUpTo = com.lorderel.android.syreren.R.id.searchResultPopUpTo;

  /**
   * secondary_button and secondaryButton likewise read two different entries.
   */
  public static final int secondary_button = com.lorderel.android.syreren.R.id.secondary_button;

  public static final int secondaryButton = com.lorderel.android.syreren.R.id.secondaryButton;

  public static final int secondTextView = com.lorderel.android.syreren.R.id.secondTextView;

  public static final int SEPARATOR = com.lorderel.android.syreren.R.id.SEPARATOR;

  public static final int subtitle_text = com.lorderel.android.syreren.R.id.subtitle_text;

  public static final int tabLayout = com.lorderel.android.syreren.R.id.tabLayout;

  public static final int title = com.lorderel.android.syreren.R.id.title;

  public static final int TITLE_TEXT = com.lorderel.android.syreren.R.id.TITLE_TEXT;

  /**
   * TOOLBAR and toolbar further down differ only in case and read separate entries.
   */
  public static final int TOOLBAR = com.lorderel.android.syreren.R.id.TOOLBAR;

  public static final int chip = com.lorderel.android.syreren.R.id.chip;

  public static final int tabIcon = com.lorderel.android.syreren.R.id.tabIcon;

  public static final int tabTitle = com.lorderel.android.syreren.R.id.tabTitle;

  public static final int toolbar = com.lorderel.android.syreren.R.id.toolbar;

  public static final int TRIAL_TEXT = com.lorderel.android.syreren.R.id.TRIAL_TEXT;

  public static final int trialPrice = com.lorderel.android.syreren.R.id.trialPrice;

  public static final int unmutedIcon = com.lorderel.android.syreren.R.id.unmutedIcon;

  public static final int viewPager = com.lorderel.android.syreren.R.id.viewPager;

  /**
   * From here on the fields read entries whose names end in Fragment, each with the same name
   * unless noted.
   */
  public static final int konafuunisByCategoryFragment = com.lorderel.android.syreren.R.id.konafuunisByCategoryFragment;

  public static final int konafuuniFullscreenFragment = com.lorderel.android.syreren.R.id.konafuuniFullscreenFragment;

  public static final int pauseFragment = com.lorderel.android.syreren.R.id.pauseFragment;

  public static final int recipeFragment = com.lorderel.android.syreren.R.id.recipeFragment;

  public static final int reliefSettingFragment = com.lorderel.android.syreren.R.id.reliefSettingFragment;

  public static final int searchFragment = com.lorderel.android.syreren.R.id.searchFragment;

  public static final int searchResultFragment = com.lorderel.android.syreren.R.id.searchResultFragment;

  public static final int brireBexFragment = com.lorderel.android.syreren.R.id.brireBexFragment;

  public static final int stepFragment = com.lorderel.android.syreren.R.id.stepFragment;

  /**
   * brateRenFragment reads R.id.draft_menu_fragment, not an entry named after the field.
   */
  public static final int brateRenFragment = com.lorderel.android.syreren.R.id.draft_menu_fragment;

  public static final int articleFragment = com.lorderel.android.syreren.R.id.articleFragment;

  /**
   * basicRecipeIndicesFragment reads R.id.basicRecipeIndiceRecipesFragment, whose name differs
   * from the field's.
   */
  public static final int basicRecipeIndicesFragment = com.lorderel.android.syreren.R.id.basicRecipeIndiceRecipesFragment;

  public static final int bloodPressureFragment = com.lorderel.android.syreren.R.id.bloodPressureFragment;

  /**
   * bodyWeightFragment is the last field and reads the R.id entry of the same name.
   */
  public static final int bodyWeightFragment = com.lorderel.android.syreren.R.id.bodyWeightFragment;
}
