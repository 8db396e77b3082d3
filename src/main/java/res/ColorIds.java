/*
 * Maps color resource names to int IDs in two groups. The first group is public static fields that
 * are not final and hold integer literals, so they can be reassigned and are not constant
 * expressions. The second group is final fields copied from the app's R.color class when this
 * class initializes, so each one carries whatever value its R.color entry has. Callers read these
 * fields instead of R.color, and which group a field is in decides whether it follows R.color or
 * stays a fixed number.
 */
package res;

/**
 * Resource ID constants for R.color.
 * <br/>R.color的资源ID常数。
 */
public abstract class ColorIds {
  /**
   * colorCapA and colorCapB open the literal group; like the rest of it they are not constant
   * expressions, so Java rejects them as switch case labels and they must be compared with if
   * statements.
   */
  public static int colorCapA = 2131100419;

  public static int colorCapB = 2131100422;

  /**
   * colorA through colorZ carry one letter each, and their literals rise from colorA to colorZ,
   * with colorCapA and colorCapB above colorZ; nothing in this class relies on that order.
   */
  public static int colorA = 2131099684;

  public static int colorB = 2131099706;

  public static int colorC = 2131099707;

  public static int colorD = 2131099720;

  public static int colorE = 2131099730;

  public static int colorF = 2131099734;

  public static int colorG = 2131099735;

  public static int colorH = 2131099736;

  public static int colorI = 2131099739;

  public static int colorJ = 2131099742;

  public static int colorK = 2131099746;

  public static int colorL = 2131099747;

  public static int colorM = 2131099773;

  public static int colorN = 2131099839;

  public static int colorO = 2131099840;

  public static int colorP = 2131099849;

  public static int colorQ = 2131099855;

  public static int colorR = 2131099856;

  public static int colorS = 2131099861;

  public static int colorT = 2131099864;

  /**
   * The literal group ends at colorZ; each value here is written out directly and does not change
   * when R.color changes.
   */
  public static int colorU = 2131100197;

  public static int colorV = 2131100306;

  public static int colorW = 2131100308;

  public static int colorX = 2131100374;

  public static int colorY = 2131100403;

  public static int colorZ = 2131100418;

  /**
   * From here on each final field reads the R.color entry of the same name, so a renamed or
   * removed R.color entry breaks compilation at the matching line here.
   */
  public static final int activeColor = com.lorderel.android.syreren.R.color.activeColor;

  public static final int average = com.lorderel.android.syreren.R.color.average;

  public static final int badgeSelected = com.lorderel.android.syreren.R.color.badgeSelected;

  public static final int badgeUnselected = com.lorderel.android.syreren.R.color.badgeUnselected;

  public static final int blue = com.lorderel.android.syreren.R.color.blue;

  /**
   * border and borderColor read two separate R.color entries, so choosing one over the other
   * selects a different resource even though the names are alike.
   */
  public static final int border = com.lorderel.android.syreren.R.color.border;

  public static final int borderColor = com.lorderel.android.syreren.R.color.borderColor;

  public static final int buttonBackground = com.lorderel.android.syreren.R.color.buttonBackground;

  public static final int buttonTint = com.lorderel.android.syreren.R.color.buttonTint;

  public static final int candidateColor = com.lorderel.android.syreren.R.color.candidateColor;

  public static final int carbonColor = com.lorderel.android.syreren.R.color.carbonColor;

  /**
   * checkedColor pairs in name with uncheckedColor further down, but each reads its own R.color
   * entry and nothing here ties their values together.
   */
  public static final int checkedColor = com.lorderel.android.syreren.R.color.checkedColor;

  public static final int collapsedColor = com.lorderel.android.syreren.R.color.collapsedColor;

  /**
   * color_primary and color_white use underscores, while white further down reads a separate
   * R.color entry; the spelling of the field decides which resource is used.
   */
  public static final int color_primary = com.lorderel.android.syreren.R.color.color_primary;

  public static final int color_white = com.lorderel.android.syreren.R.color.color_white;

  public static final int colorMessage = com.lorderel.android.syreren.R.color.colorMessage;

  public static final int dateSet = com.lorderel.android.syreren.R.color.dateSet;

  public static final int dateUnset = com.lorderel.android.syreren.R.color.dateUnset;

  public static final int defaultColor = com.lorderel.android.syreren.R.color.defaultColor;

  public static final int defaultText = com.lorderel.android.syreren.R.color.defaultText;

  public static final int dialogTitleText = com.lorderel.android.syreren.R.color.dialogTitleText;

  public static final int dietaryConcernBottomSpace = com.lorderel.android.syreren.R.color.dietaryConcernBottomSpace;

  public static final int dividerColor = com.lorderel.android.syreren.R.color.dividerColor;

  /**
   * EXCLUDED_KEYWORD is the only all-caps name in this group, yet it follows the same rule: its
   * value is R.color.EXCLUDED_KEYWORD.
   */
  public static final int EXCLUDED_KEYWORD = com.lorderel.android.syreren.R.color.EXCLUDED_KEYWORD;

  public static final int expandedColor = com.lorderel.android.syreren.R.color.expandedColor;

  public static final int fatColor = com.lorderel.android.syreren.R.color.fatColor;

