/*
 * Holds string resource ids as public static fields that are not final, so any class may reassign
 * them and none can be a switch case label. Fifty-one fields take literal values, named stringId
 * or stringIdUpper plus a letter, in rising numeric order; the rest read the generated R class.
 * The literals stay fixed in source and are not updated when the resource table is rebuilt, so a
 * stale one surfaces only at run time, as a Resources.NotFoundException or the wrong text, whereas
 * a renamed or deleted resource breaks an R reference at compile time.
 */
package app.datetime;

public abstract class StringIds {
   /**
    * The letters give only position in the sequence, stringIdA through stringIdZ, and say nothing
    * of which text a field points to.
    */
   public static int stringIdA = 2132017264;
   public static int stringIdB = 2132017418;
   public static int stringIdC = 2132017425;
   public static int stringIdD = 2132017433;
   public static int stringIdE = 2132017553;
   public static int stringIdF = 2132017554;
   public static int stringIdG = 2132017555;
   public static int stringIdH = 2132017574;
   public static int stringIdI = 2132017704;
   public static int stringIdJ = 2132017705;
   public static int stringIdK = 2132017706;
   public static int stringIdL = 2132017820;
   public static int stringIdM = 2132017821;
   public static int stringIdN = 2132017892;
   public static int stringIdO = 2132018006;
   public static int stringIdP = 2132018309;
   public static int stringIdQ = 2132018330;
   public static int stringIdR = 2132018506;
   public static int stringIdS = 2132018507;
   public static int stringIdT = 2132018508;
   public static int stringIdU = 2132018509;
   public static int stringIdV = 2132018510;
   public static int stringIdW = 2132018511;
   public static int stringIdX = 2132018512;
   public static int stringIdY = 2132018513;
   public static int stringIdZ = 2132018514;
   /**
    * The Upper series carries the same rising sequence on after stringIdZ and stops at Y, giving
    * twenty-five more literals.
    */
   public static int stringIdUpperA = 2132018515;
   public static int stringIdUpperB = 2132018516;
   public static int stringIdUpperC = 2132018517;
   public static int stringIdUpperD = 2132018518;
   public static int stringIdUpperE = 2132018519;
   public static int stringIdUpperF = 2132018520;
   public static int stringIdUpperG = 2132018522;
   public static int stringIdUpperH = 2132018523;
   public static int stringIdUpperI = 2132018524;
   public static int stringIdUpperJ = 2132018525;
   public static int stringIdUpperK = 2132018526;
   public static int stringIdUpperL = 2132018529;
   public static int stringIdUpperM = 2132018530;
   public static int stringIdUpperN = 2132018531;
   public static int stringIdUpperO = 2132018573;
   public static int stringIdUpperP = 2132018579;
   public static int stringIdUpperQ = 2132018580;
   public static int stringIdUpperR = 2132018630;
   public static int stringIdUpperS = 2132018631;
   public static int stringIdUpperT = 2132018632;
   public static int stringIdUpperU = 2132018719;
   public static int stringIdUpperV = 2132019044;
   public static int stringIdUpperW = 2132019286;
   public static int stringIdUpperX = 2132019287;
   public static int stringIdUpperY = 2132019312;
   /**
    * Five groups follow in the same id, name, description order (articles, today's recipe, others,
    * meals, body records), so a group lacking a member stands out.
    */
   public static int articlesChannelId = com.lorderel.android.syreren.R.string.articles_channel_id;
   public static int articlesChannelName = com.lorderel.android.syreren.R.string.articles_channel_name;
   public static int articlesChannelDescription = com.lorderel.android.syreren.R.string.articles_channel_description;
   public static int todayRecipeChannelId = com.lorderel.android.syreren.R.string.today_recipe_channel_id;
   public static int todayRecipeChannelName = com.lorderel.android.syreren.R.string.today_recipe_channel_name;
   public static int todayRecipeChannelDescription = com.lorderel.android.syreren.R.string.today_recipe_channel_description;
   public static int othersChannelId = com.lorderel.android.syreren.R.string.others_channel_id;
   public static int othersChannelName = com.lorderel.android.syreren.R.string.others_channel_name;
   public static int othersChannelDescription = com.lorderel.android.syreren.R.string.others_channel_description;
   public static int mealsChannelId = com.lorderel.android.syreren.R.string.meals_channel_id;
   public static int mealsChannelName = com.lorderel.android.syreren.R.string.meals_channel_name;
   public static int mealsChannelDescription = com.lorderel.android.syreren.R.string.meals_channel_description;
   public static int bodyRecordsChannelId = com.lorderel.android.syreren.R.string.body_records_channel_id;
   public static int bodyRecordsChannelName = com.lorderel.android.syreren.R.string.body_records_channel_name;
   public static int bodyRecordsChannelDescription = com.lorderel.android.syreren.R.string.body_records_channel_description;
   /**
    * A title and text pair under the zenleNoNotification prefix, apart from the channel groups
    * above.
    */
   public static int zenleNoNotificationTitle = com.lorderel.android.syreren.R.string.zenle_no_notification_title;
   public static int zenleNoNotificationText = com.lorderel.android.syreren.R.string.zenle_no_notification_text;
   /**
    * These four keep the snake_case of their resource names instead of camelCase, so callers use
    * exactly these spellings for breakfast, lunch, dinner and general.
    */
   public static int notification_message_breakfast = com.lorderel.android.syreren.R.string.notification_message_breakfast;
   public static int notification_message_lunch = com.lorderel.android.syreren.R.string.notification_message_lunch;
   public static int notification_message_dinner = com.lorderel.android.syreren.R.string.notification_message_dinner;
   public static int notification_message_general = com.lorderel.android.syreren.R.string.notification_message_general;
   /**
    * From here the fields are single strings rather than groups, except the favourite active and
    * inactive pair and the three dataSave fields.
    */
   public static int rangeStatusSuffix = com.lorderel.android.syreren.R.string.rangeStatusSuffix;
   public static int headerLabel = com.lorderel.android.syreren.R.string.headerLabel;
   public static int minusSign = com.lorderel.android.syreren.R.string.minusSign;
   public static int plusIconLabel = com.lorderel.android.syreren.R.string.plusIconLabel;
   public static int favoriteActiveIcon = com.lorderel.android.syreren.R.string.favoriteActiveIcon;
   public static int favoriteInactiveIcon = com.lorderel.android.syreren.R.string.favoriteInactiveIcon;
   public static int circle_good = com.lorderel.android.syreren.R.string.circle_good;
   // The data-save dialog (DataSaveDialog, brought in with DialogsKt's showConfirm for the body profile)
   public static int dataSaveMessage = com.lorderel.android.syreren.R.string.dataSaveMessage;
   /**
    * The positive and neutral entries complete the dataSave group begun by dataSaveMessage.
    */
   public static int dataSavePositive = com.lorderel.android.syreren.R.string.dataSavePositive;
   public static int dataSaveNeutral = com.lorderel.android.syreren.R.string.dataSaveNeutral;
}
