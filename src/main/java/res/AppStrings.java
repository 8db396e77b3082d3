/*
 * Gives Java code named int handles on the app's string resources: each public static final field
 * copies the R.string entry of the same name from the generated resource class of
 * com.lorderel.android.syreren. Callers pass these ids to Android resource lookups such as
 * Context.getString or a view's setText(int), which return the text for the current configuration.
 * The class holds no text itself, keeps no other state and needs no call order, because each field
 * is set once when the class is initialized. Renaming or removing a string resource stops the
 * matching line here from compiling, so the resource and this line must change together.
 */
package res;

/**
 * Resource ID constants for R.string.
 */
public abstract class AppStrings {
  /**
   * Each value is the integer id the build gives the resource, not its text. These ids can differ
   * from one build to the next, so when a value must outlive the process, store or send the
   * resource name rather than the number. Being final, no caller can reassign a field to point at
   * another string.
   */
  public static final int accountContactLabel = com.lorderel.android.syreren.R.string.accountContactLabel;

  public static final int action_label = com.lorderel.android.syreren.R.string.action_label;

  public static final int actionFailedMessage = com.lorderel.android.syreren.R.string.actionFailedMessage;

  public static final int add_supplement = com.lorderel.android.syreren.R.string.add_supplement;

  public static final int addBookmarkBoxText = com.lorderel.android.syreren.R.string.addBookmarkBoxText;

  public static final int addButtonDescription = com.lorderel.android.syreren.R.string.addButtonDescription;

  public static final int addIgnoreBrateRenError = com.lorderel.android.syreren.R.string.addIgnoreBrateRenError;

  public static final int addMenu = com.lorderel.android.syreren.R.string.addMenu;

  public static final int addMenusButton = com.lorderel.android.syreren.R.string.addMenusButton;

  public static final int addMenusTitle = com.lorderel.android.syreren.R.string.addMenusTitle;

  public static final int addRecipe = com.lorderel.android.syreren.R.string.addRecipe;

  public static final int addRecipesButton = com.lorderel.android.syreren.R.string.addRecipesButton;

  public static final int addRecipesTitle = com.lorderel.android.syreren.R.string.addRecipesTitle;

  public static final int addToBoxAction = com.lorderel.android.syreren.R.string.addToBoxAction;

  public static final int addToListCta = com.lorderel.android.syreren.R.string.addToListCta;

  public static final int allMenuLabel = com.lorderel.android.syreren.R.string.allMenuLabel;
  public static final int allRecipeLabel = com.lorderel.android.syreren.R.string.allRecipeLabel;

  public static final int allNutritionEmpty = com.lorderel.android.syreren.R.string.allNutritionEmpty;

  /**
   * An upper-case name here is an ordinary int id like the rest; the case only matches the
   * resource name and gives the field no different behaviour.
   */
  public static final int ALREADY_IN_RECIPE_BOX = com.lorderel.android.syreren.R.string.ALREADY_IN_RECIPE_BOX;

  public static final int analyzedDishImage = com.lorderel.android.syreren.R.string.analyzedDishImage;

  public static final int annotationDescription = com.lorderel.android.syreren.R.string.annotationDescription;

  public static final int annotationTitle = com.lorderel.android.syreren.R.string.annotationTitle;

  public static final int appeal_trailing = com.lorderel.android.syreren.R.string.appeal_trailing;

  public static final int appealMessage = com.lorderel.android.syreren.R.string.appealMessage;

  public static final int appliedCouponMessage = com.lorderel.android.syreren.R.string.appliedCouponMessage;

  public static final int askToAcceptImmunityNegative = com.lorderel.android.syreren.R.string.askToAcceptImmunityNegative;

  public static final int askToAcceptImmunityPositive = com.lorderel.android.syreren.R.string.askToAcceptImmunityPositive;

  public static final int askToAcceptImmunityTitle = com.lorderel.android.syreren.R.string.askToAcceptImmunityTitle;

  public static final int author_label = com.lorderel.android.syreren.R.string.author_label;

  public static final int author_label_cookpad = com.lorderel.android.syreren.R.string.author_label_cookpad;

  public static final int author_name_cookpad_format = com.lorderel.android.syreren.R.string.author_name_cookpad_format;

  public static final int AVERAGE_DAYS_TITLE = com.lorderel.android.syreren.R.string.AVERAGE_DAYS_TITLE;

  public static final int AVERAGE_YEAR_TITLE = com.lorderel.android.syreren.R.string.AVERAGE_YEAR_TITLE;

  public static final int averageLabel = com.lorderel.android.syreren.R.string.averageLabel;

  public static final int bedtimeLabel = com.lorderel.android.syreren.R.string.bedtimeLabel;

  public static final int blood_pressure_average = com.lorderel.android.syreren.R.string.blood_pressure_average;

  public static final int bloodPressureLabel = com.lorderel.android.syreren.R.string.bloodPressureLabel;

  public static final int bloodPressureListHeader = com.lorderel.android.syreren.R.string.bloodPressureListHeader;

  public static final int bloodPressureMorning = com.lorderel.android.syreren.R.string.bloodPressureMorning;

  public static final int bloodPressureNight = com.lorderel.android.syreren.R.string.bloodPressureNight;

  public static final int bloodPressurePlaceholder = com.lorderel.android.syreren.R.string.bloodPressurePlaceholder;

  public static final int bloodPressureSeparator = com.lorderel.android.syreren.R.string.bloodPressureSeparator;

  public static final int bloodPressureThemeDescription = com.lorderel.android.syreren.R.string.bloodPressureThemeDescription;

  public static final int bloodPressureThemeTitle = com.lorderel.android.syreren.R.string.bloodPressureThemeTitle;

  public static final int bloodPressureTitle = com.lorderel.android.syreren.R.string.bloodPressureTitle;

  public static final int bodySectionTitle = com.lorderel.android.syreren.R.string.bodySectionTitle;

  public static final int bodyWeightHeader = com.lorderel.android.syreren.R.string.bodyWeightHeader;

  public static final int bodyWeightLabel = com.lorderel.android.syreren.R.string.bodyWeightLabel;

  public static final int bodyWeightMorning = com.lorderel.android.syreren.R.string.bodyWeightMorning;

  public static final int bodyWeightNight = com.lorderel.android.syreren.R.string.bodyWeightNight;

  public static final int bodyWeightNoValue = com.lorderel.android.syreren.R.string.bodyWeightNoValue;

  public static final int bodyWeightPlaceholder = com.lorderel.android.syreren.R.string.bodyWeightPlaceholder;

  public static final int bodyWeightTitle = com.lorderel.android.syreren.R.string.bodyWeightTitle;

  public static final int bodyWeightUnit = com.lorderel.android.syreren.R.string.bodyWeightUnit;

  public static final int bookmark_box_empty_menu = com.lorderel.android.syreren.R.string.bookmark_box_empty_menu;

  public static final int bookmark_box_empty_recipe = com.lorderel.android.syreren.R.string.bookmark_box_empty_recipe;

  public static final int bookmark_count_suffix = com.lorderel.android.syreren.R.string.bookmark_count_suffix;

  public static final int bookmark_menus_update_failed = com.lorderel.android.syreren.R.string.bookmark_menus_update_failed;

  public static final int bookmark_menus_update_succeeded = com.lorderel.android.syreren.R.string.bookmark_menus_update_succeeded;

  public static final int bookmarkAddedMessage = com.lorderel.android.syreren.R.string.bookmarkAddedMessage;

  public static final int bookmarkBoxCreated = com.lorderel.android.syreren.R.string.bookmarkBoxCreated;

  public static final int bookmarkBoxEmptyMessage = com.lorderel.android.syreren.R.string.bookmarkBoxEmptyMessage;

  public static final int bookmarkBoxPromotionMessage = com.lorderel.android.syreren.R.string.bookmarkBoxPromotionMessage;

  public static final int bookmarkErrorMessage = com.lorderel.android.syreren.R.string.bookmarkErrorMessage;

  public static final int bookmarkFailedMessage = com.lorderel.android.syreren.R.string.bookmarkFailedMessage;

  public static final int bookmarkFilterEmptyMessage = com.lorderel.android.syreren.R.string.bookmarkFilterEmptyMessage;

  public static final int bookmarkFilterHeader = com.lorderel.android.syreren.R.string.bookmarkFilterHeader;

  public static final int bookmarkRemoved = com.lorderel.android.syreren.R.string.bookmarkRemoved;
  /**
   * These three lines fall outside the alphabetical run around them. When adding or looking for a
   * key, search by name, since a field's place in the file has no effect on its value.
   */
  public static final int bookmarkRecipesEmptyMessage = com.lorderel.android.syreren.R.string.bookmarkRecipesEmptyMessage;
  public static final int findRecipeButton = com.lorderel.android.syreren.R.string.findRecipeButton;
  public static final int removeBookmarkWithBoxMessage = com.lorderel.android.syreren.R.string.removeBookmarkWithBoxMessage;

  public static final int bottomSheetButtonLabel = com.lorderel.android.syreren.R.string.bottomSheetButtonLabel;

  /**
   * This id is separate from boxNameTooLongError below, so each box-name check can show its own
   * text.
   */
  public static final int boxNameDuplicatedError = com.lorderel.android.syreren.R.string.boxNameDuplicatedError;

  public static final int boxNamePlaceholder = com.lorderel.android.syreren.R.string.boxNamePlaceholder;

  public static final int boxNameTitle = com.lorderel.android.syreren.R.string.boxNameTitle;

  public static final int boxNameTooLongError = com.lorderel.android.syreren.R.string.boxNameTooLongError;

  public static final int brateRenMessage = com.lorderel.android.syreren.R.string.brateRenMessage;

  public static final int brateRenNegative = com.lorderel.android.syreren.R.string.brateRenNegative;

  public static final int brateRenPositive = com.lorderel.android.syreren.R.string.brateRenPositive;

  public static final int brateRenSuggestionTitle = com.lorderel.android.syreren.R.string.brateRenSuggestionTitle;

  public static final int brateRenTitle = com.lorderel.android.syreren.R.string.brateRenTitle;

  public static final int breakfast = com.lorderel.android.syreren.R.string.breakfast;

  public static final int breakfastLabel = com.lorderel.android.syreren.R.string.breakfastLabel;

  public static final int brireBex = com.lorderel.android.syreren.R.string.brireBex;

  public static final int brireBexDeleted = com.lorderel.android.syreren.R.string.brireBexDeleted;

  public static final int brireBexListHeader = com.lorderel.android.syreren.R.string.brireBexListHeader;

  public static final int brireBexTitle = com.lorderel.android.syreren.R.string.brireBexTitle;

  public static final int buttonLabel = com.lorderel.android.syreren.R.string.buttonLabel;

  public static final int buttonTrailingIconDescription = com.lorderel.android.syreren.R.string.buttonTrailingIconDescription;

