/*
 * Holds the integer ids that the Android data binding library uses to name layout variables and
 * bindable properties, so calls such as setVariable and notifyPropertyChanged can pass a number
 * instead of a string. Each constant is a static final int, so Java copies its value into every
 * class that reads it. Changing a value without recompiling those callers leaves them sending the
 * old number, which then matches a different variable or none. Ids must also stay unique, because
 * two names sharing a number could not be told apart by a binding.
 */
package com.lorderel.android.data;

/**
 * The class has only public static final fields and no methods, so every use of it reads a fixed
 * number.
 */
public class BR {
  /**
   * Id 0 is reserved by data binding to mean every property at once; notifyChange on a
   * BaseObservable reports this id, and a listener that receives it refreshes all bound values
   * rather than one.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int addButtonVisibility = 2;

  public static final int addDraftClickListener = 3;

  public static final int addToEvvevanClickListener = 4;

  public static final int advice = 5;

  public static final int aiRecommendedMenuButtonClickListener = 6;

  public static final int aiRecommendedMenuButtonVisibility = 7;

  public static final int article = 8;

  public static final int backgroundColor = 9;

  public static final int bannerHeight = 10;

  public static final int bmi = 11;

  /**
   * dravaZo and zenleNo sit between bmi and cellPrice rather than in their alphabetical place, so
   * the values cannot be rebuilt by sorting the names; keep each number exactly as written.
   */
  public static final int dravaZo = 12;

  public static final int zenleNo = 13;

  public static final int cellPrice = 14;

  public static final int changedListener = 15;

  public static final int chipsViewModel = 16;

  public static final int clickListener = 17;

  /**
   * clickistener is its own id, separate from clickListener at 17; passing one id does not set a
   * layout variable declared under the other name.
   */
  public static final int clickistener = 18;

  public static final int color = 19;

  public static final int data = 20;

  public static final int date = 21;

  public static final int dateValue = 22;

  public static final int dateVisibility = 23;

  public static final int deleteButtonVisibility = 24;

  public static final int description = 25;

  public static final int detail = 26;

  public static final int dividerVisibility = 27;

  public static final int dotLineVisibility = 28;

  public static final int drawable = 29;

  public static final int editMode = 30;

  public static final int feeling = 31;

  public static final int foodPhotoGeometry = 32;

  public static final int forceNickname = 33;

  /**
   * geometory (34) and geometry (35) are distinct ids, as are photoGeomotry (102) and
   * photoGeometry (187); code must use the one whose spelling matches the layout variable it
   * targets.
   */
  public static final int geometory = 34;

  public static final int geometry = 35;

  public static final int handler = 36;

  public static final int healthTip = 37;

  public static final int height = 38;

  public static final int helpClickistener = 39;

  public static final int hint = 40;

  public static final int icon = 41;

  public static final int iconText = 42;

  public static final int inSection = 43;

  public static final int isColumn2 = 44;

  public static final int isColumn3 = 45;

  public static final int isColumn4 = 46;

  public static final int isContainBrateRen = 47;

  public static final int isDaily = 48;

  public static final int isEditable = 49;

  public static final int isEmpty = 50;

  public static final int isEnergy = 51;

  public static final int isExpanded = 52;

  public static final int isHelp = 53;

  public static final int isLast = 54;

  public static final int isLastIndex = 55;

  public static final int isLeft = 56;

  public static final int isMonthly = 57;

  public static final int isMorning = 58;

  public static final int isNew = 59;

  public static final int isNewArrival = 60;

  public static final int isReadOnly = 61;

  public static final int isSelected = 62;

  public static final int isShowIcon = 63;

  public static final int item = 64;

  public static final int itemClickListener = 65;

  public static final int itemId = 66;

  public static final int itemViewModel = 67;

  /**
   * syrerenFont falls between itemViewModel and key instead of among the s names; bindings
   * compiled against this class expect the value 68.
   */
  public static final int syrerenFont = 68;

  public static final int key = 69;

  public static final int keyword = 70;

  public static final int konafuuni = 71;

  public static final int konafuuniCategory = 72;

  /**
   * konafuuniCateogory (73) and konafuuniCategory (72) are separate ids. The same holds for
   * topLineVisivility, helpClickistener and shoppingItemClicklistener, which bind only under their
   * spelling as written.
   */
  public static final int konafuuniCateogory = 73;

  public static final int lead = 74;

  public static final int leftMarginIs3l = 75;

  public static final int listPrice = 76;

  public static final int listener = 77;

  /**
   * Apart from _all, max_value is the only name here with an underscore; bindings refer to it by
   * exactly this name.
   */
  public static final int max_value = 78;

  public static final int menu = 79;

  public static final int menuItemclickListener = 80;

  public static final int menuName = 81;

  public static final int messageVisibility = 82;

  public static final int metaRecipeFood = 83;

  public static final int model = 84;

  public static final int month = 85;

  public static final int monthlyPrice = 86;

  public static final int mutableIcon = 87;

  public static final int muteButtonResourceId = 88;

  public static final int name = 89;

  public static final int noticeClickListener = 90;

  public static final int notificationMessage = 91;

  public static final int nutrition = 92;

  public static final int nutritionByDietaryConcern = 93;

  public static final int odd = 94;

  public static final int onClick = 95;

  public static final int onClickCalc = 96;

  public static final int onClickDaily = 97;

  public static final int onClickDinner = 98;

  public static final int onClickListener = 99;

  public static final int onClickQuestionListener = 100;

