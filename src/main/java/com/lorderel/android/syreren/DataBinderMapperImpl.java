/*
 * Turns a layout resource id and an inflated view into the matching ViewDataBinding subclass for
 * the data binding runtime. A static table first converts each layout resource id into a dense
 * internal id from 1 to 178. getDataBinder then divides that id into ranges of fifty and hands it
 * to one of four factory methods. Each factory accepts exactly one root tag string for its layout
 * before it constructs the binding. LayoutTagMap does the reverse lookup from tag string to layout
 * resource id, and InnerBrLookup turns numeric binding-variable ids back into their names.
 * collectDependencies returns the mappers of other modules and libraries, for layouts and
 * variables these tables do not cover.
 */
package com.lorderel.android.syreren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;

import app.databinding2.FragmentAccountBindingImpl;
import app.databinding2.ActionButtonBinding;
import app.databinding2.AppBarBindingImpl;
//~ import app.databinding2.ArticleBinding;
//~ import app.databinding2.ActionButtonBinding;
//~ import app.databinding2.AppBarBindingImpl;
import app.databinding2.ArticleBinding;
import app.databinding2.FragmentBasicRecipeBindingImpl;
import app.databinding2.EpoxyViewListBasicRecipeIndiceItemBindingImpl;
import app.databinding2.BasicRecipeItemBindingImpl;
import app.databinding2.ViewBloodPressureMonthBindingImpl;
import app.databinding2.EpoxyViewBloodPressureAverageBindingImpl;
import app.databinding2.EpoxyViewBloodPressureGraphBindingImpl;
import app.databinding2.ViewBloodPressureYearBindingImpl;
import app.databinding2.FragmentBloodPressureDetailBindingImpl;
import app.databinding2.BloodPressureGraphBinding;
import app.databinding2.BloodPressureItemBinding;
import app.databinding2.BloodPressureRecordsBinding;
import app.databinding2.BloodPressureThemeItemBinding;
//~ import app.databinding2.DravaZoItemBinding;
import app.databinding2.ZenleNoItemBinding;
//~ import app.databinding2.CardGridBinding;
import app.databinding2.CategoryImageBinding;
import app.databinding2.ChipGroupImplBinding;
import app.databinding2.ChipsBindingGroup;
//~ import app.databinding2.CircleGraphBinding;
import app.databinding2.ClickableButtonBinding;
import app.databinding2.EpoxyViewTodayRecipeSuggestionHeaderBindingImpl;
//~ import app.databinding2.EpoxyViewListProfileMenuBindingImpl;
import app.databinding2.ClickableTextBindingImpl;
//~ import app.databinding2.ClickableTitleBinding;
import app.databinding2.ComposeImplBinding;
import app.databinding2.ComposeViewBinding;
import app.databinding2.ConstraintTextBinding;
import app.databinding2.CoordinatorBinding;
import app.databinding2.DividerRowBindingImpl;
import app.databinding2.FragmentDraftMenuBindingImpl;
import app.databinding2.BrateRenBindingImpl;
//~ import app.databinding2.BrateRenSuggestionsMetaItemBindingImpl;
import app.databinding2.EditTextBindingImpl;
import app.databinding2.EmptyStateBinding;
//~ import app.databinding2.FeelingBinding;
import app.databinding2.ViewFeelingYearBindingImpl;
import app.databinding2.FeelingDetailBinding4;
import app.databinding2.ViewFeelingMonthBindingImpl;
import app.databinding2.FooterLoadingBinding;
//~ import app.databinding2.GridEasyTagItemBinding;
//~ import app.databinding2.HeaderBinding;
import app.databinding2.HintEditTextBinding;
import app.databinding2.ImageCardBinding;
import app.databinding2.IndiceRecipesBinding;
import app.databinding2.ItemTitleBindingImpl;
import app.databinding2.EpoxySearchResultViewWhyDisplayThatRecipeHelpItemBindingImpl;
import app.databinding2.KonafuuniCategoryDetailBinding;
import app.databinding2.KonafuuniDetailBinding;
import app.databinding2.KonafuuniDetailBindingImpl;
import app.databinding2.EpoxyViewKonafuuniRecipeBindingImpl;
import app.databinding2.KonafuuniVideoBindingImpl;
import app.databinding2.LabelBinding;
import app.databinding2.EpoxyViewListVersionBindingImpl;
import app.databinding2.LinearContainerBinding;
import app.databinding2.ListBinding;
import app.databinding2.LoadingBinding;
import app.databinding2.ActivityMainBindingImpl;
import app.databinding2.FragmentMainBindingImpl;
import app.databinding2.MainStatusBinding;
//~ import app.databinding2.MainTabsBinding2;
import app.databinding2.ManualNutritionItemBinding;
import app.databinding2.ManualNutritionStandardsBinding;
import app.databinding2.FragmentMembershipBindingImpl;
import app.databinding2.MenuBinding;
import app.databinding2.MenuGridBinding;
import app.databinding2.ViewGridRecipesColumn3BindingImpl;
import app.databinding2.MenuGridBindingImpl;
import app.databinding2.MenuNoteFabBinding;
import app.databinding2.EpoxyViewListNotificationMessageBindingImpl;
import app.databinding2.EpoxyViewRecipeCoverNutritionItemBindingImpl;
//~ import app.databinding2.NutritionDetailBinding;
import app.databinding2.NutritionItemBindingImpl;
//~ import app.databinding2.NutritionItemBindingImpl2;
import app.databinding2.NutritionSummaryBinding;
//~ import app.databinding2.NutritionsItemBinding;
//~ import app.databinding2.OnboardingBinding;
import app.databinding2.OrderButtonsBinding;
import app.databinding2.EpoxyReliefWeightPeriodViewBindingImpl;
import app.databinding2.FragmentDialogPfcBalanceBindingImpl;
import app.databinding2.FragmentPfcBalanceSettingBindingImpl;
import app.databinding2.PhotoItemBinding;
//~ import app.databinding2.EpoxyReliefArticleBindingImpl;
//~ import app.databinding2.PhotoItemBinding;
import app.databinding2.EpoxyReliefArticleBindingImpl;
import app.databinding2.PlainBinding;
import app.databinding2.ProfileBindingImpl;
import app.databinding2.ViewProfileIconBindingImpl;
import app.databinding2.ProgressBinding;
import app.databinding2.ProgressTextBinding;
//~ import bindings.RangeBindingImpl;
import app.databinding2.FragmentDialogRecipeAuthorProfileBindingImpl;
import app.databinding2.RecipeAuthorsItemBinding;
import app.databinding2.EpoxyViewListRecipeNutritionGraphItemBindingImpl;
//~ import app.databinding2.RecipeBinding4;
import app.databinding2.EpoxyViewRecipeOverviewBindingImpl;
//~ import app.databinding2.RecipeBinding8;
import app.databinding2.RecipeCardBindingImpl;
//~ import app.databinding2.RecipeDetailBinding2;
//~ import app.databinding2.RecipeDetailBinding3;
import app.databinding2.EpoxyViewResultFacetFilterBindingImpl;
import app.databinding2.FragmentRecipeFacetBindingImpl;
import app.databinding2.EpoxyViewListRecipeFacetItemBindingImpl;
import app.databinding2.EpoxyViewPagedFacetListFooterBindingImpl;
//~ import app.databinding2.RecipeFoodBinding;
import app.databinding2.RecipeFragmentBinding;
import app.databinding2.EpoxyViewListRecipeIngredientsItemBindingImpl;
import app.databinding2.RecipeResultItemBinding;
import app.databinding2.RecipeStepsItemBinding;
import app.databinding2.EpoxyViewListRecipeStepBindingImpl;
//~ import app.databinding2.RecipeTitleBinding;
import app.databinding2.RecordBinding;
import app.databinding2.EpoxyRecordListHeaderBindingImpl;
import app.databinding2.FragmentReliefInputBindingImpl;
import app.databinding2.ScrollContentBinding;
import app.databinding2.SearchFilterTabItemTimingBindingImpl;
import app.databinding2.SearchDetailBinding;
import app.databinding2.SearchFilterChipBindingImpl;
//~ import app.databinding2.SearchDetailItemBinding;
//~ import app.databinding2.EpoxySearchFilterTimingItemBindingImpl;
import app.databinding2.ViewCookingMethodsItemBindingImpl;
import app.databinding2.FragmentSearchFilterHowtoBindingImpl;
//~ import app.databinding2.SearchFilterPhysicalBinding;
import app.databinding2.FragmentSearchFilterPhysicalBindingImpl;
import app.databinding2.FragmentSearchFilterTimingBindingImpl;
import app.databinding2.SearchFragmentBinding;
import app.databinding2.SearchHeaderBinding;
import app.databinding2.SearchHeaderBindingImpl;
//~ import app.databinding2.SearchInputBinding;
import app.databinding2.SearchItemBindingImpl;
import app.databinding2.SearchKeywordChipsBinding;
import app.databinding2.FragmentSearchResultBindingImpl;
import app.databinding2.ViewRecipeFacetsBindingImpl;
import app.databinding2.SearchResultBindingImpl;
import app.databinding2.SearchResultFoodsBindingImpl;
import app.databinding2.EpoxyViewResultFoodHeaderBindingImpl;
import app.databinding2.SearchResultListBinding;
import app.databinding2.SearchResultLoadingBinding;
import app.databinding2.SearchTextBinding;
import app.databinding2.ViewShoppingListViewBindingImpl;
import app.databinding2.SimpleLayoutBinding;
import app.databinding2.SimpleTextBinding;
import app.databinding2.SimpleTextBindingImpl;
import app.databinding2.SingleButtonBinding;
import app.databinding2.EpoxyRecordListMonthHeaderBindingImpl;
import app.databinding2.EpoxyReliefArticleHeaderBindingImpl;
import app.databinding2.FragmentSupportRequestsBindingImpl;
import app.databinding2.TabPagerBinding;
import app.databinding2.TextBinding;
import app.databinding2.TextCardBinding;
import app.databinding2.EpoxyViewRecipeStepHeaderBinding;
//~ import app.databinding2.TextColorBinding;
//~ import app.databinding2.TextFieldsBinding;
import app.databinding2.ViewEditSearchTextBindingImpl;
import app.databinding2.TextItemBinding;
import app.databinding2.TextViewBindingImpl;
import app.databinding2.EpoxyViewListHealthTipsBindingImpl;
import app.databinding2.EpoxyViewRecipeTagHeaderBindingImpl;
//~ import app.databinding2.ToolbarRecyclerBinding;
import app.databinding2.TwoTextBindingImpl;
import app.databinding2.VideoPlayerBinding;
import app.databinding2.ViewFeelingWeekBinding;
//~ import app.databinding2.ViewRecipeIngredientsTextBinding;
import app.databinding.TextViewBinding;
import app.databinding2.VisibilityBinding;
import app.databinding2.FragmentWebViewBindingImpl;
import app.databinding2.ViewWeightMonthBindingImpl;
import app.databinding2.EpoxyReliefWeightAverageBindingImpl;
import app.databinding2.ViewWeightWeekBindingImpl;
import app.databinding2.ViewWeightYearBindingImpl;
import app.databinding2.FragmentWeightDetailBindingImpl;
import app.databinding2.WeightDetailThemeRecipeItemBindingImpl;
import app.databinding2.WeightRecordBinding;
import app.databinding2.WeightRecordItemBinding;
import app.databinding2.FragmentWeightRecordsListBindingImpl;
import app.databinding2.CarouselBaseBindingImpl;
import app.databinding2.WeightedFoodItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup table is static and filled once in a static initializer,
 * and nothing shown writes to any of them afterwards, so all instances read the same data. The
 * public methods depend on three tables agreeing: layoutIdsByViewId (layout id to internal id),
 * the case labels and tag strings in the four create methods, and LayoutTagMap (tag string to
 * layout id). A layout added to only one of them either returns null from getDataBinder or throws
 * IllegalArgumentException from the factory, depending on which table is missing it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the layout resource ids that getDataBinder receives as layoutId, not view ids. Values
   * are internal ids from 1 to 178, and each one selects a case in one of the create methods.
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not handled here", and that
   * is why the internal ids start at 1 and never use 0.
   */
  private static final SparseIntArray layoutIdsByViewId;

  static {
    // The capacity of 176 is only a starting size: SparseIntArray grows on put, so the two entries
    // past it, 177 and 178, are still stored. To add a layout, append a put with the next free
    // internal id (179), add a case with that label in the create method for its range, and add
    // the tag to LayoutTagMap. If any of the three steps is skipped, the layout either goes
    // unrecognised or fails the tag check.
    layoutIdsByViewId = new SparseIntArray(176);
    // The number stored here must match the case label that builds this layout's binding.
    // activity_main is 1, so getDataBinder computes (1 - 1) / 50 = 0, calls createFirstBindings,
    // and case 1 there checks for "layout/activity_main_0". If the puts were renumbered without
    // renumbering the cases, a view would be checked against another layout's tag and rejected.
    layoutIdsByViewId.put(ResourceIds.layoutMain, 1);
    // SparseIntArray.put replaces the value of an existing key. If two ResourceIds constants ever
    // held the same value, the later put would win, and the earlier layout would be routed to the
    // later layout's case and fail its tag check.
    layoutIdsByViewId.put(ResourceIds.COACH_MARK_PITACOM_MENU_LAYOUT, 2);
    layoutIdsByViewId.put(ResourceIds.EPOXY_ADVICE_BODY, 3);
    layoutIdsByViewId.put(ResourceIds.EPOXY_ADVICE_HEADER, 4);
    layoutIdsByViewId.put(ResourceIds.EPOXY_NUTRITION_STANDARD_LIST, 5);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RECORD_LIST_BLOOD_PRESSURE, 6);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RECORD_LIST_HEADER, 7);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RECORD_LIST_MONTH_HEADER, 8);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RECORD_LIST_WEIGHT, 9);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_ARTICLE, 10);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_ARTICLE_FOOTER_BUTTON, 11);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_ARTICLE_HEADER, 12);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_BLOOD_PRESSURE_THEME_RECIPE_ITEM, 13);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_DETAIL_LIST_HEADER, 14);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_SEARCH_THEME_RECIPES, 15);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_SHOW_ALL_RECORDS, 16);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_THEME_RECIPE_HEADER, 17);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_TOP_ARTICLE, 18);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_WEIGHT_AVERAGE, 19);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_WEIGHT_PERIOD_VIEW, 20);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_WEIGHT_RECORD_BOTTOM, 21);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_WEIGHT_RECORD_TOP, 22);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_WEIGHT_RECORD_YEAR, 23);
    layoutIdsByViewId.put(ResourceIds.EPOXY_RELIEF_WEIGHT_THEME_RECIPE_ITEM, 24);
    layoutIdsByViewId.put(ResourceIds.EPOXY_SEARCH_FILTER_ALLERGEN_ITEM_HEADER, 25);
    layoutIdsByViewId.put(ResourceIds.EPOXY_SEARCH_FILTER_CHIP_GROUP, 26);
    layoutIdsByViewId.put(ResourceIds.EPOXY_SEARCH_FILTER_COOKING_TIME_SEEK_BAR, 27);
    layoutIdsByViewId.put(ResourceIds.EPOXY_SEARCH_FILTER_DIVIDER, 28);
    layoutIdsByViewId.put(ResourceIds.EPOXY_SEARCH_FILTER_EXCEPT_INPUT, 29);
    layoutIdsByViewId.put(ResourceIds.EPOXY_SEARCH_FILTER_ITEM_HEADER, 30);
    layoutIdsByViewId.put(ResourceIds.EPOXY_SEARCH_FILTER_PHYSICAL_CARD_LIST, 31);
    layoutIdsByViewId.put(ResourceIds.EPOXY_SEARCH_FILTER_TIMING_ITEM, 32);
    layoutIdsByViewId.put(ResourceIds.EPOXY_SEARCH_RESULT_VIEW_WHY_DISPLAY_THAT_RECIPE_HELP_ITEM, 33);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_BLOOD_PRESSURE_AVERAGE, 34);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_BLOOD_PRESSURE_GRAPH, 35);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_DELETABLE_IMAGE_VIEW, 36);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_DRAFT_MENU_SUGGESTIONS_RECIPE_ITEM, 37);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_FAVORITE_MENU_LIST_ITEM, 38);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_FAVORITE_MENU_LIST_ITEM_HEADER, 39);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_FAVORITE_MENU_SEARCH_BOX, 40);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_FOOD_LIST_ITEM, 41);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_GRID_EASY_TAG, 42);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_ITEM_TAG_HEADER, 43);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_KONAFUUNI_CATEGORY_HEADER_ITEM, 44);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_KONAFUUNI_CATEGORY_ITEM, 45);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_KONAFUUNI_COPYRIGHT_ITEM, 46);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_KONAFUUNI_LEAD_ITEM, 47);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_KONAFUUNI_RECIPE, 48);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_KONAFUUNI_SPACE_ITEM, 49);
    // Internal id 50 is the last one handled by createFirstBindings, because (50 - 1) / 50 = 0.
    // The ranges are fixed by the division in getDataBinder and not by where the puts appear in
    // this block.
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_KONAFUUNI_STILL_IMAGE_ITEM, 50);
    // Internal id 51 opens the second range: (51 - 1) / 50 = 1, so getDataBinder passes this
    // layout to createSecondBindings, which must therefore hold case 51.
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_BASIC_RECIPE_AUTHORS_LIST_ITEM, 51);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_BASIC_RECIPE_INDICE_ITEM, 52);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_BASIC_RECIPE_INDICE_RECIPES_ITEM, 53);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_CONDITION_SYMPTOM, 54);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_FOOTER_WITH_DATABINDING, 55);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_HEALTH_TIPS, 56);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_MANUAL_NUTRITION_STANDARDS, 57);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_NOTIFICATION_MESSAGE, 58);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_PLACEHOLDER_RECIPE_SUGGESTION, 59);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_PLACEHOLDER_RECIPE_SUGGESTION_ITEM, 60);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_PROFILE_MENU, 61);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_RECIPE_FACET_ITEM, 62);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_RECIPE_INGREDIENTS_ITEM, 63);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_RECIPE_MAIN_NUTRITIONS_ITEM, 64);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_RECIPE_NUTRITION_BABY_FOOD_GRAPH_ITEM, 65);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_RECIPE_NUTRITION_GRAPH_ITEM, 66);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_RECIPE_PRE_STEP, 67);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_RECIPE_STEP, 68);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_REGISTRATION_FLOW_FINISH_HEALTH_TIPS, 69);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_REGISTRATION_FLOW_NUTRITION_STANDARD, 70);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_LIST_VERSION, 71);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_MENU_RECIPE, 72);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_NUTRITION_CIRCLE_BADY_FOOD_ITEM, 73);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_NUTRITION_CIRCLE_BUTTON, 74);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_NUTRITION_CIRCLE_RECYCLER_ITEM, 75);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_PAGED_FACET_LIST_FOOTER, 76);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_PAGED_FOODS_LIST_FOOTER, 77);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_PAGED_LIST_FOOTER, 78);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_PROGRESSBAR, 79);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_AI_RECOMMENDED_MENUS_THUMBNAIL_LIST, 80);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_COVER, 81);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_COVER_NUTRITION_ITEM, 82);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_DEKIAGARI, 83);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_INGREDIENTS, 84);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_LIST_ITEM, 85);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_NEALY_RECIPE_TAGS, 86);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_OVERVIEW, 87);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_STEP_HEADER, 88);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_STEPS, 89);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_TAG_HEADER, 90);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RECIPE_VIDEO, 91);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RESULT_FACET_FILTER, 92);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RESULT_FILTER, 93);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_RESULT_FOOD_HEADER, 94);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_THEMES_HEADER, 95);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_TODAY_RECIPE_DIETARY_CONCERN_TAG_SUGGESTION_HEADER, 96);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_TODAY_RECIPE_QUICK_SUGGESTION_HEADER, 97);
    layoutIdsByViewId.put(ResourceIds.EPOXY_VIEW_TODAY_RECIPE_SUGGESTION_HEADER, 98);
    layoutIdsByViewId.put(ResourceIds.FEELING_CALENDAR_COLUMN, 99);
    // Internal id 100 still belongs to the second range, since (100 - 1) / 50 = 1 under integer
    // division. That is why fragment_account is the last case in createSecondBindings and not the
    // first in createThirdBindings.
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_ACCOUNT, 100);
    // Internal id 101 gives (101 - 1) / 50 = 2, which sends fragment_article and the ids after it,
    // up to 150, to createThirdBindings.
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_ARTICLE, 101);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_BASIC_RECIPE, 102);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_BASIC_RECIPE_INDICE_RECIPES, 103);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_BLOOD_PRESSURE_DETAIL, 104);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_BLOOD_PRESSURE_RECORDS_LIST, 105);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_DIALOG_NUTRITION_SORT_PICKER, 106);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_DIALOG_PFC_BALANCE, 107);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_DIALOG_RECIPE_AUTHOR_PROFILE, 108);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_DRAFT_MENU, 109);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_DRAFT_MENU_ALL_NUTRITION, 110);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_FEELING, 111);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_HOME, 112);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_KONA_FUUNI, 113);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_KONAFUUNI_FULL_SCREEN, 114);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_KONAFUUNIS_BY_CATEGORY, 115);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_MAIN, 116);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_MANUAL_NUTRITION_STANDARDS, 117);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_MEMBERSHIP, 118);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_MY_LIBRARY, 119);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_PFC_BALANCE_SETTING, 120);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_PROFILE, 121);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_RECIPE, 122);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_RECIPE_ALL_NUTRITIONS, 123);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_RECIPE_FACET, 124);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_RECORD, 125);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_RELIEF_INPUT, 126);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SEARCH, 127);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SEARCH_FILTER_HOWTO, 128);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SEARCH_FILTER_MOOD, 129);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SEARCH_FILTER_PHYSICAL, 130);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SEARCH_FILTER_TIMING, 131);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SEARCH_KEYWORD_CHIPS, 132);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SEARCH_RESULT, 133);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SEARCH_RESULT_FOOD_LIST, 134);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SEARCH_RESULT_LIST, 135);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SETTING, 136);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_SUPPORT_REQUESTS, 137);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_TUTORIAL, 138);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_WEB_VIEW, 139);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_WEIGHT_DETAIL, 140);
    layoutIdsByViewId.put(ResourceIds.FRAGMENT_WEIGHT_RECORDS_LIST, 141);
    layoutIdsByViewId.put(ResourceIds.IMMUNITY_DIALOG_VIEW, 142);
    layoutIdsByViewId.put(ResourceIds.RECIPE_TAG_CHIP, 143);
    layoutIdsByViewId.put(ResourceIds.SEARCH_FILTER_CHIP, 144);
    layoutIdsByViewId.put(ResourceIds.SEARCH_FILTER_TAB_ITEM_FEELING, 145);
    layoutIdsByViewId.put(ResourceIds.SEARCH_FILTER_TAB_ITEM_HOWTO, 146);
    layoutIdsByViewId.put(ResourceIds.SEARCH_FILTER_TAB_ITEM_KEYWORD, 147);
    layoutIdsByViewId.put(ResourceIds.SEARCH_FILTER_TAB_ITEM_PHYSICAL, 148);
    layoutIdsByViewId.put(ResourceIds.SEARCH_FILTER_TAB_ITEM_TIMING, 149);
    // Internal id 150 gives 149 / 50 = 2 and is the last id handled by createThirdBindings.
    layoutIdsByViewId.put(ResourceIds.VIEW_BLOOD_PRESSURE_MONTH, 150);
    // Internal id 151 gives 150 / 50 = 3, which starts the range handled by createFourthBindings.
    // That method currently covers 151 to 178 and could take ids up to 200 before getDataBinder
    // needs another case.
    layoutIdsByViewId.put(ResourceIds.VIEW_BLOOD_PRESSURE_WEEK, 151);
    layoutIdsByViewId.put(ResourceIds.VIEW_BLOOD_PRESSURE_YEAR, 152);
    layoutIdsByViewId.put(ResourceIds.VIEW_COOKING_METHODS_ITEM, 153);
    layoutIdsByViewId.put(ResourceIds.VIEW_EDIT_SEARCH_TEXT, 154);
    layoutIdsByViewId.put(ResourceIds.VIEW_FEELING_MONTH, 155);
    layoutIdsByViewId.put(ResourceIds.VIEW_FEELING_WEEK, 156);
    layoutIdsByViewId.put(ResourceIds.VIEW_FEELING_YEAR, 157);
    layoutIdsByViewId.put(ResourceIds.VIEW_GRID_RECIPES, 158);
    layoutIdsByViewId.put(ResourceIds.VIEW_GRID_RECIPES_COLUMN3, 159);
    layoutIdsByViewId.put(ResourceIds.VIEW_GRID_RECIPES_COLUMN4, 160);
    layoutIdsByViewId.put(ResourceIds.VIEW_KONAFUUNI_EXPANDED_ITEM, 161);
    layoutIdsByViewId.put(ResourceIds.VIEW_MEAL_TIMING, 162);
    layoutIdsByViewId.put(ResourceIds.VIEW_MENU_NOTE_FAB, 163);
    layoutIdsByViewId.put(ResourceIds.VIEW_NUTRITION_CIRCLE_GRAPH, 164);
    layoutIdsByViewId.put(ResourceIds.VIEW_NUTRITION_STANDARD, 165);
    layoutIdsByViewId.put(ResourceIds.VIEW_PROFILE_AVATAR, 166);
    layoutIdsByViewId.put(ResourceIds.VIEW_PROFILE_ICON, 167);
    layoutIdsByViewId.put(ResourceIds.VIEW_RECIPE_FACETS, 168);
    layoutIdsByViewId.put(ResourceIds.VIEW_RECIPE_INGREDIENTS_TEXT, 169);
    layoutIdsByViewId.put(ResourceIds.VIEW_SHOPPING_LIST_VIEW, 170);
    layoutIdsByViewId.put(ResourceIds.VIEW_SYMPTOM_CONDITION_CHIP_GROUP, 171);
    layoutIdsByViewId.put(ResourceIds.VIEW_SYMPTOM_CONDITION_HORIZONTAL_CHIP_GROUP, 172);
    layoutIdsByViewId.put(ResourceIds.VIEW_WEIGHT_MONTH, 173);
    layoutIdsByViewId.put(ResourceIds.VIEW_WEIGHT_RECENT, 174);
    layoutIdsByViewId.put(ResourceIds.VIEW_WEIGHT_WEEK, 175);
    layoutIdsByViewId.put(ResourceIds.VIEW_WEIGHT_YEAR, 176);
    // The key here is ResourceIds.text_view, and its case, 177, builds a binding class taken from
    // the app.databinding package and not from app.databinding2 like most others. Moving either
    // class affects only the case that names it.
    layoutIdsByViewId.put(ResourceIds.text_view, 177);
    // body records: the tutorial carousel
    layoutIdsByViewId.put(ResourceIds.carouselLayout, 178);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag, the layout
   * name written as "layout/<name>_0", and compares it with String.equals, so the match is
   * case-sensitive and a tag of any other type never matches. On a mismatch the case throws
   * IllegalArgumentException that names the layout and echoes the received tag. getDataBinder has
   * already rejected a null tag, so tag is never null here. component and view are passed
   * unchanged to the binding's constructor.
   */
  private final ViewDataBinding createFirstBindings(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId comes from layoutIdsByViewId through getDataBinder, which calls this method only
    // when (internalId - 1) / 50 is 0, that is, for 1 to 50. Every id in that range has a case,
    // and every case returns or throws before leaving the switch.
    switch(internalId) {
      // activity_main is the only layout in this range whose ResourceIds key is layoutMain and not
      // an upper-case constant. The round trip still has to close: getLayoutId maps
      // "layout/activity_main_0" to layoutMain, layoutIdsByViewId maps layoutMain to 1, and this
      // case accepts that same tag.
      case  1: {
        // The constant string is the receiver of equals, so the call never dereferences tag. A tag
        // that is not a String, such as an object set with View.setTag, simply fails the test and
        // reaches the throw below.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // The message carries the received tag, so the stack trace shows which layout the root
        // view actually came from when it was passed in under this layout's resource id.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/coach_mark_pitacom_menu_layout_0".equals(tag)) {
          // The binding class name does not follow the layout name, so this line is the only link
          // between coach_mark_pitacom_menu_layout and MainStatusBinding. Renaming that layout
          // means changing the tag string here, the text in the message below, the LayoutTagMap
          // key and the ResourceIds constant together. Renaming only the class means changing this
          // line and its import.
          return new MainStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coach_mark_pitacom_menu_layout is invalid. Received: " + tag);
      }
      case  3: {
        // The trailing "_0" is part of the exact match. A root tag with any other suffix for the
        // same layout name is treated like a foreign tag and rejected with the exception below.
        if ("layout/epoxy_advice_body_0".equals(tag)) {
          return new TextCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_advice_body is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/epoxy_advice_header_0".equals(tag)) {
          // SimpleTextBindingImpl here and SimpleTextBinding in case 47 are two distinct classes,
          // each tied to its own layout. Changing one of the two cases does not affect the other.
          return new SimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_advice_header is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/epoxy_nutrition_standard_list_0".equals(tag)) {
          return new NutritionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_nutrition_standard_list is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/epoxy_record_list_blood_pressure_0".equals(tag)) {
          // This case follows the same tag-then-construct pattern as every other case. The only
          // per-layout data is the tag string, the binding class and the layout name in the
          // message, and all three must stay consistent with the entry for internal id 6 above.
          return new BloodPressureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_record_list_blood_pressure is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/epoxy_record_list_header_0".equals(tag)) {
          return new EpoxyRecordListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_record_list_header is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/epoxy_record_list_month_header_0".equals(tag)) {
          return new EpoxyRecordListMonthHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_record_list_month_header is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/epoxy_record_list_weight_0".equals(tag)) {
          // Internal id 9, epoxy_record_list_weight. The class is imported from app.databinding2
          // like most in this method, so moving that class to another package means changing the
          // import and not this call.
          return new ZenleNoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_record_list_weight is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/epoxy_relief_article_0".equals(tag)) {
          return new EpoxyReliefArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_article is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/epoxy_relief_article_footer_button_0".equals(tag)) {
          return new ClickableButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_article_footer_button is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/epoxy_relief_article_header_0".equals(tag)) {
          return new EpoxyReliefArticleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_article_header is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/epoxy_relief_blood_pressure_theme_recipe_item_0".equals(tag)) {
          return new BloodPressureThemeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_blood_pressure_theme_recipe_item is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/epoxy_relief_detail_list_header_0".equals(tag)) {
          // TextViewBindingImpl from app.databinding2 is built here for
          // epoxy_relief_detail_list_header, while case 177 builds a different TextViewBinding
          // class for text_view. Edits to one class leave the other case untouched.
          return new TextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_detail_list_header is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/epoxy_relief_search_theme_recipes_0".equals(tag)) {
          return new SingleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_search_theme_recipes is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/epoxy_relief_show_all_records_0".equals(tag)) {
          // ActionButtonBinding is imported once, and it is also listed again among the
          // commented-out imports; only the active import above decides which class this call
          // resolves to.
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_show_all_records is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/epoxy_relief_theme_recipe_header_0".equals(tag)) {
          return new TwoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_theme_recipe_header is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/epoxy_relief_top_article_0".equals(tag)) {
          return new PhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_top_article is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/epoxy_relief_weight_average_0".equals(tag)) {
          return new EpoxyReliefWeightAverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_weight_average is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/epoxy_relief_weight_period_view_0".equals(tag)) {
          return new EpoxyReliefWeightPeriodViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_weight_period_view is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/epoxy_relief_weight_record_bottom_0".equals(tag)) {
          return new WeightRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_weight_record_bottom is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/epoxy_relief_weight_record_top_0".equals(tag)) {
          return new WeightRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_weight_record_top is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/epoxy_relief_weight_record_year_0".equals(tag)) {
          // The class is named by its full package here, and its import near the top is commented
          // out, so this line does not depend on that import.
          return new app.databinding2.TextFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_weight_record_year is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/epoxy_relief_weight_theme_recipe_item_0".equals(tag)) {
          return new WeightDetailThemeRecipeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_relief_weight_theme_recipe_item is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/epoxy_search_filter_allergen_item_header_0".equals(tag)) {
//~           return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_filter_allergen_item_header is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/epoxy_search_filter_chip_group_0".equals(tag)) {
          // Once the tag matches, construction is delegated entirely to the binding class. Any
          // exception thrown by its constructor propagates to the caller of getDataBinder; this
          // method does not catch it.
          return new ChipGroupImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_filter_chip_group is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/epoxy_search_filter_cooking_time_seek_bar_0".equals(tag)) {
//~           return new RangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_filter_cooking_time_seek_bar is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/epoxy_search_filter_divider_0".equals(tag)) {
          // PlainBinding is bound to epoxy_search_filter_divider, internal id 28. This is one of
          // the cases in this range whose class name says nothing about the layout, so search by
          // tag string and not by class name when tracing a layout.
          return new PlainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_filter_divider is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/epoxy_search_filter_except_input_0".equals(tag)) {
//~           return new SearchFilterPhysicalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_filter_except_input is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/epoxy_search_filter_item_header_0".equals(tag)) {
          return new ClickableTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_filter_item_header is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/epoxy_search_filter_physical_card_list_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_filter_physical_card_list is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/epoxy_search_filter_timing_item_0".equals(tag)) {
          // As in case 23, the binding class is given by its full name, and its import at the top
          // is commented out, so this call does not rely on it.
          return new app.databinding2.EpoxySearchFilterTimingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_filter_timing_item is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/epoxy_search_result_view_why_display_that_recipe_help_item_0".equals(tag)) {
          return new EpoxySearchResultViewWhyDisplayThatRecipeHelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_search_result_view_why_display_that_recipe_help_item is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/epoxy_view_blood_pressure_average_0".equals(tag)) {
          return new EpoxyViewBloodPressureAverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_blood_pressure_average is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/epoxy_view_blood_pressure_graph_0".equals(tag)) {
          return new EpoxyViewBloodPressureGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_blood_pressure_graph is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/epoxy_view_deletable_image_view_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_deletable_image_view is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/epoxy_view_draft_menu_suggestions_recipe_item_0".equals(tag)) {
//~           return new BrateRenSuggestionsMetaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_draft_menu_suggestions_recipe_item is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/epoxy_view_favorite_menu_list_item_0".equals(tag)) {
          return new MenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_favorite_menu_list_item is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/epoxy_view_favorite_menu_list_item_header_0".equals(tag)) {
          // The tag check runs before construction, so a view with the wrong tag never reaches
          // ComposeImplBinding's constructor; the only possible outcomes are a fully built binding
          // or the IllegalArgumentException below.
          return new ComposeImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_favorite_menu_list_item_header is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/epoxy_view_favorite_menu_search_box_0".equals(tag)) {
          return new EditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_favorite_menu_search_box is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/epoxy_view_food_list_item_0".equals(tag)) {
          return new WeightedFoodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_food_list_item is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/epoxy_view_grid_easy_tag_0".equals(tag)) {
//~           return new GridEasyTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_grid_easy_tag is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/epoxy_view_item_tag_header_0".equals(tag)) {
//~           return new TextColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_item_tag_header is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/epoxy_view_konafuuni_category_header_item_0".equals(tag)) {
            // This case and the konafuuni cases that follow return the same way as the rest; only
            // their indentation differs, and that has no effect on behaviour.
            return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_konafuuni_category_header_item is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/epoxy_view_konafuuni_category_item_0".equals(tag)) {
            return new CategoryImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_konafuuni_category_item is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/epoxy_view_konafuuni_copyright_item_0".equals(tag)) {
          return new ConstraintTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_konafuuni_copyright_item is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/epoxy_view_konafuuni_lead_item_0".equals(tag)) {
            return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_konafuuni_lead_item is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/epoxy_view_konafuuni_recipe_0".equals(tag)) {
          return new EpoxyViewKonafuuniRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_konafuuni_recipe is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/epoxy_view_konafuuni_space_item_0".equals(tag)) {
            return new LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_konafuuni_space_item is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/epoxy_view_konafuuni_still_image_item_0".equals(tag)) {
            // Internal id 50 is the last case in this method. A case 51 added here would never
            // run, because getDataBinder sends 51 to createSecondBindings.
            return new KonafuuniDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_konafuuni_still_image_item is invalid. Received: " + tag);
      }
    }
    // For ids taken from layoutIdsByViewId this line is not reached, because each of 1 to 50 has a
    // case that returns or throws. It is reached only if this method is called directly with an id
    // outside that range.
    return null;
  }

  /**
   * Same contract as createFirstBindings, for internal ids 51 to 100. getDataBinder routes here
   * when (internalId - 1) / 50 equals 1; for example, id 75 gives 74 / 50 = 1 and id 100 gives 99
   * / 50 = 1.
   */
  private final ViewDataBinding createSecondBindings(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case label has to equal the value stored for that layout in layoutIdsByViewId. The
    // label alone decides which tag is demanded, so a renumbered label would apply this layout's
    // tag check to another layout.
    switch(internalId) {
      case  51: {
        if ("layout/epoxy_view_list_basic_recipe_authors_list_item_0".equals(tag)) {
          // RecipeAuthorsItemBinding is imported under a name unrelated to the layout
          // epoxy_view_list_basic_recipe_authors_list_item; the tag string here is what ties the
          // two together.
          return new RecipeAuthorsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_basic_recipe_authors_list_item is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/epoxy_view_list_basic_recipe_indice_item_0".equals(tag)) {
          return new EpoxyViewListBasicRecipeIndiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_basic_recipe_indice_item is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/epoxy_view_list_basic_recipe_indice_recipes_item_0".equals(tag)) {
          return new BasicRecipeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_basic_recipe_indice_recipes_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/epoxy_view_list_condition_symptom_0".equals(tag)) {
//~           return new SearchDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_condition_symptom is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/epoxy_view_list_footer_with_databinding_0".equals(tag)) {
          // The returned object is typed only as ViewDataBinding. Callers that need
          // FooterLoadingBinding's own members must cast, and that cast is valid only because this
          // case guarantees the class for this layout.
          return new FooterLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_footer_with_databinding is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/epoxy_view_list_health_tips_0".equals(tag)) {
          return new EpoxyViewListHealthTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_health_tips is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/epoxy_view_list_manual_nutrition_standards_0".equals(tag)) {
           return new ManualNutritionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_manual_nutrition_standards is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/epoxy_view_list_notification_message_0".equals(tag)) {
          // The tag check and the construction happen in one call, so a binding is built only for
          // views whose root carries this layout's "_0" tag.
          return new EpoxyViewListNotificationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_notification_message is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/epoxy_view_list_placeholder_recipe_suggestion_0".equals(tag)) {
//~           return new NutritionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_placeholder_recipe_suggestion is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/epoxy_view_list_placeholder_recipe_suggestion_item_0".equals(tag)) {
//~           return new CardGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_placeholder_recipe_suggestion_item is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/epoxy_view_list_profile_menu_0".equals(tag)) {
          // The class is referred to by its full name because its import is commented out at the
          // top; this call depends only on the class existing in app.databinding2.
          return new app.databinding2.EpoxyViewListProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_profile_menu is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/epoxy_view_list_recipe_facet_item_0".equals(tag)) {
          return new EpoxyViewListRecipeFacetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_recipe_facet_item is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/epoxy_view_list_recipe_ingredients_item_0".equals(tag)) {
          return new EpoxyViewListRecipeIngredientsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_recipe_ingredients_item is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/epoxy_view_list_recipe_main_nutritions_item_0".equals(tag)) {
//~           return new NutritionsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_recipe_main_nutritions_item is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/epoxy_view_list_recipe_nutrition_baby_food_graph_item_0".equals(tag)) {
//~           return new RecipeTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_recipe_nutrition_baby_food_graph_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/epoxy_view_list_recipe_nutrition_graph_item_0".equals(tag)) {
          return new EpoxyViewListRecipeNutritionGraphItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_recipe_nutrition_graph_item is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/epoxy_view_list_recipe_pre_step_0".equals(tag)) {
          // RecipeStepsItemBinding serves the pre-step layout, while case 68 builds
          // EpoxyViewListRecipeStepBindingImpl for the step layout. The two ids, 67 and 68, must
          // stay paired with their own tags.
          return new RecipeStepsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_recipe_pre_step is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/epoxy_view_list_recipe_step_0".equals(tag)) {
          return new EpoxyViewListRecipeStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_recipe_step is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/epoxy_view_list_registration_flow_finish_health_tips_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_registration_flow_finish_health_tips is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/epoxy_view_list_registration_flow_nutrition_standard_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_registration_flow_nutrition_standard is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/epoxy_view_list_version_0".equals(tag)) {
          return new EpoxyViewListVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_list_version is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/epoxy_view_menu_recipe_0".equals(tag)) {
//~           return new RecipeFoodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_menu_recipe is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/epoxy_view_nutrition_circle_bady_food_item_0".equals(tag)) {
//~           return new ClickableTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_nutrition_circle_bady_food_item is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/epoxy_view_nutrition_circle_button_0".equals(tag)) {
          // VisibilityBinding is built for epoxy_view_nutrition_circle_button, internal id 74. As
          // elsewhere, only the exact tag "layout/epoxy_view_nutrition_circle_button_0" reaches
          // the constructor.
          return new VisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_nutrition_circle_button is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/epoxy_view_nutrition_circle_recycler_item_0".equals(tag)) {
          return new NutritionSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_nutrition_circle_recycler_item is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/epoxy_view_paged_facet_list_footer_0".equals(tag)) {
          return new EpoxyViewPagedFacetListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_paged_facet_list_footer is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/epoxy_view_paged_foods_list_footer_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_paged_foods_list_footer is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/epoxy_view_paged_list_footer_0".equals(tag)) {
          // Three footer layouts sit next to each other: 76, 77 and 78. Each builds a different
          // class, so the tag strings, not the similar layout names, are what keep them apart.
          return new SearchResultLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_paged_list_footer is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/epoxy_view_progressbar_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_progressbar is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/epoxy_view_recipe_ai_recommended_menus_thumbnail_list_0".equals(tag)) {
          return new ComposeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_ai_recommended_menus_thumbnail_list is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/epoxy_view_recipe_cover_0".equals(tag)) {
          return new RecipeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_cover is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/epoxy_view_recipe_cover_nutrition_item_0".equals(tag)) {
          return new EpoxyViewRecipeCoverNutritionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_cover_nutrition_item is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/epoxy_view_recipe_dekiagari_0".equals(tag)) {
          return new RecipeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_dekiagari is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/epoxy_view_recipe_ingredients_0".equals(tag)) {
//~           return new RecipeDetailBinding2(component, view);
          return new com.lorderel.android.syreren.databinding.EpoxyViewRecipeIngredientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_ingredients is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/epoxy_view_recipe_list_item_0".equals(tag)) {
          return new RecipeResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_list_item is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/epoxy_view_recipe_nealy_recipe_tags_0".equals(tag)) {
//~           return new RecipeBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_nealy_recipe_tags is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/epoxy_view_recipe_overview_0".equals(tag)) {
          return new EpoxyViewRecipeOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_overview is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/epoxy_view_recipe_step_header_0".equals(tag)) {
          return new EpoxyViewRecipeStepHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_step_header is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/epoxy_view_recipe_steps_0".equals(tag)) {
//~           return new RecipeBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_steps is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/epoxy_view_recipe_tag_header_0".equals(tag)) {
          return new EpoxyViewRecipeTagHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_tag_header is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/epoxy_view_recipe_video_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_recipe_video is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/epoxy_view_result_facet_filter_0".equals(tag)) {
          return new EpoxyViewResultFacetFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_result_facet_filter is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/epoxy_view_result_filter_0".equals(tag)) {
          // SearchResultListBinding is built for epoxy_view_result_filter. The class and layout
          // names differ, so the tag string, the message text and the LayoutTagMap key are the
          // three places that must match if the layout is renamed.
          return new SearchResultListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_result_filter is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/epoxy_view_result_food_header_0".equals(tag)) {
          return new EpoxyViewResultFoodHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_result_food_header is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/epoxy_view_themes_header_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_themes_header is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/epoxy_view_today_recipe_dietary_concern_tag_suggestion_header_0".equals(tag)) {
          return new DividerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_today_recipe_dietary_concern_tag_suggestion_header is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/epoxy_view_today_recipe_quick_suggestion_header_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_today_recipe_quick_suggestion_header is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/epoxy_view_today_recipe_suggestion_header_0".equals(tag)) {
          return new EpoxyViewTodayRecipeSuggestionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_view_today_recipe_suggestion_header is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/feeling_calendar_column_0".equals(tag)) {
//~           return new FeelingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feeling_calendar_column is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_account_0".equals(tag)) {
          // Internal id 100, the last case of this method, because (100 - 1) / 50 = 1. Id 101
          // already belongs to createThirdBindings.
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
    }
    // Not reached for ids from the table, since every id from 51 to 100 has a case that returns or
    // throws. It only guards a direct call with an out-of-range id.
    return null;
  }

  /**
   * Same contract as the other create methods, for internal ids 101 to 150. getDataBinder calls it
   * when (internalId - 1) / 50 equals 2; for example, id 122 gives 121 / 50 = 2.
   */
  private final ViewDataBinding createThirdBindings(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases cover 101 through 150 without gaps, matching the puts for FRAGMENT_ARTICLE through
    // VIEW_BLOOD_PRESSURE_MONTH in the static table.
    switch(internalId) {
      case  101: {
        if ("layout/fragment_article_0".equals(tag)) {
          // ArticleBinding is imported once as an active import; the commented-out import of the
          // same name has no effect on which class this call resolves to.
          return new ArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_basic_recipe_0".equals(tag)) {
          return new FragmentBasicRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_recipe is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_basic_recipe_indice_recipes_0".equals(tag)) {
          return new IndiceRecipesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_recipe_indice_recipes is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_blood_pressure_detail_0".equals(tag)) {
          return new FragmentBloodPressureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_pressure_detail is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_blood_pressure_records_list_0".equals(tag)) {
          // BloodPressureRecordsBinding belongs to fragment_blood_pressure_records_list, internal
          // id 105. The exception text below names the same layout, so a mismatch report points at
          // the layout and not at the binding class.
          return new BloodPressureRecordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_pressure_records_list is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_dialog_nutrition_sort_picker_0".equals(tag)) {
          return new OrderButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_nutrition_sort_picker is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_dialog_pfc_balance_0".equals(tag)) {
          return new FragmentDialogPfcBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pfc_balance is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_dialog_recipe_author_profile_0".equals(tag)) {
          return new FragmentDialogRecipeAuthorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_recipe_author_profile is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_draft_menu_0".equals(tag)) {
          return new FragmentDraftMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft_menu is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_draft_menu_all_nutrition_0".equals(tag)) {
          // BrateRenBindingImpl is built for fragment_draft_menu_all_nutrition, and
          // FragmentDraftMenuBindingImpl for fragment_draft_menu in the case before. Keep the ids
          // 109 and 110 paired with their own tags when editing either case.
          return new BrateRenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft_menu_all_nutrition is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_feeling_0".equals(tag)) {
          return new FeelingDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feeling is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_home_0".equals(tag)) {
//~           return new MainTabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_kona_fuuni_0".equals(tag)) {
            return new CoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kona_fuuni is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_konafuuni_full_screen_0".equals(tag)) {
            return new KonafuuniDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_konafuuni_full_screen is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_konafuunis_by_category_0".equals(tag)) {
          return new KonafuuniCategoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_konafuunis_by_category is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_main_0".equals(tag)) {
          // FragmentMainBindingImpl for fragment_main, internal id 116. activity_main is handled
          // in case 1, so the two main layouts sit in different create methods and have different
          // tags.
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_manual_nutrition_standards_0".equals(tag)) {
           return new ManualNutritionStandardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manual_nutrition_standards is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_membership_0".equals(tag)) {
          return new FragmentMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_my_library_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_library is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_pfc_balance_setting_0".equals(tag)) {
          return new FragmentPfcBalanceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pfc_balance_setting is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_profile_0".equals(tag)) {
          // ProfileBindingImpl is chosen only when the root tag is exactly
          // "layout/fragment_profile_0". Any other tag arriving with this layout's resource id
          // throws below and does not fall back to another class.
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_recipe_0".equals(tag)) {
//~           return new RecipeDetailBinding3(component, view);
          return new com.lorderel.android.syreren.databinding.FragmentRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_recipe_all_nutritions_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_all_nutritions is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_recipe_facet_0".equals(tag)) {
          return new FragmentRecipeFacetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recipe_facet is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new RecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_relief_input_0".equals(tag)) {
          return new FragmentReliefInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relief_input is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_search_filter_howto_0".equals(tag)) {
          return new FragmentSearchFilterHowtoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_howto is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_search_filter_mood_0".equals(tag)) {
          // ChipsBindingGroup serves fragment_search_filter_mood, internal id 129. Its sibling
          // filter fragments, 128, 130 and 131, each build their own Impl class.
          return new ChipsBindingGroup(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_mood is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_search_filter_physical_0".equals(tag)) {
          return new FragmentSearchFilterPhysicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_physical is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_search_filter_timing_0".equals(tag)) {
          return new FragmentSearchFilterTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter_timing is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_search_keyword_chips_0".equals(tag)) {
          return new SearchKeywordChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_keyword_chips is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_search_result_food_list_0".equals(tag)) {
          return new SearchResultFoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_food_list is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_search_result_list_0".equals(tag)) {
          return new SearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_list is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_setting_0".equals(tag)) {
          // Written with its full package because the import of ToolbarRecyclerBinding at the top
          // is commented out.
          return new app.databinding2.ToolbarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_support_requests_0".equals(tag)) {
          return new FragmentSupportRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_requests is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
//~           return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_weight_detail_0".equals(tag)) {
          return new FragmentWeightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_detail is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_weight_records_list_0".equals(tag)) {
          return new FragmentWeightRecordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_records_list is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/immunity_dialog_view_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for immunity_dialog_view is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/recipe_tag_chip_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_tag_chip is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/search_filter_chip_0".equals(tag)) {
          return new SearchFilterChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_chip is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/search_filter_tab_item_feeling_0".equals(tag)) {
          return new SearchTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_tab_item_feeling is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/search_filter_tab_item_howto_0".equals(tag)) {
          return new SearchHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_tab_item_howto is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/search_filter_tab_item_keyword_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_tab_item_keyword is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/search_filter_tab_item_physical_0".equals(tag)) {
          // Two classes with the SearchHeader prefix are in use: SearchHeaderBinding for the howto
          // tab item (146) and SearchHeaderBindingImpl for the physical tab item (148). They are
          // separate classes, so changing one does not change the other case.
          return new SearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_tab_item_physical is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/search_filter_tab_item_timing_0".equals(tag)) {
          return new SearchFilterTabItemTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_tab_item_timing is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/view_blood_pressure_month_0".equals(tag)) {
          // Internal id 150 closes this method's range, since 149 / 50 = 2. The week variant of
          // the same family is id 151 and is built in createFourthBindings.
          return new ViewBloodPressureMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blood_pressure_month is invalid. Received: " + tag);
      }
    }
    // Not reached for ids from the table; every id from 101 to 150 has a case that returns or
    // throws.
    return null;
  }

  /**
   * Same contract as the other create methods, for internal ids 151 to 178. getDataBinder calls it
   * when (internalId - 1) / 50 equals 3. This method can take ids up to 200, since (200 - 1) / 50
   * = 3. Id 201 gives 200 / 50 = 4, which has no case in getDataBinder, so that layout would get
   * null until a fifth method and case were added.
   */
  private final ViewDataBinding createFourthBindings(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only 28 cases live here, against 50 in each of the other methods. New layouts with ids 179
    // to 200 can be added here without touching getDataBinder.
    switch(internalId) {
      case  151: {
        if ("layout/view_blood_pressure_week_0".equals(tag)) {
          // Internal id 151 is the first in this range: (151 - 1) / 50 = 3.
          // BloodPressureGraphBinding is built for the week layout, while the month and year
          // layouts use their own Impl classes in cases 150 and 152.
          return new BloodPressureGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blood_pressure_week is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/view_blood_pressure_year_0".equals(tag)) {
          return new ViewBloodPressureYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blood_pressure_year is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/view_cooking_methods_item_0".equals(tag)) {
          return new ViewCookingMethodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cooking_methods_item is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/view_edit_search_text_0".equals(tag)) {
          return new ViewEditSearchTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_search_text is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/view_feeling_month_0".equals(tag)) {
          return new ViewFeelingMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feeling_month is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/view_feeling_week_0".equals(tag)) {
          return new ViewFeelingWeekBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feeling_week is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/view_feeling_year_0".equals(tag)) {
          return new ViewFeelingYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feeling_year is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/view_grid_recipes_0".equals(tag)) {
          // MenuGridBinding (158) and MenuGridBindingImpl (160) are distinct classes bound to
          // view_grid_recipes and view_grid_recipes_column4, with the column3 layout (159) using a
          // third class between them.
          return new MenuGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid_recipes is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/view_grid_recipes_column3_0".equals(tag)) {
          return new ViewGridRecipesColumn3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid_recipes_column3 is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/view_grid_recipes_column4_0".equals(tag)) {
          return new MenuGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid_recipes_column4 is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/view_konafuuni_expanded_item_0".equals(tag)) {
            return new KonafuuniVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_konafuuni_expanded_item is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/view_meal_timing_0".equals(tag)) {
          // SearchDetailBinding is built for view_meal_timing. That class name appears only here,
          // so the tag string is the reliable way to find which layout this binding inflates.
          return new SearchDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_meal_timing is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/view_menu_note_fab_0".equals(tag)) {
          return new MenuNoteFabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_note_fab is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/view_nutrition_circle_graph_0".equals(tag)) {
//~           return new CircleGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nutrition_circle_graph is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/view_nutrition_standard_0".equals(tag)) {
          return new ProgressTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nutrition_standard is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/view_profile_avatar_0".equals(tag)) {
//~           return new DravaZoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_avatar is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/view_profile_icon_0".equals(tag)) {
          return new ViewProfileIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_icon is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/view_recipe_facets_0".equals(tag)) {
          return new ViewRecipeFacetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recipe_facets is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/view_recipe_ingredients_text_0".equals(tag)) {
//~           return new ViewRecipeIngredientsTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recipe_ingredients_text is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/view_shopping_list_view_0".equals(tag)) {
          return new ViewShoppingListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_list_view is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/view_symptom_condition_chip_group_0".equals(tag)) {
          // HintEditTextBinding belongs to view_symptom_condition_chip_group, internal id 171. The
          // tag must be exactly "layout/view_symptom_condition_chip_group_0"; the horizontal chip
          // group, 172, has a separate case and tag.
          return new HintEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_symptom_condition_chip_group is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/view_symptom_condition_horizontal_chip_group_0".equals(tag)) {
//~           return new SearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_symptom_condition_horizontal_chip_group is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/view_weight_month_0".equals(tag)) {
          return new ViewWeightMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weight_month is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/view_weight_recent_0".equals(tag)) {
//~           return new NutritionItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weight_recent is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/view_weight_week_0".equals(tag)) {
          return new ViewWeightWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weight_week is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/view_weight_year_0".equals(tag)) {
          return new ViewWeightYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weight_year is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/text_view_0".equals(tag)) {
          // Only this case uses a class imported from app.databinding rather than
          // app.databinding2. Case 14 builds app.databinding2.TextViewBindingImpl, a different
          // class, so the two text-view cases change independently.
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_view is invalid. Received: " + tag);
      }
      // body records: the tutorial carousel
      case  178: {
        // Internal id 178, the highest in the table, since 177 / 50 = 3. Its tag is
        // "layout/carousel_base_0", matching the last key put into LayoutTagMap.
        if ("layout/carousel_base_0".equals(tag)) {
          return new CarouselBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_base is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 179 to 200 that was added to layoutIdsByViewId without a
    // matching case here.
    return null;
  }

  /**
   * Builds a new list on every call with 21 mapper instances: the androidx data binding base
   * adapters mapper, the Epoxy data binding mapper, and the mappers of other modules and
   * libraries. Each call creates fresh instances, so no mapper object is shared between two
   * returned lists. The return type is the raw List, so callers receive elements as Object unless
   * they cast.
   */
  @Override
  public List collectDependencies() {
    // The capacity of 21 equals the number of add calls that follow, so the backing array is never
    // resized while the list is filled. Adding another module's mapper just needs another add; the
    // capacity is only a size hint.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // Entries are added in a fixed order, and ArrayList keeps that order, so every call returns
    // them in the same sequence.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.lorderel.android.data.DataBinderMapperImpl());
    result.add(new com.lorderel.android.feelingview.DataBinderMapperImpl());
    result.add(new com.lorderel.android.graph_blood_pressure.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.billing.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.composables.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.home.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.new_menu.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.new_profile.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.recipe.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.registration.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.resource_util.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.shopping_list.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.study_theme.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.usecase.DataBinderMapperImpl());
    result.add(new com.lorderel.android.syreren.weight.DataBinderMapperImpl());
    result.add(new com.lorderel.android.media.DataBinderMapperImpl());
    result.add(new com.lorderel.android.util.DataBinderMapperImpl());
    result.add(new com.wada811.databinding.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    // The list is mutable and not retained by this class, so changes a caller makes to it do not
    // affect later calls.
    return result;
  }

  /**
   * Entry point for layouts with a single root view. It maps layoutId to an internal id and
   * returns null when the layout is absent from layoutIdsByViewId, so this mapper claims no
   * binding for it. For a known layout it requires a non-null root tag, then dispatches to the
   * create method for that id's range, which checks the exact tag and constructs the binding or
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no entry stores 0, so
    // internalId is 0 exactly when the layout is unknown to this mapper.
    int internalId = layoutIdsByViewId.get(layoutId);
    // Every stored value is between 1 and 178, so "greater than 0" is the same test as "present in
    // the table"; nothing in the table is negative.
    if(internalId > 0) {
      // Only the root view's tag is read. The create methods require it to be the
      // "layout/<name>_0" string of this very layout.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any dispatch, which is why the
      // create methods never see null. An untagged root is rejected even for a layout this mapper
      // knows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding creation is split into groups of 50 layouts per method.
      switch((internalId - 1) / 50) {
        // Integer division groups the ids: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give 2,
        // 151 to 178 give 3. For example, id 50 gives 49 / 50 = 0 and stays in
        // createFirstBindings, while id 51 gives 50 / 50 = 1 and moves to createSecondBindings.
        case 0: {
          return createFirstBindings(component, view, internalId, tag);
        }
        case 1: {
          return createSecondBindings(component, view, internalId, tag);
        }
        case 2: {
          return createThirdBindings(component, view, internalId, tag);
        }
        case 3: {
          return createFourthBindings(component, view, internalId, tag);
        }
      }
    }
    // Reached for layouts missing from layoutIdsByViewId, and also for any internal id whose
    // quotient has no case, that is, 201 or higher.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id through LayoutTagMap. It returns
   * 0 for a null tag and for any tag not in the map, so 0 is the "unknown" value, the same value
   * layoutIdsByViewId returns for unknown layouts. The first call initializes LayoutTagMap.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key and would simply miss, since no null key is stored. This
    // check therefore only takes a shortcut to the same 0 result.
    if (tag == null) {
      return 0;
    }
    // The map is raw, so the value is cast to Integer. The cast assumes every stored value is an
    // Integer, which is how the int constants put in LayoutTagMap are boxed.
    Integer tmpVal = (Integer) LayoutTagMap.layoutIdByTag.get(tag);
    // A missing tag gives null from the map, and this turns it into 0. Unboxing the null directly
    // would throw NullPointerException.
    return tmpVal != null ? tmpVal : 0;
  }

  /**
   * Entry point for layouts whose binding spans several root views. It uses the same table lookup
   * and the same tag rule as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below never goes
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutIdsByViewId.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked, and only for layouts present in layoutIdsByViewId; a
      // null tag there throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class: the JVM initializes a nested class on first use of its static field, so this map
   * is built on the first getLayoutId call and not when DataBinderMapperImpl loads. Its keys must
   * equal the tag strings the create methods compare against, so that a tag resolved here leads,
   * through layoutIdsByViewId, back to a case that accepts the same tag.
   */
  private static abstract class LayoutTagMap {
    /**
     * HashMap rounds the requested 176 up to a table of 256 buckets. At the default load factor of
     * 0.75 it resizes only past 192 entries, so the 178 entries fit without a rehash. The map is
     * raw, which is why getLayoutId casts each value.
     */
    static final HashMap layoutIdByTag = new HashMap(176);
    static {
      // Each key is the full tag, including the "layout/" prefix and "_0" suffix. A repeated key
      // would silently replace the earlier value. Two keys with the same value would both be kept
      // and both resolve to that layout.
      layoutIdByTag.put("layout/activity_main_0", ResourceIds.layoutMain);
      layoutIdByTag.put("layout/coach_mark_pitacom_menu_layout_0", ResourceIds.COACH_MARK_PITACOM_MENU_LAYOUT);
      layoutIdByTag.put("layout/epoxy_advice_body_0", ResourceIds.EPOXY_ADVICE_BODY);
      layoutIdByTag.put("layout/epoxy_advice_header_0", ResourceIds.EPOXY_ADVICE_HEADER);
      layoutIdByTag.put("layout/epoxy_nutrition_standard_list_0", ResourceIds.EPOXY_NUTRITION_STANDARD_LIST);
      layoutIdByTag.put("layout/epoxy_record_list_blood_pressure_0", ResourceIds.EPOXY_RECORD_LIST_BLOOD_PRESSURE);
      layoutIdByTag.put("layout/epoxy_record_list_header_0", ResourceIds.EPOXY_RECORD_LIST_HEADER);
      layoutIdByTag.put("layout/epoxy_record_list_month_header_0", ResourceIds.EPOXY_RECORD_LIST_MONTH_HEADER);
      layoutIdByTag.put("layout/epoxy_record_list_weight_0", ResourceIds.EPOXY_RECORD_LIST_WEIGHT);
      layoutIdByTag.put("layout/epoxy_relief_article_0", ResourceIds.EPOXY_RELIEF_ARTICLE);
      layoutIdByTag.put("layout/epoxy_relief_article_footer_button_0", ResourceIds.EPOXY_RELIEF_ARTICLE_FOOTER_BUTTON);
      layoutIdByTag.put("layout/epoxy_relief_article_header_0", ResourceIds.EPOXY_RELIEF_ARTICLE_HEADER);
      layoutIdByTag.put("layout/epoxy_relief_blood_pressure_theme_recipe_item_0", ResourceIds.EPOXY_RELIEF_BLOOD_PRESSURE_THEME_RECIPE_ITEM);
      layoutIdByTag.put("layout/epoxy_relief_detail_list_header_0", ResourceIds.EPOXY_RELIEF_DETAIL_LIST_HEADER);
      layoutIdByTag.put("layout/epoxy_relief_search_theme_recipes_0", ResourceIds.EPOXY_RELIEF_SEARCH_THEME_RECIPES);
      layoutIdByTag.put("layout/epoxy_relief_show_all_records_0", ResourceIds.EPOXY_RELIEF_SHOW_ALL_RECORDS);
      layoutIdByTag.put("layout/epoxy_relief_theme_recipe_header_0", ResourceIds.EPOXY_RELIEF_THEME_RECIPE_HEADER);
      layoutIdByTag.put("layout/epoxy_relief_top_article_0", ResourceIds.EPOXY_RELIEF_TOP_ARTICLE);
      layoutIdByTag.put("layout/epoxy_relief_weight_average_0", ResourceIds.EPOXY_RELIEF_WEIGHT_AVERAGE);
      layoutIdByTag.put("layout/epoxy_relief_weight_period_view_0", ResourceIds.EPOXY_RELIEF_WEIGHT_PERIOD_VIEW);
      layoutIdByTag.put("layout/epoxy_relief_weight_record_bottom_0", ResourceIds.EPOXY_RELIEF_WEIGHT_RECORD_BOTTOM);
      layoutIdByTag.put("layout/epoxy_relief_weight_record_top_0", ResourceIds.EPOXY_RELIEF_WEIGHT_RECORD_TOP);
      layoutIdByTag.put("layout/epoxy_relief_weight_record_year_0", ResourceIds.EPOXY_RELIEF_WEIGHT_RECORD_YEAR);
      layoutIdByTag.put("layout/epoxy_relief_weight_theme_recipe_item_0", ResourceIds.EPOXY_RELIEF_WEIGHT_THEME_RECIPE_ITEM);
      layoutIdByTag.put("layout/epoxy_search_filter_allergen_item_header_0", ResourceIds.EPOXY_SEARCH_FILTER_ALLERGEN_ITEM_HEADER);
      layoutIdByTag.put("layout/epoxy_search_filter_chip_group_0", ResourceIds.EPOXY_SEARCH_FILTER_CHIP_GROUP);
      layoutIdByTag.put("layout/epoxy_search_filter_cooking_time_seek_bar_0", ResourceIds.EPOXY_SEARCH_FILTER_COOKING_TIME_SEEK_BAR);
      layoutIdByTag.put("layout/epoxy_search_filter_divider_0", ResourceIds.EPOXY_SEARCH_FILTER_DIVIDER);
      layoutIdByTag.put("layout/epoxy_search_filter_except_input_0", ResourceIds.EPOXY_SEARCH_FILTER_EXCEPT_INPUT);
      layoutIdByTag.put("layout/epoxy_search_filter_item_header_0", ResourceIds.EPOXY_SEARCH_FILTER_ITEM_HEADER);
      layoutIdByTag.put("layout/epoxy_search_filter_physical_card_list_0", ResourceIds.EPOXY_SEARCH_FILTER_PHYSICAL_CARD_LIST);
      layoutIdByTag.put("layout/epoxy_search_filter_timing_item_0", ResourceIds.EPOXY_SEARCH_FILTER_TIMING_ITEM);
      layoutIdByTag.put("layout/epoxy_search_result_view_why_display_that_recipe_help_item_0", ResourceIds.EPOXY_SEARCH_RESULT_VIEW_WHY_DISPLAY_THAT_RECIPE_HELP_ITEM);
      layoutIdByTag.put("layout/epoxy_view_blood_pressure_average_0", ResourceIds.EPOXY_VIEW_BLOOD_PRESSURE_AVERAGE);
      layoutIdByTag.put("layout/epoxy_view_blood_pressure_graph_0", ResourceIds.EPOXY_VIEW_BLOOD_PRESSURE_GRAPH);
      layoutIdByTag.put("layout/epoxy_view_deletable_image_view_0", ResourceIds.EPOXY_VIEW_DELETABLE_IMAGE_VIEW);
      layoutIdByTag.put("layout/epoxy_view_draft_menu_suggestions_recipe_item_0", ResourceIds.EPOXY_VIEW_DRAFT_MENU_SUGGESTIONS_RECIPE_ITEM);
      layoutIdByTag.put("layout/epoxy_view_favorite_menu_list_item_0", ResourceIds.EPOXY_VIEW_FAVORITE_MENU_LIST_ITEM);
      layoutIdByTag.put("layout/epoxy_view_favorite_menu_list_item_header_0", ResourceIds.EPOXY_VIEW_FAVORITE_MENU_LIST_ITEM_HEADER);
      layoutIdByTag.put("layout/epoxy_view_favorite_menu_search_box_0", ResourceIds.EPOXY_VIEW_FAVORITE_MENU_SEARCH_BOX);
      layoutIdByTag.put("layout/epoxy_view_food_list_item_0", ResourceIds.EPOXY_VIEW_FOOD_LIST_ITEM);
      layoutIdByTag.put("layout/epoxy_view_grid_easy_tag_0", ResourceIds.EPOXY_VIEW_GRID_EASY_TAG);
      layoutIdByTag.put("layout/epoxy_view_item_tag_header_0", ResourceIds.EPOXY_VIEW_ITEM_TAG_HEADER);
      layoutIdByTag.put("layout/epoxy_view_konafuuni_category_header_item_0", ResourceIds.EPOXY_VIEW_KONAFUUNI_CATEGORY_HEADER_ITEM);
      layoutIdByTag.put("layout/epoxy_view_konafuuni_category_item_0", ResourceIds.EPOXY_VIEW_KONAFUUNI_CATEGORY_ITEM);
      layoutIdByTag.put("layout/epoxy_view_konafuuni_copyright_item_0", ResourceIds.EPOXY_VIEW_KONAFUUNI_COPYRIGHT_ITEM);
      layoutIdByTag.put("layout/epoxy_view_konafuuni_lead_item_0", ResourceIds.EPOXY_VIEW_KONAFUUNI_LEAD_ITEM);
      layoutIdByTag.put("layout/epoxy_view_konafuuni_recipe_0", ResourceIds.EPOXY_VIEW_KONAFUUNI_RECIPE);
      layoutIdByTag.put("layout/epoxy_view_konafuuni_space_item_0", ResourceIds.EPOXY_VIEW_KONAFUUNI_SPACE_ITEM);
      layoutIdByTag.put("layout/epoxy_view_konafuuni_still_image_item_0", ResourceIds.EPOXY_VIEW_KONAFUUNI_STILL_IMAGE_ITEM);
      layoutIdByTag.put("layout/epoxy_view_list_basic_recipe_authors_list_item_0", ResourceIds.EPOXY_VIEW_LIST_BASIC_RECIPE_AUTHORS_LIST_ITEM);
      layoutIdByTag.put("layout/epoxy_view_list_basic_recipe_indice_item_0", ResourceIds.EPOXY_VIEW_LIST_BASIC_RECIPE_INDICE_ITEM);
      layoutIdByTag.put("layout/epoxy_view_list_basic_recipe_indice_recipes_item_0", ResourceIds.EPOXY_VIEW_LIST_BASIC_RECIPE_INDICE_RECIPES_ITEM);
      layoutIdByTag.put("layout/epoxy_view_list_condition_symptom_0", ResourceIds.EPOXY_VIEW_LIST_CONDITION_SYMPTOM);
      layoutIdByTag.put("layout/epoxy_view_list_footer_with_databinding_0", ResourceIds.EPOXY_VIEW_LIST_FOOTER_WITH_DATABINDING);
      layoutIdByTag.put("layout/epoxy_view_list_health_tips_0", ResourceIds.EPOXY_VIEW_LIST_HEALTH_TIPS);
      layoutIdByTag.put("layout/epoxy_view_list_manual_nutrition_standards_0", ResourceIds.EPOXY_VIEW_LIST_MANUAL_NUTRITION_STANDARDS);
      layoutIdByTag.put("layout/epoxy_view_list_notification_message_0", ResourceIds.EPOXY_VIEW_LIST_NOTIFICATION_MESSAGE);
      layoutIdByTag.put("layout/epoxy_view_list_placeholder_recipe_suggestion_0", ResourceIds.EPOXY_VIEW_LIST_PLACEHOLDER_RECIPE_SUGGESTION);
      layoutIdByTag.put("layout/epoxy_view_list_placeholder_recipe_suggestion_item_0", ResourceIds.EPOXY_VIEW_LIST_PLACEHOLDER_RECIPE_SUGGESTION_ITEM);
      layoutIdByTag.put("layout/epoxy_view_list_profile_menu_0", ResourceIds.EPOXY_VIEW_LIST_PROFILE_MENU);
      layoutIdByTag.put("layout/epoxy_view_list_recipe_facet_item_0", ResourceIds.EPOXY_VIEW_LIST_RECIPE_FACET_ITEM);
      layoutIdByTag.put("layout/epoxy_view_list_recipe_ingredients_item_0", ResourceIds.EPOXY_VIEW_LIST_RECIPE_INGREDIENTS_ITEM);
      layoutIdByTag.put("layout/epoxy_view_list_recipe_main_nutritions_item_0", ResourceIds.EPOXY_VIEW_LIST_RECIPE_MAIN_NUTRITIONS_ITEM);
      layoutIdByTag.put("layout/epoxy_view_list_recipe_nutrition_baby_food_graph_item_0", ResourceIds.EPOXY_VIEW_LIST_RECIPE_NUTRITION_BABY_FOOD_GRAPH_ITEM);
      layoutIdByTag.put("layout/epoxy_view_list_recipe_nutrition_graph_item_0", ResourceIds.EPOXY_VIEW_LIST_RECIPE_NUTRITION_GRAPH_ITEM);
      layoutIdByTag.put("layout/epoxy_view_list_recipe_pre_step_0", ResourceIds.EPOXY_VIEW_LIST_RECIPE_PRE_STEP);
      layoutIdByTag.put("layout/epoxy_view_list_recipe_step_0", ResourceIds.EPOXY_VIEW_LIST_RECIPE_STEP);
      layoutIdByTag.put("layout/epoxy_view_list_registration_flow_finish_health_tips_0", ResourceIds.EPOXY_VIEW_LIST_REGISTRATION_FLOW_FINISH_HEALTH_TIPS);
      layoutIdByTag.put("layout/epoxy_view_list_registration_flow_nutrition_standard_0", ResourceIds.EPOXY_VIEW_LIST_REGISTRATION_FLOW_NUTRITION_STANDARD);
      layoutIdByTag.put("layout/epoxy_view_list_version_0", ResourceIds.EPOXY_VIEW_LIST_VERSION);
      layoutIdByTag.put("layout/epoxy_view_menu_recipe_0", ResourceIds.EPOXY_VIEW_MENU_RECIPE);
      layoutIdByTag.put("layout/epoxy_view_nutrition_circle_bady_food_item_0", ResourceIds.EPOXY_VIEW_NUTRITION_CIRCLE_BADY_FOOD_ITEM);
      layoutIdByTag.put("layout/epoxy_view_nutrition_circle_button_0", ResourceIds.EPOXY_VIEW_NUTRITION_CIRCLE_BUTTON);
      layoutIdByTag.put("layout/epoxy_view_nutrition_circle_recycler_item_0", ResourceIds.EPOXY_VIEW_NUTRITION_CIRCLE_RECYCLER_ITEM);
      layoutIdByTag.put("layout/epoxy_view_paged_facet_list_footer_0", ResourceIds.EPOXY_VIEW_PAGED_FACET_LIST_FOOTER);
      layoutIdByTag.put("layout/epoxy_view_paged_foods_list_footer_0", ResourceIds.EPOXY_VIEW_PAGED_FOODS_LIST_FOOTER);
      layoutIdByTag.put("layout/epoxy_view_paged_list_footer_0", ResourceIds.EPOXY_VIEW_PAGED_LIST_FOOTER);
      layoutIdByTag.put("layout/epoxy_view_progressbar_0", ResourceIds.EPOXY_VIEW_PROGRESSBAR);
      layoutIdByTag.put("layout/epoxy_view_recipe_ai_recommended_menus_thumbnail_list_0", ResourceIds.EPOXY_VIEW_RECIPE_AI_RECOMMENDED_MENUS_THUMBNAIL_LIST);
      layoutIdByTag.put("layout/epoxy_view_recipe_cover_0", ResourceIds.EPOXY_VIEW_RECIPE_COVER);
      layoutIdByTag.put("layout/epoxy_view_recipe_cover_nutrition_item_0", ResourceIds.EPOXY_VIEW_RECIPE_COVER_NUTRITION_ITEM);
      layoutIdByTag.put("layout/epoxy_view_recipe_dekiagari_0", ResourceIds.EPOXY_VIEW_RECIPE_DEKIAGARI);
      layoutIdByTag.put("layout/epoxy_view_recipe_ingredients_0", ResourceIds.EPOXY_VIEW_RECIPE_INGREDIENTS);
      layoutIdByTag.put("layout/epoxy_view_recipe_list_item_0", ResourceIds.EPOXY_VIEW_RECIPE_LIST_ITEM);
      layoutIdByTag.put("layout/epoxy_view_recipe_nealy_recipe_tags_0", ResourceIds.EPOXY_VIEW_RECIPE_NEALY_RECIPE_TAGS);
      layoutIdByTag.put("layout/epoxy_view_recipe_overview_0", ResourceIds.EPOXY_VIEW_RECIPE_OVERVIEW);
      layoutIdByTag.put("layout/epoxy_view_recipe_step_header_0", ResourceIds.EPOXY_VIEW_RECIPE_STEP_HEADER);
      layoutIdByTag.put("layout/epoxy_view_recipe_steps_0", ResourceIds.EPOXY_VIEW_RECIPE_STEPS);
      layoutIdByTag.put("layout/epoxy_view_recipe_tag_header_0", ResourceIds.EPOXY_VIEW_RECIPE_TAG_HEADER);
      layoutIdByTag.put("layout/epoxy_view_recipe_video_0", ResourceIds.EPOXY_VIEW_RECIPE_VIDEO);
      layoutIdByTag.put("layout/epoxy_view_result_facet_filter_0", ResourceIds.EPOXY_VIEW_RESULT_FACET_FILTER);
      layoutIdByTag.put("layout/epoxy_view_result_filter_0", ResourceIds.EPOXY_VIEW_RESULT_FILTER);
      layoutIdByTag.put("layout/epoxy_view_result_food_header_0", ResourceIds.EPOXY_VIEW_RESULT_FOOD_HEADER);
      layoutIdByTag.put("layout/epoxy_view_themes_header_0", ResourceIds.EPOXY_VIEW_THEMES_HEADER);
      layoutIdByTag.put("layout/epoxy_view_today_recipe_dietary_concern_tag_suggestion_header_0", ResourceIds.EPOXY_VIEW_TODAY_RECIPE_DIETARY_CONCERN_TAG_SUGGESTION_HEADER);
      layoutIdByTag.put("layout/epoxy_view_today_recipe_quick_suggestion_header_0", ResourceIds.EPOXY_VIEW_TODAY_RECIPE_QUICK_SUGGESTION_HEADER);
      layoutIdByTag.put("layout/epoxy_view_today_recipe_suggestion_header_0", ResourceIds.EPOXY_VIEW_TODAY_RECIPE_SUGGESTION_HEADER);
      layoutIdByTag.put("layout/feeling_calendar_column_0", ResourceIds.FEELING_CALENDAR_COLUMN);
      layoutIdByTag.put("layout/fragment_account_0", ResourceIds.FRAGMENT_ACCOUNT);
      layoutIdByTag.put("layout/fragment_article_0", ResourceIds.FRAGMENT_ARTICLE);
      layoutIdByTag.put("layout/fragment_basic_recipe_0", ResourceIds.FRAGMENT_BASIC_RECIPE);
      layoutIdByTag.put("layout/fragment_basic_recipe_indice_recipes_0", ResourceIds.FRAGMENT_BASIC_RECIPE_INDICE_RECIPES);
      layoutIdByTag.put("layout/fragment_blood_pressure_detail_0", ResourceIds.FRAGMENT_BLOOD_PRESSURE_DETAIL);
      layoutIdByTag.put("layout/fragment_blood_pressure_records_list_0", ResourceIds.FRAGMENT_BLOOD_PRESSURE_RECORDS_LIST);
      layoutIdByTag.put("layout/fragment_dialog_nutrition_sort_picker_0", ResourceIds.FRAGMENT_DIALOG_NUTRITION_SORT_PICKER);
      layoutIdByTag.put("layout/fragment_dialog_pfc_balance_0", ResourceIds.FRAGMENT_DIALOG_PFC_BALANCE);
      layoutIdByTag.put("layout/fragment_dialog_recipe_author_profile_0", ResourceIds.FRAGMENT_DIALOG_RECIPE_AUTHOR_PROFILE);
      layoutIdByTag.put("layout/fragment_draft_menu_0", ResourceIds.FRAGMENT_DRAFT_MENU);
      layoutIdByTag.put("layout/fragment_draft_menu_all_nutrition_0", ResourceIds.FRAGMENT_DRAFT_MENU_ALL_NUTRITION);
      layoutIdByTag.put("layout/fragment_feeling_0", ResourceIds.FRAGMENT_FEELING);
      layoutIdByTag.put("layout/fragment_home_0", ResourceIds.FRAGMENT_HOME);
      layoutIdByTag.put("layout/fragment_kona_fuuni_0", ResourceIds.FRAGMENT_KONA_FUUNI);
      layoutIdByTag.put("layout/fragment_konafuuni_full_screen_0", ResourceIds.FRAGMENT_KONAFUUNI_FULL_SCREEN);
      layoutIdByTag.put("layout/fragment_konafuunis_by_category_0", ResourceIds.FRAGMENT_KONAFUUNIS_BY_CATEGORY);
      layoutIdByTag.put("layout/fragment_main_0", ResourceIds.FRAGMENT_MAIN);
      layoutIdByTag.put("layout/fragment_manual_nutrition_standards_0", ResourceIds.FRAGMENT_MANUAL_NUTRITION_STANDARDS);
      layoutIdByTag.put("layout/fragment_membership_0", ResourceIds.FRAGMENT_MEMBERSHIP);
      layoutIdByTag.put("layout/fragment_my_library_0", ResourceIds.FRAGMENT_MY_LIBRARY);
      layoutIdByTag.put("layout/fragment_pfc_balance_setting_0", ResourceIds.FRAGMENT_PFC_BALANCE_SETTING);
      layoutIdByTag.put("layout/fragment_profile_0", ResourceIds.FRAGMENT_PROFILE);
      // fragment_recipe resolves to ResourceIds.FRAGMENT_RECIPE, which layoutIdsByViewId maps to
      // 122. Case 122 builds its binding from this module's own databinding package.
      layoutIdByTag.put("layout/fragment_recipe_0", ResourceIds.FRAGMENT_RECIPE);
      layoutIdByTag.put("layout/fragment_recipe_all_nutritions_0", ResourceIds.FRAGMENT_RECIPE_ALL_NUTRITIONS);
      layoutIdByTag.put("layout/fragment_recipe_facet_0", ResourceIds.FRAGMENT_RECIPE_FACET);
      layoutIdByTag.put("layout/fragment_record_0", ResourceIds.FRAGMENT_RECORD);
      layoutIdByTag.put("layout/fragment_relief_input_0", ResourceIds.FRAGMENT_RELIEF_INPUT);
      layoutIdByTag.put("layout/fragment_search_0", ResourceIds.FRAGMENT_SEARCH);
      layoutIdByTag.put("layout/fragment_search_filter_howto_0", ResourceIds.FRAGMENT_SEARCH_FILTER_HOWTO);
      layoutIdByTag.put("layout/fragment_search_filter_mood_0", ResourceIds.FRAGMENT_SEARCH_FILTER_MOOD);
      layoutIdByTag.put("layout/fragment_search_filter_physical_0", ResourceIds.FRAGMENT_SEARCH_FILTER_PHYSICAL);
      layoutIdByTag.put("layout/fragment_search_filter_timing_0", ResourceIds.FRAGMENT_SEARCH_FILTER_TIMING);
      layoutIdByTag.put("layout/fragment_search_keyword_chips_0", ResourceIds.FRAGMENT_SEARCH_KEYWORD_CHIPS);
      layoutIdByTag.put("layout/fragment_search_result_0", ResourceIds.FRAGMENT_SEARCH_RESULT);
      layoutIdByTag.put("layout/fragment_search_result_food_list_0", ResourceIds.FRAGMENT_SEARCH_RESULT_FOOD_LIST);
      layoutIdByTag.put("layout/fragment_search_result_list_0", ResourceIds.FRAGMENT_SEARCH_RESULT_LIST);
      layoutIdByTag.put("layout/fragment_setting_0", ResourceIds.FRAGMENT_SETTING);
      layoutIdByTag.put("layout/fragment_support_requests_0", ResourceIds.FRAGMENT_SUPPORT_REQUESTS);
      layoutIdByTag.put("layout/fragment_tutorial_0", ResourceIds.FRAGMENT_TUTORIAL);
      layoutIdByTag.put("layout/fragment_web_view_0", ResourceIds.FRAGMENT_WEB_VIEW);
      layoutIdByTag.put("layout/fragment_weight_detail_0", ResourceIds.FRAGMENT_WEIGHT_DETAIL);
      layoutIdByTag.put("layout/fragment_weight_records_list_0", ResourceIds.FRAGMENT_WEIGHT_RECORDS_LIST);
      layoutIdByTag.put("layout/immunity_dialog_view_0", ResourceIds.IMMUNITY_DIALOG_VIEW);
      layoutIdByTag.put("layout/recipe_tag_chip_0", ResourceIds.RECIPE_TAG_CHIP);
      layoutIdByTag.put("layout/search_filter_chip_0", ResourceIds.SEARCH_FILTER_CHIP);
      layoutIdByTag.put("layout/search_filter_tab_item_feeling_0", ResourceIds.SEARCH_FILTER_TAB_ITEM_FEELING);
      layoutIdByTag.put("layout/search_filter_tab_item_howto_0", ResourceIds.SEARCH_FILTER_TAB_ITEM_HOWTO);
      layoutIdByTag.put("layout/search_filter_tab_item_keyword_0", ResourceIds.SEARCH_FILTER_TAB_ITEM_KEYWORD);
      layoutIdByTag.put("layout/search_filter_tab_item_physical_0", ResourceIds.SEARCH_FILTER_TAB_ITEM_PHYSICAL);
      layoutIdByTag.put("layout/search_filter_tab_item_timing_0", ResourceIds.SEARCH_FILTER_TAB_ITEM_TIMING);
      layoutIdByTag.put("layout/view_blood_pressure_month_0", ResourceIds.VIEW_BLOOD_PRESSURE_MONTH);
      layoutIdByTag.put("layout/view_blood_pressure_week_0", ResourceIds.VIEW_BLOOD_PRESSURE_WEEK);
      layoutIdByTag.put("layout/view_blood_pressure_year_0", ResourceIds.VIEW_BLOOD_PRESSURE_YEAR);
      layoutIdByTag.put("layout/view_cooking_methods_item_0", ResourceIds.VIEW_COOKING_METHODS_ITEM);
      layoutIdByTag.put("layout/view_edit_search_text_0", ResourceIds.VIEW_EDIT_SEARCH_TEXT);
      layoutIdByTag.put("layout/view_feeling_month_0", ResourceIds.VIEW_FEELING_MONTH);
      layoutIdByTag.put("layout/view_feeling_week_0", ResourceIds.VIEW_FEELING_WEEK);
      layoutIdByTag.put("layout/view_feeling_year_0", ResourceIds.VIEW_FEELING_YEAR);
      layoutIdByTag.put("layout/view_grid_recipes_0", ResourceIds.VIEW_GRID_RECIPES);
      layoutIdByTag.put("layout/view_grid_recipes_column3_0", ResourceIds.VIEW_GRID_RECIPES_COLUMN3);
      layoutIdByTag.put("layout/view_grid_recipes_column4_0", ResourceIds.VIEW_GRID_RECIPES_COLUMN4);
      layoutIdByTag.put("layout/view_konafuuni_expanded_item_0", ResourceIds.VIEW_KONAFUUNI_EXPANDED_ITEM);
      layoutIdByTag.put("layout/view_meal_timing_0", ResourceIds.VIEW_MEAL_TIMING);
      layoutIdByTag.put("layout/view_menu_note_fab_0", ResourceIds.VIEW_MENU_NOTE_FAB);
      layoutIdByTag.put("layout/view_nutrition_circle_graph_0", ResourceIds.VIEW_NUTRITION_CIRCLE_GRAPH);
      layoutIdByTag.put("layout/view_nutrition_standard_0", ResourceIds.VIEW_NUTRITION_STANDARD);
      layoutIdByTag.put("layout/view_profile_avatar_0", ResourceIds.VIEW_PROFILE_AVATAR);
      layoutIdByTag.put("layout/view_profile_icon_0", ResourceIds.VIEW_PROFILE_ICON);
      layoutIdByTag.put("layout/view_recipe_facets_0", ResourceIds.VIEW_RECIPE_FACETS);
      layoutIdByTag.put("layout/view_recipe_ingredients_text_0", ResourceIds.VIEW_RECIPE_INGREDIENTS_TEXT);
      layoutIdByTag.put("layout/view_shopping_list_view_0", ResourceIds.VIEW_SHOPPING_LIST_VIEW);
      layoutIdByTag.put("layout/view_symptom_condition_chip_group_0", ResourceIds.VIEW_SYMPTOM_CONDITION_CHIP_GROUP);
      layoutIdByTag.put("layout/view_symptom_condition_horizontal_chip_group_0", ResourceIds.VIEW_SYMPTOM_CONDITION_HORIZONTAL_CHIP_GROUP);
      layoutIdByTag.put("layout/view_weight_month_0", ResourceIds.VIEW_WEIGHT_MONTH);
      layoutIdByTag.put("layout/view_weight_recent_0", ResourceIds.VIEW_WEIGHT_RECENT);
      layoutIdByTag.put("layout/view_weight_week_0", ResourceIds.VIEW_WEIGHT_WEEK);
      layoutIdByTag.put("layout/view_weight_year_0", ResourceIds.VIEW_WEIGHT_YEAR);
      // text_view is keyed with the lower-case constant ResourceIds.text_view, like activity_main
      // with layoutMain. Renaming either constant means updating both this put and the one in
      // layoutIdsByViewId.
      layoutIdByTag.put("layout/text_view_0", ResourceIds.text_view);
      // body records: the tutorial carousel
      layoutIdByTag.put("layout/carousel_base_0", ResourceIds.carouselLayout);
    }
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. SparseArray.get returns null for
   * an id it does not hold, so any id outside 0 to 205 yields null. The first call initializes
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The stored String is returned as is, so its spelling is exactly what callers see, whether or
    // not it matches other names elsewhere.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class that is initialized on the first convertBrIdToString call. It maps integer ids 0
   * through 205 to variable names, one entry per id with no gaps, so every id in that range
   * returns a non-null string.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 206 equals the entries from 0 to 205, so the array does not grow while it is
     * filled. A new variable would take id 206. Changing the number of an existing entry changes
     * which name convertBrIdToString returns for both the old and the new id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(206);

    static {
      // Id 0 is the only entry whose name starts with an underscore. convertBrIdToString(0)
      // returns "_all" like any other id; the lookup gives it no special handling.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "addButtonVisibility");
      sKeys.put(3, "addDraftClickListener");
      sKeys.put(4, "addToEvvevanClickListener");
      sKeys.put(5, "advice");
      sKeys.put(6, "aiRecommendedMenuButtonClickListener");
      sKeys.put(7, "aiRecommendedMenuButtonVisibility");
      sKeys.put(8, "article");
      sKeys.put(9, "backgroundColor");
      sKeys.put(10, "bannerHeight");
      sKeys.put(11, "bmi");
      sKeys.put(12, "dravaZo");
      sKeys.put(13, "zenleNo");
      sKeys.put(14, "cellPrice");
      sKeys.put(15, "changedListener");
      sKeys.put(16, "chipsViewModel");
      sKeys.put(17, "clickListener");
      sKeys.put(18, "clickistener");
      sKeys.put(19, "color");
      sKeys.put(20, "data");
      sKeys.put(21, "date");
      sKeys.put(22, "dateValue");
      sKeys.put(23, "dateVisibility");
      sKeys.put(24, "deleteButtonVisibility");
      sKeys.put(25, "description");
      sKeys.put(26, "detail");
      sKeys.put(27, "dividerVisibility");
      sKeys.put(28, "dotLineVisibility");
      sKeys.put(29, "drawable");
      sKeys.put(30, "editMode");
      sKeys.put(31, "feeling");
      sKeys.put(32, "foodPhotoGeometry");
      sKeys.put(33, "forceNickname");
      // Ids 34 and 35 hold near-identical names and are separate entries. Each string is returned
      // only for its own id, so editing one leaves the other unchanged.
      sKeys.put(34, "geometory");
      sKeys.put(35, "geometry");
      sKeys.put(36, "handler");
      sKeys.put(37, "healthTip");
      sKeys.put(38, "height");
      sKeys.put(39, "helpClickistener");
      sKeys.put(40, "hint");
      sKeys.put(41, "icon");
      sKeys.put(42, "iconText");
      sKeys.put(43, "inSection");
      sKeys.put(44, "isColumn2");
      sKeys.put(45, "isColumn3");
      sKeys.put(46, "isColumn4");
      sKeys.put(47, "isContainBrateRen");
      sKeys.put(48, "isDaily");
      sKeys.put(49, "isEditable");
      sKeys.put(50, "isEmpty");
      sKeys.put(51, "isEnergy");
      sKeys.put(52, "isExpanded");
      sKeys.put(53, "isHelp");
      sKeys.put(54, "isLast");
      sKeys.put(55, "isLastIndex");
      sKeys.put(56, "isLeft");
      sKeys.put(57, "isMonthly");
      sKeys.put(58, "isMorning");
      sKeys.put(59, "isNew");
      sKeys.put(60, "isNewArrival");
      sKeys.put(61, "isReadOnly");
      sKeys.put(62, "isSelected");
      sKeys.put(63, "isShowIcon");
      sKeys.put(64, "item");
      sKeys.put(65, "itemClickListener");
      sKeys.put(66, "itemId");
      sKeys.put(67, "itemViewModel");
      sKeys.put(68, "syrerenFont");
      sKeys.put(69, "key");
      sKeys.put(70, "keyword");
      sKeys.put(71, "konafuuni");
      sKeys.put(72, "konafuuniCategory");
      sKeys.put(73, "konafuuniCateogory");
      sKeys.put(74, "lead");
      sKeys.put(75, "leftMarginIs3l");
      sKeys.put(76, "listPrice");
      sKeys.put(77, "listener");
      sKeys.put(78, "max_value");
      sKeys.put(79, "menu");
      sKeys.put(80, "menuItemclickListener");
      sKeys.put(81, "menuName");
      sKeys.put(82, "messageVisibility");
      sKeys.put(83, "metaRecipeFood");
      sKeys.put(84, "model");
      sKeys.put(85, "month");
      sKeys.put(86, "monthlyPrice");
      sKeys.put(87, "mutableIcon");
      sKeys.put(88, "muteButtonResourceId");
      sKeys.put(89, "name");
      sKeys.put(90, "noticeClickListener");
      sKeys.put(91, "notificationMessage");
      sKeys.put(92, "nutrition");
      sKeys.put(93, "nutritionByDietaryConcern");
      sKeys.put(94, "odd");
      sKeys.put(95, "onClick");
      sKeys.put(96, "onClickCalc");
      sKeys.put(97, "onClickDaily");
      sKeys.put(98, "onClickDinner");
      sKeys.put(99, "onClickListener");
      sKeys.put(100, "onClickQuestionListener");
      sKeys.put(101, "onKonafuunisRecipeItem");
      sKeys.put(102, "photoGeomotry");
      sKeys.put(103, "photoUrls");
      sKeys.put(104, "planName");
      sKeys.put(105, "popular");
      sKeys.put(106, "position");
      sKeys.put(107, "priceOff");
      sKeys.put(108, "progress");
      sKeys.put(109, "progressVisibility");
      sKeys.put(110, "query");
      sKeys.put(111, "rankDrawable");
      sKeys.put(112, "recipe");
      sKeys.put(113, "recipeAuthor");
      sKeys.put(114, "recipePhotoGeometry");
      sKeys.put(115, "recipeSearchFacet");
      sKeys.put(116, "record");
      sKeys.put(117, "recordHighValue");
      sKeys.put(118, "recordLowValue");
      sKeys.put(119, "recordValue");
      sKeys.put(120, "resetClickListener");
      sKeys.put(121, "resultViewModel");
      sKeys.put(122, "rightMarginIs3l");
      sKeys.put(123, "sampleRecipe");
      sKeys.put(124, "searchKeyword");
      sKeys.put(125, "searchViewModel");
      sKeys.put(126, "segment");
      sKeys.put(127, "segmentName");
      sKeys.put(128, "sellPrice");
      sKeys.put(129, "shoppingItemClicklistener");
      sKeys.put(130, "shoppingItemGroups");
      sKeys.put(131, "sortOrder");
      sKeys.put(132, "standardRecipeTagName");
      sKeys.put(133, "subTitle");
      sKeys.put(134, "subsPrice");
      sKeys.put(135, "subsPriceColor");
      sKeys.put(136, "tag");
      sKeys.put(137, "tagName");
      sKeys.put(138, "text");
      sKeys.put(139, "textColor");
      sKeys.put(140, "textSize");
      sKeys.put(141, "textStyle");
      sKeys.put(142, "theme");
      sKeys.put(143, "tips");
      sKeys.put(144, "title");
      sKeys.put(145, "topLineVisivility");
      sKeys.put(146, "totalCount");
      sKeys.put(147, "unit");
      sKeys.put(148, "unitVisibility");
      sKeys.put(149, "value");
      sKeys.put(150, "versionName");
      sKeys.put(151, "videoClickListener");
      sKeys.put(152, "view");
      sKeys.put(153, "viewModel");
      sKeys.put(154, "visibility");
      sKeys.put(155, "visibilityArrangerHeader");
      sKeys.put(156, "weight");
      sKeys.put(157, "width");
      sKeys.put(158, "wightedFood");
      sKeys.put(159, "ym");
      sKeys.put(160, "ymd");
      // From id 161 on, the names restart their alphabetical run at accentColor, so the table is
      // not sorted by name overall. Lookups go only by id, so this order has no effect on results.
      sKeys.put(161, "accentColor");
      sKeys.put(162, "alpha");
      sKeys.put(163, "caption");
      sKeys.put(164, "checked");
      sKeys.put(165, "clickHandler");
      sKeys.put(166, "code");
      sKeys.put(167, "count");
      sKeys.put(168, "dataLiveData");
      sKeys.put(169, "editable");
      sKeys.put(170, "expanded");
      sKeys.put(171, "favorite");
      sKeys.put(172, "featured");
      sKeys.put(173, "firstClickListener");
      sKeys.put(174, "flag");
      sKeys.put(175, "food");
      sKeys.put(176, "fragment");
      sKeys.put(177, "graphData");
      sKeys.put(178, "hidden");
      sKeys.put(179, "highlighted");
      sKeys.put(180, "iconClickListener");
      sKeys.put(181, "index");
      sKeys.put(182, "index2");
      sKeys.put(183, "label");
      sKeys.put(184, "menuClickListener");
      sKeys.put(185, "note");
      sKeys.put(186, "offset");
      sKeys.put(187, "photoGeometry");
      sKeys.put(188, "presenter");
      sKeys.put(189, "primaryText");
      sKeys.put(190, "primaryValue");
      sKeys.put(191, "primaryVisibility");
      sKeys.put(192, "profileIcon");
      sKeys.put(193, "recipeSegment");
      sKeys.put(194, "secondaryText");
      sKeys.put(195, "secondaryValue");
      sKeys.put(196, "secondaryVisibility");
      sKeys.put(197, "secondClickListener");
      sKeys.put(198, "selectable");
      sKeys.put(199, "selected");
      sKeys.put(200, "state");
      sKeys.put(201, "subtitle");
      sKeys.put(202, "toolbar");
      sKeys.put(203, "urls");
      sKeys.put(204, "visible");
      // Id 205 is the last entry, and it matches the capacity of 206 given above. An entry at 206
      // or beyond would make the SparseArray grow past that capacity.
      sKeys.put(205, "backgroundDrawable");
    }
  }
}