  public static final int c9 = com.lorderel.android.syreren.R.string.c9;

  public static final int ca = com.lorderel.android.syreren.R.string.ca;

  public static final int cameraPermissionDenied = com.lorderel.android.syreren.R.string.cameraPermissionDenied;

  public static final int cammunity_achived = com.lorderel.android.syreren.R.string.cammunity_achived;

  public static final int campaign_end_date = com.lorderel.android.syreren.R.string.campaign_end_date;

  /**
   * cancel, cancelDescription and cancelTitle each read their own R.string entry, so one cannot
   * stand in for another without checking the text behind it.
   */
  public static final int cancel = com.lorderel.android.syreren.R.string.cancel;

  public static final int cancelDescription = com.lorderel.android.syreren.R.string.cancelDescription;

  public static final int cancelTitle = com.lorderel.android.syreren.R.string.cancelTitle;

  public static final int categoryCountFormat = com.lorderel.android.syreren.R.string.categoryCountFormat;

  public static final int changeOkazuConfirm = com.lorderel.android.syreren.R.string.changeOkazuConfirm;

  public static final int changeOkazuMessage = com.lorderel.android.syreren.R.string.changeOkazuMessage;

  public static final int changeOkazuTitle = com.lorderel.android.syreren.R.string.changeOkazuTitle;

  public static final int checkedLabel = com.lorderel.android.syreren.R.string.checkedLabel;

  public static final int chipLabel = com.lorderel.android.syreren.R.string.chipLabel;

  public static final int chipLabelAlt = com.lorderel.android.syreren.R.string.chipLabelAlt;

  /**
   * close and closeButton point at two different resources. Editing the text of one leaves the
   * other as it was.
   */
  public static final int close = com.lorderel.android.syreren.R.string.close;

  public static final int closeButton = com.lorderel.android.syreren.R.string.closeButton;

  public static final int collapsedTitle = com.lorderel.android.syreren.R.string.collapsedTitle;

  public static final int colorSelectTitle = com.lorderel.android.syreren.R.string.colorSelectTitle;

  public static final int common_text_private_and_policy = com.lorderel.android.syreren.R.string.common_text_private_and_policy;

  public static final int common_text_terms = com.lorderel.android.syreren.R.string.common_text_terms;

  public static final int common_text_terms_and_privacy_policy_postfix = com.lorderel.android.syreren.R.string.common_text_terms_and_privacy_policy_postfix;

  public static final int common_text_terms_and_privacy_policy_suffix = com.lorderel.android.syreren.R.string.common_text_terms_and_privacy_policy_suffix;

  public static final int community_food_joy = com.lorderel.android.syreren.R.string.community_food_joy;

  public static final int complete_button = com.lorderel.android.syreren.R.string.complete_button;

  public static final int completeButtonText = com.lorderel.android.syreren.R.string.completeButtonText;

  public static final int concernThemeLabel = com.lorderel.android.syreren.R.string.concernThemeLabel;

  public static final int condition_symptom_hint = com.lorderel.android.syreren.R.string.condition_symptom_hint;

  public static final int confirmMessage = com.lorderel.android.syreren.R.string.confirmMessage;

  public static final int cookingSkillBeginnerDescription = com.lorderel.android.syreren.R.string.cookingSkillBeginnerDescription;

  public static final int cookingSkillHighDescription = com.lorderel.android.syreren.R.string.cookingSkillHighDescription;

  public static final int cookingSkillIntermediateDescription = com.lorderel.android.syreren.R.string.cookingSkillIntermediateDescription;

  public static final int cookingSkillMediumDescription = com.lorderel.android.syreren.R.string.cookingSkillMediumDescription;

  public static final int cookingTimeLabel = com.lorderel.android.syreren.R.string.cookingTimeLabel;

  public static final int countFormat = com.lorderel.android.syreren.R.string.countFormat;

  public static final int countSummary = com.lorderel.android.syreren.R.string.countSummary;

  public static final int couponCodeButton = com.lorderel.android.syreren.R.string.couponCodeButton;

  public static final int couponCodeDescription = com.lorderel.android.syreren.R.string.couponCodeDescription;

  public static final int couponCodeError = com.lorderel.android.syreren.R.string.couponCodeError;

  public static final int couponCodeNote = com.lorderel.android.syreren.R.string.couponCodeNote;

  public static final int couponCodePlaceholder = com.lorderel.android.syreren.R.string.couponCodePlaceholder;

  public static final int couponCodeTitle = com.lorderel.android.syreren.R.string.couponCodeTitle;

  public static final int currentPlanTitle = com.lorderel.android.syreren.R.string.currentPlanTitle;

  public static final int d9 = com.lorderel.android.syreren.R.string.d9;

  public static final int dataConnectInformation = com.lorderel.android.syreren.R.string.dataConnectInformation;

  public static final int dataIntegrationEnabled = com.lorderel.android.syreren.R.string.dataIntegrationEnabled;

  public static final int dataIntegrationTitle = com.lorderel.android.syreren.R.string.dataIntegrationTitle;

  /**
   * date_label_format and dateLabelFormat read two separate R.string entries that differ only in
   * naming style. They may hold different text, so switching a caller from one to the other can
   * change what is shown.
   */
  public static final int date_label_format = com.lorderel.android.syreren.R.string.date_label_format;

  public static final int dateLabelFormat = com.lorderel.android.syreren.R.string.dateLabelFormat;

  public static final int dateLabelPlaceholder = com.lorderel.android.syreren.R.string.dateLabelPlaceholder;

  public static final int dateNotSelected = com.lorderel.android.syreren.R.string.dateNotSelected;

  public static final int dateTitle = com.lorderel.android.syreren.R.string.dateTitle;

  /**
   * DECIMAL_PLACE_INVALID is an int resource id, not an enum constant or error code. Only compare
   * it with other ids from this class, and turn it into text through a resource lookup.
   */
  public static final int DECIMAL_PLACE_INVALID = com.lorderel.android.syreren.R.string.DECIMAL_PLACE_INVALID;

  public static final int defaultActionText = com.lorderel.android.syreren.R.string.defaultActionText;

  public static final int defaultButtonText = com.lorderel.android.syreren.R.string.defaultButtonText;

  public static final int defaultErrorMessage = com.lorderel.android.syreren.R.string.defaultErrorMessage;

  public static final int defaultPlanName = com.lorderel.android.syreren.R.string.defaultPlanName;

  public static final int defaultTitle = com.lorderel.android.syreren.R.string.defaultTitle;

  public static final int delete = com.lorderel.android.syreren.R.string.delete;

  public static final int delete_alert_cancel = com.lorderel.android.syreren.R.string.delete_alert_cancel;

  public static final int delete_alert_message = com.lorderel.android.syreren.R.string.delete_alert_message;

  public static final int delete_alert_ok = com.lorderel.android.syreren.R.string.delete_alert_ok;

  public static final int DELETE_EVVEVAN_EXCEPTION = com.lorderel.android.syreren.R.string.DELETE_EVVEVAN_EXCEPTION;

  public static final int deleteBoxMessage = com.lorderel.android.syreren.R.string.deleteBoxMessage;

  public static final int deleteDietaryConcernMessage = com.lorderel.android.syreren.R.string.deleteDietaryConcernMessage;

  public static final int deleteEnergyProteinMessage = com.lorderel.android.syreren.R.string.deleteEnergyProteinMessage;

  public static final int deleteMenuCancelButton = com.lorderel.android.syreren.R.string.deleteMenuCancelButton;

  public static final int deleteMenuConfirmButton = com.lorderel.android.syreren.R.string.deleteMenuConfirmButton;

  public static final int deleteMenuMessage = com.lorderel.android.syreren.R.string.deleteMenuMessage;

  public static final int deleteMenuNegative = com.lorderel.android.syreren.R.string.deleteMenuNegative;

  public static final int deleteMenuPositive = com.lorderel.android.syreren.R.string.deleteMenuPositive;

  public static final int deleteMenuTitle = com.lorderel.android.syreren.R.string.deleteMenuTitle;

  public static final int descriptionPriceAndFeatures = com.lorderel.android.syreren.R.string.descriptionPriceAndFeatures;

  public static final int deselect = com.lorderel.android.syreren.R.string.deselect;

  /**
   * dialog_negative_button here and dialogNegativeButton further down are distinct resources
   * despite the similar names. The same holds for dialog_positive_button and dialogPositiveButton.
   */
  public static final int dialog_negative_button = com.lorderel.android.syreren.R.string.dialog_negative_button;

  public static final int dialog_positive_button = com.lorderel.android.syreren.R.string.dialog_positive_button;

  public static final int dialogConfirmLabel = com.lorderel.android.syreren.R.string.dialogConfirmLabel;

  public static final int dialogImageDescription = com.lorderel.android.syreren.R.string.dialogImageDescription;

  /**
   * dialogNegative and dialogNegativeButton are separate ids, as are dialogPositive and
   * dialogPositiveButton. Picking the wrong one compiles without complaint but may show other
   * text.
   */
  public static final int dialogNegative = com.lorderel.android.syreren.R.string.dialogNegative;

  public static final int dialogNegativeButton = com.lorderel.android.syreren.R.string.dialogNegativeButton;

  public static final int dialogOk = com.lorderel.android.syreren.R.string.dialogOk;

  public static final int dialogPositive = com.lorderel.android.syreren.R.string.dialogPositive;

  public static final int dialogPositiveButton = com.lorderel.android.syreren.R.string.dialogPositiveButton;

  public static final int dialogTitle = com.lorderel.android.syreren.R.string.dialogTitle;

  public static final int diastolicLabel = com.lorderel.android.syreren.R.string.diastolicLabel;

  public static final int dietary_criteria_daily = com.lorderel.android.syreren.R.string.dietary_criteria_daily;

  public static final int dietary_criteria_meal = com.lorderel.android.syreren.R.string.dietary_criteria_meal;

  public static final int dietaryConcernNotSelectable = com.lorderel.android.syreren.R.string.dietaryConcernNotSelectable;

  public static final int dietaryConcernSelectNotice = com.lorderel.android.syreren.R.string.dietaryConcernSelectNotice;

  public static final int dietaryConcernSuffix = com.lorderel.android.syreren.R.string.dietaryConcernSuffix;

  public static final int dietaryConcernWithOthers = com.lorderel.android.syreren.R.string.dietaryConcernWithOthers;

  public static final int dietaryCriteriaDescription = com.lorderel.android.syreren.R.string.dietaryCriteriaDescription;

  public static final int dietaryCriteriaEditButton = com.lorderel.android.syreren.R.string.dietaryCriteriaEditButton;

  public static final int dietaryCriteriaTitle = com.lorderel.android.syreren.R.string.dietaryCriteriaTitle;

  public static final int dietGoalTitle = com.lorderel.android.syreren.R.string.dietGoalTitle;

