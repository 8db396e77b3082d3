/*
 * Holds view id resources as public static, non-final fields: twenty-five numbered literals,
 * defaultDestination read from the generated R class, and two aliases of numbered fields. The
 * literals are fixed in source and do not follow the R class when resources are regenerated, so a
 * stale value shows up only at run time.
 */
package app.datetime;

public abstract class ViewIds {
   public static int viewId0 = 2131362106;
   public static int viewId1 = 2131362160;
   public static int viewId2 = 2131362519;
   public static int viewId3 = 2131362520;
   public static int viewId4 = 2131362602;
   public static int viewId5 = 2131362646;
   public static int viewId6 = 2131362696;
   public static int viewId7 = 2131362833;
   public static int viewId8 = 2131362835;
   public static int viewId9 = 2131362836;
   public static int viewId10 = 2131362837;
   public static int viewId11 = 2131362838;
   public static int viewId12 = 2131362839;
   public static int viewId13 = 2131362840;
   public static int viewId14 = 2131362842;
   public static int viewId15 = 2131362843;
   public static int viewId16 = 2131362844;
   public static int viewId17 = 2131363048;
   public static int viewId18 = 2131363409;
   public static int viewId19 = 2131363496;
   public static int viewId20 = 2131363546;
   public static int viewId21 = 2131363555;
   public static int viewId22 = 2131363573;
   public static int viewId23 = 2131363574;
   public static int viewId24 = 2131363590;
   public static int defaultDestination = com.lorderel.android.syreren.R.id.mainFragment;
   // PeriodView's tab row and pager (period_view's viewId18 and viewId24)
   public static int tabLayout = viewId18;
   /**
    * Like the alias above it, this copies viewId24's value once at class initialization, which
    * relies on viewId24 being declared earlier; reassigning viewId24 afterwards leaves viewPager
    * unchanged.
    */
   public static int viewPager = viewId24;
}
