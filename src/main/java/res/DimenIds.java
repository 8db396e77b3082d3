/*
 * Maps dimension resource names to int IDs in two groups: public static fields that are not final
 * and hold integer literals, and final fields copied from the app's R.dimen class at class
 * initialization. The values are resource IDs, not sizes; a caller resolves one through Android
 * Resources to get an actual measurement. The literal group never follows R.dimen, while each
 * final field always equals its R.dimen entry. Several names here differ only in spelling or word
 * order and still read different entries, so the exact field name decides the resource.
 */
package res;

/**
 * Resource ID constants for R.dimen.
 * <br/>R.dimen的资源ID常量。
 */
public abstract class DimenIds {
  /**
   * The dimenCap literal run goes from A to Z, except that some slots carry descriptive names
   * instead of letters, as the next lines show.
   */
  public static int dimenCapA = 2131165901;

  public static int dimenCapB = 2131165904;

  public static int dimenCapC = 2131165907;

  public static int dimenCapD = 2131165908;

  public static int dimenCapE = 2131166210;

  /**
   * spacingSmall stands where a dimenCapF would fall in the letter run; it is a literal and is not
   * linked in code to spacingLarge, which reads R.dimen.
   */
  public static int spacingSmall = 2131166211;

  public static int dimenCapG = 2131166212;

  public static int dimenCapH = 2131166214;

  public static int dimenCapI = 2131166215;

  public static int dimenCapJ = 2131166216;

  /**
   * paddingStandard, paddingMedium and paddingLarge are literals in the dimenCap run; they are
   * separate from padding_standard and padding_medium below, which read R.dimen, and the code
   * links neither pair.
   */
  public static int paddingStandard = 2131166219;

  public static int paddingMedium = 2131166220;

  public static int paddingLarge = 2131166221;

  public static int dimenCapN = 2131166222;

  public static int dimenCapO = 2131166223;

  public static int dimenCapP = 2131166225;

  public static int dimenCapQ = 2131166227;

  public static int dimenCapR = 2131166248;

  public static int dimenCapS = 2131166250;

  public static int dimenCapT = 2131166251;

  /**
   * dimenCapU through dimenCapZ close the letter run; like the others they can be reassigned by
   * any code, since they are not final.
   */
  public static int dimenCapU = 2131166263;

  public static int dimenCapV = 2131166264;

  public static int dimenCapW = 2131166265;

  public static int dimenCapX = 2131166266;

  public static int dimenCapY = 2131166271;

  public static int dimenCapZ = 2131166273;

  /**
   * dimenA through dimenV each pair with a field ending in 0, such as dimenA and dimenA0; the two
   * values in a pair are unrelated literals, not one derived from the other.
   */
  public static int dimenA = 2131165289;

  public static int dimenA0 = 2131166274;

  public static int dimenB = 2131165290;

  public static int dimenB0 = 2131166281;

  public static int dimenC = 2131165293;

  public static int dimenC0 = 2131166282;

  public static int dimenD = 2131165294;

  public static int dimenD0 = 2131166283;

  public static int dimenE = 2131165307;

  public static int dimenE0 = 2131166288;

  public static int dimenF = 2131165326;

  public static int dimenF0 = 2131166307;

  public static int dimenG = 2131165333;

  public static int dimenG0 = 2131166308;

  public static int dimenH = 2131165388;

  public static int dimenH0 = 2131166310;

  public static int dimenI = 2131165459;

  public static int dimenI0 = 2131166311;

  public static int dimenJ = 2131165466;

  public static int dimenJ0 = 2131166352;

  public static int dimenK = 2131165468;

  public static int dimenK0 = 2131166357;

  public static int dimenL = 2131165522;

  public static int dimenL0 = 2131166358;

  public static int dimenM = 2131165568;

  public static int dimenM0 = 2131166367;

  public static int dimenN = 2131165609;

  public static int dimenN0 = 2131166368;

  public static int dimenO = 2131165611;

  public static int dimenO0 = 2131166369;

  public static int dimenP = 2131165612;

  public static int dimenP0 = 2131166374;

  public static int dimenQ = 2131165619;

  public static int dimenQ0 = 2131166390;