  public static final int dietGoalValue = com.lorderel.android.syreren.R.string.dietGoalValue;

  public static final int dinner = com.lorderel.android.syreren.R.string.dinner;

  public static final int dinnerLabel = com.lorderel.android.syreren.R.string.dinnerLabel;

  public static final int disallowPermissionMessage = com.lorderel.android.syreren.R.string.disallowPermissionMessage;

  public static final int dish_editing_title = com.lorderel.android.syreren.R.string.dish_editing_title;

  public static final int dish_image_description = com.lorderel.android.syreren.R.string.dish_image_description;

  public static final int dishesTitle = com.lorderel.android.syreren.R.string.dishesTitle;

  public static final int dishRecordWayDescription1 = com.lorderel.android.syreren.R.string.dishRecordWayDescription1;

  public static final int dishRecordWayDescription2 = com.lorderel.android.syreren.R.string.dishRecordWayDescription2;

  public static final int dishRecordWayDescription3 = com.lorderel.android.syreren.R.string.dishRecordWayDescription3;

  public static final int dishRecordWayDescription4 = com.lorderel.android.syreren.R.string.dishRecordWayDescription4;

  public static final int dishRecordWayDescription5 = com.lorderel.android.syreren.R.string.dishRecordWayDescription5;

  public static final int dishRecordWayDescription6 = com.lorderel.android.syreren.R.string.dishRecordWayDescription6;

  public static final int dishRecordWayDescription7 = com.lorderel.android.syreren.R.string.dishRecordWayDescription7;

  public static final int dishRecordWayDescription8 = com.lorderel.android.syreren.R.string.dishRecordWayDescription8;

  public static final int dismiss = com.lorderel.android.syreren.R.string.dismiss;

  public static final int dismissDescription = com.lorderel.android.syreren.R.string.dismissDescription;

  public static final int dismissLabel = com.lorderel.android.syreren.R.string.dismissLabel;

  public static final int done = com.lorderel.android.syreren.R.string.done;

  public static final int DRAFT_MENU_LABEL = com.lorderel.android.syreren.R.string.DRAFT_MENU_LABEL;

  public static final int draftFailedMessage = com.lorderel.android.syreren.R.string.draftFailedMessage;

  public static final int draftRejectedMessage = com.lorderel.android.syreren.R.string.draftRejectedMessage;

  public static final int draftSaveError = com.lorderel.android.syreren.R.string.draftSaveError;

  public static final int draftUpdateFailedMessage = com.lorderel.android.syreren.R.string.draftUpdateFailedMessage;

  public static final int earlyButtonText = com.lorderel.android.syreren.R.string.earlyButtonText;

  public static final int earlyEndsAtText = com.lorderel.android.syreren.R.string.earlyEndsAtText;

  public static final int earlyTrialTitle = com.lorderel.android.syreren.R.string.earlyTrialTitle;

  public static final int eatBreakfast = com.lorderel.android.syreren.R.string.eatBreakfast;

  public static final int eatDinner = com.lorderel.android.syreren.R.string.eatDinner;

  public static final int eatLunch = com.lorderel.android.syreren.R.string.eatLunch;

  public static final int eatSnack = com.lorderel.android.syreren.R.string.eatSnack;

  public static final int eatTimingTitle = com.lorderel.android.syreren.R.string.eatTimingTitle;

  public static final int edit_potion_button = com.lorderel.android.syreren.R.string.edit_potion_button;

  public static final int edit_potion_complete = com.lorderel.android.syreren.R.string.edit_potion_complete;

  public static final int edit_potion_dialog_title = com.lorderel.android.syreren.R.string.edit_potion_dialog_title;

  public static final int edit_sleep_cycle_title = com.lorderel.android.syreren.R.string.edit_sleep_cycle_title;

  public static final int editProfile = com.lorderel.android.syreren.R.string.editProfile;

  public static final int emailPlaceholder = com.lorderel.android.syreren.R.string.emailPlaceholder;

  public static final int EMPTY_INPUT = com.lorderel.android.syreren.R.string.EMPTY_INPUT;

  public static final int empty_value_placeholder = com.lorderel.android.syreren.R.string.empty_value_placeholder;

  public static final int emptyBookmarkBoxText = com.lorderel.android.syreren.R.string.emptyBookmarkBoxText;

  public static final int emptyHistoryMessage = com.lorderel.android.syreren.R.string.emptyHistoryMessage;

  public static final int emptyHistoryTitle = com.lorderel.android.syreren.R.string.emptyHistoryTitle;

  public static final int emptyListAction = com.lorderel.android.syreren.R.string.emptyListAction;

  public static final int emptyMenuMessage = com.lorderel.android.syreren.R.string.emptyMenuMessage;

  public static final int emptySubtitle = com.lorderel.android.syreren.R.string.emptySubtitle;

  public static final int emptyTitle = com.lorderel.android.syreren.R.string.emptyTitle;

  public static final int emptyValue = com.lorderel.android.syreren.R.string.emptyValue;

  public static final int encourageDescription = com.lorderel.android.syreren.R.string.encourageDescription;

  public static final int encourageMessage = com.lorderel.android.syreren.R.string.encourageMessage;

  public static final int entryCouponLabel = com.lorderel.android.syreren.R.string.entryCouponLabel;

  /**
   * error_general and errorGeneral, and also genericError and genericErrorMessage further down,
   * are four separate resources. A change to one message's wording does not reach the others.
   */
  public static final int error_general = com.lorderel.android.syreren.R.string.error_general;

  public static final int error_network = com.lorderel.android.syreren.R.string.error_network;

  public static final int errorAcknowledge = com.lorderel.android.syreren.R.string.errorAcknowledge;

  public static final int errorArcGeneral = com.lorderel.android.syreren.R.string.errorArcGeneral;

  public static final int errorCode7Message = com.lorderel.android.syreren.R.string.errorCode7Message;

  public static final int errorGeneral = com.lorderel.android.syreren.R.string.errorGeneral;

  public static final int errorItemAlreadyOwned = com.lorderel.android.syreren.R.string.errorItemAlreadyOwned;

  public static final int errorItemUnavailable = com.lorderel.android.syreren.R.string.errorItemUnavailable;

  public static final int errorMessage = com.lorderel.android.syreren.R.string.errorMessage;

  /**
   * errorRetry is a separate entry from retry further down, so the two labels can differ in text.
   */
  public static final int errorRetry = com.lorderel.android.syreren.R.string.errorRetry;

  public static final int errorServiceDisconnected = com.lorderel.android.syreren.R.string.errorServiceDisconnected;

  public static final int errorServiceTimeout = com.lorderel.android.syreren.R.string.errorServiceTimeout;

  public static final int errorServiceUnavailable = com.lorderel.android.syreren.R.string.errorServiceUnavailable;

  public static final int errorText = com.lorderel.android.syreren.R.string.errorText;

  public static final int errorTitle = com.lorderel.android.syreren.R.string.errorTitle;

  public static final int errorVerify = com.lorderel.android.syreren.R.string.errorVerify;

  public static final int eventErrorMessage = com.lorderel.android.syreren.R.string.eventErrorMessage;

  public static final int evvevan_bottom_bar_button = com.lorderel.android.syreren.R.string.evvevan_bottom_bar_button;

  public static final int evvevan_telletia_registration_screen_history_no_menu_text = com.lorderel.android.syreren.R.string.evvevan_telletia_registration_screen_history_no_menu_text;

  public static final int evvevan_title = com.lorderel.android.syreren.R.string.evvevan_title;

  public static final int evvevan_delete_confirm_message = com.lorderel.android.syreren.R.string.evvevan_delete_confirm_message;

  public static final int evvevan_delete_confirm_title = com.lorderel.android.syreren.R.string.evvevan_delete_confirm_title;

  public static final int evvevan_delete_skipped_snack_confirm_message = com.lorderel.android.syreren.R.string.evvevan_delete_skipped_snack_confirm_message;

  public static final int evvevan_delete_skipped_snack_confirm_title = com.lorderel.android.syreren.R.string.evvevan_delete_skipped_snack_confirm_title;

  public static final int evvevan_merge_snack_confirm_message = com.lorderel.android.syreren.R.string.evvevan_merge_snack_confirm_message;

  public static final int evvevan_merge_snack_confirm_positive = com.lorderel.android.syreren.R.string.evvevan_merge_snack_confirm_positive;

  public static final int evvevan_merge_snack_confirm_title = com.lorderel.android.syreren.R.string.evvevan_merge_snack_confirm_title;

  public static final int evvevan_note_placeholder = com.lorderel.android.syreren.R.string.evvevan_note_placeholder;

  public static final int evveVanFoodSaveError = com.lorderel.android.syreren.R.string.evveVanFoodSaveError;

  public static final int exitConfirmMessage = com.lorderel.android.syreren.R.string.exitConfirmMessage;

  public static final int exitConfirmPositive = com.lorderel.android.syreren.R.string.exitConfirmPositive;

  public static final int expandedTitle = com.lorderel.android.syreren.R.string.expandedTitle;

  public static final int extraImageCount = com.lorderel.android.syreren.R.string.extraImageCount;

  public static final int F4 = com.lorderel.android.syreren.R.string.F4;

  public static final int facetToastMessage = com.lorderel.android.syreren.R.string.facetToastMessage;

  public static final int failureMessage = com.lorderel.android.syreren.R.string.failureMessage;

  public static final int faqCardTextBold = com.lorderel.android.syreren.R.string.faqCardTextBold;

  public static final int faqCardTextEnd = com.lorderel.android.syreren.R.string.faqCardTextEnd;

  public static final int faqCardTextStart = com.lorderel.android.syreren.R.string.faqCardTextStart;

  public static final int faqLinkCollapsed = com.lorderel.android.syreren.R.string.faqLinkCollapsed;

  public static final int faqLinkExpanded = com.lorderel.android.syreren.R.string.faqLinkExpanded;

  public static final int favorite = com.lorderel.android.syreren.R.string.favorite;

  public static final int FAVORITE_LABEL = com.lorderel.android.syreren.R.string.FAVORITE_LABEL;

  public static final int favorite_screen_title = com.lorderel.android.syreren.R.string.favorite_screen_title;

  public static final int favoriteRecipesEmptyMessage = com.lorderel.android.syreren.R.string.favoriteRecipesEmptyMessage;

  public static final int favoriteRecipesEmptyTitle = com.lorderel.android.syreren.R.string.favoriteRecipesEmptyTitle;

  public static final int favoriteTitle = com.lorderel.android.syreren.R.string.favoriteTitle;

  public static final int featureImageDescription = com.lorderel.android.syreren.R.string.featureImageDescription;

  public static final int fifthAppealDescription = com.lorderel.android.syreren.R.string.fifthAppealDescription;

