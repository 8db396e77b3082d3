/*
 * Re-exports layout resource IDs from the app's generated R class as static int constants, so
 * other code can name layouts through this one holder. Each field is a plain alias of one R.layout
 * entry; nothing is inflated or checked here. Several constant names differ from the resource they
 * resolve to, and two layouts are reachable under two names each. Renaming or removing a layout
 * therefore means searching for both the constant and the R.layout name.
 */
package res;

/**
 * Resource ID constants for R.layout.
 */
public abstract class LayoutIds {
  /**
   * Resolves to fragment_account; the constant drops the fragment_ prefix of the resource name.
   */
  public static final int account = com.lorderel.android.syreren.R.layout.fragment_account;

  public static final int basic_recipe = com.lorderel.android.syreren.R.layout.basic_recipe;

  public static final int blood_pressure_detail = com.lorderel.android.syreren.R.layout.blood_pressure_detail;

  public static final int bloodPressureRecordsListLayout = com.lorderel.android.syreren.R.layout.fragment_blood_pressure_records_list;

  public static final int dialogActivitySelect = com.lorderel.android.syreren.R.layout.dialog_activity_select;

  public static final int epoxyThemeGroupTitle = com.lorderel.android.syreren.R.layout.epoxy_theme_group_title;

  public static final int epoxyThemeItem = com.lorderel.android.syreren.R.layout.epoxy_theme_item;

  public static final int epoxyThemeSelectHeader = com.lorderel.android.syreren.R.layout.epoxy_theme_select_header;

  /**
   * Resolves to view_feeling_year, a name unrelated to the constant's own.
   */
  public static final int feelingDetailLayout = com.lorderel.android.syreren.R.layout.view_feeling_year;

  public static final int fragmentArticle = com.lorderel.android.syreren.R.layout.fragment_article;

  public static final int fragmentSelectTheme = com.lorderel.android.syreren.R.layout.fragment_select_theme;

  /**
   * The snake_case free_trial_* constants and the layoutDialogFreeTrial* constants below name
   * separate R.layout entries, so a change to one of a similar-looking pair does not reach the
   * other.
   */
  public static final int free_trial_end_campaign_soon = com.lorderel.android.syreren.R.layout.free_trial_end_campaign_soon;

  public static final int free_trial_end_soon = com.lorderel.android.syreren.R.layout.free_trial_end_soon;

  public static final int free_trial_offer_membership = com.lorderel.android.syreren.R.layout.free_trial_offer_membership;

  public static final int FREE_TRIAL_START = com.lorderel.android.syreren.R.layout.FREE_TRIAL_START;

  public static final int layoutDialogFreeTrialCampaignEndSoon = com.lorderel.android.syreren.R.layout.layoutDialogFreeTrialCampaignEndSoon;

  public static final int layoutDialogFreeTrialEndSoon = com.lorderel.android.syreren.R.layout.layoutDialogFreeTrialEndSoon;

  public static final int layoutDialogFreeTrialForRegistered = com.lorderel.android.syreren.R.layout.layoutDialogFreeTrialForRegistered;

  public static final int layoutDialogFreeTrialOfferMembership = com.lorderel.android.syreren.R.layout.layoutDialogFreeTrialOfferMembership;

  public static final int layoutDialogFreeTrialStart = com.lorderel.android.syreren.R.layout.layoutDialogFreeTrialStart;

  public static final int layoutFragmentMembershipConfirm = com.lorderel.android.syreren.R.layout.layoutFragmentMembershipConfirm;

  public static final int layoutFragmentMembershipOkaeri = com.lorderel.android.syreren.R.layout.layoutFragmentMembershipOkaeri;

  public static final int layoutFragmentMembershipRemind = com.lorderel.android.syreren.R.layout.layoutFragmentMembershipRemind;

  public static final int layoutFragmentPlanSelect = com.lorderel.android.syreren.R.layout.layoutFragmentPlanSelect;

  /**
   * Holds the same ID as VIDEO_EXPANDED below, so editing view_video_expanded changes what both
   * names inflate.
   */
  public static final int layoutIdExpanded = com.lorderel.android.syreren.R.layout.view_video_expanded;

  /**
   * Holds the same ID as VIDEO_PLAYER below, both resolving to view_video_player.
   */
  public static final int layoutIdPlayer = com.lorderel.android.syreren.R.layout.view_video_player;

  /**
   * Resolves to the view_shopping_list_history_item layout, not to the fragment layout that
   * shoppingListHistoryLayout names.
   */
  public static final int listSummaryLayout = com.lorderel.android.syreren.R.layout.view_shopping_list_history_item;

  /**
   * Despite the name main, this resolves to coach_mark_pitacom_menu_layout; code using main gets
   * that layout.
   */
  public static final int main = com.lorderel.android.syreren.R.layout.coach_mark_pitacom_menu_layout;

  public static final int membership_okaeri = com.lorderel.android.syreren.R.layout.membership_okaeri;

  /**
   * Resolves to fragment_dialog_nutrition_sort_picker, not to a layout named order_buttons.
   */
  public static final int order_buttons = com.lorderel.android.syreren.R.layout.fragment_dialog_nutrition_sort_picker;

  public static final int pfc_balance = com.lorderel.android.syreren.R.layout.fragment_dialog_pfc_balance;

  public static final int profileIcon = com.lorderel.android.syreren.R.layout.view_profile_icon;

  /**
   * Resolves to fragment_kona_fuuni; the constant name does not appear in the resource name.
   */
  public static final int recycler_toolbar = com.lorderel.android.syreren.R.layout.fragment_kona_fuuni;

  public static final int relief_input = com.lorderel.android.syreren.R.layout.fragment_relief_input;

  public static final int search_filter_howto = com.lorderel.android.syreren.R.layout.search_filter_howto;

  public static final int search_header = com.lorderel.android.syreren.R.layout.search_header;

  public static final int searchDetailChipLayout = com.lorderel.android.syreren.R.layout.search_filter_chip;

  public static final int searchFilterTimingLayout = com.lorderel.android.syreren.R.layout.searchFilterTimingLayout;

  public static final int shoppingListHistoryLayout = com.lorderel.android.syreren.R.layout.fragment_shopping_list_history;

  public static final int text_input = com.lorderel.android.syreren.R.layout.text_input;

  /**
   * Shares its ID with layoutIdExpanded; VIDEO_FULL_SCREEN, by contrast, has only this one alias.
   */
  public static final int VIDEO_EXPANDED = com.lorderel.android.syreren.R.layout.view_video_expanded;

  public static final int VIDEO_FULL_SCREEN = com.lorderel.android.syreren.R.layout.view_video_full_screen;

  public static final int VIDEO_PLAYER = com.lorderel.android.syreren.R.layout.view_video_player;

  public static final int weight_records_list = com.lorderel.android.syreren.R.layout.fragment_weight_records_list;
}