  public static int dimenR = 2131165625;

  public static int dimenR0 = 2131166392;

  public static int dimenS = 2131165626;

  public static int dimenS0 = 2131166409;

  public static int dimenT = 2131165628;

  public static int dimenT0 = 2131166410;

  public static int dimenU = 2131165629;

  public static int dimenU0 = 2131166429;

  public static int dimenV = 2131165630;

  public static int dimenV0 = 2131166450;

  /**
   * dimenW through dimenZ have no partner ending in 0, unlike the letters before them.
   */
  public static int dimenW = 2131165665;

  public static int dimenX = 2131165668;

  public static int dimenY = 2131165897;

  public static int dimenZ = 2131165899;

  /**
   * From here on each final field reads the R.dimen entry of the same name, except where a line
   * names a different entry.
   */
  public static final int actionEndPadding = com.lorderel.android.syreren.R.dimen.actionEndPadding;

  public static final int appModalImageSize = com.lorderel.android.syreren.R.dimen.appModalImageSize;

  public static final int articleImageHeight = com.lorderel.android.syreren.R.dimen.articleImageHeight;

  public static final int articleImageWidth = com.lorderel.android.syreren.R.dimen.articleImageWidth;

  public static final int articlePhotoHeight = com.lorderel.android.syreren.R.dimen.articlePhotoHeight;

  public static final int articlePhotoSquareSize = com.lorderel.android.syreren.R.dimen.articlePhotoSquareSize;

  public static final int authorIconSize = com.lorderel.android.syreren.R.dimen.authorIconSize;

  public static final int bannerHeight = com.lorderel.android.syreren.R.dimen.bannerHeight;

  public static final int bannerWidth = com.lorderel.android.syreren.R.dimen.bannerWidth;

  public static final int barElevation = com.lorderel.android.syreren.R.dimen.barElevation;

  /**
   * border_width, borderHeight and borderWidth read three separate R.dimen entries; border_width
   * and borderWidth differ only in spelling but are distinct resources.
   */
  public static final int border_width = com.lorderel.android.syreren.R.dimen.border_width;

  public static final int borderHeight = com.lorderel.android.syreren.R.dimen.borderHeight;

  public static final int borderWidth = com.lorderel.android.syreren.R.dimen.borderWidth;

  /**
   * BOTTOM_NAVIGATION_ITEM_HEIGHT is written in capitals and still reads the R.dimen entry of that
   * exact name.
   */
  public static final int BOTTOM_NAVIGATION_ITEM_HEIGHT = com.lorderel.android.syreren.R.dimen.BOTTOM_NAVIGATION_ITEM_HEIGHT;

  public static final int bottomBarElevation = com.lorderel.android.syreren.R.dimen.bottomBarElevation;

  public static final int bottomNavCornerRadius = com.lorderel.android.syreren.R.dimen.bottomNavCornerRadius;

  public static final int bottomSheetHandleHeight = com.lorderel.android.syreren.R.dimen.bottomSheetHandleHeight;

  public static final int bottomSheetHandleWidth = com.lorderel.android.syreren.R.dimen.bottomSheetHandleWidth;

  public static final int bottomSpaceHeight = com.lorderel.android.syreren.R.dimen.bottomSpaceHeight;

  public static final int bottomSpacing = com.lorderel.android.syreren.R.dimen.bottomSpacing;

  public static final int buttonContentPadding = com.lorderel.android.syreren.R.dimen.buttonContentPadding;

  public static final int buttonCornerRadius = com.lorderel.android.syreren.R.dimen.buttonCornerRadius;

  public static final int buttonHeight = com.lorderel.android.syreren.R.dimen.buttonHeight;

  /**
   * buttonHorizontalContentPadding, buttonHorizontalPadding and buttonPaddingHorizontal are three
   * distinct R.dimen entries; reordering the words in a name selects a different resource.
   */
  public static final int buttonHorizontalContentPadding = com.lorderel.android.syreren.R.dimen.buttonHorizontalContentPadding;

  public static final int buttonHorizontalPadding = com.lorderel.android.syreren.R.dimen.buttonHorizontalPadding;