  /**
   * The favorite fields form two pairs, favoriteActiveColor with favoriteInactiveColor and
   * favoriteChecked with favoriteUnchecked, each field reading a distinct R.color entry.
   */
  public static final int favoriteActiveColor = com.lorderel.android.syreren.R.color.favoriteActiveColor;

  public static final int favoriteChecked = com.lorderel.android.syreren.R.color.favoriteChecked;

  public static final int favoriteInactiveColor = com.lorderel.android.syreren.R.color.favoriteInactiveColor;

  public static final int favoriteUnchecked = com.lorderel.android.syreren.R.color.favoriteUnchecked;

  public static final int femaleColor = com.lorderel.android.syreren.R.color.femaleColor;

  /**
   * highlight, highlightColor and highlightedText are three distinct R.color entries, so swapping
   * one name for another changes which color is applied.
   */
  public static final int highlight = com.lorderel.android.syreren.R.color.highlight;

  public static final int highlightColor = com.lorderel.android.syreren.R.color.highlightColor;

  public static final int highlightedText = com.lorderel.android.syreren.R.color.highlightedText;

  public static final int imagePlaceholder = com.lorderel.android.syreren.R.color.imagePlaceholder;

  /**
   * inactive and inactiveColor are separate fields reading separate R.color entries, as are
   * activeColor above and inactiveColor here.
   */
  public static final int inactive = com.lorderel.android.syreren.R.color.inactive;

  public static final int inactiveColor = com.lorderel.android.syreren.R.color.inactiveColor;

  public static final int maleColor = com.lorderel.android.syreren.R.color.maleColor;

  public static final int morning = com.lorderel.android.syreren.R.color.morning;

  public static final int navigationBarBackground = com.lorderel.android.syreren.R.color.navigationBarBackground;

  public static final int neutral = com.lorderel.android.syreren.R.color.neutral;

  public static final int neutralButtonText = com.lorderel.android.syreren.R.color.neutralButtonText;

  public static final int night = com.lorderel.android.syreren.R.color.night;

  public static final int noDataText = com.lorderel.android.syreren.R.color.noDataText;

  public static final int nonCandidateColor = com.lorderel.android.syreren.R.color.nonCandidateColor;

  public static final int normalText = com.lorderel.android.syreren.R.color.normalText;

  /**
   * notification_color and notificationColor differ only in spelling, yet they read two different
   * R.color fields; pick the one whose resource is meant.
   */
  public static final int notification_color = com.lorderel.android.syreren.R.color.notification_color;

  public static final int notificationColor = com.lorderel.android.syreren.R.color.notificationColor;

  public static final int onBoardingButtonActive = com.lorderel.android.syreren.R.color.onBoardingButtonActive;

  public static final int onBoardingButtonInActive = com.lorderel.android.syreren.R.color.onBoardingButtonInActive;

  public static final int onBoardingGenderButtonActive = com.lorderel.android.syreren.R.color.onBoardingGenderButtonActive;

  public static final int onBoardingGenderButtonInActive = com.lorderel.android.syreren.R.color.onBoardingGenderButtonInActive;

  public static final int optionSelectedText = com.lorderel.android.syreren.R.color.optionSelectedText;

  public static final int optionUnselectedText = com.lorderel.android.syreren.R.color.optionUnselectedText;

  public static final int otherColor = com.lorderel.android.syreren.R.color.otherColor;

  public static final int plainColor = com.lorderel.android.syreren.R.color.plainColor;

  public static final int planDescriptionPriceBottomSpace = com.lorderel.android.syreren.R.color.planDescriptionPriceBottomSpace;

  public static final int proteinColor = com.lorderel.android.syreren.R.color.proteinColor;

  public static final int searchQueryBackground = com.lorderel.android.syreren.R.color.searchQueryBackground;

  /**
   * selected, selectedBorder, selectedText, selectedTextColor and selectedTintColor each read
   * their own R.color entry; none is derived from another.
   */
  public static final int selected = com.lorderel.android.syreren.R.color.selected;

  public static final int selectedBorder = com.lorderel.android.syreren.R.color.selectedBorder;

  public static final int selectedText = com.lorderel.android.syreren.R.color.selectedText;

  public static final int selectedTextColor = com.lorderel.android.syreren.R.color.selectedTextColor;

  public static final int selectedTintColor = com.lorderel.android.syreren.R.color.selectedTintColor;

  public static final int sheetBackground = com.lorderel.android.syreren.R.color.sheetBackground;

  public static final int snackbarAction = com.lorderel.android.syreren.R.color.snackbarAction;

  public static final int spotlightBackground = com.lorderel.android.syreren.R.color.spotlightBackground;

  public static final int tabSelectedText = com.lorderel.android.syreren.R.color.tabSelectedText;

  public static final int tabUnselectedText = com.lorderel.android.syreren.R.color.tabUnselectedText;

  public static final int titleText = com.lorderel.android.syreren.R.color.titleText;

  public static final int uncheckedColor = com.lorderel.android.syreren.R.color.uncheckedColor;

  /**
   * unselected and unselectedText mirror the selected names above in spelling only; each value
   * comes straight from its own R.color entry.
   */
  public static final int unselected = com.lorderel.android.syreren.R.color.unselected;

  public static final int unselectedText = com.lorderel.android.syreren.R.color.unselectedText;

  public static final int white = com.lorderel.android.syreren.R.color.white;
}