  public static final int fifthAppealTitle = com.lorderel.android.syreren.R.string.fifthAppealTitle;

  public static final int finishButtonLabel = com.lorderel.android.syreren.R.string.finishButtonLabel;

  public static final int firstAppealDescription = com.lorderel.android.syreren.R.string.firstAppealDescription;

  public static final int firstAppealTitle = com.lorderel.android.syreren.R.string.firstAppealTitle;

  public static final int foodAmountFormat = com.lorderel.android.syreren.R.string.foodAmountFormat;

  public static final int foodDraftSaveError = com.lorderel.android.syreren.R.string.foodDraftSaveError;

  public static final int foodLoadError = com.lorderel.android.syreren.R.string.foodLoadError;

  public static final int foodNutritionTitle = com.lorderel.android.syreren.R.string.foodNutritionTitle;

  public static final int formatId = com.lorderel.android.syreren.R.string.formatId;

  public static final int forMembershipDialogFirstButton = com.lorderel.android.syreren.R.string.forMembershipDialogFirstButton;

  public static final int forMembershipDialogSecondButton = com.lorderel.android.syreren.R.string.forMembershipDialogSecondButton;

  public static final int forMembershipDialogThirdButton = com.lorderel.android.syreren.R.string.forMembershipDialogThirdButton;

  public static final int fourthAppealDescription = com.lorderel.android.syreren.R.string.fourthAppealDescription;

  public static final int fourthAppealTitle = com.lorderel.android.syreren.R.string.fourthAppealTitle;

  public static final int free_trial_end_soon_headline = com.lorderel.android.syreren.R.string.free_trial_end_soon_headline;

  public static final int free_trial_popup_description = com.lorderel.android.syreren.R.string.free_trial_popup_description;

  public static final int freemium_limit_dialog_button = com.lorderel.android.syreren.R.string.freemium_limit_dialog_button;

  public static final int freemium_limit_dialog_image_description = com.lorderel.android.syreren.R.string.freemium_limit_dialog_image_description;

  public static final int freemium_limit_dialog_title = com.lorderel.android.syreren.R.string.freemium_limit_dialog_title;

  public static final int freemiumMembershipButtonLabel = com.lorderel.android.syreren.R.string.freemiumMembershipButtonLabel;

  public static final int freemiumMessageBottomImageDescription = com.lorderel.android.syreren.R.string.freemiumMessageBottomImageDescription;

  public static final int freemiumMessageTopImageDescription = com.lorderel.android.syreren.R.string.freemiumMessageTopImageDescription;

  public static final int freemiumSuspendedDialogButton = com.lorderel.android.syreren.R.string.freemiumSuspendedDialogButton;

  public static final int freemiumSuspendedNotificationMessage = com.lorderel.android.syreren.R.string.freemiumSuspendedNotificationMessage;

  public static final int freemiumSuspendedNotificationMessageEmphasis = com.lorderel.android.syreren.R.string.freemiumSuspendedNotificationMessageEmphasis;

  public static final int freemiumSuspendedNotificationPrimaryButton = com.lorderel.android.syreren.R.string.freemiumSuspendedNotificationPrimaryButton;

  public static final int freemiumSuspendedNotificationSecondaryButton = com.lorderel.android.syreren.R.string.freemiumSuspendedNotificationSecondaryButton;

  public static final int freemiumSuspendedNotificationTitle = com.lorderel.android.syreren.R.string.freemiumSuspendedNotificationTitle;

  public static final int from_study_button = com.lorderel.android.syreren.R.string.from_study_button;

  public static final int futureEndedHavingAt = com.lorderel.android.syreren.R.string.futureEndedHavingAt;

  public static final int g7 = com.lorderel.android.syreren.R.string.g7;

  public static final int GENERAL_EVVEVAN_EXCEPTION = com.lorderel.android.syreren.R.string.GENERAL_EVVEVAN_EXCEPTION;

  public static final int genericError = com.lorderel.android.syreren.R.string.genericError;

  public static final int genericErrorMessage = com.lorderel.android.syreren.R.string.genericErrorMessage;

  public static final int GET_EVVEVAN_EXCEPTION = com.lorderel.android.syreren.R.string.GET_EVVEVAN_EXCEPTION;

  public static final int go_shopping = com.lorderel.android.syreren.R.string.go_shopping;

  public static final int goiken_confirm_message = com.lorderel.android.syreren.R.string.goiken_confirm_message;

  public static final int goiken_confirm_title = com.lorderel.android.syreren.R.string.goiken_confirm_title;

  public static final int goToLogin = com.lorderel.android.syreren.R.string.goToLogin;

  public static final int goToSupportRequest = com.lorderel.android.syreren.R.string.goToSupportRequest;

  public static final int gramSuffix = com.lorderel.android.syreren.R.string.gramSuffix;

  /**
   * graph_axis_title and graphAxisTitle read different R.string entries. Each must be kept in step
   * with its own resource.
   */
  public static final int graph_axis_title = com.lorderel.android.syreren.R.string.graph_axis_title;

  public static final int graphAxisTitle = com.lorderel.android.syreren.R.string.graphAxisTitle;

  public static final int half_yearly_appeal_highlight = com.lorderel.android.syreren.R.string.half_yearly_appeal_highlight;

  public static final int half_yearly_appeal_lead = com.lorderel.android.syreren.R.string.half_yearly_appeal_lead;

  public static final int half_yearly_plan_title = com.lorderel.android.syreren.R.string.half_yearly_plan_title;

  public static final int halfYearlyPlanName = com.lorderel.android.syreren.R.string.halfYearlyPlanName;

  public static final int headerCountFormat = com.lorderel.android.syreren.R.string.headerCountFormat;

  public static final int headerSubtitle = com.lorderel.android.syreren.R.string.headerSubtitle;

  public static final int headerTitle = com.lorderel.android.syreren.R.string.headerTitle;

  public static final int heightRangeError = com.lorderel.android.syreren.R.string.heightRangeError;

  public static final int heightRequiredError = com.lorderel.android.syreren.R.string.heightRequiredError;

  public static final int helpDialogCloseButton = com.lorderel.android.syreren.R.string.helpDialogCloseButton;

  public static final int historyTitle = com.lorderel.android.syreren.R.string.historyTitle;

  public static final int HOME_LABEL = com.lorderel.android.syreren.R.string.HOME_LABEL;

  public static final int hours_unit = com.lorderel.android.syreren.R.string.hours_unit;

  public static final int hoursSuffix = com.lorderel.android.syreren.R.string.hoursSuffix;

  public static final int hub = com.lorderel.android.syreren.R.string.hub;

  public static final int iconDescription = com.lorderel.android.syreren.R.string.iconDescription;

  public static final int ignoreNutritionErrorMessage = com.lorderel.android.syreren.R.string.ignoreNutritionErrorMessage;

  public static final int ignoreNutritionOverError = com.lorderel.android.syreren.R.string.ignoreNutritionOverError;

  public static final int immunityNotAcceptedMessage = com.lorderel.android.syreren.R.string.immunityNotAcceptedMessage;

  public static final int ingredientsCount = com.lorderel.android.syreren.R.string.ingredientsCount;

  public static final int ingredientsTitle = com.lorderel.android.syreren.R.string.ingredientsTitle;

  public static final int input_body_weight_title = com.lorderel.android.syreren.R.string.input_body_weight_title;

  public static final int inputBloodPressureTitle = com.lorderel.android.syreren.R.string.inputBloodPressureTitle;

  public static final int inputEmailForGiftButton = com.lorderel.android.syreren.R.string.inputEmailForGiftButton;

  public static final int inputEmailForGiftDescription = com.lorderel.android.syreren.R.string.inputEmailForGiftDescription;

  public static final int inputEmailForGiftTitle = com.lorderel.android.syreren.R.string.inputEmailForGiftTitle;

  public static final int inputOrEditPrimaryButtonLabel = com.lorderel.android.syreren.R.string.inputOrEditPrimaryButtonLabel;

  public static final int inputOrEditTextButtonLabel = com.lorderel.android.syreren.R.string.inputOrEditTextButtonLabel;

  public static final int insertDraftErrorMessage = com.lorderel.android.syreren.R.string.insertDraftErrorMessage;

  public static final int integrationStatusMessage = com.lorderel.android.syreren.R.string.integrationStatusMessage;

  public static final int introductoryBenefit1 = com.lorderel.android.syreren.R.string.introductoryBenefit1;

  public static final int introductoryBenefit2 = com.lorderel.android.syreren.R.string.introductoryBenefit2;

  public static final int introductoryBenefit3 = com.lorderel.android.syreren.R.string.introductoryBenefit3;

  public static final int introductoryMainTitle = com.lorderel.android.syreren.R.string.introductoryMainTitle;

  public static final int introductoryPlanCardTitle = com.lorderel.android.syreren.R.string.introductoryPlanCardTitle;

  public static final int introductoryPlanDefaultHeader = com.lorderel.android.syreren.R.string.introductoryPlanDefaultHeader;

  public static final int introductoryPlansTitle = com.lorderel.android.syreren.R.string.introductoryPlansTitle;

  public static final int introductorySubtitle = com.lorderel.android.syreren.R.string.introductorySubtitle;

  public static final int itemSectionTitle = com.lorderel.android.syreren.R.string.itemSectionTitle;

  public static final int just_to_cut_and_fry = com.lorderel.android.syreren.R.string.just_to_cut_and_fry;

  public static final int just_to_simmer = com.lorderel.android.syreren.R.string.just_to_simmer;

  public static final int k_error_plean_try_again_later = com.lorderel.android.syreren.R.string.k_error_plean_try_again_later;

  /**
   * Despite the KEY_ prefix, this field holds a string resource id and not key text. A caller that
   * needs the text must pass it to getString.
   */
  public static final int KEY_VERSION_NAME = com.lorderel.android.syreren.R.string.KEY_VERSION_NAME;

  public static final int keywordSearchLabel = com.lorderel.android.syreren.R.string.keywordSearchLabel;

  public static final int keywordSearchNoResult = com.lorderel.android.syreren.R.string.keywordSearchNoResult;

  public static final int KIROKU_LABEL = com.lorderel.android.syreren.R.string.KIROKU_LABEL;

  public static final int label = com.lorderel.android.syreren.R.string.label;

  public static final int last_login_method = com.lorderel.android.syreren.R.string.last_login_method;

  public static final int launchImageDescription = com.lorderel.android.syreren.R.string.launchImageDescription;

  public static final int limited_time_deadline_date = com.lorderel.android.syreren.R.string.limited_time_deadline_date;

  public static final int limited_time_deadline_notice = com.lorderel.android.syreren.R.string.limited_time_deadline_notice;

  public static final int limited_time_deadline_notice_with_name = com.lorderel.android.syreren.R.string.limited_time_deadline_notice_with_name;

  public static final int limited_time_discount = com.lorderel.android.syreren.R.string.limited_time_discount;