  public static final int buttonPaddingHorizontal = com.lorderel.android.syreren.R.dimen.buttonPaddingHorizontal;

  /**
   * buttonPaddingVertical and buttonVerticalPadding likewise read two separate entries.
   */
  public static final int buttonPaddingVertical = com.lorderel.android.syreren.R.dimen.buttonPaddingVertical;

  public static final int buttonSpacing = com.lorderel.android.syreren.R.dimen.buttonSpacing;

  public static final int buttonVerticalPadding = com.lorderel.android.syreren.R.dimen.buttonVerticalPadding;

  public static final int cardCornerRadius = com.lorderel.android.syreren.R.dimen.cardCornerRadius;

  public static final int cardHorizontalSpacing = com.lorderel.android.syreren.R.dimen.cardHorizontalSpacing;

  public static final int center_card_side_margin = com.lorderel.android.syreren.R.dimen.center_card_side_margin;

  public static final int circleBoxPadding = com.lorderel.android.syreren.R.dimen.circleBoxPadding;

  public static final int circleImageHeight = com.lorderel.android.syreren.R.dimen.circleImageHeight;

  public static final int circleImageWidth = com.lorderel.android.syreren.R.dimen.circleImageWidth;

  public static final int compactTextSize = com.lorderel.android.syreren.R.dimen.compactTextSize;

  public static final int content_card_side_margin = com.lorderel.android.syreren.R.dimen.content_card_side_margin;

  public static final int contentHorizontalPadding = com.lorderel.android.syreren.R.dimen.contentHorizontalPadding;

  public static final int contentSpacing = com.lorderel.android.syreren.R.dimen.contentSpacing;

  public static final int corner_radius = com.lorderel.android.syreren.R.dimen.corner_radius;

  public static final int countTextSize = com.lorderel.android.syreren.R.dimen.countTextSize;

  public static final int defaultTextSize = com.lorderel.android.syreren.R.dimen.defaultTextSize;

  public static final int dialogCornerRadius = com.lorderel.android.syreren.R.dimen.dialogCornerRadius;

  public static final int dietaryLabelPaddingHorizontal = com.lorderel.android.syreren.R.dimen.dietaryLabelPaddingHorizontal;

  public static final int dietaryLabelPaddingVertical = com.lorderel.android.syreren.R.dimen.dietaryLabelPaddingVertical;

  /**
   * dimenCapL is final and reads R.dimen, unlike the dimenCap letters above, which are literals
   * and include no dimenCapL.
   */
  public static final int dimenCapL = com.lorderel.android.syreren.R.dimen.dimenCapL;

  /**
   * dimenId1, dimenId4 and dimenId9 are numbered but not consecutive; each reads its own R.dimen
   * entry.
   */
  public static final int dimenId1 = com.lorderel.android.syreren.R.dimen.dimenId1;

  public static final int dimenId4 = com.lorderel.android.syreren.R.dimen.dimenId4;

  public static final int dimenId9 = com.lorderel.android.syreren.R.dimen.dimenId9;

  public static final int dimenPrimary = com.lorderel.android.syreren.R.dimen.dimenPrimary;

  public static final int dimenTwentyFour = com.lorderel.android.syreren.R.dimen.dimenTwentyFour;

  public static final int dimenXxl = com.lorderel.android.syreren.R.dimen.dimenXxl;

  /**
   * dividerHeight reads a separate entry from dividerThickness at the end of the class.
   */
  public static final int dividerHeight = com.lorderel.android.syreren.R.dimen.dividerHeight;

  public static final int dravaZoIconSize = com.lorderel.android.syreren.R.dimen.dravaZoIconSize;

  public static final int elevation = com.lorderel.android.syreren.R.dimen.elevation;

  public static final int emptySize = com.lorderel.android.syreren.R.dimen.emptySize;

  public static final int emptyTopPadding = com.lorderel.android.syreren.R.dimen.emptyTopPadding;

  public static final int facetPhotoSize = com.lorderel.android.syreren.R.dimen.facetPhotoSize;

  public static final int featureBottomPadding = com.lorderel.android.syreren.R.dimen.featureBottomPadding;

  public static final int fontSize = com.lorderel.android.syreren.R.dimen.fontSize;

