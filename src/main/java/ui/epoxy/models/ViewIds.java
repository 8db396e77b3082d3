/*
 * Holds int values for view lookups as public static fields. There are forty-six numbered fields
 * with literal values, and twenty named fields copied from the app's generated R.id class at class
 * initialization and grouped under comments naming the screens that use them. Nothing here reads
 * or checks the values; the class only makes them reachable as ViewIds.name.
 */
package ui.epoxy.models;

/**
 * The numbered fields aren't sorted by value (viewId21 is smaller than viewId20), so no field's
 * value can be inferred from its neighbours. None are final, so each read gets the current value.
 */
public abstract class ViewIds {
	/**
	 * value: 2131362672
	 */
	public static int viewId1 = 2131362672;

	/**
	 * value: 2131362673
	 */
	public static int viewId2 = 2131362673;

	/**
	 * value: 2131362789
	 */
	public static int viewId3 = 2131362789;

	/**
	 * value: 2131362834
	 */
	public static int viewId4 = 2131362834;

	/**
	 * value: 2131362835
	 */
	public static int viewId5 = 2131362835;

	/**
	 * value: 2131362836
	 */
	public static int viewId6 = 2131362836;

	/**
	 * value: 2131362841
	 */
	public static int viewId7 = 2131362841;

	/**
	 * value: 2131362876
	 */
	public static int viewId8 = 2131362876;

	/**
	 * value: 2131362927
	 */
	public static int viewId9 = 2131362927;

	/**
	 * value: 2131362969
	 */
	public static int viewId10 = 2131362969;

	/**
	 * value: 2131363146
	 */
	public static int viewId11 = 2131363146;

	/**
	 * value: 2131363147
	 */
	public static int viewId12 = 2131363147;

	/**
	 * value: 2131363218
	 */
	public static int viewId13 = 2131363218;

	/**
	 * value: 2131363287
	 */
	public static int viewId14 = 2131363287;

	/**
	 * value: 2131363432
	 */
	public static int viewId15 = 2131363432;

	/**
	 * value: 2131363439
	 */
	public static int viewId16 = 2131363439;

	/**
	 * value: 2131363464
	 */
	public static int viewId17 = 2131363464;

	/**
	 * value: 2131363489
	 */
	public static int viewId18 = 2131363489;

	/**
	 * value: 2131363496
	 */
	public static int viewId19 = 2131363496;

	/**
	 * value: 2131363513
	 */
	public static int viewId20 = 2131363513;

	/**
	 * value: 2131361857
	 */
	public static int viewId21 = 2131361857;

	/**
	 * value: 2131361995
	 */
	public static int viewId22 = 2131361995;

	/**
	 * value: 2131362013
	 */
	public static int viewId23 = 2131362013;

	/**
	 * value: 2131362038
	 */
	public static int viewId24 = 2131362038;

	/**
	 * value: 2131362071
	 */
	public static int viewId25 = 2131362071;

	/**
	 * value: 2131362075
	 */
	public static int viewId26 = 2131362075;

	/**
	 * value: 2131362126
	 */
	public static int viewId27 = 2131362126;

	/**
	 * value: 2131362145
	 */
	public static int viewId28 = 2131362145;

	/**
	 * value: 2131362147
	 */
	public static int viewId29 = 2131362147;

	/**
	 * value: 2131362160
	 */
	public static int viewId30 = 2131362160;

	/**
	 * value: 2131362200
	 */
	public static int viewId31 = 2131362200;

	/**
	 * value: 2131362210
	 */
	public static int viewId32 = 2131362210;

	/**
	 * value: 2131362282
	 */
	public static int viewId33 = 2131362282;

	/**
	 * value: 2131362317
	 */
	public static int viewId34 = 2131362317;

	/**
	 * value: 2131362320
	 */
	public static int viewId35 = 2131362320;

	/**
	 * value: 2131362322
	 */
	public static int viewId36 = 2131362322;

	/**
	 * value: 2131362535
	 */
	public static int viewId37 = 2131362535;

	/**
	 * value: 2131362559
	 */
	public static int viewId38 = 2131362559;

	/**
	 * value: 2131362567
	 */
	public static int viewId39 = 2131362567;

	/**
	 * value: 2131362661
	 */
	public static int viewId40 = 2131362661;

	/**
	 * value: 2131362662
	 */
	public static int viewId41 = 2131362662;

	/**
	 * value: 2131362663
	 */
	public static int viewId42 = 2131362663;

	/**
	 * value: 2131362666
	 */
	public static int viewId43 = 2131362666;

	/**
	 * value: 2131362667
	 */
	public static int viewId44 = 2131362667;

	/**
	 * value: 2131362668
	 */
	public static int viewId45 = 2131362668;

	/**
	 * value: 2131362669
	 */
	public static int viewId46 = 2131362669;

	// MyPage: the icon select screen's views (app.binding3.FragmentMypageProfileIconSelectBindingImpl)
	public static int appBarLayout = com.lorderel.android.syreren.R.id.appBarLayout;

	/**
	 * Each named field copies the R.id entry of the same name, so renaming that entry breaks
	 * compilation here.
	 */
	public static int toolbar = com.lorderel.android.syreren.R.id.toolbar;

	/**
	 * Android gives one id value per id name across the app, so any layout declaring an id with
	 * this name shares this value.
	 */
	public static int container = com.lorderel.android.syreren.R.id.container;

	public static int nextButton = com.lorderel.android.syreren.R.id.nextButton;

	// MyPage: the avoided-foods screen's views (app.binding3.AvoidIngredientsBindingImpl)
	public static int recyclerView = com.lorderel.android.syreren.R.id.recyclerView;

	/**
	 * Like container, these are app-wide id values; the screen named in the comment is just where
	 * they are used, not a scope.
	 */
	public static int button = com.lorderel.android.syreren.R.id.button;

	// MyPage: the activity dialog's title (app.binding3.ActivitySelectBindingImpl)
	public static int titleText = com.lorderel.android.syreren.R.id.titleText;

	// MyPage: the body profile's save button and allergen chip (DravaZoFragment)
	public static int saveButton = com.lorderel.android.syreren.R.id.saveButton;
	public static int chip = com.lorderel.android.syreren.R.id.chip;

	// The dietary concern list's check box and header links (MyPage)
	public static int composeView = com.lorderel.android.syreren.R.id.composeView;
	/**
	 * These keep the underscore spelling of their R.id entries, unlike the camelCase fields above,
	 * and must be referenced exactly as written.
	 */
	public static int ig_question = com.lorderel.android.syreren.R.id.ig_question;
	public static int ll_detail = com.lorderel.android.syreren.R.id.ll_detail;

	// The diet concern's monthly pace (MyPage)
	public static int app_bar = com.lorderel.android.syreren.R.id.app_bar;
	/**
	 * Like ig_question, this group mirrors R.id's underscore names exactly.
	 */
	public static int root_layout = com.lorderel.android.syreren.R.id.root_layout;
	public static int footer_text = com.lorderel.android.syreren.R.id.footer_text;
	public static int tag_text = com.lorderel.android.syreren.R.id.tag_text;
	public static int subtitle_text = com.lorderel.android.syreren.R.id.subtitle_text;
	public static int header_text = com.lorderel.android.syreren.R.id.header_text;
	public static int bottom_bar = com.lorderel.android.syreren.R.id.bottom_bar;
	public static int divider = com.lorderel.android.syreren.R.id.divider;
}