  public static final int onKonafuunisRecipeItem = 101;

  public static final int photoGeomotry = 102;

  public static final int photoUrls = 103;

  public static final int planName = 104;

  public static final int popular = 105;

  public static final int position = 106;

  public static final int priceOff = 107;

  public static final int progress = 108;

  public static final int progressVisibility = 109;

  public static final int query = 110;

  public static final int rankDrawable = 111;

  public static final int recipe = 112;

  public static final int recipeAuthor = 113;

  public static final int recipePhotoGeometry = 114;

  public static final int recipeSearchFacet = 115;

  public static final int record = 116;

  public static final int recordHighValue = 117;

  public static final int recordLowValue = 118;

  public static final int recordValue = 119;

  public static final int resetClickListener = 120;

  public static final int resultViewModel = 121;

  public static final int rightMarginIs3l = 122;

  public static final int sampleRecipe = 123;

  public static final int searchKeyword = 124;

  public static final int searchViewModel = 125;

  public static final int segment = 126;

  public static final int segmentName = 127;

  public static final int sellPrice = 128;

  public static final int shoppingItemClicklistener = 129;

  public static final int shoppingItemGroups = 130;

  public static final int sortOrder = 131;

  public static final int standardRecipeTagName = 132;

  public static final int subTitle = 133;

  public static final int subsPrice = 134;

  public static final int subsPriceColor = 135;

  public static final int tag = 136;

  public static final int tagName = 137;

  public static final int text = 138;

  public static final int textColor = 139;

  public static final int textSize = 140;

  public static final int textStyle = 141;

  public static final int theme = 142;

  public static final int tips = 143;

  public static final int title = 144;

  public static final int topLineVisivility = 145;

  public static final int totalCount = 146;

  public static final int unit = 147;

  public static final int unitVisibility = 148;

  public static final int value = 149;

  public static final int versionName = 150;

  public static final int videoClickListener = 151;

  public static final int view = 152;

  public static final int viewModel = 153;

  /**
   * visibility (154), visible (204) and hidden (178) are unrelated ids, so setting one through
   * setVariable does not update bindings that read another.
   */
  public static final int visibility = 154;

  public static final int visibilityArrangerHeader = 155;

  public static final int weight = 156;

  public static final int width = 157;

  public static final int wightedFood = 158;

  public static final int ym = 159;

  public static final int ymd = 160;

  /**
   * From accentColor at 161, the names start again from the beginning of the alphabet and run to
   * visible at 204. A name's position in the file therefore does not reveal its value, so look it
   * up by name rather than working it out from its neighbours.
   */
  public static final int accentColor = 161;

  public static final int alpha = 162;

  public static final int caption = 163;

  public static final int checked = 164;

  public static final int clickHandler = 165;

  public static final int code = 166;

  public static final int count = 167;

  public static final int dataLiveData = 168;

  public static final int editable = 169;

  public static final int expanded = 170;

  public static final int favorite = 171;

  public static final int featured = 172;

  public static final int firstClickListener = 173;

  public static final int flag = 174;

  public static final int food = 175;

  public static final int fragment = 176;

  public static final int graphData = 177;

  public static final int hidden = 178;

  public static final int highlighted = 179;

  public static final int iconClickListener = 180;

  public static final int index = 181;

  /**
   * index2 (182) is an independent id, not an offset from index (181).
   */
  public static final int index2 = 182;

  public static final int label = 183;

  public static final int menuClickListener = 184;

  public static final int note = 185;

  public static final int offset = 186;

  public static final int photoGeometry = 187;

  public static final int presenter = 188;

  public static final int primaryText = 189;

  public static final int primaryValue = 190;

  public static final int primaryVisibility = 191;

  public static final int profileIcon = 192;

  public static final int recipeSegment = 193;

  public static final int secondaryText = 194;

  public static final int secondaryValue = 195;

  public static final int secondaryVisibility = 196;

  public static final int secondClickListener = 197;

  public static final int selectable = 198;

  public static final int selected = 199;

  public static final int state = 200;

  /**
   * subtitle (201) and subTitle (133) differ only in case, and because Java names are
   * case-sensitive they are two separate ids.
   */
  public static final int subtitle = 201;

  public static final int toolbar = 202;

  public static final int urls = 203;

  public static final int visible = 204;

  /**
   * From backgroundDrawable at 205 through filterText at 218, the names follow no alphabetical
   * order; each keeps the value written beside it.
   */
  public static final int backgroundDrawable = 205;

  public static final int anyField = 206;

  public static final int concern = 207;

  public static final int firstItem = 208;

  public static final int lastItem = 209;

  public static final int standard = 210;

  public static final int iconRes = 211;

  public static final int navigationClickListener = 212;

  public static final int titleRes = 213;

  public static final int canNext = 214;

  public static final int periodView = 215;

  public static final int badgeCount = 216;

  public static final int liveData = 217;

  public static final int filterText = 218;

  // view_plan_item (the plan screen's plan cards)
  public static final int intervalLabel = 219;

  /**
   * Continues upward in single steps from intervalLabel at 219, through to regular at 224.
   */
  public static final int periodLabel = 220;

  public static final int monthlyLabel = 221;

  public static final int price = 222;

  public static final int discount = 223;

  /**
   * regular, at 224, is the highest id below controller's 240; no constant in this class uses ids
   * 225 through 239.
   */
  public static final int regular = 224;

  // epoxy_multiple_dietary_concern_list_item (MyPage's concern rows: the controller handing out each row's alpha)
  public static final int controller = 240;
}