  public static final int footerMargin = com.lorderel.android.syreren.R.dimen.footerMargin;

  public static final int geometryHeight = com.lorderel.android.syreren.R.dimen.geometryHeight;

  public static final int geometrySquarePrimary = com.lorderel.android.syreren.R.dimen.geometrySquarePrimary;

  public static final int geometrySquareSecondary = com.lorderel.android.syreren.R.dimen.geometrySquareSecondary;

  public static final int gridSpacing = com.lorderel.android.syreren.R.dimen.gridSpacing;

  public static final int handleTopPadding = com.lorderel.android.syreren.R.dimen.handleTopPadding;

  public static final int headerMargin = com.lorderel.android.syreren.R.dimen.headerMargin;

  public static final int headingBottomSpacing = com.lorderel.android.syreren.R.dimen.headingBottomSpacing;

  public static final int headingSpace = com.lorderel.android.syreren.R.dimen.headingSpace;

  public static final int horizontalMargin = com.lorderel.android.syreren.R.dimen.horizontalMargin;

  /**
   * horizontalPadding and bottomPadding sit on adjacent lines but read unrelated R.dimen entries.
   */
  public static final int horizontalPadding = com.lorderel.android.syreren.R.dimen.horizontalPadding;
  public static final int bottomPadding = com.lorderel.android.syreren.R.dimen.bottomPadding;

  public static final int iconSize = com.lorderel.android.syreren.R.dimen.iconSize;

  /**
   * IMAGE_HEIGHT and IMAGE_WIDTH are separate from photoHeight and photoWidth further down, each
   * reading its own entry.
   */
  public static final int IMAGE_HEIGHT = com.lorderel.android.syreren.R.dimen.IMAGE_HEIGHT;

  public static final int IMAGE_WIDTH = com.lorderel.android.syreren.R.dimen.IMAGE_WIDTH;

  public static final int ingredientsLabelPaddingHorizontal = com.lorderel.android.syreren.R.dimen.ingredientsLabelPaddingHorizontal;

  public static final int ingredientsLabelPaddingVertical = com.lorderel.android.syreren.R.dimen.ingredientsLabelPaddingVertical;

  public static final int itemHorizontalPadding = com.lorderel.android.syreren.R.dimen.itemHorizontalPadding;

  public static final int itemMargin = com.lorderel.android.syreren.R.dimen.itemMargin;

  public static final int itemPadding = com.lorderel.android.syreren.R.dimen.itemPadding;

  public static final int itemSize = com.lorderel.android.syreren.R.dimen.itemSize;

  public static final int itemSpacing = com.lorderel.android.syreren.R.dimen.itemSpacing;

  public static final int k = com.lorderel.android.syreren.R.dimen.k;

  public static final int labelCornerRadius = com.lorderel.android.syreren.R.dimen.labelCornerRadius;

  public static final int labelSpacing = com.lorderel.android.syreren.R.dimen.labelSpacing;

  public static final int listVerticalPadding = com.lorderel.android.syreren.R.dimen.listVerticalPadding;

  public static final int membershipButtonVerticalPadding = com.lorderel.android.syreren.R.dimen.membershipButtonVerticalPadding;

  public static final int menuPhotoSize = com.lorderel.android.syreren.R.dimen.menuPhotoSize;

  public static final int menuThumbnailSize = com.lorderel.android.syreren.R.dimen.menuThumbnailSize;

  public static final int messageBottomPadding = com.lorderel.android.syreren.R.dimen.messageBottomPadding;

  /**
   * MODAL_IMAGE_SIZE and appModalImageSize above are two different R.dimen entries.
   */
  public static final int MODAL_IMAGE_SIZE = com.lorderel.android.syreren.R.dimen.MODAL_IMAGE_SIZE;

  public static final int moviePlayerHeight = com.lorderel.android.syreren.R.dimen.moviePlayerHeight;

  public static final int nutritionGridSpacing = com.lorderel.android.syreren.R.dimen.nutritionGridSpacing;

  public static final int nutritionTextSize = com.lorderel.android.syreren.R.dimen.nutritionTextSize;