  public static final int limited_time_discount_notice = com.lorderel.android.syreren.R.string.limited_time_discount_notice;

  public static final int lunch = com.lorderel.android.syreren.R.string.lunch;

  public static final int lunchLabel = com.lorderel.android.syreren.R.string.lunchLabel;

  public static final int M5 = com.lorderel.android.syreren.R.string.M5;

  public static final int main_ingredients_alone = com.lorderel.android.syreren.R.string.main_ingredients_alone;

  public static final int manualRiceGramAlertText = com.lorderel.android.syreren.R.string.manualRiceGramAlertText;

  public static final int manualRiceGramPickerText = com.lorderel.android.syreren.R.string.manualRiceGramPickerText;

  public static final int mealDescription = com.lorderel.android.syreren.R.string.mealDescription;

  public static final int mealTitle = com.lorderel.android.syreren.R.string.mealTitle;

  public static final int membershipDialogSubtitle = com.lorderel.android.syreren.R.string.membershipDialogSubtitle;

  public static final int membershipDialogTitle = com.lorderel.android.syreren.R.string.membershipDialogTitle;

  public static final int membershipError = com.lorderel.android.syreren.R.string.membershipError;

  public static final int membershipErrorNoCause = com.lorderel.android.syreren.R.string.membershipErrorNoCause;

  public static final int membershipFooter = com.lorderel.android.syreren.R.string.membershipFooter;

  public static final int membershipTitle = com.lorderel.android.syreren.R.string.membershipTitle;

  public static final int membershipUserLabel = com.lorderel.android.syreren.R.string.membershipUserLabel;

  public static final int memoTitle = com.lorderel.android.syreren.R.string.memoTitle;

  public static final int menuActionFailedMessage = com.lorderel.android.syreren.R.string.menuActionFailedMessage;

  public static final int menuBookmarkBoxEmptyTitle = com.lorderel.android.syreren.R.string.menuBookmarkBoxEmptyTitle;

  public static final int menuBoxLabel = com.lorderel.android.syreren.R.string.menuBoxLabel;
  public static final int recipeBoxLabel = com.lorderel.android.syreren.R.string.recipeBoxLabel;

  public static final int menuBoxTitle = com.lorderel.android.syreren.R.string.menuBoxTitle;

  public static final int menuCount = com.lorderel.android.syreren.R.string.menuCount;

  public static final int menuCountFormat = com.lorderel.android.syreren.R.string.menuCountFormat;

  public static final int menuFailedMessage = com.lorderel.android.syreren.R.string.menuFailedMessage;

  public static final int menuFoodAddError = com.lorderel.android.syreren.R.string.menuFoodAddError;

  public static final int menuFoodDeleteError = com.lorderel.android.syreren.R.string.menuFoodDeleteError;

  public static final int menuLabel = com.lorderel.android.syreren.R.string.menuLabel;

  public static final int menuLoadError = com.lorderel.android.syreren.R.string.menuLoadError;

  public static final int menuRemoved = com.lorderel.android.syreren.R.string.menuRemoved;

  public static final int menuUpdateFailedMessage = com.lorderel.android.syreren.R.string.menuUpdateFailedMessage;

  public static final int message = com.lorderel.android.syreren.R.string.message;

  public static final int messageBody = com.lorderel.android.syreren.R.string.messageBody;

  public static final int messageFrom = com.lorderel.android.syreren.R.string.messageFrom;

  public static final int messageName = com.lorderel.android.syreren.R.string.messageName;

  public static final int microwave_alone = com.lorderel.android.syreren.R.string.microwave_alone;

  public static final int minutesSuffix = com.lorderel.android.syreren.R.string.minutesSuffix;

  public static final int mmHg = com.lorderel.android.syreren.R.string.mmHg;

  public static final int month_suffix = com.lorderel.android.syreren.R.string.month_suffix;

  public static final int monthHint = com.lorderel.android.syreren.R.string.monthHint;

  public static final int monthly_plan_title = com.lorderel.android.syreren.R.string.monthly_plan_title;

  public static final int MY_PAGE_LABEL = com.lorderel.android.syreren.R.string.MY_PAGE_LABEL;

  public static final int negativeButton = com.lorderel.android.syreren.R.string.negativeButton;

  public static final int network_error = com.lorderel.android.syreren.R.string.network_error;

  public static final int networkErrorMessage = com.lorderel.android.syreren.R.string.networkErrorMessage;

  public static final int networkErrorTitle = com.lorderel.android.syreren.R.string.networkErrorTitle;

  public static final int newFeatureBookmarkBoxPromotion = com.lorderel.android.syreren.R.string.newFeatureBookmarkBoxPromotion;

  public static final int next_month = com.lorderel.android.syreren.R.string.next_month;

  public static final int nextButtonLabel = com.lorderel.android.syreren.R.string.nextButtonLabel;

  public static final int nextDescription = com.lorderel.android.syreren.R.string.nextDescription;

  public static final int nickNamePickerMessage = com.lorderel.android.syreren.R.string.nickNamePickerMessage;

  public static final int nicknameRequiredError = com.lorderel.android.syreren.R.string.nicknameRequiredError;

  public static final int no_force_needed = com.lorderel.android.syreren.R.string.no_force_needed;

  public static final int no_knife_needed = com.lorderel.android.syreren.R.string.no_knife_needed;

  public static final int noAddableItemButton = com.lorderel.android.syreren.R.string.noAddableItemButton;

  public static final int noAddableRecipes = com.lorderel.android.syreren.R.string.noAddableRecipes;

  public static final int noDietaryConcernSelected = com.lorderel.android.syreren.R.string.noDietaryConcernSelected;

  public static final int noResultMessage = com.lorderel.android.syreren.R.string.noResultMessage;

  /**
   * note_title and noteTitle are two resources whose names differ only in style. Code using one
   * cannot be assumed to show the same text as the other.
   */
  public static final int note_title = com.lorderel.android.syreren.R.string.note_title;

  public static final int noteTitle = com.lorderel.android.syreren.R.string.noteTitle;

  public static final int notFoundMessage = com.lorderel.android.syreren.R.string.notFoundMessage;

  public static final int notificationPermissionConfirm = com.lorderel.android.syreren.R.string.notificationPermissionConfirm;

  public static final int notificationPermissionMessage = com.lorderel.android.syreren.R.string.notificationPermissionMessage;

  public static final int notificationSectionTitle = com.lorderel.android.syreren.R.string.notificationSectionTitle;

  public static final int noTime = com.lorderel.android.syreren.R.string.noTime;

  public static final int noValue = com.lorderel.android.syreren.R.string.noValue;

  public static final int noWeightValue = com.lorderel.android.syreren.R.string.noWeightValue;

  public static final int nutrition_heading = com.lorderel.android.syreren.R.string.nutrition_heading;

  public static final int nutrition_list_title = com.lorderel.android.syreren.R.string.nutrition_list_title;

  public static final int nutrition_phosphorus = com.lorderel.android.syreren.R.string.nutrition_phosphorus;

  public static final int nutrition_potassium = com.lorderel.android.syreren.R.string.nutrition_potassium;

  public static final int nutrition_protein = com.lorderel.android.syreren.R.string.nutrition_protein;

  public static final int nutrition_salt = com.lorderel.android.syreren.R.string.nutrition_salt;

  public static final int nutrition_section_title = com.lorderel.android.syreren.R.string.nutrition_section_title;

  public static final int nutrition_show_less = com.lorderel.android.syreren.R.string.nutrition_show_less;

  public static final int nutrition_show_more = com.lorderel.android.syreren.R.string.nutrition_show_more;

  public static final int nutrition_title = com.lorderel.android.syreren.R.string.nutrition_title;

  public static final int nutritionalConsultationDescription = com.lorderel.android.syreren.R.string.nutritionalConsultationDescription;

  public static final int nutritionalConsultationLabel = com.lorderel.android.syreren.R.string.nutritionalConsultationLabel;

  public static final int nutritionCheckError = com.lorderel.android.syreren.R.string.nutritionCheckError;

  public static final int nutritionProviderLordeRel = com.lorderel.android.syreren.R.string.nutritionProviderLordeRel;

  public static final int nutritionProviderOther = com.lorderel.android.syreren.R.string.nutritionProviderOther;

  public static final int nutritionSortTitle = com.lorderel.android.syreren.R.string.nutritionSortTitle;

  public static final int nutritionStandardFooterButton = com.lorderel.android.syreren.R.string.nutritionStandardFooterButton;

  public static final int nutritionSummary = com.lorderel.android.syreren.R.string.nutritionSummary;

  public static final int offer_label_default = com.lorderel.android.syreren.R.string.offer_label_default;

  public static final int offer_label_early = com.lorderel.android.syreren.R.string.offer_label_early;

  public static final int offer_label_summer_2021 = com.lorderel.android.syreren.R.string.offer_label_summer_2021;

  public static final int offer_menu_description_prefix = com.lorderel.android.syreren.R.string.offer_menu_description_prefix;

  /**
   * ok and okButton are separate ids, just as dialogOk above is a third one.
   */
  public static final int ok = com.lorderel.android.syreren.R.string.ok;

  public static final int okButton = com.lorderel.android.syreren.R.string.okButton;

  public static final int onboarding_bmi_gender_error_desc = com.lorderel.android.syreren.R.string.onboarding_bmi_gender_error_desc;

  public static final int onboarding_bmi_height_error_desc = com.lorderel.android.syreren.R.string.onboarding_bmi_height_error_desc;

  public static final int onboarding_bmi_height_wrong_error_desc = com.lorderel.android.syreren.R.string.onboarding_bmi_height_wrong_error_desc;

  public static final int onboarding_bmi_status_error_desc = com.lorderel.android.syreren.R.string.onboarding_bmi_status_error_desc;

  public static final int onboarding_bmi_weight_error_desc = com.lorderel.android.syreren.R.string.onboarding_bmi_weight_error_desc;

  public static final int onboarding_bmi_weight_wrong_error_desc = com.lorderel.android.syreren.R.string.onboarding_bmi_weight_wrong_error_desc;

  public static final int other_items_count = com.lorderel.android.syreren.R.string.other_items_count;

  public static final int otherTitle = com.lorderel.android.syreren.R.string.otherTitle;

  public static final int outOfRangeMessage = com.lorderel.android.syreren.R.string.outOfRangeMessage;

  public static final int oven_toaster_alone = com.lorderel.android.syreren.R.string.oven_toaster_alone;

  public static final int pa = com.lorderel.android.syreren.R.string.pa;

  public static final int pan_alone = com.lorderel.android.syreren.R.string.pan_alone;

  public static final int panelSubtitle = com.lorderel.android.syreren.R.string.panelSubtitle;

  public static final int panelTitle = com.lorderel.android.syreren.R.string.panelTitle;

