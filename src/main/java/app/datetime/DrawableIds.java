/*
 * Holds two literal drawable resource ids and the ic_notification drawable read from the generated
 * R class.
 */
package app.datetime;

public abstract class DrawableIds {
   public static int drawableId0 = 2131231224;
   public static int drawableId1 = 2131231365;
   public static int smallIcon = com.lorderel.android.syreren.R.drawable.ic_notification;
}