  public static final int outlinedButtonCornerRadius = com.lorderel.android.syreren.R.dimen.outlinedButtonCornerRadius;

  /**
   * padding_medium and padding_standard read R.dimen, whereas the paddingMedium and
   * paddingStandard literals above do not.
   */
  public static final int padding_medium = com.lorderel.android.syreren.R.dimen.padding_medium;

  public static final int padding_standard = com.lorderel.android.syreren.R.dimen.padding_standard;

  public static final int photoHeight = com.lorderel.android.syreren.R.dimen.photoHeight;

  /**
   * photoHeightPrimary, photoHeightSecondary and photoHeightTertiary each read their own R.dimen
   * entry, separate from photoHeight.
   */
  public static final int photoHeightPrimary = com.lorderel.android.syreren.R.dimen.photoHeightPrimary;

  public static final int photoHeightSecondary = com.lorderel.android.syreren.R.dimen.photoHeightSecondary;

  public static final int photoHeightTertiary = com.lorderel.android.syreren.R.dimen.photoHeightTertiary;

  public static final int photoSize = com.lorderel.android.syreren.R.dimen.photoSize;

  public static final int photoSquareSize = com.lorderel.android.syreren.R.dimen.photoSquareSize;

  public static final int photoWidth = com.lorderel.android.syreren.R.dimen.photoWidth;

  public static final int planBadgeCornerRadius = com.lorderel.android.syreren.R.dimen.planBadgeCornerRadius;

  public static final int prAdImageSize = com.lorderel.android.syreren.R.dimen.prAdImageSize;

  public static final int profileIconPrimarySize = com.lorderel.android.syreren.R.dimen.profileIconPrimarySize;

  public static final int profileIconSecondarySize = com.lorderel.android.syreren.R.dimen.profileIconSecondarySize;

  public static final int profileIconSize = com.lorderel.android.syreren.R.dimen.profileIconSize;

  /**
   * recipe_facet_image_height and recipe_facet_image_width are separate from facetPhotoSize, which
   * reads another entry.
   */
  public static final int recipe_facet_image_height = com.lorderel.android.syreren.R.dimen.recipe_facet_image_height;

  public static final int recipe_facet_image_width = com.lorderel.android.syreren.R.dimen.recipe_facet_image_width;

  public static final int recipeImageSize = com.lorderel.android.syreren.R.dimen.recipeImageSize;

  public static final int foodGroupImageSize = com.lorderel.android.syreren.R.dimen.foodGroupImageSize;

  public static final int recipePhotoHeight = com.lorderel.android.syreren.R.dimen.recipePhotoHeight;

  public static final int recipePhotoSize = com.lorderel.android.syreren.R.dimen.recipePhotoSize;

  public static final int recipePhotoWidth = com.lorderel.android.syreren.R.dimen.recipePhotoWidth;

  public static final int recipeThumbnailSize = com.lorderel.android.syreren.R.dimen.recipeThumbnailSize;

  public static final int removeIconBarWidth = com.lorderel.android.syreren.R.dimen.removeIconBarWidth;

  public static final int removeIconPadding = com.lorderel.android.syreren.R.dimen.removeIconPadding;

  public static final int removeIconSize = com.lorderel.android.syreren.R.dimen.removeIconSize;

  public static final int rowVerticalPadding = com.lorderel.android.syreren.R.dimen.rowVerticalPadding;

  /**
   * screenHorizontalPadding, screenPaddingVertical and screenVerticalPadding are three entries;
   * the last two differ only in word order.
   */
  public static final int screenHorizontalPadding = com.lorderel.android.syreren.R.dimen.screenHorizontalPadding;

  public static final int screenPaddingVertical = com.lorderel.android.syreren.R.dimen.screenPaddingVertical;

  public static final int screenVerticalPadding = com.lorderel.android.syreren.R.dimen.screenVerticalPadding;

  public static final int searchResultBottomSpace = com.lorderel.android.syreren.R.dimen.searchResultBottomSpace;

  /**
   * sectionMargin, sectionSpace and sectionSpacing read three separate entries, so a near match in
   * name is not the same resource.
   */
  public static final int sectionMargin = com.lorderel.android.syreren.R.dimen.sectionMargin;