  public static final int pantry = com.lorderel.android.syreren.R.string.pantry;

  public static final int pastStartedHavingAt = com.lorderel.android.syreren.R.string.pastStartedHavingAt;

  public static final int pastStartedHavingAtThanEnded = com.lorderel.android.syreren.R.string.pastStartedHavingAtThanEnded;

  public static final int pencilIconDescription = com.lorderel.android.syreren.R.string.pencilIconDescription;

  public static final int periodPickerMonthLabel = com.lorderel.android.syreren.R.string.periodPickerMonthLabel;

  public static final int periodPickerWeekLabel = com.lorderel.android.syreren.R.string.periodPickerWeekLabel;

  public static final int periodPickerYearLabel = com.lorderel.android.syreren.R.string.periodPickerYearLabel;

  public static final int pfc_balance_dialog_message = com.lorderel.android.syreren.R.string.pfc_balance_dialog_message;

  public static final int pfc_balance_dialog_positive = com.lorderel.android.syreren.R.string.pfc_balance_dialog_positive;

  public static final int pfc_gram_range_error = com.lorderel.android.syreren.R.string.pfc_gram_range_error;

  public static final int pfc_percent_range_error = com.lorderel.android.syreren.R.string.pfc_percent_range_error;

  public static final int phosphorusLabel = com.lorderel.android.syreren.R.string.phosphorusLabel;

  public static final int pickPicture = com.lorderel.android.syreren.R.string.pickPicture;

  public static final int picture_action_label = com.lorderel.android.syreren.R.string.picture_action_label;

  public static final int pictureTitle = com.lorderel.android.syreren.R.string.pictureTitle;

  public static final int plan_label_default = com.lorderel.android.syreren.R.string.plan_label_default;

  public static final int plan_label_early = com.lorderel.android.syreren.R.string.plan_label_early;

  public static final int planFootnote = com.lorderel.android.syreren.R.string.planFootnote;

  public static final int planHeaderPrimary = com.lorderel.android.syreren.R.string.planHeaderPrimary;

  public static final int planHeaderSecondary = com.lorderel.android.syreren.R.string.planHeaderSecondary;

  public static final int planNameHalfYear = com.lorderel.android.syreren.R.string.planNameHalfYear;

  public static final int planNameMonth = com.lorderel.android.syreren.R.string.planNameMonth;

  public static final int planNameQuarter = com.lorderel.android.syreren.R.string.planNameQuarter;

  public static final int planNameYear = com.lorderel.android.syreren.R.string.planNameYear;

  public static final int planSelectLink = com.lorderel.android.syreren.R.string.planSelectLink;

  public static final int plusApricotDescription = com.lorderel.android.syreren.R.string.plusApricotDescription;

  public static final int plusShoppingListPluralMessage = com.lorderel.android.syreren.R.string.plusShoppingListPluralMessage;

  public static final int plusShoppingListSingularMessage = com.lorderel.android.syreren.R.string.plusShoppingListSingularMessage;

  public static final int plusShoppingListTitle = com.lorderel.android.syreren.R.string.plusShoppingListTitle;

  public static final int positiveButton = com.lorderel.android.syreren.R.string.positiveButton;

  public static final int positiveButtonText = com.lorderel.android.syreren.R.string.positiveButtonText;

  public static final int post_menu_button = com.lorderel.android.syreren.R.string.post_menu_button;

  public static final int POST_OR_PUT_EVVEVAN_EXCEPTION = com.lorderel.android.syreren.R.string.POST_OR_PUT_EVVEVAN_EXCEPTION;

  public static final int postShoppingList = com.lorderel.android.syreren.R.string.postShoppingList;

  public static final int pot_alone = com.lorderel.android.syreren.R.string.pot_alone;

  public static final int potassiumLabel = com.lorderel.android.syreren.R.string.potassiumLabel;

  public static final int potion_count_format = com.lorderel.android.syreren.R.string.potion_count_format;

  public static final int potion_input_error = com.lorderel.android.syreren.R.string.potion_input_error;

  public static final int potion_title = com.lorderel.android.syreren.R.string.potion_title;

  public static final int potion_unit = com.lorderel.android.syreren.R.string.potion_unit;

  public static final int preserved_food_as_primary_ingredient = com.lorderel.android.syreren.R.string.preserved_food_as_primary_ingredient;

  public static final int preStepNote = com.lorderel.android.syreren.R.string.preStepNote;

  public static final int preStepPosition = com.lorderel.android.syreren.R.string.preStepPosition;

  public static final int prevButtonLabel = com.lorderel.android.syreren.R.string.prevButtonLabel;

  public static final int previous_month = com.lorderel.android.syreren.R.string.previous_month;

  public static final int previousDescription = com.lorderel.android.syreren.R.string.previousDescription;

  public static final int price_note = com.lorderel.android.syreren.R.string.price_note;

  /**
   * price_prefix and pricePrefix are separate resources, as are price_unit and priceUnit below.
   * Choose by name, since the text behind each pair may differ.
   */
  public static final int price_prefix = com.lorderel.android.syreren.R.string.price_prefix;

  public static final int price_unit = com.lorderel.android.syreren.R.string.price_unit;

  public static final int priceLabel = com.lorderel.android.syreren.R.string.priceLabel;

  public static final int pricePeriod = com.lorderel.android.syreren.R.string.pricePeriod;

  public static final int pricePrefix = com.lorderel.android.syreren.R.string.pricePrefix;

  public static final int priceSuffix = com.lorderel.android.syreren.R.string.priceSuffix;

  public static final int priceSuffixNote = com.lorderel.android.syreren.R.string.priceSuffixNote;

  public static final int priceUnit = com.lorderel.android.syreren.R.string.priceUnit;

  public static final int pricing_item_description_formatted = com.lorderel.android.syreren.R.string.pricing_item_description_formatted;

  public static final int pricing_item_description_quarterly_formatted = com.lorderel.android.syreren.R.string.pricing_item_description_quarterly_formatted;

  public static final int pricing_item_description_yearly_formatted = com.lorderel.android.syreren.R.string.pricing_item_description_yearly_formatted;

  public static final int primaryButtonLabel = com.lorderel.android.syreren.R.string.primaryButtonLabel;

  public static final int primaryButtonText = com.lorderel.android.syreren.R.string.primaryButtonText;

  public static final int privacyPolicyLinkText = com.lorderel.android.syreren.R.string.privacyPolicyLinkText;

  public static final int profile_showed_goiken = com.lorderel.android.syreren.R.string.profile_showed_goiken;

  public static final int profile_showed_goiken_error = com.lorderel.android.syreren.R.string.profile_showed_goiken_error;

  public static final int profileEditButton = com.lorderel.android.syreren.R.string.profileEditButton;

  public static final int proteinChangeInformationTitle = com.lorderel.android.syreren.R.string.proteinChangeInformationTitle;

  public static final int proteinLabel = com.lorderel.android.syreren.R.string.proteinLabel;

  public static final int purchaseButtonPlan = com.lorderel.android.syreren.R.string.purchaseButtonPlan;

  public static final int purchaseButtonTitle = com.lorderel.android.syreren.R.string.purchaseButtonTitle;

  public static final int purchaseHistoryRecords = com.lorderel.android.syreren.R.string.purchaseHistoryRecords;

  public static final int quarterly_appeal_highlight = com.lorderel.android.syreren.R.string.quarterly_appeal_highlight;

  public static final int quarterly_appeal_lead = com.lorderel.android.syreren.R.string.quarterly_appeal_lead;

  public static final int quarterly_plan_title = com.lorderel.android.syreren.R.string.quarterly_plan_title;

  public static final int questionDescription = com.lorderel.android.syreren.R.string.questionDescription;

  public static final int ra = com.lorderel.android.syreren.R.string.ra;

  /**
   * RANGE_MAX_MISSING, RANGE_MIN_MISSING and RANGE_ORDER_INVALID are plain int resource ids. A
   * range check that wants to show one of them must resolve the id to text at the point of
   * display.
   */
  public static final int RANGE_MAX_MISSING = com.lorderel.android.syreren.R.string.RANGE_MAX_MISSING;

  public static final int RANGE_MIN_MISSING = com.lorderel.android.syreren.R.string.RANGE_MIN_MISSING;

  public static final int RANGE_ORDER_INVALID = com.lorderel.android.syreren.R.string.RANGE_ORDER_INVALID;

  public static final int recent_potion_title = com.lorderel.android.syreren.R.string.recent_potion_title;

  public static final int recentlyPublishedLabel = com.lorderel.android.syreren.R.string.recentlyPublishedLabel;

  public static final int recentlySeenTitle = com.lorderel.android.syreren.R.string.recentlySeenTitle;

  public static final int recipe_available_in_app = com.lorderel.android.syreren.R.string.recipe_available_in_app;

  public static final int recipe_food_joy = com.lorderel.android.syreren.R.string.recipe_food_joy;

  public static final int recipe_ingredients_gram = com.lorderel.android.syreren.R.string.recipe_ingredients_gram;

  public static final int recipe_ingredients_unit = com.lorderel.android.syreren.R.string.recipe_ingredients_unit;

  public static final int recipe_nutritions_subtitle = com.lorderel.android.syreren.R.string.recipe_nutritions_subtitle;

  public static final int recipe_nutritions_title = com.lorderel.android.syreren.R.string.recipe_nutritions_title;

  public static final int recipeAndMenuCount = com.lorderel.android.syreren.R.string.recipeAndMenuCount;

  public static final int recipeBoxTitle = com.lorderel.android.syreren.R.string.recipeBoxTitle;

  public static final int recipeCount = com.lorderel.android.syreren.R.string.recipeCount;

  public static final int recipeDekiagariTitle = com.lorderel.android.syreren.R.string.recipeDekiagariTitle;

  public static final int recipeNotice = com.lorderel.android.syreren.R.string.recipeNotice;

  public static final int recipePreStepsTitle = com.lorderel.android.syreren.R.string.recipePreStepsTitle;

  public static final int recipeStepsTitle = com.lorderel.android.syreren.R.string.recipeStepsTitle;

  public static final int recipesTitle = com.lorderel.android.syreren.R.string.recipesTitle;

  public static final int recipeSupervision = com.lorderel.android.syreren.R.string.recipeSupervision;

  public static final int recipeTitle = com.lorderel.android.syreren.R.string.recipeTitle;

  public static final int record_dish_from_history_title = com.lorderel.android.syreren.R.string.record_dish_from_history_title;

  public static final int record_grouping_by_provider = com.lorderel.android.syreren.R.string.record_grouping_by_provider;

  public static final int record_grouping_by_timing = com.lorderel.android.syreren.R.string.record_grouping_by_timing;

  public static final int recorded_on_month_day = com.lorderel.android.syreren.R.string.recorded_on_month_day;

  public static final int recorded_on_year_month_day = com.lorderel.android.syreren.R.string.recorded_on_year_month_day;

  public static final int recordedLabel = com.lorderel.android.syreren.R.string.recordedLabel;

  public static final int recordSnackHint = com.lorderel.android.syreren.R.string.recordSnackHint;

  public static final int recordSnackTitle = com.lorderel.android.syreren.R.string.recordSnackTitle;

  public static final int refund_coupon_amount_format = com.lorderel.android.syreren.R.string.refund_coupon_amount_format;

  public static final int registeredOnboardingItem3Text1 = com.lorderel.android.syreren.R.string.registeredOnboardingItem3Text1;

  public static final int registeredOnboardingItem3Text2 = com.lorderel.android.syreren.R.string.registeredOnboardingItem3Text2;

  public static final int registeredOnboardingItem4Text1 = com.lorderel.android.syreren.R.string.registeredOnboardingItem4Text1;

  public static final int registeredOnboardingItem4Text2 = com.lorderel.android.syreren.R.string.registeredOnboardingItem4Text2;

  public static final int registrationConfirmPositive = com.lorderel.android.syreren.R.string.registrationConfirmPositive;

  public static final int registrationFailedMessage = com.lorderel.android.syreren.R.string.registrationFailedMessage;

  public static final int regularStocksCount = com.lorderel.android.syreren.R.string.regularStocksCount;

  public static final int relief_dialog_blood_pressure = com.lorderel.android.syreren.R.string.relief_dialog_blood_pressure;

  public static final int relief_dialog_both = com.lorderel.android.syreren.R.string.relief_dialog_both;

  public static final int relief_dialog_weight = com.lorderel.android.syreren.R.string.relief_dialog_weight;

  public static final int relief_input_hint = com.lorderel.android.syreren.R.string.relief_input_hint;

  public static final int relief_input_hint_highlight = com.lorderel.android.syreren.R.string.relief_input_hint_highlight;

  public static final int relief_input_notice = com.lorderel.android.syreren.R.string.relief_input_notice;

  public static final int relief_input_notice_highlight = com.lorderel.android.syreren.R.string.relief_input_notice_highlight;

  public static final int relief_input_timing_title = com.lorderel.android.syreren.R.string.relief_input_timing_title;

  public static final int relief_snackbar_saved = com.lorderel.android.syreren.R.string.relief_snackbar_saved;

  public static final int removeMenu = com.lorderel.android.syreren.R.string.removeMenu;

  public static final int removeMenusButton = com.lorderel.android.syreren.R.string.removeMenusButton;

  public static final int removeMenusTitle = com.lorderel.android.syreren.R.string.removeMenusTitle;

  public static final int removeRecipe = com.lorderel.android.syreren.R.string.removeRecipe;

  public static final int removeRecipesButton = com.lorderel.android.syreren.R.string.removeRecipesButton;

  public static final int removeRecipesTitle = com.lorderel.android.syreren.R.string.removeRecipesTitle;

  public static final int renewalButtonLabel = com.lorderel.android.syreren.R.string.renewalButtonLabel;

  public static final int renewalMessage = com.lorderel.android.syreren.R.string.renewalMessage;

  public static final int replacePlan = com.lorderel.android.syreren.R.string.replacePlan;

  public static final int requestDietaryConcernFailed = com.lorderel.android.syreren.R.string.requestDietaryConcernFailed;

  public static final int requestDietaryConcernUnavailable = com.lorderel.android.syreren.R.string.requestDietaryConcernUnavailable;

  public static final int requestErrorMessage = com.lorderel.android.syreren.R.string.requestErrorMessage;

  public static final int reset = com.lorderel.android.syreren.R.string.reset;

  public static final int restore = com.lorderel.android.syreren.R.string.restore;

  public static final int restoreConfirmButton = com.lorderel.android.syreren.R.string.restoreConfirmButton;

  public static final int restoreDialogMessage = com.lorderel.android.syreren.R.string.restoreDialogMessage;

  public static final int restoreDismissButton = com.lorderel.android.syreren.R.string.restoreDismissButton;

  public static final int restoreOverrideButton = com.lorderel.android.syreren.R.string.restoreOverrideButton;

  /**
   * retry here and errorRetry above are two ids, so changing the retry wording in one resource
   * does not change the other.
   */
  public static final int retry = com.lorderel.android.syreren.R.string.retry;

  public static final int riceGramChangeLabel = com.lorderel.android.syreren.R.string.riceGramChangeLabel;

  public static final int safetyCookingLink = com.lorderel.android.syreren.R.string.safetyCookingLink;

  public static final int saltLabel = com.lorderel.android.syreren.R.string.saltLabel;

  public static final int saveButton = com.lorderel.android.syreren.R.string.saveButton;

  public static final int saveLabel = com.lorderel.android.syreren.R.string.saveLabel;

  public static final int scheduledPurchaseAt = com.lorderel.android.syreren.R.string.scheduledPurchaseAt;

  public static final int screenTitle = com.lorderel.android.syreren.R.string.screenTitle;

  public static final int searchButtonEmpty = com.lorderel.android.syreren.R.string.searchButtonEmpty;

  public static final int searchButtonLoading = com.lorderel.android.syreren.R.string.searchButtonLoading;

  public static final int searchButtonResultCount = com.lorderel.android.syreren.R.string.searchButtonResultCount;

  public static final int searchFoodTitle = com.lorderel.android.syreren.R.string.searchFoodTitle;

  public static final int searchOtherDish = com.lorderel.android.syreren.R.string.searchOtherDish;

  public static final int searchPlaceholder = com.lorderel.android.syreren.R.string.searchPlaceholder;

  public static final int searchRecipesPlaceholder = com.lorderel.android.syreren.R.string.searchRecipesPlaceholder;

  public static final int searchRecipeTitle = com.lorderel.android.syreren.R.string.searchRecipeTitle;

  public static final int searchResultPopupMessage = com.lorderel.android.syreren.R.string.searchResultPopupMessage;

  public static final int searchResultTitle = com.lorderel.android.syreren.R.string.searchResultTitle;

  public static final int secondAppealDescription = com.lorderel.android.syreren.R.string.secondAppealDescription;

  public static final int secondAppealTitle = com.lorderel.android.syreren.R.string.secondAppealTitle;

  public static final int secondaryButtonLabel = com.lorderel.android.syreren.R.string.secondaryButtonLabel;

  public static final int selectBookmarkBoxMessage = com.lorderel.android.syreren.R.string.selectBookmarkBoxMessage;

  public static final int selected = com.lorderel.android.syreren.R.string.selected;

  public static final int selectedCountFormat = com.lorderel.android.syreren.R.string.selectedCountFormat;

  public static final int selectedDateLabel = com.lorderel.android.syreren.R.string.selectedDateLabel;

  public static final int selectedTimeLabel = com.lorderel.android.syreren.R.string.selectedTimeLabel;

  public static final int selectionRequired = com.lorderel.android.syreren.R.string.selectionRequired;

  public static final int selectPlanFeature1 = com.lorderel.android.syreren.R.string.selectPlanFeature1;

  public static final int selectPlanFeature2 = com.lorderel.android.syreren.R.string.selectPlanFeature2;

  public static final int selectPlanFeature3 = com.lorderel.android.syreren.R.string.selectPlanFeature3;

  public static final int selectPlanTitle = com.lorderel.android.syreren.R.string.selectPlanTitle;

  public static final int serviceMovieTitle = com.lorderel.android.syreren.R.string.serviceMovieTitle;

  public static final int servingsFormat = com.lorderel.android.syreren.R.string.servingsFormat;

  public static final int setting_up_profile = com.lorderel.android.syreren.R.string.setting_up_profile;

  public static final int settingIconDescription = com.lorderel.android.syreren.R.string.settingIconDescription;

  public static final int share = com.lorderel.android.syreren.R.string.share;

  public static final int shareRecipeText = com.lorderel.android.syreren.R.string.shareRecipeText;

  public static final int shopping = com.lorderel.android.syreren.R.string.shopping;

  public static final int shoppingListButton = com.lorderel.android.syreren.R.string.shoppingListButton;

  public static final int shoppingListHeading = com.lorderel.android.syreren.R.string.shoppingListHeading;

  public static final int shoppingListTitle = com.lorderel.android.syreren.R.string.shoppingListTitle;

  public static final int showAllNutrition = com.lorderel.android.syreren.R.string.showAllNutrition;

  public static final int simplicityLabel = com.lorderel.android.syreren.R.string.simplicityLabel;

  public static final int sixthAppealDescription = com.lorderel.android.syreren.R.string.sixthAppealDescription;

  public static final int sixthAppealTitle = com.lorderel.android.syreren.R.string.sixthAppealTitle;

  public static final int sleep_cycle_bedtime = com.lorderel.android.syreren.R.string.sleep_cycle_bedtime;

  public static final int sleep_cycle_date = com.lorderel.android.syreren.R.string.sleep_cycle_date;

  public static final int sleep_cycle_title = com.lorderel.android.syreren.R.string.sleep_cycle_title;

  public static final int sleep_cycle_wakeup = com.lorderel.android.syreren.R.string.sleep_cycle_wakeup;

  public static final int sleepTime = com.lorderel.android.syreren.R.string.sleepTime;

  public static final int snackSkipped = com.lorderel.android.syreren.R.string.snackSkipped;

  public static final int sollaRioDialogConfirm = com.lorderel.android.syreren.R.string.sollaRioDialogConfirm;

  public static final int sollaRioGraphDescription = com.lorderel.android.syreren.R.string.sollaRioGraphDescription;

  public static final int sortOrderMenuTitle = com.lorderel.android.syreren.R.string.sortOrderMenuTitle;

  public static final int source_url_title = com.lorderel.android.syreren.R.string.source_url_title;

  public static final int span_weight_screen = com.lorderel.android.syreren.R.string.span_weight_screen;

  public static final int spentEatingTimeTitle = com.lorderel.android.syreren.R.string.spentEatingTimeTitle;

  public static final int startMembershipButtonText = com.lorderel.android.syreren.R.string.startMembershipButtonText;

  public static final int startMembershipNote = com.lorderel.android.syreren.R.string.startMembershipNote;

  public static final int startMembershipTitle = com.lorderel.android.syreren.R.string.startMembershipTitle;

  public static final int startTimeTitle = com.lorderel.android.syreren.R.string.startTimeTitle;

  public static final int step_card_title = com.lorderel.android.syreren.R.string.step_card_title;

  public static final int stepAxisTitle = com.lorderel.android.syreren.R.string.stepAxisTitle;

  public static final int stepHeaderTitle = com.lorderel.android.syreren.R.string.stepHeaderTitle;

  public static final int stepUnit = com.lorderel.android.syreren.R.string.stepUnit;

  public static final int stepValuePlaceholder = com.lorderel.android.syreren.R.string.stepValuePlaceholder;