  public static final int sectionSpace = com.lorderel.android.syreren.R.dimen.sectionSpace;

  public static final int sectionSpacing = com.lorderel.android.syreren.R.dimen.sectionSpacing;

  public static final int sectionTitleMarginTop = com.lorderel.android.syreren.R.dimen.sectionTitleMarginTop;

  /**
   * selectedValueSize and unselectedValueSize pair in name only; their values come from separate
   * entries.
   */
  public static final int selectedValueSize = com.lorderel.android.syreren.R.dimen.selectedValueSize;

  public static final int serviceMovieBottomSpace = com.lorderel.android.syreren.R.dimen.serviceMovieBottomSpace;

  public static final int serviceMovieTitleTextSize = com.lorderel.android.syreren.R.dimen.serviceMovieTitleTextSize;

  public static final int serviceMovieTopSpace = com.lorderel.android.syreren.R.dimen.serviceMovieTopSpace;

  public static final int servingsSpacing = com.lorderel.android.syreren.R.dimen.servingsSpacing;

  public static final int setting_top_space = com.lorderel.android.syreren.R.dimen.setting_top_space;

  public static final int sheetCornerRadius = com.lorderel.android.syreren.R.dimen.sheetCornerRadius;

  public static final int sheetPeekHeight = com.lorderel.android.syreren.R.dimen.sheetPeekHeight;

  public static final int smallSpacing = com.lorderel.android.syreren.R.dimen.smallSpacing;

  public static final int smallTextSize = com.lorderel.android.syreren.R.dimen.smallTextSize;

  public static final int spaceMarginTop = com.lorderel.android.syreren.R.dimen.spaceMarginTop;

  public static final int spacerHeight = com.lorderel.android.syreren.R.dimen.spacerHeight;

  public static final int spacingLarge = com.lorderel.android.syreren.R.dimen.spacingLarge;

  /**
   * SQUARE_IMAGE_SIZE, squarePhotoSize and photoSquareSize are three distinct R.dimen entries.
   */
  public static final int SQUARE_IMAGE_SIZE = com.lorderel.android.syreren.R.dimen.SQUARE_IMAGE_SIZE;

  public static final int squarePhotoSize = com.lorderel.android.syreren.R.dimen.squarePhotoSize;

  public static final int strikeThroughHeight = com.lorderel.android.syreren.R.dimen.strikeThroughHeight;

  public static final int supportRequestPeekHeight = com.lorderel.android.syreren.R.dimen.supportRequestPeekHeight;

  public static final int supportRequestWebViewMarginBottom = com.lorderel.android.syreren.R.dimen.supportRequestWebViewMarginBottom;

  /**
   * text_size and textSize differ only in spelling but read two different entries, as do textSpace
   * and textSpacing.
   */
  public static final int text_size = com.lorderel.android.syreren.R.dimen.text_size;

  public static final int textPadding = com.lorderel.android.syreren.R.dimen.textPadding;

  public static final int textSize = com.lorderel.android.syreren.R.dimen.textSize;

  public static final int textSpace = com.lorderel.android.syreren.R.dimen.textSpace;

  public static final int textSpacing = com.lorderel.android.syreren.R.dimen.textSpacing;

  public static final int titleHeight = com.lorderel.android.syreren.R.dimen.titleHeight;

  public static final int topSpace = com.lorderel.android.syreren.R.dimen.topSpace;

  public static final int unselectedValueSize = com.lorderel.android.syreren.R.dimen.unselectedValueSize;

  /**
   * value_text_size and value_text_size_highlighted are separate entries; nothing here derives one
   * from the other.
   */
  public static final int value_text_size = com.lorderel.android.syreren.R.dimen.value_text_size;

  public static final int value_text_size_highlighted = com.lorderel.android.syreren.R.dimen.value_text_size_highlighted;

  public static final int verticalPadding = com.lorderel.android.syreren.R.dimen.verticalPadding;

  /**
   * dividerThickness is the last field and, like the rest of this group, equals its R.dimen entry.
   */
  public static final int dividerThickness = com.lorderel.android.syreren.R.dimen.dividerThickness;
}