  public static final int storagePermissionDenied = com.lorderel.android.syreren.R.string.storagePermissionDenied;

  public static final int subscription_legal = com.lorderel.android.syreren.R.string.subscription_legal;

  public static final int subscription_restore = com.lorderel.android.syreren.R.string.subscription_restore;

  public static final int subscription_terms = com.lorderel.android.syreren.R.string.subscription_terms;

  public static final int subscription_terms_separator = com.lorderel.android.syreren.R.string.subscription_terms_separator;

  public static final int subscription_terms_suffix = com.lorderel.android.syreren.R.string.subscription_terms_suffix;

  public static final int subscriptionCardLabel = com.lorderel.android.syreren.R.string.subscriptionCardLabel;

  public static final int successMessage = com.lorderel.android.syreren.R.string.successMessage;

  public static final int summerCampaignSubtitle = com.lorderel.android.syreren.R.string.summerCampaignSubtitle;

  public static final int summerCampaignTitle = com.lorderel.android.syreren.R.string.summerCampaignTitle;

  public static final int support_membership_link = com.lorderel.android.syreren.R.string.support_membership_link;

  public static final int support_membership_note = com.lorderel.android.syreren.R.string.support_membership_note;

  public static final int support_requests_confirm_message = com.lorderel.android.syreren.R.string.support_requests_confirm_message;

  public static final int support_requests_confirm_title = com.lorderel.android.syreren.R.string.support_requests_confirm_title;

  public static final int support_send_fail_message = com.lorderel.android.syreren.R.string.support_send_fail_message;

  public static final int support_send_success_message = com.lorderel.android.syreren.R.string.support_send_success_message;

  public static final int supportRequestBodyEmpty = com.lorderel.android.syreren.R.string.supportRequestBodyEmpty;

  public static final int supportRequestBodyLabel = com.lorderel.android.syreren.R.string.supportRequestBodyLabel;

  public static final int supportRequestEmailEmpty = com.lorderel.android.syreren.R.string.supportRequestEmailEmpty;

  public static final int supportRequestEmailLabel = com.lorderel.android.syreren.R.string.supportRequestEmailLabel;

  public static final int supportRequestFailed = com.lorderel.android.syreren.R.string.supportRequestFailed;

  public static final int supportRequestHeaderCollapsed = com.lorderel.android.syreren.R.string.supportRequestHeaderCollapsed;

  public static final int supportRequestHeaderFormBody = com.lorderel.android.syreren.R.string.supportRequestHeaderFormBody;

  public static final int supportRequestHeaderFormComplete = com.lorderel.android.syreren.R.string.supportRequestHeaderFormComplete;

  public static final int supportRequestHeaderFormEmail = com.lorderel.android.syreren.R.string.supportRequestHeaderFormEmail;

  public static final int supportRequestLabel = com.lorderel.android.syreren.R.string.supportRequestLabel;

  public static final int supportRequestUserAgent = com.lorderel.android.syreren.R.string.supportRequestUserAgent;

  public static final int systolicLabel = com.lorderel.android.syreren.R.string.systolicLabel;

  public static final int taberingFabLabel = com.lorderel.android.syreren.R.string.taberingFabLabel;

  public static final int taberingPlusButton = com.lorderel.android.syreren.R.string.taberingPlusButton;

  public static final int taberingQuestionDialogButton = com.lorderel.android.syreren.R.string.taberingQuestionDialogButton;

  public static final int taberingQuestionMessage = com.lorderel.android.syreren.R.string.taberingQuestionMessage;

  public static final int takePhoto = com.lorderel.android.syreren.R.string.takePhoto;

  public static final int targetNumberFormat = com.lorderel.android.syreren.R.string.targetNumberFormat;

  public static final int telletiaKeywordTitle = com.lorderel.android.syreren.R.string.telletiaKeywordTitle;

  public static final int telletiaPictureTitle = com.lorderel.android.syreren.R.string.telletiaPictureTitle;

  public static final int telletiaSubtitle = com.lorderel.android.syreren.R.string.telletiaSubtitle;

  public static final int termsConnectorText = com.lorderel.android.syreren.R.string.termsConnectorText;

  public static final int termsLeadingText = com.lorderel.android.syreren.R.string.termsLeadingText;

  public static final int termsLinkText = com.lorderel.android.syreren.R.string.termsLinkText;

  public static final int termsTrailingText = com.lorderel.android.syreren.R.string.termsTrailingText;

  public static final int textButtonLabel = com.lorderel.android.syreren.R.string.textButtonLabel;

  public static final int textButtonLabelAlt = com.lorderel.android.syreren.R.string.textButtonLabelAlt;

  public static final int textButtonText = com.lorderel.android.syreren.R.string.textButtonText;

  public static final int thirdAppealDescription = com.lorderel.android.syreren.R.string.thirdAppealDescription;

  public static final int thirdAppealTitle = com.lorderel.android.syreren.R.string.thirdAppealTitle;

  public static final int threshold_legend = com.lorderel.android.syreren.R.string.threshold_legend;

  public static final int time_label = com.lorderel.android.syreren.R.string.time_label;

  public static final int timelinePanelIcon6Label = com.lorderel.android.syreren.R.string.timelinePanelIcon6Label;

  public static final int timelinePanelIcon7Label = com.lorderel.android.syreren.R.string.timelinePanelIcon7Label;

  public static final int timelinePanelIcon8Label = com.lorderel.android.syreren.R.string.timelinePanelIcon8Label;

  public static final int timelinePanelIcon9Label = com.lorderel.android.syreren.R.string.timelinePanelIcon9Label;

  public static final int timingError = com.lorderel.android.syreren.R.string.timingError;

  public static final int timingMorning = com.lorderel.android.syreren.R.string.timingMorning;

  public static final int timingMorningLabel = com.lorderel.android.syreren.R.string.timingMorningLabel;

  public static final int timingNight = com.lorderel.android.syreren.R.string.timingNight;

  public static final int timingNightLabel = com.lorderel.android.syreren.R.string.timingNightLabel;

  public static final int title = com.lorderel.android.syreren.R.string.title;

  public static final int toast_message = com.lorderel.android.syreren.R.string.toast_message;

  public static final int today = com.lorderel.android.syreren.R.string.today;

  /**
   * total_count_format and totalCountFormat read different R.string entries. A caller switched
   * between them may get other text or other placeholders.
   */
  public static final int total_count_format = com.lorderel.android.syreren.R.string.total_count_format;

  public static final int totalCountFormat = com.lorderel.android.syreren.R.string.totalCountFormat;

  public static final int u3 = com.lorderel.android.syreren.R.string.u3;

  public static final int unauthorizedMessage = com.lorderel.android.syreren.R.string.unauthorizedMessage;

  public static final int uncheckedLabel = com.lorderel.android.syreren.R.string.uncheckedLabel;

  public static final int undo = com.lorderel.android.syreren.R.string.undo;

  public static final int unknownSortName = com.lorderel.android.syreren.R.string.unknownSortName;

  public static final int unselected = com.lorderel.android.syreren.R.string.unselected;

  public static final int updateEnergyProteinMessage = com.lorderel.android.syreren.R.string.updateEnergyProteinMessage;

  public static final int updateSnackbarAction = com.lorderel.android.syreren.R.string.updateSnackbarAction;

  public static final int updateSnackbarMessage = com.lorderel.android.syreren.R.string.updateSnackbarMessage;

  /**
   * VALUE_TOO_HIGH and VALUE_TOO_LOW are int ids like the rest. They carry no numeric limits, only
   * a pointer to text.
   */
  public static final int VALUE_TOO_HIGH = com.lorderel.android.syreren.R.string.VALUE_TOO_HIGH;

  public static final int VALUE_TOO_LOW = com.lorderel.android.syreren.R.string.VALUE_TOO_LOW;

  /**
   * wakeUpLabel and wakeupLabel differ only in the case of one letter. Java treats them as two
   * fields, and they read two separate resources, so a slip in case compiles and silently shows
   * the other string.
   */
  public static final int wakeUpLabel = com.lorderel.android.syreren.R.string.wakeUpLabel;

  public static final int wakeupLabel = com.lorderel.android.syreren.R.string.wakeupLabel;

  public static final int weightRangeError = com.lorderel.android.syreren.R.string.weightRangeError;

  public static final int weightRequiredError = com.lorderel.android.syreren.R.string.weightRequiredError;

  public static final int weightThemeDescription = com.lorderel.android.syreren.R.string.weightThemeDescription;

  public static final int weightThemeTitle = com.lorderel.android.syreren.R.string.weightThemeTitle;

  public static final int with_house_hold_ingredients = com.lorderel.android.syreren.R.string.with_house_hold_ingredients;

  public static final int yearly_appeal_highlight = com.lorderel.android.syreren.R.string.yearly_appeal_highlight;

  public static final int yearly_appeal_lead = com.lorderel.android.syreren.R.string.yearly_appeal_lead;

  /**
   * yearly_plan_title and yearlyPlanTitle are separate resources. Editing one does not change the
   * other.
   */
  public static final int yearly_plan_title = com.lorderel.android.syreren.R.string.yearly_plan_title;

  public static final int yearlyPlanTitle = com.lorderel.android.syreren.R.string.yearlyPlanTitle;

  public static final int Z3 = com.lorderel.android.syreren.R.string.Z3;

  public static final int zenleNoDescription = com.lorderel.android.syreren.R.string.zenleNoDescription;

  public static final int zenleNoTitle = com.lorderel.android.syreren.R.string.zenleNoTitle;

  /**
   * This trailing group sits outside the alphabetical order of the fields above. Each entry still
   * copies the R.string entry of its own name, the same as the rest.
   */
  public static final int breakfastShort = com.lorderel.android.syreren.R.string.breakfastShort;

  public static final int dinnerShort = com.lorderel.android.syreren.R.string.dinnerShort;

  public static final int lunchShort = com.lorderel.android.syreren.R.string.lunchShort;

  public static final int snack = com.lorderel.android.syreren.R.string.snack;

  public static final int snackLabel = com.lorderel.android.syreren.R.string.snackLabel;

  public static final int snackShort = com.lorderel.android.syreren.R.string.snackShort;

  /**
   * sortOrderNewest and sortOrderNewestForBoxDetail point at different resources, as do the two
   * Oldest ids below. A screen can therefore label its sort options differently from another
   * screen.
   */
  public static final int sortOrderNewest = com.lorderel.android.syreren.R.string.sortOrderNewest;

  public static final int sortOrderNewestForBoxDetail = com.lorderel.android.syreren.R.string.sortOrderNewestForBoxDetail;

  public static final int sortOrderOldest = com.lorderel.android.syreren.R.string.sortOrderOldest;

  public static final int sortOrderOldestForBoxDetail = com.lorderel.android.syreren.R.string.sortOrderOldestForBoxDetail;
}
